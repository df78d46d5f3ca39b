/*
 * Produces a WalletCoreService through NetworkModule's providesWalletCoreServiceWithoutCache. It
 * takes the same seven walletcore API dependencies as the providesWalletCoreService factory but
 * routes them to a separate module method. The fields hold the module and the seven providers set
 * at construction, and get reads each provider once per call and forwards the results in a fixed
 * order. No instance is stored here, so repeated get calls produce repeated module calls unless
 * the caller scopes the binding. A null result from the module method makes
 * checkNotNullFromProvides throw.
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

public final class NetworkModule_ProvidesWalletCoreServiceWithoutCacheFactory implements Factory<WalletCoreService> {
  private final NetworkModule module;

  private final Provider<EthereumApis> ethereumApisProvider;

  private final Provider<ExchangeApis> exchangeApisProvider;

  private final Provider<PaymentApis> paymentApisProvider;

  private final Provider<PushNotificationApis> pushNotificationApisProvider;

  /**
   * This is the walletcore RateApis, a different type from the walletapi RateApis that the wallet
   * API factory injects.
   */
  private final Provider<RateApis> rateApisProvider;

  private final Provider<RefundApis> refundApisProvider;

  private final Provider<UtilityApis> utilityApisProvider;

  public NetworkModule_ProvidesWalletCoreServiceWithoutCacheFactory(NetworkModule module,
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
    // Each of the seven providers is called exactly once per get, from left to right. An exception
    // from any one of them aborts the call before the module method runs.
    return providesWalletCoreServiceWithoutCache(module, ethereumApisProvider.get(), exchangeApisProvider.get(), paymentApisProvider.get(), pushNotificationApisProvider.get(), rateApisProvider.get(), refundApisProvider.get(), utilityApisProvider.get());
  }

  /**
   * Calling create has the same effect as calling the constructor with the same arguments, and it
   * keeps no extra state.
   */
  public static NetworkModule_ProvidesWalletCoreServiceWithoutCacheFactory create(
      NetworkModule module, Provider<EthereumApis> ethereumApisProvider,
      Provider<ExchangeApis> exchangeApisProvider, Provider<PaymentApis> paymentApisProvider,
      Provider<PushNotificationApis> pushNotificationApisProvider,
      Provider<RateApis> rateApisProvider, Provider<RefundApis> refundApisProvider,
      Provider<UtilityApis> utilityApisProvider) {
    return new NetworkModule_ProvidesWalletCoreServiceWithoutCacheFactory(module, ethereumApisProvider, exchangeApisProvider, paymentApisProvider, pushNotificationApisProvider, rateApisProvider, refundApisProvider, utilityApisProvider);
  }

  public static WalletCoreService providesWalletCoreServiceWithoutCache(NetworkModule instance,
      EthereumApis ethereumApis, ExchangeApis exchangeApis, PaymentApis paymentApis,
      PushNotificationApis pushNotificationApis, RateApis rateApis, RefundApis refundApis,
      UtilityApis utilityApis) {
    // The instance must already be set up. This method adds only the null check on top of the
    // module's own result.
    return Preconditions.checkNotNullFromProvides(instance.providesWalletCoreServiceWithoutCache(ethereumApis, exchangeApis, paymentApis, pushNotificationApis, rateApis, refundApis, utilityApis));
  }
}
