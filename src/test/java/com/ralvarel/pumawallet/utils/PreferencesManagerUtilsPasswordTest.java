/*
 * Runs under Robolectric to check changePassword. A successful change stores the new password and
 * re-encrypts the stored seed phrase so the new password opens it. If the stored ciphertext was
 * made with some other password, the call returns null and leaves both the stored password and the
 * ciphertext as they were.
 */
package com.ralvarel.pumawallet.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.ralvarel.pumawallet.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Changing the password re-encrypts the seed phrase; a seed phrase it cannot open stays as it was. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesManagerUtilsPasswordTest {
    private static final String MNEMONIC = "abandon ability able about above absent absorb abstract absurd abuse access accident";

    @Test
    public void theNewPasswordOpensTheSeedPhraseAndAFailedChangeKeepsTheOldOne() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppHost.platform(); // the device's security providers
        PreferencesManagerUtils.setEncryptedPassword(app, "Secret#123");
        // The seed phrase is encrypted with the same password stored above; otherwise
        // changePassword could not open it, as the second half shows.
        PreferencesManagerUtils.setEncryptedMnemonic(AESCrypt.encrypt(MNEMONIC, "Secret#123"));

        PreferencesManagerUtils.changePassword(app, "Fresh#4567");
        assertEquals("Fresh#4567", PreferencesManagerUtils.getDecryptedPassword(app));
        assertEquals(MNEMONIC, AESCrypt.decrypt(PreferencesManagerUtils.getEncryptedMnemonic(), "Fresh#4567"));

        // This is encrypted under a password the store does not hold, so changePassword cannot
        // decrypt it.
        String foreign = AESCrypt.encrypt(MNEMONIC, "Other#999");
        PreferencesManagerUtils.setEncryptedMnemonic(foreign);
        assertNull(PreferencesManagerUtils.changePassword(app, "Third#789"));
        assertEquals("Fresh#4567", PreferencesManagerUtils.getDecryptedPassword(app));
        // The same ciphertext comes back, so the failed change wrote nothing in its place.
        assertEquals(foreign, PreferencesManagerUtils.getEncryptedMnemonic());
    }
}
