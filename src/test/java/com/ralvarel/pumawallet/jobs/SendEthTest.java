package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.fragments.WalletDetailFragment;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.fragments.sendFunds.SendFundsFragment;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stubserver.StubServer;

/**
 * Send ETH from the coin screen; the password confirms it, the server receives the signed
 * transaction and moves the funds, and the app shows what is left after amount and fee; an amount that
 * leaves too little for the fee is lowered by it.
 */
@RunWith(RobolectricTestRunner.class)
public class SendEthTest {
    /**
     * This address holds nothing before the first send, so its balance reads "0x0".
     */
    private static final String RECEIVER = "0x1111111111111111111111111111111111111111";

    @Test
    public void ethSentWithThePasswordReachesTheReceiver() throws Exception {
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        OnboardingPreferences.setHasPassedTutorial(true);
        StubServer.start();
        // 1.5 ETH for the wallet's ETH address, the same one RestoreWalletTest expects after a
        // restore.
        post("/stub/credit", "{\"address\":\"0x9858EfFD232B4033E47d90003D41EC34EcaEda94\",\"coin\":\"ETH\",\"amount\":\"1.5\"}");
        Wallets.signIn(Wallets.PASSWORD);
        AppHost.waitFor("home", () -> Wallets.current() instanceof HomeFragment);
        closeDialogsOfFinishedActivities();
        AppHost.waitFor("the ETH balance", () -> AppHost.text("1.5") != null);

        ((View) AppHost.text("ETH").getParent()).performClick();
        AppHost.waitFor("the ETH detail", () -> AppHost.view("send_btn") != null);
        fillSendForm("0.5");
        // With a valid address and amount, send is enabled.
        assertTrue(AppHost.view("send_btn").isEnabled());

        AppHost.click("send_btn");
        View popup = topWindow();
        ((EditText) find(popup, "description")).setText("Wrong#123");
        find(popup, "dialog_confirm").performClick();
        // A wrong password shows the error in the same popup and sends nothing.
        assertEquals(View.VISIBLE, find(popup, "error").getVisibility());
        assertEquals("0x0", receiverBalance());

        ((EditText) find(popup, "description")).setText(Wallets.PASSWORD);
        find(popup, "dialog_confirm").performClick();
        AppHost.waitFor("the coin screen again", () -> Wallets.current() instanceof WalletDetailFragment);
        // 0.5 ETH = 500000000000000000 wei. The balance comes back as a hex string after "0x".
        assertEquals(new BigInteger("500000000000000000"), new BigInteger(receiverBalance().substring(2), 16));
        // 1.5 − 0.5 − 0.00042 fee = 0.99958 ETH.
        AppHost.waitFor("the sender's new balance", () -> "0.99958 ETH".equals(shown("currency_amount")));

        // more than balance less fee: the amount is lowered by the fee, so amount and fee stay within the balance
        fillSendForm("0.9995");
        AppHost.click("send_btn");
        popup = topWindow();
        ((EditText) find(popup, "description")).setText(Wallets.PASSWORD);
        find(popup, "dialog_confirm").performClick();
        AppHost.waitFor("the coin screen again", () -> Wallets.current() instanceof WalletDetailFragment);
        // The first send's 0.5 ETH is taken off the receiver's total to get the second amount.
        BigInteger sent = new BigInteger(receiverBalance().substring(2), 16).subtract(new BigInteger("500000000000000000"));
        // 420000000000000 wei is the 0.00042 ETH fee. Amount plus fee must fit within 0.99958 ETH.
        assertTrue(sent.signum() > 0 && sent.add(new BigInteger("420000000000000")).compareTo(new BigInteger("999580000000000000")) <= 0);
    }

    /** Opens send from the coin screen, enters the receiver and the amount, and waits for the fee. */
    private static void fillSendForm(String amount) throws Exception {
        AppHost.click("send_btn");
        AppHost.waitFor("send", () -> Wallets.current() instanceof SendFundsFragment);
        AppHost.view("send_to_edit_text").requestFocus();
        AppHost.type("send_to_edit_text", RECEIVER);
        AppHost.view("amount_edit_text").requestFocus();
        AppHost.type("amount_edit_text", amount);
        ((EditText) AppHost.view("amount_edit_text")).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The fee is shown only after it is worked out, and every send here expects 0.00042 ETH.
        AppHost.waitFor("the fee", () -> "0.00042 ETH".equals(shown("fee_crypto")));
    }

    private static String receiverBalance() throws Exception {
        // Reads the receiver's balance through the server's JSON-RPC endpoint, as the app does.
        String answer = post("/api/v2/wallet/json-rpc/mainnet",
                "{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"eth_getBalance\",\"params\":[\"" + RECEIVER + "\",\"latest\"]}");
        // The server wraps the JSON-RPC answer in "data"; the balance is in "result".
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("result").getAsString();
    }

    /** The text of a view on screen, or null while it is covered (e.g. by the progress dialog). */
    static String shown(String idName) {
        // AppHost.view returns null for a view under a dialog.
        View view = AppHost.view(idName);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    static View find(View root, String idName) {
        return root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
    }

    /** The newest window on screen (the password popup is a PopupWindow, not a Dialog). */
    @SuppressWarnings("unchecked")
    static View topWindow() {
        try {
            // mViews is a private field, read by reflection. Windows are added in order, so the
            // last one is the newest.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> windows = (List<View>) views.get(global);
            return windows.get(windows.size() - 1);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** What onDestroy does on a device for an activity that finished (the host keeps it alive). */
    private static void closeDialogsOfFinishedActivities() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getOwnerActivity() == null || dialog.getOwnerActivity().isFinishing()) dialog.dismiss();
        }
    }

    private static String post(String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, so a failed post fails the test.
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
