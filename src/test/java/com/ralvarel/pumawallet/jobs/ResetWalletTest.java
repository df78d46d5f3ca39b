/*
 * Signs in, resets the wallet from the drawer and confirms the popup. The test then checks that
 * the sign-in screen shows with the mnemonic cleared but the password kept. It then takes the
 * register path and confirms again, which clears the password, after which launching the app lands
 * in onboarding. Views and ids are always resolved against whichever activity is on top at that
 * moment.
 */
package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.google.android.material.navigation.NavigationView;
import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.activities.AuthActivity;
import com.ralvarel.pumawallet.activities.OnBoardingActivity;
import com.ralvarel.pumawallet.fragments.auth.SignInFragment;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Resetting the wallet from the drawer keeps the password; "forgot password" then clears it too. */
@RunWith(RobolectricTestRunner.class)
public class ResetWalletTest {

    @Test
    public void resetThenForgotPasswordLeadBackToTheStart() throws Exception {
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        Wallets.signIn(Wallets.PASSWORD);
        // Opens the drawer, so its menu action runs as it would from the open drawer.
        tap("ic_nav_left");
        NavigationView drawer = AppHost.top().findViewById(id("navigation_view"));
        drawer.getMenu().performIdentifierAction(id("RESET_WALLET"), 0);
        AppHost.idle();
        // The reset takes effect only after the confirmation popup's okay button is pressed.
        confirm();
        AppHost.waitFor("the sign-in screen", () -> AppHost.top() instanceof AuthActivity
                && Wallets.current() instanceof SignInFragment);
        assertNull(PreferencesManagerUtils.getEncryptedMnemonic());
        // The password still decrypts to the original after the reset.
        assertEquals(Wallets.PASSWORD, PreferencesManagerUtils.getDecryptedPassword(RuntimeEnvironment.getApplication()));

        tap("register");
        confirm();
        AppHost.waitFor("the password to be forgotten",
                () -> PreferencesManagerUtils.getDecryptedPassword(RuntimeEnvironment.getApplication()) == null);
        // With no password left, a fresh launch starts at onboarding.
        assertTrue(AppHost.launch() instanceof OnBoardingActivity);
    }

    private static void confirm() throws Exception {
        AppHost.waitFor("the confirmation", () -> {
            // Uses the latest popup window; the wait passes only once it exists and is showing.
            PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return window != null && window.isShowing();
        });
        // Clicks okay_button inside that popup's content view, not in the activity.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(id("okay_button")).performClick();
        AppHost.idle();
    }

    /** Taps a view of the top activity (a finished one's leftover progress dialog is no longer on screen). */
    private static void tap(String idName) throws Exception {
        AppHost.top().findViewById(id(idName)).performClick();
        AppHost.idle();
    }

    /**
     * getIdentifier runs on each call, so an id resolves against the current top activity.
     */
    private static int id(String name) {
        return AppHost.top().getResources().getIdentifier(name, "id", AppHost.top().getPackageName());
    }
}
