/*
 * Builds a CoinService for Dagger from four chain API clients: BitcoinCashApis, BlockBookApis,
 * BitcoinApis and RippleApis from the net.apis.coins package. The constructor and the static
 * create method only store the module and the four providers. Each get call resolves all four
 * providers and hands them to the static providesCoinService method. That method calls
 * NetworkModule.providesCoinService and fails fast if it returns null.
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

public final class NetworkModule_ProvidesCoinServiceFactory implements Factory<CoinService> {
  private final NetworkModule module;

  private final Provider<BitcoinCashApis> bitcoinCashApisProvider;

  private final Provider<BlockBookApis> blockBookApisProvider;

  private final Provider<BitcoinApis> bitcoinApisProvider;

  private final Provider<RippleApis> rippleApisProvider;

  public NetworkModule_ProvidesCoinServiceFactory(NetworkModule module,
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
    // Java evaluates arguments left to right, so the providers are resolved in the order Bitcoin
    // Cash, BlockBook, Bitcoin, Ripple. If one provider throws, the later ones are not asked and
    // the module method is never reached.
    return providesCoinService(module, bitcoinCashApisProvider.get(), blockBookApisProvider.get(), bitcoinApisProvider.get(), rippleApisProvider.get());
  }

  public static NetworkModule_ProvidesCoinServiceFactory create(NetworkModule module,
      Provider<BitcoinCashApis> bitcoinCashApisProvider,
      Provider<BlockBookApis> blockBookApisProvider, Provider<BitcoinApis> bitcoinApisProvider,
      Provider<RippleApis> rippleApisProvider) {
    return new NetworkModule_ProvidesCoinServiceFactory(module, bitcoinCashApisProvider, blockBookApisProvider, bitcoinApisProvider, rippleApisProvider);
  }

  /**
   * This method can also be called directly with dependencies that are already built, skipping the
   * stored providers.
   */
  public static CoinService providesCoinService(NetworkModule instance,
      BitcoinCashApis bitcoinCashApis, BlockBookApis blockBookApis, BitcoinApis bitcoinApis,
      RippleApis rippleApis) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get
    // never hands a null CoinService to callers.
    return Preconditions.checkNotNullFromProvides(instance.providesCoinService(bitcoinCashApis, blockBookApis, bitcoinApis, rippleApis));
  }
}
