/*
 * Lets the user move coins between a favorites list and two lists of supported coins not yet
 * favorited, plain blockchains and ERC20 tokens, with a search bar that filters only the ERC20
 * list. onCreate builds the three maps, removes favorited keys from the other two and seeds one
 * BehaviorRelay per map, so it must run before onCreateView, which hands each relay to a
 * CryptoCoinInfoListAdapter. Tap handlers change the maps in place and push the same map back
 * through its relay so the adapter redraws. saveFavoriteTokens persists whatever the favorites map
 * holds at that moment.
 */
package com.ralvarel.pumawallet.fragments.settings.tokens;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.CryptoCoinInfoListAdapter;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentFavoriteTokensManagerBinding;
import com.ralvarel.pumawallet.enums.CryptoCurrencyListTypeEnum;
import com.ralvarel.pumawallet.interfaces.CryptoCoinInfoListItemListener;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.managers.CryptoCurrencyManager;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;
import com.ralvarel.pumawallet.utils.recycler.RecyclerScrollListenerGoToTop;

import java.util.LinkedHashMap;

public class FavoriteTokensManagerFragment extends MainActivityInjectedFragment {

    private FragmentFavoriteTokensManagerBinding binder;
    /**
     * Insertion order is kept, so a newly added favorite lands at the end; the tap handlers look
     * entries up by the coin's symbol.
     */
    private LinkedHashMap<String, CryptoCoinInfo> favorites;
    private LinkedHashMap<String, CryptoCoinInfo> nonFavoritedSupportedBlockchains;
    private LinkedHashMap<String, CryptoCoinInfo> nonFavoritedSupportedErc20Blockchains;
    /**
     * Each relay replays its latest map to a new subscriber, and every accept pushes the same
     * mutable map instance rather than a copy built here.
     */
    private BehaviorRelay<LinkedHashMap<String, CryptoCoinInfo>> favoritesRelay;
    private BehaviorRelay<LinkedHashMap<String, CryptoCoinInfo>> nonFavoritedSupportedBlockchainsRelay;
    private BehaviorRelay<LinkedHashMap<String, CryptoCoinInfo>> nonFavoritedSupportedErc20BlockchainsRelay;
    private RecyclerScrollListenerGoToTop recyclerScrollListenerGoToTop;

    public FavoriteTokensManagerFragment() {
    }

    /**
     * Keeps the ERC20 entries whose key contains the query, ignoring case, and publishes them as a
     * new map, leaving the source map intact so resetERC20Coins can restore it. For example, the
     * query "li" keeps a key "LINK" and drops "DAI".
     */
    private void filterERC20Coins(String text) {

        LinkedHashMap<String, CryptoCoinInfo> filteredList = new LinkedHashMap<>();

        for (String itemKey : nonFavoritedSupportedErc20Blockchains.keySet()) {

            if (itemKey.toLowerCase().contains(text.toLowerCase())) {
                filteredList.put(itemKey, nonFavoritedSupportedErc20Blockchains.get(itemKey));
            }

        }

        nonFavoritedSupportedErc20BlockchainsRelay.accept(filteredList);

        // The empty-list label is driven by the filtered result, so it shows when the query
        // matches nothing even though the full list still has entries.
        if (filteredList.isEmpty()) {
            binder.noCurrenciesLabel.setVisibility(View.VISIBLE);
        }
        else {
            binder.noCurrenciesLabel.setVisibility(View.GONE);
        }

    }

    /**
     * Republishes the unfiltered ERC20 map and sets the label from its real size.
     */
    private void resetERC20Coins() {
        nonFavoritedSupportedErc20BlockchainsRelay.accept(nonFavoritedSupportedErc20Blockchains);
        binder.noCurrenciesLabel.setVisibility(nonFavoritedSupportedErc20Blockchains.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void setListeners() {

        // The go-to-top button scrolls the ERC20 list back to its first row and slides itself out
        // of view.
        binder.bottomGoToStartLayout.setOnClickListener(v -> {
            binder.supportedErc20.cryptoCurrencyList.smoothScrollToPosition(0);
            recyclerScrollListenerGoToTop.slideDown(binder.bottomGoToStartLayout);
        });

        // Only the ERC20 list feeds the scroll listener that shows and hides the go-to-top button.
        binder.supportedErc20.cryptoCurrencyList.addOnScrollListener(recyclerScrollListenerGoToTop);

        binder.searchBar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Filtering already happens on every keystroke, so submit adds nothing and returns
                // false.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {

                // A null or empty query restores the full list instead of filtering.
                if (!TextUtils.isEmpty(s)) {
                    filterERC20Coins(s);
                }
                else {
                    resetERC20Coins();
                }

                return false;
            }
        });

    }

    @Override
    protected void initView(View view) {
        setListeners();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.favorites = CryptoCurrencyHelper.getInstance().getCoinInfoList(CryptoCurrencyManager.getInstance().getCryptoCurrencies(), false);
        this.nonFavoritedSupportedBlockchains = CryptoCurrencyHelper.getInstance().getCoinInfoList(CryptoCurrencyManager.getInstance().getFilteredSupportedBlockchains(), true);
        // Removing through the key set deletes those entries from the map itself, so a favorited
        // coin is never offered for adding again.
        this.nonFavoritedSupportedBlockchains.keySet().removeAll(this.favorites.keySet());
        this.nonFavoritedSupportedErc20Blockchains = CryptoCurrencyHelper.getInstance().getCoinInfoList(CryptoCurrencyManager.getInstance().getSupportedErc20Tokens(), true);
        this.nonFavoritedSupportedErc20Blockchains.keySet().removeAll(this.favorites.keySet());

        this.favoritesRelay = BehaviorRelay.createDefault(this.favorites);
        this.nonFavoritedSupportedBlockchainsRelay = BehaviorRelay.createDefault(this.nonFavoritedSupportedBlockchains);
        this.nonFavoritedSupportedErc20BlockchainsRelay = BehaviorRelay.createDefault(this.nonFavoritedSupportedErc20Blockchains);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        this.binder = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_tokens_manager, container, false);
        // The favorites adapter uses the remove type; a tapped coin goes back to the ERC20 list or
        // the blockchain list, as isErc20 decides.
        this.binder.setFavoriteCryptoCurrenciesAdapter(new CryptoCoinInfoListAdapter(this.favoritesRelay, CryptoCurrencyListTypeEnum.REMOVE_CRYPTO_CURRENCY_TO_FAVORITES, true, new CryptoCoinInfoListItemListener() {
            @Override
            public void onItemTap(CryptoCoinInfo cryptoCoinInfo, int fromPosition) {

                // Default tokens are ignored on tap and can never leave the favorites list.
                if (!CryptoCurrencyManager.getInstance().isDefaultToken(cryptoCoinInfo.getSymbol())) {

                    favorites.remove(cryptoCoinInfo.getSymbol());
                    favoritesRelay.accept(favorites);

                    if (CryptoCurrencyHelper.getInstance().isErc20(cryptoCoinInfo.getSymbol())) {
                        // put appends the coin at the end of the map, not at the place it held
                        // before it was favorited.
                        nonFavoritedSupportedErc20Blockchains.put(cryptoCoinInfo.getSymbol(), cryptoCoinInfo);
                        nonFavoritedSupportedErc20BlockchainsRelay.accept(nonFavoritedSupportedErc20Blockchains);
                    }
                    else {
                        nonFavoritedSupportedBlockchains.put(cryptoCoinInfo.getSymbol(), cryptoCoinInfo);
                        nonFavoritedSupportedBlockchainsRelay.accept(nonFavoritedSupportedBlockchains);
                    }

                }

            }

            @Override
            public void onItemSwipe(CryptoCoinInfo cryptoCoinInfo, int position) {

            }
        }));

        this.binder.setSupportedBlockchainsAdapter(new CryptoCoinInfoListAdapter(this.nonFavoritedSupportedBlockchainsRelay, CryptoCurrencyListTypeEnum.ADD_CRYPTO_CURRENCY_TO_FAVORITES, false, new CryptoCoinInfoListItemListener() {
            @Override
            public void onItemTap(CryptoCoinInfo cryptoCoinInfo, int fromPosition) {

                nonFavoritedSupportedBlockchains.remove(cryptoCoinInfo.getSymbol());
                nonFavoritedSupportedBlockchainsRelay.accept(nonFavoritedSupportedBlockchains);

                favorites.put(cryptoCoinInfo.getSymbol(), cryptoCoinInfo);
                favoritesRelay.accept(favorites);

                // Because put appends, the new favorite is the last row; with five favorites after
                // the add, the list scrolls to position 4.
                binder.favoriteCryptoCurrencies.cryptoCurrencyList.smoothScrollToPosition(favorites.size() - 1);

            }

            @Override
            public void onItemSwipe(CryptoCoinInfo cryptoCoinInfo, int position) {

            }
        }));

        this.binder.setSupportedErc20TokensAdapter(new CryptoCoinInfoListAdapter(this.nonFavoritedSupportedErc20BlockchainsRelay, CryptoCurrencyListTypeEnum.ADD_CRYPTO_CURRENCY_TO_FAVORITES, false, new CryptoCoinInfoListItemListener() {
            @Override
            public void onItemTap(CryptoCoinInfo cryptoCoinInfo, int fromPosition) {

                nonFavoritedSupportedErc20Blockchains.remove(cryptoCoinInfo.getSymbol());
                nonFavoritedSupportedErc20BlockchainsRelay.accept(nonFavoritedSupportedErc20Blockchains);

                favorites.put(cryptoCoinInfo.getSymbol(), cryptoCoinInfo);
                favoritesRelay.accept(favorites);

                // Same reasoning as the plain blockchain handler: the added ERC20 token is the
                // last favorite.
                binder.favoriteCryptoCurrencies.cryptoCurrencyList.smoothScrollToPosition(favorites.size() - 1);

            }

            @Override
            public void onItemSwipe(CryptoCoinInfo cryptoCoinInfo, int position) {

            }
        }));

        // Created before initView, because setListeners registers this listener and the go-to-top
        // click handler calls it.
        this.recyclerScrollListenerGoToTop = new RecyclerScrollListenerGoToTop(this.mainActivity, this.binder.bottomGoToStartLayout);

        this.binder.setLifecycleOwner(this);
        // initView runs from here, after all three adapters and the scroll listener exist.
        initView(this.binder.getRoot());

        return this.binder.getRoot();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops each adapter from watching its relay; this reads the adapters from the binding, so
        // the binding must still be held when the fragment is destroyed.
        this.binder.getFavoriteCryptoCurrenciesAdapter().stopMonitorDataUpdates();
        this.binder.getSupportedBlockchainsAdapter().stopMonitorDataUpdates();
        this.binder.getSupportedErc20TokensAdapter().stopMonitorDataUpdates();
    }

    /**
     * Persists the current favorites map; the parent screen calls this when its tick button is
     * pressed.
     */
    public void saveFavoriteTokens() {
        CryptoCurrencyManager.getInstance().saveFavoriteTokens(this.favorites);
    }

}
