/*
 * Starts the identity check SDK from the signed-in wallet and plays a full capture as the user
 * would. The request asks for a face image, one of three identity documents and one of two proofs
 * of address. The credentials come from remote config. The SDK's callback adds each result map to
 * a list. The test clicks through consent, then three capture rounds (selfie, passport, utility
 * bill), each waiting for the instruction and camera buttons by resource name. It ends once the
 * callback has fired, checking the accepted event, the echoed reference and that the SDK activity
 * is finishing.
 */
package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.solvania.sdk.Shuftipro;
import com.solvania.sdk.activities.ShuftiVerifyActivity;

import org.json.JSONArray;
import org.json.JSONObject;import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The wallet starts the identity check the way KycPersonalInformationStep2Fragment
 * does (that screen is ralvarel-only), with the keys from remote config; the user consents, takes the selfie, a passport and a
 * utility bill, and the caller hears the server's acceptance for its reference.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityCheckTest {

    @Test
    public void aCompleteCaptureIsAcceptedAndReportedToTheCaller() throws Exception {
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        OnboardingPreferences.setHasPassedTutorial(true);
        MainActivity main = Wallets.signIn(Wallets.PASSWORD);
        // Leftover dialogs of finished activities are dismissed first, so the check below can see
        // the main window as the screen.
        closeDialogsOfFinishedActivities();
        // The SDK is started only once the main activity's decor view is what AppHost reports as
        // on screen.
        AppHost.waitFor("the wallet ready", () -> AppHost.screen() == main.getWindow().getDecorView());
        // The reference "kyc-77" is the value the callback must echo back, as asserted below.
        JSONObject request = new JSONObject().put("reference", "kyc-77")
                .put("callback_url", "http://localhost/api/v3/kyc-details/callback")
                .put("verification_mode", "image_only").put("show_consent", "1")
                .put("show_privacy_policy", "1").put("show_results", "0")
                .put("document", new JSONObject().put("supported_types",
                        new JSONArray(Arrays.asList("id_card", "passport", "driving_license"))))
                .put("face", new JSONObject())
                .put("address", new JSONObject().put("supported_types",
                        new JSONArray(Arrays.asList("bank_statement", "utility_bill"))));
        JSONObject auth = new JSONObject().put("auth_type", "basic_auth")
                .put("client_Id", FirebaseRemoteConfigService.getInstance().getShuftiConfig().getClientId())
                .put("secret_key", FirebaseRemoteConfigService.getInstance().getShuftiConfig().getSecretKey());
        JSONObject extra = new JSONObject().put("open_webview", true).put("asyncRequest", false).put("captureEnabled", false);
        // heard::add appends each callback map; only the first one is checked.
        List<HashMap<String, String>> heard = new ArrayList<>();
        // main is passed as the activity the SDK starts from.
        Shuftipro.getInstance().shuftiproVerification(request, auth, extra, main, heard::add);

        // Waits both for the SDK activity to be on top and for its consent button to be laid out.
        AppHost.waitFor("the consent", () -> AppHost.top() instanceof ShuftiVerifyActivity && AppHost.view("con_btn") != null);
        // The check box is ticked before the consent button is pressed.
        AppHost.click("check");
        AppHost.click("con_btn");
        // The selfie step offers no type choice, so null skips the type selection in capture.
        capture(null);          // selfie
        capture("passport");    // identity document
        capture("utility bill"); // proof of address

        AppHost.waitFor("the outcome", () -> !heard.isEmpty());
        assertEquals("verification.accepted", heard.get(0).get("event"));
        assertEquals("kyc-77", heard.get(0).get("reference"));
        assertTrue(AppHost.top().isFinishing());
    }

    /** Picks the document type (if asked), reads the instructions and takes the picture. */
    private static void capture(String type) throws Exception {
        if (type != null) {
            // The search is run again inside the lambda on each poll, because the type list may
            // not be drawn yet.
            AppHost.waitFor("the type " + type, () -> find(AppHost.screen(), type) != null);
            ((View) find(AppHost.screen(), type).getParent()).performClick();
            AppHost.idle();
        }
        AppHost.waitFor("the instructions", () -> AppHost.view("btn_capture") != null);
        AppHost.click("btn_capture");
        AppHost.waitFor("the camera step", () -> AppHost.view("ready_btn") != null);
        AppHost.click("ready_btn");
    }

    /**
     * Depth-first, in child order, returning the first TextView whose whole text matches ignoring
     * case, so "Passport" matches "passport"; null when nothing matches.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equalsIgnoreCase(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What onDestroy does on a device for a finished activity's dialogs (the host keeps it alive). */
    private static void closeDialogsOfFinishedActivities() {
        // Android's onDestroy would dismiss these dialogs on a device; here they stay shown and
        // could cover the screen the test waits for.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.content.Context owner = dialog.getContext();
            // Unwraps ContextWrapper layers until an Activity or a context that is not a wrapper
            // is reached.
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof android.app.Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            // Only dialogs whose context leads to a finishing Activity are dismissed; any other
            // dialog stays shown.
            if (owner instanceof android.app.Activity && ((android.app.Activity) owner).isFinishing()) dialog.dismiss();
        }
    }
}
