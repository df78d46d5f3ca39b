/*
 * Seeds two subscriptions for the wallet's PMA address directly on the local server, then works
 * the payments screen as a user would. The user checks both rows by product name, flips the sort
 * order, opens one contract with a touch, visits the videos and comes back, then confirms the
 * cancel popup. The helper call sends JSON over HTTP and parses the reply. subscribe uses call
 * twice for each contract, contract polls the server's list, and row and tap find and touch
 * RecyclerView children.
 */
package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.fragments.payments.PaymentDetailFragment;
import com.ralvarel.pumawallet.fragments.payments.PaymentsFragment;
import com.ralvarel.pumawallet.fragments.videos.CryptoVideoSelectionFragment;
import com.ralvarel.pumawallet.services.wallet.currencies.ERC20CryptoCurrency;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The payments screen lists the wallet's contracts from the server with the names from their
 * encrypted payment details, newest or oldest first; the user cancels one and the server records
 * it. (Subscribing from a QR code is in SubscribeFromQrTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class PullPaymentsTest {

    @Test
    public void aSubscribedContractIsListedAndCancelled() throws Exception {
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        MainActivity main = Wallets.signIn(Wallets.PASSWORD);
        AppHost.waitFor("home", () -> Wallets.current() instanceof HomeFragment);
        ERC20CryptoCurrency pma = Wallets.addPma(); // PMA is among the wallet's coins once the user adds it in Manage coins
        long now = System.currentTimeMillis() / 1000;
        // Starting one day (86400 s) before the other gives the two contracts a fixed order, so
        // newest first puts Monthly plan above Yearly plan.
        subscribe(pma, now - 86400, "Yearly plan");
        JSONObject contract = subscribe(pma, now, "Monthly plan");

        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.PULL_PAYMENTS, 0);
        AppHost.waitFor("the contracts", () -> Wallets.current() instanceof PaymentsFragment && AppHost.text("Monthly plan") != null && AppHost.text("Yearly plan") != null);
        assertTrue(row("Monthly plan").getTop() < row("Yearly plan").getTop());
        // the user sorts the contracts oldest first, then newest first again
        AppHost.click("sortActiveContract");
        AppHost.click("oldest");
        AppHost.waitFor("the oldest first", () -> row("Yearly plan").getTop() < row("Monthly plan").getTop());
        AppHost.click("sortActiveContract");
        AppHost.click("newest");
        AppHost.waitFor("the newest first", () -> row("Monthly plan").getTop() < row("Yearly plan").getTop());

        tap("Monthly plan");
        Object f = Wallets.current();
        AppHost.waitFor("its details", () -> Wallets.current() instanceof PaymentDetailFragment && AppHost.view("ic_nav_right") != null);
        // the user looks at the videos and comes back before cancelling
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.VIDEOS, 0);
        AppHost.waitFor("the videos", () -> Wallets.current() instanceof CryptoVideoSelectionFragment);
        main.onBackPressed();
        AppHost.waitFor("its details again", () -> Wallets.current() instanceof PaymentDetailFragment && AppHost.view("ic_nav_right") != null);
        AppHost.click("ic_nav_right");
        // The confirmation is a PopupWindow, not a dialog, so it is found through the
        // application's shadow rather than through AppHost.screen.
        AppHost.waitFor("the confirmation", () -> shadowOf(main.getApplication()).getLatestPopupWindow() != null);
        shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ok).performClick();
        // The wait ends only when the server reports REJ for this paymentID. Until then contract
        // returns an empty object, whose optString gives "", so polling continues.
        AppHost.waitFor("the cancellation", () -> contract(pma.getAddress(), contract.optString("paymentID")).optString("statusCode").equals("REJ"));
    }

    /** The merchant's pull payment, submitted with the contract under that product name encrypted as the subscribe step does. */
    private static JSONObject subscribe(ERC20CryptoCurrency pma, long start, String title) throws Exception {
        // Creates the contract for model ppm-1 and the wallet's address on the current network.
        // The reply's data object carries the paymentID used in the next call.
        JSONObject contract = call("POST", "/api/v2/wallet-auth/pull-payments", new JSONObject().put("pullPaymentModelID", "ppm-1")
                .put("customerAddress", pma.getAddress()).put("networkID", NetworkProviderUtils.getInstance().getProviderIntValue())
                .put("startTimestamp", String.valueOf(start))).getJSONObject("data");
        // Puts productName into the contract JSON, which also changes the object that is returned.
        // It then encrypts that JSON with the PMA wallet and submits it as the payment details,
        // which is where the listed name comes from.
        call("POST", "/api/v2/pull-payment", new JSONObject().put("paymentID", contract.getString("paymentID")).put("signature", "0x01")
                .put("encryptedPaymentDetails", pma.encryptPaymentDetails(contract.put("productName", title).toString())));
        return contract;
    }

    /**
     * Finds one contract by paymentID in the address's list. Checked exceptions are wrapped as
     * IllegalStateException because this runs inside a BooleanSupplier, which cannot throw them.
     */
    private static JSONObject contract(String address, String paymentID) {
        try {
            JSONArray all = call("GET", "/api/v2/wallet/pull-contracts/" + address, null).getJSONArray("data");
            for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).optString("paymentID").equals(paymentID)) return all.getJSONObject(i);
            // Returning an empty object rather than null when nothing matches lets callers'
            // optString return "" instead of throwing.
            return new JSONObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The list row showing that text. */
    private static View row(String text) {
        // Climbs from the text view up to the RecyclerView's direct child, which is the list item.
        // If the text is not shown, this throws a NullPointerException.
        View row = AppHost.text(text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** A finger tap on the list row showing that text. */
    private static void tap(String text) throws Exception {
        View row = row(text);
        View list = (View) row.getParent();
        // Gives the row's centre in the list's coordinates, since left and top are relative to the
        // parent. For example, top 200 and height 100 give y = 250.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The events go to the list rather than the row, so RecyclerView routes them to the child
        // under that point. A down and an up at one spot, 50 ms apart, count as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppHost.idle();
    }

    /**
     * Sends one request to the local server, writing the body as UTF-8 JSON when one is given, and
     * parses the whole reply as a JSON object. On an error status getInputStream throws, which
     * fails the test.
     */
    private static JSONObject call(String method, String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost" + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) { out.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
