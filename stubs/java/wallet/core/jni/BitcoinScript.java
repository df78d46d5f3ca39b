// Stand-in for Trust Wallet Core's BitcoinScript (not served here): the standard output scripts.
package wallet.core.jni;

public final class BitcoinScript {
    private final byte[] bytes;

    private BitcoinScript(byte[] bytes) {
        this.bytes = bytes;
    }

    /** OP_DUP OP_HASH160 <20-byte hash> OP_EQUALVERIFY OP_CHECKSIG */
    public static BitcoinScript buildPayToPublicKeyHash(byte[] hash) {
        return new BitcoinScript(Codec.concat(new byte[]{0x76, (byte) 0xa9, 0x14}, hash, new byte[]{(byte) 0x88, (byte) 0xac}));
    }

    /** OP_HASH160 <20-byte hash> OP_EQUAL */
    static BitcoinScript buildPayToScriptHash(byte[] hash) {
        return new BitcoinScript(Codec.concat(new byte[]{(byte) 0xa9, 0x14}, hash, new byte[]{(byte) 0x87}));
    }

    /** OP_0..OP_16 <program>: a segwit output. */
    static BitcoinScript buildWitnessProgram(int version, byte[] program) {
        return new BitcoinScript(Codec.concat(new byte[]{(byte) (version == 0 ? 0 : 0x50 + version), (byte) program.length}, program));
    }

    public byte[] data() {
        return bytes.clone();
    }
}
