/*
 * Provides one Gson and one WalletManager per component scope through @Singleton, while
 * glideCryptoRecycler has no scope and builds a new GlideCryptoRecycler for every injection.
 */
package com.ralvarel.pumawallet.di.modules;

import com.google.gson.Gson;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;
import com.ralvarel.pumawallet.utils.recycler.GlideCryptoRecycler;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class UtilityModule {

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    WalletManager provideWalletManager() {
        return new WalletManager();
    }

    @Provides
    GlideCryptoRecycler glideCryptoRecycler() {
        return new GlideCryptoRecycler();
    }
}
