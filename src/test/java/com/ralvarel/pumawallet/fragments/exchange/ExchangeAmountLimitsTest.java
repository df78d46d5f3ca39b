/*
 * Checks, under Robolectric, that the exchange amount screen refuses amounts beyond the balance or
 * the pair's limits and accepts the minimum. home() signs in, credit() gives the BTC address 1 BTC
 * through the local stub server, and the test waits for that balance before it opens the exchange
 * screen. The limits are read only after the exchange data has loaded and the amount screen is
 * shown. Each refused amount goes through refusal(), which types it with confirm(), reads the
 * pop-up's reason and closes the pop-up, so every check starts with no pop-up open.
 */
package com.ralvarel.pumawallet.fragments.exchange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.jobs.Wallets;
import com.ralvarel.pumawallet.services.ExchangeService;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.managers.CryptoCurrencyManager;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The amount to exchange must be covered by the balance and lie within the pair's limits, both inclusive. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeAmountLimitsTest {
    /**
     * One unit in the eighth decimal place. Adding it to the maximum or taking it from the minimum
     * gives the nearest amount just outside the inclusive range: a maximum of "2" becomes
     * "2.00000001".
     */
    private static final BigDecimal SATOSHI = new BigDecimal("0.00000001");

    @Test
    public void anAmountOutsideBalanceOrLimitsIsRefusedWithTheReason() throws Exception {
        MainActivity main = home();
        CryptoCurrency btc = CryptoCurrencyManager.getInstance().getCryptoCurrencies().get("BTC");
        credit(btc.getAddress(), "BTC", "1");
        // A forced refresh followed by a wait until 1 BTC is covered makes the credited coins
        // visible before the exchange screen reads the balance.
        CryptoCurrencyManager.getInstance().updateBalances(true);
        AppHost.waitFor("the BTC balance", () -> btc.getBalance().isBalanceFetched() && btc.getBalance().hasEnoughBalance("1"));
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.EXCHANGE, 0);
        // The limits arrive asynchronously, so a non-null maximum is the sign that the exchange
        // data is in.
        AppHost.waitFor("the exchange limits", () -> Wallets.current() instanceof ExchangeFragment
                && ExchangeService.getInstance().getExchangeData().getMaxExchangeAmount() != null);
        Wallets.current().requireView().findViewById(R.id.from_token_amount).performClick();
        AppHost.waitFor("the amount screen", () -> Wallets.current() instanceof ExchangeAmountFragment);
        // Both limits are read after the amount screen is open, so they are the values that screen
        // checks against.
        String min = ExchangeService.getInstance().getExchangeData().getMinExchangeAmount();
        String max = ExchangeService.getInstance().getExchangeData().getMaxExchangeAmount();

        // 1.5 is more than the 1 BTC credited, and the reason expected is the balance one.
        assertEquals(main.getString(R.string.available_amount_error), refusal(main, "1.5"));
        // The maximum plus one unit is refused, and the message has the maximum inserted into its
        // format string.
        assertEquals(String.format(main.getString(R.string.max_amount_error), max),
                refusal(main, new BigDecimal(max).add(SATOSHI).toPlainString()));
        // The minimum less one unit is refused, and the reason is the label, then one space, then
        // the minimum.
        assertEquals(main.getString(R.string.minimum_transaction) + " " + min,
                refusal(main, new BigDecimal(min).subtract(SATOSHI).toPlainString()));

        // The minimum itself is accepted: the screen goes back to the exchange fragment, and a
        // quoted rate shows it went through.
        confirm(min);
        AppHost.waitFor("the minimum itself quoted", () -> Wallets.current() instanceof ExchangeFragment
                && ExchangeService.getInstance().getExchangeData().getExchangeRate() != null);
    }

    /**
     * Types the amount on the current screen and taps the right-hand nav control. It then idles,
     * so validation and any pop-up have settled before the caller looks.
     */
    private static void confirm(String amount) throws Exception {
        View screen = Wallets.current().requireView();
        ((EditText) screen.findViewById(R.id.amount)).setText(amount);
        screen.findViewById(R.id.nav_right_container).performClick();
        AppHost.idle();
    }

    /** Confirms the amount and returns the reason the pop-up gives, closing it. */
    private static String refusal(Activity main, String amount) throws Exception {
        confirm(amount);
        PopupWindow popup = shadowOf(main.getApplication()).getLatestPopupWindow();
        // Null when no pop-up is showing, so an amount that was accepted fails the caller's
        // assertEquals.
        String reason = popup != null && popup.isShowing()
                ? ((TextView) popup.getContentView().findViewById(R.id.description)).getText().toString() : null;
        // Pressing okay closes the pop-up, so the next call reads a pop-up of its own.
        if (popup != null) popup.getContentView().findViewById(R.id.okay_button).performClick();
        AppHost.idle();
        return reason;
    }

    /**
     * Posts the address, coin and amount as a JSON body to the stub server. Asserting 200 makes a
     * failed credit stop the test here rather than in the balance wait.
     */
    private static void credit(String address, String coin, String amount) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost/stub/credit").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"address\":\"" + address + "\",\"coin\":\"" + coin + "\",\"amount\":\"" + amount + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    /** A user past the tutorial signs in to home. */
    private static MainActivity home() throws Exception {
        // Creates the wallet from the shared phrase and password. Marking the tutorial as passed
        // lets sign-in go straight to home.
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        OnboardingPreferences.setHasPassedTutorial(true);
        MainActivity main = Wallets.signIn(Wallets.PASSWORD);
        AppHost.waitFor("home", () -> Wallets.current() instanceof HomeFragment);
        return main;
    }
}
