/*
 * Walks through About › About the app and developer mode, then the developer settings, entirely by
 * taps on views. The test starts on testnet so the later switch to mainnet is a real change. It
 * waits on the fragment in the main container, found with shown(), and on visible texts. The
 * server switch ends in System.exit, so that tap runs under a temporary SecurityManager that turns
 * the exit into an exception, which is caught and checked.
 */
package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.activities.SplashScreenActivity;
import com.ralvarel.pumawallet.fragments.about.AboutAppFragment;
import com.ralvarel.pumawallet.fragments.about.AboutFragment;
import com.ralvarel.pumawallet.fragments.settings.NetworkFragment;
import com.ralvarel.pumawallet.fragments.settings.SettingsFragment;
import com.ralvarel.pumawallet.fragments.settings.SettingsServerFragment;
import com.ralvarel.pumawallet.fragments.settings.SettingsThemeFragment;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;
import com.ralvarel.pumawallet.widgets.dialogs.CustomProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

/**
 * About › About the app lists the release from remote config; tapping its version five times
 * makes the user a developer, and Settings then shows the developer rows: the themes (each once),
 * the network (from testnet to mainnet, the wallet ready again) and the server environments (the
 * choice is stored and the app restarts on it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class AboutTest {

    @Test
    public void fiveTapsOnTheVersionTurnOnDeveloperModeAndItsRowsWork() throws Exception {
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        OnboardingPreferences.setHasPassedTutorial(true);
        // Testnet is stored before sign-in, so picking mainnet later really changes the network.
        PreferencesManagerUtils.setNetworkProvider("testnet"); // chosen earlier
        MainActivity main = Wallets.signIn(Wallets.PASSWORD);
        // Dialogs left by activities that finished during sign-in would stay on top of the decor
        // view, and the next wait would never see main's window as the screen.
        closeDialogsOfFinishedActivities();
        AppHost.waitFor("the wallet ready", () -> AppHost.screen() == main.getWindow().getDecorView());
        NavigationView drawer = main.findViewById(R.id.navigation_view);
        drawer.getMenu().performIdentifierAction(R.id.ABOUT, 0);
        AppHost.waitFor("about", () -> shown(main) instanceof AboutFragment);
        AppHost.waitFor("the rows", () -> AppHost.text(main.getString(R.string.about_app)) != null);
        // The about screen must not offer this second row.
        assertNull(AppHost.text(main.getString(R.string.about_ralvarel)));
        tap(AppHost.text(main.getString(R.string.about_app)));
        AppHost.waitFor("about the app", () -> shown(main) instanceof AboutAppFragment && AppHost.text("1.0.0") != null);
        assertTrue(AppHost.view("features") != null);

        // Five taps on the version turn developer mode on and raise the toast checked below.
        for (int i = 0; i < 5; i++) AppHost.click("version");
        assertTrue(PreferencesManagerUtils.getDeveloperMode());
        assertEquals("You are now a developer", ShadowToast.getTextOfLatestToast());

        drawer.getMenu().performIdentifierAction(R.id.SETTINGS, 0);
        AppHost.waitFor("settings with developer rows", () -> shown(main) instanceof SettingsFragment
                && AppHost.text("Server") != null && AppHost.view("mDeveloperRecyclerView") != null);

        tap(AppHost.text("Theme"));
        AppHost.waitFor("the themes", () -> shown(main) instanceof SettingsThemeFragment && AppHost.text("aWallet") != null);
        // Each theme name must appear on exactly one TextView; the name is the assertion message,
        // so a failure says which theme.
        for (String theme : new String[]{"Ralvarel", "Dr.Crypto", "Dok", "Mr.Crypto", "Magnito", "aWallet"}) {
            assertEquals(theme, 1, count(AppHost.screen(), theme));
        }
        main.onBackPressed();

        // back to mainnet: the progress stays until every coin's balance is in again
        AppHost.waitFor("the network row", () -> shown(main) instanceof SettingsFragment && AppHost.text(main.getString(R.string.network)) != null);
        tap(AppHost.text(main.getString(R.string.network)));
        AppHost.waitFor("the networks", () -> shown(main) instanceof NetworkFragment && AppHost.text(main.getString(R.string.mainnet)) != null);
        tap(AppHost.text(main.getString(R.string.mainnet)));
        try { // the balances come at once, or with the next balance poll (every 30 s) if the coins were not listed yet
            AppHost.waitFor("the wallet ready on mainnet", () -> !progressShowing());
        } catch (AssertionError notYet) {
            // A second timeout here is not caught and fails the test.
            AppHost.waitFor("the wallet ready on mainnet", () -> !progressShowing());
        }
        assertTrue(NetworkProviderUtils.getInstance().isMainnet());
        main.onBackPressed();

        // the other environment: stored, then the app logs out and restarts (the host turns the process exit into an exception)
        AppHost.waitFor("the server row", () -> shown(main) instanceof SettingsFragment && AppHost.text("Server") != null);
        tap(AppHost.text("Server"));
        AppHost.waitFor("the environments", () -> shown(main) instanceof SettingsServerFragment && AppHost.text("Development") != null);
        // checkPermission allows everything, so only exits are stopped. checkExit throws with the
        // status, so System.exit inside the tap becomes a SecurityException that can be caught.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission permission) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            tap(AppHost.text("Development"));
            // Reached only if the tap returned without the app exiting.
            fail("the app went on without restarting");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Removed in finally, so the exit hook does not outlast this check even if the
            // assertion fails.
            System.setSecurityManager(null);
        }
        // The splash was started before the exit, so its intent is still queued on the
        // application.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("Development", PreferencesManagerUtils.getServerProvider()); // what the new process starts on (ServerEnvironmentTest)
    }

    /**
     * True while any shown CustomProgressDialog is still showing.
     */
    private static boolean progressShowing() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog instanceof CustomProgressDialog && dialog.isShowing()) return true;
        return false;
    }

    /**
     * Counts, depth-first, the TextViews in the tree whose text matches exactly, comparing
     * contents with contentEquals. A group with two rows each showing "Dok" gives 2.
     */
    private static int count(View view, String text) {
        int n = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) n += count(((ViewGroup) view).getChildAt(i), text);
        return n;
    }

    /**
     * The fragment now in main's fragment container, or null if none is there.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(main.getFragmentContainerViewId());
    }

    /** A finger's tap in the middle of the view. */
    private static void tap(View view) throws Exception {
        // The location in the window plus half the size gives the view's centre. Down, then up 30
        // ms later, both sent to the root view, so the touch reaches whatever lies at that point,
        // as a finger would.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y, 0));
        AppHost.idle();
    }

    /** What onDestroy does on a device for a finished activity's dialogs (the host keeps it alive). */
    private static void closeDialogsOfFinishedActivities() {
        // A dialog's context may be wrapped, for example in a theme wrapper. Unwrapping stops at
        // the first Activity or at a context that is not a wrapper, and only dialogs of a
        // finishing activity are dismissed.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.content.Context owner = dialog.getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof android.app.Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (owner instanceof android.app.Activity && ((android.app.Activity) owner).isFinishing()) dialog.dismiss();
        }
    }
}
