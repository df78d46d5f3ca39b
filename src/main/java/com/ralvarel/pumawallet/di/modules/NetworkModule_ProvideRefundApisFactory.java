/*
 * Dagger factory that yields RefundApis by calling NetworkModule.provideRefundApis with a Retrofit
 * taken from its provider.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.walletcore.RefundApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRefundApisFactory implements Factory<RefundApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRefundApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RefundApis get() {
    // Every request fetches a Retrofit and calls the module again, because this factory caches
    // nothing.
    return provideRefundApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRefundApisFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRefundApisFactory(module, retrofitProvider);
  }

  public static RefundApis provideRefundApis(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides makes a null return fail with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRefundApis(retrofit));
  }
}
