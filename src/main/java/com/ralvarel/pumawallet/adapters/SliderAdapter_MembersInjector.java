/*
 * Fills SliderAdapter's two injected fields. injectMembers takes one WalletManager and one
 * ApiService from their providers and assigns them through the static setters. Those setters write
 * the package-private fields directly, which works only because this class shares SliderAdapter's
 * package.
 */
package com.ralvarel.pumawallet.adapters;

import com.ralvarel.pumawallet.net.servers.ApiService;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SliderAdapter_MembersInjector implements MembersInjector<SliderAdapter> {
  private final Provider<WalletManager> walletManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SliderAdapter_MembersInjector(Provider<WalletManager> walletManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    this.walletManagerProvider = walletManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SliderAdapter> create(
      Provider<WalletManager> walletManagerProvider, Provider<ApiService> apiServiceProvider) {
    return new SliderAdapter_MembersInjector(walletManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SliderAdapter instance) {
    // The providers are asked again on each call, so whether the adapter gets a shared instance or
    // a fresh one depends on each provider's scope.
    injectWalletManager(instance, walletManagerProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * The annotation records the exact field this setter writes; the same holds for
   * injectApiService.
   */
  @InjectedFieldSignature("com.ralvarel.pumawallet.adapters.SliderAdapter.walletManager")
  public static void injectWalletManager(SliderAdapter instance, WalletManager walletManager) {
    instance.walletManager = walletManager;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.adapters.SliderAdapter.apiService")
  public static void injectApiService(SliderAdapter instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
