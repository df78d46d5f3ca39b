/*
 * Entry screen that checks a stored version code, forwards deep links, waits for connectivity and
 * initializes the Firebase module. Each onResume calls init, which stops early when offline. The
 * next focus gain then shows a no-internet dialog whose retry calls init again. After a version
 * change, remote config is reset before initialization, and a failed reset leads to a restart
 * dialog. handleNavigation picks the login screen or the normal flow from how long the app spent
 * in the background.
 */
package com.ralvarel.pumawallet.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.base.BaseActivity;
import com.ralvarel.pumawallet.services.DeepLinkService;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;
import com.ralvarel.pumawallet.widgets.dialogs.GenericDialog;

import java.util.Date;

public class SplashScreenActivity extends BaseActivity {

    private boolean isInternetAvailable = true;
    private boolean shouldShowGenericDialog = false;
    private boolean afterApplicationUpdate = false;
    private GenericDialog genericDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The version check and theme reset run before super.onCreate. Any stored code other than
        // 1 counts as an update and sets afterApplicationUpdate for init.
        if (PreferencesManagerUtils.getApplicationVersion() != 1) {
            afterApplicationUpdate = true;
            PreferencesManagerUtils.setApplicationVersionCode(1);
            PreferencesManagerUtils.setTheme(R.style.Default);
        }

        super.onCreate(savedInstanceState);
        // Until the seed phrase is verified, the warning-shown flag is cleared on every launch.
        if (OnboardingPreferences.getHasVerifiedSeedPhrase() == false) {
            OnboardingPreferences.setWasSeedPhraseVerificationWarningShown(false);
        }

        deepLinkHandling();
    }

    private void deepLinkHandling() {
        try {
            Intent intent = getIntent();

            if (intent == null) return;
            String scheme = intent.getScheme();
            if (TextUtils.isEmpty(scheme)) return;

            // Links using the app's own scheme are forwarded without further checks. Any other
            // scheme needs a host that contains one of five configured host strings as a
            // substring, or the link is dropped.
            if (scheme.equals(getString(R.string.deeplinking_scheme)) == false) {
                Uri data = intent.getData();
                if (data == null) return;

                String universalLinkHost = data.getHost();
                if (TextUtils.isEmpty(universalLinkHost)) return;

                if (universalLinkHost.contains(getString(R.string.universal_link_host_1)) == false
                        && universalLinkHost.contains(getString(R.string.universal_link_host_2)) == false &&
                        universalLinkHost.contains(getString(R.string.universal_link_host_3)) == false &&
                        universalLinkHost.contains(getString(R.string.universalLinkHostProd)) == false &&
                        universalLinkHost.contains(getString(R.string.universalLinkHostTesting)) == false) {
                    return;
                }
            }

            // The whole data string is forwarded to DeepLinkService, not just its query part.
            String parameters = intent.getDataString();
            if (TextUtils.isEmpty(parameters)) return;

            DeepLinkService.getInstance().handleDeepLink(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        // Connectivity is checked again on every call, and the result is kept for
        // onWindowFocusChanged to decide whether to show the no-internet dialog.
        isInternetAvailable = CommonUtils.getInstance().isInternetAvailable(this);
        if (isInternetAvailable == false) {
            return;
        }

        // After an update, Firebase module initialization waits for the remote config reset to
        // complete successfully; a reported failure shows the restart dialog instead.
        if (afterApplicationUpdate) {
            FirebaseRemoteConfigService.getInstance().resetFirebase()
                    .addOnCompleteListener(task -> {
                        if (task.isComplete() && task.isSuccessful()) {
                            MainApplication.getInstance().initializeFirebaseModule(this);
                        }
                    })
                    .addOnFailureListener(e -> {
                        e.printStackTrace();
                        showApplicationRestartDialog();
                    });
        } else {
            MainApplication.getInstance().initializeFirebaseModule(this);
        }
    }

    /**
     * The dialog is shown now if the window already has focus, and again on each focus gain
     * because shouldShowGenericDialog is set.
     */
    private void showApplicationRestartDialog() {
        shouldShowGenericDialog = true;

        genericDialog = new GenericDialog(this);
        genericDialog.setupApplicationRestartDialog(this,
                "Information",
                "Application restart required after update.",
                "Restart");

        genericDialog.setPositiveButtonListener(v -> {
            // Restart application.
            if (genericDialog != null && genericDialog.isShowing()) {
                genericDialog.dismiss();
            }
            // Relaunches the package's launch activity as a fresh task, then exits the process
            // with status 0.
            Intent restartIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            Intent mainIntent = Intent.makeRestartActivityTask(restartIntent.getComponent());
            startActivity(mainIntent);
            Runtime.getRuntime().exit(0);
        });
        if (hasWindowFocus()) {
            genericDialog.show();
        }
    }

    public synchronized void handleNavigation() {
        long walletLogoutTime = FirebaseRemoteConfigService.getInstance().getWalletLogoutTime();
        long currentTime = new Date().getTime();
        long goesInBackGroundTime = PreferencesManagerUtils.getTimeAppGoesInBackground();

        // A background time of zero means none was recorded, and the normal flow runs. Example:
        // background at 1000, now 7000 and logout time 5000 give 6000 >= 5000, so a logged-in user
        // goes to the login screen. A difference exactly equal to the logout time also triggers
        // it.
        if (goesInBackGroundTime != 0 &&
                MainApplication.getInstance().isLoggedIn() &&
                currentTime - goesInBackGroundTime >= walletLogoutTime) {
            initiateLoginScreen();
        } else {
            initiateNormalFlow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        init();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // On focus gain after an offline init, the no-internet dialog is shown and its
            // callback retries init. Otherwise a pending restart dialog is shown again on the UI
            // thread.
            if (isInternetAvailable == false) {
                CommonUtils.getInstance().showInternetUnavailableDialog(this, () -> {
                    init();
                });
            } else if (shouldShowGenericDialog) {
                runOnUiThread(() -> {
                    genericDialog.show();
                });
            }
        }
    }

}
