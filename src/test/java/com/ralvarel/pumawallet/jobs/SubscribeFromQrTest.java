/*
 * Runs a subscription end to end. Starting from home through ScanQrTest, the test adds PMA,
 * credits PMA and ETH on the server and refreshes the balances, then scans a pull-payment model so
 * that the contract screen opens. Confirming leads through two pop-ups, first the approval and
 * then the success message. Finally the drawer's pull-payments screen must list the contract among
 * the active ones, with the same PMA amount.
 */
package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.fragments.payments.PaymentDetailsQrFragment;
import com.ralvarel.pumawallet.fragments.payments.PaymentsFragment;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.managers.CryptoCurrencyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From home the user scans a merchant's pull-payment QR code priced in USD, approves pull
 * payments from the account and subscribes; the PMA amount comes from the rate that the server
 * sends over the app's socket (contract_rates), and the contract is then listed as active.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeFromQrTest {

    @Test
    public void aScannedMerchantCodeIsSubscribedAtTheSocketsRate() throws Exception {
        MainActivity main = ScanQrTest.home();
        Wallets.addPma();
        CryptoCurrency pma = CryptoCurrencyHelper.getInstance().getPMA(), eth = CryptoCurrencyHelper.getInstance().getETH();
        // Far more than the 4,995 PMA that the price works out to, so the balance cannot block the
        // subscription.
        ScanQrTest.credit(pma.getAddress(), "PMA", "100000");
        ScanQrTest.credit(eth.getAddress(), "ETH", "1"); // for the approval's gas
        // Asks for fresh balances, so the credits above are fetched before the wait that follows.
        CryptoCurrencyManager.getInstance().updateBalances(true);
        AppHost.waitFor("the balances", () -> funded(pma, "100000") && funded(eth, "1"));
        // Goes back from the screen that addPma left open, so the scan starts from home.
        main.onBackPressed();
        AppHost.idle();

        ScanQrTest.scan(main, "{\"pullPaymentModelID\":\"ppm-1\",\"businessID\":\"biz-1\"}");
        // The test waits for both the converted amount and an enabled confirm button, so the tap
        // below does not land before the screen is ready.
        AppHost.waitFor("the merchant's contract", () -> Wallets.current() instanceof PaymentDetailsQrFragment
                && AppHost.text("~4,995 PMA") != null && AppHost.view("confirm_button_details").isEnabled()); // $9.99 at $0.002 a PMA
        AppHost.click("confirm_button_details");
        // The approval request and the success message are both PopupWindows; popup returns the
        // latest one only while it is showing.
        AppHost.waitFor("the approval request", () -> popup(main) != null && popup(main).findViewById(R.id.ok) != null);
        popup(main).findViewById(R.id.ok).performClick(); // "Approve pull payments from this account?" Yes
        // contentEquals compares directly with the view's CharSequence, which need not be a
        // String.
        AppHost.waitFor("the subscription", () -> popup(main) != null && popup(main).findViewById(R.id.description) != null
                && "You subscribed successfully.".contentEquals(((TextView) popup(main).findViewById(R.id.description)).getText()));
        popup(main).findViewById(R.id.done).performClick();

        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.PULL_PAYMENTS, 0);
        AppHost.waitFor("the active contract", () -> Wallets.current() instanceof PaymentsFragment && AppHost.text("Monthly plan") != null);
        View row = AppHost.text("Monthly plan");
        while (((View) row.getParent()).getId() != R.id.active_contracts) row = (View) row.getParent();
        // The active row shows the same 4,995 that the contract screen showed with a tilde.
        assertEquals("4,995 PMA", ((TextView) row.findViewById(R.id.payment_cell_amount_crypto_lbl)).getText().toString());
    }

    /**
     * True only when the balance has been fetched and covers amount, so a value left over from
     * before the credit cannot pass.
     */
    private static boolean funded(CryptoCurrency coin, String amount) {
        return coin.getBalance().isBalanceFetched() && coin.getBalance().hasEnoughBalance(amount);
    }

    /**
     * Returns the content of the latest pop-up while it is showing, otherwise null; a window that
     * has closed does not count.
     */
    private static View popup(MainActivity main) {
        PopupWindow window = shadowOf(main.getApplication()).getLatestPopupWindow();
        return window == null || !window.isShowing() ? null : window.getContentView();
    }
}
