/*
 * Builds a WalletApiService for Dagger from five API clients in net.apis.walletapi: rates, user,
 * KYC, merchant and buy-crypto. The constructor and the static create method store the module and
 * the five providers. Each get call resolves all five and hands them to the static
 * providesWalletApiService method. That method calls NetworkModule.providesWalletApiService and
 * throws if the result is null.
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

public final class NetworkModule_ProvidesWalletApiServiceFactory implements Factory<WalletApiService> {
  private final NetworkModule module;

  private final Provider<RateApis> rateApisProvider;

  private final Provider<UserApis> userApisProvider;

  private final Provider<KycApis> kycApisProvider;

  private final Provider<MerchantApis> merchantApisProvider;

  private final Provider<BuyCryptoApis> buyCryptoApisProvider;

  public NetworkModule_ProvidesWalletApiServiceFactory(NetworkModule module,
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
    // The providers are resolved left to right in the order rate, user, KYC, merchant, buy-crypto.
    // All five are asked on every call, and the module method runs again each time, so this class
    // keeps no WalletApiService. If one provider throws, the later ones are skipped.
    return providesWalletApiService(module, rateApisProvider.get(), userApisProvider.get(), kycApisProvider.get(), merchantApisProvider.get(), buyCryptoApisProvider.get());
  }

  public static NetworkModule_ProvidesWalletApiServiceFactory create(NetworkModule module,
      Provider<RateApis> rateApisProvider, Provider<UserApis> userApisProvider,
      Provider<KycApis> kycApisProvider, Provider<MerchantApis> merchantApisProvider,
      Provider<BuyCryptoApis> buyCryptoApisProvider) {
    return new NetworkModule_ProvidesWalletApiServiceFactory(module, rateApisProvider, userApisProvider, kycApisProvider, merchantApisProvider, buyCryptoApisProvider);
  }

  /**
   * This method can be called directly with clients that are already built, skipping the stored
   * providers.
   */
  public static WalletApiService providesWalletApiService(NetworkModule instance, RateApis rateApis,
      UserApis userApis, KycApis kycApis, MerchantApis merchantApis,
      BuyCryptoApis buyCryptoApis) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesWalletApiService(rateApis, userApis, kycApis, merchantApis, buyCryptoApis));
  }
}
