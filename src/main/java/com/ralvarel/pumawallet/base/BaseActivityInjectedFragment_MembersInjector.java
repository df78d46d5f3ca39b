/*
 * Fills the four injectable fields of a BaseActivityInjectedFragment from providers. Each field
 * has a public static setter that other injectors reuse, which is how the auth fragment's injector
 * sets these inherited fields without repeating them. injectMembers calls every provider once per
 * injection and assigns each result in a fixed order.
 */
package com.ralvarel.pumawallet.base;

import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.net.servers.ApiService;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;
import com.ralvarel.pumawallet.utils.binding.BinderLayoutUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BaseActivityInjectedFragment_MembersInjector
        implements MembersInjector<BaseActivityInjectedFragment> {
    /**
     * Each provider supplies one field; no values are cached here, so a lookup happens on every
     * injection.
     */
    private final Provider<MainApplication> mainApplicationProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<WalletManager> walletManagerProvider;
    private final Provider<BinderLayoutUtils> binderLayoutUtilsProvider;
    
    /**
     * Stores the four providers unchanged; none is called until injectMembers runs.
     */
    public BaseActivityInjectedFragment_MembersInjector(
            Provider<MainApplication> mainApplicationProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<WalletManager> walletManagerProvider,
            Provider<BinderLayoutUtils> binderLayoutUtilsProvider) {
        this.mainApplicationProvider = mainApplicationProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.walletManagerProvider = walletManagerProvider;
        this.binderLayoutUtilsProvider = binderLayoutUtilsProvider;
    }
    
    /**
     * Static factory that forwards to the constructor with the same providers in the same order.
     */
    public static MembersInjector<BaseActivityInjectedFragment> create(
            Provider<MainApplication> mainApplicationProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<WalletManager> walletManagerProvider,
            Provider<BinderLayoutUtils> binderLayoutUtilsProvider) {
        return new BaseActivityInjectedFragment_MembersInjector(
                mainApplicationProvider,
                apiServiceProvider,
                walletManagerProvider,
                binderLayoutUtilsProvider);
    }
    
    /**
     * Static setters assign the protected field directly, which the shared package allows; the
     * auth fragment's injector calls them for inherited fields.
     */
    @InjectedFieldSignature(
            "com.ralvarel.pumawallet.base.BaseActivityInjectedFragment.apiService")
    public static void injectApiService(
            BaseActivityInjectedFragment instance, ApiService apiService) {
        instance.apiService = apiService;
    }
    
    @InjectedFieldSignature(
            "com.ralvarel.pumawallet.base.BaseActivityInjectedFragment.binderLayoutUtils")
    public static void injectBinderLayoutUtils(
            BaseActivityInjectedFragment instance, BinderLayoutUtils binderLayoutUtils) {
        instance.binderLayoutUtils = binderLayoutUtils;
    }
    
    @InjectedFieldSignature(
            "com.ralvarel.pumawallet.base.BaseActivityInjectedFragment.mainApplication")
    public static void injectMainApplication(
            BaseActivityInjectedFragment instance, MainApplication mainApplication) {
        instance.mainApplication = mainApplication;
    }
    
    @InjectedFieldSignature(
            "com.ralvarel.pumawallet.base.BaseActivityInjectedFragment.walletManager")
    public static void injectWalletManager(
            BaseActivityInjectedFragment instance, WalletManager walletManager) {
        instance.walletManager = walletManager;
    }
    
    /**
     * Order is main application, API service, wallet manager, then layout-binding helper, each
     * value fetched from its provider just before it is assigned.
     */
    @Override
    public void injectMembers(BaseActivityInjectedFragment instance) {
        injectMainApplication(instance, mainApplicationProvider.get());
        injectApiService(instance, apiServiceProvider.get());
        injectWalletManager(instance, walletManagerProvider.get());
        injectBinderLayoutUtils(instance, binderLayoutUtilsProvider.get());
    }
}
