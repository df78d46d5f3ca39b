/*
 * Seals sample contract details with ERC20CryptoCurrency under a hex key and checks the round
 * trip. It also checks that two sealings of the same text differ, and that a wrong key or an
 * altered tag yields an empty string rather than an exception.
 */
package com.ralvarel.pumawallet.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.util.Base64;

import com.ralvarel.pumawallet.services.wallet.currencies.ERC20CryptoCurrency;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/** Contract payment details: encrypted under the wallet key, readable with it and with nothing else. */
@RunWith(RobolectricTestRunner.class)
public class ContractCryptTest {
    private static final String DETAILS = "{\"productName\":\"Monthly plan\",\"businessName\":\"Local merchant\"}";

    /**
     * Builds a token with only its hex key set, which is enough for the calls in this test.
     */
    private static ERC20CryptoCurrency wallet(String key) {
        ERC20CryptoCurrency pma = new ERC20CryptoCurrency();
        pma.setHexKey(key);
        return pma;
    }

    @Test
    public void detailsRoundTripUnderTheSameKeyOnly() throws Exception {
        String sealed = wallet("1ab2").encryptPaymentDetails(DETAILS);
        // Sealing the same text twice gives different output, so each call brings in fresh
        // randomness.
        assertNotEquals(sealed, wallet("1ab2").encryptPaymentDetails(DETAILS));
        assertEquals(DETAILS, wallet("1ab2").decryptPaymentDetails(sealed));
        assertEquals("", wallet("1ab3").decryptPaymentDetails(sealed));

        // The sealed form is Base64 of a JSON object whose atag field holds a Base64 tag; flipping
        // one bit of that tag must make decryption fail.
        JSONObject parts = new JSONObject(new String(Base64.decode(sealed, Base64.NO_WRAP), StandardCharsets.UTF_8));
        byte[] tag = Base64.decode(parts.getString("atag"), Base64.NO_WRAP);
        tag[0] ^= 1;
        parts.put("atag", Base64.encodeToString(tag, Base64.NO_WRAP));
        String tampered = Base64.encodeToString(parts.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        assertEquals("", wallet("1ab2").decryptPaymentDetails(tampered));
    }
}
