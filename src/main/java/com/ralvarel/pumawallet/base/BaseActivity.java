package com.ralvarel.pumawallet.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.AuthActivity;
import com.ralvarel.pumawallet.activities.OnBoardingActivity;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.enums.IntentFlags;
import com.ralvarel.pumawallet.interfaces.DialogButtonListener;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.widgets.dialogs.CustomProgressDialog;
import com.ralvarel.pumawallet.widgets.dialogs.GeneralAlertDialog;
import com.ralvarel.pumawallet.widgets.dialogs.GenericDialog;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Base of every app activity: stored theme, the shared progress dialog, toasts and dialogs, and the
 * routing of the start between onboarding and sign-in.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Kept so closeActiveDialogs can dismiss it. A later displayGenericDialog replaces it.
     */
    protected GeneralAlertDialog.Builder genericAlertDialog;

    protected GenericDialog restrictedFeatureDialog;

    /**
     * Created on first show and reused for this activity's lifetime.
     */
    private CustomProgressDialog progressDialog;

    // True between onResume and onPause; a new subscriber gets the current state at once.
    private final BehaviorSubject<Boolean> activityIsRunning$ = BehaviorSubject.createDefault(false);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The stored theme must be set before super.onCreate inflates anything; -1 means none is
        // stored yet and the manifest theme stays.
        int theme = PreferencesManagerUtils.getTheme();
        // A theme id other than -1 overrides the manifest theme.
        if (theme != -1) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        // Builds the component that BaseActivityInjectedFragment reads; before remote config is
        // ready this only records the activity as the current one.
        MainApplication.getInstance().injectBaseActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Emitted after super.onResume and before super.onPause, so subscribers see true only
        // inside the resumed state.
        activityIsRunning$.onNext(true);
    }

    @Override
    protected void onPause() {
        activityIsRunning$.onNext(false);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy. A dialog still showing when the window goes away leaks that
        // window.
        closeActiveDialogs();
        super.onDestroy();
    }

    /**
     * Dismisses the popups this activity owns, so none outlives its window; subclasses add their
     * own and call super.
     */
    protected void closeActiveDialogs() {
        if (progressDialog != null) {
            progressDialog.hideProgressDialog();
        }
        if (restrictedFeatureDialog != null && restrictedFeatureDialog.isShowing()) {
            restrictedFeatureDialog.dismiss();
        }
        if (genericAlertDialog != null && genericAlertDialog.isVisible()) {
            genericAlertDialog.dismiss();
        }
    }

    /**
     * Removes the app's notifications from the status bar.
     */
    protected void dismissNotifications() {
        NotificationManagerCompat.from(this).cancelAll();
    }

    /**
     * OK and cancel close the dialog before the listener runs; a null label hides its button.
     */
    public void displayGenericDialog(String title, String message, String ok, String cancel, DialogButtonListener listener) {
        // May be called from any thread. On the UI thread the block runs at once.
        runOnUiThread(() -> {
            // Only one generic dialog at a time: the one showing is closed and its listener never
            // runs.
            if (genericAlertDialog != null && genericAlertDialog.isVisible()) {
                genericAlertDialog.dismiss();
            }
            GeneralAlertDialog.Builder dialog = new GeneralAlertDialog.Builder(this);
            genericAlertDialog = dialog;
            dialog.setTitle(title);
            // The button handlers use the local dialog, so each closes its own dialog even after
            // the field points to a newer one. The listener must not be null.
            dialog.setOnPostiveClickListener(ok, () -> {
                dialog.dismiss();
                listener.onOK();
            });
            dialog.setOnNegativeClickListener(cancel, () -> {
                dialog.dismiss();
                listener.onCANCEL();
            });
            dialog.setMessage(message);
            // 0 is a fully transparent color int.
            dialog.setRootBackgroundColor(0);
            // build must come before show.
            dialog.build();
            dialog.show();
        });
    }

    public Observable<Boolean> getActivityIsRunning$() {
        // Exposed as an Observable so callers cannot push states.
        return activityIsRunning$;
    }

    /**
     * The auth screens use the root of activity_auth; every other activity hosts its fragments in
     * fragment_container.
     */
    public int getFragmentContainerViewId() {
        return this instanceof AuthActivity ? R.id.authorization_container : R.id.fragment_container;
    }

    public GenericDialog getRestrictedFeatureDialog() {
        if (restrictedFeatureDialog == null) {
            // Created on first use; every later caller gets this same instance.
            restrictedFeatureDialog = new GenericDialog(this);
        }
        return restrictedFeatureDialog;
    }

    public boolean isRestrictedFeatureDialogShowing() {
        return restrictedFeatureDialog != null && restrictedFeatureDialog.isShowing();
    }

    public void hideProgressDialog() {
        runOnUiThread(() -> {
            if (progressDialog != null) {
                progressDialog.hideProgressDialog();
            }
        });
    }

    public void showProgressDialog() {
        runOnUiThread(() -> {
            // Showing a dialog for a finishing or destroyed activity fails because its window is
            // gone.
            if (isFinishing() || isDestroyed()) return;
            if (progressDialog == null) {
                progressDialog = new CustomProgressDialog(this);
            }
            progressDialog.showProgressDialog();
        });
    }

    public void showToast(String message) {
        // Toasts may be requested from any thread.
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }

    @ColorInt
    public int resolveColorAttr(@AttrRes int attrRes) {
        TypedValue typedValue = new TypedValue();
        // The last argument makes references resolve, so resourceId is set when the attribute
        // points at a color resource.
        getTheme().resolveAttribute(attrRes, typedValue, true);
        // A literal color in the theme has no resource id; its value is the color itself
        return typedValue.resourceId == 0 ? typedValue.data : ContextCompat.getColor(this, typedValue.resourceId);
    }

    public void showServiceUnavailableDialog() {
        runOnUiThread(() -> {
            getRestrictedFeatureDialog().showServiceUnavailableDialog(this);
            // The OK button only closes the dialog.
            getRestrictedFeatureDialog().setPositiveButtonListener(v -> getRestrictedFeatureDialog().dismiss());
            getRestrictedFeatureDialog().show();
        });
    }

    /**
     * Shown when no push token could be had, without which the wallet socket cannot connect.
     */
    public void showErrorDialogForTokenNotFound() {
        // A null cancel label shows only OK. The listener does nothing, so OK just closes the
        // dialog.
        displayGenericDialog(getString(R.string.error_title), getString(R.string.something_went_wrong),
                getString(R.string.ok), null, new DialogButtonListener() {
                    @Override
                    public void onOK() {
                    }

                    @Override
                    public void onCANCEL() {
                    }
                });
    }

    public void showResetWalletWarningDialog(DialogButtonListener listener) {
        displayGenericDialog(getString(R.string.important), getString(R.string.reset_wallet_dialog_msg),
                getString(R.string.yes), getString(R.string.no), listener);
    }

    public void showLogoutWalletWarningDialog(DialogButtonListener listener) {
        // Logout reuses the reset warning text under a different title.
        displayGenericDialog(getString(R.string.logout).toUpperCase(), getString(R.string.reset_wallet_dialog_msg),
                getString(R.string.yes), getString(R.string.no), listener);
    }

    /**
     * Clears the wallet (the password stays) and starts over from the routing of the start.
     */
    public void resetWallet(WalletManager walletManager) {
        // The wallet is cleared first because the routing reads the stored seed phrase and
        // password.
        walletManager.resetWallet();
        initiateNormalFlow();
    }

    /**
     * Re-login after the app was too long in the background; sign-in then opens MainActivity.
     */
    public void initiateLoginScreen() {
        Intent intent = newTaskIntent(AuthActivity.class);
        // Sent under calling_from so AuthActivity can tell where it was started from.
        intent.putExtra("calling_from", IntentFlags.SPLASH);
        startActivity(intent);
        finish();
    }

    /**
     * A stored seed phrase or password means a returning user, who goes to AuthActivity to sign
     * in or finish the setup; anyone else gets the onboarding slides (only the last one once they
     * were passed).
     */
    public void initiateNormalFlow() {
        boolean isReturningUser = !TextUtils.isEmpty(PreferencesManagerUtils.getEncryptedMnemonic())
                || !TextUtils.isEmpty(PreferencesManagerUtils.getEncryptedPassword(getApplicationContext()));
        startActivity(newTaskIntent(isReturningUser ? AuthActivity.class : OnBoardingActivity.class));
        finish();
    }

    // A fresh task, carrying this intent's extras (a tapped push notification's payload).
    private Intent newTaskIntent(Class<?> target) {
        Intent intent = new Intent(this, target);
        if (getIntent() != null && getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        // CLEAR_TASK only takes effect with NEW_TASK; together they leave the target alone in a
        // new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }
}
