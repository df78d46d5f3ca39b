// Stand-in for NovaCrypto BIP32's Network (not served here): the version byte a network's p2pkh addresses use.
package io.github.novacrypto.bip32;

public interface Network {
    int p2pkhVersion();
}
