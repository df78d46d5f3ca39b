// Stand-in for Trust Wallet Core's StellarSigner (not served here): signs a one-operation Stellar transaction, giving the base64 XDR envelope.
package wallet.core.jni;

import com.google.common.io.BaseEncoding;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import wallet.core.jni.proto.Stellar;

public final class StellarSigner {
    private static final int ENVELOPE_TYPE_TX = 2;

    private StellarSigner() {
    }

    /**
     * This stub ignores the input's memo. Wallet Core's signer writes it into the transaction.
     */
    public static Stellar.SigningOutput sign(Stellar.SigningInput input) {
        PrivateKey key = new PrivateKey(input.getPrivateKey().toByteArray());
        byte[] publicKey = key.getPublicKeyEd25519().data();
        boolean payment = input.getOperationType() == Stellar.SigningInput.OperationType.PAYMENT;
        // Transaction XDR: source, fee, sequence, no time bounds, no memo, one operation
        // (CREATE_ACCOUNT = 0 or PAYMENT = 1 of native lumens) with no own source, no extension.
        ByteBuffer tx = ByteBuffer.allocate(36 + 4 + 8 + 4 + 4 + 4 + 4 + 4 + 36 + (payment ? 4 : 0) + 8 + 4)
                .putInt(0).put(Codec.fromStrKey(StellarAddress.ACCOUNT_ID, input.getAccount()))
                .putInt(input.getFee()).putLong(input.getSequence()).putInt(0).putInt(0)
                .putInt(1).putInt(0).putInt(input.getOperationTypeValue())
                .putInt(0).put(Codec.fromStrKey(StellarAddress.ACCOUNT_ID, input.getDestination()));
        if (payment) tx.putInt(0);
        byte[] transaction = tx.putLong(input.getAmount()).putInt(0).array();
        byte[] payload = ByteBuffer.allocate(32 + 4 + transaction.length)
                .put(Hash.sha256(input.getPassphrase().getBytes(StandardCharsets.UTF_8)))
                .putInt(ENVELOPE_TYPE_TX).put(transaction).array();
        byte[] signature = key.signEd25519(Hash.sha256(payload));
        // Envelope: the transaction and one decorated signature (hint = last 4 bytes of the key).
        byte[] envelope = ByteBuffer.allocate(transaction.length + 4 + 4 + 4 + signature.length)
                .put(transaction).putInt(1).put(Arrays.copyOfRange(publicKey, 28, 32))
                .putInt(signature.length).put(signature).array();
        return Stellar.SigningOutput.newBuilder().setSignature(BaseEncoding.base64().encode(envelope)).build();
    }
}
