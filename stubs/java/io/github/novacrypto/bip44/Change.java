// Stand-in for NovaCrypto BIP44's Change (not served here): the change level of a BIP44 path (0 for external).
package io.github.novacrypto.bip44;

public final class Change {
    final Account account;
    final int value;

    Change(Account account, int value) {
        this.account = account;
        this.value = value;
    }

    public AddressIndex address(int index) {
        return new AddressIndex(this, index);
    }
}
