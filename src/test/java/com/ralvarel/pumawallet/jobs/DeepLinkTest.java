/*
 * Checks that a universal link survives sign-in and then opens its payment screen. The stub server
 * first makes the encrypted QR code, and the link carries it to the splash, where the merchant id,
 * action and data are stored at once. After sign-in the test adds PMA to the coins and waits,
 * through one balance poll if needed, for the QR payment screen. It then checks the screen's
 * argument, that the stored action is cleared, and the details of the decrypted model.
 */
package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.activities.SplashScreenActivity;
import com.ralvarel.pumawallet.fragments.payments.PaymentDetailsQrFragment;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * A universal link opens the app at the splash; the merchant id and the link's action are
 * stored, and once the user has signed in the action opens its screen: an encrypted QR code, which
 * the server decrypts, shows the merchant's pull-payment model.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Test
    public void aLinkIsKeptThroughSignInAndThenOpensItsScreen() throws Exception {
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        OnboardingPreferences.setHasPassedTutorial(true);
        // The stub server has to be running before encryptedQr() asks it for a code.
        StubServer.start();
        String qr = encryptedQr("ppm-1"); // the merchant's encrypted QR code for its monthly plan
        // The link names SplashScreenActivity directly and carries the merchant id and the
        // encrypted QR in its query.
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://pay.drcrypto.example/open?businessID=M-42&encryptedQR=" + qr),
                RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        AppHost.start(link);
        // The three values are stored while the splash handles the link, before anyone signs in.
        assertEquals("M-42", PreferencesManagerUtils.getBusinessIdForAssociation());
        assertEquals("ENCRYPTED_PULL_PAYMENT_ACTION", PreferencesManagerUtils.getDeepLinkAction());
        assertEquals(qr, PreferencesManagerUtils.getDeepLinkData());

        AppHost.waitFor("the sign-in screen", () -> AppHost.view("password_edit_text") != null);
        AppHost.type("password_edit_text", Wallets.PASSWORD);
        AppHost.click("sign_in_button");
        AppHost.waitFor("home", () -> AppHost.top() instanceof MainActivity && Wallets.current() instanceof HomeFragment);

        // drCrypto carries a link out once PMA's balance is in, so PMA has to be among the coins
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getOwnerActivity() == null || dialog.getOwnerActivity().isFinishing()) dialog.dismiss(); // the finished sign-in's
        }
        AppHost.waitFor("add coins", () -> AppHost.view("tv_below_add_more_coins") != null);
        AppHost.click("tv_below_add_more_coins");
        AppHost.waitFor("manage coins", () -> AppHost.view("add_coins_btn") != null);
        AppHost.click("add_coins_btn");
        AppHost.waitFor("the listed tokens", () -> AppHost.text(AppHost.view("supported_crypto_currencies"), "PMA") != null);
        // Climbs from the PMA label to the row that is a direct child of the list, so the add
        // button of that row is the one found.
        View row = AppHost.text(AppHost.view("supported_crypto_currencies"), "PMA");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.button_placeholder).performClick(); // its "add"
        // the wallet acts on the next balance poll (every 30 s)
        BooleanSupplier linkOpened = () -> Wallets.current() instanceof PaymentDetailsQrFragment;
        try {
            AppHost.waitFor("the linked payment", linkOpened);
        } catch (AssertionError notYet) {
            AppHost.waitFor("the linked payment", linkOpened);
        }

        // The payment screen receives the QR code from the link unchanged, in its QRCODE argument.
        assertEquals(qr, Wallets.current().getArguments().getString("QRCODE"));
        assertTrue(AppHost.opaque(Wallets.current().getView()));
        // The stored action is cleared once it has been carried out.
        assertNull(PreferencesManagerUtils.getDeepLinkAction());
        AppHost.waitFor("the model's details", () -> AppHost.text("Monthly plan") != null && AppHost.text("Monthly subscription") != null);
    }

    /**
     * Posts the model id to the stub server and returns the encryptedQR field of its JSON reply.
     */
    private static String encryptedQr(String model) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost/stub/encrypted-qr").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(new JSONObject().put("pullPaymentModelID", model).toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("encryptedQR");
        }
    }
}
