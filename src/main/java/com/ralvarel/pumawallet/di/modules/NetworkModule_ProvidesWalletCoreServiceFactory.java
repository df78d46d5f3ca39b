/*
 * Supplies a WalletCoreService by gathering seven API objects from their providers and passing
 * them, with a NetworkModule, to providesWalletCoreService. Building the factory, either directly
 * or through create, only keeps references, and nothing is resolved until get is called. Every get
 * call asks all seven providers again and invokes the module method again, so whether one service
 * is shared depends on how the caller wraps this factory, not on this class. If the module method
 * returns null, checkNotNullFromProvides throws rather than letting null reach an injection site.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.walletcore.EthereumApis;
import com.ralvarel.pumawallet.net.apis.walletcore.ExchangeApis;
import com.ralvarel.pumawallet.net.apis.walletcore.PaymentApis;
import com.ralvarel.pumawallet.net.apis.walletcore.PushNotificationApis;
import com.ralvarel.pumawallet.net.apis.walletcore.RateApis;
import com.ralvarel.pumawallet.net.apis.walletcore.RefundApis;
import com.ralvarel.pumawallet.net.apis.walletcore.UtilityApis;
import com.ralvarel.pumawallet.net.servers.WalletCoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesWalletCoreServiceFactory implements Factory<WalletCoreService> {
  private final NetworkModule module;

  private final Provider<EthereumApis> ethereumApisProvider;

  private final Provider<ExchangeApis> exchangeApisProvider;

  private final Provider<PaymentApis> paymentApisProvider;

  private final Provider<PushNotificationApis> pushNotificationApisProvider;

  /**
   * This RateApis comes from the walletcore package, not the walletapi type with the same simple
   * name. Keep the two apart when editing imports.
   */
  private final Provider<RateApis> rateApisProvider;

  private final Provider<RefundApis> refundApisProvider;

  private final Provider<UtilityApis> utilityApisProvider;

  public NetworkModule_ProvidesWalletCoreServiceFactory(NetworkModule module,
      Provider<EthereumApis> ethereumApisProvider, Provider<ExchangeApis> exchangeApisProvider,
      Provider<PaymentApis> paymentApisProvider,
      Provider<PushNotificationApis> pushNotificationApisProvider,
      Provider<RateApis> rateApisProvider, Provider<RefundApis> refundApisProvider,
      Provider<UtilityApis> utilityApisProvider) {
    this.module = module;
    this.ethereumApisProvider = ethereumApisProvider;
    this.exchangeApisProvider = exchangeApisProvider;
    this.paymentApisProvider = paymentApisProvider;
    this.pushNotificationApisProvider = pushNotificationApisProvider;
    this.rateApisProvider = rateApisProvider;
    this.refundApisProvider = refundApisProvider;
    this.utilityApisProvider = utilityApisProvider;
  }

  @Override
  public WalletCoreService get() {
    // Arguments are evaluated left to right, so the providers are asked in the order ethereum,
    // exchange, payment, push notification, rate, refund, utility. A provider that throws stops
    // the later ones from being reached, and the module method is then never called.
    return providesWalletCoreService(module, ethereumApisProvider.get(), exchangeApisProvider.get(), paymentApisProvider.get(), pushNotificationApisProvider.get(), rateApisProvider.get(), refundApisProvider.get(), utilityApisProvider.get());
  }

  public static NetworkModule_ProvidesWalletCoreServiceFactory create(NetworkModule module,
      Provider<EthereumApis> ethereumApisProvider, Provider<ExchangeApis> exchangeApisProvider,
      Provider<PaymentApis> paymentApisProvider,
      Provider<PushNotificationApis> pushNotificationApisProvider,
      Provider<RateApis> rateApisProvider, Provider<RefundApis> refundApisProvider,
      Provider<UtilityApis> utilityApisProvider) {
    return new NetworkModule_ProvidesWalletCoreServiceFactory(module, ethereumApisProvider, exchangeApisProvider, paymentApisProvider, pushNotificationApisProvider, rateApisProvider, refundApisProvider, utilityApisProvider);
  }

  public static WalletCoreService providesWalletCoreService(NetworkModule instance,
      EthereumApis ethereumApis, ExchangeApis exchangeApis, PaymentApis paymentApis,
      PushNotificationApis pushNotificationApis, RateApis rateApis, RefundApis refundApis,
      UtilityApis utilityApis) {
    // Callers that already hold the seven dependencies can build the service here without a
    // factory object. The argument order must match the parameter order of the module method.
    return Preconditions.checkNotNullFromProvides(instance.providesWalletCoreService(ethereumApis, exchangeApis, paymentApis, pushNotificationApis, rateApis, refundApis, utilityApis));
  }
}
