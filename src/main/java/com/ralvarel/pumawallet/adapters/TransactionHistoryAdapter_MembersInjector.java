/*
 * Dagger members injector for TransactionHistoryAdapter. It holds a WalletManager provider and, on
 * injectMembers, writes one provided instance into the adapter's walletManager field.
 */
package com.ralvarel.pumawallet.adapters;

import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TransactionHistoryAdapter_MembersInjector implements MembersInjector<TransactionHistoryAdapter> {
  private final Provider<WalletManager> walletManagerProvider;

  public TransactionHistoryAdapter_MembersInjector(Provider<WalletManager> walletManagerProvider) {
    this.walletManagerProvider = walletManagerProvider;
  }

  public static MembersInjector<TransactionHistoryAdapter> create(
      Provider<WalletManager> walletManagerProvider) {
    return new TransactionHistoryAdapter_MembersInjector(walletManagerProvider);
  }

  @Override
  public void injectMembers(TransactionHistoryAdapter instance) {
    // A provider lookup runs on every injection. Whether it returns a shared instance depends on
    // the scope of the WalletManager binding.
    injectWalletManager(instance, walletManagerProvider.get());
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.adapters.TransactionHistoryAdapter.walletManager")
  public static void injectWalletManager(TransactionHistoryAdapter instance,
      WalletManager walletManager) {
    // Direct assignment works because the field is protected and this class is in the same
    // package.
    instance.walletManager = walletManager;
  }
}
