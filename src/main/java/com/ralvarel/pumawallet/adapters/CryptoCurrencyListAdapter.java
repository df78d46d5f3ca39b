/*
 * Shows a list of crypto currencies, keyed by symbol in a LinkedHashMap held in a BehaviorRelay,
 * using either a vertical swipeable row layout or a horizontal card layout chosen at construction.
 * The adapter subscribes to the relay when it is created and rebinds every row on each emission,
 * reading the current map by position in its insertion order. Drag reordering runs in a fixed
 * order: onRowSelected snapshots the key order, onRowMoved permutes that snapshot, and onRowClear
 * rebuilds the currency map and the favorites map in the new order and pushes both back into their
 * relays. setFavoritesObservable must be called before a drag ends.
 */
package com.ralvarel.pumawallet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.databinding.LayoutCryptoCurrencyHorizontalListItemBinding;
import com.ralvarel.pumawallet.databinding.LayoutCryptoCurrencyListItemBinding;
import com.ralvarel.pumawallet.enums.CryptoCurrencyListTypeEnum;
import com.ralvarel.pumawallet.interfaces.CryptoCurrencyListItemListener;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.managers.CryptoCurrencyManager;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;
import com.ralvarel.pumawallet.widgets.ItemMoveCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class CryptoCurrencyListAdapter extends RecyclerView.Adapter<CryptoCurrencyListAdapter.ViewHolder> implements ItemMoveCallback.CryptoCurrencyListTouchHelper {

    /**
     * Single source of rows; the adapter rereads its current value on every call instead of
     * keeping a copy, so rows always follow the latest emission.
     */
    private final BehaviorRelay<LinkedHashMap<String, CryptoCurrency>> cryptoCurrencies$;
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
    /**
     * Set after construction through setFavoritesObservable; onRowClear both reads and replaces
     * its value, so it must be set before any drag finishes.
     */
    private BehaviorRelay<LinkedHashMap<String, CryptoCoinInfo>> favorites$;
    private final CryptoCurrencyListTypeEnum listType;
    private final boolean isHorizontal;
    /**
     * Key order snapshot for the drag in progress: null until the first onRowSelected, filled from
     * the current map at drag start, and emptied again by onRowClear.
     */
    ArrayList<String> coinArrangementList;
    private final CryptoCurrencyListItemListener listener;
    /**
     * Subscription to cryptoCurrencies$; null until startMonitorDataUpdates runs.
     */
    private Disposable disposable;

    public CryptoCurrencyListAdapter(BehaviorRelay<LinkedHashMap<String, CryptoCurrency>> cryptoCurrencies$, CryptoCurrencyListTypeEnum listType, boolean isHorizontal, CryptoCurrencyListItemListener listener) {
        this.cryptoCurrencies$ = cryptoCurrencies$;
        this.listType = listType;
        this.isHorizontal = isHorizontal;
        this.listener = listener;
        startMonitorDataUpdates();
    }

    /**
     * Falls back to an empty map while the relay holds no value, so the item count is zero and
     * binding is skipped instead of failing on null.
     */
    private LinkedHashMap<String, CryptoCurrency> getCryptoCurrencyValue() {
        if (cryptoCurrencies$.getValue() != null)
            return cryptoCurrencies$.getValue();
        return new LinkedHashMap<>();
    }

    /**
     * Counts the keys whose upper-cased symbol is a default home section token; onRowMoved treats
     * every position below this count as the default block.
     */
    private Integer getDefaultCurrencyCount() {
        Integer defaultCryptoCurrencies = 0;
        for (String key : getCryptoCurrencyValue().keySet()) {
            if (CryptoCurrencyManager.getInstance().isDefaultHomeSectionToken(key.toUpperCase()))
                defaultCryptoCurrencies++;
        }
        return defaultCryptoCurrencies;
    }


    /**
     * The emitted map is not used because every read goes back to the relay's current value, so a
     * full rebind is all that is needed.
     */
    private void updateData(Map<String, CryptoCurrency> newData) {
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return getCryptoCurrencyValue().size();
    }

    public boolean isHorizontal() {
        return isHorizontal;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Skips binding when the map is empty, since the positional lookups below would fail.
        if (getCryptoCurrencyValue().size() > 0) {
            // Values and keys both come from the same LinkedHashMap order, so the symbol at a
            // position matches the currency there; for {BTC, ETH}, position 1 yields the ETH
            // currency and the symbol "ETH".
            CryptoCurrency cryptoCurrency = (CryptoCurrency) getCryptoCurrencyValue().values().toArray()[position];
            String currencySymbol = new ArrayList<>(getCryptoCurrencyValue().keySet()).get(position);
            holder.bind(viewBinderHelper, listType, cryptoCurrency, currencySymbol);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout type is fixed per adapter, so every holder it creates carries the same kind
        // of binding.
        if (isHorizontal) {
            LayoutCryptoCurrencyHorizontalListItemBinding layoutCryptoCurrencyHorizontalListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_crypto_currency_horizontal_list_item, parent, false);
            return new ViewHolder(layoutCryptoCurrencyHorizontalListItemBinding, listener);
        } else {
            LayoutCryptoCurrencyListItemBinding layoutCryptoCurrencyItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_crypto_currency_list_item, parent, false);
            return new ViewHolder(layoutCryptoCurrencyItemBinding, listener);
        }
    }

    /**
     * Ends a drag; it needs the snapshot made by onRowSelected and a holder built with the
     * vertical binding.
     */
    @Override
    public void onRowClear(ViewHolder myViewHolder) {
        myViewHolder.layoutCryptoCurrencyItemBinding.cryptoCurrencyContainer.setElevation(0);
        myViewHolder.layoutCryptoCurrencyItemBinding.cryptoCurrencyContainer.setBackgroundResource(0);

        LinkedHashMap<String, CryptoCurrency> reArrangedCurrencyList = new LinkedHashMap<>();
        LinkedHashMap<String, CryptoCoinInfo> reArrangedFavoritesList = new LinkedHashMap<>();

        // Walks coinArrangementList for the favorites pass below and only ever moves forward.
        int counter = 0;
        // Rebuilds the currency map in the dragged order; snapshot keys that are no longer in the
        // relay are dropped.
        for (String key : coinArrangementList) {
            CryptoCurrency cryptoCurrency = getCryptoCurrencyValue().get(key);
            if (cryptoCurrency != null)
                reArrangedCurrencyList.put(key, cryptoCurrency);
        }

        // Favorites keep their own order except that slots held by keys in the snapshot are
        // refilled in snapshot order: favorites {A, X, B} with snapshot [B, C, A] gives B in the
        // first slot, X unchanged, then C is skipped as not a favorite and A fills the third slot,
        // giving {B, X, A}.
        LinkedHashMap<String, CryptoCoinInfo> favLinkedHashMap = favorites$.getValue();
        if (favLinkedHashMap != null) {
            for (String key : favLinkedHashMap.keySet()) {
                if (coinArrangementList.contains(key)) {
                    while (favLinkedHashMap.get(coinArrangementList.get(counter)) == null) {
                        counter++;
                    }
                    reArrangedFavoritesList.put(coinArrangementList.get(counter), favLinkedHashMap.get(coinArrangementList.get(counter)));
                    counter++;
                } else {
                    reArrangedFavoritesList.put(key, favLinkedHashMap.get(key));
                }
            }
        }

        // Emitting the new map reaches this adapter's own subscription, which rebinds all rows on
        // the main thread.
        cryptoCurrencies$.accept(reArrangedCurrencyList);
        favorites$.accept(reArrangedFavoritesList);
        // Emptied so the next drag starts from a fresh snapshot taken in onRowSelected.
        coinArrangementList.clear();
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // A row starting outside the default block cannot be dropped into it; the move is ignored
        // and no notification is sent.
        Integer defaultCurrencies = getDefaultCurrencyCount();
        if (fromPosition >= defaultCurrencies && toPosition < defaultCurrencies)
            return;
        // Shifts the entry one step at a time so the rows between move up or down by one: moving
        // index 1 to 3 in [A, B, C, D] gives [A, C, B, D] and then [A, C, D, B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(coinArrangementList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(coinArrangementList, i, i - 1);
            }
        }
        // Only animates the move; the relay keeps the old order until onRowClear pushes the
        // snapshot.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onRowSelected(ViewHolder myViewHolder) {
        // Snapshot of the current key order that the following onRowMoved calls permute.
        coinArrangementList = new ArrayList<>(getCryptoCurrencyValue().keySet());
        // Lifts the dragged row with elevation and a shadow background; onRowClear sets both back
        // to zero.
        myViewHolder.layoutCryptoCurrencyItemBinding.cryptoCurrencyContainer.setElevation(200);
        myViewHolder.layoutCryptoCurrencyItemBinding.cryptoCurrencyContainer.setBackgroundResource(R.drawable.shadow);
    }

    /**
     * Exactly one of the two bindings is set, depending on which constructor ran, and bind
     * branches on that.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private LayoutCryptoCurrencyHorizontalListItemBinding layoutCryptoCurrencyHorizontalListItemBinding;
        private LayoutCryptoCurrencyListItemBinding layoutCryptoCurrencyItemBinding;
        private final CryptoCurrencyListItemListener listener;
        /**
         * True only for a home section default that is not also a default favorite symbol; false
         * for every other row the vertical layout binds.
         */
        public Boolean isDefaultCurrency = true;

        ViewHolder(LayoutCryptoCurrencyListItemBinding layoutCryptoCurrencyItemBinding, CryptoCurrencyListItemListener listener) {
            super(layoutCryptoCurrencyItemBinding.getRoot());
            this.layoutCryptoCurrencyItemBinding = layoutCryptoCurrencyItemBinding;
            this.listener = listener;
        }

        ViewHolder(LayoutCryptoCurrencyHorizontalListItemBinding layoutCryptoCurrencyHorizontalListItemBinding, CryptoCurrencyListItemListener listener) {
            super(layoutCryptoCurrencyHorizontalListItemBinding.getRoot());
            this.layoutCryptoCurrencyHorizontalListItemBinding = layoutCryptoCurrencyHorizontalListItemBinding;
            this.listener = listener;
        }

        void bind(ViewBinderHelper viewBinderHelper, CryptoCurrencyListTypeEnum listType, CryptoCurrency cryptoCurrency, String currencySymbol) {
            if (layoutCryptoCurrencyItemBinding != null) {
                layoutCryptoCurrencyItemBinding.setCryptoCurrency(cryptoCurrency);
                // Closes the swipe layout because a recycled row may still be open from its
                // earlier item.
                layoutCryptoCurrencyItemBinding.swipeLayout.close(true);
                // Default home section tokens and default favorite symbols cannot be swiped or
                // deleted.
                if (CryptoCurrencyManager.getInstance().isDefaultHomeSectionToken(currencySymbol) || CryptoCurrencyManager.getInstance().isDefaultFavoriteCurrencySymbols(cryptoCurrency.getSymbol())) {
                    isDefaultCurrency = !CryptoCurrencyManager.getInstance().isDefaultFavoriteCurrencySymbols(cryptoCurrency.getSymbol());
                    layoutCryptoCurrencyItemBinding.swipeLayout.setLockDrag(true);
                    layoutCryptoCurrencyItemBinding.deleteLayout.setOnClickListener(null);
                    // The helper tracks swipe state by currency name, so the layout is bound under
                    // that name before the lock or unlock applies to it.
                    viewBinderHelper.bind(layoutCryptoCurrencyItemBinding.swipeLayout, cryptoCurrency.getName());
                    viewBinderHelper.lockSwipe(cryptoCurrency.getName());
                } else {
                    isDefaultCurrency = false;
                    layoutCryptoCurrencyItemBinding.swipeLayout.setLockDrag(false);
                    // The delete area reports both the currency and its map key to the listener.
                    layoutCryptoCurrencyItemBinding.deleteLayout.setOnClickListener(view -> listener.onItemSwipe(cryptoCurrency, currencySymbol));
                    viewBinderHelper.bind(layoutCryptoCurrencyItemBinding.swipeLayout, cryptoCurrency.getName());
                    viewBinderHelper.unlockSwipe(cryptoCurrency.getName());
                }
                // listType is fixed for the adapter, so views hidden here stay consistent across
                // recycled rows.
                switch (listType) {
                    case ADD_CRYPTO_CURRENCY_TO_FAVORITES:
                        layoutCryptoCurrencyItemBinding.cryptoCurrencyBalance.setVisibility(View.GONE);
                        layoutCryptoCurrencyItemBinding.cryptoCurrencyFiatBalance.setVisibility(View.GONE);
                        layoutCryptoCurrencyItemBinding.buttonPlaceholder.setImageResource(R.drawable.ic_add_green);
                        layoutCryptoCurrencyItemBinding.buttonPlaceholder.setOnClickListener(view -> listener.onItemTap(cryptoCurrency, currencySymbol));
                        break;
                    case GO_TO_CRYPTO_CURRENCY_DETAILS:
                        layoutCryptoCurrencyItemBinding.buttonPlaceholder.setImageResource(R.drawable.ic_arrow_right);
                        layoutCryptoCurrencyItemBinding.mainConstraintLayout.setOnClickListener(view -> listener.onItemTap(cryptoCurrency, currencySymbol));
                        break;
                    case DISPLAY_CURRENCY_NAME_ONLY:
                        layoutCryptoCurrencyItemBinding.cryptoCurrencyBalance.setVisibility(View.GONE);
                        layoutCryptoCurrencyItemBinding.cryptoCurrencyFiatBalance.setVisibility(View.GONE);
                        // Stretches the separator to both edges of the container by cloning the
                        // current constraints, linking start and end to the parent, and applying
                        // them back.
                        int viewId = layoutCryptoCurrencyItemBinding.cryptoCurrencySeparator.getId();
                        int containerViewId = layoutCryptoCurrencyItemBinding.mainConstraintLayout.getId();
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(layoutCryptoCurrencyItemBinding.mainConstraintLayout);
                        constraintSet.connect(viewId, ConstraintSet.START, containerViewId, ConstraintSet.START, 0);
                        constraintSet.connect(viewId, ConstraintSet.END, containerViewId, ConstraintSet.END, 0);
                        constraintSet.applyTo(layoutCryptoCurrencyItemBinding.mainConstraintLayout);
                        break;
                }
            } else if (layoutCryptoCurrencyHorizontalListItemBinding != null) {
                // Default tokens get no remove icon and no tap handler; other tokens report taps
                // on the whole card.
                if (CryptoCurrencyManager.getInstance().isDefaultToken(cryptoCurrency.getSymbol())) {
                    layoutCryptoCurrencyHorizontalListItemBinding.remove.setVisibility(View.GONE);
                    layoutCryptoCurrencyHorizontalListItemBinding.cryptoCurrencyContainer.setOnClickListener(null);
                } else {
                    layoutCryptoCurrencyHorizontalListItemBinding.remove.setVisibility(View.VISIBLE);
                    layoutCryptoCurrencyHorizontalListItemBinding.cryptoCurrencyContainer.setOnClickListener(view -> listener.onItemTap(cryptoCurrency, currencySymbol));
                }
                layoutCryptoCurrencyHorizontalListItemBinding.setCryptoCurrency(cryptoCurrency);
            }
        }

    }

    public void setFavoritesObservable(BehaviorRelay<LinkedHashMap<String, CryptoCoinInfo>> favorites$) {
        this.favorites$ = favorites$;
    }

    /**
     * Subscribes only when there is no live subscription, so repeated calls do not stack.
     * BehaviorRelay replays its current value on subscribe, and observeOn makes every
     * notifyDataSetChanged run on the main thread.
     */
    public void startMonitorDataUpdates() {
        if (disposable == null || disposable.isDisposed()) {
            disposable = cryptoCurrencies$
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::updateData, Throwable::printStackTrace);
        }
    }

    /**
     * The disposed subscription lets startMonitorDataUpdates subscribe again later.
     */
    public void stopMonitorDataUpdates() {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

}
