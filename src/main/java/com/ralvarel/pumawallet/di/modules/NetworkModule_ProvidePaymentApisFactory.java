/*
 * Dagger factory that supplies the walletcore PaymentApis type, passing a Retrofit from its
 * provider to NetworkModule.providePaymentApis.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.walletcore.PaymentApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePaymentApisFactory implements Factory<PaymentApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePaymentApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApis get() {
    // The Retrofit is resolved at call time, and every get() makes a new module call.
    return providePaymentApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePaymentApisFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePaymentApisFactory(module, retrofitProvider);
  }

  public static PaymentApis providePaymentApis(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentApis(retrofit));
  }
}
