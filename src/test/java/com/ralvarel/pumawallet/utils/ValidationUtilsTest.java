/*
 * Pins down the password strength rule and the seed-phrase word count in ValidationUtils with
 * passing and failing inputs. Each failure message names the one rule that input breaks.
 */
package com.ralvarel.pumawallet.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules the password set-up and the seed-phrase import screens check input against. */
public class ValidationUtilsTest {

    @Test
    public void aPasswordNeedsEachKindOfCharacterAndEightOfThem() {
        assertTrue(ValidationUtils.isPasswordValid("Secret#123"));
        // This nine-character password uses {, }, _ and = as its symbols and passes, so those four
        // are accepted symbols.
        assertTrue(ValidationUtils.isPasswordValid("a{B}c_d=9"));
        assertFalse("no capital", ValidationUtils.isPasswordValid("secret#123"));
        assertFalse("no small letter", ValidationUtils.isPasswordValid("SECRET#123"));
        assertFalse("no digit", ValidationUtils.isPasswordValid("Secret#abc"));
        assertFalse("no symbol", ValidationUtils.isPasswordValid("Secret1234"));
        assertFalse("seven characters", ValidationUtils.isPasswordValid("Secr#12"));
        assertFalse("a space", ValidationUtils.isPasswordValid("Secret #123"));
        // "<" is not an accepted symbol, so adding one fails an otherwise strong password.
        assertFalse("an unlisted symbol", ValidationUtils.isPasswordValid("Secret#123<"));
        assertFalse(ValidationUtils.isPasswordValid(""));
    }

    @Test
    public void aSeedPhraseHasTwelveWordsWhateverSeparatesThem() {
        String eleven = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon";
        assertTrue(ValidationUtils.isMnemonicValid(eleven + " about"));
        // Commas, doubled spaces and a newline between words still give exactly twelve words, so
        // the separators never produce empty words.
        assertTrue(ValidationUtils.isMnemonicValid(eleven.replace(" ", ",  ") + "\nabout"));
        assertFalse(ValidationUtils.isMnemonicValid(eleven));
        assertFalse(ValidationUtils.isMnemonicValid(eleven + " about about"));
        assertFalse(ValidationUtils.isMnemonicValid(""));
    }
}
