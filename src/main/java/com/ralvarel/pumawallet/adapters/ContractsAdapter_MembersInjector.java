/*
 * Fills ContractsAdapter's walletManager field for Dagger: injectMembers takes a value from the
 * provider on each call and writes it into the field through the static injectWalletManager.
 */
package com.ralvarel.pumawallet.adapters;

import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContractsAdapter_MembersInjector implements MembersInjector<ContractsAdapter> {
  private final Provider<WalletManager> walletManagerProvider;

  public ContractsAdapter_MembersInjector(Provider<WalletManager> walletManagerProvider) {
    this.walletManagerProvider = walletManagerProvider;
  }

  public static MembersInjector<ContractsAdapter> create(
      Provider<WalletManager> walletManagerProvider) {
    return new ContractsAdapter_MembersInjector(walletManagerProvider);
  }

  @Override
  public void injectMembers(ContractsAdapter instance) {
    // The provider is asked on every call, so how WalletManager is scoped decides whether adapters
    // share one instance.
    injectWalletManager(instance, walletManagerProvider.get());
  }

  // Assigns the field directly, which needs walletManager to be visible from this package rather
  // than private.
  @InjectedFieldSignature("com.ralvarel.pumawallet.adapters.ContractsAdapter.walletManager")
  public static void injectWalletManager(ContractsAdapter instance, WalletManager walletManager) {
    instance.walletManager = walletManager;
  }
}
