/*
 * Fills the injectable fields of an AuthActivityInjectedFragment from five providers. The four
 * fields declared on BaseActivityInjectedFragment are set through that class's static injector
 * methods, and authActivity is set here. Each injectMembers call asks every provider for a value
 * again, so whether the same objects come back is decided by the providers, not by this class.
 */
package com.ralvarel.pumawallet.base;

import com.ralvarel.pumawallet.activities.AuthActivity;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.net.servers.ApiService;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;
import com.ralvarel.pumawallet.utils.binding.BinderLayoutUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AuthActivityInjectedFragment_MembersInjector
        implements MembersInjector<AuthActivityInjectedFragment> {
    /**
     * Providers are held rather than values, so a lookup happens on each injection, not at
     * construction.
     */
    private final Provider<MainApplication> mainApplicationProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<WalletManager> walletManagerProvider;
    private final Provider<BinderLayoutUtils> binderLayoutUtilsProvider;
    private final Provider<AuthActivity> authActivityProvider;
    
    public AuthActivityInjectedFragment_MembersInjector(
            Provider<MainApplication> mainApplicationProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<WalletManager> walletManagerProvider,
            Provider<BinderLayoutUtils> binderLayoutUtilsProvider,
            Provider<AuthActivity> authActivityProvider) {
        this.mainApplicationProvider = mainApplicationProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.walletManagerProvider = walletManagerProvider;
        this.binderLayoutUtilsProvider = binderLayoutUtilsProvider;
        this.authActivityProvider = authActivityProvider;
    }
    
    /**
     * Static factory that simply forwards to the constructor with the same five providers in the
     * same order.
     */
    public static MembersInjector<AuthActivityInjectedFragment> create(
            Provider<MainApplication> mainApplicationProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<WalletManager> walletManagerProvider,
            Provider<BinderLayoutUtils> binderLayoutUtilsProvider,
            Provider<AuthActivity> authActivityProvider) {
        return new AuthActivityInjectedFragment_MembersInjector(
                mainApplicationProvider,
                apiServiceProvider,
                walletManagerProvider,
                binderLayoutUtilsProvider,
                authActivityProvider);
    }
    
    /**
     * Assigns the protected field directly; this works because the injector lives in the same
     * package as the fragment.
     */
    @InjectedFieldSignature(
            "com.ralvarel.pumawallet.base.AuthActivityInjectedFragment.authActivity")
    public static void injectAuthActivity(
            AuthActivityInjectedFragment instance, AuthActivity authActivity) {
        instance.authActivity = authActivity;
    }
    
    /**
     * Sets the inherited fields first, in the same order as the base injector, and the subclass's
     * own authActivity last.
     */
    @Override
    public void injectMembers(AuthActivityInjectedFragment instance) {
        BaseActivityInjectedFragment_MembersInjector.injectMainApplication(
                instance, mainApplicationProvider.get());
        BaseActivityInjectedFragment_MembersInjector.injectApiService(instance, apiServiceProvider.get());
        BaseActivityInjectedFragment_MembersInjector.injectWalletManager(
                instance, walletManagerProvider.get());
        BaseActivityInjectedFragment_MembersInjector.injectBinderLayoutUtils(
                instance, binderLayoutUtilsProvider.get());
        injectAuthActivity(instance, authActivityProvider.get());
    }
}
