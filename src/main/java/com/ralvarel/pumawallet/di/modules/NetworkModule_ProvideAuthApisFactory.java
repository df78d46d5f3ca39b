/*
 * Turns NetworkModule's AuthApis binding into a Dagger Factory. Each get first pulls a Retrofit
 * from the stored Provider, then passes it to the static provideAuthApis, which calls the module
 * and throws NullPointerException on a null result.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.auth.AuthApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthApisFactory implements Factory<AuthApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAuthApisFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApis get() {
    // A Retrofit is requested on every call, so sharing one instance depends on the Provider
    // supplied to create.
    return provideAuthApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAuthApisFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAuthApisFactory(module, retrofitProvider);
  }

  public static AuthApis provideAuthApis(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApis(retrofit));
  }
}
