/*
 * Shared constants for wallet code: hex padding settings, two-value format strings, HD key
 * derivation paths and block-explorer base URLs for each chain and network. Two helpers choose
 * between main and test values at call time: getBTCKeyPath reads the stored network provider
 * preference, and getBlockCypherHome asks NetworkProviderUtils whether the app is on mainnet.
 */
package com.ralvarel.pumawallet.services.wallet.utils;

import com.ralvarel.pumawallet.utils.NetworkProviderUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

public class CryptoWalletConstants {

    /**
     * LENGTH_64 and CHAR_TO_APPEND are what CryptoWalletUtils.createDataForERCGetbalance uses to
     * left-pad an address with "0" to 64 hex characters; 16 is the hex radix.
     */
    public static final int LENGTH_64 = 64;
    public static final int RADIX = 16;
    public static final String CHAR_TO_APPEND = "0";
    public static final String PLACEHOLDER_CURRENCY = "--";
    /**
     * Positional formats for joining two strings, e.g. "10" and "PMA" give "10PMA" with the first
     * and "10 PMA" with the second.
     */
    public static final String TWO_VALUE_WITHOUT_SPACE_FORMATTER = "%1$s%2$s";
    public static final String TWO_VALUE_WITH_SPACE_FORMATTER = "%1$s %2$s";

    // Key derivation paths
    public static final class Blockchain {
        /**
         * "H" marks a hardened level; the ETH and LTC paths reach a single address (change 0,
         * index 0), while the BTC paths stop at the account level, coin type 0 on main and 1 on
         * test.
         */
        public static final String ETH_KEY_PATH = "M/44H/60H/0H/0/0";
        public static final String BTC_KEY_PATH_MAIN = "M/44H/0H/0H";
        public static final String BTC_KEY_PATH_TEST = "M/44H/1H/0H";
        public static final String LTC_KEY_PATH = "M/44H/2H/0H/0/0";

        /**
         * Only the exact strings "testnet" and "mainnet" are matched; any other stored value falls
         * through to an empty path.
         */
        public static String getBTCKeyPath() {
            switch (PreferencesManagerUtils.getNetworkProvider()) {
                case "testnet":
                    return BTC_KEY_PATH_TEST;
                case "mainnet":
                    return BTC_KEY_PATH_MAIN;
            }
            return "";
        }
    }

    // Etherscan URL
    public static class ETHERSCAN_URL {
        /**
         * Base URLs to which a transaction hash or address is appended.
         */
        public static final String TXN_MAIN = "https://etherscan.io/tx/";
        public static final String ADD_MAIN = "https://etherscan.io/address/";
        public static final String TXN_TEST = "https://ropsten.etherscan.io/tx/";
        public static final String ADD_TEST = "https://ropsten.etherscan.io/address/";
    }

    // Bitcoin URL
    public static class BITCOIN_URL {
        public static String getBlockCypherHome() {
            // Address base for the current BTC network; the caller appends the address.
            return NetworkProviderUtils.getInstance().isMainnet() ? ADD_MAIN : ADD_TEST;
        }

        public static final String ADD_MAIN = "https://live.blockcypher.com/btc/address/";
        public static final String TXN_MAIN = "https://live.blockcypher.com/btc/tx/";
        public static final String ADD_TEST = "https://live.blockcypher.com/btc-testnet/address/";
        public static final String TXN_TEST = "https://live.blockcypher.com/btc-testnet/tx/";
        /**
         * These chains have a single transaction base with no test-network variant.
         */
        public static final String TXN_BCH = "https://explorer.bitcoin.com/bch/tx/";
        public static final String TXN_LTC = "https://live.blockcypher.com/ltc/tx/";
        public static final String TXN_DASH = "https://live.blockcypher.com/dash/tx/";
    }

    public static class RIPPLE_URL {
        public static final String TXN_XRP = "https://xrpscan.com/tx/";
    }

    public static class STELLAR_URL {
        public static final String TXN_XLM = "https://stellarchain.io/tx/";
    }

    public static class BINANCE_URL {
        public static final String BINANCE_DEX = "https://explorer.binance.org/tx/";
        /**
         * Main and test transaction bases for the same chain.
         */
        public static final String BSC_SCAN_TXN_MAIN = "https://bscscan.com/tx/";
        public static final String BSC_SCAN_TXN_TEST = "https://testnet.bscscan.com/tx/";
    }

    /**
     * Fee-level preference values, reachable statically despite the inner class not being static.
     */
    public class Blockcypher {
        public static final String VALUE_PREFERENCE_HIGH = "high";
        public static final String VALUE_PREFERENCE_MEDIUM = "medium";

    }

}
