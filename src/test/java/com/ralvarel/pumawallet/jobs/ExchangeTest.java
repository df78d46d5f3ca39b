/*
 * Drives the whole BTC-to-ETH swap through the real screens under Robolectric. The test signs in,
 * credits the wallet on the local server and waits until the app has fetched that balance. It then
 * opens the exchange from the drawer, enters the amount, checks the quoted ETH, and confirms
 * through the summary. Each step clicks a view found by its resource name in the fragment that
 * Wallets.current() returns, then waits on a condition, so every screen and every piece of
 * exchange data must exist before the next click. It ends by checking the pending transaction the
 * swap recorded.
 */
package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.fragments.exchange.ExchangeAmountFragment;
import com.ralvarel.pumawallet.fragments.exchange.ExchangeFragment;
import com.ralvarel.pumawallet.fragments.exchange.ExchangeResultFragment;
import com.ralvarel.pumawallet.fragments.exchange.ExchangeSummaryFragment;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.models.transactions.Transaction;
import com.ralvarel.pumawallet.services.ExchangeService;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.managers.CryptoCurrencyManager;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** From the drawer the user swaps 0.01 BTC for ETH: quote, summary, order with the exchange, payment to its pay-in address. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {

    @Test
    public void aUserExchangesBtcForEth() throws Exception {
        MainActivity main = home();
        CryptoCurrency btc = CryptoCurrencyManager.getInstance().getCryptoCurrencies().get("BTC");
        credit(btc.getAddress(), "BTC", "0.05");
        CryptoCurrencyManager.getInstance().updateBalances(true);
        // Polls until the balance is fetched and hasEnoughBalance accepts 0.05; without this the
        // exchange screen could read an empty balance.
        AppHost.waitFor("the BTC balance", () -> btc.getBalance().isBalanceFetched() && btc.getBalance().hasEnoughBalance("0.05"));

        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.EXCHANGE, 0);
        // The limits come from ExchangeService, so the amount field is tapped only after the
        // maximum amount is known.
        AppHost.waitFor("the exchange limits", () -> Wallets.current() instanceof ExchangeFragment
                && ExchangeService.getInstance().getExchangeData().getMaxExchangeAmount() != null);
        click("from_token_amount");
        AppHost.waitFor("the amount screen", () -> Wallets.current() instanceof ExchangeAmountFragment);
        assertTrue(AppHost.opaque(Wallets.current().getView()));
        ((EditText) find("amount")).setText("0.01");
        click("nav_right_container");
        AppHost.waitFor("the quote", () -> Wallets.current() instanceof ExchangeFragment
                && ExchangeService.getInstance().getExchangeData().getExchangeRate() != null);
        // The regex keeps only digits and dots, so a label such as "≈ 0.1432 ETH" becomes "0.1432"
        // before parsing.
        BigDecimal eth = new BigDecimal(((TextView) find("to_token_amount")).getText().toString().replaceAll("[^0-9.]", ""));
        // Both bounds are exclusive: the quote must lie strictly between 0.14 and 0.15 ETH for
        // 0.01 BTC.
        assertTrue(eth + " ETH", eth.compareTo(new BigDecimal("0.14")) > 0 && eth.compareTo(new BigDecimal("0.15")) < 0);

        // Next is pressed only once the quote's remaining time is set, after the rate itself has
        // arrived.
        AppHost.waitFor("the quote's countdown", () -> ExchangeService.getInstance().getExchangeData().getRemainingTimeInSeconds() != null);
        click("next_button");
        AppHost.waitFor("the summary", () -> Wallets.current() instanceof ExchangeSummaryFragment);
        click("exchange_button");
        AppHost.waitFor("the result", () -> Wallets.current() instanceof ExchangeResultFragment);
        // get(0) throws if the swap recorded no pending transaction, which fails the test at this
        // step.
        Transaction sent = PreferencesManagerUtils.getPendingTransactionList().get(0);
        assertEquals("BTC", sent.getToken());
        // 0.01 BTC at 8 decimals is 1,000,000 satoshis; compareTo ignores scale, so "1000000" and
        // "1000000.0" both match.
        assertEquals(0, new BigDecimal("1000000").compareTo(new BigDecimal(sent.getValue())));
    }

    /**
     * Resolves the id by name in the app package, so a name with no resource gives id 0 rather
     * than an error here.
     */
    private static View find(String idName) {
        Fragment top = Wallets.current();
        return top.getView().findViewById(top.getResources().getIdentifier(idName, "id", top.requireContext().getPackageName()));
    }

    private static void click(String idName) throws Exception {
        // idle() runs the work the click posted, so the next wait starts from the updated screen.
        find(idName).performClick();
        AppHost.idle();
    }

    private static void credit(String address, String coin, String amount) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost/stub/credit").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"address\":\"" + address + "\",\"coin\":\"" + coin + "\",\"amount\":\"" + amount + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // Any status but 200 fails the test here, before the app looks for the credited funds.
        assertEquals(200, c.getResponseCode());
    }

    /** A user past the tutorial signs in to home. */
    private static MainActivity home() throws Exception {
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        OnboardingPreferences.setHasPassedTutorial(true);
        MainActivity main = Wallets.signIn(Wallets.PASSWORD);
        AppHost.waitFor("home", () -> Wallets.current() instanceof HomeFragment);
        return main;
    }
}
