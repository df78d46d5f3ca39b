// Stand-in for Trust Wallet Core's HDVersion (not served here): the version prefix of a serialized extended key.
package wallet.core.jni;

/**
 * Only XPUB is defined here. Wallet Core's HDVersion has more versions.
 */
public enum HDVersion {
    XPUB(0x0488b21e);

    private final int value;

    HDVersion(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
