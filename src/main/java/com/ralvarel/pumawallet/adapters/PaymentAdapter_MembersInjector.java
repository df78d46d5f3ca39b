/*
 * Sets PaymentAdapter's walletManager field, asking the Provider for a fresh value each time
 * injectMembers runs.
 */
package com.ralvarel.pumawallet.adapters;

import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PaymentAdapter_MembersInjector implements MembersInjector<PaymentAdapter> {
  private final Provider<WalletManager> walletManagerProvider;

  public PaymentAdapter_MembersInjector(Provider<WalletManager> walletManagerProvider) {
    this.walletManagerProvider = walletManagerProvider;
  }

  public static MembersInjector<PaymentAdapter> create(
      Provider<WalletManager> walletManagerProvider) {
    return new PaymentAdapter_MembersInjector(walletManagerProvider);
  }

  @Override
  public void injectMembers(PaymentAdapter instance) {
    injectWalletManager(instance, walletManagerProvider.get());
  }

  /**
   * Writes the field directly, which works because walletManager is protected and this class is in
   * the same package.
   */
  @InjectedFieldSignature("com.ralvarel.pumawallet.adapters.PaymentAdapter.walletManager")
  public static void injectWalletManager(PaymentAdapter instance, WalletManager walletManager) {
    instance.walletManager = walletManager;
  }
}
