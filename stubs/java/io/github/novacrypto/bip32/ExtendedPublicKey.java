// Stand-in for the NovaCrypto BIP32 fork's ExtendedPublicKey (not served here): BIP32 public derivation and p2pkh addresses.
package io.github.novacrypto.bip32;

import io.github.novacrypto.bip32.derivation.Derivation;

import org.bitcoinj.core.Base58;
import org.bitcoinj.core.Sha256Hash;
import org.bitcoinj.core.Utils;
import org.bitcoinj.crypto.ChildNumber;
import org.bitcoinj.crypto.DeterministicKey;
import org.bitcoinj.crypto.HDKeyDerivation;


public final class ExtendedPublicKey {
    private final DeterministicKey key;
    private final Network network;

    ExtendedPublicKey(DeterministicKey key, Network network) {
        this.key = key;
        this.network = network;
    }

    /** Only non-hardened steps can be derived from a public key. */
    public <Path> ExtendedPublicKey derive(Path path, Derivation<Path> derivation) {
        DeterministicKey child = key;
        for (ChildNumber number : derivation.childNumbers(path)) {
            child = HDKeyDerivation.deriveChildKey(child, number);
        }
        return new ExtendedPublicKey(child, network);
    }

    /** The compressed public key. */
    public byte[] getPublicKeyBytes() {
        return key.getPubKey();
    }

    /** Base58Check of the network's version byte and hash160 of the public key. */
    public String p2pkhAddress() {
        byte[] payload = new byte[25];
        payload[0] = (byte) network.p2pkhVersion();
        System.arraycopy(Utils.sha256hash160(key.getPubKey()), 0, payload, 1, 20);
        System.arraycopy(Sha256Hash.hashTwice(payload, 0, 21), 0, payload, 21, 4);
        return Base58.encode(payload);
    }
}
