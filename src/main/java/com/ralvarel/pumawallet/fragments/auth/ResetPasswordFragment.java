/*
 * Lets the user choose a new password and, on success, sends them to sign-in. The view model
 * validates the new-password and confirm fields. On a confirm tap, the confirm field's text is
 * hashed and sent together with the user id held by UserService. When the server answers and a
 * locally encrypted mnemonic exists, the mnemonic is re-encrypted under the new plain password
 * before navigating. If that re-encryption fails, the user stays on this screen and sees an error
 * toast.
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
import androidx.lifecycle.ViewModelProvider;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentCreatePasswordBinding;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.models.GenericHttpResponse;
import com.ralvarel.pumawallet.models.api.requests.account.UpdateUserPasswordDto;
import com.ralvarel.pumawallet.models.api.responses.account.RalvaRelUserDto;
import com.ralvarel.pumawallet.services.UserService;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.viewmodel.ResetPasswordViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ResetPasswordFragment extends BaseActivityInjectedFragment {

    private FragmentCreatePasswordBinding binder;
    private ResetPasswordViewModel resetPasswordViewModel;




    /************************************************ LAYOUT  ************************************************/
    @LayoutRes
    public int layoutRes() {
        return R.layout.fragment_create_password;
    }


    @Override
    protected void initView(View v) {
        this.listeners();
        this.attachFrameLayouts();
        this.setValidators();
        this.unBindErrorValidatorsOnLifecycle();
    }





    /************************************************ LISTENERS  ************************************************/
    private void listeners() {
        // Confirm is the only listener here; the nav bar's back arrow is hidden in
        // attachFrameLayouts.
        binder.confirm.setOnClickListener(this::resetPassword);
    }




    /************************************************ FRAGMENT METHODS  ************************************************/
    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it already exists when onCreateView runs initView, which registers the
        // password fields with it.
        this.resetPasswordViewModel = new ViewModelProvider(this).get(ResetPasswordViewModel.class);
    }


    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        // binder is assigned first because every helper in initView reads it.
        this.initView(binder.getRoot());
        return binder.getRoot();
    }


    @Override
    public void onDestroyView() {
        // Teardown runs from both onDestroyView and onDetach, so onDetachView may run twice on the
        // same binding.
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
        binder.navBar.navBarTitle.setText("Reset Password");
        // INVISIBLE hides the arrow but keeps its space in the layout.
        binder.navBar.navLeft.setVisibility(View.INVISIBLE);
    }


    private void navigateToNext() {
        // Uses FragmentHelper's back-stack-clearing call, unlike the plain back-stack call
        // ForgotPasswordFragment uses to reach OTP verification.
        FragmentHelper.replaceAndInitFragmentWithBackStackClearing(
                new SignInFragment(),
                getFragmentContainerViewId(),
                getBaseActivity().getSupportFragmentManager());
    }


    private void resetPassword(View v) {
        // The dialog is shown before validation, and every ending branch below hides it once:
        // error, both onNext paths, and the invalid-input else.
        showProgressDialog();

        if (resetPasswordViewModel.isValidationSuccessful() == UserInformationEnum.ValidSuccess) {

            // Requires UserService to already hold a user DTO. The server receives only the hashed
            // confirm password, never the plain text.
            UpdateUserPasswordDto dto = new UpdateUserPasswordDto(UserService.getInstance().getRalvaRelUserDto().getUserId(),
                    CommonUtils.getInstance().getHashedString(binder.confirmPasswordEditText.getText().toString()));

            // Subscribed on io and observed on the main thread, so the dialog, toast and
            // navigation run on the UI thread.
            apiService.getWalletApiService().getUserApis()
                    .resetUserPassword(dto)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<GenericHttpResponse<RalvaRelUserDto>>() {
                        @Override
                        public void onComplete() {
                            dispose();

                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            hideProgressDialog();
                            CommonUtils.getInstance().showToast(getBaseActivity(), "There was an error in processing your request. Please try again.");
                        }

                        @Override
                        public void onNext(@NonNull GenericHttpResponse<RalvaRelUserDto> httpResponse) {

                            // Any response that reaches onNext is taken as success. With no stored
                            // encrypted mnemonic, there is nothing local to re-encrypt, so
                            // navigation follows directly. Re-encryption below uses the plain new
                            // password, not the hashed value sent to the server.
                            if (!TextUtils.isEmpty(PreferencesManagerUtils.getEncryptedMnemonic())) {
                                // changePassword returns null when the mnemonic could not be
                                // re-encrypted with the new password.
                                if (PreferencesManagerUtils.changePassword(mainApplication.getApplicationContext(), binder.confirmPasswordEditText.getText().toString()) == null) {
                                    hideProgressDialog();
                                    CommonUtils.getInstance().showToast(getBaseActivity(), "There was an error in processing your request. Please try again.");
                                    return;
                                }
                            }

                            hideProgressDialog();
                            navigateToNext();

                        }
                    });


        } else {
            hideProgressDialog();
        }
    }










    /********************************************** VALIDATION METHODS *********************************************************/
    private void setValidators() {
        if (resetPasswordViewModel != null && binder != null) {
            // Both fields are registered in this order before adjustValidators configures error
            // display on the binding.
            resetPasswordViewModel.setInputsForValidation(binder.newPasswordEditText, binder.confirmPasswordEditText);
            resetPasswordViewModel.adjustValidators(binder);
        }
    }


    private void unBindErrorValidatorsOnLifecycle() {
        if (binder != null) {
            binder.newPasswordInputLayout.setErrorEnabled(false);
            binder.confirmPasswordInputLayout.setErrorEnabled(false);
            // Runs at the end of initView, right after the validators are set, and again on each
            // teardown.
            binder.unbind();
        }
    }


    private void onDetachView() {
        unBindErrorValidatorsOnLifecycle();
    }


}
