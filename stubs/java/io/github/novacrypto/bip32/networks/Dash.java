// Stand-in for the NovaCrypto BIP32 fork's networks.Dash (not served here): Dash main net (p2pkh addresses start with X).
package io.github.novacrypto.bip32.networks;

import io.github.novacrypto.bip32.Network;

public enum Dash implements Network {
    MAIN_NET;

    @Override
    public int p2pkhVersion() {
        return 0x4C;
    }
}
