// Stand-in for NovaCrypto BIP44's Account (not served here): the path m/purpose'/coin_type'/account'.
package io.github.novacrypto.bip44;

import io.github.novacrypto.bip32.derivation.Derivation;

import org.bitcoinj.crypto.ChildNumber;

import java.util.Arrays;
import java.util.List;

public final class Account {
    /** Derives the account key from the root key: three hardened steps. */
    public static final Derivation<Account> DERIVATION = new Derivation<Account>() {
        @Override
        public List<ChildNumber> childNumbers(Account account) {
            return Arrays.asList(new ChildNumber(account.coinType.purpose.value, true),
                    new ChildNumber(account.coinType.value, true), new ChildNumber(account.value, true));
        }
    };

    final CoinType coinType;
    final int value;

    Account(CoinType coinType, int value) {
        this.coinType = coinType;
        this.value = value;
    }

    public Change external() {
        return new Change(this, 0);
    }
}
