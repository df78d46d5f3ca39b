// Stand-in for Trust Wallet Core's Purpose (not served here): the BIP43 purpose level of a derivation path.
package wallet.core.jni;

/**
 * Only BIP44 is defined here. Wallet Core's Purpose has more purposes.
 */
public enum Purpose {
    BIP44(44);

    private final int value;

    Purpose(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
