// Stand-in for NovaCrypto BIP32's networks.Litecoin (not served here): Litecoin main net (p2pkh addresses start with L).
package io.github.novacrypto.bip32.networks;

import io.github.novacrypto.bip32.Network;

public enum Litecoin implements Network {
    MAIN_NET;

    @Override
    public int p2pkhVersion() {
        return 0x30;
    }
}
