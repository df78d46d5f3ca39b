/*
 * Shows coins held in a relay of an insertion-ordered map, where row i is the i-th map value. Each
 * relay emission only triggers a full refresh on the main thread; rows read the relay's current
 * map when they are counted and bound. One layout is used per adapter instance, chosen by
 * isHorizontal. Vertical rows get a tap action set by listType, while horizontal rows offer a
 * remove tap for non-default tokens. startMonitorDataUpdates and stopMonitorDataUpdates control
 * the subscription, and the constructor starts it.
 */
package com.ralvarel.pumawallet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.databinding.LayoutCryptoCoinInfoHorizontalListItemBinding;
import com.ralvarel.pumawallet.databinding.LayoutCryptoCoinInfoListItemBinding;
import com.ralvarel.pumawallet.enums.CryptoCurrencyListTypeEnum;
import com.ralvarel.pumawallet.interfaces.CryptoCoinInfoListItemListener;
import com.ralvarel.pumawallet.services.wallet.managers.CryptoCurrencyManager;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class CryptoCoinInfoListAdapter extends RecyclerView.Adapter<CryptoCoinInfoListAdapter.ViewHolder> {

    /**
     * Read on every getItemCount and bind. It must already hold a map before the list is laid out,
     * because getItemCount takes the size of getValue directly.
     */
    private final BehaviorRelay<LinkedHashMap<String, CryptoCoinInfo>> cryptoCurrencies$;

    /**
     * Shared by all vertical rows to track swipe state per coin name.
     */
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();

    private Disposable disposable;

    private final CryptoCurrencyListTypeEnum listType;

    private final boolean isHorizontal;

    private final CryptoCoinInfoListItemListener listener;

    public CryptoCoinInfoListAdapter(BehaviorRelay<LinkedHashMap<String, CryptoCoinInfo>> cryptoCurrencies$,
                                     CryptoCurrencyListTypeEnum listType,
                                     boolean isHorizontal,
                                     CryptoCoinInfoListItemListener listener) {
        this.cryptoCurrencies$ = cryptoCurrencies$;
        this.listType = listType;
        this.isHorizontal = isHorizontal;
        this.listener = listener;
        startMonitorDataUpdates();
    }

    /**
     * The emitted map is ignored; the refresh alone is enough because binding reads the relay's
     * current value.
     */
    private void updateData(LinkedHashMap<String, CryptoCoinInfo> cryptoCurrencies){
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cryptoCurrencies$.getValue().size();
    }

    public boolean isHorizontal() {
        return isHorizontal;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (cryptoCurrencies$.getValue() != null && cryptoCurrencies$.getValue().size() > 0) {
            // Every bind copies all map values into an array and indexes it. For example, with
            // BTC, ETH and PMA inserted in that order, position 2 is PMA.
            CryptoCoinInfo cryptoCoinInfo = (CryptoCoinInfo) cryptoCurrencies$.getValue().values().toArray()[position];
            // The PMA entry is replaced by the coin from WalletConfig.RalvaRel, whatever the map
            // holds for it.
            if(cryptoCoinInfo.getSymbol().equalsIgnoreCase("PMA")){
                holder.bind(viewBinderHelper, listType, WalletConfig.RalvaRel.getCoin(), position);
            }else{
                holder.bind(viewBinderHelper, listType, cryptoCoinInfo, position);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is not used; every row in this adapter gets the same layout.
        if (isHorizontal) {
            LayoutCryptoCoinInfoHorizontalListItemBinding layoutCryptoCoinInfoHorizontalListItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.layout_crypto_coin_info_horizontal_list_item,
                    parent,
                    false
            );
            return new ViewHolder(layoutCryptoCoinInfoHorizontalListItemBinding, listener);
        }
        else {
            LayoutCryptoCoinInfoListItemBinding layoutCryptoCoinInfoListItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.layout_crypto_coin_info_list_item,
                    parent,
                    false
            );
            return new ViewHolder(layoutCryptoCoinInfoListItemBinding, listener);
        }
    }

    public void startMonitorDataUpdates(){
        // A subscription is created only when none is active, so repeated calls do not stack
        // refreshes. Because the relay replays its current map on subscribe, a refresh follows
        // right away.
        if (disposable == null || disposable.isDisposed()){
            disposable = cryptoCurrencies$
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::updateData, Throwable::printStackTrace);
        }
    }

    public void stopMonitorDataUpdates(){
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Exactly one of the two bindings is set, depending on which constructor built the holder;
         * bind checks them in that order.
         */
        private LayoutCryptoCoinInfoListItemBinding layoutCryptoCoinInfoListItemBinding;

        private LayoutCryptoCoinInfoHorizontalListItemBinding layoutCryptoCoinInfoHorizontalListItemBinding;

        private final CryptoCoinInfoListItemListener listener;

        ViewHolder(LayoutCryptoCoinInfoListItemBinding layoutCryptoCoinInfoListItemBinding, CryptoCoinInfoListItemListener listener) {
            super(layoutCryptoCoinInfoListItemBinding.getRoot());
            this.layoutCryptoCoinInfoListItemBinding = layoutCryptoCoinInfoListItemBinding;
            this.listener = listener;
        }

        ViewHolder(LayoutCryptoCoinInfoHorizontalListItemBinding layoutCryptoCoinInfoHorizontalListItemBinding, CryptoCoinInfoListItemListener listener) {
            super(layoutCryptoCoinInfoHorizontalListItemBinding.getRoot());
            this.layoutCryptoCoinInfoHorizontalListItemBinding = layoutCryptoCoinInfoHorizontalListItemBinding;
            this.listener = listener;
        }

        /**
         * Binds one coin. The captured position is what onItemTap receives, so it reflects the
         * row's position when it was last bound.
         */
        void bind(ViewBinderHelper viewBinderHelper, CryptoCurrencyListTypeEnum listType, CryptoCoinInfo cryptoCoinInfo, int position) {
            if (layoutCryptoCoinInfoListItemBinding != null) {
                layoutCryptoCoinInfoListItemBinding.setCryptoCoinInfo(cryptoCoinInfo);
                // Vertical rows cannot be dragged, and their swipe is locked under the coin's
                // name.
                layoutCryptoCoinInfoListItemBinding.swipeLayout.setLockDrag(true);
                viewBinderHelper.bind(layoutCryptoCoinInfoListItemBinding.swipeLayout, cryptoCoinInfo.getName());
                viewBinderHelper.lockSwipe(cryptoCoinInfo.getName());
                // ADD_CRYPTO_CURRENCY_TO_FAVORITES puts the tap on the green add button, while
                // GO_TO_CRYPTO_CURRENCY_DETAILS puts it on the whole row behind an arrow icon. Any
                // other type sets no tap handler.
                switch (listType) {
                    case ADD_CRYPTO_CURRENCY_TO_FAVORITES: {
                        layoutCryptoCoinInfoListItemBinding.buttonPlaceholder.setImageResource(R.drawable.ic_add_green);
                        layoutCryptoCoinInfoListItemBinding.buttonPlaceholder.setOnClickListener(view -> listener.onItemTap(cryptoCoinInfo, position));
                        break;
                    }
                    case GO_TO_CRYPTO_CURRENCY_DETAILS: {
                        layoutCryptoCoinInfoListItemBinding.buttonPlaceholder.setImageResource(R.drawable.ic_arrow_right);
                        layoutCryptoCoinInfoListItemBinding.mainConstraintLayout.setOnClickListener(view -> listener.onItemTap(cryptoCoinInfo, position));
                        break;
                    }
                    default:
                        break;
                }
            }
            else if (layoutCryptoCoinInfoHorizontalListItemBinding != null) {
                // Default tokens hide the remove control and have their click listener cleared,
                // since a recycled view may carry one from an earlier non-default coin.
                if (CryptoCurrencyManager.getInstance().isDefaultToken(cryptoCoinInfo.getSymbol())){
                    layoutCryptoCoinInfoHorizontalListItemBinding.remove.setVisibility(View.GONE);
                    layoutCryptoCoinInfoHorizontalListItemBinding.cryptoCurrencyContainer.setOnClickListener(null);
                }
                else {
                    layoutCryptoCoinInfoHorizontalListItemBinding.remove.setVisibility(View.VISIBLE);
                    layoutCryptoCoinInfoHorizontalListItemBinding.cryptoCurrencyContainer.setOnClickListener(view -> listener.onItemTap(cryptoCoinInfo, position));
                }
                // The model is set after the remove control and tap handler, so each bind
                // refreshes all three from the same coin.
                layoutCryptoCoinInfoHorizontalListItemBinding.setCryptoCoinInfo(cryptoCoinInfo);
            }
        }

    }
}
