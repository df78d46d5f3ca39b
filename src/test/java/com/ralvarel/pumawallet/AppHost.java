package com.ralvarel.pumawallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.security.Security;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;

import devicekeystore.AndroidKeyStoreProvider;
import stubserver.StubServer;

/**
 * The host's part of running the app, shared by the start command and the job tests: the local
 * server, Android's platform security provider, launching from the launcher intent, following the
 * activities the app starts, and finding and using what is on screen as a user would.
 */
public final class AppHost {
    private static Activity top;
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    private AppHost() {
    }

    /** The device's platform security providers that a JVM lacks: "BC" and the "AndroidKeyStore" stand-in. */
    public static void platform() {
        if (Security.getProvider("BC") == null) Security.addProvider(new BouncyCastleProvider());
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new AndroidKeyStoreProvider());
    }

    /** Starts the app as the launcher does and returns the activity it settles on. */
    public static Activity launch() throws Exception {
        platform();
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the intent's activity, then each one the app starts, until nothing more happens. */
    public static Activity start(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 1500) {
            if (intent != null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
                started.add(controller);
                top = controller.get();
                quietSince = System.currentTimeMillis();
            }
            idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        return top;
    }

    /** Lets the main looper and the app's background work run for a moment; finished activities are destroyed, as on a device. */
    public static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        for (Iterator<ActivityController<? extends Activity>> i = started.iterator(); i.hasNext(); ) {
            ActivityController<? extends Activity> controller = i.next();
            if (controller.get().isFinishing() && controller.get() != top) {
                i.remove();
                controller.close();
            }
        }
    }

    /** Runs the app until the condition holds (background calls to the local server included). */
    public static void waitFor(String what, BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) start(next);
        }
    }

    public static Activity top() {
        return top;
    }

    /** Turns the device: the top activity is recreated from its saved state, as on a device. */
    public static Activity rotate() throws InterruptedException {
        for (ActivityController<? extends Activity> controller : started) {
            if (controller.get() == top) {
                controller.recreate();
                top = controller.get();
                break;
            }
        }
        idle();
        return top;
    }

    /** The window a user sees: a showing dialog of the top activity, else the activity. */
    public static View screen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Context owner = dialog == null ? null : dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        // Robolectric keeps finished activities, and their dialogs, alive: only the top one counts
        return dialog != null && dialog.isShowing() && owner == top ? dialog.getWindow().getDecorView()
                : top.getWindow().getDecorView();
    }

    /** The visible view with that id name (e.g. "next"), or null. */
    public static View view(String idName) {
        int id = top.getResources().getIdentifier(idName, "id", top.getPackageName());
        return find(screen(), v -> v.getId() == id && id != 0);
    }

    /** The visible text view showing exactly that text, or null. */
    public static TextView text(String text) {
        return text(screen(), text);
    }

    /** The visible text view under root showing exactly that text, or null. */
    public static TextView text(View root, String text) {
        return (TextView) find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** Whether a screen added over another hides it and keeps taps from it: an opaque root that takes clicks. */
    public static boolean opaque(View root) {
        return root.isClickable() && root.getBackground() != null && root.getBackground().getOpacity() == PixelFormat.OPAQUE;
    }

    public static void click(String idName) throws Exception {
        View view = view(idName);
        if (view == null) throw new AssertionError("no view #" + idName + " on " + top.getClass().getSimpleName());
        view.performClick();
        idle();
    }

    public static void type(String idName, String text) throws Exception {
        ((EditText) view(idName)).setText(text);
        idle();
    }

    interface Match {
        boolean test(View view);
    }

    static View find(View view, Match match) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }
}
