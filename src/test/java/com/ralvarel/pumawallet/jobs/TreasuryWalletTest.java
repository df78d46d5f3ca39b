/*
 * Signs in to home, feeds a treasury-wallet QR payload to the wallet through a faked scanner
 * result, and waits for the confirmation pop-up by its title. It then reads the user record from
 * the server and expects the business id and the treasury flag to be set on it. The scan helper
 * reproduces the lifecycle around a returned result: the request is started, the activity pauses,
 * the result arrives and the activity resumes.
 */
package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.services.AuthService;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Scanning a business-console code links the wallet as the merchant's treasury wallet. */
@RunWith(RobolectricTestRunner.class)
public class TreasuryWalletTest {

    @Test
    public void aBusinessConsoleCodeLinksTheWalletAsTreasury() throws Exception {
        MainActivity main = home();

        scan(main, "{\"businessID\": \"biz-42\", \"type\": \"treasuryWallet\"}");

        String title = main.getString(R.string.treasury_wallet_dialog_title);
        // String.valueOf turns a missing title into the text null, so the check just stays false
        // while no pop-up is showing.
        AppHost.waitFor("the confirmation", () -> title.contentEquals(String.valueOf(popupTitle(main))));
        // The user is looked up by the id in the current JWT; the record sits under data.
        JsonObject user = JsonParser.parseString(get("http://localhost/api/v3/users/" + AuthService.getInstance().getJwtUserID()))
                .getAsJsonObject().getAsJsonObject("data");
        assertEquals("biz-42", user.get("businessID").getAsString());
        assertTrue(user.get("isTreasury").getAsBoolean());
    }

    /**
     * Taps the scan icon, takes the result request that the tap started and answers it as a
     * scanner would, with SCAN_RESULT holding contents. The activity is paused before the result
     * and resumed after it, as on a device.
     */
    private static void scan(MainActivity main, String contents) throws Exception {
        AppHost.click("ic_nav_right");
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        // Takes the scanner's started intent off the shadow application's queue, so it is not left
        // over for later checks.
        shadowOf(main.getApplication()).getNextStartedActivity(); // the camera's screen, which can't run here
        assertNotNull(asked);
        // performPause and performResume are Activity's hidden lifecycle methods, reached by
        // reflection; the resume takes a boolean and a reason string.
        ReflectionHelpers.callInstanceMethod(main, "performPause");
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", contents).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        ReflectionHelpers.callInstanceMethod(main, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "scan"));
        AppHost.idle();
    }

    /** The title of the pop-up window showing over the wallet, or null. */
    private static CharSequence popupTitle(Activity main) {
        android.widget.PopupWindow popup = shadowOf(main.getApplication()).getLatestPopupWindow();
        return popup == null || !popup.isShowing() ? null : ((android.widget.TextView) popup.getContentView().findViewById(R.id.title)).getText();
    }

    /**
     * Returns the whole body found at url, read as UTF-8.
     */
    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A user past the tutorial signs in to home. */
    private static MainActivity home() throws Exception {
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        // Marked as passed so that sign-in reaches home without the tutorial.
        OnboardingPreferences.setHasPassedTutorial(true);
        MainActivity main = Wallets.signIn(Wallets.PASSWORD);
        AppHost.waitFor("home", () -> Wallets.current() instanceof HomeFragment);
        return main;
    }
}
