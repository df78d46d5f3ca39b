/*
 * Collects a buyer's contact and address details as the first step of an over-the-counter crypto
 * purchase, then hands them to the second step. The view model validates the seven text inputs
 * that setValidators registers with it. Tapping the country field opens a country picker, which
 * reports back through onCountrySelected. The next button moves on only when validation passes,
 * passing the form values and the chosen country to BuyCryptoViaOtcStep2Fragment as arguments.
 */
package com.ralvarel.pumawallet.fragments.buyCrypto.otc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentBuyCryptoViaOtcStep1Binding;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.fragments.kyc.KycCountriesFragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.interfaces.OnCountrySelectedListener;
import com.ralvarel.pumawallet.models.CountryModel;
import com.ralvarel.pumawallet.models.buyCrypto.OtcInformationModel;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.KeyboardUtils;
import com.ralvarel.pumawallet.viewmodel.buy_crypto.OtcStep1ViewModel;

public class BuyCryptoViaOtcStep1Fragment extends BaseActivityInjectedFragment implements OnCountrySelectedListener {

    private FragmentBuyCryptoViaOtcStep1Binding binder;
    private OtcStep1ViewModel otcStep1ViewModel;
    /**
     * Stays null until onCountrySelected accepts a model with a non-empty name.
     */
    private CountryModel countryModel;

    public BuyCryptoViaOtcStep1Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // survives configuration changes.
        otcStep1ViewModel = new ViewModelProvider(this).get(OtcStep1ViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        // Lets LiveData-backed expressions in the layout follow this fragment's lifecycle.
        binder.setLifecycleOwner(this);
        initView(binder.getRoot());
        return binder.getRoot();
    }

    @Override
    protected void initView(View view) {
        binder.navBar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navBar.icAppLogo.setVisibility(View.GONE);
        binder.navBar.navTitle.setVisibility(View.VISIBLE);
        binder.navBar.navbarDivider.setVisibility(View.GONE);
        binder.navBar.icNavLeft.setImageResource(R.drawable.ic_left_arrow);
        binder.navBar.navTitle.setText(getString(R.string.buy_crypto));

        // The back arrow goes through the host activity's back handling rather than popping the
        // fragment directly.
        binder.navBar.navLeftContainer.setOnClickListener(v -> getBaseActivity().onBackPressed());

        listeners();

        setValidators();

        unBindErrorValidatorsOnLifecycle();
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

    /**
     * Reached from both onDestroyView and onDetach, so it can run twice; the null check in
     * unBindErrorValidatorsOnLifecycle covers a binding that is already gone.
     */
    private void onDetachView() {
        unBindErrorValidatorsOnLifecycle();
    }

    @LayoutRes
    private int layoutRes() {
        return R.layout.fragment_buy_crypto_via_otc_step_1;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void listeners() {
        binder.nextButton.setOnClickListener(this::onNext);

        binder.countryEditText.setOnClickListener(this::setCountriesFragment);
    }

    /**
     * The progress dialog is hidden on both the failed-validation return and after the
     * transaction.
     */
    private void onNext(View view) {
        showProgressDialog();
        // Any validation result other than ValidSuccess stops the step.
        if (otcStep1ViewModel.isValidationSuccessful() != UserInformationEnum.ValidSuccess) {
            hideProgressDialog();
            return;
        }

        Fragment fragment = new BuyCryptoViaOtcStep2Fragment();
        // Field order must match the constructor: name, email, address 1, address 2, city/state,
        // post code, country.
        OtcInformationModel otcStep1InformationModel = new OtcInformationModel(
                binder.fullNameEditText.getText().toString(),
                binder.emailAddressEditText.getText().toString(),
                binder.address1EditText.getText().toString(),
                binder.address2EditText.getText().toString(),
                binder.cityStateEditText.getText().toString(),
                binder.postCodeEditText.getText().toString(),
                binder.countryEditText.getText().toString()
        );
        Bundle bundle = new Bundle();
        bundle.putParcelable("OTC_STEP1_INFORMATION", otcStep1InformationModel);
        // If no country was ever picked, this entry holds null.
        bundle.putSerializable("SELECTED_COUNTRY", countryModel);
        fragment.setArguments(bundle);

        FragmentHelper.replaceAndInitFragmentWithBackStack(fragment,
                getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
        hideProgressDialog();

    }

    private void setCountriesFragment(View view) {
        try {
            KeyboardUtils.hideKeyboard(getBaseActivity().findViewById(getFragmentContainerViewId()), getBaseActivity());
            Fragment fragment = new KycCountriesFragment(this);
            // The picker is added rather than replaced, so this fragment and its entered text stay
            // underneath and receive the selection.
            FragmentHelper.addAndInitFragmentWithBackStack(fragment,
                    getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
        } catch (Exception error) {
            // Failures while opening the picker are printed and swallowed, leaving the form
            // unchanged.
            error.printStackTrace();
        }
    }

    @Override
    public void onCountrySelected(CountryModel model) {
        // Null models or models with an empty name are ignored, keeping any earlier selection.
        if (model != null && !ExtensionUtils.isEmpty(model.countryName)) {
            countryModel = model;
            binder.setSelectedCountry(model);
            KeyboardUtils.hideKeyboard(getBaseActivity().findViewById(getFragmentContainerViewId()), getBaseActivity());
        }
    }

    private void setValidators() {
        // Returns without registering when either the view model or the binding is not yet set.
        if (otcStep1ViewModel == null || binder == null) { return; }
        // Registers the same seven inputs, in the same order, that onNext reads into
        // OtcInformationModel.
        otcStep1ViewModel.setInputsForValidation(binder.fullNameEditText, binder.emailAddressEditText, binder.address1EditText,
                binder.address2EditText, binder.cityStateEditText, binder.postCodeEditText, binder.countryEditText);

        otcStep1ViewModel.adjustValidators(binder);
    }

    /**
     * Turns off the error display on all seven input layouts, then releases the binding's
     * observers.
     */
    private void unBindErrorValidatorsOnLifecycle() {
        if (binder == null) { return; }
        binder.fullNameInputLayout.setErrorEnabled(false);
        binder.emailAddressInputLayout.setErrorEnabled(false);
        binder.address1Input.setErrorEnabled(false);
        binder.address2Input.setErrorEnabled(false);
        binder.cityStateInput.setErrorEnabled(false);
        binder.postCodeInput.setErrorEnabled(false);
        binder.countryInput.setErrorEnabled(false);

        binder.unbind();
    }
}
