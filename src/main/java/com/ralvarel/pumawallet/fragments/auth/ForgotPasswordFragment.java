/*
 * Lets a user request a password-reset email and, once the server returns their account, moves
 * them on to OTP verification. The address comes from the validated email field on a tap, or, once
 * per fragment instance, from the stored onboarding email when the view is first built. Both paths
 * go through sendEmail, which fetches an FCM token first and only then posts the reset request. A
 * response carrying user data is saved to UserService, and a result dialog then offers the OTP
 * step. The view model created in onCreate validates the field and is torn down along with the
 * binding in onDetachView.
 */
package com.ralvarel.pumawallet.fragments.auth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentForgotPasswordBinding;
import com.ralvarel.pumawallet.enums.IntentFlags;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.fragments.setupAccount.OtpVerificationFragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.models.GenericHttpResponse;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.api.responses.account.RalvaRelUserDto;
import com.ralvarel.pumawallet.services.UserService;
import com.ralvarel.pumawallet.services.firebase.FirebaseAuthService;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;
import com.ralvarel.pumawallet.viewmodel.onBoarding.ForgotPasswordViewModel;
import com.ralvarel.pumawallet.widgets.dialogs.ResetPasswordResultDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ForgotPasswordFragment extends BaseActivityInjectedFragment {

    private ForgotPasswordViewModel forgotPasswordViewModel;
    private FragmentForgotPasswordBinding binder;
    /**
     * Kept on the fragment instance, not the view, so a rebuilt view (for example on returning
     * from the back stack) does not send the automatic request again.
     */
    private boolean automatedMailRequested;




    /************************************************ LAYOUT  ************************************************/
    @LayoutRes
    public int layoutRes() {
        return R.layout.fragment_forgot_password;
    }


    @Override
    protected void initView(View v) {
        this.attachFrameLayouts();
        // If an account email is already stored, the reset email is requested as soon as the view
        // is first built, before any tap and without the progress dialog shown first. An empty or
        // missing stored email skips this.
        if (!automatedMailRequested) {
            automatedMailRequested = true;
            this.automatedSendMail();
        }
        this.listeners();
        // Validators are attached first. unBindErrorValidatorsOnLifecycle then turns off error
        // display on the email layout and unbinds the binding.
        this.setValidators();
        this.unBindErrorValidatorsOnLifecycle();
    }











    /************************************************ LISTENERS  ************************************************/
    private void listeners() {
        // Send taps go through onSendEmail so validation runs first. The back arrow does nothing
        // once the fragment has no base activity.
        binder.sendNewPassword.setOnClickListener(this::onSendEmail);
        binder.navBar.navLeft.setOnClickListener(v -> {
            if (getBaseActivity() == null) return;
            getBaseActivity().onBackPressed();
        });
    }





    /************************************************ FRAGMENT METHODS  ************************************************/
    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same instance is returned while the fragment lives. It
        // must exist before onCreateView, because initView hands it the email field.
        this.forgotPasswordViewModel = new ViewModelProvider(this).get(ForgotPasswordViewModel.class);
    }


    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binder is assigned before initView, since every helper that initView calls reads binder.
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        binder.setLifecycleOwner(this);
        this.initView(binder.getRoot());
        return binder.getRoot();
    }


    @Override
    public void onDestroyView() {
        // Teardown runs from both onDestroyView and onDetach, so onDetachView can run twice. Its
        // helpers null-check the binding and the view model.
        super.onDestroyView();
        this.onDetachView();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        this.onDetachView();
    }








    /************************************************ HELPER METHODS  ************************************************/
    private void attachFrameLayouts() {
        binder.navBar.navBarTitle.setText(getString(R.string.forgot_password_reg));
        binder.navBar.navLeft.setVisibility(View.VISIBLE);
    }


    private void automatedSendMail() {
        String email = OnboardingPreferences.getRalvaRelAccountEmailAddress();
        if (TextUtils.isEmpty(email)) return;
        sendEmail(email);
    }


    private void onSendEmail(View v) {
        // The progress dialog is shown before validation so each outcome has a matching hide: here
        // on failure, or in sendEmail's callbacks otherwise.
        showProgressDialog();
        // Needs both a ValidSuccess result and non-null field text. Anything else just hides the
        // dialog and shows no message from here.
        if (forgotPasswordViewModel.isValidationSuccessful() == UserInformationEnum.ValidSuccess && binder.emailEditText.getText() != null) {
            sendEmail(binder.emailEditText.getText().toString());
        } else {
            hideProgressDialog();
        }
    }


    private void sendEmail(String emailAddress) {

        // The reset request is sent only after an FCM token is obtained. If getting the token
        // fails, no request is made and the user sees a generic error toast.
        FirebaseAuthService.getInstance().getFcmToken(mainApplication, new ResponseCallback<String>() {
            @Override
            public void onError(Throwable throwable) {
                LoggerUtils.e(throwable.getMessage());
                CommonUtils.getInstance().showToast(getBaseActivity(), "There was an error in processing your request. Please try again.");
                hideProgressDialog();
            }

            @Override
            public void onSuccess(String fcmToken) {

                // The call runs on the io scheduler and its callbacks run on the main thread,
                // where the dialog, toasts and navigation touch views.
                apiService.getWalletApiService().getUserApis()
                        .sendResetPasswordEmail(emailAddress)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<GenericHttpResponse<RalvaRelUserDto>>() {
                            @Override
                            public void onComplete() {
                                // Releases the observer once the response stream ends.
                                dispose();

                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                hideProgressDialog();
                                CommonUtils.getInstance().showToast(getBaseActivity(), "There was an error in processing your request. Please try again.");
                            }

                            @Override
                            public void onNext(@NonNull GenericHttpResponse<RalvaRelUserDto> httpResponse) {
                                // A response without data, or one arriving after the fragment has
                                // lost its activity, is treated as a failure: the dialog is hidden
                                // and a generic toast is shown.
                                if (httpResponse.getData() != null && getActivity() != null) {
                                    // Stored so later screens can read this user.
                                    // ResetPasswordFragment takes the user id from it.
                                    UserService.getInstance().setRalvaRelUserDto(httpResponse.getData());


                                    ResetPasswordResultDialog.Builder builder = new ResetPasswordResultDialog.Builder(getBaseActivity());
                                    // The address is substituted into the
                                    // reset_password_otp_notification string through
                                    // String.format.
                                    builder.setDescription(String.format(getString(R.string.reset_password_otp_notification), emailAddress));
                                    builder.email = emailAddress;
                                    builder.setOnPositiveClickListener("OK", (() -> {
                                        builder.dismiss();
                                        /******************** Navigate to OTP verification ********************/
                                        Fragment fragment = new OtpVerificationFragment();
                                        Bundle bundle = new Bundle();
                                        // The navigate_to flag tells OtpVerificationFragment which
                                        // flow it is verifying. The replacement is added to the
                                        // back stack, so back returns here.
                                        bundle.putSerializable("navigate_to", IntentFlags.RESET_PASSWORD_VERIFICATION);
                                        fragment.setArguments(bundle);

                                        FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());


                                    }));
                                    builder.build();
                                    builder.show();
                                    hideProgressDialog();
                                } else {
                                    hideProgressDialog();
                                    CommonUtils.getInstance().showToast(getBaseActivity(), "There was an error in processing your request. Please try again.");
                                }

                            }
                        });

            }
        });

    }








    /********************************************** VALIDATION METHODS *********************************************************/
    private void setValidators() {
        // The guards cover calls made before onCreate or after teardown. Inputs are registered
        // before adjustValidators configures them against the binding.
        if (forgotPasswordViewModel != null && binder != null) {
            forgotPasswordViewModel.setInputsForValidation(binder.emailEditText);
            forgotPasswordViewModel.adjustValidators(binder);
        }
    }


    private void unBindErrorValidatorsOnLifecycle() {
        if (binder != null) {
            binder.emailInputLayout.setErrorEnabled(false);
            binder.unbind();
        }
    }


    private void onDetachView() {
        unBindErrorValidatorsOnLifecycle();
        // Passes teardown on to the view model after the binding has been released.
        if (forgotPasswordViewModel != null) forgotPasswordViewModel.onDestroy();
    }


}
