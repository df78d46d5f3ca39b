/*
 * Builds a MerchantBackendService for Dagger through
 * NetworkModule.providesMerchantBackendServiceWithoutCache. It takes the same two
 * net.apis.merchantbackend clients, PaymentApis and UtilityApis, as
 * ProvidesMerchantBackendServiceFactory. Each get call resolves both providers, calls the static
 * provides method and returns its checked result.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.merchantbackend.PaymentApis;
import com.ralvarel.pumawallet.net.apis.merchantbackend.UtilityApis;
import com.ralvarel.pumawallet.net.servers.MerchantBackendService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesMerchantBackendServiceWithoutCacheFactory implements Factory<MerchantBackendService> {
  private final NetworkModule module;

  private final Provider<PaymentApis> paymentApisProvider;

  private final Provider<UtilityApis> utilityApisProvider;

  public NetworkModule_ProvidesMerchantBackendServiceWithoutCacheFactory(NetworkModule module,
      Provider<PaymentApis> paymentApisProvider, Provider<UtilityApis> utilityApisProvider) {
    this.module = module;
    this.paymentApisProvider = paymentApisProvider;
    this.utilityApisProvider = utilityApisProvider;
  }

  @Override
  public MerchantBackendService get() {
    // Both providers are asked on every call, payment first and utility second. A failure in the
    // first means the second is never resolved.
    return providesMerchantBackendServiceWithoutCache(module, paymentApisProvider.get(), utilityApisProvider.get());
  }

  public static NetworkModule_ProvidesMerchantBackendServiceWithoutCacheFactory create(
      NetworkModule module, Provider<PaymentApis> paymentApisProvider,
      Provider<UtilityApis> utilityApisProvider) {
    return new NetworkModule_ProvidesMerchantBackendServiceWithoutCacheFactory(module, paymentApisProvider, utilityApisProvider);
  }

  public static MerchantBackendService providesMerchantBackendServiceWithoutCache(
      NetworkModule instance, PaymentApis paymentApis, UtilityApis utilityApis) {
    // A null from the module becomes a NullPointerException here, so injection sites never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesMerchantBackendServiceWithoutCache(paymentApis, utilityApis));
  }
}
