// Stand-in for Trust Wallet Core's CosmosAddress (not served here): a Bech32 address (e.g. Binance "bnb1...") and its key hash.
package wallet.core.jni;

public final class CosmosAddress {
    private final byte[] keyHash;

    /** Throws IllegalArgumentException when the text is not a Bech32 address of a 20-byte hash. */
    public CosmosAddress(String address) {
        keyHash = Codec.convertBits(Codec.decode(false, null, address), 5, 8, false);
        if (keyHash.length != 20) throw new IllegalArgumentException("Not a key hash address");
    }

    public byte[] keyHash() {
        return keyHash.clone();
    }
}
