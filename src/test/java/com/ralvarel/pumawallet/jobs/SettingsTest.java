/*
 * Walks the drawer's Settings rows in one session on a 411dp by 1600dp screen: local currency, the
 * "sent" notification switch, a password change and the seed phrase. Rows are found by their
 * localized titles and pressed with real touch events through tap. Each step waits on the fragment
 * in MainActivity's container via shown before going on. The password change must come before the
 * seed phrase step, which expects the old password to be refused.
 */
package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.fragments.settings.ChangePasswordFragment;
import com.ralvarel.pumawallet.fragments.settings.LocalCurrencyFragment;
import com.ralvarel.pumawallet.fragments.settings.PushNotificationsFragment;
import com.ralvarel.pumawallet.fragments.settings.SettingsFragment;
import com.ralvarel.pumawallet.fragments.settings.ShowSeedPhraseFragment;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * From the drawer's Settings the user picks a local currency, turns off "sent" notifications
 * (saved on the server), changes the password and then sees the seed phrase only with the new one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class SettingsTest {
    /**
     * Set by the change-password step and then needed to open the seed phrase.
     */
    private static final String NEW_PASSWORD = "Fresh#4567";

    @Test
    public void theMainSettingsRowsDoWhatTheySay() throws Exception {
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        OnboardingPreferences.setHasPassedTutorial(true);
        // signIn hands back the MainActivity that later steps read fragments and strings from.
        MainActivity main = Wallets.signIn(Wallets.PASSWORD);
        closeDialogsOfFinishedActivities();
        // The screen root equals main's decor view only once main is the window on top.
        AppHost.waitFor("the wallet ready", () -> AppHost.screen() == main.getWindow().getDecorView());
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.SETTINGS, 0);
        AppHost.waitFor("settings", () -> shown(main) instanceof SettingsFragment);

        // local currency
        tapRow(main.getString(R.string.local_currency));
        AppHost.waitFor("currencies", () -> shown(main) instanceof LocalCurrencyFragment);
        tapRow(main.getString(R.string.euro));
        // The choice is stored as soon as the row is tapped, before leaving the list.
        assertEquals("EUR", PreferencesManagerUtils.getPreferredCurrency().getIsoCode());
        main.onBackPressed();
        AppHost.waitFor("the chosen currency on settings", () -> shown(main) instanceof SettingsFragment
                && AppHost.text(main.getString(R.string.euro)) != null);

        // push notifications: "sent" off, saved through the tick
        tapRow(main.getString(R.string.push_notifications));
        AppHost.waitFor("the switches", () -> shown(main) instanceof PushNotificationsFragment
                && AppHost.text(main.getString(R.string.sent)) != null);
        // The switch lives in the same list row as the "sent" label, so the row is found from the
        // label.
        View sentRow = row(AppHost.text(main.getString(R.string.sent)));
        tap(sentRow.findViewById(R.id.item_switch));
        assertFalse(((CompoundButton) sentRow.findViewById(R.id.item_switch)).isChecked());
        // The toolbar's right icon saves; the server is read only after settings is back on
        // screen.
        AppHost.click("ic_nav_right");
        AppHost.waitFor("the save", () -> shown(main) instanceof SettingsFragment);
        String saved = get("http://localhost/api/v2/mobile/settings/" + CryptoCurrencyHelper.getInstance().getEthereumAddress());
        // get strips spaces, so these checks hold however the server spaces its JSON.
        assertTrue(saved, saved.contains("\"sendFunds\":false") && saved.contains("\"receiveFunds\":true"));

        // change password
        tapRow(main.getString(R.string.change_password));
        AppHost.waitFor("the password form", () -> shown(main) instanceof ChangePasswordFragment);
        AppHost.type("current_password_edit_text", Wallets.PASSWORD);
        AppHost.type("new_password_edit_text", NEW_PASSWORD);
        AppHost.type("confirm_new_password_edit_text", NEW_PASSWORD);
        AppHost.click("confirm");
        // The success message is a PopupWindow, so it is taken from the application shadow rather
        // than from the view tree.
        AppHost.waitFor("the success message", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(main.getString(R.string.password_changed_succesfully), ((TextView) popup.findViewById(R.id.description)).getText().toString());
        popup.findViewById(R.id.done_button).performClick();
        AppHost.waitFor("settings again", () -> shown(main) instanceof SettingsFragment);

        // show seed phrase: the old password is refused, the new one shows the words
        tapRow(main.getString(R.string.show_seed_phrase));
        // The password check runs in an activity other than main.
        AppHost.waitFor("the password check", () -> AppHost.top() != main && AppHost.view("password_edit_text") != null);
        AppHost.type("password_edit_text", Wallets.PASSWORD);
        AppHost.click("sign_in_button");
        AppHost.waitFor("the refusal", () -> AppHost.view("sign_in_validation") != null);
        // Only the refusal view has appeared; the seed phrase fragment must not be shown.
        assertFalse(shown(main) instanceof ShowSeedPhraseFragment);
        AppHost.type("password_edit_text", NEW_PASSWORD);
        AppHost.click("sign_in_button");
        AppHost.waitFor("the seed phrase", () -> shown(main) instanceof ShowSeedPhraseFragment);
        // The words load into the fragment's view after it appears, so the test waits until any
        // TextView in it contains "about".
        AppHost.waitFor("the words", () -> findText(shown(main).getView(), "about") != null);
    }

    /**
     * Null while the container holds no fragment, which makes the instanceof checks false.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(main.getFragmentContainerViewId());
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // Removes every space, including any inside values.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replace(" ", "");
        }
    }

    /** The list row (a RecyclerView's child) that holds the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        // Climbs one parent at a time until the parent is a RecyclerView; the view must sit inside
        // one.
        return view;
    }

    private static void tapRow(String title) throws Exception {
        // Tapping waits until a view with this title exists.
        AppHost.waitFor("the row " + title, () -> AppHost.text(title) != null);
        tap(AppHost.text(title));
    }

    private static TextView findText(View view, String part) {
        // Depth-first in child order; the first TextView whose text contains part wins, and null
        // means none matched.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), part);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger's tap in the middle of the view. */
    private static void tap(View view) throws Exception {
        // Window coordinates of the view's top-left corner, e.g. at (100, 200) with width 80 and
        // height 40 the tap lands at (140, 220).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Sent to the root view so normal hit testing routes the touch, as a finger would; up
        // follows down by 30 ms of event time.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the work the tap posts run before the caller checks the result.
        AppHost.idle();
    }

    /** What onDestroy does on a device for a finished activity's dialogs (the host keeps it alive). */
    private static void closeDialogsOfFinishedActivities() {
        // Only dialogs whose activity is finishing are dismissed; dialogs with no activity in
        // their context chain stay.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.content.Context owner = dialog.getContext();
            // Unwraps ContextWrapper layers until an Activity is reached, since an Activity is
            // itself a ContextWrapper.
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof android.app.Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (owner instanceof android.app.Activity && ((android.app.Activity) owner).isFinishing()) dialog.dismiss();
        }
    }
}
