// Stand-in for Trust Wallet Core's BitcoinTransactionSigner (not served here): plans and signs a Bitcoin Cash p2pkh transaction (FORKID sighash).
package wallet.core.jni;

import com.google.protobuf.ByteString;

import org.bitcoinj.core.Sha256Hash;
import org.bitcoinj.core.VarInt;
import org.bouncycastle.util.encoders.Hex;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wallet.core.jni.proto.Bitcoin;
import wallet.core.jni.proto.Common;

/**
 * Plans a p2pkh spend in the constructor and keeps the chosen UTXOs, amount, fee and change in
 * fields that sign() then reads to build and sign the Bitcoin Cash transaction; signing gives no
 * objects unless each chosen UTXO's script is the p2pkh script of one of the given keys.
 */
public final class BitcoinTransactionSigner {
    private static final long DUST = 546;

    private final Bitcoin.SigningInput input;
    private final List<Bitcoin.UnspentTransaction> selected = new ArrayList<>();
    private long amount;
    private long fee;
    private long change;

    public BitcoinTransactionSigner(Bitcoin.SigningInput input) {
        this.input = input;
        // Takes UTXOs in order until they cover the amount and the fee (all of them when sending
        // the maximum); a change output is added unless it would be dust.
        long available = 0;
        for (Bitcoin.UnspentTransaction utxo : input.getUtxoList()) {
            if (!input.getUseMaxAmount() && available >= input.getAmount() + feeFor(selected.size(), 2)) break;
            selected.add(utxo);
            available += utxo.getAmount();
        }
        if (input.getUseMaxAmount()) {
            fee = feeFor(selected.size(), 1);
            amount = available - fee;
        } else {
            amount = input.getAmount();
            fee = feeFor(selected.size(), 2);
            change = available - amount - fee;
            if (change < DUST) {
                change = 0;
                fee = available - amount;
            }
        }
    }

    /** Estimated size of a p2pkh transaction times the fee per byte. */
    private long feeFor(int inputs, int outputs) {
        return (10 + 148L * inputs + 34L * outputs) * input.getByteFee();
    }

    public Bitcoin.TransactionPlan plan() {
        // Only the fee is filled in, whereas Wallet Core's TransactionPlan also carries the
        // amount, available amount, change and chosen UTXOs.
        return Bitcoin.TransactionPlan.newBuilder().setFee(fee).build();
    }

    /** One packed Bitcoin.SigningOutput, or no objects when the funds or keys do not suffice. */
    public Common.Result sign() {
        Common.Result.Builder result = Common.Result.newBuilder();
        if (selected.isEmpty() || amount < DUST || fee < feeFor(selected.size(), change > 0 ? 2 : 1)) return result.build();
        Map<String, PrivateKey> keys = new HashMap<>();
        for (ByteString bytes : input.getPrivateKeyList()) {
            PrivateKey key = new PrivateKey(bytes.toByteArray());
            byte[] hash = Hash.ripemd(Hash.sha256(key.getPublicKeySecp256k1(true).data()));
            keys.put(Hex.toHexString(BitcoinScript.buildPayToPublicKeyHash(hash).data()), key);
        }
        Out outputs = new Out().output(amount, CoinType.BITCOINCASH.outputScript(input.getToAddress()));
        if (change > 0) outputs.output(change, CoinType.BITCOINCASH.outputScript(input.getChangeAddress()));
        Out prevouts = new Out(), sequences = new Out();
        for (Bitcoin.UnspentTransaction utxo : selected) {
            prevouts.outPoint(utxo.getOutPoint());
            sequences.le(utxo.getOutPoint().getSequence(), 4);
        }
        Out tx = new Out().le(1, 4).var(selected.size());
        for (Bitcoin.UnspentTransaction utxo : selected) {
            byte[] script = utxo.getScript().toByteArray();
            PrivateKey key = keys.get(Hex.toHexString(script));
            if (key == null) return result.build();
            // BIP143-style digest, which Bitcoin Cash uses for every input with SIGHASH_FORKID.
            byte[] preimage = new Out().le(1, 4).bytes(Sha256Hash.hashTwice(prevouts.toByteArray()))
                    .bytes(Sha256Hash.hashTwice(sequences.toByteArray())).outPoint(utxo.getOutPoint())
                    .var(script.length).bytes(script).le(utxo.getAmount(), 8).le(utxo.getOutPoint().getSequence(), 4)
                    .bytes(Sha256Hash.hashTwice(outputs.toByteArray())).le(0, 4).le(input.getHashType(), 4).toByteArray();
            byte[] signature = Codec.concat(key.signSecp256k1(Sha256Hash.hashTwice(preimage)).encodeToDER(),
                    new byte[]{(byte) input.getHashType()});
            byte[] publicKey = key.getPublicKeySecp256k1(true).data();
            byte[] scriptSig = new Out().var(signature.length).bytes(signature).var(publicKey.length).bytes(publicKey).toByteArray();
            tx.outPoint(utxo.getOutPoint()).var(scriptSig.length).bytes(scriptSig).le(utxo.getOutPoint().getSequence(), 4);
        }
        tx.var(change > 0 ? 2 : 1).bytes(outputs.toByteArray()).le(0, 4);
        Bitcoin.SigningOutput output = Bitcoin.SigningOutput.newBuilder().setEncoded(ByteString.copyFrom(tx.toByteArray())).build();
        return result.addObjects(com.google.protobuf.Any.pack(output)).build();
    }

    /** Little-endian transaction serialization. */
    private static final class Out extends ByteArrayOutputStream {
        Out le(long value, int size) {
            for (int i = 0; i < size; i++) write((int) (value >>> 8 * i));
            return this;
        }

        Out bytes(byte[] data) {
            write(data, 0, data.length);
            return this;
        }

        Out var(long value) {
            return bytes(new VarInt(value).encode());
        }

        Out outPoint(Bitcoin.OutPoint point) {
            return bytes(point.getHash().toByteArray()).le(point.getIndex(), 4);
        }

        Out output(long value, BitcoinScript script) {
            byte[] data = script.data();
            return le(value, 8).var(data.length).bytes(data);
        }
    }
}
