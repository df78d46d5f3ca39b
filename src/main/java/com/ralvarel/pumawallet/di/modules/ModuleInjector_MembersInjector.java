/*
 * Populates ModuleInjector's five protected fields from stored Providers. injectMembers pulls one
 * value from each Provider per call, application first and Gson last, and assigns it through a
 * public static setter for that field, which can also be called alone. Sharing the same package
 * lets these setters write the protected fields.
 */
package com.ralvarel.pumawallet.di.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.di.ApplicationContext;
import com.ralvarel.pumawallet.net.servers.ApiService;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ModuleInjector_MembersInjector implements MembersInjector<ModuleInjector> {
  /**
   * Providers are held instead of their values, so each injectMembers call may receive fresh or
   * shared objects depending on each Provider.
   */
  private final Provider<MainApplication> mainApplicationProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<WalletManager> walletManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the Providers without calling them, so no dependency is resolved until injection.
   */
  public ModuleInjector_MembersInjector(Provider<MainApplication> mainApplicationProvider,
      Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider,
      Provider<WalletManager> walletManagerProvider, Provider<Gson> gsonProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.walletManagerProvider = walletManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Arguments are forwarded to the constructor in the same order. Swapping two arguments of the
   * same type would not be caught, but here every parameter has a distinct type.
   */
  public static MembersInjector<ModuleInjector> create(
      Provider<MainApplication> mainApplicationProvider, Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<WalletManager> walletManagerProvider,
      Provider<Gson> gsonProvider) {
    return new ModuleInjector_MembersInjector(mainApplicationProvider, contextProvider, apiServiceProvider, walletManagerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ModuleInjector instance) {
    // If any get throws, the fields set by earlier lines keep their new values and the later ones
    // are left untouched.
    injectMainApplication(instance, mainApplicationProvider.get());
    injectContext(instance, contextProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.di.modules.ModuleInjector.mainApplication")
  public static void injectMainApplication(ModuleInjector instance,
      MainApplication mainApplication) {
    instance.mainApplication = mainApplication;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.di.modules.ModuleInjector.context")
  @ApplicationContext
  public static void injectContext(ModuleInjector instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.di.modules.ModuleInjector.apiService")
  public static void injectApiService(ModuleInjector instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.di.modules.ModuleInjector.walletManager")
  public static void injectWalletManager(ModuleInjector instance, WalletManager walletManager) {
    instance.walletManager = walletManager;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.di.modules.ModuleInjector.gson")
  public static void injectGson(ModuleInjector instance, Gson gson) {
    instance.gson = gson;
  }
}
