package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.TransactionHistoryAdapter;
import com.ralvarel.pumawallet.fragments.WalletDetailFragment;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.fragments.sendFunds.SendFundsFragment;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/**
 * Sending XRP, and XLM's balance: the public Ripple and Stellar hosts that the app names reach the
 * local server (hosts file and trusted certificate). Home shows the credited coins less the reserve
 * the app holds back (20 XRP, 1 XLM); an XRP payment signed with the account's key moves amount and
 * fee on the server, and the coin screen shows what is left. The coin screens list the server's
 * history of the account, credits and sends, for XRP and for XLM.
 */
@RunWith(RobolectricTestRunner.class)
public class SendXrpTest {
    private static final String RECEIVER = "rHb9CJAWyB4rj91VRWn96DkukG4bwdtyTh";
    private static final String XLM_RECEIVER = "GADQQCIKBMGA2DQPCAIREEYUCULBOGAZDINRYHI6D4QCCIRDEQSSMYVS";

    @Test
    public void xrpSentWithThePasswordLeavesBalanceLessAmountAndFee() throws Exception {
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        OnboardingPreferences.setHasPassedTutorial(true);
        StubServer.start();
        // The wallet's own XRP account, as the "+ 50 XRP" in its history shows. Home lists it as
        // 30 because the 20 XRP reserve is held back.
        post("http://localhost/stub/credit", "{\"address\":\"rHsMGQEkVNJmpGWs8XUBoTBiAAbwxZN5v3\",\"coin\":\"XRP\",\"amount\":\"50\"}");
        // The receiver starts at 25 XRP, so after the 5 XRP payment its ledger balance can be
        // checked as exactly 30.
        post("http://localhost/stub/credit", "{\"address\":\"" + RECEIVER + "\",\"coin\":\"XRP\",\"amount\":\"25\"}");
        // The wallet's XLM account. Home shows 11.5, which is the 12.5 credited less the 1 XLM
        // reserve.
        post("http://localhost/stub/credit", "{\"address\":\"GB3JDWCQJCWMJ3IILWIGDTQJJC5567PGVEVXSCVPEQOTDN64VJBDQBYX\",\"coin\":\"XLM\",\"amount\":\"12.5\"}");
        Wallets.signIn(Wallets.PASSWORD);
        AppHost.waitFor("home", () -> Wallets.current() instanceof HomeFragment);
        // Dialogs left by the finished sign-in screen stay listed as shown, as do ones with no
        // owner. Dismissing them, as onDestroy would on a device, keeps them from sitting over
        // home.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getOwnerActivity() == null || dialog.getOwnerActivity().isFinishing()) dialog.dismiss();
        }
        // drCrypto lists XRP and XLM among home's coins from the start
        AppHost.waitFor("the XRP balance", () -> "30".equals(rowText("XRP", "crypto_currency_balance")));
        AppHost.waitFor("the XLM balance", () -> "11.5".equals(rowText("XLM", "crypto_currency_balance")));

        // The fee must read "0.005 XRP" before the payment is confirmed.
        send("XRP", RECEIVER, "5", "0.005 XRP");
        // 50 − 5 − 0.005 leaves 44.995 on the ledger, and 44.995 less the 20 XRP reserve is
        // 24.995.
        AppHost.waitFor("the balance less amount and fee", () -> "24.995 XRP".equals(SendEthTest.shown("currency_amount")));
        // The public Ripple host reaches the local server, so this JSON-RPC account_info reads the
        // server's ledger.
        String receiver = post("https://s1.ripple.com:51234", "{\"method\":\"account_info\",\"params\":[{\"account\":\"" + RECEIVER + "\"}]}");
        // 25 + 5 = 30 XRP, which the ledger reports in drops of a millionth, so 30000000.
        assertTrue(receiver, receiver.contains("\"Balance\":\"30000000\""));
        // the server's history of the account: the send, confirmed, and the credit
        AppHost.waitFor("the XRP history", () -> history(AppHost.screen()).equals(Arrays.asList(
                "- 5 XRP " + AppHost.top().getString(R.string.completed), "+ 50 XRP " + AppHost.top().getString(R.string.completed))));

        // The XLM receiver gets an account on the server before it is paid.
        post("http://localhost/stub/credit", "{\"address\":\"" + XLM_RECEIVER + "\",\"coin\":\"XLM\",\"amount\":\"3\"}");
        AppHost.top().onBackPressed();
        // Waiting for the XLM row means send() has a row to tap.
        AppHost.waitFor("home", () -> Wallets.current() instanceof HomeFragment && AppHost.text("XLM") != null);
        // The expected XLM history holds only the wallet's send and its own 12.5 credit. The 3
        // credited to the receiver belongs to another account.
        send("XLM", XLM_RECEIVER, "2", "0.00001 XLM");
        AppHost.waitFor("the XLM history", () -> history(AppHost.screen()).equals(Arrays.asList(
                "- 2 XLM " + AppHost.top().getString(R.string.completed), "+ 12.5 XLM " + AppHost.top().getString(R.string.completed))));
    }

    /** From home: the coin's row, Send, receiver and amount, the fee shown, then the password. */
    private static void send(String symbol, String to, String amount, String fee) throws Exception {
        ((View) AppHost.text(symbol).getParent()).performClick();
        // The coin screen's Send button appears only once the detail has loaded.
        AppHost.waitFor("the " + symbol + " detail", () -> AppHost.view("send_btn") != null);
        AppHost.click("send_btn");
        AppHost.waitFor("send", () -> Wallets.current() instanceof SendFundsFragment);
        // Each field takes focus before it is typed into, as a user's tap would give it.
        AppHost.view("send_to_edit_text").requestFocus();
        AppHost.type("send_to_edit_text", to);
        AppHost.view("amount_edit_text").requestFocus();
        AppHost.type("amount_edit_text", amount);
        ((EditText) AppHost.view("amount_edit_text")).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The fee text includes the coin's symbol, so XRP and XLM each pass their own string.
        AppHost.waitFor("the fee", () -> fee.equals(SendEthTest.shown("fee_crypto")));

        AppHost.click("send_btn");
        // The password popup is a separate window on top, not part of the activity's views.
        AppHost.waitFor("the password popup", () -> SendEthTest.find(SendEthTest.topWindow(), "dialog_confirm") != null);
        ((EditText) SendEthTest.find(SendEthTest.topWindow(), "description")).setText(Wallets.PASSWORD);
        SendEthTest.find(SendEthTest.topWindow(), "dialog_confirm").performClick();
        // A confirmed payment returns to the coin screen, where the caller reads balance and
        // history.
        AppHost.waitFor("the coin screen again", () -> Wallets.current() instanceof WalletDetailFragment);
    }

    /** The coin screen's history rows as amount and status, each bound as it is when scrolled to. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List<String> history(View view) {
        List<String> rows = new ArrayList<>();
        // Only the transaction list is read. Other lists are walked like plain view groups.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof TransactionHistoryAdapter) {
            RecyclerView.Adapter adapter = ((RecyclerView) view).getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // Each position gets a new holder bound as if scrolled to, so rows the
                // RecyclerView hasn't laid out are read too.
                RecyclerView.ViewHolder row = adapter.createViewHolder((ViewGroup) view, adapter.getItemViewType(i));
                adapter.bindViewHolder(row, i);
                rows.add(((TextView) row.itemView.findViewById(R.id.txn_amt)).getText() + " " + ((TextView) row.itemView.findViewById(R.id.mode)).getText());
            }
        } else if (view instanceof ViewGroup) {
            // The list is found anywhere under the screen. If there is none, the result is an
            // empty list, which keeps waitFor polling.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) rows.addAll(history(((ViewGroup) view).getChildAt(i)));
        }
        return rows;
    }

    /** The text of one view in the home row whose abbreviation is the symbol. */
    private static String rowText(String symbol, String idName) {
        TextView abbreviation = AppHost.text(symbol);
        // The result is null until home has the row, so waitFor polls instead of failing.
        return abbreviation == null ? null : ((TextView) SendEthTest.find((View) abbreviation.getParent(), idName)).getText().toString();
    }

    private static String post(String url, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status, so a refused stub call fails the test
        // here.
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
