/*
 * Shows a utility-provider login form with email and password fields, and moves on to document
 * type selection when the verify button is pressed. The view model is created in onCreate, so it
 * exists when initView runs from onCreateView. initView attaches the click listeners, colours the
 * go back phrase inside the unable-to-verify text, and registers both inputs with the view model's
 * validators. It then turns off error display on both input layouts and unbinds the binding. The
 * verify button navigates without reading the entered credentials.
 */
package com.ralvarel.pumawallet.fragments.kyc;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentKycUtilityProviderLoginBinding;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.viewmodel.onBoardingKyc.VerifyUtilityProviderCredentialsViewModel;

public class KycUtilityProviderLoginFragment extends BaseActivityInjectedFragment {

    /**
     * Binder class associated with this fragment
     */
    private FragmentKycUtilityProviderLoginBinding binder;

    /**
     * Holds validations associated with login page
     */
    private VerifyUtilityProviderCredentialsViewModel verifyUtilityProviderCredentialsViewModel;

    @LayoutRes
    private int layoutRes() {
        return R.layout.fragment_kyc_utility_provider_login;
    }

    /**
     * The listeners and validators are attached before the final step unbinds the binding.
     */
    @Override
    protected void initView(View view) {
        // set listeners
        listeners();

        // highlight the go back part of the unableToVerify textview
        attachFrameLayout();

        // set input fields validators
        setValidators();

        // disable input errors and unbind
        unBindErrorValidatorsOnLifecycle();
    }

    /**
     * Returns false without calling the activity's back handling.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // create view model
        verifyUtilityProviderCredentialsViewModel = new ViewModelProvider(this).get(VerifyUtilityProviderCredentialsViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        binder.setLifecycleOwner(this);
        initView(binder.getRoot());
        return binder.getRoot();
    }

    /**
     * Set listeners
     */
    private void listeners() {
        // Tapping anywhere on the unable-to-verify text goes back, not only on the highlighted
        // phrase.
        binder.unableToVerify.setOnClickListener(view -> getBaseActivity().onBackPressed());
        binder.verifyAddressButton.setOnClickListener(this::onVerifyCredentials);
    }

    /**
     * Adds document type selection to the back stack, so going back from it returns here.
     */
    private void onVerifyCredentials(View view) {
        // proceed to document type selection
        FragmentHelper.replaceAndInitFragmentWithBackStack(new KycDocumentTypeSelectionFragment(), getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
    }

    /**
     * Colours only the first occurrence of the go back string inside the unable-to-verify string
     * with the theme's tertiary text colour. For a phrase of length 7 starting at index 10, the
     * span covers 10 up to 17, with the end exclusive. If the phrase is not found, the text is
     * left as the layout set it.
     */
    private void attachFrameLayout() {
        // get string
        String hyperlinkText = getString(R.string.goback);
        String fullText = getString(R.string.unable_to_verify);
        SpannableString ss = new SpannableString(fullText);

        // check on string
        if (ss.toString().contains(hyperlinkText)) {
            ss.setSpan(new ForegroundColorSpan(resolveColorAttr(getBaseActivity(), android.R.attr.textColorTertiary)),
                    ss.toString().indexOf(hyperlinkText),
                    ss.toString().indexOf(hyperlinkText) + hyperlinkText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binder.unableToVerify.setText(ss, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Adjust validators
     */
    private void setValidators() {
        // Both are normally non-null here, since onCreate and onCreateView set them before
        // initView runs.
        if (verifyUtilityProviderCredentialsViewModel != null && binder != null) {
            verifyUtilityProviderCredentialsViewModel.setInputsForValidation(binder.emailEditText, binder.passwordEditText);
            verifyUtilityProviderCredentialsViewModel.adjustValidators(binder);
        }
    }

    /**
     * Disable input errors and unbind the binding
     */
    private void unBindErrorValidatorsOnLifecycle() {
        // After unbind the binder field still holds the binding object.
        if (binder != null) {
            binder.emailInputLayout.setErrorEnabled(false);
            binder.passwordInputLayout.setErrorEnabled(false);
            binder.unbind();
        }
    }

}
