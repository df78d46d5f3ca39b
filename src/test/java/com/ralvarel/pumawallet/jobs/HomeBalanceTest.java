package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/**
 * Home shows the balances the server holds, valued in fiat at the server's live rates
 * (ETH at $2000), a pull-to-refresh picks up funds that arrived after sign-in, and a new price
 * arrives through the wallet socket.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBalanceTest {
    /**
     * The stub credits this address, and home shows the balance, so it has to be the ETH address
     * the wallet holds for Wallets.MNEMONIC.
     */
    private static final String ETH_ADDRESS = "0x9858EfFD232B4033E47d90003D41EC34EcaEda94";

    @Test
    public void homeShowsServerBalancesInFiatAndRefreshesOnPull() throws Exception {
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        OnboardingPreferences.setHasPassedTutorial(true);
        // Started before the first credit, which posts to it.
        StubServer.start();
        // 1.5 ETH at $2000 makes the $3,000 checked below.
        credit(ETH_ADDRESS, "ETH", "1.5");

        Wallets.signIn(Wallets.PASSWORD);
        AppHost.waitFor("home", () -> Wallets.current() instanceof HomeFragment);
        // Dialogs of finished activities would otherwise stay shown over home.
        closeDialogsOfFinishedActivities();
        AppHost.waitFor("the ETH balance", () -> "1.5".equals(rowText("ETH", "crypto_currency_balance")));
        assertEquals("$3,000", rowText("ETH", "crypto_currency_fiat_balance"));
        // The total equals the ETH row, so every other coin adds nothing to it.
        assertEquals("$3,000", text("tv_total_asset_amount"));

        // 1.5 + 0.5 = 2 ETH, which is $4,000 at $2000.
        credit(ETH_ADDRESS, "ETH", "0.5");
        pullToRefresh();
        AppHost.waitFor("the new ETH balance", () -> "2".equals(rowText("ETH", "crypto_currency_balance")));
        // The total is awaited separately because it can update after the row does.
        AppHost.waitFor("the new total", () -> "$4,000".equals(text("tv_total_asset_amount")));
        assertEquals("$4,000", rowText("ETH", "crypto_currency_fiat_balance"));

        // a new ETH price reaches home through the wallet socket, without a refresh
        post("/stub/price", "{\"symbol\":\"ETH\",\"usd\":3000}");
        // 2 ETH × $3000 = $6,000.
        AppHost.waitFor("the new price", () -> "$6,000".equals(rowText("ETH", "crypto_currency_fiat_balance")));
    }

    private static String text(String idName) {
        return ((TextView) AppHost.view(idName)).getText().toString();
    }

    /** The text of one view in the home row whose abbreviation is the symbol. */
    private static String rowText(String symbol, String idName) {
        // Returns null until the row exists, so it can be polled inside waitFor.
        TextView abbreviation = AppHost.text(symbol);
        if (abbreviation == null) return null;
        // Expects the abbreviation view to be a direct child of the row.
        View row = (View) abbreviation.getParent();
        int id = row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName());
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The user's pull on the list: the swipe layout calls its refresh listener. */
    private static void pullToRefresh() throws Exception {
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) AppHost.view("swipe_container");
        // setRefreshing does not call the listener, so the private mListener field is read by
        // reflection. A rename of that field in the library breaks this helper.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        AppHost.idle();
    }

    /** What onDestroy does on a device for an activity that finished (the host keeps it alive). */
    private static void closeDialogsOfFinishedActivities() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A dialog with no owner activity is dismissed as well.
            if (dialog.getOwnerActivity() == null || dialog.getOwnerActivity().isFinishing()) dialog.dismiss();
        }
    }

    private static void credit(String address, String coin, String amount) throws Exception {
        post("/stub/credit", "{\"address\":\"" + address + "\",\"coin\":\"" + coin + "\",\"amount\":\"" + amount + "\"}");
    }

    private static void post(String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 from the stub fails the test.
        assertEquals(200, connection.getResponseCode());
    }
}
