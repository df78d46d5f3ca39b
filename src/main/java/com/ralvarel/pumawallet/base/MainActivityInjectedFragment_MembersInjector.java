/*
 * Fills the dependency fields of a MainActivityInjectedFragment from a fixed set of javax.inject
 * Provider objects. The providers are passed in once, through the constructor or the create
 * factory, and kept in final fields. injectMembers then calls get on each provider and passes the
 * result to a static setter that writes one field of the fragment. The four fields declared on the
 * base fragment type are written first, through BaseActivityInjectedFragment_MembersInjector, and
 * the seventeen fields declared on the fragment itself follow. Each static setter can also be
 * called alone to write just its one field.
 */
package com.ralvarel.pumawallet.base;

import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.apiproviders.AddCurrencyApiProvider;
import com.ralvarel.pumawallet.apiproviders.ContractsFragmentApiProvider;
import com.ralvarel.pumawallet.apiproviders.RefundsApiProvider;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.SinglePullPaymentUI;
import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.SingleSubscriptionPullPaymentUI;
import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.SubscriptionPullPaymentUI;
import com.ralvarel.pumawallet.controllers.BannersPresenter;
import com.ralvarel.pumawallet.controllers.BuyCryptoPresenter;
import com.ralvarel.pumawallet.controllers.HomeFragmentPresenter;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsController;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsPresenter;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractTransactionPresenter;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.extenders.SmartContractMainPaymentProvider;
import com.ralvarel.pumawallet.helpers.ContractHelper;
import com.ralvarel.pumawallet.helpers.MainActivityHelper;
import com.ralvarel.pumawallet.net.servers.ApiService;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;
import com.ralvarel.pumawallet.utils.TokenValidations;
import com.ralvarel.pumawallet.utils.binding.BinderLayoutUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for one concrete type. It holds twenty-one providers, one
 * for each field it writes, and it keeps no state besides those references, so one injector can
 * fill any number of fragment instances.
 */
public final class MainActivityInjectedFragment_MembersInjector implements MembersInjector<MainActivityInjectedFragment> {
  /**
   * The first four providers supply fields that belong to the base fragment type. They are written
   * through the base injector's setters, not through setters in this class.
   */
  private final Provider<MainApplication> mainApplicationProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<WalletManager> walletManagerProvider;

  private final Provider<BinderLayoutUtils> binderLayoutUtilsProvider;

  /**
   * From here on, each provider feeds a field declared on MainActivityInjectedFragment itself, and
   * each has a matching static inject method below.
   */
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<MainActivityHelper> mainActivityHelperProvider;

  private final Provider<BannersPresenter> bannersPresenterProvider;

  private final Provider<BuyCryptoPresenter> buyCryptoPresenterProvider;

  private final Provider<HomeFragmentPresenter> homeFragmentPresenterProvider;

  private final Provider<SmartContractDetailsPresenter> smartContractDetailsPresenterProvider;

  private final Provider<SmartContractDetailsController> smartContractDetailsControllerProvider;

  /**
   * The field holds a Provider that yields a SmartContractMainPaymentProvider. It is not that
   * object itself, so it must go through get before the value is stored.
   */
  private final Provider<SmartContractMainPaymentProvider> smartContractMainPaymentProvider;

  private final Provider<ContractHelper> contractHelperProvider;

  /**
   * Like the next two fields, this wraps a type whose own name ends in Provider. Calling get
   * returns the API provider object that gets stored on the fragment.
   */
  private final Provider<ContractsFragmentApiProvider> contractsFragmentApiProvider;

  private final Provider<RefundsApiProvider> refundsApiProvider;

  private final Provider<AddCurrencyApiProvider> addCurrencyApiProvider;

  private final Provider<SmartContractTransactionPresenter> smartContractTransactionPresenterProvider;

  private final Provider<TokenValidations> tokenValidationsProvider;

  private final Provider<SinglePullPaymentUI> singlePullPaymentUIProvider;

  private final Provider<SubscriptionPullPaymentUI> subscriptionPullPaymentUIProvider;

  private final Provider<SingleSubscriptionPullPaymentUI> singleSubscriptionPullPaymentUIProvider;

  /**
   * Only stores the references and calls no provider. A null argument is accepted here and only
   * fails, with a NullPointerException, when injectMembers calls get on it.
   */
  public MainActivityInjectedFragment_MembersInjector(
      Provider<MainApplication> mainApplicationProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<WalletManager> walletManagerProvider,
      Provider<BinderLayoutUtils> binderLayoutUtilsProvider,
      Provider<MainActivity> mainActivityProvider,
      Provider<MainActivityHelper> mainActivityHelperProvider,
      Provider<BannersPresenter> bannersPresenterProvider,
      Provider<BuyCryptoPresenter> buyCryptoPresenterProvider,
      Provider<HomeFragmentPresenter> homeFragmentPresenterProvider,
      Provider<SmartContractDetailsPresenter> smartContractDetailsPresenterProvider,
      Provider<SmartContractDetailsController> smartContractDetailsControllerProvider,
      Provider<SmartContractMainPaymentProvider> smartContractMainPaymentProvider,
      Provider<ContractHelper> contractHelperProvider,
      Provider<ContractsFragmentApiProvider> contractsFragmentApiProvider,
      Provider<RefundsApiProvider> refundsApiProvider,
      Provider<AddCurrencyApiProvider> addCurrencyApiProvider,
      Provider<SmartContractTransactionPresenter> smartContractTransactionPresenterProvider,
      Provider<TokenValidations> tokenValidationsProvider,
      Provider<SinglePullPaymentUI> singlePullPaymentUIProvider,
      Provider<SubscriptionPullPaymentUI> subscriptionPullPaymentUIProvider,
      Provider<SingleSubscriptionPullPaymentUI> singleSubscriptionPullPaymentUIProvider) {
    // Each assignment is independent, so their order here has no effect on injection order. That
    // order is fixed only by injectMembers.
    this.mainApplicationProvider = mainApplicationProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.walletManagerProvider = walletManagerProvider;
    this.binderLayoutUtilsProvider = binderLayoutUtilsProvider;
    this.mainActivityProvider = mainActivityProvider;
    this.mainActivityHelperProvider = mainActivityHelperProvider;
    this.bannersPresenterProvider = bannersPresenterProvider;
    this.buyCryptoPresenterProvider = buyCryptoPresenterProvider;
    this.homeFragmentPresenterProvider = homeFragmentPresenterProvider;
    this.smartContractDetailsPresenterProvider = smartContractDetailsPresenterProvider;
    this.smartContractDetailsControllerProvider = smartContractDetailsControllerProvider;
    this.smartContractMainPaymentProvider = smartContractMainPaymentProvider;
    this.contractHelperProvider = contractHelperProvider;
    this.contractsFragmentApiProvider = contractsFragmentApiProvider;
    this.refundsApiProvider = refundsApiProvider;
    this.addCurrencyApiProvider = addCurrencyApiProvider;
    this.smartContractTransactionPresenterProvider = smartContractTransactionPresenterProvider;
    this.tokenValidationsProvider = tokenValidationsProvider;
    this.singlePullPaymentUIProvider = singlePullPaymentUIProvider;
    this.subscriptionPullPaymentUIProvider = subscriptionPullPaymentUIProvider;
    this.singleSubscriptionPullPaymentUIProvider = singleSubscriptionPullPaymentUIProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor unchanged. Every parameter has a
   * distinct Provider type, so passing two of them in swapped positions fails to compile and
   * cannot silently cross-wire fields.
   */
  public static MembersInjector<MainActivityInjectedFragment> create(
      Provider<MainApplication> mainApplicationProvider, Provider<ApiService> apiServiceProvider,
      Provider<WalletManager> walletManagerProvider,
      Provider<BinderLayoutUtils> binderLayoutUtilsProvider,
      Provider<MainActivity> mainActivityProvider,
      Provider<MainActivityHelper> mainActivityHelperProvider,
      Provider<BannersPresenter> bannersPresenterProvider,
      Provider<BuyCryptoPresenter> buyCryptoPresenterProvider,
      Provider<HomeFragmentPresenter> homeFragmentPresenterProvider,
      Provider<SmartContractDetailsPresenter> smartContractDetailsPresenterProvider,
      Provider<SmartContractDetailsController> smartContractDetailsControllerProvider,
      Provider<SmartContractMainPaymentProvider> smartContractMainPaymentProvider,
      Provider<ContractHelper> contractHelperProvider,
      Provider<ContractsFragmentApiProvider> contractsFragmentApiProvider,
      Provider<RefundsApiProvider> refundsApiProvider,
      Provider<AddCurrencyApiProvider> addCurrencyApiProvider,
      Provider<SmartContractTransactionPresenter> smartContractTransactionPresenterProvider,
      Provider<TokenValidations> tokenValidationsProvider,
      Provider<SinglePullPaymentUI> singlePullPaymentUIProvider,
      Provider<SubscriptionPullPaymentUI> subscriptionPullPaymentUIProvider,
      Provider<SingleSubscriptionPullPaymentUI> singleSubscriptionPullPaymentUIProvider) {
    return new MainActivityInjectedFragment_MembersInjector(mainApplicationProvider, apiServiceProvider, walletManagerProvider, binderLayoutUtilsProvider, mainActivityProvider, mainActivityHelperProvider, bannersPresenterProvider, buyCryptoPresenterProvider, homeFragmentPresenterProvider, smartContractDetailsPresenterProvider, smartContractDetailsControllerProvider, smartContractMainPaymentProvider, contractHelperProvider, contractsFragmentApiProvider, refundsApiProvider, addCurrencyApiProvider, smartContractTransactionPresenterProvider, tokenValidationsProvider, singlePullPaymentUIProvider, subscriptionPullPaymentUIProvider, singleSubscriptionPullPaymentUIProvider);
  }

  /**
   * The annotation names the fully qualified field the setter writes. The direct assignment below
   * needs that field to be visible from this package, so it cannot be made private without
   * breaking this class.
   */
  @InjectedFieldSignature("com.ralvarel.pumawallet.base.MainActivityInjectedFragment.addCurrencyApiProvider")
  public static void injectAddCurrencyApiProvider(MainActivityInjectedFragment instance,
      AddCurrencyApiProvider addCurrencyApiProvider) {
    // A plain assignment with no check: a null argument is stored as null, and a second call
    // replaces the earlier value.
    instance.addCurrencyApiProvider = addCurrencyApiProvider;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.base.MainActivityInjectedFragment.bannersPresenter")
  public static void injectBannersPresenter(MainActivityInjectedFragment instance,
      BannersPresenter bannersPresenter) {
    // Writes the value straight into the fragment. Nothing here reads or validates the presenter,
    // so any setup it needs must happen in its own construction or in the fragment.
    instance.bannersPresenter = bannersPresenter;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.base.MainActivityInjectedFragment.buyCryptoPresenter")
  public static void injectBuyCryptoPresenter(MainActivityInjectedFragment instance,
      BuyCryptoPresenter buyCryptoPresenter) {
    instance.buyCryptoPresenter = buyCryptoPresenter;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.base.MainActivityInjectedFragment.contractHelper")
  public static void injectContractHelper(MainActivityInjectedFragment instance,
      ContractHelper contractHelper) {
    // Called from injectMembers with whatever contractHelperProvider returns. It can also be
    // called alone to replace just this one field on an already injected fragment.
    instance.contractHelper = contractHelper;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.base.MainActivityInjectedFragment.contractsFragmentApiProvider")
  public static void injectContractsFragmentApiProvider(MainActivityInjectedFragment instance,
      ContractsFragmentApiProvider contractsFragmentApiProvider) {
    instance.contractsFragmentApiProvider = contractsFragmentApiProvider;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.base.MainActivityInjectedFragment.homeFragmentPresenter")
  public static void injectHomeFragmentPresenter(MainActivityInjectedFragment instance,
      HomeFragmentPresenter homeFragmentPresenter) {
    instance.homeFragmentPresenter = homeFragmentPresenter;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.base.MainActivityInjectedFragment.mainActivity")
  public static void injectMainActivity(MainActivityInjectedFragment instance,
      MainActivity mainActivity) {
    // The fragment keeps the MainActivity reference it is given here. Whether that is the running
    // activity or some other instance depends entirely on what mainActivityProvider returns.
    instance.mainActivity = mainActivity;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.base.MainActivityInjectedFragment.mainActivityHelper")
  public static void injectMainActivityHelper(MainActivityInjectedFragment instance,
      MainActivityHelper mainActivityHelper) {
    instance.mainActivityHelper = mainActivityHelper;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.base.MainActivityInjectedFragment.refundsApiProvider")
  public static void injectRefundsApiProvider(MainActivityInjectedFragment instance,
      RefundsApiProvider refundsApiProvider) {
    // Same pattern as the other setters: one field, one assignment, no return value.
    instance.refundsApiProvider = refundsApiProvider;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.base.MainActivityInjectedFragment.singlePullPaymentUI")
  public static void injectSinglePullPaymentUI(MainActivityInjectedFragment instance,
      SinglePullPaymentUI singlePullPaymentUI) {
    // Together with the next setter and the subscription setter further down, this fills the three
    // pull payment UI fields, one per setter.
    instance.singlePullPaymentUI = singlePullPaymentUI;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.base.MainActivityInjectedFragment.singleSubscriptionPullPaymentUI")
  public static void injectSingleSubscriptionPullPaymentUI(MainActivityInjectedFragment instance,
      SingleSubscriptionPullPaymentUI singleSubscriptionPullPaymentUI) {
    instance.singleSubscriptionPullPaymentUI = singleSubscriptionPullPaymentUI;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.base.MainActivityInjectedFragment.smartContractDetailsController")
  public static void injectSmartContractDetailsController(MainActivityInjectedFragment instance,
      SmartContractDetailsController smartContractDetailsController) {
    // Writes the details controller. Its matching presenter goes into a separate field through the
    // next setter, and the two setters do not depend on each other.
    instance.smartContractDetailsController = smartContractDetailsController;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.base.MainActivityInjectedFragment.smartContractDetailsPresenter")
  public static void injectSmartContractDetailsPresenter(MainActivityInjectedFragment instance,
      SmartContractDetailsPresenter smartContractDetailsPresenter) {
    instance.smartContractDetailsPresenter = smartContractDetailsPresenter;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.base.MainActivityInjectedFragment.smartContractMainPaymentProvider")
  public static void injectSmartContractMainPaymentProvider(MainActivityInjectedFragment instance,
      SmartContractMainPaymentProvider smartContractMainPaymentProvider) {
    // Receives the object already obtained from the provider, not the Provider wrapper, so the
    // fragment field holds a SmartContractMainPaymentProvider.
    instance.smartContractMainPaymentProvider = smartContractMainPaymentProvider;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.base.MainActivityInjectedFragment.smartContractTransactionPresenter")
  public static void injectSmartContractTransactionPresenter(MainActivityInjectedFragment instance,
      SmartContractTransactionPresenter smartContractTransactionPresenter) {
    instance.smartContractTransactionPresenter = smartContractTransactionPresenter;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.base.MainActivityInjectedFragment.subscriptionPullPaymentUI")
  public static void injectSubscriptionPullPaymentUI(MainActivityInjectedFragment instance,
      SubscriptionPullPaymentUI subscriptionPullPaymentUI) {
    instance.subscriptionPullPaymentUI = subscriptionPullPaymentUI;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.base.MainActivityInjectedFragment.tokenValidations")
  public static void injectTokenValidations(MainActivityInjectedFragment instance,
      TokenValidations tokenValidations) {
    // Last of the seventeen setters for the fragment's own fields. Any new injected field declared
    // on the fragment needs its own setter, provider field and constructor parameter here.
    instance.tokenValidations = tokenValidations;
  }

  /**
   * Calls get exactly once per provider on each invocation. Whether two fragments share one
   * instance or get separate ones is decided by each provider, not by this method.
   */
  @Override
  public void injectMembers(MainActivityInjectedFragment instance) {
    // The base class fields are filled first, so by the time the fragment's own fields are set,
    // mainApplication, apiService, walletManager and binderLayoutUtils already hold values.
    BaseActivityInjectedFragment_MembersInjector.injectMainApplication(instance, mainApplicationProvider.get());
    BaseActivityInjectedFragment_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivityInjectedFragment_MembersInjector.injectWalletManager(instance, walletManagerProvider.get());
    BaseActivityInjectedFragment_MembersInjector.injectBinderLayoutUtils(instance, binderLayoutUtilsProvider.get());
    // The fragment's own fields follow in a fixed order. If any get throws, the fields before it
    // keep their new values and the ones after it stay as they were.
    injectMainActivity(instance, mainActivityProvider.get());
    injectMainActivityHelper(instance, mainActivityHelperProvider.get());
    injectBannersPresenter(instance, bannersPresenterProvider.get());
    injectBuyCryptoPresenter(instance, buyCryptoPresenterProvider.get());
    injectHomeFragmentPresenter(instance, homeFragmentPresenterProvider.get());
    injectSmartContractDetailsPresenter(instance, smartContractDetailsPresenterProvider.get());
    injectSmartContractDetailsController(instance, smartContractDetailsControllerProvider.get());
    // The provider field and the setter share a name stem, but get here unwraps the Provider into
    // the SmartContractMainPaymentProvider value that the setter expects.
    injectSmartContractMainPaymentProvider(instance, smartContractMainPaymentProvider.get());
    injectContractHelper(instance, contractHelperProvider.get());
    injectContractsFragmentApiProvider(instance, contractsFragmentApiProvider.get());
    injectRefundsApiProvider(instance, refundsApiProvider.get());
    // Three API provider fields are filled in a row, from contractsFragmentApiProvider down to
    // addCurrencyApiProvider, each through its own get call.
    injectAddCurrencyApiProvider(instance, addCurrencyApiProvider.get());
    injectSmartContractTransactionPresenter(instance, smartContractTransactionPresenterProvider.get());
    injectTokenValidations(instance, tokenValidationsProvider.get());
    injectSinglePullPaymentUI(instance, singlePullPaymentUIProvider.get());
    injectSubscriptionPullPaymentUI(instance, subscriptionPullPaymentUIProvider.get());
    // The final write. After it returns, all twenty-one fields have been assigned from their
    // providers, with no further setup or callback on the fragment.
    injectSingleSubscriptionPullPaymentUI(instance, singleSubscriptionPullPaymentUIProvider.get());
  }
}
