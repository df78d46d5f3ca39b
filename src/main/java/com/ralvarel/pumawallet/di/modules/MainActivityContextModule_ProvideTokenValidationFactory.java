/*
 * Exposes MainActivityContextModule's TokenValidations binding as a Dagger Factory; get delegates
 * to the static provideTokenValidation with the module captured at construction.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.utils.TokenValidations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityContextModule_ProvideTokenValidationFactory implements Factory<TokenValidations> {
  private final MainActivityContextModule module;

  public MainActivityContextModule_ProvideTokenValidationFactory(MainActivityContextModule module) {
    this.module = module;
  }

  @Override
  public TokenValidations get() {
    return provideTokenValidation(module);
  }

  public static MainActivityContextModule_ProvideTokenValidationFactory create(
      MainActivityContextModule module) {
    return new MainActivityContextModule_ProvideTokenValidationFactory(module);
  }

  public static TokenValidations provideTokenValidation(MainActivityContextModule instance) {
    // Rejects a null module result with NullPointerException. No caching happens here, so each get
    // calls the module method again.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenValidation());
  }
}
