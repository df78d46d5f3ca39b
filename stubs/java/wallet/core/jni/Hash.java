// Stand-in for Trust Wallet Core's Hash (not served here): SHA-256 and RIPEMD-160.
package wallet.core.jni;

import org.bitcoinj.core.Sha256Hash;
import org.bouncycastle.crypto.digests.RIPEMD160Digest;

public final class Hash {
    private Hash() {
    }

    public static byte[] sha256(byte[] data) {
        return Sha256Hash.hash(data);
    }

    public static byte[] ripemd(byte[] data) {
        RIPEMD160Digest digest = new RIPEMD160Digest();
        digest.update(data, 0, data.length);
        byte[] out = new byte[20];
        digest.doFinal(out, 0);
        return out;
    }
}
