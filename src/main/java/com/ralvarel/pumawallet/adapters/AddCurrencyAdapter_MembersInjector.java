/*
 * Fills AddCurrencyAdapter's two injected fields from providers. injectMembers asks each provider
 * for a value and hands it to the matching static method, which writes the field directly; the
 * fields are package-private, so these writes compile from this same-package class. The static
 * methods can also be called on their own to set a single field.
 */
package com.ralvarel.pumawallet.adapters;

import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;
import com.ralvarel.pumawallet.utils.recycler.GlideCryptoRecycler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AddCurrencyAdapter_MembersInjector implements MembersInjector<AddCurrencyAdapter> {
  private final Provider<WalletManager> walletManagerProvider;

  private final Provider<GlideCryptoRecycler> glideCryptoRecyclerProvider;

  public AddCurrencyAdapter_MembersInjector(Provider<WalletManager> walletManagerProvider,
      Provider<GlideCryptoRecycler> glideCryptoRecyclerProvider) {
    this.walletManagerProvider = walletManagerProvider;
    this.glideCryptoRecyclerProvider = glideCryptoRecyclerProvider;
  }

  public static MembersInjector<AddCurrencyAdapter> create(
      Provider<WalletManager> walletManagerProvider,
      Provider<GlideCryptoRecycler> glideCryptoRecyclerProvider) {
    return new AddCurrencyAdapter_MembersInjector(walletManagerProvider, glideCryptoRecyclerProvider);
  }

  @Override
  public void injectMembers(AddCurrencyAdapter instance) {
    // A new get call is made on each injection, so whether instances are shared depends on the
    // providers.
    injectWalletManager(instance, walletManagerProvider.get());
    injectGlideCryptoRecycler(instance, glideCryptoRecyclerProvider.get());
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.adapters.AddCurrencyAdapter.walletManager")
  public static void injectWalletManager(AddCurrencyAdapter instance, WalletManager walletManager) {
    instance.walletManager = walletManager;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.adapters.AddCurrencyAdapter.glideCryptoRecycler")
  public static void injectGlideCryptoRecycler(AddCurrencyAdapter instance,
      GlideCryptoRecycler glideCryptoRecycler) {
    instance.glideCryptoRecycler = glideCryptoRecycler;
  }
}
