/*
 * Shows a wallet's token list in a RecyclerView, with row layouts that differ between the home and
 * settings screens, and supports drag-to-reorder. Callers push whole lists into
 * cryptoCurrencyBehaviorRelay. The subscription made in the constructor diffs each push against
 * cryptoCurrencyList, copies the new items into that same list, and dispatches the diff to the
 * adapter. cryptoCurrencyList is the shared state: getItemCount and onBindViewHolder read it, and
 * both the relay path and drag moves change it in place. onDestroy must be called to end the
 * subscription. During a drag, onRowSelected and onRowClear style the lifted row and onRowMoved
 * reorders the backing list.
 */
package com.ralvarel.pumawallet.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.diiffutil.DiffUtilFavoriteCurrencies;
import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.enums.ScreenEnum;
import com.ralvarel.pumawallet.interfaces.OnCurrencyClickListener;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.ValidationUtils;
import com.ralvarel.pumawallet.widgets.ItemMoveCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class ERC20TokensAdapter extends RecyclerView.Adapter<ERC20TokensAdapter.ViewHolder>
        implements ItemMoveCallback.ItemTouchHelperContract {

    public static String TAG = "ERC20TokensAdapter";
    /**
     * Callers push complete replacement lists here; being a BehaviorRelay, it replays the latest
     * list to the subscription made in the constructor.
     */
    public BehaviorRelay<List<CryptoCurrency>> cryptoCurrencyBehaviorRelay = BehaviorRelay.create();
    /**
     * Only read on the WALLET_SETTINGS screen, where it is unboxed, so it must be set before rows
     * bind there; true shows the drag handle (menuIcon) and hides the amount.
     */
    public Boolean isBeingEdited;
    /**
     * Stored by reference and changed in place with clear, addAll and swap, so the caller's list
     * object changes along with it.
     */
    private final List<CryptoCurrency> cryptoCurrencyList;
    private final Context mContext;
    private final ScreenEnum screenEnum;
    private final OnCurrencyClickListener onCurrencyClickListener;
    private Disposable disposable;

    public ERC20TokensAdapter(Context context, List<CryptoCurrency> cryptoCurrencies,
                              ScreenEnum screenEnum,
                              OnCurrencyClickListener onCurrencyClickListener) {
        this.cryptoCurrencyList = cryptoCurrencies;
        this.mContext = context;
        this.screenEnum = screenEnum;
        this.onCurrencyClickListener = onCurrencyClickListener;

        // A new adapter has no subscription yet, so each instance subscribes here once.
        if (disposable == null) {
            subscribeToUpdates();
        }
    }

    /**
     * Receives each diff on the main thread. A result dispatches item-level insert, remove, move
     * and change notifications; a null result clears the list and redraws every row.
     */
    private void accept(DiffUtil.DiffResult diffResult) {
        if (diffResult != null)
            diffResult.dispatchUpdatesTo(this);
        else {
            cryptoCurrencyList.clear();
            notifyDataSetChanged();
        }
    }

    private BehaviorRelay<List<CryptoCurrency>> adapterItemsObservable() {
        return cryptoCurrencyBehaviorRelay;
    }

    /**
     * Because observeOn comes before map, the diff and the list replacement run on the main
     * thread, the thread that also binds rows. The diff is computed against the old contents
     * before they are cleared; computing it after addAll would compare the new list with itself
     * and dispatch no changes.
     */
    private void subscribeToUpdates() {
        disposable = adapterItemsObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(newCryptoCurrencyList -> {
                    if (cryptoCurrencyList != null) {
                        DiffUtilFavoriteCurrencies diffUtilFavoriteCurrencies = new DiffUtilFavoriteCurrencies(cryptoCurrencyList, newCryptoCurrencyList);
                        DiffUtil.DiffResult diffUtil = DiffUtil.calculateDiff(diffUtilFavoriteCurrencies);
                        cryptoCurrencyList.clear();
                        cryptoCurrencyList.addAll(newCryptoCurrencyList);
                        return diffUtil;
                    }
                    return null;
                })
                .subscribe(this::accept, Throwable::printStackTrace);

    }

    @Override
    public int getItemCount() {
        return cryptoCurrencyList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // A null entry skips binding, so a recycled row keeps whatever the previous bind left in
        // it.
        CryptoCurrency cryptoCurrency = cryptoCurrencyList.get(position);
        if (cryptoCurrency != null) {
            switch (screenEnum) {
                // Home rows show both the crypto and fiat amounts plus the arrow, and use
                // separatorBelowAmt instead of separator.
                case WALLET_HOME:
                    viewHolder.separator.setVisibility(View.GONE);
                    viewHolder.separatorBelowAmt.setVisibility(View.VISIBLE);
                    viewHolder.currencyAmount.setVisibility(View.VISIBLE);
                    viewHolder.convertedCurrencyAmount.setVisibility(View.VISIBLE);
                    viewHolder.arrowIcon.setVisibility(View.VISIBLE);

                    viewHolder.currencyName.setText(cryptoCurrency.getName());
                    viewHolder.currencyAbbreviation.setText(cryptoCurrency.getSymbol());
                    // A currency whose balance is not yet loaded leaves the converted amount unset.
                    if (cryptoCurrency.getBalance() != null) {
                        viewHolder.convertedCurrencyAmount.setText(CommonUtils.getInstance()
                                .formatNumberWithThousandSeparator(cryptoCurrency.getBalance().getDefaultFiatBalance(false)));
                    }

                    // load currency icon
                    if (cryptoCurrency.getIconURL() != null && ValidationUtils.isUrlValid(cryptoCurrency.getIconURL())) {
                        // Remote icon cropped to a circle; DiskCacheStrategy.ALL keeps both the
                        // downloaded original and the cropped result on disk.
                        Glide.with(mContext)
                                .load(cryptoCurrency.getIconURL())
                                .transform(new CircleCrop())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(viewHolder.currencyIcon);
                    } else {
                        // A missing URL, or one that fails ValidationUtils.isUrlValid, falls back
                        // to WalletConfig.DEFAULT_ICON_RES with the same crop.
                        Glide.with(mContext)
                                .load(mContext.getDrawable(WalletConfig.DEFAULT_ICON_RES))
                                .transform(new CircleCrop())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(viewHolder.currencyIcon);
                    }

                    if (cryptoCurrency.getBalance() != null) {
                        // Crypto amount from getFormattedBalance(false); without a balance the
                        // text is left as the layout or a previous bind set it.
                        viewHolder.currencyAmount.setText(cryptoCurrency.getBalance().getFormattedBalance(Boolean.FALSE));
                    }
                    break;
                // In edit mode the drag handle takes the place of the crypto amount; otherwise the
                // amount is shown and the handle hidden.
                case WALLET_SETTINGS:
                    if (isBeingEdited) {
                        viewHolder.menuIcon.setVisibility(View.VISIBLE);
                        viewHolder.currencyAmount.setVisibility(View.GONE);
                    } else {
                        viewHolder.menuIcon.setVisibility(View.GONE);
                        viewHolder.currencyAmount.setVisibility(View.VISIBLE);
                    }

                    viewHolder.currencyName.setText(cryptoCurrency.getName());
                    viewHolder.currencyAbbreviation.setText(cryptoCurrency.getSymbol());

                    // load currency icon
                    if (cryptoCurrency.getIconURL() != null && ValidationUtils.isUrlValid(cryptoCurrency.getIconURL())) {
                        Glide.with(mContext)
                                .load(cryptoCurrency.getIconURL())
                                .transform(new CircleCrop())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(viewHolder.currencyIcon);
                    } else {
                        Glide.with(mContext)
                                .load(mContext.getDrawable(WalletConfig.DEFAULT_ICON_RES))
                                .transform(new CircleCrop())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(viewHolder.currencyIcon);
                    }

                    if (cryptoCurrency.getBalance() != null) {
                        viewHolder.currencyAmount.setText(cryptoCurrency.getBalance().getFormattedBalance(Boolean.FALSE));
                    }
                    break;
            }
        }
    }

    @NonNull
    @Override
    public ERC20TokensAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both screens share layout_row_currency, and onBindViewHolder decides which parts are
        // visible. attachToRoot is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_currency, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The owner calls this on teardown; it ends the relay subscription so pushes no longer reach
     * this adapter.
     */
    public void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Called when a drag ends. It undoes the lifted styling from onRowSelected, then calls
     * updateCoinList on the listener, by which time cryptoCurrencyList holds the final order.
     */
    @Override
    public void onRowClear(ViewHolder myViewHolder) {
        myViewHolder.currencyRow.setElevation(0);
        myViewHolder.currencyRow.setBackgroundColor(Color.WHITE);
        myViewHolder.selectedHighlightOne.setVisibility(View.GONE);
        myViewHolder.selectedHighlightTwo.setVisibility(View.GONE);
        myViewHolder.separator.setVisibility(View.VISIBLE);
        this.onCurrencyClickListener.updateCoinList();
    }

    /**
     * Moves one item by swapping neighbours step by step, which shifts every item between the two
     * positions by one. Example: moving [A,B,C,D] from 1 to 3 swaps (1,2) then (2,3), giving
     * [A,C,D,B]. notifyItemMoved then animates that single move.
     */
    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(cryptoCurrencyList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(cryptoCurrencyList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Called when a row is picked up for dragging: it raises the row with elevation, hides its
     * separator and shows the two highlight views. onRowClear reverses each of these.
     */
    @Override
    public void onRowSelected(ViewHolder myViewHolder) {
        myViewHolder.currencyRow.setBackgroundColor(Color.WHITE);
        myViewHolder.currencyRow.setElevation(200);
        myViewHolder.separator.setVisibility(View.GONE);
        myViewHolder.selectedHighlightOne.setVisibility(View.VISIBLE);
        myViewHolder.selectedHighlightTwo.setVisibility(View.VISIBLE);

    }

    /**
     * Looks up each row view once, so binds don't repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView addButton;
        private final ImageView removeButton;
        private final TextView currencyAbbreviation;
        private final TextView currencyAmount;
        private final TextView convertedCurrencyAmount;
        private final TextView currencyName;
        private final ImageView currencyIcon;
        private final ImageView menuIcon;
        private final View separator;
        private final View separatorBelowAmt;
        private final View selectedHighlightOne;
        private final View selectedHighlightTwo;
        private final RelativeLayout currencyRow;
        private final ImageView arrowIcon;

        public ViewHolder(View view) {
            super(view);
            currencyIcon = view.findViewById(R.id.currency_icon);
            menuIcon = view.findViewById(R.id.menuIcon);
            currencyRow = view.findViewById(R.id.currency_row);
            currencyName = view.findViewById(R.id.currency_name);
            currencyAbbreviation = view.findViewById(R.id.currency_abbreviation);
            currencyAmount = view.findViewById(R.id.currency_amount);
            convertedCurrencyAmount = view.findViewById(R.id.converted_currency_amount);
            addButton = view.findViewById(R.id.add_button);
            removeButton = view.findViewById(R.id.remove_button);
            separator = view.findViewById(R.id.separator);
            separatorBelowAmt = view.findViewById(R.id.separator_below_amt);
            selectedHighlightOne = view.findViewById(R.id.selected_one);
            selectedHighlightTwo = view.findViewById(R.id.selected_two);
            arrowIcon = view.findViewById(R.id.arrowIcon);
        }
    }
}
