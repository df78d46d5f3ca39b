/*
 * Hosts the sign-in and account-setup screens in one fragment container and decides which screen
 * opens first. onCreate injects dependencies, sets the layout and calls redirect. redirect follows
 * an explicit navigate_to extra if one is present. Otherwise it chooses by stored wallet state: a
 * stored encrypted mnemonic leads through handleFingerprint to sign-in, and no mnemonic leads to
 * white-label setup or sign-in. onBackPressed walks the fragment back stack and passes the
 * fragment being revealed to setCurrentFragment. When one entry remains, it finishes, pops, or
 * returns to onboarding, depending on whether an account is logged in.
 */
package com.ralvarel.pumawallet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.base.BaseActivity;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.base.BaseFragment;
import com.ralvarel.pumawallet.base.HostActivityInterface;
import com.ralvarel.pumawallet.enums.IntentFlags;
import com.ralvarel.pumawallet.fragments.auth.SignInFragment;
import com.ralvarel.pumawallet.fragments.setupAccount.CreateRalvaRelAccountFragment;
import com.ralvarel.pumawallet.fragments.setupAccount.SetupWhiteLabelAccount;
import com.ralvarel.pumawallet.fragments.setupWallet.SetupWalletFragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.services.AuthService;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

public class AuthActivity extends BaseActivity implements HostActivityInterface {

    /**
     * Chooses the screen used when a wallet exists, and every branch ends on a SignInFragment. If
     * the fingerprint setting is off and the device reports NOT_CONFIGURED, secure preferences are
     * destroyed and the setting is stored as false before sign-in opens. The fragment is placed
     * through the back-stack-clearing replace helper.
     */
    private void handleFingerprint() {
        SignInFragment fragment;
        if (PreferencesManagerUtils.getFingerprintSetting()) {
            fragment = new SignInFragment();
        } else {
            switch (CommonUtils.getInstance().getFingerprintStatus(this)) {
                case NOT_CONFIGURED:
                    CommonUtils.getInstance().destroySecurePrefs(this);
                    PreferencesManagerUtils.setFingerprintSetting(false);
                    fragment = new SignInFragment();
                    break;
                default:
                    fragment = new SignInFragment();
                    break;
            }
        }

        FragmentHelper.replaceAndInitFragmentWithBackStackClearing(fragment, getFragmentContainerViewId(), getSupportFragmentManager());
    }

    private void redirect() {

        BaseActivityInjectedFragment fragment;
        FragmentManager fragmentManager;

        try {
            Intent intent = getIntent();
            // An explicit navigate_to extra takes priority over stored state, and these three
            // cases use the helper that adds to the back stack instead of clearing it. A flag not
            // listed in the switch falls through to the stored-state checks below.
            if (intent != null && intent.getSerializableExtra("navigate_to") != null) {
                IntentFlags flag = (IntentFlags) intent.getSerializableExtra("navigate_to");

                switch (flag) {
                    case CREATE_ACCOUNT:
                        FragmentHelper.replaceAndInitFragmentWithBackStack(new CreateRalvaRelAccountFragment(), getFragmentContainerViewId(), getSupportFragmentManager());
                        return;
                    case SIGN_IN:
                        FragmentHelper.replaceAndInitFragmentWithBackStack(new SignInFragment(), getFragmentContainerViewId(), getSupportFragmentManager());
                        return;
                    case SETUP_WALLET:
                        FragmentHelper.replaceAndInitFragmentWithBackStack(new SetupWalletFragment(), getFragmentContainerViewId(), getSupportFragmentManager());
                        return;
                }
            }

            // No stored mnemonic leads to white-label account setup in a white-label build with no
            // saved encrypted password, and to sign-in otherwise. A stored mnemonic hands over to
            // handleFingerprint, which does its own fragment replace, hence the return.
            String encryptedMnemonic = PreferencesManagerUtils.getEncryptedMnemonic();
            if (encryptedMnemonic == null || encryptedMnemonic.isEmpty()) {
                if (AuthService.getInstance().isWhiteLabel() && TextUtils.isEmpty(PreferencesManagerUtils.getEncryptedPassword(getApplicationContext()))) {
                    fragment = new SetupWhiteLabelAccount();
                } else {
                    fragment = new SignInFragment();
                }
                fragmentManager = getSupportFragmentManager();
            } else {
                handleFingerprint();
                return;
            }

            FragmentHelper.replaceAndInitFragmentWithBackStackClearing(fragment, getFragmentContainerViewId(), fragmentManager);

        } catch (Exception e) {
            // Any exception while reading the intent or preferences still ends on a sign-in
            // fragment placed with back-stack clearing.
            e.printStackTrace();
            FragmentHelper.replaceAndInitFragmentWithBackStackClearing(new SignInFragment(), getFragmentContainerViewId(), getSupportFragmentManager());
        }
    }

    /**
     * True only when the intent carried SETUP_WALLET and the current fragment is tagged with
     * SetupWalletFragment's simple class name. In that case onBackPressed finishes the activity
     * instead of popping.
     */
    private boolean shouldFinishActivity() {
        boolean shouldFinishActivity = false;

        Intent intent = getIntent();
        if (intent != null && intent.getSerializableExtra("navigate_to") != null) {
            IntentFlags flag = (IntentFlags) intent.getSerializableExtra("navigate_to");
            String setupWalletFragment = SetupWalletFragment.class.getSimpleName();
            if (FragmentHelper.isCurrentFragmentByTag(getSupportFragmentManager(), setupWalletFragment)) {
                if (flag == IntentFlags.SETUP_WALLET) {
                    shouldFinishActivity = true;
                }
            }
        }

        return shouldFinishActivity;
    }

    @Override
    public void onBackPressed() {

        try {
            // With exactly one entry, a logged-in account either finishes or pops, as
            // shouldFinishActivity decides; otherwise onboarding is started with
            // FLAG_ACTIVITY_CLEAR_TASK and this activity ends. With zero entries the activity just
            // finishes. With more entries the next fragment is notified, then one entry is popped.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                if (OnboardingPreferences.isRalvaRelAccountLoggedIn()) {
                    // The fragment returned by getNextFragment has its hidden-state callback
                    // invoked before the pop, when it is not null.
                    BaseFragment fragment = FragmentHelper.getNextFragment(getSupportFragmentManager());
                    if (fragment != null) {
                        setCurrentFragment(fragment);
                    }
                    if (shouldFinishActivity()) {
                        finish();
                    } else {
                        getSupportFragmentManager().popBackStack();
                    }
                } else {
                    Intent intent = new Intent(this, OnBoardingActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            } else if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                finish();
            } else {
                BaseFragment fragment = FragmentHelper.getNextFragment(getSupportFragmentManager());
                if (fragment != null) {
                    setCurrentFragment(fragment);
                }
                getSupportFragmentManager().popBackStack();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before the layout is set and before redirect creates any fragment.
        MainApplication.getInstance().injectAuthActivity(this);
        DataBindingUtil.setContentView(this, R.layout.activity_auth);

        redirect();
    }

    /**
     * Passes the inverse of isVisible to onHiddenChanged, so a fragment not currently visible
     * receives hidden=true and a visible one receives false.
     */
    @Override
    public void setCurrentFragment(BaseFragment fragment) {
        // This method will cause the fragment lifecycle to behave as expected (on pause, on resume etc)
        fragment.onHiddenChanged(!fragment.isVisible());
    }

}
