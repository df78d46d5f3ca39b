/*
 * Shows supported coins and tokens under section headers, either as rows with an add button or as
 * selected rows with a remove button, depending on the screen passed in. Callers push whole lists
 * into the public relay; a subscription started in the constructor diffs each list against the
 * previous one, then switches to the main thread, where accept swaps the backing list and
 * dispatches the diff. Each item's type picks both the layout and the binding branch. Taps report
 * the holder's current position, the item and a screen value to the listener, which owns any
 * removal; onDestroy must be called to end the subscription.
 */
package com.ralvarel.pumawallet.adapters;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.diiffutil.DiffUtilCryptoCoinInfo;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.databinding.LayoutHeaderSupportedCoinsBinding;
import com.ralvarel.pumawallet.databinding.LayoutRowCurrencyBinding;
import com.ralvarel.pumawallet.enums.ScreenEnum;
import com.ralvarel.pumawallet.interfaces.TokenRecyclerViewListener;
import com.ralvarel.pumawallet.services.wallet.managers.CryptoCurrencyManager;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;
import com.ralvarel.pumawallet.utils.recycler.GlideCryptoRecycler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddCurrencyAdapter extends RecyclerView.Adapter<AddCurrencyAdapter.ViewHolder> {
    private final List<CryptoCoinInfo> mList = new ArrayList<>();
    @Inject
    WalletManager walletManager;
    @Inject
    GlideCryptoRecycler glideCryptoRecycler;
    /**
     * Input for the row list; after onDestroy this field is null, so nothing may be pushed
     * afterwards.
     */
    public BehaviorRelay<List<CryptoCoinInfo>> cryptoCoinInfoBehaviorRelay = BehaviorRelay.create();
    private final Context mContext;
    private final ScreenEnum screenEnum;
    private final TokenRecyclerViewListener tokenRecyclerViewListener;
    private Disposable disposable;
    /**
     * Last list the diff was computed for; only the map step reads and replaces it, keeping each
     * diff's old side equal to what the previous result put on screen.
     */
    private List<CryptoCoinInfo> diffBase = new ArrayList<>();

    public AddCurrencyAdapter(Context mContext,
                              ScreenEnum screenEnum,
                              TokenRecyclerViewListener tokenRecyclerViewListener) {

        // Fields are injected first and the subscription is started last, so every field is
        // assigned before the first emission can be handled.
        MainApplication.getInstance().getAppComponent().inject(this);
        this.mContext = mContext;
        this.screenEnum = screenEnum;
        this.tokenRecyclerViewListener = tokenRecyclerViewListener;
        subscribeToUpdates();
    }

    /**
     * A non-empty list replaces mList before the diff is dispatched, because the dispatched
     * notifications make the RecyclerView read the new contents. An empty list clears everything
     * with a full refresh instead, and a null result is ignored.
     */
    private void accept(Pair<DiffUtil.DiffResult, List<CryptoCoinInfo>> result) {
        if (result != null) {
            if (result.second != null && result.second.size() > 0) {
                mList.clear();
                mList.addAll(result.second);
                result.first.dispatchUpdatesTo(this);
            } else {
                mList.clear();
                notifyDataSetChanged();
            }
        }
    }

    private BehaviorRelay<List<CryptoCoinInfo>> adapterItemsObservable() {
        return cryptoCoinInfoBehaviorRelay;
    }

    private void subscribeToUpdates() {
        // The diff is calculated upstream of observeOn, with move detection on, so only applying
        // it touches the main thread; an error is printed and ends the subscription.
        disposable = adapterItemsObservable()
                .subscribeOn(Schedulers.io())
                .map(newItems -> {
                    // The diff runs against the previously emitted list, not mList, so it never
                    // depends on whether accept has run yet on the main thread.
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtilCryptoCoinInfo(diffBase, newItems), true);
                    // A copy is stored so later changes to the emitted list cannot alter the next
                    // diff's old side.
                    diffBase = new ArrayList<>(newItems);
                    return new Pair<>(diffResult, newItems);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::accept, Throwable::printStackTrace);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type doubles as the view type; a null item maps to 0, which gets the row
        // layout and is skipped when binding.
        final CryptoCoinInfo cryptoCoinInfo = mList.get(position);
        return cryptoCoinInfo != null ? cryptoCoinInfo.getType() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CryptoCoinInfo currency = mList.get(position);
        if (currency == null) return;

        // Types 1 and 2 are section headers, 3 to 5 are currency rows
        switch (currency.getType()) {
            case 1:
                if (holder.layoutHeaderSupportedCoinsBinding == null) return;
                holder.layoutHeaderSupportedCoinsBinding.headerTitle.setText(mContext.getResources().getString(R.string.labels_supported_coins));
                break;
            case 2:
                if (holder.layoutHeaderSupportedCoinsBinding == null) return;
                holder.layoutHeaderSupportedCoinsBinding.headerTitle.setText(mContext.getResources().getString(R.string.erc20));
                break;
            case 3:
            case 4:
            case 5:
                // Available screen: name, symbol, add button and icon are shown; type 3 takes the
                // main-currency icon, types 4 and 5 the token icon.
                if (screenEnum == ScreenEnum.SELECT_SUPPORTED_CURRENCY_AVAILABLE) {
                    holder.layoutRowCurrencyBinding.currencyName.setText(currency.getName());
                    holder.layoutRowCurrencyBinding.currencyAbbreviation.setText(currency.getSymbol());
                    holder.layoutRowCurrencyBinding.addButton.setVisibility(View.VISIBLE);
                    holder.layoutRowCurrencyBinding.currencyIcon.setVisibility(View.VISIBLE);
                    if (currency.getType() == 3) {
                        glideCryptoRecycler.setMainCurrenciesIcon(mContext, holder.layoutRowCurrencyBinding.currencyIcon, currency.getSymbol());
                    } else {
                        glideCryptoRecycler.setTokenIcon(mContext, holder.layoutRowCurrencyBinding.currencyIcon, currency.getSymbol());
                    }
                    // Clicks on items already flagged removed do nothing. Otherwise type 4 reports
                    // the ERC20 screen, type 3 the supported screen and type 5 the adapter's own
                    // screen value.
                    holder.layoutRowCurrencyBinding.addButton.setOnClickListener(v -> {
                        if (!currency.getRemoved()) {
                            if (tokenRecyclerViewListener != null) {
                                final ScreenEnum enumToShow;
                                if (currency.getType() == 4) {
                                    enumToShow = ScreenEnum.SELECT_CURRENCY_ERC20_AVAILABLE;
                                } else if (currency.getType() == 3) {
                                    enumToShow = ScreenEnum.SELECT_SUPPORTED_CURRENCY_AVAILABLE;
                                } else if ((currency.getType() == 5)) {
                                    enumToShow = screenEnum;
                                } else {
                                    return;
                                }
                                // The position is read at click time so it matches the current list.
                                tokenRecyclerViewListener.onRemove(holder.getAdapterPosition(), currency, false, enumToShow);
                            }
                        }
                    });
                } else if (screenEnum == ScreenEnum.SELECT_CURRENCY_SELECTED) {
                    // Selected screen: the separator and main icon are hidden and the compact
                    // selected row, with its own icon and remove button, is shown instead.
                    holder.layoutRowCurrencyBinding.separator.setVisibility(View.GONE);
                    holder.layoutRowCurrencyBinding.selectedCurrencyRow.setVisibility(View.VISIBLE);
                    holder.layoutRowCurrencyBinding.selectedCurrencyRemoveButton.setVisibility(View.VISIBLE);
                    holder.layoutRowCurrencyBinding.selectedCurrencyAbbreviation.setText(currency.getSymbol());
                    holder.layoutRowCurrencyBinding.currencyIcon.setVisibility(View.GONE);

                    glideCryptoRecycler.setTokenIcon(mContext, holder.layoutRowCurrencyBinding.selectedCurrencyIcon, currency.getSymbol());

                    holder.layoutRowCurrencyBinding.selectedCurrencyRemoveButton.setOnClickListener(v -> {
                        if (!currency.getRemoved()) {
                            if (tokenRecyclerViewListener != null) {

                                // Removal from the selected list reports SELECT_CURRENCY_SELECTED
                                // whatever the item type.
                                tokenRecyclerViewListener.onRemove(holder.getAdapterPosition(), currency, false, ScreenEnum.SELECT_CURRENCY_SELECTED);

                            }
                        }
                    });
                }
                // Runs for both screens: a token with a contract address whose symbol is a key in
                // the crypto currencies map keeps its remove button hidden, INVISIBLE so the row
                // layout does not shift.
                if (currency.getContractAddress() != null && CryptoCurrencyManager.getInstance().getCryptoCurrencies().containsKey(currency.getSymbol())) {
                    holder.layoutRowCurrencyBinding.selectedCurrencyRemoveButton.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 1 and 2 get the header layout; every other value, including 0, gets the row
        // layout, so the holder's header binding stays null.
        if (viewType == 1 || viewType == 2) {
            LayoutHeaderSupportedCoinsBinding layoutHeaderSupportedCoinsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.layout_header_supported_coins, parent, false);
            layoutHeaderSupportedCoinsBinding.setLifecycleOwner(layoutHeaderSupportedCoinsBinding.getLifecycleOwner());
            return new ViewHolder(layoutHeaderSupportedCoinsBinding);
        }
        LayoutRowCurrencyBinding layoutRowCurrencyBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_row_currency, parent, false);
        layoutRowCurrencyBinding.setLifecycleOwner(layoutRowCurrencyBinding.getLifecycleOwner());
        return new ViewHolder(layoutRowCurrencyBinding);
    }

    /**
     * Disposes the subscription so no further lists reach accept, then drops the relay.
     */
    public void onDestroy() {
        if (disposable != null) disposable.dispose();
        if (adapterItemsObservable() != null) cryptoCoinInfoBehaviorRelay = null;
    }

    /**
     * Only one of the two bindings is set, chosen by the constructor used; onBindViewHolder checks
     * the header binding before using it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutRowCurrencyBinding layoutRowCurrencyBinding;
        LayoutHeaderSupportedCoinsBinding layoutHeaderSupportedCoinsBinding;

        public ViewHolder(LayoutHeaderSupportedCoinsBinding itemView) {
            super(itemView.getRoot());
            layoutHeaderSupportedCoinsBinding = itemView;
        }

        public ViewHolder(LayoutRowCurrencyBinding itemView) {
            super(itemView.getRoot());
            layoutRowCurrencyBinding = itemView;
        }
    }
}
