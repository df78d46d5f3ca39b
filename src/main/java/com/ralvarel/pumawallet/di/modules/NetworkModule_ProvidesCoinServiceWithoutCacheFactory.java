/*
 * Builds a CoinService for Dagger through NetworkModule.providesCoinServiceWithoutCache. It takes
 * the same four API clients, BitcoinCashApis, BlockBookApis, BitcoinApis and RippleApis from
 * net.apis.coins, as the ProvidesCoinServiceFactory class, but calls a different module method.
 * The factory stores the module and providers, and each get call resolves them and delegates to
 * the static provides method, which rejects a null result.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.coins.BitcoinApis;
import com.ralvarel.pumawallet.net.apis.coins.BitcoinCashApis;
import com.ralvarel.pumawallet.net.apis.coins.BlockBookApis;
import com.ralvarel.pumawallet.net.apis.coins.RippleApis;
import com.ralvarel.pumawallet.net.servers.CoinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesCoinServiceWithoutCacheFactory implements Factory<CoinService> {
  private final NetworkModule module;

  private final Provider<BitcoinCashApis> bitcoinCashApisProvider;

  private final Provider<BlockBookApis> blockBookApisProvider;

  private final Provider<BitcoinApis> bitcoinApisProvider;

  private final Provider<RippleApis> rippleApisProvider;

  public NetworkModule_ProvidesCoinServiceWithoutCacheFactory(NetworkModule module,
      Provider<BitcoinCashApis> bitcoinCashApisProvider,
      Provider<BlockBookApis> blockBookApisProvider, Provider<BitcoinApis> bitcoinApisProvider,
      Provider<RippleApis> rippleApisProvider) {
    this.module = module;
    this.bitcoinCashApisProvider = bitcoinCashApisProvider;
    this.blockBookApisProvider = blockBookApisProvider;
    this.bitcoinApisProvider = bitcoinApisProvider;
    this.rippleApisProvider = rippleApisProvider;
  }

  @Override
  public CoinService get() {
    // All four providers are resolved left to right on every get call, and the module method runs
    // each time, so this class caches no CoinService. An exception from an earlier provider stops
    // the later ones.
    return providesCoinServiceWithoutCache(module, bitcoinCashApisProvider.get(), blockBookApisProvider.get(), bitcoinApisProvider.get(), rippleApisProvider.get());
  }

  public static NetworkModule_ProvidesCoinServiceWithoutCacheFactory create(NetworkModule module,
      Provider<BitcoinCashApis> bitcoinCashApisProvider,
      Provider<BlockBookApis> blockBookApisProvider, Provider<BitcoinApis> bitcoinApisProvider,
      Provider<RippleApis> rippleApisProvider) {
    return new NetworkModule_ProvidesCoinServiceWithoutCacheFactory(module, bitcoinCashApisProvider, blockBookApisProvider, bitcoinApisProvider, rippleApisProvider);
  }

  /**
   * The parameter order here must match the argument order in get and in the module method.
   * Swapping two providers of different types would fail to compile, which keeps the wiring
   * consistent.
   */
  public static CoinService providesCoinServiceWithoutCache(NetworkModule instance,
      BitcoinCashApis bitcoinCashApis, BlockBookApis blockBookApis, BitcoinApis bitcoinApis,
      RippleApis rippleApis) {
    // A null return from providesCoinServiceWithoutCache becomes a NullPointerException here
    // instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providesCoinServiceWithoutCache(bitcoinCashApis, blockBookApis, bitcoinApis, rippleApis));
  }
}
