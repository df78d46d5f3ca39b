/*
 * Factory for MainActivityHelper that combines the module with a WalletManager provider: get()
 * first pulls a WalletManager, then passes it to the module, which constructs a new helper around
 * it.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.helpers.MainActivityHelper;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityContextModule_ProvideMainActivityHelperFactory implements Factory<MainActivityHelper> {
  private final MainActivityContextModule module;

  /**
   * A Provider rather than a WalletManager is stored so the wallet manager is looked up on each
   * get(), not when this factory is created.
   */
  private final Provider<WalletManager> walletManagerProvider;

  public MainActivityContextModule_ProvideMainActivityHelperFactory(MainActivityContextModule module,
      Provider<WalletManager> walletManagerProvider) {
    this.module = module;
    this.walletManagerProvider = walletManagerProvider;
  }

  @Override
  public MainActivityHelper get() {
    return provideMainActivityHelper(module, walletManagerProvider.get());
  }

  public static MainActivityContextModule_ProvideMainActivityHelperFactory create(
      MainActivityContextModule module, Provider<WalletManager> walletManagerProvider) {
    return new MainActivityContextModule_ProvideMainActivityHelperFactory(module, walletManagerProvider);
  }

  public static MainActivityHelper provideMainActivityHelper(MainActivityContextModule instance,
      WalletManager walletManager) {
    // Only the returned helper is checked for null; the WalletManager argument goes to the module
    // as received.
    return Preconditions.checkNotNullFromProvides(instance.provideMainActivityHelper(walletManager));
  }
}
