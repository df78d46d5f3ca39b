/*
 * Builds the dependency graph for the main activity screen and injects it into MainActivity,
 * MainActivityInjectedFragment, SmartContractDetailsController, SmartContractInjected and
 * MainActivityModuleInjector. A Builder collects three modules and two parent components, and
 * build() checks the required ones before calling the constructor, which sets up one provider per
 * module binding. Each inject call takes values from those providers or from the parent components
 * and passes them to the matching MembersInjector helpers. Most providers are wrapped in Dagger's
 * DoubleCheck, so all objects injected through one component instance share the same presenters,
 * helpers and UI objects.
 */
package com.ralvarel.pumawallet.di.component;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.activities.MainActivity_MembersInjector;
import com.ralvarel.pumawallet.apiproviders.AddCurrencyApiProvider;
import com.ralvarel.pumawallet.apiproviders.ContractsFragmentApiProvider;
import com.ralvarel.pumawallet.apiproviders.RefundsApiProvider;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment_MembersInjector;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment_MembersInjector;
import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.SinglePullPaymentUI;
import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.SingleSubscriptionPullPaymentUI;
import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.SubscriptionPullPaymentUI;
import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.TopUpPullPaymentUI;
import com.ralvarel.pumawallet.controllers.BannersPresenter;
import com.ralvarel.pumawallet.controllers.BuyCryptoPresenter;
import com.ralvarel.pumawallet.controllers.HomeFragmentPresenter;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsController;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsController_MembersInjector;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsPresenter;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractTransactionPresenter;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.extenders.SmartContractMainPaymentProvider;
import com.ralvarel.pumawallet.di.SmartContractInjected;
import com.ralvarel.pumawallet.di.SmartContractInjected_MembersInjector;
import com.ralvarel.pumawallet.di.modules.MainActivityContextModule;
import com.ralvarel.pumawallet.di.modules.MainActivityContextModule_NumericParserFactory;
import com.ralvarel.pumawallet.di.modules.MainActivityContextModule_ProvideActivityFactory;
import com.ralvarel.pumawallet.di.modules.MainActivityContextModule_ProvideAddCurrencyApiProviderFactory;
import com.ralvarel.pumawallet.di.modules.MainActivityContextModule_ProvideContextFactory;
import com.ralvarel.pumawallet.di.modules.MainActivityContextModule_ProvideContractsFragmentApiProviderFactory;
import com.ralvarel.pumawallet.di.modules.MainActivityContextModule_ProvideLayoutUtilsFactoryFactory;
import com.ralvarel.pumawallet.di.modules.MainActivityContextModule_ProvideMainActivityHelperFactory;
import com.ralvarel.pumawallet.di.modules.MainActivityContextModule_ProvideRefundsApiProviderFactory;
import com.ralvarel.pumawallet.di.modules.MainActivityContextModule_ProvideTokenValidationFactory;
import com.ralvarel.pumawallet.di.modules.MainActivityModuleInjector;
import com.ralvarel.pumawallet.di.modules.MainActivityModuleInjector_MembersInjector;
import com.ralvarel.pumawallet.di.modules.PresenterModule;
import com.ralvarel.pumawallet.di.modules.PresenterModule_GetBannersPresenterFactory;
import com.ralvarel.pumawallet.di.modules.PresenterModule_GetBuyCryptoPresenterFactory;
import com.ralvarel.pumawallet.di.modules.PresenterModule_GetHomeFragmentPresenterFactory;
import com.ralvarel.pumawallet.di.modules.SmartContractModule;
import com.ralvarel.pumawallet.di.modules.SmartContractModule_GetSinglePullPaymentUIFactory;
import com.ralvarel.pumawallet.di.modules.SmartContractModule_GetSingleSubscriptionPullPaymentUIFactory;
import com.ralvarel.pumawallet.di.modules.SmartContractModule_GetSmartContractControllerFactory;
import com.ralvarel.pumawallet.di.modules.SmartContractModule_GetSmartContractHelperFactory;
import com.ralvarel.pumawallet.di.modules.SmartContractModule_GetSmartContractPresenterFactory;
import com.ralvarel.pumawallet.di.modules.SmartContractModule_GetSmartContractRequestHelperFactory;
import com.ralvarel.pumawallet.di.modules.SmartContractModule_GetSmartContractTransactionPresenterFactory;
import com.ralvarel.pumawallet.di.modules.SmartContractModule_GetSubscriptionPullPaymentUIFactory;
import com.ralvarel.pumawallet.di.modules.SmartContractModule_GetTopUpPullPaymentUIFactory;
import com.ralvarel.pumawallet.helpers.ContractHelper;
import com.ralvarel.pumawallet.helpers.MainActivityHelper;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;
import com.ralvarel.pumawallet.utils.binding.BinderLayoutUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMainActivityComponent implements MainActivityComponent {
  // Parent component queried on every injection for the wallet manager and the application; those
  // results are not cached here, so how often they are recreated depends on the parent component.
  private final AppComponent appComponent;

  // Parent component that supplies the API service, fetched again on each injection that needs it.
  private final NetworkComponent networkComponent;

  // Kept after initialize so that the two uncached bindings, token validation and numeric parser,
  // can call the module directly on each injection.
  private final MainActivityContextModule mainActivityContextModule;

  // Cached context provider; getContext returns the same object on every call for the life of this
  // component.
  private Provider<Context> provideContextProvider;

  // Not wrapped in DoubleCheck: each get() asks the app component again. It is read only while
  // building the MainActivityHelper provider; the inject methods call appComponent.walletManager()
  // directly.
  private Provider<WalletManager> walletManagerProvider;

  // Cached helper shared by the activity and every injected fragment, built once from the context
  // module and the wallet manager provider.
  private Provider<MainActivityHelper> provideMainActivityHelperProvider;

  private Provider<BinderLayoutUtils> provideLayoutUtilsFactoryProvider;

  // Cached activity handed to fragments, SmartContractInjected targets and the module injector, so
  // all of them see the same instance.
  private Provider<MainActivity> provideActivityProvider;

  private Provider<BannersPresenter> getBannersPresenterProvider;

  private Provider<BuyCryptoPresenter> getBuyCryptoPresenterProvider;

  private Provider<HomeFragmentPresenter> getHomeFragmentPresenterProvider;

  private Provider<SmartContractDetailsPresenter> getSmartContractPresenterProvider;

  // Cached controller: a fragment and the module injector injected from one component receive the
  // same controller object.
  private Provider<SmartContractDetailsController> getSmartContractControllerProvider;

  private Provider<SmartContractMainPaymentProvider> getSmartContractRequestHelperProvider;

  private Provider<ContractHelper> getSmartContractHelperProvider;

  private Provider<ContractsFragmentApiProvider> provideContractsFragmentApiProvider;

  private Provider<RefundsApiProvider> provideRefundsApiProvider;

  private Provider<AddCurrencyApiProvider> provideAddCurrencyApiProvider;

  private Provider<SmartContractTransactionPresenter> getSmartContractTransactionPresenterProvider;

  private Provider<SinglePullPaymentUI> getSinglePullPaymentUIProvider;

  private Provider<SubscriptionPullPaymentUI> getSubscriptionPullPaymentUIProvider;

  private Provider<SingleSubscriptionPullPaymentUI> getSingleSubscriptionPullPaymentUIProvider;

  // Read only by injectSmartContractDetailsController; no other inject method of this component
  // uses this provider.
  private Provider<TopUpPullPaymentUI> getTopUpPullPaymentUIProvider;

  // Stores the parent components and the context module first, because the inject methods read
  // these fields later. initialize itself works only from the parameters.
  private DaggerMainActivityComponent(MainActivityContextModule mainActivityContextModuleParam,
      PresenterModule presenterModuleParam, SmartContractModule smartContractModuleParam,
      AppComponent appComponentParam, NetworkComponent networkComponentParam) {
    this.appComponent = appComponentParam;
    this.networkComponent = networkComponentParam;
    this.mainActivityContextModule = mainActivityContextModuleParam;
    initialize(mainActivityContextModuleParam, presenterModuleParam, smartContractModuleParam, appComponentParam, networkComponentParam);
  }

  // Entry point for creating the component; the caller must set the context module and both parent
  // components before build().
  public static Builder builder() {
    return new Builder();
  }

  // Each DoubleCheck wrapper is lazy: the module method runs on the first get(), and every later
  // get() returns that same object, with locking for calls from several threads. So nothing is
  // built here; a module method first runs during the first injection or getContext call that
  // needs it.
  @SuppressWarnings("unchecked")
  private void initialize(final MainActivityContextModule mainActivityContextModuleParam,
      final PresenterModule presenterModuleParam, final SmartContractModule smartContractModuleParam,
      final AppComponent appComponentParam, final NetworkComponent networkComponentParam) {
    this.provideContextProvider = DoubleCheck.provider(MainActivityContextModule_ProvideContextFactory.create(mainActivityContextModuleParam));
    // Must be assigned before the next line, which passes this field into the helper factory; if
    // the two lines were swapped the factory would receive null.
    this.walletManagerProvider = new AppComponentWalletManagerProvider(appComponentParam);
    this.provideMainActivityHelperProvider = DoubleCheck.provider(MainActivityContextModule_ProvideMainActivityHelperFactory.create(mainActivityContextModuleParam, walletManagerProvider));
    this.provideLayoutUtilsFactoryProvider = DoubleCheck.provider(MainActivityContextModule_ProvideLayoutUtilsFactoryFactory.create(mainActivityContextModuleParam));
    this.provideActivityProvider = DoubleCheck.provider(MainActivityContextModule_ProvideActivityFactory.create(mainActivityContextModuleParam));
    this.getBannersPresenterProvider = DoubleCheck.provider(PresenterModule_GetBannersPresenterFactory.create(presenterModuleParam));
    this.getBuyCryptoPresenterProvider = DoubleCheck.provider(PresenterModule_GetBuyCryptoPresenterFactory.create(presenterModuleParam));
    this.getHomeFragmentPresenterProvider = DoubleCheck.provider(PresenterModule_GetHomeFragmentPresenterFactory.create(presenterModuleParam));
    this.getSmartContractPresenterProvider = DoubleCheck.provider(SmartContractModule_GetSmartContractPresenterFactory.create(smartContractModuleParam));
    this.getSmartContractControllerProvider = DoubleCheck.provider(SmartContractModule_GetSmartContractControllerFactory.create(smartContractModuleParam));
    this.getSmartContractRequestHelperProvider = DoubleCheck.provider(SmartContractModule_GetSmartContractRequestHelperFactory.create(smartContractModuleParam));
    this.getSmartContractHelperProvider = DoubleCheck.provider(SmartContractModule_GetSmartContractHelperFactory.create(smartContractModuleParam));
    this.provideContractsFragmentApiProvider = DoubleCheck.provider(MainActivityContextModule_ProvideContractsFragmentApiProviderFactory.create(mainActivityContextModuleParam));
    this.provideRefundsApiProvider = DoubleCheck.provider(MainActivityContextModule_ProvideRefundsApiProviderFactory.create(mainActivityContextModuleParam));
    this.provideAddCurrencyApiProvider = DoubleCheck.provider(MainActivityContextModule_ProvideAddCurrencyApiProviderFactory.create(mainActivityContextModuleParam));
    this.getSmartContractTransactionPresenterProvider = DoubleCheck.provider(SmartContractModule_GetSmartContractTransactionPresenterFactory.create(smartContractModuleParam));
    this.getSinglePullPaymentUIProvider = DoubleCheck.provider(SmartContractModule_GetSinglePullPaymentUIFactory.create(smartContractModuleParam));
    this.getSubscriptionPullPaymentUIProvider = DoubleCheck.provider(SmartContractModule_GetSubscriptionPullPaymentUIFactory.create(smartContractModuleParam));
    this.getSingleSubscriptionPullPaymentUIProvider = DoubleCheck.provider(SmartContractModule_GetSingleSubscriptionPullPaymentUIFactory.create(smartContractModuleParam));
    this.getTopUpPullPaymentUIProvider = DoubleCheck.provider(SmartContractModule_GetTopUpPullPaymentUIFactory.create(smartContractModuleParam));
  }

  // Each call returns the same cached context, creating it from the module on the first call.
  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  // Public inject methods pass straight to private helpers and discard the instance those helpers
  // return.
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(MainActivityInjectedFragment mainActivityInjectedFragmentParam) {
    injectMainActivityInjectedFragment(mainActivityInjectedFragmentParam);
  }

  @Override
  public void inject(SmartContractDetailsController smartContractDetailsControllerParam) {
    injectSmartContractDetailsController(smartContractDetailsControllerParam);
  }

  @Override
  public void inject(SmartContractInjected injectedParam) {
    injectSmartContractInjected(injectedParam);
  }

  @Override
  public void inject(MainActivityModuleInjector injectorParam) {
    injectMainActivityModuleInjector(injectorParam);
  }

  // Fills the activity's fields. The helper comes from the cache, and the wallet manager is
  // requested from the app component on each call; a null result there throws NullPointerException
  // through checkNotNullFromComponent.
  @CanIgnoreReturnValue
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMainActivityHelper(instance, provideMainActivityHelperProvider.get());
    MainActivity_MembersInjector.injectWalletManager(instance, Preconditions.checkNotNullFromComponent(appComponent.walletManager()));
    return instance;
  }

  // Fills a fragment's fields in two groups: first the base-class fields (application, API
  // service, wallet manager, layout utils), then the fields declared by
  // MainActivityInjectedFragment. Everything except token validation and the values read from the
  // parent components comes from cached providers, so two fragments injected by the same component
  // share those objects.
  @CanIgnoreReturnValue
  private MainActivityInjectedFragment injectMainActivityInjectedFragment(
      MainActivityInjectedFragment instance) {
    // Any of the three parent-component values that comes back null stops injection with a
    // NullPointerException, leaving the fields set before it filled and the later ones unset.
    BaseActivityInjectedFragment_MembersInjector.injectMainApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.application()));
    BaseActivityInjectedFragment_MembersInjector.injectApiService(instance, Preconditions.checkNotNullFromComponent(networkComponent.apiService()));
    BaseActivityInjectedFragment_MembersInjector.injectWalletManager(instance, Preconditions.checkNotNullFromComponent(appComponent.walletManager()));
    BaseActivityInjectedFragment_MembersInjector.injectBinderLayoutUtils(instance, provideLayoutUtilsFactoryProvider.get());
    // The activity is created from the module on the first get(), so the context module has to be
    // able to return it by the time the first fragment is injected.
    MainActivityInjectedFragment_MembersInjector.injectMainActivity(instance, provideActivityProvider.get());
    MainActivityInjectedFragment_MembersInjector.injectMainActivityHelper(instance, provideMainActivityHelperProvider.get());
    MainActivityInjectedFragment_MembersInjector.injectBannersPresenter(instance, getBannersPresenterProvider.get());
    MainActivityInjectedFragment_MembersInjector.injectBuyCryptoPresenter(instance, getBuyCryptoPresenterProvider.get());
    MainActivityInjectedFragment_MembersInjector.injectHomeFragmentPresenter(instance, getHomeFragmentPresenterProvider.get());
    MainActivityInjectedFragment_MembersInjector.injectSmartContractDetailsPresenter(instance, getSmartContractPresenterProvider.get());
    MainActivityInjectedFragment_MembersInjector.injectSmartContractDetailsController(instance, getSmartContractControllerProvider.get());
    MainActivityInjectedFragment_MembersInjector.injectSmartContractMainPaymentProvider(instance, getSmartContractRequestHelperProvider.get());
    MainActivityInjectedFragment_MembersInjector.injectContractHelper(instance, getSmartContractHelperProvider.get());
    MainActivityInjectedFragment_MembersInjector.injectContractsFragmentApiProvider(instance, provideContractsFragmentApiProvider.get());
    MainActivityInjectedFragment_MembersInjector.injectRefundsApiProvider(instance, provideRefundsApiProvider.get());
    MainActivityInjectedFragment_MembersInjector.injectAddCurrencyApiProvider(instance, provideAddCurrencyApiProvider.get());
    MainActivityInjectedFragment_MembersInjector.injectSmartContractTransactionPresenter(instance, getSmartContractTransactionPresenterProvider.get());
    // Not cached: the module's token validation method runs again for every fragment injected, so
    // each fragment can get its own object.
    MainActivityInjectedFragment_MembersInjector.injectTokenValidations(instance, MainActivityContextModule_ProvideTokenValidationFactory.provideTokenValidation(mainActivityContextModule));
    // Of the pull payment UI objects, the fragment receives the single, subscription and
    // single-subscription ones; the top-up one is supplied only to SmartContractDetailsController.
    MainActivityInjectedFragment_MembersInjector.injectSinglePullPaymentUI(instance, getSinglePullPaymentUIProvider.get());
    MainActivityInjectedFragment_MembersInjector.injectSubscriptionPullPaymentUI(instance, getSubscriptionPullPaymentUIProvider.get());
    MainActivityInjectedFragment_MembersInjector.injectSingleSubscriptionPullPaymentUI(instance, getSingleSubscriptionPullPaymentUIProvider.get());
    return instance;
  }

  // Fills the module injector's fields with the same cached activity, presenter, controller and
  // payment provider that fragments receive, plus values taken from the parent components and the
  // module.
  @CanIgnoreReturnValue
  private MainActivityModuleInjector injectMainActivityModuleInjector(
      MainActivityModuleInjector instance) {
    MainActivityModuleInjector_MembersInjector.injectMainActivity(instance, provideActivityProvider.get());
    MainActivityModuleInjector_MembersInjector.injectApiService(instance, Preconditions.checkNotNullFromComponent(networkComponent.apiService()));
    MainActivityModuleInjector_MembersInjector.injectWalletManager(instance, Preconditions.checkNotNullFromComponent(appComponent.walletManager()));
    MainActivityModuleInjector_MembersInjector.injectBinderLayoutUtils(instance, provideLayoutUtilsFactoryProvider.get());
    MainActivityModuleInjector_MembersInjector.injectSmartContractDetailsPresenter(instance, getSmartContractPresenterProvider.get());
    MainActivityModuleInjector_MembersInjector.injectSmartContractDetailsController(instance, getSmartContractControllerProvider.get());
    MainActivityModuleInjector_MembersInjector.injectSmartContractMainPaymentProvider(instance, getSmartContractRequestHelperProvider.get());
    // Like token validation, the numeric parser is requested from the module on every call instead
    // of being cached.
    MainActivityModuleInjector_MembersInjector.injectNumericParser(instance, MainActivityContextModule_NumericParserFactory.numericParser(mainActivityContextModule));
    return instance;
  }

  // Gives the controller all four pull payment UI objects and the contract helper, all from cached
  // providers, so they are the same objects any fragment from this component holds.
  @CanIgnoreReturnValue
  private SmartContractDetailsController injectSmartContractDetailsController(
      SmartContractDetailsController instance) {
    SmartContractDetailsController_MembersInjector.injectSinglePullPaymentUI(instance, getSinglePullPaymentUIProvider.get());
    SmartContractDetailsController_MembersInjector.injectSubscriptionPullPaymentUI(instance, getSubscriptionPullPaymentUIProvider.get());
    SmartContractDetailsController_MembersInjector.injectSingleSubscriptionPullPaymentUI(instance, getSingleSubscriptionPullPaymentUIProvider.get());
    SmartContractDetailsController_MembersInjector.injectTopUpPullPaymentUI(instance, getTopUpPullPaymentUIProvider.get());
    SmartContractDetailsController_MembersInjector.injectContractHelper(instance, getSmartContractHelperProvider.get());
    return instance;
  }

  // Supplies the wallet manager and API service from the parent components and the cached
  // activity; either parent value being null throws NullPointerException.
  @CanIgnoreReturnValue
  private SmartContractInjected injectSmartContractInjected(SmartContractInjected instance) {
    SmartContractInjected_MembersInjector.injectWalletManager(instance, Preconditions.checkNotNullFromComponent(appComponent.walletManager()));
    SmartContractInjected_MembersInjector.injectService(instance, Preconditions.checkNotNullFromComponent(networkComponent.apiService()));
    SmartContractInjected_MembersInjector.injectMainActivity(instance, provideActivityProvider.get());
    return instance;
  }

  // Holds the settings until build(). The context module and both parent components are required,
  // and the presenter and smart contract modules are optional.
  public static final class Builder {
    private MainActivityContextModule mainActivityContextModule;

    private PresenterModule presenterModule;

    private SmartContractModule smartContractModule;

    private AppComponent appComponent;

    private NetworkComponent networkComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException instead of failing later in build(); calling
     * a setter twice keeps only the last value.
     */
    public Builder mainActivityContextModule(MainActivityContextModule mainActivityContextModule) {
      this.mainActivityContextModule = Preconditions.checkNotNull(mainActivityContextModule);
      return this;
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder smartContractModule(SmartContractModule smartContractModule) {
      this.smartContractModule = Preconditions.checkNotNull(smartContractModule);
      return this;
    }

    /**
     * Source of the wallet manager and application for every injection done by the built
     * component.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder networkComponent(NetworkComponent networkComponent) {
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }

    /**
     * Checks the required settings in order: context module, then app component, then network
     * component. The first one missing makes checkBuilderRequirement throw IllegalStateException
     * naming that class, and no component is created.
     */
    public MainActivityComponent build() {
      Preconditions.checkBuilderRequirement(mainActivityContextModule, MainActivityContextModule.class);
      // Optional module: when it is not set, a new instance made with its no-argument constructor
      // is used.
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      // Same default as the presenter module: an unset smart contract module is replaced by a new
      // one.
      if (smartContractModule == null) {
        this.smartContractModule = new SmartContractModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(networkComponent, NetworkComponent.class);
      // Each build() call makes a new component with its own provider caches, so objects from two
      // built components are not shared.
      return new DaggerMainActivityComponent(mainActivityContextModule, presenterModule, smartContractModule, appComponent, networkComponent);
    }
  }

  // Adapts the app component's wallet manager accessor to Provider so it can be passed to a module
  // factory; it stores nothing between calls.
  private static class AppComponentWalletManagerProvider implements Provider<WalletManager> {
    private final AppComponent appComponent;

    AppComponentWalletManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WalletManager get() {
      // Fetches again on every get() and throws NullPointerException if the app component returns
      // null.
      return Preconditions.checkNotNullFromComponent(appComponent.walletManager());
    }
  }
}
