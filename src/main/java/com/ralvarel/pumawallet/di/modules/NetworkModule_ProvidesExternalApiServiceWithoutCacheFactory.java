/*
 * Builds an ExternalApiService for Dagger through
 * NetworkModule.providesExternalApiServiceWithoutCache. It depends on the same seven API clients
 * as ProvidesExternalApiServiceFactory: utility and ImLive from net.apis.external, Stellar and
 * Ripple from net.apis.external.coins, Binance Chain, and BSC and BSCScan from net.apis.bsc. The
 * factory only stores the module and providers. Each get call resolves them all and delegates to
 * the static provides method, which throws if the module returns null.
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

public final class NetworkModule_ProvidesExternalApiServiceWithoutCacheFactory implements Factory<ExternalApiService> {
  private final NetworkModule module;

  private final Provider<UtilityApis> utilityApisProvider;

  private final Provider<ImLiveApis> imLiveApisProvider;

  private final Provider<StellarApis> stellarApisProvider;

  /**
   * This RippleApis is the net.apis.external.coins type. It is not the net.apis.coins type used by
   * the coin service factories.
   */
  private final Provider<RippleApis> rippleApisProvider;

  private final Provider<BinanceChainApis> binanceChainApisProvider;

  private final Provider<BSCApis> bscApisProvider;

  private final Provider<BSCScanApis> bscScanApisProvider;

  public NetworkModule_ProvidesExternalApiServiceWithoutCacheFactory(NetworkModule module,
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
    // The providers are resolved left to right on every call, so each get asks all seven providers
    // and runs the module method again. An exception from one provider stops the ones after it,
    // and the module method is not called.
    return providesExternalApiServiceWithoutCache(module, utilityApisProvider.get(), imLiveApisProvider.get(), stellarApisProvider.get(), rippleApisProvider.get(), binanceChainApisProvider.get(), bscApisProvider.get(), bscScanApisProvider.get());
  }

  public static NetworkModule_ProvidesExternalApiServiceWithoutCacheFactory create(NetworkModule module,
      Provider<UtilityApis> utilityApisProvider, Provider<ImLiveApis> imLiveApisProvider,
      Provider<StellarApis> stellarApisProvider, Provider<RippleApis> rippleApisProvider,
      Provider<BinanceChainApis> binanceChainApisProvider, Provider<BSCApis> bscApisProvider,
      Provider<BSCScanApis> bscScanApisProvider) {
    return new NetworkModule_ProvidesExternalApiServiceWithoutCacheFactory(module, utilityApisProvider, imLiveApisProvider, stellarApisProvider, rippleApisProvider, binanceChainApisProvider, bscApisProvider, bscScanApisProvider);
  }

  /**
   * The parameter order here mirrors both the get call and the module method. Adding a dependency
   * means adding a field, a constructor and create parameter, and an argument in get, all in the
   * same position.
   */
  public static ExternalApiService providesExternalApiServiceWithoutCache(NetworkModule instance,
      UtilityApis utilityApis, ImLiveApis imLiveApis, StellarApis stellarApis,
      RippleApis rippleApis, BinanceChainApis binanceChainApis, BSCApis bscApis,
      BSCScanApis bscScanApis) {
    // A null result from providesExternalApiServiceWithoutCache is reported as a
    // NullPointerException at this point rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesExternalApiServiceWithoutCache(utilityApis, imLiveApis, stellarApis, rippleApis, binanceChainApis, bscApis, bscScanApis));
  }
}
