/*
 * Supplies AuthService by obtaining AuthApis from authApisProvider and passing it to
 * NetworkModule.providesAuthService. AuthApis is resolved only when get runs, so constructing the
 * factory does not build the API object.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.auth.AuthApis;
import com.ralvarel.pumawallet.net.servers.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesAuthServiceFactory implements Factory<AuthService> {
  private final NetworkModule module;

  private final Provider<AuthApis> authApisProvider;

  public NetworkModule_ProvidesAuthServiceFactory(NetworkModule module,
      Provider<AuthApis> authApisProvider) {
    this.module = module;
    this.authApisProvider = authApisProvider;
  }

  @Override
  public AuthService get() {
    return providesAuthService(module, authApisProvider.get());
  }

  public static NetworkModule_ProvidesAuthServiceFactory create(NetworkModule module,
      Provider<AuthApis> authApisProvider) {
    return new NetworkModule_ProvidesAuthServiceFactory(module, authApisProvider);
  }

  public static AuthService providesAuthService(NetworkModule instance, AuthApis authApis) {
    // A null AuthService from the module is turned into a NullPointerException here, so nothing
    // null is injected.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthService(authApis));
  }
}
