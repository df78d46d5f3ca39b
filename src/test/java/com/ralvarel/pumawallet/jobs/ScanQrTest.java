/*
 * Plays a QR scan from home that opens sending. The test signs in, credits 1 ETH on the local
 * server and waits for that balance. It then taps the scan icon, checks that the scan intent was
 * requested, and hands the activity a scanned ethereum URI as the scanner's result. It does this
 * between a pause and a resume, as a device would when the scanner returns. It then checks that
 * send funds opens for ETH with the address and amount from the code. credit, scan and home are
 * package-visible so other tests in the package can reuse them.
 */
package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.fragments.sendFunds.SendFundsFragment;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.managers.CryptoCurrencyManager;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The home scan icon opens the camera scanner; an "ethereum:" code opens sending ETH to that address. */
@RunWith(RobolectricTestRunner.class)
public class ScanQrTest {
    /**
     * The recipient put in the scanned code and expected in the send field.
     */
    private static final String TO = "0x8ba1f109551bd432803012645ac136ddd64dba72";

    @Test
    public void aScannedEthereumCodeOpensSendFundsForEth() throws Exception {
        MainActivity main = home();
        CryptoCurrency eth = CryptoCurrencyManager.getInstance().getCryptoCurrencies().get("ETH");
        credit(eth.getAddress(), "ETH", "1");
        CryptoCurrencyManager.getInstance().updateBalances(true);
        AppHost.waitFor("the ETH balance", () -> eth.getBalance().isBalanceFetched() && eth.getBalance().hasEnoughBalance("1"));

        // The amount in the query must end up in the amount field.
        scan(main, "ethereum:" + TO + "?amount=0.25");

        AppHost.waitFor("the send screen", () -> Wallets.current() instanceof SendFundsFragment);
        // The chosen coin arrives as the WALLET_DATA parcelable argument of the send fragment.
        assertEquals("ETH", Wallets.current().requireArguments().<CryptoCurrency>getParcelable("WALLET_DATA").getSymbol());
        AppHost.waitFor("the address", () -> TO.equals(((TextView) AppHost.view("send_to_edit_text")).getText().toString()));
        assertEquals("0.25", ((TextView) AppHost.view("amount_edit_text")).getText().toString());
    }

    /**
     * Credits the address on the local server; any status but 200 fails the test.
     */
    static void credit(String address, String coin, String amount) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost/stub/credit").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"address\":\"" + address + "\",\"coin\":\"" + coin + "\",\"amount\":\"" + amount + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    /** The user taps the scan icon; the scanner covers the wallet and returns what the camera read. */
    static void scan(MainActivity main, String contents) throws Exception {
        AppHost.click("ic_nav_right");
        // The scan is started for a result, so the request and its code can be read from the
        // activity's shadow.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        // Consumes the scanner's started activity so it isn't left queued for later checks.
        shadowOf(main.getApplication()).getNextStartedActivity(); // the camera's screen, which can't run here
        assertEquals("com.google.zxing.client.android.SCAN", asked.intent.getAction());
        assertEquals(IntentIntegrator.REQUEST_CODE, asked.requestCode);
        // The result is delivered between pause and resume, in the same order as when the scanner
        // closes on a device.
        ReflectionHelpers.callInstanceMethod(main, "performPause");
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", contents).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        // The hidden performResume takes a boolean and a reason string, passed here as false and
        // "scan".
        ReflectionHelpers.callInstanceMethod(main, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "scan"));
        AppHost.idle();
    }

    /** A user past the tutorial signs in to home. */
    static MainActivity home() throws Exception {
        // Sets up the wallet and marks the tutorial as passed before sign-in, so sign-in lands on
        // home.
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        OnboardingPreferences.setHasPassedTutorial(true);
        MainActivity main = Wallets.signIn(Wallets.PASSWORD);
        AppHost.waitFor("home", () -> Wallets.current() instanceof HomeFragment);
        return main;
    }
}
