/*
 * Builds an ExternalApiService for Dagger from seven API clients: utility, ImLive, Stellar,
 * Ripple, Binance Chain, BSC and BSCScan. The constructor and the static create method store the
 * module and the seven providers unchanged. Each get call resolves every provider and passes the
 * results to the static providesExternalApiService method. That method delegates to
 * NetworkModule.providesExternalApiService and throws if the module returns null. The RippleApis
 * and UtilityApis used here come from the net.apis.external packages, not from net.apis.coins or
 * net.apis.merchantbackend.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.binanceChain.BinanceChainApis;
import com.ralvarel.pumawallet.net.apis.bsc.BSCApis;
import com.ralvarel.pumawallet.net.apis.bsc.BSCScanApis;
import com.ralvarel.pumawallet.net.apis.external.ImLiveApis;
import com.ralvarel.pumawallet.net.apis.external.UtilityApis;
import com.ralvarel.pumawallet.net.apis.external.coins.RippleApis;
import com.ralvarel.pumawallet.net.apis.external.coins.StellarApis;
import com.ralvarel.pumawallet.net.servers.ExternalApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesExternalApiServiceFactory implements Factory<ExternalApiService> {
  private final NetworkModule module;

  private final Provider<UtilityApis> utilityApisProvider;

  private final Provider<ImLiveApis> imLiveApisProvider;

  private final Provider<StellarApis> stellarApisProvider;

  /**
   * This is the RippleApis from net.apis.external.coins, a different type from the RippleApis that
   * the coin service factories take, so the two cannot be interchanged.
   */
  private final Provider<RippleApis> rippleApisProvider;

  private final Provider<BinanceChainApis> binanceChainApisProvider;

  private final Provider<BSCApis> bscApisProvider;

  private final Provider<BSCScanApis> bscScanApisProvider;

  public NetworkModule_ProvidesExternalApiServiceFactory(NetworkModule module,
      Provider<UtilityApis> utilityApisProvider, Provider<ImLiveApis> imLiveApisProvider,
      Provider<StellarApis> stellarApisProvider, Provider<RippleApis> rippleApisProvider,
      Provider<BinanceChainApis> binanceChainApisProvider, Provider<BSCApis> bscApisProvider,
      Provider<BSCScanApis> bscScanApisProvider) {
    this.module = module;
    this.utilityApisProvider = utilityApisProvider;
    this.imLiveApisProvider = imLiveApisProvider;
    this.stellarApisProvider = stellarApisProvider;
    this.rippleApisProvider = rippleApisProvider;
    this.binanceChainApisProvider = binanceChainApisProvider;
    this.bscApisProvider = bscApisProvider;
    this.bscScanApisProvider = bscScanApisProvider;
  }

  @Override
  public ExternalApiService get() {
    // The seven providers are resolved left to right in the parameter order, from utilityApis
    // through bscScanApis. Every one is asked on each call, even if the module uses only some of
    // them. If one throws, the providers after it are not resolved. This class holds no built
    // service, so each call runs the module method again.
    return providesExternalApiService(module, utilityApisProvider.get(), imLiveApisProvider.get(), stellarApisProvider.get(), rippleApisProvider.get(), binanceChainApisProvider.get(), bscApisProvider.get(), bscScanApisProvider.get());
  }

  public static NetworkModule_ProvidesExternalApiServiceFactory create(NetworkModule module,
      Provider<UtilityApis> utilityApisProvider, Provider<ImLiveApis> imLiveApisProvider,
      Provider<StellarApis> stellarApisProvider, Provider<RippleApis> rippleApisProvider,
      Provider<BinanceChainApis> binanceChainApisProvider, Provider<BSCApis> bscApisProvider,
      Provider<BSCScanApis> bscScanApisProvider) {
    return new NetworkModule_ProvidesExternalApiServiceFactory(module, utilityApisProvider, imLiveApisProvider, stellarApisProvider, rippleApisProvider, binanceChainApisProvider, bscApisProvider, bscScanApisProvider);
  }

  /**
   * Callers that already hold all seven clients can call this method directly, bypassing the
   * stored providers.
   */
  public static ExternalApiService providesExternalApiService(NetworkModule instance,
      UtilityApis utilityApis, ImLiveApis imLiveApis, StellarApis stellarApis,
      RippleApis rippleApis, BinanceChainApis binanceChainApis, BSCApis bscApis,
      BSCScanApis bscScanApis) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // get never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesExternalApiService(utilityApis, imLiveApis, stellarApis, rippleApis, binanceChainApis, bscApis, bscScanApis));
  }
}
