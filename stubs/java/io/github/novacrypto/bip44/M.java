// Stand-in for NovaCrypto BIP44's M (not served here): the root "m" of a BIP44 path.
package io.github.novacrypto.bip44;

public final class M {
    M() {
    }

    public Purpose purpose44() {
        return new Purpose(44);
    }
}
