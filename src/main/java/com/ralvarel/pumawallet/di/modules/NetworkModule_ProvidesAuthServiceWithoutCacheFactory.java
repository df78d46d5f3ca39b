/*
 * Supplies AuthService through NetworkModule.providesAuthServiceWithoutCache, fed by AuthApis from
 * authApisProvider.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.auth.AuthApis;
import com.ralvarel.pumawallet.net.servers.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesAuthServiceWithoutCacheFactory
    implements Factory<AuthService> {
  private final NetworkModule module;

  private final Provider<AuthApis> authApisProvider;

  public NetworkModule_ProvidesAuthServiceWithoutCacheFactory(NetworkModule module,
      Provider<AuthApis> authApisProvider) {
    this.module = module;
    this.authApisProvider = authApisProvider;
  }

  @Override
  public AuthService get() {
    // Each call resolves AuthApis again and calls the module again. This class holds no
    // AuthService, so any sharing comes from the provider or the module method.
    return providesAuthServiceWithoutCache(module, authApisProvider.get());
  }

  public static NetworkModule_ProvidesAuthServiceWithoutCacheFactory create(NetworkModule module,
      Provider<AuthApis> authApisProvider) {
    return new NetworkModule_ProvidesAuthServiceWithoutCacheFactory(module, authApisProvider);
  }

  public static AuthService providesAuthServiceWithoutCache(NetworkModule instance,
      AuthApis authApis) {
    // A caller that already has AuthApis can use this directly; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthServiceWithoutCache(authApis));
  }
}
