/*
 * Groups the coin-specific API clients for Bitcoin, Bitcoin Cash, BlockBook and Ripple, each
 * stored once by the constructor and returned by its getter.
 */
package com.ralvarel.pumawallet.net.servers;

import com.ralvarel.pumawallet.net.apis.coins.BitcoinApis;
import com.ralvarel.pumawallet.net.apis.coins.BitcoinCashApis;
import com.ralvarel.pumawallet.net.apis.coins.BlockBookApis;
import com.ralvarel.pumawallet.net.apis.coins.RippleApis;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class CoinService {
    private final BitcoinCashApis bitcoinCashApis;
    private final BlockBookApis blockBookApis;
    private final BitcoinApis bitcoinApis;
    // This RippleApis comes from the coins package and is a different type from the external.coins
    // RippleApis that ExternalApiService holds.
    private final RippleApis rippleApis;

    // The argument order differs from the getter order, so callers pass Bitcoin Cash first and
    // Bitcoin third.
    public CoinService(BitcoinCashApis bitcoinCashApis, BlockBookApis blockBookApis, BitcoinApis bitcoinApis, RippleApis rippleApis) {
        this.bitcoinCashApis = bitcoinCashApis;
        this.blockBookApis = blockBookApis;
        this.bitcoinApis = bitcoinApis;
        this.rippleApis = rippleApis;
    }

    public BitcoinApis getBitcoinApis() {
        return bitcoinApis;
    }

    public BitcoinCashApis getBitcoinCashApis() {
        return bitcoinCashApis;
    }

    public BlockBookApis getBlockBookApis() {
        return blockBookApis;
    }

    public RippleApis getRippleApis() {
        return rippleApis;
    }
}
