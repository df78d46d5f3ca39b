/*
 * Dagger-generated implementation of AppComponent. The builder collects a required context module
 * and an optional utility module. The constructor then wraps each module factory in a DoubleCheck
 * provider, so the application, context, wallet manager and Gson are each created once per
 * component and reused. Provision methods and adapter injection read those cached providers, while
 * a new GlideCryptoRecycler is built on every request. Build the component once and share it,
 * because a second build produces a separate set of singletons.
 */
package com.ralvarel.pumawallet.di.component;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.ralvarel.pumawallet.adapters.AddCurrencyAdapter;
import com.ralvarel.pumawallet.adapters.AddCurrencyAdapter_MembersInjector;
import com.ralvarel.pumawallet.adapters.ContractsAdapter;
import com.ralvarel.pumawallet.adapters.ContractsAdapter_MembersInjector;
import com.ralvarel.pumawallet.adapters.PaymentAdapter;
import com.ralvarel.pumawallet.adapters.PaymentAdapter_MembersInjector;
import com.ralvarel.pumawallet.adapters.TokenAdapter;
import com.ralvarel.pumawallet.adapters.TokenAdapter_MembersInjector;
import com.ralvarel.pumawallet.adapters.TransactionHistoryAdapter;
import com.ralvarel.pumawallet.adapters.TransactionHistoryAdapter_MembersInjector;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.di.modules.ContextModule;
import com.ralvarel.pumawallet.di.modules.ContextModule_ProvideApplicationFactory;
import com.ralvarel.pumawallet.di.modules.ContextModule_ProvideContextFactory;
import com.ralvarel.pumawallet.di.modules.UtilityModule;
import com.ralvarel.pumawallet.di.modules.UtilityModule_ProvideGsonFactory;
import com.ralvarel.pumawallet.di.modules.UtilityModule_ProvideWalletManagerFactory;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;
import com.ralvarel.pumawallet.utils.recycler.GlideCryptoRecycler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Each provider field is set once in initialize and memoizes its value: the first get() creates
  // the object, and later calls return that same object.
  private Provider<MainApplication> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<WalletManager> provideWalletManagerProvider;

  private Provider<Gson> provideGsonProvider;

  private DaggerAppComponent(ContextModule contextModuleParam,
      UtilityModule utilityModuleParam) {

      initialize(contextModuleParam, utilityModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ContextModule contextModuleParam,
      final UtilityModule utilityModuleParam) {
    // DoubleCheck wraps the module factory so that the module method runs at most once per
    // component, even when get() is called from several threads.
    this.provideApplicationProvider = DoubleCheck.provider(ContextModule_ProvideApplicationFactory.create(contextModuleParam));
    this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
    this.provideWalletManagerProvider = DoubleCheck.provider(UtilityModule_ProvideWalletManagerFactory.create(utilityModuleParam));
    this.provideGsonProvider = DoubleCheck.provider(UtilityModule_ProvideGsonFactory.create(utilityModuleParam));
  }

  @Override
  public MainApplication application() {
    return provideApplicationProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public WalletManager walletManager() {
    return provideWalletManagerProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public GlideCryptoRecycler glideCryptoRecycler() {
    // This binding is unscoped, so each call returns a new instance, unlike the four cached
    // bindings above.
    return new GlideCryptoRecycler();
  }

  @Override
  public void inject(AddCurrencyAdapter mainApplication) {
    injectAddCurrencyAdapter(mainApplication);
  }

  @Override
  public void inject(ContractsAdapter adapter) {
    injectContractsAdapter(adapter);
  }

  @Override
  public void inject(PaymentAdapter adapter) {
    injectPaymentAdapter(adapter);
  }

  @Override
  public void inject(TokenAdapter adapter) {
    injectTokenAdapter(adapter);
  }

  @Override
  public void inject(TransactionHistoryAdapter adapter) {
    injectTransactionHistoryAdapter(adapter);
  }

  // The body is empty, so this call leaves the passed recycler unchanged.
  @Override
  public void inject(GlideCryptoRecycler adapter) {
  }

  @CanIgnoreReturnValue
  private AddCurrencyAdapter injectAddCurrencyAdapter(AddCurrencyAdapter instance) {
    // The wallet manager comes from the cached provider, so every adapter shares one instance,
    // while each adapter gets its own new recycler.
    AddCurrencyAdapter_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    AddCurrencyAdapter_MembersInjector.injectGlideCryptoRecycler(instance, new GlideCryptoRecycler());
    return instance;
  }

  @CanIgnoreReturnValue
  private ContractsAdapter injectContractsAdapter(ContractsAdapter instance) {
    // The remaining adapter injectors write only the wallet manager, and it is the same shared
    // instance each time.
    ContractsAdapter_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PaymentAdapter injectPaymentAdapter(PaymentAdapter instance) {
    PaymentAdapter_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TokenAdapter injectTokenAdapter(TokenAdapter instance) {
    TokenAdapter_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TransactionHistoryAdapter injectTransactionHistoryAdapter(
      TransactionHistoryAdapter instance) {
    TransactionHistoryAdapter_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    return instance;
  }

  // Each setter rejects null immediately with a NullPointerException, so a bad argument fails at
  // the setter call rather than at build.
  public static final class Builder {
    private ContextModule contextModule;

    private UtilityModule utilityModule;

    private Builder() {
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder utilityModule(UtilityModule utilityModule) {
      this.utilityModule = Preconditions.checkNotNull(utilityModule);
      return this;
    }

    public AppComponent build() {
      // The context module has no default, and leaving it unset makes build throw
      // IllegalStateException. The utility module falls back to a new no-argument instance.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (utilityModule == null) {
        this.utilityModule = new UtilityModule();
      }
      return new DaggerAppComponent(contextModule, utilityModule);
    }
  }
}
