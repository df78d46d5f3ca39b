/*
 * Shared steps for the job tests. setUp must run first: it prepares the platform, stores the
 * password and the seed phrase encrypted under it, and sets the onboarding flags that make launch
 * open on sign-in. signIn then launches the app and drives the sign-in screen. current reads the
 * fragment that the top auth or main activity shows, and addPma starts from home.
 */
package com.ralvarel.pumawallet.jobs;

import android.content.Context;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.AuthActivity;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.services.wallet.currencies.ERC20CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.utils.AESCrypt;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import org.robolectric.RuntimeEnvironment;

/** Test set-up: a wallet as the set-up screens leave it, sign-in through the sign-in screen, PMA added as a user adds it. */
public final class Wallets {
    /**
     * A fixed twelve-word phrase, so every run derives the same keys and addresses.
     */
    public static final String MNEMONIC =
            "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about";
    /**
     * Used both as the stored password and as the key for the mnemonic in setUp.
     */
    public static final String PASSWORD = "Secret#123";

    private Wallets() {
    }

    /** Stores password and seed phrase the way SetupWhiteLabelAccount and SetupWalletFragment do. */
    public static void setUp(String mnemonic, String password) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppHost.platform();
        PreferencesManagerUtils.setEncryptedPassword(app, password);
        // The mnemonic is stored already encrypted under the password, so only that same password
        // recovers it at sign-in.
        PreferencesManagerUtils.setEncryptedMnemonic(AESCrypt.encrypt(mnemonic, password));
        // Both flags are set so that launch skips onboarding and seed verification and opens on
        // sign-in.
        OnboardingPreferences.setHasPassedOnboardingSlides(true);
        OnboardingPreferences.setHasVerifiedSeedPhrase(true);
    }

    /** Starts the app and signs in with the password; returns the wallet's main screen. */
    public static MainActivity signIn(String password) throws Exception {
        AppHost.launch();
        // current() is null until an auth or main activity is on top, so this waits for that
        // activity and for its password field.
        AppHost.waitFor("the sign-in screen", () -> current() != null && AppHost.view("password_edit_text") != null);
        AppHost.type("password_edit_text", password);
        AppHost.click("sign_in_button");
        // Waits only on the activity class; callers wait for the home fragment themselves.
        AppHost.waitFor("the wallet", () -> AppHost.top() instanceof MainActivity);
        return (MainActivity) AppHost.top();
    }

    /** The user adds PMA in Manage coins. */
    public static ERC20CryptoCurrency addPma() throws Exception {
        // Starts from home: the link below the coin list, then the add button on the screen it
        // opens.
        AppHost.click("tv_below_add_more_coins");
        AppHost.click("add_coins_btn");
        AppHost.waitFor("the listed tokens", () -> AppHost.text("PMA") != null);
        View label = AppHost.text("PMA");
        while (label.getId() != R.id.main_constraint_layout) label = (View) label.getParent();
        label.findViewById(R.id.button_placeholder).performClick();
        // Success is read from the helper rather than from the screen.
        AppHost.waitFor("PMA among the coins", () -> CryptoCurrencyHelper.getInstance().getPMA() != null);
        return CryptoCurrencyHelper.getInstance().getPMA();
    }

    /** The fragment shown in the top activity's container. */
    public static Fragment current() {
        // Both branches look up the activity's own container id; any other activity on top gives
        // null.
        if (AppHost.top() instanceof AuthActivity) {
            AuthActivity activity = (AuthActivity) AppHost.top();
            return activity.getSupportFragmentManager().findFragmentById(activity.getFragmentContainerViewId());
        }
        if (AppHost.top() instanceof MainActivity) {
            MainActivity activity = (MainActivity) AppHost.top();
            return activity.getSupportFragmentManager().findFragmentById(activity.getFragmentContainerViewId());
        }
        return null;
    }
}
