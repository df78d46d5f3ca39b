/*
 * Checks CryptoBalance on its own: an ETH balance set from a hex wei string, its ether form, the
 * limit it puts on a send, and BTC display strings cut to two decimals.
 */
package com.ralvarel.pumawallet.services.wallet.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralvarel.pumawallet.services.wallet.enums.CryptoCurrencyType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;

/** Balances as the node reports them (hex wei), as shown (truncated) and as checked before a send. */
@RunWith(RobolectricTestRunner.class)
public class CryptoBalanceTest {

    @Test
    public void hexWeiBecomeEtherAndBoundWhatCanBeSent() {
        CryptoBalance balance = new CryptoBalance("ETH", 18, CryptoCurrencyType.ETH);
        assertFalse(balance.hasEnoughBalance(BigInteger.ONE)); // not fetched yet

        // 0x14d1120d7b160000 is 1,500,000,000,000,000,000 wei, which with 18 decimals is 1.5.
        balance.setBalanceFromHexValue("0x14d1120d7b160000");
        assertEquals("1.5", balance.getBalanceInUpperDenomination());
        assertTrue(balance.hasEnoughBalance(new BigInteger("1500000000000000000")));
        // One wei more than the balance is refused, so an amount equal to the balance still
        // passes.
        assertFalse(balance.hasEnoughBalance(new BigInteger("1500000000000000001")));
    }

    @Test
    public void displayTruncatesSoItNeverShowsMoreThanIsThere() {
        CryptoBalance balance = new CryptoBalance("BTC", 8, CryptoCurrencyType.BTC);
        // Cut, not rounded: 1.23999 shows as 1.23, trailing zeros are dropped, and 0.009 at two
        // places becomes 0.
        assertEquals("1.23", balance.getFormatBalanceForDisplay("1.23999", 2));
        assertEquals("2.5", balance.getFormatBalanceForDisplay("2.50", 2));
        assertEquals("0", balance.getFormatBalanceForDisplay("0.009", 2));
    }
}
