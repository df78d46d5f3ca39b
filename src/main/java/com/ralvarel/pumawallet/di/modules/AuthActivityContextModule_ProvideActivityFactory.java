/*
 * Factory for the AuthActivity binding: get() and the static provideActivity both read the
 * activity held by the module, so every call returns that same instance.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.activities.AuthActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthActivityContextModule_ProvideActivityFactory implements Factory<AuthActivity> {
  private final AuthActivityContextModule module;

  public AuthActivityContextModule_ProvideActivityFactory(AuthActivityContextModule module) {
    this.module = module;
  }

  @Override
  public AuthActivity get() {
    return provideActivity(module);
  }

  public static AuthActivityContextModule_ProvideActivityFactory create(
      AuthActivityContextModule module) {
    return new AuthActivityContextModule_ProvideActivityFactory(module);
  }

  public static AuthActivity provideActivity(AuthActivityContextModule instance) {
    // Throws NullPointerException if the module was built with a null activity, instead of handing
    // null to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
