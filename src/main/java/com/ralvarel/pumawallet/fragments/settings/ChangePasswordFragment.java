/*
 * Lets a signed-in user set a new password after the view model's input validation passes, and
 * follows one of two paths depending on the white-label flag. In the normal path, the
 * confirm-field text is hashed and sent with the current user id to the wallet API on an IO
 * thread. The result comes back on the main thread, and the plain text is then saved through
 * PreferencesManagerUtils. In the white-label path, no request is made: the password is only
 * stored locally and a success dialog is shown. The progress dialog opened on tap is closed on
 * every exit, whether validation fails, the save fails, the request errors or the save succeeds.
 */
package com.ralvarel.pumawallet.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentChangePasswordBinding;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.models.GenericHttpResponse;
import com.ralvarel.pumawallet.models.api.requests.account.UpdateUserPasswordDto;
import com.ralvarel.pumawallet.models.api.responses.account.RalvaRelUserDto;
import com.ralvarel.pumawallet.services.AuthService;
import com.ralvarel.pumawallet.services.UserService;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.viewmodel.ChangePasswordViewModel;
import com.ralvarel.pumawallet.widgets.dialogs.GeneralPositiveAlertDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ChangePasswordFragment extends MainActivityInjectedFragment {

    /**
     * Data-binding object for the inflated layout. It is set in onCreateView and used by every
     * helper that touches views.
     */
    private FragmentChangePasswordBinding binder;

    /**
     * Scoped to this fragment by ViewModelProvider in onCreate. It must exist before onCreateView,
     * because setValidators reads it there.
     */
    private ChangePasswordViewModel changePasswordViewModel;

    /**
     * Sets the title and wires the left nav button to the activity's back handling.
     */
    private void attachFrameLayouts() {
        binder.navBar.navBarTitle.setText(R.string.change_password);
        binder.navBar.navLeft.setOnClickListener(v -> mainActivity.onBackPressed());
    }

    /**
     * Validation is checked again here, so a call that bypasses onChangePassword still cannot save
     * invalid input. On failure only the progress dialog is closed, and any error display is left
     * to the view model.
     */
    private void changePassword() {

        if (changePasswordViewModel.isValidationSuccessful() == UserInformationEnum.ValidSuccess) {

            // The non-white-label path changes the password on the server first and stores it
            // locally only after a response arrives.
            if (!AuthService.getInstance().isWhiteLabel()) {
                //Update password for user here

                apiService.getWalletApiService().getUserApis()
                        .resetUserPassword(new UpdateUserPasswordDto(UserService.getInstance()
                                .getRalvaRelUserDto().getUserId(),
                                CommonUtils.getInstance()
                                        .getHashedString(binder.confirmNewPasswordEditText.getText().toString())))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<GenericHttpResponse<RalvaRelUserDto>>() {

                            @Override
                            public void onNext(@NonNull GenericHttpResponse<RalvaRelUserDto> ralvaRelUserDto) {
                                try {
                                    // The un-hashed confirm text is stored, while the server
                                    // received its hash. A null return means the local save
                                    // failed.
                                    String storedPassword = PreferencesManagerUtils.changePassword(mainApplication.getApplicationContext(),
                                            binder.confirmNewPasswordEditText.getText().toString());
                                    // Closed before branching, so both the error toast and the
                                    // back navigation happen with no spinner showing.
                                    hideProgressDialog();
                                    if (storedPassword == null) {
                                        CommonUtils.getInstance().showToast(mainActivity, "There was an error in processing your request. Please try again.");
                                        return;
                                    }
                                    // Success in this path pops the screen with no confirmation
                                    // dialog.
                                    mainActivity.onBackPressed();
                                } catch (Exception exception) {
                                    // Any exception here is swallowed after closing the spinner,
                                    // so the user stays on the screen with no message.
                                    exception.printStackTrace();
                                    hideProgressDialog();
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // Network or server errors close the spinner and show the same
                                // generic toast as a failed local save.
                                hideProgressDialog();
                                CommonUtils.getInstance().showToast(mainActivity, "There was an error in processing your request. Please try again.");
                            }

                            @Override
                            public void onComplete() {
                                // Disposes the observer once the single response stream finishes.
                                dispose();
                            }
                        });

            }else if (AuthService.getInstance().isWhiteLabel()){
                // The white-label path skips the API and only updates the locally stored password.
                String storedPassword = PreferencesManagerUtils.changePassword(mainApplication.getApplicationContext(),
                        binder.confirmNewPasswordEditText.getText().toString());
                hideProgressDialog();
                if (storedPassword == null) {
                    CommonUtils.getInstance().showToast(mainActivity, "There was an error in processing your request. Please try again.");
                    return;
                }
                // The screen is left only when the user taps OK, which dismisses the dialog and
                // then navigates back.
                GeneralPositiveAlertDialog.Builder dialogBuilder = new GeneralPositiveAlertDialog.Builder(mainActivity);
                dialogBuilder.setTitle(getString(R.string.success_message));
                dialogBuilder.setMessage(getString(R.string.password_changed_succesfully));
                dialogBuilder.setOnPositiveClickListener(getString(R.string.ok), () -> {
                    dialogBuilder.dismiss();
                    mainActivity.onBackPressed();
                });
                dialogBuilder.setRootBackgroundColor(R.attr.colorSurface);
                dialogBuilder.build();
                dialogBuilder.show();
            }
        } else {
            hideProgressDialog();
        }
    }

    /**
     * The confirm button is the only trigger for a password change.
     */
    private void listeners() {
        binder.confirm.setOnClickListener(this::onChangePassword);
    }

    /**
     * Shows the spinner before validating, so each branch below is responsible for hiding it
     * again.
     */
    private void onChangePassword(View view) {
        showProgressDialog();
        if (changePasswordViewModel.isValidationSuccessful() == UserInformationEnum.ValidSuccess) {
            changePassword();
        } else {
            hideProgressDialog();
        }
    }

    /**
     * Shared cleanup for both onDestroyView and onDetach.
     */
    private void onDetachView() {
        unBindErrorValidatorsOnLifecycle();
    }

    /**
     * Both null checks matter because this can run before the view model or the binding exist. The
     * fields are passed in the order new, confirm, current, and then the view model adjusts its
     * validators against the binding.
     */
    private void setValidators() {
        if (changePasswordViewModel != null && binder != null) {
            changePasswordViewModel.setInputsForValidation(binder.newPasswordEditText, binder.confirmNewPasswordEditText, binder.currentPasswordEditText);
            changePasswordViewModel.adjustValidators(binder);
        }
    }

    /**
     * Turns off error display on all three input layouts before releasing the binding.
     */
    private void unBindErrorValidatorsOnLifecycle() {
        if (binder != null) {
            binder.currentPasswordInputLayout.setErrorEnabled(false);
            binder.newPasswordInputLayout.setErrorEnabled(false);
            binder.confirmPasswordInputLayout.setErrorEnabled(false);
            binder.unbind();
        }
    }

    @Override
    protected void initView(View view) {
        listeners();
        attachFrameLayouts();
        setValidators();
        unBindErrorValidatorsOnLifecycle();
    }

    @LayoutRes
    public int layoutRes() {
        return R.layout.fragment_change_password;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changePasswordViewModel = new ViewModelProvider(this).get(ChangePasswordViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container. The fragment manager adds the returned root
        // itself.
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        initView(binder.getRoot());
        return binder.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onDetachView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onDetachView();
    }
}
