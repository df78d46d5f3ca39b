/*
 * Collects seven API clients from the external, binanceChain and bsc packages: a utility API,
 * ImLive, Stellar, Ripple, Binance Chain and two BSC interfaces. The constructor stores each
 * reference in a final field and each getter returns one unchanged, so all callers share the same
 * client objects.
 */
package com.ralvarel.pumawallet.net.servers;

import com.ralvarel.pumawallet.net.apis.binanceChain.BinanceChainApis;
import com.ralvarel.pumawallet.net.apis.bsc.BSCApis;
import com.ralvarel.pumawallet.net.apis.bsc.BSCScanApis;
import com.ralvarel.pumawallet.net.apis.external.ImLiveApis;
import com.ralvarel.pumawallet.net.apis.external.UtilityApis;
import com.ralvarel.pumawallet.net.apis.external.coins.RippleApis;
import com.ralvarel.pumawallet.net.apis.external.coins.StellarApis;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class ExternalApiService {
    // This UtilityApis is the external one, a different type from the walletcore and
    // merchantbackend interfaces with the same simple name, so passing one in place of another
    // does not compile.
    private final UtilityApis utilityApis;
    private final ImLiveApis imLiveApis;
    private final StellarApis stellarApis;
    private final RippleApis rippleApis;
    private final BinanceChainApis binanceChainApis;
    private final BSCApis bscApis;
    private final BSCScanApis bscScanApis;

    // Parameters follow field order; BSCApis and BSCScanApis are distinct types, so the compiler
    // rejects swapping them.
    public ExternalApiService(UtilityApis utilityApis, ImLiveApis imLiveApis, StellarApis stellarApis,
                              RippleApis rippleApis, BinanceChainApis binanceChainApis, BSCApis bscApis,
                              BSCScanApis bscScanApis) {
        this.utilityApis = utilityApis;
        this.imLiveApis = imLiveApis;
        this.stellarApis = stellarApis;
        this.rippleApis = rippleApis;
        this.binanceChainApis = binanceChainApis;
        this.bscApis = bscApis;
        this.bscScanApis = bscScanApis;
    }

    public BinanceChainApis getBinanceChainApis() {
        return binanceChainApis;
    }

    public BSCApis getBscApis() {
        return bscApis;
    }

    public BSCScanApis getBscScanApis() {
        return bscScanApis;
    }

    public ImLiveApis getImLiveApis() {
        return imLiveApis;
    }

    public RippleApis getRippleApis() {
        return rippleApis;
    }

    public StellarApis getStellarApis() {
        return stellarApis;
    }

    public UtilityApis getUtilityApis() {
        return utilityApis;
    }
}
