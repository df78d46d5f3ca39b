/*
 * Provides WalletManager through Dagger by delegating get() to UtilityModule.provideWalletManager.
 * The module passed to create() or the constructor is the only state and must be non-null before
 * get() runs.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilityModule_ProvideWalletManagerFactory implements Factory<WalletManager> {
  private final UtilityModule module;

  public UtilityModule_ProvideWalletManagerFactory(UtilityModule module) {
    this.module = module;
  }

  @Override
  public WalletManager get() {
    return provideWalletManager(module);
  }

  public static UtilityModule_ProvideWalletManagerFactory create(UtilityModule module) {
    return new UtilityModule_ProvideWalletManagerFactory(module);
  }

  public static WalletManager provideWalletManager(UtilityModule instance) {
    // Turns a null WalletManager from the module into a NullPointerException instead of returning
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletManager());
  }
}
