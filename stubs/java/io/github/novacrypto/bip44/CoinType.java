// Stand-in for NovaCrypto BIP44's CoinType (not served here): the path m/purpose'/coin_type'.
package io.github.novacrypto.bip44;

public final class CoinType {
    final Purpose purpose;
    final int value;

    CoinType(Purpose purpose, int value) {
        this.purpose = purpose;
        this.value = value;
    }

    public Account account(int account) {
        return new Account(this, account);
    }
}
