package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertTrue;

import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.activities.AuthActivity;
import com.ralvarel.pumawallet.fragments.auth.SignInFragment;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J5: with a wallet set up and a stored password the app opens on sign-in, and the password unlocks it. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void aReturningUserSignsInWithThePasswordOnly() throws Exception {
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        assertTrue(AppHost.launch() instanceof AuthActivity);
        assertTrue(Wallets.current() instanceof SignInFragment);

        AppHost.type("password_edit_text", "Wrong#123");
        AppHost.click("sign_in_button");
        AppHost.waitFor("the refusal", () -> AppHost.view("sign_in_validation") != null);
        assertTrue(AppHost.top() instanceof AuthActivity);

        Wallets.signIn(Wallets.PASSWORD);
        AppHost.waitFor("home", () -> Wallets.current() instanceof HomeFragment);
    }
}
