package com.ralvarel.pumawallet.services.wallet.helpers;

import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;

/**
 * A global provider that should contain the
 * logic to be used across our wallet managers
 *
 * -- Any logic that can be viewed as common to all
 * wallets should be placed in here
 *
 */
public class WalletManagerHelper {
    private static WalletManagerHelper instance;

    /**
     * Stays null until setRemoteConfigManager is called, so callers must set it before they read
     * it.
     */
    private FirebaseRemoteConfigService remoteConfigManager;

    private WalletManagerHelper() {
    }

    public synchronized static WalletManagerHelper getInstance() {
        if (instance == null) {
            instance = new WalletManagerHelper();
        }
        return instance;
    }

    public FirebaseRemoteConfigService getRemoteConfigManager() {
        return remoteConfigManager;
    }

    public void setRemoteConfigManager(FirebaseRemoteConfigService remoteConfigManager) {
        this.remoteConfigManager = remoteConfigManager;
    }
}
