package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.fragments.setupWallet.SetupWalletFragment;
import com.ralvarel.pumawallet.fragments.setupWallet.WalletMnemonicRestorationFragment;
import com.ralvarel.pumawallet.utils.AESCrypt;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J4: with a password set, the user imports a wallet from its seed phrase; a wrong phrase is refused. */
@RunWith(RobolectricTestRunner.class)
public class RestoreWalletTest {

    @Test
    public void aWalletIsRestoredFromItsSeedPhrase() throws Exception {
        AppHost.platform();
        PreferencesManagerUtils.setEncryptedPassword(RuntimeEnvironment.getApplication(), Wallets.PASSWORD);
        OnboardingPreferences.setHasPassedOnboardingSlides(true);
        AppHost.launch();
        AppHost.waitFor("the sign-in screen", () -> AppHost.view("password_edit_text") != null);
        AppHost.type("password_edit_text", Wallets.PASSWORD);
        AppHost.click("sign_in_button");
        AppHost.waitFor("wallet set-up", () -> Wallets.current() instanceof SetupWalletFragment);
        AppHost.click("wallet_import_card");
        AppHost.waitFor("the import screen", () -> Wallets.current() instanceof WalletMnemonicRestorationFragment);

        // twelve dictionary words whose checksum is wrong
        AppHost.type("seed_phrase", Wallets.MNEMONIC.replace("about", "abandon"));
        AppHost.click("action_button");
        assertTrue(AppHost.view("error_msg") != null);
        assertNull(PreferencesManagerUtils.getEncryptedMnemonic());

        AppHost.type("seed_phrase", Wallets.MNEMONIC);
        AppHost.click("action_button");
        AppHost.waitFor("home", () -> AppHost.top() instanceof MainActivity && Wallets.current() instanceof HomeFragment);
        assertEquals(Wallets.MNEMONIC, AESCrypt.decrypt(PreferencesManagerUtils.getEncryptedMnemonic(), Wallets.PASSWORD));
        assertTrue(OnboardingPreferences.getHasVerifiedSeedPhrase());
    }
}
