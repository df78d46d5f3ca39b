package com.ralvarel.pumawallet.application;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.ralvarel.pumawallet.activities.SplashScreenActivity;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

/**
 * Tracks when the app goes to the background. The time is stored in
 * TIME_AT_APP_GOES_IN_BACKGROUND; on return to the foreground a logged-in user who stayed away at
 * least the remote WALLET_LOGOUT_TIME is sent through SplashScreenActivity, whose
 * handleNavigation then asks for the login again. Otherwise the stored time is cleared.
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * Activities between onStart and onStop; zero means the app is in the background.
     */
    private int startedActivities = 0;

    public static void init(MainApplication application) {
        application.registerActivityLifecycleCallbacks(new ActivityLifecycle());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the start that takes the count from 0 to 1, a return to the foreground, is checked.
        if (startedActivities++ > 0) return;

        long goesInBackgroundTime = PreferencesManagerUtils.getTimeAppGoesInBackground();
        // Zero means no background time is recorded, for example on first launch or after a return
        // that cleared it.
        if (goesInBackgroundTime == 0) return;

        // The logout time is in milliseconds, the same unit as the difference. For example,
        // leaving 360000 ms ago with a limit of 300000 triggers the redirect. When the splash is
        // the first activity started, nothing is redirected and the time is cleared.
        if (MainApplication.getInstance().isLoggedIn() && !(activity instanceof SplashScreenActivity)
                && System.currentTimeMillis() - goesInBackgroundTime >= FirebaseRemoteConfigService.getInstance().getWalletLogoutTime()) {
            // The stored time is left set on this branch.
            Intent intent = new Intent(activity, SplashScreenActivity.class);
            // CLEAR_TASK only takes effect with NEW_TASK. Together they drop the old back stack,
            // so Back cannot return to the screen that was showing.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else {
            PreferencesManagerUtils.setTimeAppGoesInBackground(0L);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Configuration changes stop and restart the activity without leaving the app.
        if (--startedActivities == 0 && !activity.isChangingConfigurations()) {
            PreferencesManagerUtils.setTimeAppGoesInBackground(System.currentTimeMillis());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
