/*
 * Sets TokenAdapter's single injected field. injectMembers asks the WalletManager provider for an
 * instance on each call and writes it straight into the package-private walletManager field
 * through the static setter. Writing the field directly works only because this class sits in
 * TokenAdapter's package.
 */
package com.ralvarel.pumawallet.adapters;

import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TokenAdapter_MembersInjector implements MembersInjector<TokenAdapter> {
  private final Provider<WalletManager> walletManagerProvider;

  public TokenAdapter_MembersInjector(Provider<WalletManager> walletManagerProvider) {
    this.walletManagerProvider = walletManagerProvider;
  }

  public static MembersInjector<TokenAdapter> create(Provider<WalletManager> walletManagerProvider) {
    return new TokenAdapter_MembersInjector(walletManagerProvider);
  }

  @Override
  public void injectMembers(TokenAdapter instance) {
    // A new get on each call, so whether every adapter shares one WalletManager depends on the
    // provider's scope.
    injectWalletManager(instance, walletManagerProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes.
   */
  @InjectedFieldSignature("com.ralvarel.pumawallet.adapters.TokenAdapter.walletManager")
  public static void injectWalletManager(TokenAdapter instance, WalletManager walletManager) {
    instance.walletManager = walletManager;
  }
}
