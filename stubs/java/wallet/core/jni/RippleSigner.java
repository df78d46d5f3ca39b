// Stand-in for Trust Wallet Core's RippleSigner (not served here): signs an XRP payment and serializes it in the XRPL binary format.
package wallet.core.jni;

import com.google.protobuf.ByteString;

import org.bouncycastle.crypto.digests.SHA512Digest;

import java.nio.ByteBuffer;
import java.util.Arrays;

import wallet.core.jni.proto.Ripple;

public final class RippleSigner {
    private static final long TF_FULLY_CANONICAL_SIG = 0x80000000L;

    private RippleSigner() {
    }

    /**
     * This stub ignores the input's flags, destination tag and last ledger sequence. Wallet Core's
     * signer writes them when set.
     */
    public static Ripple.SigningOutput sign(Ripple.SigningInput input) {
        PrivateKey key = new PrivateKey(input.getPrivateKey().toByteArray());
        byte[] publicKey = key.getPublicKeySecp256k1(true).data();
        // Fields in canonical order (type code, then field code); TxnSignature goes between the two parts.
        byte[] head = ByteBuffer.allocate(3 + 5 + 5 + 9 + 9 + 2 + publicKey.length)
                .put((byte) 0x12).putShort((short) 0)                           // TransactionType: Payment
                .put((byte) 0x22).putInt((int) TF_FULLY_CANONICAL_SIG)          // Flags
                .put((byte) 0x24).putInt(input.getSequence())                   // Sequence
                .put((byte) 0x61).putLong(0x4000000000000000L | input.getAmount()) // Amount (XRP drops)
                .put((byte) 0x68).putLong(0x4000000000000000L | input.getFee())    // Fee
                .put((byte) 0x73).put((byte) publicKey.length).put(publicKey)   // SigningPubKey
                .array();
        byte[] tail = Codec.concat(new byte[]{(byte) 0x81, 20}, RippleAddress.accountId(input.getAccount()),   // Account
                new byte[]{(byte) 0x83, 20}, RippleAddress.accountId(input.getDestination()));                 // Destination
        // Signing hash: the first half of SHA-512 of the "STX\0" prefix and the unsigned transaction.
        byte[] unsigned = Codec.concat(new byte[]{0x53, 0x54, 0x58, 0x00}, head, tail);
        SHA512Digest sha512 = new SHA512Digest();
        sha512.update(unsigned, 0, unsigned.length);
        byte[] digest = new byte[64];
        sha512.doFinal(digest, 0);
        byte[] signature = key.signSecp256k1(Arrays.copyOf(digest, 32)).encodeToDER();
        byte[] signed = Codec.concat(head, new byte[]{0x74, (byte) signature.length}, signature, tail);
        return Ripple.SigningOutput.newBuilder().setEncoded(ByteString.copyFrom(signed)).build();
    }
}
