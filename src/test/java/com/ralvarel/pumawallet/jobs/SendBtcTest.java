package com.ralvarel.pumawallet.jobs;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stubserver.StubServer;

/**
 * Sending BTC: the app asks the server for the transaction skeleton, signs its hashes with the
 * account's keys, and the server spends the coins: the app then shows the change left after
 * amount and fee. The amounts are above 2^31 satoshis (21.47 BTC).
 */
@RunWith(RobolectricTestRunner.class)
public class SendBtcTest {

    @Test
    public void btcSentWithThePasswordLeavesTheChange() throws Exception {
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        OnboardingPreferences.setHasPassedTutorial(true);
        StubServer.start();
        post("/stub/credit", "{\"address\":\"1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeabA\",\"coin\":\"BTC\",\"amount\":\"30\"}");
        Wallets.signIn(Wallets.PASSWORD);
        AppHost.waitFor("home", () -> Wallets.current() instanceof HomeFragment);
        closeDialogsOfFinishedActivities();
        AppHost.waitFor("the BTC balance", () -> AppHost.text("30") != null);

        ((View) AppHost.text("BTC").getParent()).performClick();
        AppHost.waitFor("the BTC detail", () -> AppHost.view("send_btn") != null);
        AppHost.click("send_btn");
        AppHost.waitFor("send", () -> Wallets.current() instanceof SendFundsFragment);

        AppHost.view("send_to_edit_text").requestFocus();
        AppHost.type("send_to_edit_text", "1BvBMSEYstWetqTFn5Au4m4GFg7xJaNVN2");
        AppHost.view("amount_edit_text").requestFocus();
        AppHost.type("amount_edit_text", "25");
        ((EditText) AppHost.view("amount_edit_text")).onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppHost.waitFor("the fee", () -> "0.0000226 BTC".equals(shown("fee_crypto")));

        AppHost.click("send_btn");
        View popup = topWindow();
        ((EditText) find(popup, "description")).setText(Wallets.PASSWORD);
        find(popup, "dialog_confirm").performClick();
        AppHost.waitFor("the coin screen again", () -> Wallets.current() instanceof WalletDetailFragment);
        AppHost.waitFor("the change", () -> "4.99998 BTC".equals(shown("currency_amount")));
    }

    /** The text of a view on screen, or null while it is covered (e.g. by the progress dialog). */
    private static String shown(String idName) {
        View view = AppHost.view(idName);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    private static View find(View root, String idName) {
        return root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
    }

    /** The newest window on screen (the password popup is a PopupWindow, not a Dialog). */
    @SuppressWarnings("unchecked")
    private static View topWindow() throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> windows = (List<View>) views.get(global);
        return windows.get(windows.size() - 1);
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
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
