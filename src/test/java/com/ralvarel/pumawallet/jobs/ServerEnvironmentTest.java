package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/**
 * Developer settings › Server, after the restart: the process starts on the environment
 * that AboutTest's switch stored ("Development", every service at http://127.0.0.1); the wallet
 * signs in and its balance loads through those URLs, with the session headers.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerEnvironmentTest {

    @Test
    public void theRestartedAppUsesTheChosenEnvironment() throws Exception {
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        OnboardingPreferences.setHasPassedTutorial(true);
        // Written before signIn starts the app, so the provider is already stored when the app
        // comes up.
        PreferencesManagerUtils.setServerProvider("Development");
        StubServer.start();
        HttpURLConnection credit = (HttpURLConnection) new URL("http://127.0.0.1/stub/credit").openConnection();
        credit.setRequestMethod("POST");
        credit.setDoOutput(true);
        try (OutputStream out = credit.getOutputStream()) {
            out.write("{\"address\":\"0x9858EfFD232B4033E47d90003D41EC34EcaEda94\",\"coin\":\"ETH\",\"amount\":\"0.5\"}".getBytes(StandardCharsets.UTF_8));
        }
        // A non-200 answer fails the test here, rather than later as a wait for a balance that
        // never appears.
        assertEquals(200, credit.getResponseCode());

        Wallets.signIn(Wallets.PASSWORD);
        AppHost.waitFor("home", () -> Wallets.current() instanceof HomeFragment);
        // Read only after home appears, by which time sign-in has run with the stored provider.
        assertEquals("http://127.0.0.1", FirebaseRemoteConfigService.getInstance().getBaseUrl());
        // The ETH row is the parent of the view showing "ETH"; its balance view must read exactly
        // "0.5", the amount credited above.
        AppHost.waitFor("the ETH balance", () -> AppHost.text("ETH") != null && "0.5".equals(
                ((TextView) ((View) AppHost.text("ETH").getParent()).findViewById(R.id.crypto_currency_balance)).getText().toString()));
        try (InputStream in = new URL("http://127.0.0.1/stub/hosts").openStream()) {
            assertEquals("[\"127.0.0.1\"]", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
