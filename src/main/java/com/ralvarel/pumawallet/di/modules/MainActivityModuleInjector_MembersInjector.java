/*
 * Fills the eight protected fields of MainActivityModuleInjector from Providers handed in at
 * construction. injectMembers asks each Provider for a value once per call, in a fixed order
 * starting with the activity, and writes it through a public static setter for that field. Those
 * setters can also be called directly to set a single field. Writes to the protected fields
 * compile because this class shares the injector's package.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsController;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsPresenter;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.extenders.SmartContractMainPaymentProvider;
import com.ralvarel.pumawallet.net.servers.ApiService;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;
import com.ralvarel.pumawallet.utils.NumericParser;
import com.ralvarel.pumawallet.utils.binding.BinderLayoutUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MainActivityModuleInjector_MembersInjector implements MembersInjector<MainActivityModuleInjector> {
  /**
   * Each Provider is called anew on every injectMembers call, so whether instances are shared
   * between injected objects depends on what the Provider returns.
   */
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<WalletManager> walletManagerProvider;

  private final Provider<BinderLayoutUtils> binderLayoutUtilsProvider;

  private final Provider<SmartContractDetailsPresenter> smartContractDetailsPresenterProvider;

  private final Provider<SmartContractDetailsController> smartContractDetailsControllerProvider;

  /**
   * Holds a Provider that yields SmartContractMainPaymentProvider instances. The field name
   * matches the injected field's name rather than following the naming pattern of the other
   * fields.
   */
  private final Provider<SmartContractMainPaymentProvider> smartContractMainPaymentProvider;

  private final Provider<NumericParser> numericParserProvider;

  /**
   * Only stores the Providers. No value is requested until injectMembers runs, so building the
   * injector does not touch the dependency graph.
   */
  public MainActivityModuleInjector_MembersInjector(Provider<MainActivity> mainActivityProvider,
      Provider<ApiService> apiServiceProvider, Provider<WalletManager> walletManagerProvider,
      Provider<BinderLayoutUtils> binderLayoutUtilsProvider,
      Provider<SmartContractDetailsPresenter> smartContractDetailsPresenterProvider,
      Provider<SmartContractDetailsController> smartContractDetailsControllerProvider,
      Provider<SmartContractMainPaymentProvider> smartContractMainPaymentProvider,
      Provider<NumericParser> numericParserProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.walletManagerProvider = walletManagerProvider;
    this.binderLayoutUtilsProvider = binderLayoutUtilsProvider;
    this.smartContractDetailsPresenterProvider = smartContractDetailsPresenterProvider;
    this.smartContractDetailsControllerProvider = smartContractDetailsControllerProvider;
    this.smartContractMainPaymentProvider = smartContractMainPaymentProvider;
    this.numericParserProvider = numericParserProvider;
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector. Its parameter order
   * must match the constructor's, since the arguments are passed straight through by position.
   */
  public static MembersInjector<MainActivityModuleInjector> create(
      Provider<MainActivity> mainActivityProvider, Provider<ApiService> apiServiceProvider,
      Provider<WalletManager> walletManagerProvider,
      Provider<BinderLayoutUtils> binderLayoutUtilsProvider,
      Provider<SmartContractDetailsPresenter> smartContractDetailsPresenterProvider,
      Provider<SmartContractDetailsController> smartContractDetailsControllerProvider,
      Provider<SmartContractMainPaymentProvider> smartContractMainPaymentProvider,
      Provider<NumericParser> numericParserProvider) {
    return new MainActivityModuleInjector_MembersInjector(mainActivityProvider, apiServiceProvider, walletManagerProvider, binderLayoutUtilsProvider, smartContractDetailsPresenterProvider, smartContractDetailsControllerProvider, smartContractMainPaymentProvider, numericParserProvider);
  }

  @Override
  public void injectMembers(MainActivityModuleInjector instance) {
    // The get calls run in this order: activity, API service, wallet manager, binder utils,
    // presenter, controller, payment provider, parser. If a Provider throws, the fields assigned
    // before it stay set and the later ones keep their previous values.
    injectMainActivity(instance, mainActivityProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
    injectBinderLayoutUtils(instance, binderLayoutUtilsProvider.get());
    injectSmartContractDetailsPresenter(instance, smartContractDetailsPresenterProvider.get());
    injectSmartContractDetailsController(instance, smartContractDetailsControllerProvider.get());
    injectSmartContractMainPaymentProvider(instance, smartContractMainPaymentProvider.get());
    injectNumericParser(instance, numericParserProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The setter does no null
   * check, so a null argument is stored as is.
   */
  @InjectedFieldSignature("com.ralvarel.pumawallet.di.modules.MainActivityModuleInjector.mainActivity")
  public static void injectMainActivity(MainActivityModuleInjector instance,
      MainActivity mainActivity) {
    instance.mainActivity = mainActivity;
  }

  /**
   * Sets only the apiService field; like the other setters, it overwrites any earlier value.
   */
  @InjectedFieldSignature("com.ralvarel.pumawallet.di.modules.MainActivityModuleInjector.apiService")
  public static void injectApiService(MainActivityModuleInjector instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  /**
   * Assigns walletManager, the third value that injectMembers fetches.
   */
  @InjectedFieldSignature("com.ralvarel.pumawallet.di.modules.MainActivityModuleInjector.walletManager")
  public static void injectWalletManager(MainActivityModuleInjector instance,
      WalletManager walletManager) {
    instance.walletManager = walletManager;
  }

  /**
   * Sets only binderLayoutUtils, leaving every other field unchanged.
   */
  @InjectedFieldSignature("com.ralvarel.pumawallet.di.modules.MainActivityModuleInjector.binderLayoutUtils")
  public static void injectBinderLayoutUtils(MainActivityModuleInjector instance,
      BinderLayoutUtils binderLayoutUtils) {
    instance.binderLayoutUtils = binderLayoutUtils;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.di.modules.MainActivityModuleInjector.smartContractDetailsPresenter")
  public static void injectSmartContractDetailsPresenter(MainActivityModuleInjector instance,
      SmartContractDetailsPresenter smartContractDetailsPresenter) {
    instance.smartContractDetailsPresenter = smartContractDetailsPresenter;
  }

  /**
   * Assigns the controller field; injectMembers calls this right after the presenter setter.
   */
  @InjectedFieldSignature("com.ralvarel.pumawallet.di.modules.MainActivityModuleInjector.smartContractDetailsController")
  public static void injectSmartContractDetailsController(MainActivityModuleInjector instance,
      SmartContractDetailsController smartContractDetailsController) {
    instance.smartContractDetailsController = smartContractDetailsController;
  }

  /**
   * Writes the payment provider field directly, with no check on the value passed.
   */
  @InjectedFieldSignature("com.ralvarel.pumawallet.di.modules.MainActivityModuleInjector.smartContractMainPaymentProvider")
  public static void injectSmartContractMainPaymentProvider(MainActivityModuleInjector instance,
      SmartContractMainPaymentProvider smartContractMainPaymentProvider) {
    instance.smartContractMainPaymentProvider = smartContractMainPaymentProvider;
  }

  /**
   * This is the last setter injectMembers calls; after it returns, all eight fields hold values
   * from their Providers.
   */
  @InjectedFieldSignature("com.ralvarel.pumawallet.di.modules.MainActivityModuleInjector.numericParser")
  public static void injectNumericParser(MainActivityModuleInjector instance,
      NumericParser numericParser) {
    instance.numericParser = numericParser;
  }
}
