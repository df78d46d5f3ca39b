package com.ralvarel.pumawallet.services.wallet.helpers;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.github.novacrypto.bip32.ExtendedPrivateKey;
import io.github.novacrypto.bip32.Network;
import io.github.novacrypto.bip39.SeedCalculator;

import org.bitcoinj.crypto.DeterministicKey;
import org.bitcoinj.crypto.HDUtils;
import org.bitcoinj.wallet.DeterministicKeyChain;
import org.bitcoinj.wallet.DeterministicSeed;
import org.web3j.crypto.Credentials;

import wallet.core.jni.CoinType;
import wallet.core.jni.HDWallet;
import wallet.core.jni.PrivateKey;

/**
 * Holds mnemonic-to-key derivation for the wallets; every public method is synchronized on the
 * shared instance, so only one derivation runs at a time through it.
 */
public class CryptoKeyGenerator {
    private static CryptoKeyGenerator instance;

    public CryptoKeyGenerator() {
    }

    /**
     * Lazily creates the shared instance; the constructor is public, so other instances can still
     * exist beside it.
     */
    public synchronized static CryptoKeyGenerator getInstance() {
        if (instance == null) {
            instance = new CryptoKeyGenerator();
        }
        return instance;
    }

    /**
     * Generates an extended private key from
     * a provided mnemonic
     * @param mnemonic - String
     * @param network - Network
     * @return ExtendedPrivateKey
     */
    public synchronized ExtendedPrivateKey extendedPrivateKey(@NonNull String mnemonic, @NonNull Network network) {
        // The seed is computed with an empty passphrase, so the same mnemonic always gives the
        // same root key for a given network.
        return ExtendedPrivateKey.fromSeed(calculateSeed(mnemonic), network);
    }

    /**
     * Generates an deterministic key for BTC or BTC-like
     * networks.
     * @param mnemonic - mnemonic phrase
     * @param keyPath - a given key path
     * @return DeterministicKey
     */
    public synchronized DeterministicKey btcDeterministicKey(@NonNull String mnemonic, @NonNull String keyPath) throws Exception {
        try {
            // The creation time only marks when the seed was made; it does not change the derived
            // keys, and the passphrase is empty as in calculateSeed.
            DeterministicSeed deterministicSeed = new DeterministicSeed(mnemonic, null, "", System.currentTimeMillis() / 1000);
            DeterministicKeyChain deterministicKeyChain = DeterministicKeyChain.builder().seed(deterministicSeed).build();
            // Check key path
            if (TextUtils.isEmpty(keyPath) || !keyPath.contains("/") || !keyPath.startsWith("M") && !keyPath.startsWith("m"))
                throw new Exception("No key path provided.");
            // The path must start with "m" or "M" and hold at least one "/", so a bare "m" is
            // rejected; the true flag lets the chain create keys along the path that are not yet
            // derived.
            return deterministicKeyChain.getKeyByPath(HDUtils.parsePath(keyPath), true);
        } catch (Exception exception) {
            exception.printStackTrace();
            // Any failure, including a bad path, is logged and re-thrown as a plain Exception
            // carrying only the message, so the original type and cause are lost to callers.
            throw new Exception(exception.getMessage());
        }

    }

    /**
     * Generates an HD wallet given a mnemonic
     * @param mnemonic
     * @return HDWallet
     */
    public synchronized HDWallet createHDWallet(@NonNull String mnemonic) {
        // The native Trust Wallet Core library must be loaded before any wallet.core.jni class is
        // used; repeat loads in the same process do nothing.
        System.loadLibrary("TrustWalletCore");
        // The empty passphrase keeps these keys in line with the ones from calculateSeed and the
        // bitcoinj paths for the same mnemonic.
        return new HDWallet(mnemonic, "");
    }

    /**
     * Generates a private key for a given
     * coin type given an HDWallet
     * @param hdWallet Wallet
     * @param coinType CoinType
     * @return PrivateKey
     */
    public synchronized PrivateKey getKeyForCoin(@NonNull HDWallet hdWallet, @NonNull CoinType coinType) {
        return hdWallet.getKeyForCoin(coinType);
    }

    /**
     * Computes a seed from a
     * provided mnemonic phrase
     * @param mnemonic - String
     * @return byte []
     */
    public synchronized byte[] calculateSeed(@NonNull String mnemonic) {
        try {
            SeedCalculator seedCalculator = new SeedCalculator();
            return seedCalculator.calculateSeed(mnemonic, "");
        }catch (Exception e) {
            e.printStackTrace();
            // The exception is re-thrown as is after logging, unlike the key path methods, which
            // wrap theirs.
            throw e;
        }
    }

    /**
     * Generates credentials from mnemonic
     */
    public synchronized Credentials ethCredentials(String mnemonic, String keyPath) throws Exception {
        try {
            DeterministicSeed deterministicSeed = new DeterministicSeed(mnemonic, null, "", System.currentTimeMillis() / 1000);
            DeterministicKeyChain deterministicKeyChain = DeterministicKeyChain.builder().seed(deterministicSeed).build();
            // Check key path
            if (TextUtils.isEmpty(keyPath) || !keyPath.contains("/") || !keyPath.startsWith("M") && !keyPath.startsWith("m"))
                throw new Exception("No key path provided.");
            DeterministicKey deterministicKey = deterministicKeyChain.getKeyByPath(HDUtils.parsePath(keyPath), true);
            // The same path check and derivation as btcDeterministicKey; the private key is passed
            // as hex to build Ethereum credentials.
            return Credentials.create(deterministicKey.getPrivateKeyAsHex());
        } catch (Exception exception) {
            exception.printStackTrace();
            throw new Exception(exception.getMessage());
        }
    }

}
