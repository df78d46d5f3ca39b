// Stand-in for Trust Wallet Core's StellarPassphrase (not served here): the network passphrase that Stellar signatures commit to.
package wallet.core.jni;

/**
 * Only the public network is defined here. Wallet Core's enum also has KIN.
 */
public enum StellarPassphrase {
    STELLAR("Public Global Stellar Network ; September 2015");

    private final String passphrase;

    StellarPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }

    @Override
    public String toString() {
        return passphrase;
    }
}
