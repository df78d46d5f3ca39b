/*
 * Dagger factory that produces PushNotificationApis by giving a Retrofit from its provider to
 * NetworkModule.providePushNotificationApis.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.walletcore.PushNotificationApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePushNotificationApisFactory implements Factory<PushNotificationApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePushNotificationApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushNotificationApis get() {
    // This class stores only the module and the provider, so each get() repeats the provider
    // lookup and the module call.
    return providePushNotificationApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePushNotificationApisFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePushNotificationApisFactory(module, retrofitProvider);
  }

  public static PushNotificationApis providePushNotificationApis(NetworkModule instance, Retrofit retrofit) {
    // Throws a NullPointerException when providePushNotificationApis returns null, so injected
    // PushNotificationApis values are never null.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationApis(retrofit));
  }
}
