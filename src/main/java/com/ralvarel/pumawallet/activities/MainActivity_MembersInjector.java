/*
 * Sets MainActivity's mainActivityHelper and walletManager fields, taking one value from each
 * Provider on every injectMembers call. The static inject methods each write a single field
 * directly and can be called on their own. For that reason both fields must be reachable from this
 * package.
 */
package com.ralvarel.pumawallet.activities;

import com.ralvarel.pumawallet.helpers.MainActivityHelper;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainActivityHelper> mainActivityHelperProvider;

  private final Provider<WalletManager> walletManagerProvider;

  public MainActivity_MembersInjector(Provider<MainActivityHelper> mainActivityHelperProvider,
      Provider<WalletManager> walletManagerProvider) {
    this.mainActivityHelperProvider = mainActivityHelperProvider;
    this.walletManagerProvider = walletManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainActivityHelper> mainActivityHelperProvider,
      Provider<WalletManager> walletManagerProvider) {
    return new MainActivity_MembersInjector(mainActivityHelperProvider, walletManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The helper is fetched and assigned before the wallet manager. Both Provider.get calls happen
    // here at injection time, not when the injector is constructed.
    injectMainActivityHelper(instance, mainActivityHelperProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.activities.MainActivity.mainActivityHelper")
  public static void injectMainActivityHelper(MainActivity instance,
      MainActivityHelper mainActivityHelper) {
    instance.mainActivityHelper = mainActivityHelper;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.activities.MainActivity.walletManager")
  public static void injectWalletManager(MainActivity instance, WalletManager walletManager) {
    instance.walletManager = walletManager;
  }
}
