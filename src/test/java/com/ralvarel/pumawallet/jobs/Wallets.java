package com.ralvarel.pumawallet.jobs;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.activities.AuthActivity;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.utils.AESCrypt;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import org.robolectric.RuntimeEnvironment;

/** Test set-up: a wallet as the set-up screens leave it, and sign-in through the sign-in screen. */
public final class Wallets {
    public static final String MNEMONIC =
            "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about";
    public static final String PASSWORD = "Secret#123";

    private Wallets() {
    }

    /** Stores password and seed phrase the way SetupWhiteLabelAccount and SetupWalletFragment do. */
    public static void setUp(String mnemonic, String password) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppHost.platform();
        PreferencesManagerUtils.setEncryptedPassword(app, password);
        PreferencesManagerUtils.setEncryptedMnemonic(AESCrypt.encrypt(mnemonic, password));
        OnboardingPreferences.setHasPassedOnboardingSlides(true);
        OnboardingPreferences.setHasVerifiedSeedPhrase(true);
    }

    /** Starts the app and signs in with the password; returns the wallet's main screen. */
    public static MainActivity signIn(String password) throws Exception {
        AppHost.launch();
        AppHost.waitFor("the sign-in screen", () -> current() != null && AppHost.view("password_edit_text") != null);
        AppHost.type("password_edit_text", password);
        AppHost.click("sign_in_button");
        AppHost.waitFor("the wallet", () -> AppHost.top() instanceof MainActivity);
        return (MainActivity) AppHost.top();
    }

    /** The fragment shown in the top activity's container. */
    public static Fragment current() {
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
