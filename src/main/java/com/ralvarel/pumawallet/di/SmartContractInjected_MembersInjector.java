/*
 * Dagger members injector that copies one value from each of three providers into the protected
 * fields of a SmartContractInjected instance. The constructor or create() stores the providers.
 * injectMembers then calls get() on each one, in the order wallet manager, API service, main
 * activity, and passes each result to a static setter for that field. The static setters also work
 * on their own, so a component can write values directly without going through providers.
 */
package com.ralvarel.pumawallet.di;

import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.net.servers.ApiService;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SmartContractInjected_MembersInjector
    implements MembersInjector<SmartContractInjected> {
  /**
   * Providers are stored rather than resolved, so each injectMembers call fetches values according
   * to that provider's own scoping.
   */
  private final Provider<WalletManager> walletManagerProvider;

  private final Provider<ApiService> serviceProvider;

  private final Provider<MainActivity> mainActivityProvider;

  public SmartContractInjected_MembersInjector(
      Provider<WalletManager> walletManagerProvider,
      Provider<ApiService> serviceProvider,
      Provider<MainActivity> mainActivityProvider) {
    this.walletManagerProvider = walletManagerProvider;
    this.serviceProvider = serviceProvider;
    this.mainActivityProvider = mainActivityProvider;
  }

  public static MembersInjector<SmartContractInjected> create(
      Provider<WalletManager> walletManagerProvider,
      Provider<ApiService> serviceProvider,
      Provider<MainActivity> mainActivityProvider) {
    return new SmartContractInjected_MembersInjector(walletManagerProvider, serviceProvider, mainActivityProvider);
  }

  @Override
  public void injectMembers(SmartContractInjected instance) {
    // get() runs on every call, and whether it returns a shared object or a new one depends on the
    // provider supplied to the constructor.
    injectWalletManager(instance, walletManagerProvider.get());
    injectService(instance, serviceProvider.get());
    injectMainActivity(instance, mainActivityProvider.get());
  }

  /**
   * The annotation records which field this setter writes, and the setter assigns whatever value
   * it is given, null included.
   */
  @InjectedFieldSignature("com.ralvarel.pumawallet.di.SmartContractInjected.walletManager")
  public static void injectWalletManager(
      SmartContractInjected instance, WalletManager walletManager) {
    instance.walletManager = walletManager;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.di.SmartContractInjected.service")
  public static void injectService(SmartContractInjected instance, ApiService service) {
    instance.service = service;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.di.SmartContractInjected.mainActivity")
  public static void injectMainActivity(SmartContractInjected instance, MainActivity mainActivity) {
    instance.mainActivity = mainActivity;
  }
}
