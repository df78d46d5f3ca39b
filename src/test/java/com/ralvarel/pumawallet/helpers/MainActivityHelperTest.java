/*
 * Checks how the home screen handles scan results that cannot become a payment. scan() taps the
 * scan control, takes the request it started and answers it with a cancellation or a QR string,
 * pausing and then resuming the activity around the answer. After each scan the test reads the
 * reason from the latest toast or from a pop-up's title, and checks that home is still shown.
 */
package com.ralvarel.pumawallet.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.jobs.Wallets;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowToast;

/** What a scan that can't be paid to does: cancelled, malformed, or naming no known coin. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityHelperTest {

    @Test
    public void scansThatNameNoPayeeLeaveTheUserHomeWithAReason() throws Exception {
        MainActivity main = home();

        // A cancelled scan comes back with no data intent at all.
        scan(main, Activity.RESULT_CANCELED, null);
        assertEquals(main.getString(R.string.scanning_cancelled), ShadowToast.getTextOfLatestToast());

        // A string with a scheme but an unusable address part is reported as an invalid QR code.
        scan(main, Activity.RESULT_OK, "dogecoin:not-an-address");
        assertEquals(main.getString(R.string.invalid_qr_code), ShadowToast.getTextOfLatestToast());

        // An empty scheme before a hex address gets past the QR check. It ends in a pop-up titled
        // with the connection error instead of a toast, and home stays in place.
        scan(main, Activity.RESULT_OK, ":0x8ba1f109551bd432803012645ac136ddd64dba72");
        assertEquals(main.getString(R.string.error_connect), String.valueOf(popupTitle(main)));
        assertTrue(Wallets.current() instanceof HomeFragment);
    }

    /** The title of the pop-up window showing over the wallet, or null. */
    private static CharSequence popupTitle(Activity main) {
        android.widget.PopupWindow popup = shadowOf(main.getApplication()).getLatestPopupWindow();
        // The title view of the latest pop-up, only if it is still showing; otherwise null, which
        // String.valueOf turns into "null" for the caller's assertion.
        return popup == null || !popup.isShowing() ? null : ((android.widget.TextView) popup.getContentView().findViewById(R.id.title)).getText();
    }

    private static void scan(MainActivity main, int resultCode, String contents) throws Exception {
        AppHost.click("ic_nav_right");
        // The intent the activity started for a result, kept so the same request can be answered.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        // Takes the scanner's launch off the application's queue, so it is not mistaken for a
        // later screen.
        shadowOf(main.getApplication()).getNextStartedActivity(); // the camera's screen, which can't run here
        // Pause, deliver the result, then resume: the order a device goes through when a launched
        // screen returns. performPause and performResume are reached by reflection.
        ReflectionHelpers.callInstanceMethod(main, "performPause");
        // The result carries the scanned text and format in the extras SCAN_RESULT and
        // SCAN_RESULT_FORMAT. A cancellation sends no intent.
        shadowOf(main).receiveResult(asked.intent, resultCode, contents == null ? null
                : new Intent().putExtra("SCAN_RESULT", contents).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        ReflectionHelpers.callInstanceMethod(main, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "scan"));
        AppHost.idle();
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
