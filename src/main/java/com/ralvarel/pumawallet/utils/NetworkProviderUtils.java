package com.ralvarel.pumawallet.utils;

import org.bitcoinj.core.NetworkParameters;

/**
 * The network the wallet works on, read from the NETWORK_PROVIDER preference ("mainnet" or
 * "testnet"); anything other than "mainnet" counts as testnet.
 */
public class NetworkProviderUtils {

    /** Ethereum chain ids of the supported networks. */
    public static class ID {
        public static final Integer MAINNET = Integer.valueOf(AppConstants.NETWORK_PROVIDER_KEYS.MAINNET_ID);
        public static final Integer TESTNET = Integer.valueOf(AppConstants.NETWORK_PROVIDER_KEYS.TESTNET_ID);
    }

    private static NetworkProviderUtils instance;

    /**
     * Lazy singleton with no state of its own; every answer rereads the preference.
     */
    public static synchronized NetworkProviderUtils getInstance() {
        if (instance == null) {
            instance = new NetworkProviderUtils();
        }
        return instance;
    }

    public boolean isMainnet() {
        // The constant comes first, so a null preference gives false (testnet) instead of
        // throwing.
        return AppConstants.NETWORK_PROVIDER_KEYS.MAINNET.equalsIgnoreCase(PreferencesManagerUtils.getNetworkProvider());
    }

    /** 1 on mainnet, 3 on testnet. */
    public Integer getProviderIntValue() {
        return isMainnet() ? ID.MAINNET : ID.TESTNET;
    }

    /** "mainnet" or "testnet", as used in API paths. */
    public String getProviderInSmallFormat() {
        return isMainnet() ? AppConstants.NETWORK_PROVIDER_KEYS.MAINNET : AppConstants.NETWORK_PROVIDER_KEYS.TESTNET;
    }

    public NetworkParameters getBTCNetworkParameters() {
        // Reads the same preference, so Bitcoin and Ethereum switch networks together.
        return NetworkParameters.fromID(isMainnet() ? NetworkParameters.ID_MAINNET : NetworkParameters.ID_TESTNET);
    }
}
