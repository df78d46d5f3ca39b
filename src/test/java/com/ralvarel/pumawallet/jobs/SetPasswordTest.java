/*
 * Drives a first launch through the tutorial to the password form, makes two entries that must be
 * refused, then a matching pair that must be kept. After each stage it checks the stored password
 * through the decrypted preference.
 */
package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.fragments.setupAccount.SetupWhiteLabelAccount;
import com.ralvarel.pumawallet.fragments.setupWallet.SetupWalletFragment;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A first run leads to the password screen; only a strong password typed twice is kept. */
@RunWith(RobolectricTestRunner.class)
public class SetPasswordTest {

    @Test
    public void aStrongPasswordTypedTwiceIsStoredAndLeadsToWalletSetUp() throws Exception {
        // With no wallet set up, launch shows the tutorial; skip leads to the last slide, which
        // holds get_started.
        AppHost.launch();
        AppHost.click("skip");
        AppHost.waitFor("the last slide", () -> AppHost.view("get_started") != null);
        AppHost.click("get_started");
        AppHost.waitFor("the password screen", () -> Wallets.current() instanceof SetupWhiteLabelAccount);

        enter("weakpass", "weakpass");
        enter(Wallets.PASSWORD, "Secret#124");
        // Both refused attempts leave the form on screen with nothing stored, so
        // getDecryptedPassword still returns null.
        assertTrue(Wallets.current() instanceof SetupWhiteLabelAccount);
        assertNull(PreferencesManagerUtils.getDecryptedPassword(RuntimeEnvironment.getApplication()));

        enter(Wallets.PASSWORD, Wallets.PASSWORD);
        AppHost.waitFor("wallet set-up", () -> Wallets.current() instanceof SetupWalletFragment);
        assertEquals(Wallets.PASSWORD, PreferencesManagerUtils.getDecryptedPassword(RuntimeEnvironment.getApplication()));
    }

    /**
     * Fills both fields and presses confirm without waiting, so callers either check the screen
     * right away or wait for the next one.
     */
    private static void enter(String password, String confirmation) throws Exception {
        AppHost.type("new_password_edit_text", password);
        AppHost.type("confirm_password_edit_text", confirmation);
        AppHost.click("confirm");
    }
}
