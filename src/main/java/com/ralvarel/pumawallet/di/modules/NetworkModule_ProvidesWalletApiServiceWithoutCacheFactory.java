/*
 * Builds a WalletApiService for injection by pulling one instance from each of five providers and
 * passing them, together with a NetworkModule, to the module's
 * providesWalletApiServiceWithoutCache method. The constructor and create only store the module
 * and the providers, and no provider is touched until get is called. Each get call asks every
 * provider again and calls the module method again, so this class keeps no result of its own. If
 * the module method returns null, Dagger's checkNotNullFromProvides throws instead of letting null
 * be injected.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.walletapi.BuyCryptoApis;
import com.ralvarel.pumawallet.net.apis.walletapi.KycApis;
import com.ralvarel.pumawallet.net.apis.walletapi.MerchantApis;
import com.ralvarel.pumawallet.net.apis.walletapi.RateApis;
import com.ralvarel.pumawallet.net.apis.walletapi.UserApis;
import com.ralvarel.pumawallet.net.servers.WalletApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesWalletApiServiceWithoutCacheFactory implements Factory<WalletApiService> {
  private final NetworkModule module;

  /**
   * RateApis here is the walletapi package type, which is not the walletcore RateApis that the
   * core service factories inject.
   */
  private final Provider<RateApis> rateApisProvider;

  private final Provider<UserApis> userApisProvider;

  private final Provider<KycApis> kycApisProvider;

  private final Provider<MerchantApis> merchantApisProvider;

  private final Provider<BuyCryptoApis> buyCryptoApisProvider;

  public NetworkModule_ProvidesWalletApiServiceWithoutCacheFactory(NetworkModule module,
      Provider<RateApis> rateApisProvider, Provider<UserApis> userApisProvider,
      Provider<KycApis> kycApisProvider, Provider<MerchantApis> merchantApisProvider,
      Provider<BuyCryptoApis> buyCryptoApisProvider) {
    this.module = module;
    this.rateApisProvider = rateApisProvider;
    this.userApisProvider = userApisProvider;
    this.kycApisProvider = kycApisProvider;
    this.merchantApisProvider = merchantApisProvider;
    this.buyCryptoApisProvider = buyCryptoApisProvider;
  }

  @Override
  public WalletApiService get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order rate,
    // user, kyc, merchant, buy crypto. A provider that throws stops the later ones from being
    // reached.
    return providesWalletApiServiceWithoutCache(module, rateApisProvider.get(), userApisProvider.get(), kycApisProvider.get(), merchantApisProvider.get(), buyCryptoApisProvider.get());
  }

  public static NetworkModule_ProvidesWalletApiServiceWithoutCacheFactory create(NetworkModule module,
      Provider<RateApis> rateApisProvider, Provider<UserApis> userApisProvider,
      Provider<KycApis> kycApisProvider, Provider<MerchantApis> merchantApisProvider,
      Provider<BuyCryptoApis> buyCryptoApisProvider) {
    return new NetworkModule_ProvidesWalletApiServiceWithoutCacheFactory(module, rateApisProvider, userApisProvider, kycApisProvider, merchantApisProvider, buyCryptoApisProvider);
  }

  public static WalletApiService providesWalletApiServiceWithoutCache(NetworkModule instance,
      RateApis rateApis, UserApis userApis, KycApis kycApis, MerchantApis merchantApis,
      BuyCryptoApis buyCryptoApis) {
    return Preconditions.checkNotNullFromProvides(instance.providesWalletApiServiceWithoutCache(rateApis, userApis, kycApis, merchantApis, buyCryptoApis));
  }
}
