/*
 * Central registry of wallet constants and per-coin descriptors, all held in static members. Each
 * nested coin class exposes its fixed fields, a getKey that returns an identifier string, and a
 * getCoin that builds a new CryptoCoinInfo on every call and sets its CryptoCurrencyType
 * afterwards. For RalvaRelBSC, Kampay and RalvaRel, getName reads the network provider preference
 * at call time, and RalvaRelBSC and RalvaRel also choose their contract address per call, so
 * results follow whatever the current setting is. PullPayment groups request keys, status codes,
 * contract method names and numeric limits. Loading WalletConfig builds DEFAULT_FIAT_CURRENCY from
 * string resources through MainApplication.getInstance(), so the application instance must be
 * reachable before any member here is first touched.
 */
package com.ralvarel.pumawallet.config;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.di.modules.ModuleInjector;
import com.ralvarel.pumawallet.services.wallet.enums.CryptoCurrencyType;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;
import com.ralvarel.pumawallet.services.wallet.models.FiatCurrency;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

/**
 * Every member is static, so callers use the nested classes directly and never need a WalletConfig
 * instance.
 */
public class WalletConfig extends ModuleInjector {

    /**
     * A drawable resource id boxed as Integer, the same form the nested ICON_RES fields use.
     */
    public static final Integer DEFAULT_ICON_RES = R.drawable.background_gray_circle;
    /**
     * Evaluated once during class initialization, so the three strings come from the resources as
     * they are at that moment and are not refreshed later. If MainApplication.getInstance() cannot
     * supply resources then, class initialization fails and every member of WalletConfig becomes
     * unusable.
     */
    public static final FiatCurrency DEFAULT_FIAT_CURRENCY = new FiatCurrency(
            MainApplication.getInstance().getResources().getString(R.string.dollar_symbol),
            MainApplication.getInstance().getString(R.string.united_states_dollar),
            MainApplication.getInstance().getResources().getString(R.string.usd)
    );
    /**
     * Kept as a hex string with its 0x prefix rather than as a number, so it is passed on as text.
     */
    public static final String DEFAULT_ETH_GAS_ESTIMATES_HEX = "0x5208";
    /**
     * Also stored as prefixed hex text, ready to be joined with other hex data as a string.
     */
    public static final String HEX_OF_ERC20_GET_BALANCE = "0x70a08231";

    /**
     * Constants for the pull payment flow: request field keys, the status vocabulary, contract
     * method names and numeric limits.
     */
    public static final class PullPayment {
        public static final String K_REQUEST_ID = "requestID";
        /**
         * Two separate keys, "rate" and "rates", both exist, so code reading a request can look up
         * either one.
         */
        public static final String K_RATE_LEGACY = "rate";
        public static final String K_RATE = "rates";
        public static final String K_EXPIRY = "expiry";
        /**
         * The product 15 * 1000 evaluates to 15000.
         */
        public static final Integer CHECK_ALLOWANCE_INTERVAL = 15 * 1000;
        /**
         * The underscore literal 50_000 is 50000.
         */
        public static final Integer GAS_LIMIT = 50_000;
        /**
         * Far too large for long or any other primitive, so it is kept as a decimal string and has
         * to be parsed into an arbitrary-precision type before arithmetic.
         */
        public static final String MAX_UINT_256_VALUE = "10000000000000000000000000000000000000000000000000000";

        /**
         * Status codes are plain Strings, so comparisons against incoming values must use equals
         * rather than reference equality.
         */
        public static final class STATUS_CODE {
            public static final String PND = "PND";
            public static final String APR = "APR";
            public static final String REJ = "REJ";
            public static final String SUP = "SUP";
        }

        /**
         * Contract function names held as strings, used where a call is encoded by name.
         */
        public static final class Method {
            public static final String APPROVE = "approve";
            public static final String ALLOWANCE = "allowance";
        }
    }

    public static final class Ethereum {
        public static final String NAME = "Ethereum";
        public static final Integer ICON_RES = R.drawable.ic_eth_new;
        public final static String ICON_URL = "https://assets.wallet.example/icons/eth.png";
        public static final String SYMBOL = "ETH";
        public static final Integer DECIMALS = 18;

        /**
         * Returns SYMBOL directly, so the key is "ETH".
         */
        public static String getKey() {
            return SYMBOL;
        }

        /**
         * A new object is built on every call, so a caller that mutates the returned coin does not
         * affect other callers.
         */
        public static CryptoCoinInfo getCoin() {
            CryptoCoinInfo coin = new CryptoCoinInfo(NAME,
                    SYMBOL,
                    ICON_RES,
                    ICON_URL,
                    DECIMALS,
                    Integer.valueOf(3));
            // The currency type is not a constructor argument, so it is assigned right after
            // construction, before the coin is returned.
            coin.setCryptoCurrencyType(CryptoCurrencyType.ETH);
            return coin;
        }
    }

    /**
     * Binance_BSC and Binance_BC share SYMBOL "BNB" but differ in DECIMALS and currency type.
     */
    public static final class Binance_BSC {
        public final static String ICON_URL = "https://assets.wallet.example/icons/eth.png";
        public static final String NAME = "Binance Smart Chain";
        public static final String SYMBOL = "BNB";
        public static final Integer ICON_RES = R.drawable.ic_binance_smart_chain;
        public static final Integer DECIMALS = 18;

        public static String getKey() {
            // The key is the string form of BNB_BSC rather than SYMBOL, because SYMBOL alone would
            // not separate it from Binance_BC. Each call builds a whole coin only to read its
            // type.
            return getCoin().getCryptoCurrencyType().toString();
        }

        public static CryptoCoinInfo getCoin() {
            CryptoCoinInfo coin = new CryptoCoinInfo(NAME,
                    SYMBOL,
                    ICON_RES,
                    ICON_URL,
                    DECIMALS,
                    Integer.valueOf(3));
            coin.setCryptoCurrencyType(CryptoCurrencyType.BNB_BSC);
            return coin;
        }
    }

    public static final class Binance_BC {
        public final static String ICON_URL = "https://assets.wallet.example/icons/eth.png";
        public static final String NAME = "Binance Chain";
        public static final String NAME_BC = "BNB_BC";
        public static final String SYMBOL = "BNB";
        public static final Integer ICON_RES = R.drawable.ic_binance_chain;
        /**
         * 8 decimals here against 18 on Binance_BSC, so one BNB is 100000000 base units on this
         * chain but 10^18 there; conversions must use the coin's own DECIMALS.
         */
        public static final Integer DECIMALS = 8;

        public static String getKey() {
            // Gives the string form of BNB_BC, which keeps this key distinct from Binance_BSC's
            // key.
            return getCoin().getCryptoCurrencyType().toString();
        }

        public static CryptoCoinInfo getCoin() {
            CryptoCoinInfo coin = new CryptoCoinInfo(NAME,
                    SYMBOL,
                    ICON_RES,
                    ICON_URL,
                    DECIMALS,
                    Integer.valueOf(3));
            coin.setCryptoCurrencyType(CryptoCurrencyType.BNB_BC);
            return coin;
        }
    }

    public static final class Bitcoin {
        public static final String NAME = "Bitcoin";
        public static final Integer ICON_RES = R.drawable.ic_btc_new;
        public final static String ICON_URL = "https://cdn.iconscout.com/icon/free/png-256/bitcoin-259-646065.png";
        public static final String SYMBOL = "BTC";
        /**
         * With 8 decimals, 1 BTC equals 100000000 base units; 0.5 BTC is 50000000.
         */
        public static final Integer DECIMALS = 8;

        /**
         * Keys for the plain coins are just their symbols, for example "BTC".
         */
        public static String getKey() {
            return SYMBOL;
        }

        public static CryptoCoinInfo getCoin() {
            CryptoCoinInfo coin = new CryptoCoinInfo(NAME,
                    SYMBOL,
                    ICON_RES,
                    ICON_URL,
                    DECIMALS,
                    Integer.valueOf(3));
            coin.setCryptoCurrencyType(CryptoCurrencyType.BTC);
            return coin;
        }
    }

    public static final class Litecoin {
        public static final String NAME = "Litecoin";
        public static final Integer ICON_RES = R.drawable.ic_ltc_new;
        public final static String ICON_URL = "https://cdn.iconscout.com/icon/free/png-128/litecoin-34-646075.png";
        public static final String SYMBOL = "LTC";
        /**
         * Like Bitcoin, 8 decimals: 1 LTC is 100000000 base units.
         */
        public static final Integer DECIMALS = 8;

        public static String getKey() {
            return SYMBOL;
        }

        public static CryptoCoinInfo getCoin() {
            CryptoCoinInfo coin = new CryptoCoinInfo(NAME,
                    SYMBOL,
                    ICON_RES,
                    ICON_URL,
                    DECIMALS,
                    Integer.valueOf(3));
            coin.setCryptoCurrencyType(CryptoCurrencyType.LTC);
            return coin;
        }
    }

    public static final class Dash {
        public static final String NAME = "Dash";
        public static final Integer ICON_RES = R.drawable.ic_dash_new;
        public final static String ICON_URL = "https://cdn.iconscout.com/icon/free/png-256/dash-13-646070.png";
        public static final String SYMBOL = "DASH";
        /**
         * 8 decimals, so 1 DASH is 100000000 base units.
         */
        public static final Integer DECIMALS = 8;

        public static String getKey() {
            return SYMBOL;
        }

        public static CryptoCoinInfo getCoin() {
            CryptoCoinInfo coin = new CryptoCoinInfo(NAME,
                    SYMBOL,
                    ICON_RES,
                    ICON_URL,
                    DECIMALS,
                    Integer.valueOf(3));
            coin.setCryptoCurrencyType(CryptoCurrencyType.DASH);
            return coin;
        }
    }

    public static final class BitcoinCash {
        public static final String NAME = "BitcoinCash";
        public static final Integer ICON_RES = R.drawable.ic_bch_new;
        public final static String ICON_URL = "https://cdn.iconscout.com/icon/free/png-256/bitcoin-259-646065.png";
        public static final String SYMBOL = "BCH";
        /**
         * 8 decimals, so 1 BCH is 100000000 base units.
         */
        public static final Integer DECIMALS = 8;

        public static String getKey() {
            return SYMBOL;
        }

        public static CryptoCoinInfo getCoin() {
            CryptoCoinInfo coin = new CryptoCoinInfo(NAME,
                    SYMBOL,
                    ICON_RES,
                    ICON_URL,
                    DECIMALS,
                    Integer.valueOf(3));
            coin.setCryptoCurrencyType(CryptoCurrencyType.BCH);
            return coin;
        }

        /**
         * Returns the identity-based hash from Object; equals is not overridden here.
         */
        @Override
        public int hashCode() {
            return super.hashCode();
        }
    }

    public static final class Stellar {
        public static final String NAME = "Stellar";
        public static final Integer ICON_RES = R.drawable.ic_xlm_new;
        public final static String ICON_URL = "https://cdn.iconscout.com/icon/free/png-256/bitcoin-259-646065.png";
        public static final String SYMBOL = "XLM";
        /**
         * 7 decimals, so 1 XLM is 10000000 base units.
         */
        public static final Integer DECIMALS = 7;

        public static String getKey() {
            return SYMBOL;
        }

        public static CryptoCoinInfo getCoin() {
            CryptoCoinInfo coin = new CryptoCoinInfo(NAME,
                    SYMBOL,
                    ICON_RES,
                    ICON_URL,
                    DECIMALS,
                    Integer.valueOf(3));
            coin.setCryptoCurrencyType(CryptoCurrencyType.XLM);
            return coin;
        }
    }


    public static final class Ripple {
        public static final String NAME = "Ripple";
        public static final Integer ICON_RES = R.drawable.ic_xrp_new;
        public final static String ICON_URL = "https://cdn.iconscout.com/icon/free/png-256/bitcoin-259-646065.png";
        public static final String SYMBOL = "XRP";
        /**
         * 6 decimals, so 1 XRP is 1000000 base units.
         */
        public static final Integer DECIMALS = 6;

        public static String getKey() {
            return SYMBOL;
        }

        public static CryptoCoinInfo getCoin() {
            CryptoCoinInfo coin = new CryptoCoinInfo(NAME,
                    SYMBOL,
                    ICON_RES,
                    ICON_URL,
                    DECIMALS,
                    Integer.valueOf(3));
            coin.setCryptoCurrencyType(CryptoCurrencyType.XRP);
            return coin;
        }
    }

    /**
     * Same symbol, decimals and icon as RalvaRel, but typed BEP20, with its own pair of contract
     * addresses.
     */
    public static final class RalvaRelBSC {
        public static final String NAME_ON_TESTNET = "RALVAREL";
        public static final String NAME_ON_MAINNET = "RalvaRel";
        public static final Integer ICON_RES = R.drawable.ic_pma_new;
        public final static String ICON_URL = "https://assets.wallet.example/icons/pma.png";
        public static final String SYMBOL = "PMA";
        private static final String contractAddressMainNet = "0x43a167b15a6f24913a8b4d35488b36ac15d39200";
        private static final String contractAddressTestNet = "0xc5d495eeaa84942095b769342bc71125721692da";
        public static final Integer DECIMALS = 18;

        /**
         * SYMBOL "PMA" is shared with RalvaRel, whose key is just "PMA". Appending the BEP20 type's
         * string form keeps this key distinct.
         */
        public static String getKey() {
            // Each call goes through getCoin, so building the key also reads the network provider
            // preference through getName.
            return (SYMBOL.concat(getCoin().getCryptoCurrencyType().toString()));
        }

        public static String getName() {
            // Switching on a String compares with equals and is case-sensitive, so any other
            // spelling falls to the default and yields an empty name. A null provider makes the
            // switch throw NullPointerException.
            switch (PreferencesManagerUtils.getNetworkProvider()) {
                case "testnet":
                    return NAME_ON_TESTNET;

                case "mainnet":
                    return NAME_ON_MAINNET;

                default:
                    return "";
            }
        }

        /**
         * Name and contract address are resolved at call time, so a coin built after the network
         * changes carries the new values.
         */
        public static CryptoCoinInfo getCoin() {
            CryptoCoinInfo cryptoCoinInfo = new CryptoCoinInfo(getName(),
                    SYMBOL,
                    ICON_RES,
                    ICON_URL,
                    DECIMALS,
                    getContractAddress());
            cryptoCoinInfo.setCryptoCurrencyType(CryptoCurrencyType.BEP20);
            return cryptoCoinInfo;
        }

        public static String getContractAddress() {
            // This asks NetworkProviderUtils rather than switching on the preference as getName
            // does, and every non-mainnet answer selects the testnet address.
            if (NetworkProviderUtils.getInstance().isMainnet()) {
                return contractAddressMainNet;
            } else {
                return contractAddressTestNet;
            }
        }
    }

    /**
     * Has no ICON_RES field, so its coin is built without a drawable id.
     */
    public static final class Kampay {
        public static final String NAME_ON_TESTNET = "KAMPAY";
        public static final String NAME_ON_MAINNET = "Kampay";
        public final static String ICON_URL = "https://assets.coingecko.com/coins/images/8289/small/200x200Logo_%281%29.png?1623192008";
        public static final String SYMBOL = "KAMPAY";
        private static final String contractAddressMainNet = "0x8e984e03ab35795c60242c902ece2450242c90e9";
        public static final Integer DECIMALS = 18;

        /**
         * Same suffix scheme as RalvaRelBSC, giving SYMBOL plus the BEP20 type string.
         */
        public static String getKey() {
            // Key is "KAMPAY" followed by the BEP20 type string.
            return (SYMBOL.concat(getCoin().getCryptoCurrencyType().toString()));
        }

        public static String getName() {
            switch (PreferencesManagerUtils.getNetworkProvider()) {
                case "testnet":
                    return NAME_ON_TESTNET;

                case "mainnet":
                    return NAME_ON_MAINNET;

                default:
                    return "";
            }
        }

        /**
         * Returns the same address whatever the network provider is.
         */
        public static String getContractAddress() {
            return contractAddressMainNet;
        }

        public static CryptoCoinInfo getCoin() {
            // Uses the constructor overload that takes no drawable resource id, matching the
            // missing ICON_RES.
            CryptoCoinInfo cryptoCoinInfo = new CryptoCoinInfo(getName(),
                    SYMBOL,
                    ICON_URL,
                    DECIMALS,
                    getContractAddress());
            cryptoCoinInfo.setCryptoCurrencyType(CryptoCurrencyType.BEP20);
            return cryptoCoinInfo;
        }
    }

    public static final class RalvaRel {
        public static final String NAME_ON_TESTNET = "RALVAREL";
        public static final String NAME_ON_MAINNET = "RalvaRel";
        public static final Integer ICON_RES = R.drawable.ic_pma_new;
        public final static String ICON_URL = "https://assets.wallet.example/icons/pma.png";
        public static final String SYMBOL = "PMA";
        private static final String contractAddressTestNet = "0x11c1e537801cc1c37ad6e1b7d0bdc0e00fcc6dc1";
        private static final String contractAddressMainNet = "0x846c66cf71c43f80403b51fe3906b3599d63336f";
        public static final Integer DECIMALS = 18;

        /**
         * Returns "PMA" alone, while RalvaRelBSC appends its type to the same symbol, so the two
         * keys never collide.
         */
        public static String getKey() {
            return (SYMBOL);
        }

        /**
         * Same preference switch as RalvaRelBSC.getName: "testnet" and "mainnet" map to the two
         * names and anything else gives an empty string.
         */
        public static String getName() {
            switch (PreferencesManagerUtils.getNetworkProvider()) {
                case "testnet":
                    return NAME_ON_TESTNET;

                case "mainnet":
                    return NAME_ON_MAINNET;

                default:
                    return "";
            }
        }

        /**
         * Unlike RalvaRelBSC, an unrecognized network provider yields an empty address, not the
         * testnet one.
         */
        public static String getContractAddress() {
            // Uses the same preference and case-sensitive matching as getName, so name and address
            // always come from one setting.
            switch (PreferencesManagerUtils.getNetworkProvider()) {
                case "testnet":
                    return contractAddressTestNet;

                case "mainnet":
                    return contractAddressMainNet;

                default:
                    return "";
            }
        }

        public static CryptoCoinInfo getCoin() {
            CryptoCoinInfo cryptoCoinInfo = new CryptoCoinInfo(getName(),
                    SYMBOL,
                    ICON_RES,
                    ICON_URL,
                    DECIMALS,
                    getContractAddress());
            // Typed ERC20, while RalvaRelBSC with the same symbol is BEP20. Code that tells the two
            // apart relies on this type and on getKey.
            cryptoCoinInfo.setCryptoCurrencyType(CryptoCurrencyType.ERC20);
            return cryptoCoinInfo;
        }
    }

    public static final class Usdt {
        /**
         * 6 decimals, so 1 USDT is 1000000 base units; 2.5 USDT is 2500000.
         */
        public static final String NAME = "Tether USD";
        public static final Integer ICON_RES = R.drawable.ic_usdt_new;
        public final static String ICON_URL = "https://assets.wallet.example/icons/0xdac17f958d2ee523a2206206994597c13d831ec7.png";
        public static final String SYMBOL = "USDT";
        public static final Integer DECIMALS = 6;

        public static String getKey() {
            return SYMBOL;
        }

        public static CryptoCoinInfo getCoin() {

            // Built with the same constructor as the native coins, then turned into a token by the
            // two setters below.
            CryptoCoinInfo cryptoCoinInfo = new CryptoCoinInfo(NAME,
                    SYMBOL,
                    ICON_RES,
                    ICON_URL,
                    DECIMALS,
                    Integer.valueOf(3));
            cryptoCoinInfo.setCryptoCurrencyType(CryptoCurrencyType.ERC20);
            // The contract address is fixed and set after construction, so it does not vary with
            // the network provider as RalvaRel's does.
            cryptoCoinInfo.setContractAddress("0xdac17f958d2ee523a2206206994597c13d831ec7");
            return cryptoCoinInfo;
        }
    }
}
