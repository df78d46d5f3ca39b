/*
 * Backs the coin-management screen with three relays: the owned currencies (full or filtered by
 * search), the favorite coins, and the supported coins that are not yet favorites. All three are
 * built from CryptoCurrencyManager's default-home and favorite-token observables and its supported
 * lists. The constructor sets up the relays, then subscribes to the favorites relay, so each
 * favorites map pushed there is saved back through the manager on the main thread. User actions
 * mutate the local maps and republish them, and UI feedback goes through the fragment reference.
 * getTokenDetails stores the fetched token as requestedAddCurrency, and addCustomCurrency later
 * takes its icon URL from it.
 */
package com.ralvarel.pumawallet.viewmodel.settings.coins;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.apiproviders.AddCurrencyApiProvider;
import com.ralvarel.pumawallet.enums.AvailableNetworks;
import com.ralvarel.pumawallet.fragments.settings.coins.ManageCoinsFragment;
import com.ralvarel.pumawallet.interfaces.SupportedERC20UpdateListener;
import com.ralvarel.pumawallet.models.api.HttpCallback;
import com.ralvarel.pumawallet.models.token.CustomToken;
import com.ralvarel.pumawallet.services.wallet.currencies.BEP20CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.currencies.ERC20CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.enums.CryptoCurrencyType;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.managers.CryptoCurrencyManager;
import com.ralvarel.pumawallet.services.wallet.managers.WalletKeyManager;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;
import com.ralvarel.pumawallet.utils.ValidationUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class ManageCoinsViewModel extends AndroidViewModel {
    /**
     * Emits the merged default-home and favorite CryptoCurrency objects, or a subset chosen by
     * searchFavoriteCurrencies.
     */
    private BehaviorRelay<LinkedHashMap<String, CryptoCurrency>> filteredCurrenciesRelay;
    /**
     * Each map accepted here reaches saveFavorites through the subscription made in
     * startMonitorDataUpdates, so publishing also persists.
     */
    private BehaviorRelay<LinkedHashMap<String, CryptoCoinInfo>> favoriteCurrenciesRelay;
    /**
     * Emits either nonFavoriteSupportedCurrencies itself or a filtered copy built by
     * searchNonFavoriteCurrencies.
     */
    private BehaviorRelay<LinkedHashMap<String, CryptoCoinInfo>> nonFavoriteSupportedCurrenciesRelay;
    /**
     * Master list of supported coins not yet favorited; searches build copies and leave it whole,
     * while addCurrencyToFavorites removes entries from it.
     */
    private LinkedHashMap<String, CryptoCoinInfo> nonFavoriteSupportedCurrencies;
    /**
     * Local favorites; addCurrencyToFavorites keys BEP20 coins by symbol plus the BEP20 type
     * string and all others by symbol alone.
     */
    private LinkedHashMap<String, CryptoCoinInfo> favoriteCurrencies;
    /**
     * Subscription to favoriteCurrenciesRelay; null or disposed means favorites are not being
     * saved.
     */
    private Disposable disposable;
    /**
     * Last search applied to the supported list, reapplied after a coin moves to favorites so the
     * visible list keeps its filter.
     */
    private String supportedCurrencySearchString;
    /**
     * Target of every UI call; destroy clears it, so no method that reaches the fragment may run
     * after that.
     */
    private ManageCoinsFragment manageCoinsFragment;
    /**
     * Result of the last successful getTokenDetails; only its icon URL is used, by
     * addCustomCurrency.
     */
    private CustomToken requestedAddCurrency;


    /**
     * Order matters: startMonitorDataUpdates needs the relay created by setupLists, and because a
     * BehaviorRelay replays its current value on subscribe, the initial favorites map is saved
     * once at construction.
     */
    public ManageCoinsViewModel(@NonNull Application application,
                                ManageCoinsFragment manageCoinsFragment) {
        super(application);
        this.manageCoinsFragment = manageCoinsFragment;
        setupFilteredCurrencies();
        setupLists();
        startMonitorDataUpdates();
    }

    /**
     * Compares search string given to favorite currencies from wallet
     *
     * @param key          string that we search for
     * @param searchString searched string
     * @return true if the key or the currency name contains the searched string
     */
    private boolean containsSearchString(String key, String searchString,
                                         LinkedHashMap<String, CryptoCurrency> localList) {
        // Matching is a case-insensitive substring test on key or name, e.g. search "eth" matches
        // key "ETH" or name "Ethereum"; an entry with a null name never matches, even if its key
        // does, and searchString must be non-null.
        boolean contains = false;
        CryptoCurrency cryptoCurrency = localList.get(key);
        if (cryptoCurrency != null) {
            String name = cryptoCurrency.getName();
            if (name != null) {
                if (key.toLowerCase().contains(searchString.toLowerCase()) ||
                        name.toLowerCase().contains(searchString.toLowerCase())) {
                    contains = true;
                }
            }
        }
        return contains;
    }


    /**
     * Compares search string given to supported currencies from wallet
     *
     * @param key          string that we search for
     * @param searchString searched string
     * @return true if the key or the coin name contains the searched string
     */
    private boolean containsSearchStringSupportedCurrencies(String key, String searchString,
                                                            LinkedHashMap<String, CryptoCoinInfo> localList) {
        // Same case-insensitive key-or-name test as containsSearchString, applied to
        // CryptoCoinInfo entries; a null name excludes the entry.
        boolean contains = false;
        CryptoCoinInfo cryptoCoinInfo = localList.get(key);
        if (cryptoCoinInfo != null) {
            String name = cryptoCoinInfo.getName();
            if (name != null) {
                if (key.toLowerCase().contains(searchString.toLowerCase()) ||
                        name.toLowerCase().contains(searchString.toLowerCase())) {
                    contains = true;
                }
            }
        }
        return contains;
    }

    /**
     * Favorite tokens are added after the default-home coins, so on a shared key the favorite
     * entry replaces the default-home one.
     */
    private LinkedHashMap<String, CryptoCoinInfo> getAllFavoriteCurrencies() {
        LinkedHashMap<String, CryptoCoinInfo> coinList =
                CryptoCurrencyHelper.getInstance().getCoinInfoList(
                        CryptoCurrencyManager.getInstance()
                                .getDefaultHomeSectionObservable().getValue(), false);
        coinList.putAll(CryptoCurrencyHelper.getInstance()
                .getCoinInfoList(CryptoCurrencyManager.getInstance()
                        .getFavoriteTokensObservable().getValue(), false));
        return coinList;
    }

    /**
     * Yields an empty map unless both observables hold a value; favorites overwrite default-home
     * entries that share a key.
     */
    private LinkedHashMap<String, CryptoCurrency> getAllFilteredCryptoCurrency() {
        LinkedHashMap<String, CryptoCurrency> data = new LinkedHashMap<>();
        LinkedHashMap<String, CryptoCurrency> defaultHome = CryptoCurrencyManager.getInstance()
                .getDefaultHomeSectionObservable().getValue();
        LinkedHashMap<String, CryptoCurrency> defaultFav = CryptoCurrencyManager.getInstance()
                .getFavoriteTokensObservable().getValue();
        if (defaultHome != null && defaultFav != null) {
            data.putAll(defaultHome);
            data.putAll(defaultFav);
        }
        return data;
    }

    /**
     * Supported blockchains plus supported ERC20 tokens, with every key that is already a favorite
     * removed through the key-set view.
     */
    private LinkedHashMap<String, CryptoCoinInfo> getAllSupportedCurrencies() {
        LinkedHashMap<String, CryptoCoinInfo> coinList =
                CryptoCurrencyHelper.getInstance().getCoinInfoList(
                        CryptoCurrencyManager.getInstance().getSupportedBlockchains(), true);
        coinList.putAll(CryptoCurrencyHelper.getInstance()
                .getCoinInfoList(CryptoCurrencyManager.getInstance()
                        .getSupportedErc20Tokens(), true));
        coinList.keySet().removeAll(getAllFavoriteCurrencies().keySet());
        return coinList;
    }

    /**
     * Looks up the local favoriteCurrencies map, not the manager, so it reflects coins added in
     * this session before they are persisted.
     */
    private Boolean isCoinFavorited(CryptoCoinInfo coin) {
        // A coin without a name is treated as not favorited, so addCurrencyToFavorites will add
        // it.
        if (coin.getName() == null) {
            return false;
        }
        CryptoCoinInfo cryptoCoinInfo;
        // BEP20 coins are keyed by symbol plus type, so a BEP20 token can live next to a token
        // with the same symbol on another chain. Other coins are keyed by their symbol, as
        // addCurrencyToFavorites stores them.
        if (coin.getCryptoCurrencyType() == CryptoCurrencyType.BEP20) {
            cryptoCoinInfo = favoriteCurrencies.get(coin.getSymbol().concat(coin.getCryptoCurrencyType().toString()));
        } else {
            cryptoCoinInfo = favoriteCurrencies.get(coin.getSymbol());
        }
        return cryptoCoinInfo != null;
    }

    /**
     * Checks the favorites freshly read from the manager, skipping entries without a contract
     * address; comparison ignores case, so "0xAbC" matches a stored "0xabc". tokenContractAddress
     * must be non-null.
     */
    private boolean isContractAddressAlreadyPresent(String tokenContractAddress) {
        LinkedHashMap<String, CryptoCoinInfo> allFavoriteCurrencies = getAllFavoriteCurrencies();
        for (CryptoCoinInfo cryptoCoinInfo : allFavoriteCurrencies.values()) {
            if (!TextUtils.isEmpty(cryptoCoinInfo.getContractAddress())) {
                String contractAddress = cryptoCoinInfo.getContractAddress();
                if ((contractAddress.toLowerCase().equals(tokenContractAddress.toLowerCase()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * On success the fragment shows a toast and closes the popup; on error it only closes the
     * popup, with the same argument, so the user gets no separate error message here.
     */
    private void refreshGlobalCurrencies() {
        CryptoCurrencyManager.getInstance().refreshSupportedTokens(new SupportedERC20UpdateListener() {
            @Override
            public void onCurrencySetup() {
                manageCoinsFragment.showProgressDialog();
            }

            @Override
            public void onUpdateSupportedERC20() {
                manageCoinsFragment.showToast(getApplication().getString(R.string.favorite_succsess));
                manageCoinsFragment.closeAddCustomTokenPopup(true);
            }

            @Override
            public void onUpdateError() {
               manageCoinsFragment.closeAddCustomTokenPopup(true);
            }
        });
    }

    /**
     * Swaps the local reference to the published map and persists it; called from the favorites
     * subscription for every emitted value.
     */
    private void saveFavorites(LinkedHashMap<String, CryptoCoinInfo> value) {
        this.favoriteCurrencies = value;
        CryptoCurrencyManager.getInstance().saveFavoriteTokensRemoveDefaultHome(value);
    }

    /**
     * Seeds the relay so subscribers immediately get the current owned currencies.
     */
    private void setupFilteredCurrencies() {
        LinkedHashMap<String, CryptoCurrency> currencies = getAllFilteredCryptoCurrency();
        this.filteredCurrenciesRelay = BehaviorRelay.createDefault(currencies);
    }

    /**
     * Favorites must be computed before the supported list, and getAllSupportedCurrencies reads
     * favorites again from the manager to drop them.
     */
    private void setupLists() {
        this.favoriteCurrencies = getAllFavoriteCurrencies();
        this.favoriteCurrenciesRelay = BehaviorRelay.createDefault(favoriteCurrencies);

        this.nonFavoriteSupportedCurrencies = getAllSupportedCurrencies();
        this.nonFavoriteSupportedCurrenciesRelay = BehaviorRelay.createDefault(nonFavoriteSupportedCurrencies);
    }

    /**
     * The guard keeps at most one live subscription; values are handled on the main thread and
     * errors are only printed.
     */
    private void startMonitorDataUpdates() {
        if (disposable == null || disposable.isDisposed()) {
            disposable = favoriteCurrenciesRelay
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            cryptoCurrencies -> {
                                saveFavorites(cryptoCurrencies);
                            },
                            t -> {
                                t.printStackTrace();
                            }
                    );
        }
    }

    /**
     * A duplicate shows the already-added popup and changes nothing; otherwise the coin goes into
     * favorites and, if listed, out of the non-favorite supported list.
     */
    public void addCurrencyToFavorites(CryptoCoinInfo coin) {
        if (isCoinFavorited(coin)) {
            manageCoinsFragment.showTokenAlreadyAddedPopup();
            return;
        }
        if (coin.getCryptoCurrencyType() == CryptoCurrencyType.BEP20) {
            // The key must match the scheme isCoinFavorited uses, or the duplicate check would
            // miss this coin.
            favoriteCurrencies.put(coin.getSymbol().concat(CryptoCurrencyType.BEP20.toString()), coin);
        } else {
            favoriteCurrencies.put(coin.getSymbol(), coin);
        }
        // Republishes the same map instance, which also triggers saveFavorites through the
        // subscription.
        this.favoriteCurrenciesRelay.accept(favoriteCurrencies);
        // containsValue relies on CryptoCoinInfo equality, and the removal uses the same key
        // scheme as favoriteCurrencies.
        if (nonFavoriteSupportedCurrencies.containsValue(coin)) {
            nonFavoriteSupportedCurrencies.remove(coin.getCryptoCurrencyType() == CryptoCurrencyType.BEP20
                    ? coin.getSymbol().concat(CryptoCurrencyType.BEP20.toString()) : coin.getSymbol());
            // With no active search the full list is emitted; otherwise the search is rerun so the
            // filtered view drops the coin and keeps its filter.
            if(supportedCurrencySearchString == null || supportedCurrencySearchString.isEmpty()) {
                nonFavoriteSupportedCurrenciesRelay.accept(nonFavoriteSupportedCurrencies);
            } else {
                searchNonFavoriteCurrencies(supportedCurrencySearchString);
            }
        }
    }

    /**
     * Null or empty address or symbol only hides the progress dialog; a contract address already
     * among favorites also shows the already-added popup.
     */
    public void addCustomCurrency(String tokenContractAddress, String tokenSymbol,
                                  String tokenName, String decimalValue,
                                  AvailableNetworks network) {
        if (tokenContractAddress == null || tokenSymbol == null) {
            manageCoinsFragment.hideProgressDialog();
            return;
        }
        if (TextUtils.isEmpty(tokenContractAddress) || TextUtils.isEmpty(tokenSymbol)) {
            manageCoinsFragment.hideProgressDialog();
            return;
        }


        if (isContractAddressAlreadyPresent(tokenContractAddress)) {
            manageCoinsFragment.hideProgressDialog();
            manageCoinsFragment.showTokenAlreadyAddedPopup();
            return;
        }

        CryptoCoinInfo coin = new CryptoCoinInfo();
        // Address and name are trimmed, but the symbol is stored as given.
        coin.setContractAddress(tokenContractAddress.trim());
        if (tokenName != null)
            coin.setName(tokenName.trim());
        coin.setSymbol(tokenSymbol);
        // decimalValue must parse as an int after trimming, or Integer.parseInt throws
        // NumberFormatException out of this method.
        if (decimalValue != null)
            coin.setDecimals(Integer.parseInt(decimalValue.trim()));
        // The icon comes from the last fetched token details, if any; without them the coin has no
        // icon URL set here.
        if (requestedAddCurrency != null && requestedAddCurrency.getToken() != null) {
            coin.setIconURL(requestedAddCurrency.getToken().getIconURL());
        }
        // The network id is taken from the currently selected provider, not from the network
        // argument.
        coin.setNetworkid(NetworkProviderUtils.getInstance().getProviderIntValue());

            // The network chooses both the coin type and the wrapper registered with the manager;
            // NONE returns before anything is favorited or refreshed.
            switch (network) {
                case ETHEREUM:
                    coin.setCryptoCurrencyType(CryptoCurrencyType.ERC20);
                    CryptoCurrencyManager.getInstance().addCustomTokensAsFavorite(new ERC20CryptoCurrency(
                            WalletKeyManager.getInstance().getHdWallet(), coin, true));
                break;
                case BINANCE_SMART_CHAIN:
                    coin.setCryptoCurrencyType(CryptoCurrencyType.BEP20);
                    CryptoCurrencyManager.getInstance().addCustomTokensAsFavorite(new BEP20CryptoCurrency(
                            WalletKeyManager.getInstance().getHdWallet(), coin, true));
                break;
                case NONE:
                    return;
            }
        // Runs after the type is set, so addCurrencyToFavorites picks the right key scheme, e.g. a
        // BEP20 coin is keyed by symbol plus the BEP20 type string.
        addCurrencyToFavorites(coin);
        refreshGlobalCurrencies();
    }

    /**
     * Only drops the fragment reference; the favorites subscription stays until
     * stopMonitorDataUpdates is called.
     */
    public void destroy() {
        this.manageCoinsFragment = null;
    }

    /**
     * Subscribers receive the current favorites immediately, then each republished map.
     */
    public BehaviorRelay<LinkedHashMap<String, CryptoCoinInfo>> getFavoriteCurrenciesObservable() {
        return favoriteCurrenciesRelay;
    }

    public BehaviorRelay<LinkedHashMap<String, CryptoCurrency>> getFilteredCurrencies() {
        return filteredCurrenciesRelay;
    }

    public BehaviorRelay<LinkedHashMap<String, CryptoCoinInfo>> getNonFavoriteSupportedCurrenciesObservable() {
        return nonFavoriteSupportedCurrenciesRelay;
    }

    public CustomToken getRequestedAddCurrency() {
        return requestedAddCurrency;
    }

    /**
     * Fetches the details of a custom token by its contract address on the given network
     * and passes them to the fragment.
     *
     * @param apiProvider    object which does API call
     * @param contractValue  custom tokens contract address
     * @param networks what network token is in; NONE asks the user to select a network
     */
    public void getTokenDetails(AddCurrencyApiProvider apiProvider, String contractValue, AvailableNetworks networks) {
        // NONE asks the user to choose a network and makes no request.
        if (networks == AvailableNetworks.NONE) {
            manageCoinsFragment.showSelectNetworkPopup();
            return;
        }

        // Already-favorited contracts are rejected before any network call.
        if (isContractAddressAlreadyPresent(contractValue)) {
            manageCoinsFragment.showTokenAlreadyAddedPopup();
            return;
        }

        // Every callback path below hides this dialog again.
        manageCoinsFragment.showProgressDialog();
        apiProvider.getTokenDetails(contractValue, networks, new HttpCallback<CustomToken>() {
            @Override
            public void onSuccess(CustomToken customToken) {
                // A success without token data only hides the dialog and keeps any earlier
                // requestedAddCurrency.
                if (customToken != null && customToken.getToken() != null) {
                    setRequestedAddCurrency(customToken);
                    manageCoinsFragment.updateCurrencyData(customToken.getToken());
                }
                manageCoinsFragment.hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {
                // An error disables and clears the form and disables the button, so the user must
                // start over with a new address.
                manageCoinsFragment.hideProgressDialog();
                manageCoinsFragment.setError(R.string.incorrect_address);
                manageCoinsFragment.disableEditTexts();
                manageCoinsFragment.clearAllEditTexts(false);
                manageCoinsFragment.setButtonEnabled(false);
                manageCoinsFragment.showInvalidAddressPopup();
                error.printStackTrace();
            }
        });

    }


    /**
     * Null or empty input returns false before the validator is consulted.
     */
    public boolean isValidAddress(String address) {
        return !TextUtils.isEmpty(address) && ValidationUtils.isCustomTokenAddressValid(address);
    }

    /**
     * Accepts only a non-empty, non-zero integer without "." or "-": "18" gives true, while "0",
     * "1.5", "-3" and "" give false. Text such as "abc", or "99999999999", which exceeds int
     * range, throws NumberFormatException, which is logged and gives false.
     */
    public boolean isValidDecimalsMaximum(String tokenDecimals) {
        try {
            return !TextUtils.isEmpty(tokenDecimals) &&
                    (TextUtils.isEmpty(tokenDecimals) || (
                            !tokenDecimals.contains(".") && !tokenDecimals.contains("-"))) &&
                    Integer.parseInt(tokenDecimals) != 0;
        } catch (NumberFormatException ex) {
            LoggerUtils.e(tokenDecimals + " is not a number!");
            return false;
        }
    }

    /**
     * Rebuilds all three lists from the manager and publishes them unfiltered, ignoring any active
     * search strings; publishing favorites also saves them.
     */
    public void refreshList() {
        LinkedHashMap<String, CryptoCurrency> currencies = getAllFilteredCryptoCurrency();
        this.favoriteCurrencies = getAllFavoriteCurrencies();
        this.filteredCurrenciesRelay.accept(currencies);
        if (favoriteCurrencies != null)
            this.favoriteCurrenciesRelay.accept(favoriteCurrencies);

        // The master list is replaced with a fresh computation, so favorites added since setup are
        // excluded again.
        nonFavoriteSupportedCurrencies.clear();
        nonFavoriteSupportedCurrencies = getAllSupportedCurrencies();
        this.nonFavoriteSupportedCurrenciesRelay.accept(nonFavoriteSupportedCurrencies);
    }

    /**
     * Recomputes from the manager on every call rather than using a cached list; a null or empty
     * search publishes the full list.
     */
    public void searchFavoriteCurrencies(String searchString) {
        LinkedHashMap<String, CryptoCurrency> localCurrencies = getAllFilteredCryptoCurrency();

        if (searchString == null || searchString.isEmpty()) {
            filteredCurrenciesRelay.accept(localCurrencies);
            return;
        }
        LinkedHashMap<String, CryptoCurrency> filteredCollection = new LinkedHashMap<>();

        for (String key : localCurrencies.keySet()) {
            if (containsSearchString(key, searchString, localCurrencies)) {
                filteredCollection.put(key, localCurrencies.get(key));
            }
        }
        filteredCurrenciesRelay.accept(filteredCollection);
    }

    /**
     * The term is stored before filtering so addCurrencyToFavorites can reapply it later.
     */
    public void searchNonFavoriteCurrencies(String searchString) {
        supportedCurrencySearchString = searchString;
        LinkedHashMap<String, CryptoCoinInfo> localCurrencies = nonFavoriteSupportedCurrencies;

        // An empty search republishes the master list and tells the fragment whether it is empty.
        if (searchString == null || searchString.isEmpty()) {
            if (localCurrencies != null) {
                nonFavoriteSupportedCurrenciesRelay.accept(localCurrencies);
                this.manageCoinsFragment.showOrHideCurrencyLabel(localCurrencies.isEmpty());
            }
            return;
        }

        // Keeps the master list's order; the label flag reflects whether the search found nothing.
        LinkedHashMap<String, CryptoCoinInfo> filteredCollection = new LinkedHashMap<>();
        if (localCurrencies != null) {
            for (String key : localCurrencies.keySet()) {
                if (containsSearchStringSupportedCurrencies(key, searchString, localCurrencies)) {
                    filteredCollection.put(key, localCurrencies.get(key));
                }
            }
            this.manageCoinsFragment.showOrHideCurrencyLabel(filteredCollection.isEmpty());
            nonFavoriteSupportedCurrenciesRelay.accept(filteredCollection);
        }
    }

    /**
     * Set by getTokenDetails on success and read by addCustomCurrency for the icon URL.
     */
    public void setRequestedAddCurrency(CustomToken requestedAddCurrency) {
        this.requestedAddCurrency = requestedAddCurrency;
    }

    /**
     * Only the constructor starts monitoring, so after this call favorites pushed to the relay are
     * no longer saved by this view model.
     */
    public void stopMonitorDataUpdates() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }
}
