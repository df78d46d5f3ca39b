// Stand-in for NovaCrypto BIP44's AddressIndex (not served here): the full path m/purpose'/coin_type'/account'/change/index.
package io.github.novacrypto.bip44;

import io.github.novacrypto.bip32.derivation.Derivation;

import org.bitcoinj.crypto.ChildNumber;

import java.util.Arrays;
import java.util.List;

public final class AddressIndex {
    /** Derives the address key from the account key: the two non-hardened steps change/index. */
    public static final Derivation<AddressIndex> DERIVATION_FROM_ACCOUNT = new Derivation<AddressIndex>() {
        @Override
        public List<ChildNumber> childNumbers(AddressIndex index) {
            return Arrays.asList(new ChildNumber(index.change.value, false), new ChildNumber(index.value, false));
        }
    };

    final Change change;
    final int value;

    AddressIndex(Change change, int value) {
        this.change = change;
        this.value = value;
    }
}
