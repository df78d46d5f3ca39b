/*
 * Takes a user with a stored password from sign-in through creating a wallet and verifying its
 * phrase. The decrypted mnemonic is the reference: the words in the grid must match it, and they
 * then answer the three verification prompts. Pop-up views are looked up by resource name through
 * id(), and shownWords() binds every grid cell itself, so words that are off screen are read too.
 */
package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.fragments.setupWallet.SetupWalletFragment;
import com.ralvarel.pumawallet.fragments.setupWallet.VerifyMnemonicFragment;
import com.ralvarel.pumawallet.fragments.setupWallet.WalletMnemonicCreationFragment;
import com.ralvarel.pumawallet.utils.AESCrypt;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** With a password set, the user creates a wallet, lands home, then backs up and verifies the phrase. */
@RunWith(RobolectricTestRunner.class)
public class CreateWalletTest {

    @Test
    public void aNewWalletIsCreatedAndItsSeedPhraseVerified() throws Exception {
        AppHost.platform();
        // With a password stored and the slides passed, the launch stops at sign-in instead of
        // password creation.
        PreferencesManagerUtils.setEncryptedPassword(RuntimeEnvironment.getApplication(), Wallets.PASSWORD);
        OnboardingPreferences.setHasPassedOnboardingSlides(true);
        AppHost.launch();
        AppHost.waitFor("the sign-in screen", () -> AppHost.view("password_edit_text") != null);
        AppHost.type("password_edit_text", Wallets.PASSWORD);
        AppHost.click("sign_in_button");
        // No wallet exists yet, so signing in leads to set-up.
        AppHost.waitFor("wallet set-up", () -> Wallets.current() instanceof SetupWalletFragment);

        AppHost.click("wallet_create_card");
        AppHost.waitFor("home", () -> AppHost.top() instanceof MainActivity && Wallets.current() instanceof HomeFragment);
        // The mnemonic saved at creation, decrypted with the password, is the reference for the
        // words shown.
        String stored = AESCrypt.decrypt(PreferencesManagerUtils.getEncryptedMnemonic(), Wallets.PASSWORD);

        AppHost.waitFor("the back-up prompt", () -> popup() != null);
        // The back-up pop-up's checkbox is ticked before its verify button is tapped.
        popup().getContentView().findViewById(id("checkbox")).performClick();
        popup().getContentView().findViewById(id("verify_seed_phrase")).performClick();
        AppHost.waitFor("the seed phrase", () -> Wallets.current() instanceof WalletMnemonicCreationFragment);
        List<String> words = shownWords();
        // The shown words joined by single spaces must equal the stored phrase.
        assertEquals(stored, String.join(" ", words));

        AppHost.click("create_seed_phrase_button");
        AppHost.waitFor("the check", () -> Wallets.current() instanceof VerifyMnemonicFragment);
        // Each round asks for a word by the number in the highlighted text. Removing every
        // non-digit gives that 1-based position: "Word 7" becomes 7, so words.get(6).
        for (int i = 0; i < 3; i++) {
            String asked = ((TextView) AppHost.view("highlighted_word_text")).getText().toString();
            AppHost.type("mnemonic_words_edit_text", words.get(Integer.parseInt(asked.replaceAll("\\D", "")) - 1));
            AppHost.click("confirm");
        }
        AppHost.click("card_as_checkbox");
        AppHost.click("confirm");
        AppHost.waitFor("home again", () -> Wallets.current() instanceof HomeFragment);
        assertTrue(OnboardingPreferences.getHasVerifiedSeedPhrase());
    }

    private static PopupWindow popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window != null && window.isShowing() ? window : null;
    }

    /**
     * Resolves an id by name in the package of the top activity, so views inside pop-ups can be
     * found. getIdentifier returns 0 when no such name exists.
     */
    private static int id(String name) {
        return AppHost.top().getResources().getIdentifier(name, "id", AppHost.top().getPackageName());
    }

    /** The words in the grid's cells, each as its cell shows it (the user scrolls to see them all). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<String> shownWords() {
        // Each adapter position is bound into a new holder rather than read from the children on
        // screen, so every word is included, in adapter order.
        RecyclerView grid = (RecyclerView) AppHost.view("mnemonic_recyclerview");
        RecyclerView.Adapter adapter = grid.getAdapter();
        List<String> words = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder cell = adapter.createViewHolder(grid, adapter.getItemViewType(i));
            adapter.bindViewHolder(cell, i);
            words.add(((TextView) cell.itemView.findViewById(id("mnemonic_word"))).getText().toString());
        }
        return words;
    }
}
