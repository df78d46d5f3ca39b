/*
 * Credits a BTC address on the stub server, signs in and checks the BTC detail screen: the amount,
 * the converted value, the next receive address and one history row. It then applies the send-only
 * filter and sees the row go. It leaves the detail, opens it again and expects the empty-history
 * view, so the filter outlives the screen. Before any lookups on home, dialogs left behind by
 * finished activities are dismissed.
 */
package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.fragments.WalletDetailFragment;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/**
 * Tapping the BTC row opens its detail with the balance, the next receive address of the
 * account and the history the server holds for the account's xpub, which the user can filter.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletHistoryTest {

    @Test
    public void theCoinScreenShowsBalanceAndHistory() throws Exception {
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        OnboardingPreferences.setHasPassedTutorial(true);
        // Started before the credit below, which posts to the stub's /stub/credit endpoint.
        StubServer.start();
        // Credited before sign-in, so the first balance fetch already sees the coins.
        credit("1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeabA", "BTC", "0.25"); // the account's first address, m/44'/0'/0'/0/0
        Wallets.signIn(Wallets.PASSWORD);
        AppHost.waitFor("home", () -> Wallets.current() instanceof HomeFragment);
        // Sign-in leaves the auth activity finishing, and its dialogs are closed here as a device
        // would close them.
        closeDialogsOfFinishedActivities();
        AppHost.waitFor("the BTC balance", () -> AppHost.text("0.25") != null);

        ((View) AppHost.text("BTC").getParent()).performClick();
        AppHost.waitFor("the BTC detail", () -> Wallets.current() instanceof WalletDetailFragment);
        assertEquals("0.25 BTC", text("currency_amount"));
        // 7,500 dollars for 0.25 BTC is a rate of 30,000 dollars a coin.
        assertEquals("$7,500", text("converted_currency_value"));
        assertEquals("1Ak8PffB2meyfYnbXZR9EGfLfFZVpzJvQP", text("wallet_address")); // m/44'/0'/0'/0/1, unused yet
        AppHost.waitFor("the history", () -> AppHost.view("txn_amt") != null);
        assertEquals("+ 0.25 BTC", text("txn_amt"));
        assertEquals("$7,500", text("other_amt"));

        // only sent payments: the received one goes, and the screen opens again with the choice kept
        AppHost.click("filter_button");
        View filters = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The Send option is found by its localized label inside the filter pop-up, and then its
        // row's selection button is tapped.
        View send = AppHost.text(filters, AppHost.top().getString(R.string.SEND));
        ((View) send.getParent()).findViewById(R.id.selectedBtn).performClick();
        filters.findViewById(R.id.applyButton).performClick();
        // With only sent payments shown, the single received row disappears.
        AppHost.waitFor("the filtered history", () -> AppHost.view("txn_amt") == null);
        AppHost.top().onBackPressed();
        AppHost.waitFor("home", () -> Wallets.current() instanceof HomeFragment && AppHost.text("BTC") != null);
        ((View) AppHost.text("BTC").getParent()).performClick();
        // no_data_found stands in for the history while the kept filter leaves no rows.
        AppHost.waitFor("the BTC history, filtered", () -> Wallets.current() instanceof WalletDetailFragment && AppHost.view("no_data_found") != null);
    }

    /**
     * Text of the view with that id name; a missing view or one that is not a TextView makes the
     * call throw.
     */
    private static String text(String idName) {
        return ((TextView) AppHost.view(idName)).getText().toString();
    }

    /** What onDestroy does on a device for an activity that finished (the host keeps it alive). */
    private static void closeDialogsOfFinishedActivities() {
        // Goes through Robolectric's record of shown dialogs; a dialog with no owner activity is
        // closed as well.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getOwnerActivity() == null || dialog.getOwnerActivity().isFinishing()) dialog.dismiss();
        }
    }

    /**
     * Posts a JSON body asking the stub server to add amount of coin to address. The values are
     * placed into the JSON as written, so they must not contain quotes or backslashes.
     */
    private static void credit(String address, String coin, String amount) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost/stub/credit").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"address\":\"" + address + "\",\"coin\":\"" + coin + "\",\"amount\":\"" + amount + "\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the test here, before the app ever looks for the
        // balance.
        assertEquals(200, connection.getResponseCode());
    }
}
