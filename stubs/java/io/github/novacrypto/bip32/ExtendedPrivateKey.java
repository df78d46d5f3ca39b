// Stand-in for the NovaCrypto BIP32 fork's ExtendedPrivateKey (not served here): BIP32 private derivation on bitcoinj's HD keys.
package io.github.novacrypto.bip32;

import io.github.novacrypto.bip32.derivation.Derivation;

import org.bitcoinj.crypto.ChildNumber;
import org.bitcoinj.crypto.DeterministicKey;
import org.bitcoinj.crypto.HDKeyDerivation;

public final class ExtendedPrivateKey {
    private final DeterministicKey key;
    private final Network network;

    private ExtendedPrivateKey(DeterministicKey key, Network network) {
        this.key = key;
        this.network = network;
    }

    public static ExtendedPrivateKey fromSeed(byte[] seed, Network network) {
        return new ExtendedPrivateKey(HDKeyDerivation.createMasterPrivateKey(seed), network);
    }

    public <Path> ExtendedPrivateKey derive(Path path, Derivation<Path> derivation) {
        DeterministicKey child = key;
        for (ChildNumber number : derivation.childNumbers(path)) {
            child = HDKeyDerivation.deriveChildKey(child, number);
        }
        return new ExtendedPrivateKey(child, network);
    }

    public ExtendedPublicKey neuter() {
        return new ExtendedPublicKey(key.dropPrivateBytes(), network);
    }

    public byte[] GetPrivateKeyBytes() {
        return key.getPrivKeyBytes();
    }
}
