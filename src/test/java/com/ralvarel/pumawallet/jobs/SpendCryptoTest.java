package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.google.android.material.navigation.NavigationView;
import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.fragments.bestdeals.BestDealsCategoryFragment;
import com.ralvarel.pumawallet.fragments.bestdeals.BestDealsDetailsFragment;
import com.ralvarel.pumawallet.fragments.bestdeals.BestDealsFragment;
import com.ralvarel.pumawallet.fragments.bestdeals.SpendCryptoWebViewFragment;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Spend crypto lists the server's categories and deals; claiming a deal is recorded as a click and opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SpendCryptoTest {

    @Test
    public void aUserClaimsADealFromACategory() throws Exception {
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        MainActivity main = Wallets.signIn(Wallets.PASSWORD);
        AppHost.waitFor("home", () -> Wallets.current() instanceof HomeFragment);

        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.SPEND_CRYPTO, 0);
        AppHost.waitFor("the categories", () -> Wallets.current() instanceof BestDealsCategoryFragment && AppHost.text("Travel") != null);
        // The category is chosen with real touch events sent to the list that holds its row, not
        // with performClick on the row.
        tap((View) AppHost.text("Shopping").getParent());
        AppHost.waitFor("the shopping deals", () -> Wallets.current() instanceof BestDealsFragment && AppHost.text("5% back in crypto") != null);
        // This deal's text must not be listed once Shopping is chosen.
        assertTrue(AppHost.text("Book with BTC") == null);

        ((View) AppHost.text("5% back in crypto").getParent()).performClick();
        AppHost.waitFor("the deal", () -> Wallets.current() instanceof BestDealsDetailsFragment
                && AppHost.text("Pay with crypto at the local shop.") != null);
        // Robolectric denies permissions until they are granted, so these are granted before the
        // claim to let any permission check on its path pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppHost.click("claim_deal");
        AppHost.waitFor("the shop's page", () -> Wallets.current() instanceof SpendCryptoWebViewFragment);
        // The affiliation listing for active Shopping deals must now include a1.
        assertTrue(get("/api/v3/affiliations?active=true&category=Shopping").contains("\"affiliationID\":\"a1\""));
        // Robolectric's shadow WebView only records the last URL passed to it; nothing is
        // rendered.
        String page = shadowOf((WebView) Wallets.current().getView().findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals("http://localhost/deals/a1", page);
        assertTrue(get(page.substring("http://localhost".length())).contains("Local shop: 5% back in crypto"));
    }

    /**
     * Sends a DOWN and then an UP, 50 ms apart, at the centre of child to its parent. The child's
     * left and top are already in the parent's coordinates. For example, a row at left 0 and top
     * 100, 300 wide and 60 high, is tapped at (150, 130).
     */
    private static void tap(View child) {
        View list = (View) child.getParent();
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String get(String path) throws Exception {
        try (InputStream in = new URL("http://localhost" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
