/*
 * Lets the user set a password for a white-label account. The view model validates the new and
 * confirm password fields; on ValidSuccess the confirm field's text is stored encrypted through
 * PreferencesManagerUtils, and SetupWalletFragment replaces this screen. initView attaches the
 * validators, and unBindErrorValidatorsOnLifecycle turns off error display on both fields and
 * unbinds the layout. That step runs at the end of initView and again from onDestroyView and
 * onDetach.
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
import androidx.lifecycle.ViewModelProvider;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentSetupWhiteLabelAccountBinding;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.fragments.setupWallet.SetupWalletFragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.viewmodel.SetupWhiteLabelAccountViewModel;

public class SetupWhiteLabelAccount extends BaseActivityInjectedFragment {

    /**
     * Scoped to this fragment in onCreate; it holds the inputs and validators and decides whether
     * validation passed.
     */
    private SetupWhiteLabelAccountViewModel setupWhiteLabelAccountViewModel;

    private FragmentSetupWhiteLabelAccountBinding binder;

    @LayoutRes
    public int layoutRes() {
        return R.layout.fragment_setup_white_label_account;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWhiteLabelAccountViewModel = new ViewModelProvider(this).get(SetupWhiteLabelAccountViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without a parent attachment; initView runs before the root is returned.
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        initView(binder.getRoot());
        return binder.getRoot();
    }

    @Override
    protected void initView(View view) {
        listeners();
        setValidators();
        unBindErrorValidatorsOnLifecycle();
    }

    private void listeners() {
        binder.confirm.setOnClickListener(v -> {
            setupWhiteLabelAccount(v);
        });
    }

    /**
     * Moves to wallet setup with the back-stack-clearing replace helper.
     */
    private void navigateToNext() {
        FragmentHelper.replaceAndInitFragmentWithBackStackClearing(new SetupWalletFragment(),
                getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onDetachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onDetachView();
    }

    private void onDetachView() {
        unBindErrorValidatorsOnLifecycle();
    }

    private void setValidators() {
        // Does nothing if the view model or binding is not ready yet.
        if (setupWhiteLabelAccountViewModel != null && binder != null) {
            setupWhiteLabelAccountViewModel.setInputsForValidation(
                    binder.newPasswordEditText,
                    binder.confirmPasswordEditText
            );
            setupWhiteLabelAccountViewModel.adjustValidators(binder);
        }
    }

    private void setupWhiteLabelAccount(View view) {
        // Any result other than ValidSuccess leaves this screen as it is and stores nothing.
        UserInformationEnum  userInformationEnum = setupWhiteLabelAccountViewModel.isValidationSuccessful();
        if (userInformationEnum == UserInformationEnum.ValidSuccess) {
            // The confirm field's text is the value that gets stored, through the application
            // context.
            PreferencesManagerUtils.setEncryptedPassword(mainApplication.getApplicationContext(),
                    binder.confirmPasswordEditText.getText().toString());
            navigateToNext();
        }
    }

    private void unBindErrorValidatorsOnLifecycle() {
        // Skips everything when no view has been inflated.
        if (binder != null) {
            binder.newPasswordInputLayout.setErrorEnabled(false);
            binder.confirmPasswordInputLayout.setErrorEnabled(false);
            binder.unbind();
        }
    }
}
