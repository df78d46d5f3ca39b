// Stand-in for NovaCrypto BIP32's derivation.Derivation (not served here): turns a path object into BIP32 child numbers.
package io.github.novacrypto.bip32.derivation;

import org.bitcoinj.crypto.ChildNumber;

import java.util.List;

public interface Derivation<Path> {
    List<ChildNumber> childNumbers(Path path);
}
