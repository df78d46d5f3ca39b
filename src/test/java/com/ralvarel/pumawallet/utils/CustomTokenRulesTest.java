/*
 * Checks two rules a custom token must pass before it is added. ValidationUtils tests the
 * contract-address format. TokenValidations compares a typed symbol with a token that Gson builds
 * from JSON.
 */
package com.ralvarel.pumawallet.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ralvarel.pumawallet.models.token.CustomToken;

import org.junit.Test;

/** The rules a custom token must pass before ManageCoinsFragment adds it: contract address form and symbol. */
public class CustomTokenRulesTest {

    @Test
    public void aContractAddressIs0xAndFortyHexDigits() {
        assertTrue(ValidationUtils.isCustomTokenAddressValid("0x1f9840a85d5af5bf1d1762f925bdaddc4201f984"));
        // Mixed-case hex passes as well, so upper and lower digits are both accepted.
        assertTrue(ValidationUtils.isCustomTokenAddressValid("0x1F9840A85D5aF5bf1D1762F925BDADdC4201F984"));
        // This is forty-two hex characters with no 0x prefix, and it fails.
        assertFalse(ValidationUtils.isCustomTokenAddressValid("1f9840a85d5af5bf1d1762f925bdaddc4201f98400"));
        assertFalse(ValidationUtils.isCustomTokenAddressValid("0x1f9840a85d5af5bf1d1762f925bdaddc4201f98"));
        // The length is right, but a g as the last digit makes it fail.
        assertFalse(ValidationUtils.isCustomTokenAddressValid("0x1f9840a85d5af5bf1d1762f925bdaddc4201f98g"));
        assertFalse(ValidationUtils.isCustomTokenAddressValid(""));
    }

    @Test
    public void theSymbolMustMatchTheLookedUpTokenIgnoringCaseAndSpaces() {
        TokenValidations rules = new TokenValidations();
        CustomToken uni = new Gson().fromJson("{\"symbol\":\"UNI\"}", CustomToken.class);
        assertTrue(rules.isValidTokenSymbol(" uni ", uni));
        assertFalse(rules.isValidTokenSymbol("UNIX", uni));
        // Whitespace alone is refused, even though " uni " matches once trimmed.
        assertFalse(rules.isValidTokenSymbol("  ", uni));
        // With a null token there is nothing to compare against, and "ABC" is accepted.
        assertTrue("typed by hand, no token looked up", rules.isValidTokenSymbol("ABC", null));
    }
}
