// Stand-in for Trust Wallet Core's BinanceSigner (not served here): signs a Binance Chain transfer and encodes it (amino) for broadcast.
package wallet.core.jni;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import wallet.core.jni.proto.Binance;

public final class BinanceSigner {
    // Amino type prefixes of the transfer message, the transaction and a secp256k1 public key.
    private static final byte[] SEND_MSG = {0x2A, 0x2C, (byte) 0x87, (byte) 0xFA};
    private static final byte[] STD_TX = {(byte) 0xF0, 0x62, 0x5D, (byte) 0xEE};
    private static final byte[] PUB_KEY = {(byte) 0xEB, 0x5A, (byte) 0xE9, (byte) 0x87, 0x21};

    private BinanceSigner() {
    }

    /**
     * Only the send order is signed here, and the memo is always empty whatever the input holds,
     * whereas Trust Wallet Core's signer also uses the input's memo and handles its other order
     * types.
     */
    public static Binance.SigningOutput sign(Binance.SigningInput input) {
        PrivateKey key = new PrivateKey(input.getPrivateKey().toByteArray());
        Binance.SendOrder order = input.getSendOrder();
        String hrp = "Binance-Chain-Tigris".equals(input.getChainId()) ? "bnb" : "tbnb";
        StringBuilder inputs = new StringBuilder(), outputs = new StringBuilder();
        for (Binance.SendOrder.Input in : order.getInputsList()) part(inputs, hrp, in.getAddress(), in.getCoinsList());
        for (Binance.SendOrder.Output out : order.getOutputsList()) part(outputs, hrp, out.getAddress(), out.getCoinsList());
        // The sign document: canonical JSON, keys sorted, no spaces.
        String doc = "{\"account_number\":\"" + input.getAccountNumber() + "\",\"chain_id\":\"" + input.getChainId()
                + "\",\"data\":null,\"memo\":\"\",\"msgs\":[{\"inputs\":[" + inputs + "],\"outputs\":[" + outputs
                + "]}],\"sequence\":\"" + input.getSequence() + "\",\"source\":\"" + input.getSource() + "\"}";
        ECKey.ECDSASignature sig = key.signSecp256k1(Hash.sha256(doc.getBytes(StandardCharsets.UTF_8)));
        try {
            ByteArrayOutputStream signature = new ByteArrayOutputStream();
            CodedOutputStream s = CodedOutputStream.newInstance(signature);
            s.writeByteArray(1, Codec.concat(PUB_KEY, key.getPublicKeySecp256k1(true).data()));
            s.writeByteArray(2, Codec.concat(Utils.bigIntegerToBytes(sig.r, 32), Utils.bigIntegerToBytes(sig.s, 32)));
            if (input.getAccountNumber() != 0) s.writeInt64(3, input.getAccountNumber());
            if (input.getSequence() != 0) s.writeInt64(4, input.getSequence());
            s.flush();
            ByteArrayOutputStream tx = new ByteArrayOutputStream();
            CodedOutputStream t = CodedOutputStream.newInstance(tx);
            t.writeRawBytes(STD_TX);
            t.writeByteArray(1, Codec.concat(SEND_MSG, order.toByteArray()));
            t.writeByteArray(2, signature.toByteArray());
            if (input.getSource() != 0) t.writeInt64(4, input.getSource());
            t.flush();
            // Broadcast form: the transaction prefixed with its length.
            ByteArrayOutputStream encoded = new ByteArrayOutputStream();
            CodedOutputStream e = CodedOutputStream.newInstance(encoded);
            e.writeByteArrayNoTag(tx.toByteArray());
            e.flush();
            return Binance.SigningOutput.newBuilder().setEncoded(ByteString.copyFrom(encoded.toByteArray())).build();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void part(StringBuilder json, String hrp, ByteString address, List<Binance.SendOrder.Token> coins) {
        if (json.length() > 0) json.append(',');
        json.append("{\"address\":\"").append(Codec.encode(false, hrp, Codec.convertBits(address.toByteArray(), 8, 5, true)))
                .append("\",\"coins\":[");
        for (int i = 0; i < coins.size(); i++) {
            json.append(i > 0 ? "," : "").append("{\"amount\":").append(coins.get(i).getAmount())
                    .append(",\"denom\":\"").append(coins.get(i).getDenom()).append("\"}");
        }
        json.append("]}");
    }
}
