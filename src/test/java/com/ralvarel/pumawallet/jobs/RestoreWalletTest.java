package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.fragments.setupWallet.SetupWalletFragment;
import com.ralvarel.pumawallet.fragments.setupWallet.WalletMnemonicRestorationFragment;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.utils.AESCrypt;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** With a password set, the user imports a wallet from its seed phrase; a wrong phrase is refused. */
@RunWith(RobolectricTestRunner.class)
public class RestoreWalletTest {
    /** The phrase's first Ethereum address (m/44'/60'/0'/0/0). */
    private static final String ETH_ADDRESS = "0x9858EfFD232B4033E47d90003D41EC34EcaEda94";

    @Test
    public void aWalletIsRestoredFromItsSeedPhrase() throws Exception {
        // Sets up the platform only; no wallet is created, unlike Wallets.setUp.
        AppHost.platform();
        // A password but no seed phrase, so signing in leads to wallet set-up.
        PreferencesManagerUtils.setEncryptedPassword(RuntimeEnvironment.getApplication(), Wallets.PASSWORD);
        // Past the slides, so launching opens sign-in directly.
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
        // The wrong phrase must show an error and store nothing.
        assertTrue(AppHost.view("error_msg") != null);
        assertNull(PreferencesManagerUtils.getEncryptedMnemonic());

        // pasted with a trailing space: stored, associated and used as the phrase itself
        AppHost.type("seed_phrase", Wallets.MNEMONIC + " ");
        AppHost.click("action_button");
        AppHost.waitFor("home", () -> AppHost.top() instanceof MainActivity && Wallets.current() instanceof HomeFragment);
        // The trailing space is gone: the stored phrase equals the phrase exactly.
        assertEquals(Wallets.MNEMONIC, AESCrypt.decrypt(PreferencesManagerUtils.getEncryptedMnemonic(), Wallets.PASSWORD));
        // An imported phrase counts as verified, so the app won't ask to verify it again.
        assertTrue(OnboardingPreferences.getHasVerifiedSeedPhrase());
        // The constant is in mixed case; the app's address may differ only in letter case.
        assertTrue(ETH_ADDRESS.equalsIgnoreCase(CryptoCurrencyHelper.getInstance().getEthereumAddress()));
        assertEquals(200, loginStatus(ETH_ADDRESS)); // the server knows the wallet by the same address
    }

    /** The status of the server's wallet login for that address (401 when no user has it). */
    private static int loginStatus(String address) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost/api/v3/login/wallet").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"walletAddress\":\"" + address + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode returns a 401 instead of throwing, as getInputStream would.
        return c.getResponseCode();
    }
}
