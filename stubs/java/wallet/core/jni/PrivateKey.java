// Stand-in for Trust Wallet Core's PrivateKey (not served here): a 32-byte key, its public keys and signing (secp256k1 or ed25519).
package wallet.core.jni;

import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.Sha256Hash;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;

public final class PrivateKey {
    private final byte[] bytes;

    /**
     * This stub does no key check. Wallet Core throws InvalidParameterException for an invalid
     * key.
     */
    PrivateKey(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] data() {
        return bytes.clone();
    }

    public PublicKey getPublicKeySecp256k1(boolean compressed) {
        return new PublicKey(ECKey.fromPrivate(bytes, compressed).getPubKey());
    }

    public PublicKey getPublicKeyEd25519() {
        return new PublicKey(new Ed25519PrivateKeyParameters(bytes, 0).generatePublicKey().getEncoded());
    }

    /** Deterministic (RFC 6979), low-S ECDSA signature of a 32-byte digest. */
    ECKey.ECDSASignature signSecp256k1(byte[] digest) {
        return ECKey.fromPrivate(bytes).sign(Sha256Hash.wrap(digest));
    }

    byte[] signEd25519(byte[] message) {
        Ed25519Signer signer = new Ed25519Signer();
        signer.init(true, new Ed25519PrivateKeyParameters(bytes, 0));
        signer.update(message, 0, message.length);
        return signer.generateSignature();
    }
}
