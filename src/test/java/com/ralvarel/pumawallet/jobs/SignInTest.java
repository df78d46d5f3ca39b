/*
 * Drives the app end to end under Robolectric: with a wallet and password stored, a wrong password
 * keeps the user on the auth screen and the right one reaches home. Logging out through the drawer
 * and confirming the pop-up must bring the auth screen back while the wallet activity finishes.
 */
package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;

import com.google.android.material.navigation.NavigationView;
import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.AuthActivity;
import com.ralvarel.pumawallet.fragments.auth.SignInFragment;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With a wallet set up and a stored password the app opens on sign-in, and the password unlocks it;
 * logging out from the drawer closes the wallet screen, so Back on sign-in cannot return to it.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void aReturningUserSignsInWithThePasswordOnly() throws Exception {
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        assertTrue(AppHost.launch() instanceof AuthActivity);
        assertTrue(Wallets.current() instanceof SignInFragment);

        // A password that differs from the stored one, so the test expects a validation view and
        // no wallet.
        AppHost.type("password_edit_text", "Wrong#123");
        AppHost.click("sign_in_button");
        AppHost.waitFor("the refusal", () -> AppHost.view("sign_in_validation") != null);
        assertTrue(AppHost.top() instanceof AuthActivity);

        Wallets.signIn(Wallets.PASSWORD);
        AppHost.waitFor("home", () -> Wallets.current() instanceof HomeFragment);

        // Kept in a local so its finishing state can still be read once another activity is on
        // top.
        Activity main = AppHost.top();
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.LOGOUT, 0);
        // Logout asks for confirmation in a PopupWindow, so the check holds only when the latest
        // window is showing and has an okay button for the click below.
        AppHost.waitFor("the confirmation", () -> {
            PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return window != null && window.isShowing() && window.getContentView().findViewById(R.id.okay_button) != null;
        });
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.okay_button).performClick();
        AppHost.waitFor("the sign-in screen", () -> AppHost.top() instanceof AuthActivity);
        // Because the wallet activity is finishing, Back from the auth screen has nothing to
        // return to.
        assertTrue(main.isFinishing());
    }
}
