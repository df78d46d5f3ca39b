/*
 * Derives and caches one private key per supported coin from a single mnemonic, behind one lazily
 * created shared instance. init builds an HD wallet from the mnemonic, then derives ETH and BTC
 * keys from derivation paths, LTC and DASH extended keys from main-net parameters, and BCH, XLM,
 * XRP and BNB keys from the HD wallet by coin type. Every instance method locks the same object,
 * so a getter cannot see a half-finished init. reset nulls the HD wallet and every cached key.
 */
package com.ralvarel.pumawallet.services.wallet.managers;

import com.ralvarel.pumawallet.services.wallet.helpers.CryptoKeyGenerator;
import com.ralvarel.pumawallet.services.wallet.utils.CryptoWalletConstants;

import io.github.novacrypto.bip32.ExtendedPrivateKey;
import io.github.novacrypto.bip32.networks.Dash;
import io.github.novacrypto.bip32.networks.Litecoin;

import org.bitcoinj.crypto.DeterministicKey;
import org.web3j.crypto.Credentials;

import wallet.core.jni.CoinType;
import wallet.core.jni.HDWallet;
import wallet.core.jni.PrivateKey;

public class WalletKeyManager {
    private static WalletKeyManager instance;

    /**
     * Set by init before any key is derived; the BCH, XLM, XRP and BNB keys are read from it, so
     * it must be non-null when generateCryptoKeys runs.
     */
    private HDWallet hdWallet;

    private Credentials eth;
    private DeterministicKey btc;
    private ExtendedPrivateKey ltc;
    private ExtendedPrivateKey dash;
    private PrivateKey bch;
    private PrivateKey xlm;
    private PrivateKey xrp;
    private PrivateKey bnb;


    /**
     * Called only from init, after hdWallet is assigned. ETH uses a literal path and BTC a path
     * from the constants class, while LTC and DASH pass network parameters instead of a path.
     */
    private synchronized void generateCryptoKeys(String mnemonic) {
        // Any exception stops derivation at that coin, clears the whole cache and is rethrown, so
        // no mix of keys from different mnemonics is ever left behind.
        try {
            /*
                Generate ETH Key Data
            */
            eth = CryptoKeyGenerator.getInstance().ethCredentials(
                    mnemonic, "M/44H/60H/0H/0/0"
            );
            /*
                Generate BTC Key Data
            */
            btc = CryptoKeyGenerator.getInstance().btcDeterministicKey(
                    mnemonic, CryptoWalletConstants.Blockchain.getBTCKeyPath()
            );

            /*
                Generate LTC Key Data
            */
            ltc = CryptoKeyGenerator.getInstance().extendedPrivateKey(
                    mnemonic, Litecoin.MAIN_NET
            );

            /*
                Generate DASH Key Data
            */
            dash = CryptoKeyGenerator.getInstance().extendedPrivateKey(
                    mnemonic, Dash.MAIN_NET
            );

            /*
                Generate BCH Key Data
            */
            bch = CryptoKeyGenerator.getInstance().getKeyForCoin(hdWallet, CoinType.BITCOINCASH);

            /*
                Generate XLM Key Data
            */
            xlm = CryptoKeyGenerator.getInstance().getKeyForCoin(hdWallet, CoinType.STELLAR);

            /*
                Generate XRP Key Data
            */
            xrp = CryptoKeyGenerator.getInstance().getKeyForCoin(hdWallet, CoinType.XRP);

            /*
                Generate BNB Key Data
            */
            bnb = CryptoKeyGenerator.getInstance().getKeyForCoin(hdWallet, CoinType.BINANCE);

        } catch (Exception e) {
            e.printStackTrace();
            reset();
            throw new IllegalStateException("Key derivation failed", e);
        }
    }


    /**
     * Static synchronized locks the class, so threads racing on the first call still share one
     * object.
     */
    public static synchronized WalletKeyManager getInstance() {
        if (instance == null) {
            instance = new WalletKeyManager();
        }
        return instance;
    }


    /**
     * Each getter returns the cached reference, which is null before init succeeds or after reset.
     */
    public synchronized PrivateKey getBch() {
        return bch;
    }

    public synchronized PrivateKey getBnb() {
        return bnb;
    }

    public synchronized DeterministicKey getBtc() {
        return btc;
    }

    public synchronized ExtendedPrivateKey getDash() {
        return dash;
    }

    public synchronized Credentials getEth() {
        return eth;
    }

    public synchronized HDWallet getHdWallet() {
        return hdWallet;
    }

    public synchronized ExtendedPrivateKey getLtc() {
        return ltc;
    }

    public synchronized PrivateKey getXlm() {
        return xlm;
    }

    public synchronized PrivateKey getXrp() {
        return xrp;
    }

    public synchronized void init(String mnemonic) {
        // Must run before generateCryptoKeys; if this call throws, the previously cached keys stay
        // as they were.
        hdWallet = CryptoKeyGenerator.getInstance().createHDWallet(mnemonic);
        generateCryptoKeys(mnemonic);
    }


    /**
     * Clean Up Wallet Key Cache
     */
    public synchronized void reset() {
        // Also called from the derivation failure path while this lock is already held; Java
        // monitors are reentrant, so the nested call does not deadlock.
        hdWallet = null;
        eth = null;
        btc = null;
        ltc = null;
        dash = null;
        bch = null;
        xlm = null;
        xrp = null;
        bnb = null;
    }

}
