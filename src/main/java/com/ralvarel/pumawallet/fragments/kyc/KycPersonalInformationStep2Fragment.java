/*
 * Collects the user's address, city, postal code and country as the second KYC
 * personal-information step, then starts identity verification through the verification SDK. The
 * fields are prefilled from the user DTO held by UserService, and the country comes back from
 * KycCountriesFragment through onCountrySelected. When Next is pressed and the view model's
 * validators pass, the address is saved to the DTO and sent to the backend. KYC details are then
 * fetched, and the returned KYC id and callback URL feed the request built by getRequestObject and
 * its setup helpers. The SDK callback sets isKycSubmitted, which onResume or the polling callback
 * uses to route to sign-in, wallet setup or home.
 */
package com.ralvarel.pumawallet.fragments.kyc;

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
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentKycPersonalInformationStep2Binding;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.fragments.auth.SignInFragment;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.fragments.setupWallet.SetupWalletFragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.interfaces.OnCountrySelectedListener;
import com.ralvarel.pumawallet.models.CountryModel;
import com.ralvarel.pumawallet.models.GenericHttpResponse;
import com.ralvarel.pumawallet.models.api.requests.kyc.ExtendedPersonalInformationDto;
import com.ralvarel.pumawallet.models.api.responses.kyc.KycDetailsDto;
import com.ralvarel.pumawallet.models.api.responses.kyc.KycDetailsExtendedDto;
import com.ralvarel.pumawallet.services.UserService;
import com.ralvarel.pumawallet.services.firebase.FirebaseAnalyticsService;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.KeyboardUtils;
import com.ralvarel.pumawallet.utils.LanguageProviderUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.viewmodel.onBoardingKyc.AddressVerificationViewModel;
import com.solvania.sdk.Shuftipro;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the country listener when it opens KycCountriesFragment, so the picked
 * country is delivered back to this same instance.
 */
public class KycPersonalInformationStep2Fragment extends BaseActivityInjectedFragment implements OnCountrySelectedListener {
    /**
     * Viewmodel class associated with this fragment
     */
    private AddressVerificationViewModel addressVerificationViewModel;

    /**
     * Data binder class associated with fragment layout
     */
    private FragmentKycPersonalInformationStep2Binding binder;

    /**
     * Instance of selected country.
     */
    private CountryModel selectedCountry;

    /**
     * Set only from the SDK callback, after an accepted or declined event or after backend polling
     * completes; once true, every onResume routes away from this screen.
     */
    private boolean isKycSubmitted;

    /**
     * Builds the verification request from the reference and callback URL that getKycDetails
     * returned. Returns null if any put or lookup here throws, and triggerShuftiSdk then starts
     * nothing.
     */
    @Nullable
    private JSONObject getRequestObject(String reference, String callBackURL) {
        JSONObject request = new JSONObject();
        try {
            request.put("reference", reference);
            // The app locale is uppercased, so "en" is sent as "en".toUpperCase(), that is "EN".
            request.put("language", LanguageProviderUtils.getInstance().getAppLocale().toUpperCase());
            request.put("email", UserService.getInstance().getRalvaRelUserDto().getEmail());
            request.put("allow_retry", "1");
            request.put("callback_url", callBackURL);
            request.put("redirect_url", "");
            request.put("verification_mode", "image_only");
            request.put("show_consent", "1");
            request.put("show_privacy_policy", "1");
            request.put("show_results", "0");
            request.put("show_feedback_form", "0");
            // Each helper adds its own section (document, face, address) and catches its own
            // exception, so a failure inside one drops that section but the request is still
            // returned.
            setupIdentityValidation(request);
            setupSelfieDocument(request);
            setupAddressValidation(request);
            return request;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Runs on the UI thread via runOnUiThread and uses the same routing as the result screen's
     * button. A logged-out user goes to sign-in, a logged-in user with no stored encrypted
     * mnemonic goes to wallet setup, and anyone else goes home, each time through the
     * back-stack-clearing replace helper.
     */
    private void handleKycResultRedirection() {
        getBaseActivity().runOnUiThread(() -> {
            if (!MainApplication.getInstance().isLoggedIn()) {
                // If the user is not logged in, navigate to the sign-in screen
                FragmentHelper.replaceAndInitFragmentWithBackStackClearingAsync(new SignInFragment(),
                        getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
            } else {

                // this means currently user is logged in so proceed with setup wallet flow
                String encMnemonic = PreferencesManagerUtils.getEncryptedMnemonic();
                // Null and empty are treated alike as no encrypted mnemonic stored.
                if (encMnemonic == null || encMnemonic.isEmpty()) {
                    // show setup wallet screen
                    FragmentHelper.replaceAndInitFragmentWithBackStackClearingAsync(new SetupWalletFragment(),
                            getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
                } else {
                    FragmentHelper.replaceAndInitFragmentWithBackStackClearingAsync(new HomeFragment(),
                            getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
                }
            }

        });
    }

    @LayoutRes
    private int layoutRes() {
        return R.layout.fragment_kyc_personal_information_step_2;
    }

    /**
     * Runs from onCreateView after binder is assigned. Each field is prefilled only when the
     * stored value is non-empty, so blanks never replace what the layout shows.
     */
    @Override
    protected void initView(View view) {
        if (!TextUtils.isEmpty(UserService.getInstance().getRalvaRelUserDto().getAddress())) {
            binder.addressEditText.setText(UserService.getInstance().getRalvaRelUserDto().getAddress());
        }
        if (!TextUtils.isEmpty(UserService.getInstance().getRalvaRelUserDto().getCity())) {
            binder.cityStateEditText.setText(UserService.getInstance().getRalvaRelUserDto().getCity());
        }
        if (!TextUtils.isEmpty(UserService.getInstance().getRalvaRelUserDto().getPostalCode())) {
            binder.postCodeEditText.setText(UserService.getInstance().getRalvaRelUserDto().getPostalCode());
        }
        if (!TextUtils.isEmpty(UserService.getInstance().getRalvaRelUserDto().getCountry())) {
            // The CountryModel is built from the stored string alone.
            // navigateToIdentityVerification rejects it unless getIsPopulated reports true.
            selectedCountry = new CountryModel(UserService.getInstance().getRalvaRelUserDto().getCountry());
            binder.setSelectedCountry(selectedCountry);
        }
        // setup app bar
        binder.navbar.icNavLeft.setImageResource(R.drawable.ic_left_arrow_white);
        binder.navbar.icNavLeft.setVisibility(View.VISIBLE);
        binder.navbar.icNavRight.setVisibility(View.GONE);
        binder.navbar.icAppLogo.setVisibility(View.VISIBLE);
        binder.navbar.navbarDivider.setVisibility(View.GONE);

        // call listeners
        listeners();
        // Needs both the binder inflated in onCreateView and the view model created in onCreate,
        // so it has to come after both.
        setValidators();
    }

    /**
     * Forwards to the activity's back handling and returns false.
     */
    @Override
    public boolean onBackPressed() {
        getBaseActivity().onBackPressed();
        return false;
    }

    /**
     * Ignores a null country or one with an empty name. Here the DTO's country gets
     * countryIsoCode3; navigateToIdentityVerification later overwrites that field with
     * countryName.
     */
    @Override
    public void onCountrySelected(CountryModel countryModel) {
        if (countryModel != null && !ExtensionUtils.isEmpty(countryModel.countryName)) {
            selectedCountry = countryModel;
            binder.setSelectedCountry(countryModel);
            UserService.getInstance().getRalvaRelUserDto().setCountry(selectedCountry.countryIsoCode3);
            KeyboardUtils.hideKeyboard(getBaseActivity().findViewById(getFragmentContainerViewId()), getActivity());
        }
    }

    /**
     * It creates view model class instance on fragment creation.
     *
     * @param savedInstanceState If the fragment is being re-created from
     *                           a previous saved state, this is the state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Creating the view model here, before onCreateView, guarantees that setValidators in
        // initView finds it non-null.
        super.onCreate(savedInstanceState);
        // create view model
        addressVerificationViewModel = new ViewModelProvider(this).get(AddressVerificationViewModel.class);
    }

    /**
     * Method called on fragment resume state. Handles navigation if KYC has been submitted.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Check if KYC submission is complete and navigate accordingly
        if (isKycSubmitted) {
            handleKycResultRedirection();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView reads binder, so this assignment must happen before it is called.
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        binder.setLifecycleOwner(this);
        initView(binder.getRoot());
        return binder.getRoot();
    }

    /**
     * Wires the back arrow, the Next button and the country field; tapping the country field opens
     * the picker instead of the keyboard.
     */
    private void listeners() {
        binder.navbar.icNavLeft.setOnClickListener(view -> getBaseActivity().onBackPressed());
        binder.nextButton.setOnClickListener(this::onNext);
        binder.countryEditText.setOnClickListener(this::setCountriesFragment);
    }

    /**
     * Shows the progress dialog first. Every exit that doesn't reach the SDK hides it: a failed
     * validation does so silently, and every other failure also shows the generic error toast.
     */
    private void navigateToIdentityVerification() {
        showProgressDialog();
        // The analytics event is logged on every attempt, before validation runs.
        FirebaseAnalyticsService.getInstance().submitEvent(getBaseActivity(), "clicked_submit_pis_2");
        // Relies on the validators attached in setValidators; any result other than ValidSuccess
        // stops here.
        if (addressVerificationViewModel.isValidationSuccessful() == UserInformationEnum.ValidSuccess) {
            try {
                // selectedCountry is null when no country was stored or picked. The exception from
                // this call then lands in the catch below, which shows the generic error.
                if (selectedCountry.getIsPopulated()) {

                    // The typed values are written into the shared DTO before the request is sent,
                    // so they stay there even if it fails. setupAddressValidation later reads the
                    // address and postal code back from this DTO.
                    UserService.getInstance().getRalvaRelUserDto().setAddress(binder.addressEditText.getText().toString());
                    UserService.getInstance().getRalvaRelUserDto().setCity(binder.cityStateEditText.getText().toString());
                    UserService.getInstance().getRalvaRelUserDto().setPostalCode(binder.postCodeEditText.getText().toString());
                    // The DTO keeps the country name, while the update request carries both
                    // countryIsoCode2 and countryIsoCode3.
                    UserService.getInstance().getRalvaRelUserDto().setCountry(selectedCountry.countryName);

                    // Work runs on the io scheduler and results arrive on the main thread, so the
                    // callbacks can touch dialogs and toasts.
                    apiService.getWalletApiService().getKycApis()
                            .updatePersonalInformation(UserService.getInstance().getRalvaRelUserDto().getUserId(), new ExtendedPersonalInformationDto(UserService.getInstance().getRalvaRelUserDto().getFirstName(), UserService.getInstance().getRalvaRelUserDto().getLastName(), UserService.getInstance().getRalvaRelUserDto().getDob(), binder.addressEditText.getText().toString(), binder.cityStateEditText.getText().toString(), binder.postCodeEditText.getText().toString(), selectedCountry.countryIsoCode2, selectedCountry.countryIsoCode3))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DisposableObserver<GenericHttpResponse<KycDetailsDto>>() {
                                @Override
                                public void onNext(@NonNull GenericHttpResponse<KycDetailsDto> response) {
                                    // KYC details are fetched only after the update emits a
                                    // response; the content of the update response itself is not
                                    // checked.
                                    apiService.getWalletApiService().getKycApis().getKycDetails(UserService.getInstance().getRalvaRelUserDto().getUserId())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new DisposableObserver<GenericHttpResponse<KycDetailsExtendedDto>>() {
                                                @Override
                                                public void onNext(@NonNull GenericHttpResponse<KycDetailsExtendedDto> response) {
                                                    // If the response has no data, the SDK is not
                                                    // started and the error is shown as on a failed call.
                                                    if (response.getData() != null) {
                                                        // Stores the fetched details in UserService before
                                                        // the SDK starts.
                                                        UserService.getInstance().setKycDetailsExtendedDto(response.getData());
                                                        // Flags the SDK as running; the SDK callback clears
                                                        // the flag after a final event or after backend
                                                        // polling completes.
                                                        MainApplication.getInstance().isShuftiSdkRunning(true);
                                                        // The KYC id becomes the request's reference, and
                                                        // the callback URL is passed through unchanged.
                                                        triggerShuftiSdk(response.getData().getKycID(), response.getData().getCallbackUrl());
                                                    } else {
                                                        hideProgressDialog();
                                                        showToast(getString(R.string.something_went_wrong));
                                                    }
                                                }

                                                @Override
                                                public void onError(@NonNull Throwable e) {
                                                    hideProgressDialog();
                                                    showToast(getString(R.string.something_went_wrong));
                                                }

                                                @Override
                                                public void onComplete() {
                                                    // Releases this observer once the details stream
                                                    // completes.
                                                    dispose();
                                                }
                                            });
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    hideProgressDialog();
                                    showToast(getString(R.string.something_went_wrong));
                                }

                                @Override
                                public void onComplete() {
                                    // Releases this observer once the update stream completes.
                                    dispose();
                                }
                            });
                } else {
                    hideProgressDialog();
                    showToast(getString(R.string.something_went_wrong));
                }
            } catch (Exception e) {
                e.printStackTrace();
                hideProgressDialog();
                showToast(getString(R.string.something_went_wrong));
            }
        } else {
            hideProgressDialog();
        }
    }

    /**
     * The clicked view is ignored; every press runs the full submit flow again.
     */
    private void onNext(View view) {
        navigateToIdentityVerification();
    }

    /**
     * Hides the keyboard, then pushes the country picker onto the back stack with this fragment as
     * its listener. Any exception is only printed, and the user stays on this screen.
     */
    private void setCountriesFragment(View view) {
        try {
            KeyboardUtils.hideKeyboard(getBaseActivity().findViewById(getFragmentContainerViewId()), getActivity());
            FragmentHelper.replaceAndInitFragmentWithBackStack(new KycCountriesFragment(this), getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the four inputs to the view model and lets it attach its validators to the binding;
     * isValidationSuccessful later reads their state.
     */
    private void setValidators() {
        addressVerificationViewModel.setInputsForValidation(binder.addressEditText, binder.cityStateEditText, binder.postCodeEditText, binder.countryEditText);
        addressVerificationViewModel.adjustValidators(binder);
    }

    /**
     * Adds the address section with the first and last name from the DTO, no back side proof, and
     * bank statements or utility bills as accepted documents. A JSONException drops this section,
     * but the caller still returns the request.
     */
    private void setupAddressValidation(@NonNull JSONObject request) {
        try {
            /*
             * Supported types:
             * utility_bill: Community Proof of Address
             * bank_statement: Bank Proof of Address
             */
            List<String> addressDocumentTypes = new ArrayList<>();
            addressDocumentTypes.add("bank_statement");
            addressDocumentTypes.add("utility_bill");
            JSONObject name = new JSONObject();
            name.put("first_name", UserService.getInstance().getRalvaRelUserDto().getFirstName());
            name.put("last_name", UserService.getInstance().getRalvaRelUserDto().getLastName());
            JSONObject address = new JSONObject();
            address.put("name", name);
            // Joins the address and postal code with a comma: "12 Main St" and "1000" give "12
            // Main St, 1000". City and country are not included here.
            address.put("full_address", UserService.getInstance().getRalvaRelUserDto().getAddress() + ", " + UserService.getInstance().getRalvaRelUserDto().getPostalCode());
            address.put("backside_proof_required", "0");
            // The JSONArray keeps the list order, bank_statement then utility_bill.
            address.put("supported_types", new JSONArray(addressDocumentTypes));
            request.put("address", address);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the document section with the first and last name and date of birth from the DTO, plus
     * the three accepted identity document types. A JSONException drops this section, and the
     * request is still returned.
     */
    private void setupIdentityValidation(@NonNull JSONObject request) {
        try {
            /*
             * Supported types:
             * id_card : Identity card
             * passport : Passport
             * driving_license : Driving license
             */
            List<String> identityDocumentTypes = new ArrayList<>();
            identityDocumentTypes.add("id_card");
            identityDocumentTypes.add("passport");
            identityDocumentTypes.add("driving_license");
            JSONObject name = new JSONObject();
            name.put("first_name", UserService.getInstance().getRalvaRelUserDto().getFirstName());
            name.put("last_name", UserService.getInstance().getRalvaRelUserDto().getLastName());
            JSONObject document = new JSONObject();
            document.put("name", name);
            document.put("dob", UserService.getInstance().getRalvaRelUserDto().getDob());
            document.put("supported_types", new JSONArray(identityDocumentTypes));
            request.put("document", document);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds an empty face object to ask for selfie validation; no options are set inside it.
     */
    private void setupSelfieDocument(@NonNull JSONObject request) {
        // Selfie validation
        JSONObject face = new JSONObject();
        try {
            request.put("face", face);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds basic-auth credentials from the Shufti config in Firebase Remote Config, fixed extra
     * parameters and the request, then starts verification on the base activity. If
     * getRequestObject returns null, or a JSONException occurs while building these objects, the
     * SDK is not started.
     */
    private void triggerShuftiSdk(String reference, String callbackUrl) {
        try {
            Shuftipro shuftiproInstance = Shuftipro.getInstance();

            // authentication object
            JSONObject auth = new JSONObject();
            auth.put("auth_type", "basic_auth");
            auth.put("client_Id", FirebaseRemoteConfigService.getInstance().getShuftiConfig().getClientId());
            auth.put("secret_key", FirebaseRemoteConfigService.getInstance().getShuftiConfig().getSecretKey());

            // extra parameters
            JSONObject extraParams = new JSONObject();
            extraParams.put("open_webview", true);
            extraParams.put("asyncRequest", false);
            extraParams.put("captureEnabled", false);

            // get request object
            JSONObject request = getRequestObject(reference, callbackUrl);
            if (request != null) {
                shuftiproInstance.shuftiproVerification(request, auth, extraParams, getBaseActivity(), stringStringMap -> {
                    // Callbacks without an event key, or with a null event, are ignored.
                    if (stringStringMap.containsKey("event") && stringStringMap.get("event") != null) {
                        // An accepted or declined event counts as a final result. The flag is set
                        // and the SDK marked as stopped, and the redirect waits for onResume when
                        // the SDK screen closes.
                        if (stringStringMap.get("event").equalsIgnoreCase("verification.declined") || stringStringMap.get("event").equalsIgnoreCase("verification.accepted")) {
                            // update flag
                            isKycSubmitted = true;
                            MainApplication.getInstance().isShuftiSdkRunning(false);
                        } else {
                            // Any other event asks the backend to start polling, and the flag is
                            // set only once that call completes.
                            apiService.getWalletApiService().getKycApis()
                                    .triggerBackendPolling()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new DisposableObserver<GenericHttpResponse>() {
                                        @Override
                                        public void onComplete() {
                                            isKycSubmitted = true;
                                            MainApplication.getInstance().isShuftiSdkRunning(false);
                                            // Already back from the SDK, onResume has passed, so
                                            // the redirection happens here.
                                            if (isResumed()) {
                                                handleKycResultRedirection();
                                            }
                                            dispose();
                                        }

                                        @Override
                                        public void onError(@NonNull Throwable e) {
                                            // On failure isKycSubmitted stays false, so this
                                            // screen remains and only the dialog is hidden.
                                            hideProgressDialog();
                                            LoggerUtils.e("Failed to trigger backend polling.");
                                        }

                                        @Override
                                        public void onNext(@NonNull GenericHttpResponse response) {
                                            // An unsuccessful response is only logged; onComplete
                                            // still runs when the stream completes and marks the
                                            // KYC as submitted.
                                            if (!response.getSuccess()) {
                                                LoggerUtils.e("Failed to trigger backend polling.");
                                            }
                                        }
                                    });
                        }
                    }
                });
            }
        } catch (JSONException e) {
            // A JSONException while building auth or extra parameters is printed, and verification
            // is not started.
            e.printStackTrace();
        }
    }
}
