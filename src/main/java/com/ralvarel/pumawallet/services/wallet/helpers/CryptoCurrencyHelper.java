/*
 * Gives the wallet one place to look up currency objects and to derive addresses and extended
 * public keys. Typed getters and key lookups read the currency map, ERC20 token map and
 * supported-blockchain map held by CryptoCurrencyManager. The address and xpub getters instead
 * build their own currency objects from WalletKeyManager's HD wallet and cache them in fields.
 * Each cached object is shared by the address and xpub getter of the same coin and lives until
 * onWalletResetOrLogout clears it. Coin-info lists are built from a currency map and returned as a
 * serialized deep copy.
 */
package com.ralvarel.pumawallet.services.wallet.helpers;

import android.text.TextUtils;

import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.services.wallet.currencies.BCHCryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.currencies.BNBBinanceChainCurrency;
import com.ralvarel.pumawallet.services.wallet.currencies.BNBSmartChainCurrency;
import com.ralvarel.pumawallet.services.wallet.currencies.BTCCryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.currencies.DashCryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.currencies.ERC20CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.currencies.ETHCryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.currencies.LTCCryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.currencies.XLMCryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.currencies.XRPCryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.enums.CryptoCurrencyType;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.managers.CryptoCurrencyManager;
import com.ralvarel.pumawallet.services.wallet.managers.WalletKeyManager;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.SerializationUtils;

public class CryptoCurrencyHelper {

    private static CryptoCurrencyHelper instance;
    /**
     * Lazily built per-coin objects read only by the address and xpub getters; each is created
     * with false as its last constructor argument, apart from the entries in
     * CryptoCurrencyManager, and is null until first use or after a reset.
     */
    private BCHCryptoCurrency bchCryptoCurrency;
    private BTCCryptoCurrency btcCryptoCurrency;
    private DashCryptoCurrency dashCryptoCurrency;
    private LTCCryptoCurrency ltcCryptoCurrency;
    private ETHCryptoCurrency ethCryptoCurrency;
    private XRPCryptoCurrency xrpCryptoCurrency;
    private XLMCryptoCurrency xlmCryptoCurrency;
    private BNBBinanceChainCurrency bnbBinanceChainCurrency;

    /**
     * Lazily creates the single shared helper; synchronized so concurrent first calls cannot
     * create two.
     */
    public static synchronized CryptoCurrencyHelper getInstance() {
        if (instance == null) {
            instance = new CryptoCurrencyHelper();
        }
        return instance;
    }

    /**
     * Returns the managed Bitcoin Cash entry, or null when the map has nothing under its config
     * key; the cast requires any entry there to be a BCHCryptoCurrency. The other synchronized
     * typed getters follow the same pattern with their own config key and class.
     */
    public synchronized BCHCryptoCurrency getBCH() {
        return (BCHCryptoCurrency) CryptoCurrencyManager.getInstance().getCryptoCurrencies().get(WalletConfig.BitcoinCash.getKey());
    }

    public synchronized BNBBinanceChainCurrency getBNBBinanceChain() {
        return (BNBBinanceChainCurrency) CryptoCurrencyManager.getInstance().getCryptoCurrencies().get(WalletConfig.Binance_BC.getKey());
    }

    /**
     * Creates the Binance Chain object from the HD wallet on first call and reuses it afterwards;
     * the xpub getter below shares the same cached instance.
     */
    public String getBNBBinanceChainAddress() {
        if (bnbBinanceChainCurrency == null) {
            bnbBinanceChainCurrency = new BNBBinanceChainCurrency(
                    WalletKeyManager.getInstance().getHdWallet(),
                    WalletConfig.Binance_BC.getCoin(),
                    false
            );
        }
        return bnbBinanceChainCurrency.getAddress();
    }

    public String getBNBBinanceChainXpub() {
        if (bnbBinanceChainCurrency == null) {
            bnbBinanceChainCurrency = new BNBBinanceChainCurrency(
                    WalletKeyManager.getInstance().getHdWallet(),
                    WalletConfig.Binance_BC.getCoin(),
                    false
            );
        }
        return bnbBinanceChainCurrency.getxPubKey();
    }

    public synchronized BNBSmartChainCurrency getBNBSmartChain() {
        return (BNBSmartChainCurrency) CryptoCurrencyManager.getInstance().getCryptoCurrencies().get(WalletConfig.Binance_BSC.getKey());
    }

    public synchronized BTCCryptoCurrency getBTC() {
        return (BTCCryptoCurrency) CryptoCurrencyManager.getInstance().getCryptoCurrencies().get(WalletConfig.Bitcoin.getKey());
    }

    /**
     * Unlike the BTC and BNB variants, the Bitcoin Cash object is also given WalletKeyManager's
     * getBch() value along with the HD wallet.
     */
    public String getBchAddress() {
        if (bchCryptoCurrency == null) {
            bchCryptoCurrency = new BCHCryptoCurrency(
                    WalletKeyManager.getInstance().getBch(),
                    WalletKeyManager.getInstance().getHdWallet(),
                    WalletConfig.BitcoinCash.getCoin(),
                    false
            );
        }
        return bchCryptoCurrency.getAddress();
    }

    public String getBchXpub() {
        if (bchCryptoCurrency == null) {
            bchCryptoCurrency = new BCHCryptoCurrency(
                    WalletKeyManager.getInstance().getBch(),
                    WalletKeyManager.getInstance().getHdWallet(),
                    WalletConfig.BitcoinCash.getCoin(),
                    false
            );
        }
        return bchCryptoCurrency.getxPubKey();
    }

    public String getBtcAddress() {
        if (btcCryptoCurrency == null) {
            btcCryptoCurrency = new BTCCryptoCurrency(
                    WalletKeyManager.getInstance().getHdWallet(),
                    WalletConfig.Bitcoin.getCoin(),
                    false
            );
        }
        return btcCryptoCurrency.getAddress();
    }

    public String getBtcXpub() {
        if (btcCryptoCurrency == null) {
            btcCryptoCurrency = new BTCCryptoCurrency(
                    WalletKeyManager.getInstance().getHdWallet(),
                    WalletConfig.Bitcoin.getCoin(),
                    false
            );
        }
        return btcCryptoCurrency.getxPubKey();
    }

    /**
     * Builds a map from currency key to coin info. When sortByValue is true the entries are
     * ordered by key in natural String order through a TreeMap, not by any value: input keys ETH,
     * BTC, BCH come out as BCH, BTC, ETH. Otherwise the input map's iteration order is kept.
     */
    public LinkedHashMap<String, CryptoCoinInfo> getCoinInfoList(LinkedHashMap<String, CryptoCurrency> currencies, boolean sortByValue) {
        LinkedHashMap<String, CryptoCoinInfo> list = new LinkedHashMap<>();
        if (sortByValue) {
            TreeMap<String, CryptoCoinInfo> sortedResultsMap = new TreeMap<>();
            for (Map.Entry<String, CryptoCurrency> entry : currencies.entrySet()) {
                sortedResultsMap.put(entry.getKey(), entry.getValue().getCoinInfo());
            }
            list.putAll(sortedResultsMap);
        } else {
            for (Map.Entry<String, CryptoCurrency> entry : currencies.entrySet()) {
                list.put(entry.getKey(), entry.getValue().getCoinInfo());
            }
        }
        // SerializationUtils.clone deep-copies the map through Java serialization, so callers get
        // CryptoCoinInfo copies they can change without touching the currencies; every value must
        // be serializable or the clone throws.
        return SerializationUtils.clone(list);
    }

    /**
     * Same as the LinkedHashMap overload, but a ConcurrentHashMap has no defined order, so without
     * sorting the result follows whatever order its iteration yields.
     */
    public LinkedHashMap<String, CryptoCoinInfo> getCoinInfoList(ConcurrentHashMap<String, CryptoCurrency> currencies, boolean sortByValue) {
        LinkedHashMap<String, CryptoCoinInfo> list = new LinkedHashMap<>();
        if (sortByValue) {
            TreeMap<String, CryptoCoinInfo> sortedResultsMap = new TreeMap<>();
            for (Map.Entry<String, CryptoCurrency> entry : currencies.entrySet()) {
                sortedResultsMap.put(entry.getKey(), entry.getValue().getCoinInfo());
            }
            list.putAll(sortedResultsMap);
        } else {
            for (Map.Entry<String, CryptoCurrency> entry : currencies.entrySet()) {
                list.put(entry.getKey(), entry.getValue().getCoinInfo());
            }
        }
        return SerializationUtils.clone(list);
    }

    /**
     * Resolves a currency by key, which must be non-null; BNB is treated as an alias for BNB_BC. A
     * key in the main currency map is returned directly; otherwise ERC20 tokens are tried, then
     * supported blockchains, and null comes back when none match.
     */
    public CryptoCurrency getCryptoCurrency(String key) {
        if (key.equals("BNB")) key = "BNB_BC";
        if (!CryptoCurrencyManager.getInstance().getCryptoCurrencies().containsKey(key)) {
            if (isErc20(key)) {
                return CryptoCurrencyManager.getInstance().getSupportedErc20Tokens().get(key);
            } else if (CryptoCurrencyManager.getInstance().getCryptoCurrencies().containsKey(key)) {
                return CryptoCurrencyManager.getInstance().getCryptoCurrencies().get(key);
            } else if (CryptoCurrencyManager.getInstance().getSupportedBlockchains().containsKey(key)) {
                return CryptoCurrencyManager.getInstance().getSupportedBlockchains().get(key);
            } else {
                return null;
            }
        } else {
            return CryptoCurrencyManager.getInstance().getCryptoCurrencies().get(key);
        }
    }

    /**
     * For BEP20 the type's string form is appended to the key before searching, so a token key is
     * looked up together with that suffix. The search then goes main currency map, ERC20 token
     * map, supported blockchains, otherwise null; unlike the single-argument overload there is no
     * BNB alias.
     */
    public CryptoCurrency getCryptoCurrency(String key, CryptoCurrencyType type) {
        if (type == CryptoCurrencyType.BEP20) {
            key = key.concat(type.toString());
        }
        if (CryptoCurrencyManager.getInstance().getCryptoCurrencies().containsKey(key)) {
            return CryptoCurrencyManager.getInstance().getCryptoCurrencies().get(key);
        } else if (isErc20(key)) {
            return CryptoCurrencyManager.getInstance().getSupportedErc20Tokens().get(key);
        } else if (CryptoCurrencyManager.getInstance().getSupportedBlockchains().containsKey(key)) {
            return CryptoCurrencyManager.getInstance().getSupportedBlockchains().get(key);
        } else {
            return null;
        }
    }

    public synchronized DashCryptoCurrency getDASH() {
        return (DashCryptoCurrency) CryptoCurrencyManager.getInstance().getCryptoCurrencies().get(WalletConfig.Dash.getKey());
    }

    public String getDashAddress() {
        if (dashCryptoCurrency == null) {
            dashCryptoCurrency = new DashCryptoCurrency(
                    WalletKeyManager.getInstance().getDash(),
                    WalletKeyManager.getInstance().getHdWallet(),
                    WalletConfig.Dash.getCoin(),
                    false
            );
        }
        return dashCryptoCurrency.getAddress();
    }

    public String getDashXpub() {
        if (dashCryptoCurrency == null) {
            dashCryptoCurrency = new DashCryptoCurrency(
                    WalletKeyManager.getInstance().getDash(),
                    WalletKeyManager.getInstance().getHdWallet(),
                    WalletConfig.Dash.getCoin(),
                    false
            );
        }
        return dashCryptoCurrency.getxPubKey();
    }

    public synchronized ETHCryptoCurrency getETH() {
        return (ETHCryptoCurrency) CryptoCurrencyManager.getInstance().getCryptoCurrencies().get(WalletConfig.Ethereum.getKey());
    }

    /**
     * Only the xpub uses the cached Ethereum object; the address is read from WalletKeyManager
     * directly in getEthereumAddress.
     */
    public String getEthXpub() {
        if (ethCryptoCurrency == null) {
            ethCryptoCurrency = new ETHCryptoCurrency(
                    WalletKeyManager.getInstance().getHdWallet(),
                    WalletConfig.Ethereum.getCoin(),
                    false
            );
        }
        return ethCryptoCurrency.getxPubKey();
    }

    /**
     * Reads the address from WalletKeyManager on every call without caching, returning null while
     * WalletKeyManager holds no Ethereum object.
     */
    public String getEthereumAddress() {
        if (WalletKeyManager.getInstance().getEth() == null) {
            return null;
        }
        return WalletKeyManager.getInstance().getEth().getAddress();
    }

    public synchronized LTCCryptoCurrency getLTC() {
        return (LTCCryptoCurrency) CryptoCurrencyManager.getInstance().getCryptoCurrencies().get(WalletConfig.Litecoin.getKey());
    }

    public String getLtcAddress() {
        if (ltcCryptoCurrency == null) {
            ltcCryptoCurrency = new LTCCryptoCurrency(
                    WalletKeyManager.getInstance().getLtc(),
                    WalletKeyManager.getInstance().getHdWallet(),
                    WalletConfig.Litecoin.getCoin(),
                    false
            );
        }
        return ltcCryptoCurrency.getAddress();
    }

    public String getLtcXpub() {
        if (ltcCryptoCurrency == null) {
            ltcCryptoCurrency = new LTCCryptoCurrency(
                    WalletKeyManager.getInstance().getLtc(),
                    WalletKeyManager.getInstance().getHdWallet(),
                    WalletConfig.Litecoin.getCoin(),
                    false
            );
        }
        return ltcCryptoCurrency.getxPubKey();
    }

    public synchronized ERC20CryptoCurrency getPMA() {
        return (ERC20CryptoCurrency) CryptoCurrencyManager.getInstance().getCryptoCurrencies().get(WalletConfig.RalvaRel.getKey());
    }

    public synchronized ERC20CryptoCurrency getUSDT() {
        return (ERC20CryptoCurrency) CryptoCurrencyManager.getInstance().getCryptoCurrencies().get(WalletConfig.Usdt.getKey());
    }

    public synchronized XLMCryptoCurrency getXLM() {
        return (XLMCryptoCurrency) CryptoCurrencyManager.getInstance().getCryptoCurrencies().get(WalletConfig.Stellar.getKey());
    }

    public synchronized XRPCryptoCurrency getXRP() {
        return (XRPCryptoCurrency) CryptoCurrencyManager.getInstance().getCryptoCurrencies().get(WalletConfig.Ripple.getKey());
    }

    /**
     * Stellar, like Ripple, Litecoin and Dash, is built on first use from a coin-specific
     * WalletKeyManager value plus the HD wallet, then cached for both its address and xpub
     * getters.
     */
    public String getXlmAddress() {
        if (xlmCryptoCurrency == null) {
            xlmCryptoCurrency = new XLMCryptoCurrency(
                    WalletKeyManager.getInstance().getXlm(),
                    WalletKeyManager.getInstance().getHdWallet(),
                    WalletConfig.Stellar.getCoin(),
                    false
            );
        }
        return xlmCryptoCurrency.getAddress();
    }

    public String getXlmXpub() {
        if (xlmCryptoCurrency == null) {
            xlmCryptoCurrency = new XLMCryptoCurrency(
                    WalletKeyManager.getInstance().getXlm(),
                    WalletKeyManager.getInstance().getHdWallet(),
                    WalletConfig.Stellar.getCoin(),
                    false
            );
        }
        return xlmCryptoCurrency.getxPubKey();
    }

    public String getXrpAddress() {
        if (xrpCryptoCurrency == null) {
            xrpCryptoCurrency = new XRPCryptoCurrency(
                    WalletKeyManager.getInstance().getXrp(),
                    WalletKeyManager.getInstance().getHdWallet(),
                    WalletConfig.Ripple.getCoin(),
                    false
            );
        }
        return xrpCryptoCurrency.getAddress();
    }

    public String getXrpXpub() {
        if (xrpCryptoCurrency == null) {
            xrpCryptoCurrency = new XRPCryptoCurrency(
                    WalletKeyManager.getInstance().getXrp(),
                    WalletKeyManager.getInstance().getHdWallet(),
                    WalletConfig.Ripple.getCoin(),
                    false
            );
        }
        return xrpCryptoCurrency.getxPubKey();
    }

    /**
     * True for the ETH and ERC20 types, grouping Ethereum itself with its tokens.
     */
    public boolean isErc20(CryptoCurrencyType type) {
        return type == CryptoCurrencyType.ETH || type == CryptoCurrencyType.ERC20;
    }

    /**
     * Null or empty symbols give false; ETH always gives true, and any other symbol is true only
     * if CryptoCurrencyManager lists it as a supported ERC20 token.
     */
    public boolean isErc20(String symbol) {
        if (TextUtils.isEmpty(symbol)) {
            return false;
        }
        return symbol.equals("ETH") || CryptoCurrencyManager.getInstance().getSupportedErc20Tokens().containsKey(symbol);
    }

    /**
     * After this, each address or xpub getter rebuilds its object from whatever HD wallet
     * WalletKeyManager holds at that time. The managed maps in CryptoCurrencyManager are left as
     * they are.
     */
    public void onWalletResetOrLogout() {
        // on wallet reset we need to set the objects to null
        ethCryptoCurrency = null;
        btcCryptoCurrency = null;
        bchCryptoCurrency = null;
        ltcCryptoCurrency = null;
        dashCryptoCurrency = null;
        xrpCryptoCurrency = null;
        xlmCryptoCurrency = null;
        bnbBinanceChainCurrency = null;
    }

}
