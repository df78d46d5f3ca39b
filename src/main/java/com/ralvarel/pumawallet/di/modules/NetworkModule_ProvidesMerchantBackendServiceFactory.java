/*
 * Builds a MerchantBackendService for Dagger from PaymentApis and UtilityApis, both from the
 * net.apis.merchantbackend package. The factory stores the module and the two providers. Each get
 * call resolves both providers and passes them to NetworkModule.providesMerchantBackendService
 * through the static provides method, which rejects a null result.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.merchantbackend.PaymentApis;
import com.ralvarel.pumawallet.net.apis.merchantbackend.UtilityApis;
import com.ralvarel.pumawallet.net.servers.MerchantBackendService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesMerchantBackendServiceFactory implements Factory<MerchantBackendService> {
  private final NetworkModule module;

  private final Provider<PaymentApis> paymentApisProvider;

  private final Provider<UtilityApis> utilityApisProvider;

  public NetworkModule_ProvidesMerchantBackendServiceFactory(NetworkModule module,
      Provider<PaymentApis> paymentApisProvider, Provider<UtilityApis> utilityApisProvider) {
    this.module = module;
    this.paymentApisProvider = paymentApisProvider;
    this.utilityApisProvider = utilityApisProvider;
  }

  @Override
  public MerchantBackendService get() {
    // PaymentApis is resolved before UtilityApis on every call. The module method runs each time
    // because this class keeps no service between calls.
    return providesMerchantBackendService(module, paymentApisProvider.get(), utilityApisProvider.get());
  }

  public static NetworkModule_ProvidesMerchantBackendServiceFactory create(NetworkModule module,
      Provider<PaymentApis> paymentApisProvider, Provider<UtilityApis> utilityApisProvider) {
    return new NetworkModule_ProvidesMerchantBackendServiceFactory(module, paymentApisProvider, utilityApisProvider);
  }

  public static MerchantBackendService providesMerchantBackendService(NetworkModule instance,
      PaymentApis paymentApis, UtilityApis utilityApis) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMerchantBackendService(paymentApis, utilityApis));
  }
}
