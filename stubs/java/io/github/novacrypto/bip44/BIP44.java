// Stand-in for NovaCrypto BIP44's BIP44 (not served here): the start of a BIP44 path builder.
package io.github.novacrypto.bip44;

public final class BIP44 {
    private BIP44() {
    }

    public static M m() {
        return new M();
    }
}
