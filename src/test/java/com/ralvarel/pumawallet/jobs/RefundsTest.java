/*
 * Builds a pulled payment entirely through the local server: a second model with its own refund
 * policy, a contract under it, encrypted details, a PMA credit, and an executed pull that yields a
 * transaction hash. The user then goes from the contract's history to the refund form and submits
 * it. The server's stored request is checked against the form and the hash. Finally the refund is
 * reopened from its tab and cancelled, which must update the server and close one screen.
 */
package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.fragments.payments.PaymentDetailFragment;
import com.ralvarel.pumawallet.fragments.payments.PaymentsFragment;
import com.ralvarel.pumawallet.fragments.payments.refunds.RefundDetailsFragment;
import com.ralvarel.pumawallet.fragments.payments.refunds.RefundRequestFragment;
import com.ralvarel.pumawallet.fragments.payments.refunds.RefundRequestSubmissionFragment;
import com.ralvarel.pumawallet.fragments.videos.CryptoVideoSelectionFragment;
import com.ralvarel.pumawallet.services.wallet.currencies.ERC20CryptoCurrency;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * A payment the merchant pulled under the wallet's contract shows in the contract's history;
 * the user requests a refund for it under the refund policy of the contract's own model, sees its
 * details and status, and cancels it.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundsTest {

    @Test
    public void aRefundIsRequestedForAPulledPaymentAndCancelled() throws Exception {
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        MainActivity main = Wallets.signIn(Wallets.PASSWORD);
        AppHost.waitFor("home", () -> Wallets.current() instanceof HomeFragment);
        ERC20CryptoCurrency pma = Wallets.addPma();
        // a second model of the merchant, with its own refund policy
        JSONObject model = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8))
                .getJSONArray("pullPaymentModels").getJSONObject(0);
        // Reuses the first model from the data file under id ppm-2 with a new title and policy, so
        // the form can be checked for this exact policy text.
        call("POST", "/stub/pull-payment-model", model.put("id", "ppm-2").put("title", "Yearly plan").put("refundPolicy", "Refunds within 30 days."));
        JSONObject contract = call("POST", "/api/v2/wallet-auth/pull-payments", new JSONObject().put("pullPaymentModelID", "ppm-2")
                .put("customerAddress", pma.getAddress()).put("networkID", NetworkProviderUtils.getInstance().getProviderIntValue())
                .put("startTimestamp", String.valueOf(System.currentTimeMillis() / 1000))).getJSONObject("data");
        // No productName is added here, so the only "Yearly plan" set in this test is the model's
        // title, and that is the name the row below shows.
        call("POST", "/api/v2/pull-payment", new JSONObject().put("paymentID", contract.getString("paymentID")).put("signature", "0x01")
                .put("encryptedPaymentDetails", pma.encryptPaymentDetails(contract.toString())));
        // Credits 10000 PMA before the pull is executed, so the pull has a balance to draw from.
        call("POST", "/stub/credit", new JSONObject().put("address", pma.getAddress()).put("coin", "PMA").put("amount", "10000"));
        // The hash is kept so it can be matched against the refund request the server stores
        // later.
        String hash = call("POST", "/stub/execute-pull-payment", new JSONObject().put("paymentID", contract.getString("paymentID")))
                .getJSONObject("data").getString("hash");

        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.PULL_PAYMENTS, 0);
        AppHost.waitFor("the contract", () -> Wallets.current() instanceof PaymentsFragment && AppHost.text("Yearly plan") != null);
        tap(AppHost.text("Yearly plan"));
        AppHost.waitFor("the pulled payment in the contract's history",
                () -> Wallets.current() instanceof PaymentDetailFragment && AppHost.view("delete_layout") != null);
        assertTrue(AppHost.opaque(Wallets.current().getView()));
        AppHost.click("delete_layout");

        // The wait passes only when the preview equals refund_policy_text_format filled with
        // ppm-2's policy, which proves the form used the contract's own model.
        AppHost.waitFor("the refund request with the model's policy", () -> Wallets.current() instanceof RefundRequestFragment
                && main.getString(R.string.refund_policy_text_format, "Refunds within 30 days.")
                .equals(((TextView) AppHost.view("refund_policy_preview")).getText().toString()));
        assertTrue(AppHost.opaque(Wallets.current().getView()));
        AppHost.type("full_name_edit_text", "Ana Lopez");
        AppHost.type("email_edit_text", "ana@example.com");
        AppHost.type("reason_edit_text", "Charged twice");
        AppHost.click("submit_button_detail");
        AppHost.waitFor("the submission", () -> Wallets.current() instanceof RefundRequestSubmissionFragment);
        assertTrue(AppHost.opaque(Wallets.current().getView()));
        // submit_button_details sends the request. The earlier submit_button_detail only led to
        // this submission screen.
        AppHost.click("submit_button_details");
        AppHost.waitFor("its details", () -> Wallets.current() instanceof RefundDetailsFragment
                && AppHost.text(main.getString(R.string.inprogress).toUpperCase()) != null && AppHost.text("Local merchant") != null);
        assertTrue(AppHost.opaque(Wallets.current().getView()));

        // Reads back the current network's refund list. With one request filed in this test, it is
        // the first entry.
        JSONObject stored = call("GET", "/api/v2/refund-request/all/" + NetworkProviderUtils.getInstance().getProviderIntValue(), null)
                .getJSONArray("data").getJSONObject(0);
        assertEquals(hash, stored.getString("transactionHash"));
        // Lower case on both sides keeps a difference only in hex letter case from failing the
        // check.
        assertEquals(pma.getAddress().toLowerCase(), stored.getString("walletAddress").toLowerCase());
        assertEquals("ana@example.com", stored.getString("email"));
        assertEquals("Charged twice", stored.getString("reason"));
        // $9.99 at $0.002 a PMA, shown in PMA
        assertEquals("4,995 PMA", ((TextView) AppHost.view("amount_pma")).getText().toString());

        // the user opens the refund again from the payments' refund tab, looks at the videos and
        // comes back before cancelling
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.PULL_PAYMENTS, 0);
        AppHost.waitFor("the payments", () -> Wallets.current() instanceof PaymentsFragment);
        ((TabLayout) AppHost.view("tab_layout")).getTabAt(2).select();
        // Tab index 2, the third tab, holds the refunds; the wait covers the list loading after
        // the switch.
        AppHost.waitFor("the refund in its tab", () -> AppHost.text("Refund request #1") != null);
        tap(AppHost.text("Refund request #1"));
        AppHost.waitFor("its details", () -> Wallets.current() instanceof RefundDetailsFragment && AppHost.view("cancel_request") != null);
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.VIDEOS, 0);
        AppHost.waitFor("the videos", () -> Wallets.current() instanceof CryptoVideoSelectionFragment);
        main.onBackPressed();
        AppHost.waitFor("its details again", () -> Wallets.current() instanceof RefundDetailsFragment && AppHost.view("cancel_request") != null);

        // The back stack depth is recorded before cancelling so the last wait can require exactly
        // one screen fewer, for example 4 before and 3 after.
        int screens = main.getSupportFragmentManager().getBackStackEntryCount();
        AppHost.click("cancel_request");
        // Polls until the first stored request reads Cancelled. This works inside the
        // BooleanSupplier because call throws only unchecked exceptions.
        AppHost.waitFor("the cancellation", () -> "Cancelled".equals(call("GET", "/api/v2/refund-request/all/"
                + NetworkProviderUtils.getInstance().getProviderIntValue(), null).optJSONArray("data").optJSONObject(0).optString("status")));
        AppHost.waitFor("the cancelled refund's screen closed", () -> main.getSupportFragmentManager().getBackStackEntryCount() == screens - 1);
    }

    /** A finger tap on the list row holding the view. */
    private static void tap(View inRow) throws Exception {
        // Walks up to the RecyclerView's direct child so the tap lands on the whole row. The
        // coordinates are that row's centre in the list; for example, left 0 and width 1080 give x
        // = 540.
        View row = inRow;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        View list = (View) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, go to the list, which passes them to
        // the row there as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppHost.idle();
    }

    /**
     * Writes the body as UTF-8 JSON when one is given and parses the whole reply as JSON. Every
     * failure, including an error status that makes getInputStream throw, is rethrown as
     * IllegalStateException so lambdas can call this.
     */
    private static JSONObject call(String method, String path, JSONObject body) {
        try {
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
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
