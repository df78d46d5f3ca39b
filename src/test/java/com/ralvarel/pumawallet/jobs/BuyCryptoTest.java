/*
 * Follows the buy-crypto flow from the drawer to the external page. Permissions are granted up
 * front, then the test picks the card method and the Ethereum row by tapping list rows found by
 * their text with tap() and shows(). It then reads the VIEW intent the app started and compares
 * its URL, which has the coin, the wallet's ETH address and the fiat currency in it.
 */
package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.fragments.buyCrypto.BuyCryptoMethodSelectionFragment;
import com.ralvarel.pumawallet.fragments.buyCrypto.BuyCryptoViaCreditCardFragment;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.services.wallet.managers.CryptoCurrencyManager;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From the drawer the user picks buying by card and a coin; the partner's page opens for the wallet's address. */
@RunWith(RobolectricTestRunner.class)
public class BuyCryptoTest {

    @Test
    public void buyingEthByCardOpensThePartnerPageForTheWalletAddress() throws Exception {
        MainActivity main = home();
        // Granted before the flow, so any check on these permissions passes without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.BUY_CRYPTO, 0);
        AppHost.waitFor("the buying methods", () -> Wallets.current() instanceof BuyCryptoMethodSelectionFragment
                && AppHost.text("Credit card") != null);
        tap((RecyclerView) AppHost.view("buy_crypto_methods"), "Credit card");

        AppHost.waitFor("the card partner's coins", () -> Wallets.current() instanceof BuyCryptoViaCreditCardFragment
                && AppHost.text("Ethereum") != null);
        tap((RecyclerView) AppHost.view("currency_list"), "Ethereum");

        // The partner page is opened as a VIEW intent, so it shows up in the application's
        // started-activity queue.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The expected URL is built from the ETH address the wallet manager holds, so it follows
        // whichever wallet was set up.
        assertEquals("http://localhost/buy-crypto?crypto=ETH&address="
                        + CryptoCurrencyManager.getInstance().getCryptoCurrencies().get("ETH").getAddress() + "&fiat=USD",
                page.getDataString());
    }

    /** A finger tap on the list row showing the label. */
    private static void tap(RecyclerView list, String label) throws Exception {
        // Only the rows the list has laid out are searched, and the search stops at the first row
        // showing the label.
        View row = null;
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            if (shows(list.getChildAt(i), label)) row = list.getChildAt(i);
        }
        // getLeft and getTop are relative to the list, and the events go to the list itself, so
        // the centre of the row is in the list's coordinates.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppHost.idle();
    }

    /**
     * Depth-first search for a TextView whose text is exactly the label.
     */
    private static boolean shows(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), label)) return true;
        }
        return false;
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
