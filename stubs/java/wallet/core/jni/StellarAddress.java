// Stand-in for Trust Wallet Core's StellarAddress (not served here): the "G..." StrKey of an ed25519 public key.
package wallet.core.jni;

public final class StellarAddress {
    /** StrKey version byte of an account id (encodes as 'G'). */
    public static final int ACCOUNT_ID = 6 << 3;

    private final String address;

    public StellarAddress(PublicKey publicKey) {
        address = Codec.strKey(ACCOUNT_ID, publicKey.data());
    }

    public String description() {
        return address;
    }
}
