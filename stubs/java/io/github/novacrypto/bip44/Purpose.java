// Stand-in for NovaCrypto BIP44's Purpose (not served here): the path m/purpose'.
package io.github.novacrypto.bip44;

public final class Purpose {
    final int value;

    Purpose(int value) {
        this.value = value;
    }

    public CoinType coinType(int coinType) {
        return new CoinType(this, coinType);
    }
}
