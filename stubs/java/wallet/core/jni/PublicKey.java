// Stand-in for Trust Wallet Core's PublicKey (not served here): the raw bytes of a secp256k1 or ed25519 public key.
package wallet.core.jni;

public final class PublicKey {
    private final byte[] bytes;

    PublicKey(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] data() {
        return bytes.clone();
    }
}
