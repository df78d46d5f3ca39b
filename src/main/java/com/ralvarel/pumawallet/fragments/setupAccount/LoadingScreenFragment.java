/*
 * Shows a loading screen after a verification step, then moves to the next screen once a short
 * RxJava timer fires. onCreate reads a calling_from flag and a data string from the fragment
 * arguments. onCreateView inflates the binding and calls initView, which sets the title and runs
 * attachFrameLayout. attachFrameLayout uses the flag to pick the status text, the delay and the
 * destination. Mobile verification opens email OTP verification, email verification opens identity
 * verification, and the two update flags open KycResultFragment with the flag passed on.
 */
package com.ralvarel.pumawallet.fragments.setupAccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentLoadingScreenBinding;
import com.ralvarel.pumawallet.enums.IntentFlags;
import com.ralvarel.pumawallet.fragments.kyc.KycResultFragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.utils.AnimationUtilities;
import com.ralvarel.pumawallet.utils.KeyboardUtils;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class LoadingScreenFragment extends BaseActivityInjectedFragment {

    /**
     * Set only from the calling_from argument in onCreate; attachFrameLayout and
     * navigateToThankYou both switch on it.
     */
    private IntentFlags callingFrom;
    /**
     * Holds OTP_CODE or RALVAREL_ACCOUNT_EMAIL_ADDRESS from the arguments, whichever onCreate
     * reads last; it stays empty if neither key is present.
     */
    private String data = "";
    private FragmentLoadingScreenBinding binder;

    /**
     * Chooses status text, timer and destination from callingFrom, then subscribes once. A flag
     * outside the four handled cases returns before subscribing, so the screen stays on the
     * loader.
     */
    private void attachFrameLayout() {
        // Hides the keyboard left open by the previous input screen, using the fragment container
        // view as the anchor.
        KeyboardUtils.hideKeyboard(getBaseActivity().findViewById(getFragmentContainerViewId()), getContext());
        try {
            // interval(1, SECONDS).take(1) emits a single tick after one second and then
            // completes, so each case navigates exactly once.
            Observable<Long> longObservable = Observable.interval(1, TimeUnit.SECONDS);
            Observable<Long> observable = null;
            Consumer<Long> next = null;
            Consumer<Throwable> error = null;

            switch (callingFrom) {
                case MOBILE_NUMBER_VERIFICATION:
                    binder.loaderStatus.setText(String.format("%s\n%s", getString(R.string.almost_done), getString(R.string.verifying_your_mobile)));
                    // When the check fails, the method returns with the status text set but no
                    // timer, so nothing navigates.
                    if (isOtpCodeValid(data)) {
                        observable = longObservable.take(1);
                        next = (t) -> navigateToEmailAddressOtpVerification();
                        error = (t) -> t.printStackTrace();
                    } else {
                        return;
                    }
                    break;
                case EMAIL_ADDRESS_VERIFICATION:
                    binder.loaderStatus.setText(String.format("%s\n%s", getString(R.string.almost_done), getString(R.string.verifying_your_email)));
                    if (isOtpCodeValid(data)) {
                        // The email case waits two seconds instead of the one-second tick shared
                        // by the other cases.
                        observable = Observable.interval(2, TimeUnit.SECONDS).take(1);
                        next = (t) -> navigateToIdentity();
                        error = (t) -> t.printStackTrace();
                    } else {
                        return;
                    }
                    break;
                case UPDATE_EMAIL:
                    binder.loaderStatus.setText(String.format("%s\n%s", getString(R.string.almost_done), getString(R.string.verifying_your_email)));
                    if (isOtpCodeValid(data)) {
                        observable = longObservable.take(1);
                        next = (t) -> navigateToThankYou();
                        error = (t) -> t.printStackTrace();
                    } else {
                        return;
                    }
                    break;
                case UPDATE_MOBILE:
                    binder.loaderStatus.setText(String.format("%s\n%s", getString(R.string.almost_done), getString(R.string.verifying_your_mobile)));
                    if (isOtpCodeValid(data)) {
                        observable = longObservable.take(1);
                        next = t -> navigateToThankYou();
                        error = t -> t.printStackTrace();
                    } else {
                        return;
                    }
                    break;
                default:
                    return;
            }
            // Reached only after a case assigned observable, next and error, so none of them is
            // null here.
            observable.subscribe(next, error);
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    // TODO: Add actual OTP checking logic
    private boolean isOtpCodeValid(String otpCode) {
        return true;
    }

    /**
     * Passes EMAIL_ADDRESS_VERIFICATION under navigate_to so that OtpVerificationFragment verifies
     * the email next.
     */
    private void navigateToEmailAddressOtpVerification() {
        OtpVerificationFragment fragment = new OtpVerificationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("navigate_to", IntentFlags.EMAIL_ADDRESS_VERIFICATION);
        fragment.setArguments(bundle);
        FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
    }

    private void navigateToIdentity() {
        // TODO: Add the logic to check if it is the first wallet account created in the device
        OnboardingPreferences.setHasRalvaRelAccount(true);
        // Interval emits on RxJava's computation scheduler, so the fragment transaction is posted
        // to the main thread.
        getBaseActivity().runOnUiThread(() -> {
            FragmentHelper.replaceAndInitFragmentWithBackStackClearing(new VerifyUserIdentityFragment(), getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
        });
    }

    private void navigateToThankYou() {
        // TODO: check on all the intent flags
        Bundle bundle = new Bundle();
        // Only the two update flags are copied into calling_from; any other flag sends
        // KycResultFragment an empty bundle.
        switch (callingFrom) {
            case UPDATE_EMAIL:
                bundle.putSerializable("calling_from", IntentFlags.UPDATE_EMAIL);
                break;
            case UPDATE_MOBILE:
                bundle.putSerializable("calling_from", IntentFlags.UPDATE_MOBILE);
                break;
            default:
                break;
        }

        KycResultFragment fragment = new KycResultFragment();
        fragment.setArguments(bundle);
        FragmentHelper.replaceAndInitFragment(fragment, getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
    }

    private void listeners() {
        binder.navBarSimple.navBarTitle.setText(getString(R.string.loading));
    }

    @Override
    protected void initView(View rootView) {
        listeners();
        attachFrameLayout();
    }

    @LayoutRes
    public int layoutRes() {
        return R.layout.fragment_loading_screen;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Email is checked after OTP_CODE, so if both keys are present the email address ends up
        // in data.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("calling_from")) {
                callingFrom = (IntentFlags) bundle.getSerializable("calling_from");
            }
            if (bundle.containsKey("OTP_CODE")) {
                data = bundle.getString("OTP_CODE");
            }
            if (bundle.containsKey("RALVAREL_ACCOUNT_EMAIL_ADDRESS")) {
                data = bundle.getString("RALVAREL_ACCOUNT_EMAIL_ADDRESS");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initView, because both listeners and attachFrameLayout
        // write to its views.
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        binder.setLifecycleOwner(this);
        initView(binder.getRoot());
        // The left nav button is hidden after initView, so this screen shows no back control.
        binder.navBarSimple.navLeft.setVisibility(View.GONE);
        // Starts the fade animation on the circular progress view for as long as the screen waits
        // on the timer.
        AnimationUtilities.getInstance().setFadeProgress(binder.progressCircular);

        return binder.getRoot();
    }
}
