/*
 * Builds and holds one process-wide catalogue of wallet currency objects, split into supported
 * blockchains, supported ERC-20 tokens, network-filtered blockchains, default tokens, a default
 * home section, favorites and a combined list shown to the UI. init fills the blockchain maps and
 * can fetch the supported ERC-20 list from WalletService. That callback then runs
 * setDefaultTokens, setDefaultHomeSection, setFavoriteTokens and setCryptoCurrencies in that
 * order, because each step reads maps filled by the earlier ones, and it ends by emitting the
 * initialization status. Favorites are saved through PreferencesManagerUtils and rebuilt from the
 * stored coin info. Changes to the home section, favorites and combined list are pushed through
 * BehaviorRelays, and balances are refreshed from EventBus events, socket events and explicit
 * calls.
 */
package com.ralvarel.pumawallet.services.wallet.managers;

import androidx.annotation.NonNull;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.BuildConfig;
import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.enums.AppFlavors;
import com.ralvarel.pumawallet.helpers.EventBusHelper;
import com.ralvarel.pumawallet.interfaces.SupportedERC20UpdateListener;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.socket.events.TransactionUpdateSocketEvent;
import com.ralvarel.pumawallet.services.wallet.currencies.BCHCryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.currencies.BEP20CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.currencies.BNBBinanceChainCurrency;
import com.ralvarel.pumawallet.services.wallet.currencies.BNBSmartChainCurrency;
import com.ralvarel.pumawallet.services.wallet.currencies.BTCCryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.currencies.DashCryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.currencies.ERC20CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.currencies.ETHCryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.currencies.LTCCryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.currencies.USDTCryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.currencies.XLMCryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.currencies.XRPCryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.enums.CryptoCurrencyType;
import com.ralvarel.pumawallet.services.wallet.events.RefreshBalanceEvent;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;
import com.ralvarel.pumawallet.services.wallet.services.WalletService;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CryptoCurrencyManager {

    /**
     * Created lazily by getInstance under the class lock and never replaced; reset empties its
     * maps but keeps the instance.
     */
    private static CryptoCurrencyManager instance;
    /**
     * Stays null until init calls setDefaultFavoriteCurrencySymbols, so
     * isDefaultFavoriteCurrencySymbols and hasDefaultFavorites need init to have run first.
     */
    private LinkedHashSet<String> defaultFavoriteCurrencySymbols;
    /**
     * Keyed by WalletConfig keys. ConcurrentHashMap keeps no insertion order, so copying it with
     * putAll into the linked maps does not follow the order of the puts in
     * setSupportedBlockchains.
     */
    private final ConcurrentHashMap<String, CryptoCurrency> supportedBlockchains = new ConcurrentHashMap<>();
    /**
     * Holds the remotely fetched tokens under their response keys, except the two special keys,
     * which are normalised to WalletConfig keys. It also holds custom tokens added through
     * addCustomTokensAsFavorite, BEP20 ones included, under their suffixed keys.
     */
    private final ConcurrentHashMap<String, CryptoCurrency> supportedErc20Tokens = new ConcurrentHashMap<>();
    /**
     * On mainnet this holds every supported blockchain; otherwise it holds the Ethereum and
     * Bitcoin entries. updateFavoriteTokens resolves blockchain favorites through this map and not
     * through supportedBlockchains, so blockchains filtered out here can't become favorites.
     */
    private final ConcurrentHashMap<String, CryptoCurrency> filteredSupportedBlockchains = new ConcurrentHashMap<>();
    /**
     * saveFavoriteTokens strips these keys from favorites, and updateCryptoCurrencies keeps only
     * the combined entries whose key appears here. Entries are only ever added until reset.
     */
    private final ConcurrentHashMap<String, CryptoCurrency> defaultTokens = new ConcurrentHashMap<>();
    /**
     * Iteration follows the first insertion of each key, so the order of the put calls in
     * setDefaultHomeSection sets the order subscribers see. Putting an existing key again replaces
     * its value but keeps its position.
     */
    private final LinkedHashMap<String, CryptoCurrency> defaultHomeSection = new LinkedHashMap<>();
    private final LinkedHashMap<String, CryptoCurrency> favoriteTokens = new LinkedHashMap<>();
    private final LinkedHashMap<String, CryptoCurrency> cryptoCurrencies = new LinkedHashMap<>();
    /**
     * Each relay is seeded with the live map and every accept re-emits that same mutable instance.
     * Subscribers therefore see later changes even before the next emission and must not treat a
     * value as a snapshot.
     */
    private final BehaviorRelay<LinkedHashMap<String, CryptoCurrency>> defaultHomeSection$ = BehaviorRelay.createDefault(defaultHomeSection);
    private final BehaviorRelay<LinkedHashMap<String, CryptoCurrency>> favoriteTokens$ = BehaviorRelay.createDefault(favoriteTokens);
    private final BehaviorRelay<LinkedHashMap<String, CryptoCurrency>> cryptoCurrencies$ = BehaviorRelay.createDefault(cryptoCurrencies);
    /**
     * Created without a default value, so subscribers get nothing until the supported-token
     * callback reports a status. After init(false) this class never emits on it.
     */
    private final BehaviorSubject<Boolean> isCryptoCurrencyManagerInitialized$ = BehaviorSubject.create();


    private CryptoCurrencyManager() {
    }

    public static synchronized CryptoCurrencyManager getInstance() {
        if (instance == null) {
            instance = new CryptoCurrencyManager();
        }
        return instance;
    }

    /**
     * A symbol missing from supportedBlockchains is skipped silently, so this needs
     * setSupportedBlockchains to have run. A hit is added to both the default list and the home
     * section.
     */
    private void addSupportedCurrencyAsDefault(String currencySymbol) {
        CryptoCurrency cryptoCurrency = supportedBlockchains.get(currencySymbol);
        if (cryptoCurrency != null) {
            defaultTokens.put(currencySymbol, cryptoCurrency);
            defaultHomeSection.put(currencySymbol, cryptoCurrency);
        }
    }

    /**
     * Merges coin info from three maps in the order ERC-20, defaults, blockchains, skipping null
     * info. A key found in several maps keeps the position of its first put but takes the last
     * value. For example, a key in both defaultTokens and supportedBlockchains appears once, at
     * its defaultTokens position, with the blockchain's info. The result serves as the lookup
     * table passed to PreferencesManagerUtils.getFavoriteTokens.
     */
    private LinkedHashMap<String, CryptoCoinInfo> getAllCurrencies() {
        LinkedHashMap<String, CryptoCoinInfo> cryptoCoinInfoMapper = new LinkedHashMap<>();
        for (String key : supportedErc20Tokens.keySet()) {
            if (supportedErc20Tokens.get(key).getCoinInfo() != null) {
                cryptoCoinInfoMapper.put(key, supportedErc20Tokens.get(key).getCoinInfo());
            }
        }
        for (String key : defaultTokens.keySet()) {
            if (defaultTokens.get(key).getCoinInfo() != null) {
                cryptoCoinInfoMapper.put(key, defaultTokens.get(key).getCoinInfo());
            }
        }
        for (String key : supportedBlockchains.keySet()) {
            if (supportedBlockchains.get(key).getCoinInfo() != null) {
                cryptoCoinInfoMapper.put(key, supportedBlockchains.get(key).getCoinInfo());
            }
        }
        return cryptoCoinInfoMapper;
    }

    /**
     * Keeps the preset order and drops any preset symbol that has no non-null coin info in
     * getAllCurrencies.
     */
    private LinkedHashMap<String, CryptoCoinInfo> getBitsmartFavoritedCoins() {
        LinkedHashMap<String, CryptoCoinInfo> cryptoCoinInfoMapper = new LinkedHashMap<>();
        List<String> favoritedSymbols = getBitsmartFavoritedCoinsSymbols();
        for (String key : favoritedSymbols) {
            if (getAllCurrencies().containsKey(key)) {
                cryptoCoinInfoMapper.put(key, getAllCurrencies().get(key));
            }
        }
        return cryptoCoinInfoMapper;
    }

    /**
     * Returns a new mutable list of five WalletConfig keys on each call, so callers may change it
     * freely.
     */
    private ArrayList<String> getBitsmartFavoritedCoinsSymbols() {
        return new ArrayList<>(Arrays.asList(
                WalletConfig.Stellar.getKey(), WalletConfig.Litecoin.getKey(),
                WalletConfig.BitcoinCash.getKey(), WalletConfig.Dash.getKey(), WalletConfig.Ripple.getKey()
        ));
    }

    /**
     * Unlike getAllCurrencies, this keeps entries whose coin info is null, so the map it builds
     * for storage can hold null values.
     */
    private LinkedHashMap<String, CryptoCoinInfo> getFavoriteTokensInfo(LinkedHashMap<String, CryptoCurrency> favoriteTokens) {
        LinkedHashMap<String, CryptoCoinInfo> cryptoCoinInfoMapper = new LinkedHashMap<>();
        for (String key : favoriteTokens.keySet()) {
            cryptoCoinInfoMapper.put(key, favoriteTokens.get(key).getCoinInfo());
        }
        return cryptoCoinInfoMapper;
    }

    /**
     * Returns true when every default favorite symbol is in the given set, so an empty default set
     * always yields true. Example: defaults {A, B} against a stored {A} gives false, which
     * triggers re-seeding in setFavoriteTokens.
     */
    private boolean hasDefaultFavorites(Set<String> tokensMapper) {
        for (String symbol : defaultFavoriteCurrencySymbols) {
            if (!tokensMapper.contains(symbol)) return false;
        }
        return true;
    }

    /**
     * Gets the supported ERC-20 tokens and map them to be able to create and instance of it
     */
    private void refreshSupportedTokens() {
        // For the two special keys, matched ignoring case, the instance is built from
        // WalletConfig's coin under the WalletConfig key rather than from the response's info.
        // Every other key is built from its own response entry.
        WalletService.getInstance().updateSupportedErc20List(new ResponseCallback<ConcurrentHashMap<String, CryptoCoinInfo>>() {
            @Override
            public void onSuccess(ConcurrentHashMap<String, CryptoCoinInfo> response) {
                // A null or empty success builds nothing and skips all four setup steps, unlike
                // onError, so defaults, favorites and the combined list stay empty.
                if (response != null && response.size() > 0) {
                    for (String key : response.keySet()) {
                        if (key.equalsIgnoreCase("PMA")) {
                            supportedErc20Tokens.put(WalletConfig.RalvaRel.getKey(), new ERC20CryptoCurrency(WalletKeyManager.getInstance().getHdWallet(), WalletConfig.RalvaRel.getCoin(), false));
                        } else if (key.equalsIgnoreCase("USDT")) {
                            supportedErc20Tokens.put(WalletConfig.Usdt.getKey(), new USDTCryptoCurrency(WalletKeyManager.getInstance().getHdWallet(), WalletConfig.Usdt.getCoin(), false));
                        } else {
                            supportedErc20Tokens.put(key, new ERC20CryptoCurrency(WalletKeyManager.getInstance().getHdWallet(), response.get(key), false));
                        }
                    }
                    // Order matters: defaults read the ERC-20 map just filled. The home section
                    // then adds more defaults. Favorites look up coin info through
                    // getAllCurrencies, which reads the defaults. The combined list finally merges
                    // defaults and favorites.
                    setDefaultTokens();
                    setDefaultHomeSection();
                    setFavoriteTokens();
                    setCryptoCurrencies();
                }
                // Reports true only when the response held at least one token.
                setCryptoCurrencyManagerInitializationStatus(response != null && response.size() > 0);
            }

            @Override
            public void onError(Throwable throwable) {
                LoggerUtils.e(throwable.getMessage());
                // On failure, defaults and favorites are still built from the blockchains and any
                // earlier ERC-20 entries, but the status is reported as false.
                setDefaultTokens();
                setDefaultHomeSection();
                setFavoriteTokens();
                setCryptoCurrencies();
                setCryptoCurrencyManagerInitializationStatus(false);
            }
        });
    }

    /**
     * Only adds: defaults first, then favorites, so a favorite that shares a default's key
     * replaces its value at the default's position. Unlike updateCryptoCurrencies, stale entries
     * are never removed here.
     */
    private void setCryptoCurrencies() {
        cryptoCurrencies.putAll(defaultTokens);
        cryptoCurrencies.putAll(favoriteTokens);
        cryptoCurrencies$.accept(cryptoCurrencies);
    }

    /**
     * BehaviorSubject replays the latest status to each new subscriber.
     */
    private synchronized void setCryptoCurrencyManagerInitializationStatus(boolean isInitialized) {
        isCryptoCurrencyManagerInitialized$.onNext(isInitialized);
    }

    /**
     * Retrieve default favorite crypto currencies symbols
     */
    private void setDefaultFavoriteCurrencySymbols() {
        // A new set on each call, so calling init again doesn't add to symbols left from an
        // earlier call.
        defaultFavoriteCurrencySymbols = new LinkedHashSet<>();
        // The build's flavor is drCrypto here, so only the drCrypto branch runs.
        switch (AppFlavors.valueOf(BuildConfig.FLAVOR)) {
            // Leaving the set empty makes hasDefaultFavorites return true for any stored set.
            // AppFlavors.valueOf throws IllegalArgumentException when FLAVOR names no constant.
            case dok:
            case ralvarel:
                defaultFavoriteCurrencySymbols.clear();
                break;
            case drCrypto:
            case mrCrypto:
            case aWallet:
            case magnito:
                // Fills the set with the preset symbols in the order of
                // getBitsmartFavoritedCoinsSymbols.
                defaultFavoriteCurrencySymbols.addAll(getBitsmartFavoritedCoinsSymbols());
                break;
        }
    }

    /**
     * Retrieve the features crypto currency home section list
     */
    private synchronized void setDefaultHomeSection() {
        // Looked up once for all branches; it stays null if setSupportedBlockchains has not run,
        // and Bitcoin is then left out of the home section.
        CryptoCurrency bitcoin = null;
        if (supportedBlockchains.containsKey(WalletConfig.Bitcoin.getKey()) && supportedBlockchains.get(WalletConfig.Bitcoin.getKey()) != null) {
            bitcoin = supportedBlockchains.get(WalletConfig.Bitcoin.getKey());
        }

        switch (AppFlavors.valueOf(BuildConfig.FLAVOR)) {
            // On a first call the home section order here is RalvaRelBSC, RalvaRel, Bitcoin,
            // Ethereum, Usdt, then the chain-native entries. Keys already present from an earlier
            // call keep their old positions.
            case ralvarel:
                // A new ralvaRelBSC instance is built on each call and replaces any earlier one
                // under the same key.
                CryptoCurrency ralvaRelBSC = new BEP20CryptoCurrency(WalletKeyManager.getInstance().getHdWallet(), WalletConfig.RalvaRelBSC.getCoin(), false);
                defaultTokens.put(WalletConfig.RalvaRelBSC.getKey(), ralvaRelBSC);
                defaultHomeSection.put(WalletConfig.RalvaRelBSC.getKey(), ralvaRelBSC);
                // Only the home section gets RalvaRel here; setDefaultTokens has already put it
                // into defaultTokens for this flavor.
                if (supportedErc20Tokens.containsKey(WalletConfig.RalvaRel.getKey()) && supportedErc20Tokens.get(WalletConfig.RalvaRel.getKey()) != null) {
                    defaultHomeSection.put(WalletConfig.RalvaRel.getKey(), supportedErc20Tokens.get(WalletConfig.RalvaRel.getKey()));
                }
                if (bitcoin != null) {
                    defaultHomeSection.put(WalletConfig.Bitcoin.getKey(), bitcoin);
                }
                if (supportedBlockchains.containsKey(WalletConfig.Ethereum.getKey()) && supportedBlockchains.get(WalletConfig.Ethereum.getKey()) != null) {
                    defaultHomeSection.put(WalletConfig.Ethereum.getKey(), supportedBlockchains.get(WalletConfig.Ethereum.getKey()));
                }
                if (supportedErc20Tokens.containsKey(WalletConfig.Usdt.getKey()) && supportedErc20Tokens.get(WalletConfig.Usdt.getKey()) != null) {
                    defaultHomeSection.put(WalletConfig.Usdt.getKey(), supportedErc20Tokens.get(WalletConfig.Usdt.getKey()));
                }
                // Adds the chain-native entries to both the home section and defaultTokens.
                setupBinanceNativeTokens();
                break;
            case aWallet:
            case magnito:
            case mrCrypto:
            case drCrypto:
                if (bitcoin != null) {
                    defaultHomeSection.put(WalletConfig.Bitcoin.getKey(), bitcoin);
                }
                if (supportedBlockchains.containsKey(WalletConfig.Ethereum.getKey()) && supportedBlockchains.get(WalletConfig.Ethereum.getKey()) != null) {
                    defaultHomeSection.put(WalletConfig.Ethereum.getKey(), supportedBlockchains.get(WalletConfig.Ethereum.getKey()));
                }
                setupBinanceNativeTokens();
                break;
            // This flavor also adds a mainnet-only BEP20 token and moves four more blockchains
            // into the home section.
            case dok:
                if (bitcoin != null) {
                    defaultHomeSection.put(WalletConfig.Bitcoin.getKey(), bitcoin);
                }
                if (supportedBlockchains.containsKey(WalletConfig.Ethereum.getKey()) && supportedBlockchains.get(WalletConfig.Ethereum.getKey()) != null) {
                    defaultHomeSection.put(WalletConfig.Ethereum.getKey(), supportedBlockchains.get(WalletConfig.Ethereum.getKey()));
                }
                if (supportedErc20Tokens.containsKey(WalletConfig.Usdt.getKey()) && supportedErc20Tokens.get(WalletConfig.Usdt.getKey()) != null) {
                    defaultHomeSection.put(WalletConfig.Usdt.getKey(), supportedErc20Tokens.get(WalletConfig.Usdt.getKey()));
                }
                setupBinanceNativeTokens();
                // Built only on mainnet, as a new instance on each call, replacing any earlier one
                // under its key in both maps.
                if (NetworkProviderUtils.getInstance().isMainnet()) {
                    CryptoCurrency kampay = new BEP20CryptoCurrency(WalletKeyManager.getInstance().getHdWallet(), WalletConfig.Kampay.getCoin(), false);
                    defaultTokens.put(WalletConfig.Kampay.getKey(), kampay);
                    defaultHomeSection.put(WalletConfig.Kampay.getKey(), kampay);
                }
                // For this flavor setDefaultTokens has already copied every supported blockchain
                // into defaultTokens, so the visible effect of these calls is adding the four keys
                // to the home section.
                addSupportedCurrencyAsDefault(WalletConfig.BitcoinCash.getKey());
                addSupportedCurrencyAsDefault(WalletConfig.Litecoin.getKey());
                addSupportedCurrencyAsDefault(WalletConfig.Stellar.getKey());
                addSupportedCurrencyAsDefault(WalletConfig.Ripple.getKey());
                break;
        }
        // Emits even when nothing changed, and always the same map instance.
        defaultHomeSection$.accept(defaultHomeSection);
    }

    /**
     * Retrieve default crypto currencies objects to be fed to the UI component
     */
    private synchronized void setDefaultTokens() {
        // Only adds entries and never removes those left from an earlier call. Every flavor but
        // ralvarel takes all supported blockchains plus Usdt when it was fetched. ralvarel takes
        // RalvaRel, Ethereum, Bitcoin and Usdt when they are present.
        switch (AppFlavors.valueOf(BuildConfig.FLAVOR)) {
            case dok:
            case aWallet:
            case magnito:
            case mrCrypto:
            case drCrypto:
                defaultTokens.putAll(supportedBlockchains);
                if (supportedErc20Tokens.containsKey(WalletConfig.Usdt.getKey()) && supportedErc20Tokens.get(WalletConfig.Usdt.getKey()) != null) {
                    defaultTokens.put(WalletConfig.Usdt.getKey(), supportedErc20Tokens.get(WalletConfig.Usdt.getKey()));
                }
                break;
            case ralvarel:
                if (supportedErc20Tokens.containsKey(WalletConfig.RalvaRel.getKey()) && supportedErc20Tokens.get(WalletConfig.RalvaRel.getKey()) != null) {
                    defaultTokens.put(WalletConfig.RalvaRel.getKey(), supportedErc20Tokens.get(WalletConfig.RalvaRel.getKey()));
                }
                if (supportedBlockchains.containsKey(WalletConfig.Ethereum.getKey()) && supportedBlockchains.get(WalletConfig.Ethereum.getKey()) != null) {
                    defaultTokens.put(WalletConfig.Ethereum.getKey(), supportedBlockchains.get(WalletConfig.Ethereum.getKey()));
                }
                if (supportedBlockchains.containsKey(WalletConfig.Bitcoin.getKey()) && supportedBlockchains.get(WalletConfig.Bitcoin.getKey()) != null) {
                    defaultTokens.put(WalletConfig.Bitcoin.getKey(), supportedBlockchains.get(WalletConfig.Bitcoin.getKey()));
                }
                if (supportedErc20Tokens.containsKey(WalletConfig.Usdt.getKey()) && supportedErc20Tokens.get(WalletConfig.Usdt.getKey()) != null) {
                    defaultTokens.put(WalletConfig.Usdt.getKey(), supportedErc20Tokens.get(WalletConfig.Usdt.getKey()));
                }
                break;
        }
    }

    /**
     * Retrieve favorites crypto currencies objects to be fed to the UI components
     */
    private void setFavoriteTokens() {
        // When nothing is stored yet, this saves the current favorites first: empty on the first
        // run or after reset, so storage starts as an empty map.
        if (PreferencesManagerUtils.getFavoriteTokens(getAllCurrencies()) == null) {
            PreferencesManagerUtils.saveFavoriteTokens(getFavoriteTokensInfo(favoriteTokens));
        }

        if (AppFlavors.valueOf(BuildConfig.FLAVOR) != AppFlavors.ralvarel) {
            // Non-ralvarel flavors re-seed favorites when storage is empty or any default favorite
            // symbol is missing; stored entries are kept and only the preset coins are merged in.
            if (PreferencesManagerUtils.getFavoriteTokens(getAllCurrencies()).isEmpty() || !hasDefaultFavorites(PreferencesManagerUtils.getFavoriteTokens(getAllCurrencies()).keySet())) {
                // Copied into a new map so that merging presets doesn't change the map returned
                // from storage.
                LinkedHashMap<String, CryptoCoinInfo> favoriteTokensMapper = new LinkedHashMap<>(PreferencesManagerUtils.getFavoriteTokens(getAllCurrencies()));
                // Only these two flavors merge the preset coins back in; the other non-ralvarel
                // flavors keep whatever was stored.
                if (AppFlavors.valueOf(BuildConfig.FLAVOR) == AppFlavors.drCrypto || AppFlavors.valueOf(BuildConfig.FLAVOR) == AppFlavors.mrCrypto) {
                    favoriteTokensMapper.putAll(getBitsmartFavoritedCoins());
                }
                // Saving after the update stores only what resolved into favoriteTokens. Example:
                // on testnet a stored Litecoin key is not in filteredSupportedBlockchains, so it
                // is not resolved and is dropped from storage. The else branch doesn't save, so
                // unresolved entries stay stored there.
                updateFavoriteTokens(favoriteTokensMapper);
                PreferencesManagerUtils.saveFavoriteTokens(getFavoriteTokensInfo(favoriteTokens));
            } else {
                updateFavoriteTokens(PreferencesManagerUtils.getFavoriteTokens(getAllCurrencies()));
            }
        } else {
            // For ralvarel the stored favorites are applied as they are, without the
            // default-favorite check or any re-seeding.
            updateFavoriteTokens(PreferencesManagerUtils.getFavoriteTokens(getAllCurrencies()));
        }

    }

    /**
     * Only adds entries and is never cleared except by reset. Because ConcurrentHashMap rejects
     * null values, this must follow setSupportedBlockchains, and init keeps that order.
     */
    private void setFilteredSupportedBlockchains() {
        if (NetworkProviderUtils.getInstance().isMainnet()) {
            filteredSupportedBlockchains.putAll(supportedBlockchains);
        } else {
            filteredSupportedBlockchains.put(WalletConfig.Ethereum.getKey(), supportedBlockchains.get(WalletConfig.Ethereum.getKey()));
            filteredSupportedBlockchains.put(WalletConfig.Bitcoin.getKey(), supportedBlockchains.get(WalletConfig.Bitcoin.getKey()));
        }
    }

    /**
     * Retrieve blockchains crypto currencies objects to be fed to the UI component
     */
    private synchronized void setSupportedBlockchains() {
        // Seven entries, each a new instance replacing any earlier one. The Ethereum and Bitcoin
        // entries take only the HD wallet; the others also take a chain-specific key object from
        // WalletKeyManager.
        supportedBlockchains.put(WalletConfig.Ethereum.getKey(), new ETHCryptoCurrency(WalletKeyManager.getInstance().getHdWallet(), WalletConfig.Ethereum.getCoin(), false));
        supportedBlockchains.put(WalletConfig.Bitcoin.getKey(), new BTCCryptoCurrency(WalletKeyManager.getInstance().getHdWallet(), WalletConfig.Bitcoin.getCoin(), false));
        supportedBlockchains.put(WalletConfig.Litecoin.getKey(), new LTCCryptoCurrency(WalletKeyManager.getInstance().getLtc(), WalletKeyManager.getInstance().getHdWallet(), WalletConfig.Litecoin.getCoin(), false));
        supportedBlockchains.put(WalletConfig.Dash.getKey(), new DashCryptoCurrency(WalletKeyManager.getInstance().getDash(), WalletKeyManager.getInstance().getHdWallet(), WalletConfig.Dash.getCoin(), false));
        supportedBlockchains.put(WalletConfig.BitcoinCash.getKey(), new BCHCryptoCurrency(WalletKeyManager.getInstance().getBch(), WalletKeyManager.getInstance().getHdWallet(), WalletConfig.BitcoinCash.getCoin(), false));
        supportedBlockchains.put(WalletConfig.Stellar.getKey(), new XLMCryptoCurrency(WalletKeyManager.getInstance().getXlm(), WalletKeyManager.getInstance().getHdWallet(), WalletConfig.Stellar.getCoin(), false));
        supportedBlockchains.put(WalletConfig.Ripple.getKey(), new XRPCryptoCurrency(WalletKeyManager.getInstance().getXrp(), WalletKeyManager.getInstance().getHdWallet(), WalletConfig.Ripple.getCoin(), false));
    }

    /**
     * Setup the BinanceBC and BSC tokens Native crypto currency to be used in the app
     */
    private void setupBinanceNativeTokens() {
        // The BC entry is added only on mainnet and the BSC entry always; both are new instances
        // replacing any earlier ones under their keys.
        if (NetworkProviderUtils.getInstance().isMainnet()) {
            CryptoCurrency binance = new BNBBinanceChainCurrency(WalletKeyManager.getInstance().getHdWallet(), WalletConfig.Binance_BC.getCoin(), false);
            defaultHomeSection.put(WalletConfig.Binance_BC.getKey(), binance);
            defaultTokens.put(WalletConfig.Binance_BC.getKey(), binance);
        }
        CryptoCurrency binanceSmart = new BNBSmartChainCurrency(WalletKeyManager.getInstance().getHdWallet(), WalletConfig.Binance_BSC.getCoin(), false);
        defaultHomeSection.put(WalletConfig.Binance_BSC.getKey(), binanceSmart);
        defaultTokens.put(WalletConfig.Binance_BSC.getKey(), binanceSmart);
    }

    /**
     * Retrieve favorites crypto currencies objects and append to all default crypto currencies to be fed to the UI components
     */
    private void updateCryptoCurrencies() {
        // Drops every combined entry whose key is not a default, which removes unfavorited tokens,
        // then adds the current favorites. Example: combined {D, F1, F2}, defaults {D}, favorites
        // {F2} gives {D, F2}. Default values are not refreshed from defaultTokens here.
        cryptoCurrencies.keySet().retainAll(defaultTokens.keySet());
        cryptoCurrencies.putAll(favoriteTokens);
        cryptoCurrencies$.accept(cryptoCurrencies);
    }

    /**
     * Create a new mapped list of favorites crypto currencies objects that is fed to the UI components
     *
     * @param tokenMapDTO mapped list of favorite crypto currencies data
     */
    private synchronized void updateFavoriteTokens(LinkedHashMap<String, CryptoCoinInfo> tokenMapDTO) {
        // A null map leaves favorites unchanged and emits nothing on the favorites relay, but the
        // combined list is still recomputed below.
        if (tokenMapDTO != null) {
            favoriteTokens.clear();
            // Each key is resolved in order: filtered blockchains, then supported ERC-20 tokens,
            // then a new BEP20 instance built from the stored info when its type is BEP20. Any
            // other key is dropped, and stored order is kept for what remains.
            for (String key : tokenMapDTO.keySet()) {
                if (filteredSupportedBlockchains.containsKey(key)) {
                    favoriteTokens.put(key, filteredSupportedBlockchains.get(key));
                } else if (supportedErc20Tokens.containsKey(key)) {
                    favoriteTokens.put(key, supportedErc20Tokens.get(key));
                } else if (tokenMapDTO.get(key).getCryptoCurrencyType() == CryptoCurrencyType.BEP20) { //custom tokens
                    favoriteTokens.put(key, new BEP20CryptoCurrency(WalletKeyManager.getInstance().getHdWallet(), tokenMapDTO.get(key), false));
                }
            }

            favoriteTokens.keySet().retainAll(tokenMapDTO.keySet());
            favoriteTokens$.accept(favoriteTokens);
        }
        updateCryptoCurrencies();
    }

    /**
     * A BEP20 token is keyed by its symbol followed by CryptoCurrencyType.BEP20.toString(), and
     * any other token by its symbol alone, matching the key onEvent builds. Storage is written
     * only for a new key, but the in-memory maps and relays are updated every time.
     */
    public synchronized void addCustomTokensAsFavorite(CryptoCurrency token) {
        if (token != null) {
            // Copied so the map returned from storage is not changed before it is saved.
            LinkedHashMap<String, CryptoCoinInfo> favorites = new LinkedHashMap<>(PreferencesManagerUtils.getFavoriteTokens(getAllCurrencies()));
            String symbol;
            if (token.getCryptoCurrencyType() == CryptoCurrencyType.BEP20) {
                symbol = token.getSymbol().concat(CryptoCurrencyType.BEP20.toString());
            } else {
                symbol = token.getSymbol();
            }
            // The presence check uses the same key the entry is stored under, so a BEP20 token is
            // checked under its suffixed key.
            if (!favorites.containsKey(symbol)) {
                favorites.put(symbol, token.getCoinInfo());
                PreferencesManagerUtils.saveFavoriteTokens(favorites);
            }
            // Registering the token among supported ERC-20 tokens lets a later
            // updateFavoriteTokens resolve this key to the same instance instead of dropping it or
            // building a new one.
            supportedErc20Tokens.put(symbol, token);
            favoriteTokens.put(symbol, token);
            favoriteTokens$.accept(favoriteTokens);
            cryptoCurrencies.put(symbol, token);
            cryptoCurrencies$.accept(cryptoCurrencies);
        }
    }

    /**
     * Empties favorites and strips them from the combined list; stored preferences are left
     * unchanged.
     */
    public void clearFavoriteTokens() {
        updateFavoriteTokens(new LinkedHashMap<>());
    }

    /**
     * Returns the live map that the relay also emits, not a copy, so changes made by callers are
     * seen by every subscriber.
     */
    public LinkedHashMap<String, CryptoCurrency> getCryptoCurrencies() {
        return cryptoCurrencies;
    }

    public BehaviorRelay<LinkedHashMap<String, CryptoCurrency>> getCryptoCurrenciesObservable() {
        return cryptoCurrencies$;
    }

    public BehaviorRelay<LinkedHashMap<String, CryptoCurrency>> getDefaultHomeSectionObservable() {
        return defaultHomeSection$;
    }

    /**
     * These getters return the live internal maps, so anything written through them changes the
     * manager's state directly.
     */
    public ConcurrentHashMap<String, CryptoCurrency> getDefaultTokens() {
        return defaultTokens;
    }

    public BehaviorRelay<LinkedHashMap<String, CryptoCurrency>> getFavoriteTokensObservable() {
        return favoriteTokens$;
    }

    public ConcurrentHashMap<String, CryptoCurrency> getFilteredSupportedBlockchains() {
        return filteredSupportedBlockchains;
    }

    public ConcurrentHashMap<String, CryptoCurrency> getSupportedBlockchains() {
        return supportedBlockchains;
    }

    public ConcurrentHashMap<String, CryptoCurrency> getSupportedErc20Tokens() {
        return supportedErc20Tokens;
    }

    /**
     * Order matters: the favorite symbols must exist before favorites are checked, and the
     * blockchains must be filled before filtering, which cannot store nulls. With false, no
     * defaults, favorites or combined list are built and no status is emitted.
     */
    public void init(boolean refreshSupportedToken) {
        EventBusHelper.getInstance().subscribeToBusEvents(this);
        setDefaultFavoriteCurrencySymbols();
        setSupportedBlockchains();
        setFilteredSupportedBlockchains();
        if (refreshSupportedToken) {
            refreshSupportedTokens();
        }
    }

    /**
     * Returns a boxed Boolean and needs init to have run, because the set is null before that.
     */
    public Boolean isDefaultFavoriteCurrencySymbols(String symbol) {
        return defaultFavoriteCurrencySymbols.contains(symbol);
    }

    public boolean isDefaultHomeSectionToken(String tokenSymbol) {
        return defaultHomeSection.containsKey(tokenSymbol);
    }

    public boolean isDefaultToken(String tokenSymbol) {
        return defaultTokens.containsKey(tokenSymbol);
    }

    /**
     * Listens to balance refresh events and sets the balance on the matching default or favorite token
     *
     * @param refreshBalanceEvent RefreshBalanceEvent data
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(@NonNull RefreshBalanceEvent refreshBalanceEvent) {
        // The event is ignored unless it is flagged for update and carries a balance with a type.
        // An empty symbol is ignored too.
        if (refreshBalanceEvent.isToRefreshBalanceUpdate() && refreshBalanceEvent.getCryptoBalance() != null && refreshBalanceEvent.getCryptoBalance().getCryptoCurrencyType() != null) {
            String symbol = refreshBalanceEvent.getCryptoBalance().getCryptoSymbol();
            if (ExtensionUtils.isEmpty(symbol)) return;

            switch (refreshBalanceEvent.getCryptoBalance().getCryptoCurrencyType()) {
                // Both chain-native types look up defaultTokens by the type's string rather than
                // by the balance's symbol.
                case BNB_BC:
                case BNB_BSC:
                    defaultTokens.get(refreshBalanceEvent.getCryptoBalance().getCryptoCurrencyType().toString()).setBalance(refreshBalanceEvent.getCryptoBalance());
                    break;
                // Appends the type string to the symbol, then falls through to the default branch
                // without a break. Example: symbol "ABC" becomes "ABC" plus
                // CryptoCurrencyType.BEP20.toString(), the same key addCustomTokensAsFavorite
                // uses.
                case BEP20:
                    symbol = symbol.concat(refreshBalanceEvent.getCryptoBalance().getCryptoCurrencyType().toString());
                default:
                    // Defaults are checked before favorites, so a key present in both updates only
                    // the default's instance.
                    if (defaultTokens.containsKey(symbol)) {
                        defaultTokens.get(symbol).setBalance(refreshBalanceEvent.getCryptoBalance());
                    } else if (favoriteTokens.containsKey(symbol)) {
                        favoriteTokens.get(symbol).setBalance(refreshBalanceEvent.getCryptoBalance());
                    }
                    break;
            }
        }
    }

    /**
     * Update crypto Currency balance from Socket event
     *
     * @param transactionUpdateSocketEvent Incoming transactionUpdateSocketEvent from Socket
     */
    public synchronized void refreshCryptoBalanceFromSocket(TransactionUpdateSocketEvent transactionUpdateSocketEvent) {
        // Two token names, matched ignoring case, go to the instances held by
        // CryptoCurrencyHelper. Every other name is matched against each combined entry's symbol,
        // and each match is cast to ERC20CryptoCurrency and updated.
        if (transactionUpdateSocketEvent.getData().getToken().equalsIgnoreCase("ETH")) {
            CryptoCurrencyHelper.getInstance().getETH().updateBalance(transactionUpdateSocketEvent);
        } else if (transactionUpdateSocketEvent.getData().getToken().equalsIgnoreCase("PMA")) {
            CryptoCurrencyHelper.getInstance().getPMA().updateBalance(transactionUpdateSocketEvent);
        } else {
            for (CryptoCurrency item : getInstance().getCryptoCurrencies().values()) {
                if (transactionUpdateSocketEvent.getData().getToken().equalsIgnoreCase(item.getSymbol())) {
                    ((ERC20CryptoCurrency) item).updateBalance(transactionUpdateSocketEvent);
                }
            }
        }
    }

    /**
     * Gets the supported ERC-20 tokens and map them to be able to create and instance of it
     */
    public void refreshSupportedTokens(SupportedERC20UpdateListener refreshSupportedTokensListener) {
        // Fills supportedErc20Tokens with the same mapping as the private variant but does not
        // rebuild defaults, favorites or the combined list, and emits no status. onCurrencySetup
        // fires before processing and onUpdateSupportedERC20 after, even for an empty response;
        // failures call onUpdateError.
        WalletService.getInstance().updateSupportedErc20List(new ResponseCallback<ConcurrentHashMap<String, CryptoCoinInfo>>() {
            @Override
            public void onSuccess(ConcurrentHashMap<String, CryptoCoinInfo> response) {
                refreshSupportedTokensListener.onCurrencySetup();
                if (response != null && response.size() > 0) {
                    for (String key : response.keySet()) {
                        if (key.equalsIgnoreCase("PMA")) {
                            supportedErc20Tokens.put(WalletConfig.RalvaRel.getKey(), new ERC20CryptoCurrency(WalletKeyManager.getInstance().getHdWallet(), WalletConfig.RalvaRel.getCoin(), false));
                        } else if (key.equalsIgnoreCase("USDT")) {
                            supportedErc20Tokens.put(WalletConfig.Usdt.getKey(), new USDTCryptoCurrency(WalletKeyManager.getInstance().getHdWallet(), WalletConfig.Usdt.getCoin(), false));
                        } else {
                            supportedErc20Tokens.put(key, new ERC20CryptoCurrency(WalletKeyManager.getInstance().getHdWallet(), response.get(key), false));
                        }
                    }
                }
                refreshSupportedTokensListener.onUpdateSupportedERC20();
            }

            @Override
            public void onError(Throwable throwable) {
                refreshSupportedTokensListener.onUpdateError();
            }
        });
    }

    /**
     * Removes a custom token from favorite tokens list
     *
     * @param token the custom token to be removed
     */
    public void removeFavoriteToken(String token) {
        // Acts only when stored favorites exist and are not empty. The key must be the storage
        // key, such as the suffixed form for BEP20 tokens.
        LinkedHashMap<String, CryptoCoinInfo> favorites = PreferencesManagerUtils.getFavoriteTokens(getAllCurrencies());
        if (favorites != null && !favorites.isEmpty()) {
            favorites.remove(token);
            PreferencesManagerUtils.saveFavoriteTokens(favorites);
            favoriteTokens.remove(token);
            favoriteTokens$.accept(favoriteTokens);
            cryptoCurrencies.remove(token);
            cryptoCurrencies$.accept(cryptoCurrencies);
        }
    }

    /**
     * Leaves defaultFavoriteCurrencySymbols and the initialization subject unchanged. init must be
     * called again to refill the maps and resubscribe, and the relays emit the emptied maps.
     */
    public void reset() {
        EventBusHelper.getInstance().unsubscribeToBusEvents(this);
        supportedBlockchains.clear();
        supportedErc20Tokens.clear();
        filteredSupportedBlockchains.clear();
        defaultTokens.clear();
        defaultHomeSection.clear();
        favoriteTokens.clear();
        cryptoCurrencies.clear();
        defaultHomeSection$.accept(defaultHomeSection);
        favoriteTokens$.accept(favoriteTokens);
        cryptoCurrencies$.accept(cryptoCurrencies);
    }

    /**
     * Store given favorites crypto token into the shared preference, leaving out default tokens
     *
     * @param favoriteTokens added favorites crypto currencies symbols
     */
    public void saveFavoriteTokens(@NonNull LinkedHashMap<String, CryptoCoinInfo> favoriteTokens) {
        // Changes the caller's map in place. Example: with ETH as a default, {ETH, ABC} is stored
        // as {ABC}, and the favorites are then rebuilt from it.
        favoriteTokens.keySet().removeAll(defaultTokens.keySet());
        PreferencesManagerUtils.saveFavoriteTokens(favoriteTokens);
        updateFavoriteTokens(favoriteTokens);
    }

    /**
     * Store given favorites crypto token into the shared preference, leaving out default home section tokens
     *
     * @param favoriteTokens added favorites crypto currencies symbols
     */
    public void saveFavoriteTokensRemoveDefaultHome(@NonNull LinkedHashMap<String, CryptoCoinInfo> favoriteTokens) {
        // Strips only home-section keys, so a default that is not in the home section can be
        // stored as a favorite; the WalletConfig.Dash key for the dok flavor is one such case.
        favoriteTokens.keySet().removeAll(defaultHomeSection.keySet());
        PreferencesManagerUtils.saveFavoriteTokens(favoriteTokens);
        updateFavoriteTokens(favoriteTokens);
    }

    /**
     * Returns a subject that emits whether the manager finished its initialization
     *
     * @return the initialization status subject
     */
    public synchronized BehaviorSubject<Boolean> subscribeToCryptoCurrencyManagerInitializationStatusUpdates() {
        // Returns the same subject on every call; new subscribers get the latest status replayed.
        return isCryptoCurrencyManagerInitialized$;
    }

    /**
     * Updates crypto currency balance
     *
     * @param symbol Crypto symbol of the Crypto currency
     * @param isAppRunning the balance is refreshed only when this is true
     */
    public void updateBalance(String symbol, boolean isAppRunning) {
        // Does nothing when the app is not running or when the symbol is not in the combined list.
        if (isAppRunning) {
            if (cryptoCurrencies != null && !cryptoCurrencies.keySet().isEmpty() && cryptoCurrencies.containsKey(symbol)) {
                cryptoCurrencies.get(symbol).refreshBalance();
            }
        }
    }

    /**
     * Updates all supported crypto currencies balance
     *
     * @param isAppRunning the balances are refreshed only when this is true
     */
    public void updateBalances(boolean isAppRunning) {
        // Refreshes every entry in the combined list, which holds defaults and favorites once the
        // setup steps have run.
        if (isAppRunning) {
            if (cryptoCurrencies != null && !cryptoCurrencies.values().isEmpty()) {
                for (CryptoCurrency cryptoCurrency : cryptoCurrencies.values()) {
                    cryptoCurrency.refreshBalance();
                }
            }
        }
    }
}
