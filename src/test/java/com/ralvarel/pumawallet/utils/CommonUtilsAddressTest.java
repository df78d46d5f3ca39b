/*
 * Switches the stored network provider between mainnet and testnet and checks which BTC addresses
 * isValidAddress accepts under each.
 */
package com.ralvarel.pumawallet.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralvarel.pumawallet.services.wallet.enums.CryptoCurrencyType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The send screen's BTC address rule: a well-formed address of the selected network only. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsAddressTest {
    /**
     * The same address that WalletHistoryTest credits as the mnemonic's first one.
     */
    private static final String MAINNET = "1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeabA";
    private static final String TESTNET = "mipcBbFg9gMiCh81Kj8tqqdgoZub1ZJRfn";

    @Test
    public void btcAddressesMustBelongToTheSelectedNetwork() {
        CommonUtils utils = CommonUtils.getInstance();
        PreferencesManagerUtils.setNetworkProvider(AppConstants.NETWORK_PROVIDER_KEYS.MAINNET);
        assertTrue(utils.isValidAddress(MAINNET, CryptoCurrencyType.BTC));
        assertFalse(utils.isValidAddress(TESTNET, CryptoCurrencyType.BTC));
        // Keeps the first 33 of the 34 characters and replaces only the last, so the form is right
        // and only the checksum fails.
        assertFalse(utils.isValidAddress(MAINNET.substring(0, 33) + "B", CryptoCurrencyType.BTC)); // checksum
        // A hex Ethereum-style address is not accepted as BTC.
        assertFalse(utils.isValidAddress("0x9858EfFD232B4033E47d90003D41EC34EcaEda94", CryptoCurrencyType.BTC));

        // The network setting is stored in preferences, and the checks below follow it.
        PreferencesManagerUtils.setNetworkProvider(AppConstants.NETWORK_PROVIDER_KEYS.TESTNET);
        assertTrue(utils.isValidAddress(TESTNET, CryptoCurrencyType.BTC));
        assertFalse(utils.isValidAddress(MAINNET, CryptoCurrencyType.BTC));
    }
}
