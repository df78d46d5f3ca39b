/*
 * Dagger factory that yields the merchantbackend PaymentApis type via
 * NetworkModule.provideMerchantBackendPaymentApis, given a Retrofit from its provider. The
 * walletcore PaymentApis type of the same simple name comes from a separate factory, and the
 * import here picks the merchantbackend one.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.merchantbackend.PaymentApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMerchantBackendPaymentApisFactory implements Factory<PaymentApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMerchantBackendPaymentApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApis get() {
    // A Retrofit is fetched and the module is called again on each get().
    return provideMerchantBackendPaymentApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMerchantBackendPaymentApisFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMerchantBackendPaymentApisFactory(module, retrofitProvider);
  }

  public static PaymentApis provideMerchantBackendPaymentApis(NetworkModule instance, Retrofit retrofit) {
    // A null module result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantBackendPaymentApis(retrofit));
  }
}
