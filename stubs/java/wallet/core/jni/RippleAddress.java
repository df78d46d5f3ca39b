// Stand-in for Trust Wallet Core's RippleAddress (not served here): the classic "r..." address of a secp256k1 public key.
package wallet.core.jni;

public final class RippleAddress {
    private final String address;

    public RippleAddress(PublicKey publicKey) {
        byte[] hash = Hash.ripemd(Hash.sha256(publicKey.data()));
        address = Codec.base58Check(Codec.RIPPLE, Codec.concat(new byte[]{0}, hash));
    }

    /** The 20-byte account id of an address; throws IllegalArgumentException for anything else. */
    public static byte[] accountId(String address) {
        byte[] payload = Codec.fromBase58Check(Codec.RIPPLE, address);
        if (payload.length != 21 || payload[0] != 0) throw new IllegalArgumentException("Not a Ripple address");
        return java.util.Arrays.copyOfRange(payload, 1, 21);
    }

    public String description() {
        return address;
    }
}
