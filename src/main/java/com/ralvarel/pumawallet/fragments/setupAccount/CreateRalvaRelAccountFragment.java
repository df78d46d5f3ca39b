/*
 * Runs the account registration screen in one of two modes, chosen in onCreate by whether an
 * encrypted mnemonic is already stored. A new user types email, optional mobile and a password,
 * and an existing user types only email and mobile while the password is read back from
 * preferences. onCreateView inflates the binding, reads the mobile-required flag from remote
 * config, and initView wires click handlers, builds the styled and clickable texts, and hands the
 * edit texts to the active view model for validation. On submit the flow is: validation, terms
 * check, FCM token, register call, then storing the JWT and password, an optional wallet
 * association, a user lookup by email, a merchant link and finally the OTP screen. The network
 * observers share one CompositeDisposable that is cleared when the view is destroyed.
 */
package com.ralvarel.pumawallet.fragments.setupAccount;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentCreateAccountBinding;
import com.ralvarel.pumawallet.enums.AppConstantEnums;
import com.ralvarel.pumawallet.enums.IntentFlags;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.fragments.auth.PrivacyPolicyFragment;
import com.ralvarel.pumawallet.fragments.auth.SignInFragment;
import com.ralvarel.pumawallet.fragments.auth.TermsAndConditionsFragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.models.Callback;
import com.ralvarel.pumawallet.models.GenericHttpResponse;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.api.requests.account.RegisterUserDto;
import com.ralvarel.pumawallet.models.api.responses.account.RalvaRelUserDto;
import com.ralvarel.pumawallet.services.AuthService;
import com.ralvarel.pumawallet.services.UserService;
import com.ralvarel.pumawallet.services.firebase.FirebaseAnalyticsService;
import com.ralvarel.pumawallet.services.firebase.FirebaseAuthService;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.utils.AESCrypt;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.CustomTypefaceSpan;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;
import com.ralvarel.pumawallet.viewmodel.factories.CreateExistingUserRalvaRelAccountModelFactory;
import com.ralvarel.pumawallet.viewmodel.factories.CreateRalvaRelAccountModelFactory;
import com.ralvarel.pumawallet.viewmodel.onBoarding.CreateExistingUserRalvaRelAccountViewModel;
import com.ralvarel.pumawallet.viewmodel.onBoarding.CreateRalvaRelAccountViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * This is the fragment class for managing {@link R.layout#fragment_create_account} layout.
 * <p>
 * There are two logical structure available for creating an account
 * * User has password not set on his device previously or current password has been cleared.
 * Fragment will allow to create an account with basic information.
 * * User has password set on his device, fragment will provide basic information and will read the
 * decrypted password from PreferencesManagerUtils and pass it the API call.
 */
public class CreateRalvaRelAccountFragment extends BaseActivityInjectedFragment {

    /**
     * Data binding for the screen, set in onCreateView. Every click handler and async callback
     * reads it, so they all assume the view has been created.
     */
    private FragmentCreateAccountBinding binder;
    /**
     * Created only in new-user mode. When it is null the fragment is in existing-user mode, and
     * setValidators, onSubmitAccount and onDetachView test it for null to pick their branch.
     */
    private CreateRalvaRelAccountViewModel createRalvaRelAccountViewModel;
    /**
     * Created only in existing-user mode, so at most one of the two view models is non-null at any
     * time.
     */
    private CreateExistingUserRalvaRelAccountViewModel createExistingUserRalvaRelAccountViewModel;
    /**
     * Flipped by each tap on the card checkbox. It starts false, so submit is refused until the
     * user has tapped an odd number of times. It is also passed to the terms screen.
     */
    private boolean hasAcceptedTermsAndConditions = false;
    /**
     * Copied from remote config in onCreateView. It stays false when that config is null, and then
     * registration sends only email and password and OTP verification targets the email address.
     */
    private boolean isMobileRequired = false;
    /**
     * Decides which view model exists, whether the password fields are shown, and where the
     * password comes from on submit.
     */
    private boolean isExistingUser;
    /**
     * Collects the register and user-lookup observers, each added in its own onStart.
     * onDestroyView clears it so responses that arrive after the view is gone are dropped.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @LayoutRes
    public int layoutRes() {
        return R.layout.fragment_create_account;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null or empty stored mnemonic means new-user mode. For example, with nothing stored
        // isExistingUser is false and only CreateRalvaRelAccountViewModel is created.
        isExistingUser = !TextUtils.isEmpty(PreferencesManagerUtils.getEncryptedMnemonic());
        if (isExistingUser) {
            // The provider is scoped to this fragment, so the same view model instance is returned
            // across configuration changes while the fragment lives.
            createExistingUserRalvaRelAccountViewModel = new ViewModelProvider(this, new CreateExistingUserRalvaRelAccountModelFactory(mainApplication)).get(CreateExistingUserRalvaRelAccountViewModel.class);
        } else {
            createRalvaRelAccountViewModel = new ViewModelProvider(this, new CreateRalvaRelAccountModelFactory(mainApplication)).get(CreateRalvaRelAccountViewModel.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        // The lifecycle owner lets LiveData-backed binding expressions update while the fragment
        // is active.
        binder.setLifecycleOwner(this);

        // When the config is null, isMobileRequired stays false and the binding variable keeps its
        // default.
        if (FirebaseRemoteConfigService.getInstance().getAccountRegistrationConfig() != null) {
            isMobileRequired = FirebaseRemoteConfigService.getInstance().getAccountRegistrationConfig().isMobileRequired();
            binder.setIsMobileRequired(isMobileRequired);
        }
        View view = binder.getRoot();
        // Runs only after inflation, because every step inside initView reads binder.
        initView(view);
        return view;
    }

    /**
     * Initialize the view for creating an account with provided inputs.
     *
     * @param view root view
     */
    @Override
    protected void initView(View view) {
        // Click handlers are attached first, then the styled texts, then the validators, which
        // need the edit texts from the binding. The error-display reset and unbind run last.
        listeners();
        attachFragmentLayout();
        setValidators();
        unBindErrorValidatorsOnLifecycle();
    }

    /**
     * Turns off error display on the four input layouts and unbinds the binding. It is called at
     * the end of initView and again from onDetachView. The null guard makes it a no-op if the view
     * was never inflated.
     */
    private void unBindErrorValidatorsOnLifecycle() {
        if (binder != null) {
            binder.emailInputLayout.setErrorEnabled(false);
            binder.mobileInputLayout.setErrorEnabled(false);
            binder.passwordInputLayout.setErrorEnabled(false);
            binder.retypePasswordInputLayout.setErrorEnabled(false);

            binder.unbind();
        }
    }

    /**
     * Hands the fields to whichever view model is active. New users get all four fields, including
     * both passwords. Existing users get only email and mobile, because their password is never
     * typed. The early return stops the second branch from running.
     */
    private void setValidators() {
        if (binder != null) {
            if (createRalvaRelAccountViewModel != null) {
                createRalvaRelAccountViewModel.setInputsForValidation(binder.emailEditText, binder.mobileEditText, binder.passwordEditText, binder.retypePasswordEditText);
                createRalvaRelAccountViewModel.adjustValidators(binder);
                return;
            }
            if (createExistingUserRalvaRelAccountViewModel != null) {
                createExistingUserRalvaRelAccountViewModel.setInputsForValidation(binder.emailEditText, binder.mobileEditText);
                createExistingUserRalvaRelAccountViewModel.adjustValidators(binder);
            }
        }
    }

    /**
     * Builds three styled texts: the italic app name in the title, clickable terms and privacy
     * links, and a two-colour sign-in line. Everything sits in one try block, so an exception
     * prints its stack trace and skips every later step, including hiding the password fields.
     */
    private void attachFragmentLayout() {
        try {
            int textColorToSet = ResourcesCompat.getColor(getResources(), R.color.colorGreyNew, getBaseActivity().getTheme());
            String spannableStringFontItalic = getString(R.string.signin);
            String spannableRalvaRelWallet = getString(R.string.application_name_camel_case);
            String titleRalvaRelWallet = getString(R.string.create_new_ralvarel_account);
            String bottomRalvaRelWallet = getString(R.string.accept_terms_privacy);
            String bottom2 = getString(R.string.already_have_an_account_sign_in);

            Spannable title = new SpannableString(titleRalvaRelWallet);
            // Finds the app name inside the title. With -1 the title keeps its layout text. For
            // example, if the title were "New Abc account" and the name "Abc", indexOf gives 4 and
            // the italic span covers 4 to 7.
            int indexOfTitle = titleRalvaRelWallet.indexOf(spannableRalvaRelWallet);
            if (indexOfTitle != -1) {
                if (getContext() != null) {
                    if (getContext().getAssets() != null) {
                        Typeface typeface = ResourcesCompat.getFont(getBaseActivity(), R.font.sfproitalic);
                        // Applies the italic font only over the app name. The empty family string
                        // is passed as it stands, and the typeface argument sets the look.
                        title.setSpan(new CustomTypefaceSpan(ExtensionUtils.emptyString(), typeface), indexOfTitle, indexOfTitle + spannableRalvaRelWallet.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binder.title.setText(title, TextView.BufferType.SPANNABLE);
                    }
                }
            }

            Spannable termsPrivacy = new SpannableString(bottomRalvaRelWallet);
            // Spans are attached only when both link phrases appear in the sentence. Otherwise the
            // view keeps its layout text with no links.
            if (termsPrivacy.toString().contains(getString(R.string.terms_of_use)) && termsPrivacy.toString().contains(getString(R.string.privacy_policy))) {

                ClickableSpan clickableSpanTermsAndConditions = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Redraws the widget so its pressed-link highlight is cleared before
                        // navigating away.
                        widget.invalidate();
                        navigateToTermsAndConditions(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Keeps the span's link colour but removes the underline that
                        // ClickableSpan draws by default.
                        ds.setUnderlineText(false);
                    }
                };

                ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        widget.invalidate();
                        navigateToPrivacyPolicy(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                };

                // indexOf finds the first occurrence of each phrase, so if a phrase appeared twice
                // only the first would become a link.
                int termsPosition = termsPrivacy.toString().indexOf(getString(R.string.terms_of_use));
                int privacyPosition = termsPrivacy.toString().indexOf(getString(R.string.privacy_policy));

                termsPrivacy.setSpan(new ForegroundColorSpan(resolveColorAttr(getBaseActivity(), android.R.attr.textColorTertiary)), termsPosition, termsPosition + getString(R.string.terms_of_use).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                termsPrivacy.setSpan(clickableSpanTermsAndConditions, termsPosition, termsPosition + getString(R.string.terms_of_use).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The privacy colour span is measured back from the end of the sentence, while the
                // privacy click span starts at privacyPosition. The two cover the same characters
                // only when the privacy phrase ends the sentence.
                termsPrivacy.setSpan(new ForegroundColorSpan(resolveColorAttr(getBaseActivity(), android.R.attr.textColorTertiary)), termsPrivacy.length() - getString(R.string.privacy_policy).length(), termsPrivacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                termsPrivacy.setSpan(clickableSpanPrivacy, privacyPosition, privacyPosition + getString(R.string.privacy_policy).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod is what delivers taps to the ClickableSpans. Without it the
                // link text would render but not respond.
                binder.termsUseDsc.setMovementMethod(LinkMovementMethod.getInstance());
                binder.termsUseDsc.setText(termsPrivacy, TextView.BufferType.SPANNABLE);
            }

            Spannable bottomSpannable = new SpannableString(bottom2);
            // Example: for "Already have an account? Sign in" with "Sign in" at index 25,
            // characters 0 to 25 get the grey colour and 25 to 32 get the tertiary colour.
            int indexOfBottom = bottom2.indexOf(spannableStringFontItalic);
            if (indexOfBottom != -1) {
                bottomSpannable.setSpan(new ForegroundColorSpan(textColorToSet), 0, indexOfBottom, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                bottomSpannable.setSpan(new ForegroundColorSpan(resolveColorAttr(getBaseActivity(), android.R.attr.textColorTertiary)), indexOfBottom, indexOfBottom + spannableStringFontItalic.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binder.alreadyAccount.setText(bottomSpannable, TextView.BufferType.SPANNABLE);
            }

            // Existing users never enter a password, and their view model does not validate these
            // fields, so both layouts are removed from the layout with GONE.
            if (isExistingUser) {
                binder.passwordInputLayout.setVisibility(View.GONE);
                binder.retypePasswordInputLayout.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void listeners() {
        // The whole sign-in line is the click target, not only its coloured word.
        binder.createAccountButton.setOnClickListener(this::onSubmitAccount);
        binder.alreadyAccount.setOnClickListener(this::onSignIn);
        binder.cardAsCheckbox.setOnClickListener(this::checkTermsAndConditions);
    }

    /**
     * Pushes the privacy policy screen with a back stack entry, so Back returns to this form with
     * its typed values.
     */
    private void navigateToPrivacyPolicy(View view) {
        if (view != null) {
            Fragment privacyPolicyFragment = new PrivacyPolicyFragment();

            if (privacyPolicyFragment.isAdded()) {
                return;
            }

            FragmentHelper.replaceAndInitFragmentWithBackStack(
                    privacyPolicyFragment,
                    getFragmentContainerViewId(),
                    getBaseActivity().getSupportFragmentManager()
            );
        }
    }

    /**
     * Opens the terms screen on the back stack, passing the current checkbox state.
     */
    private void navigateToTermsAndConditions(View v) {
        if (v != null) {
            Fragment termsAndConditionsFragment = new TermsAndConditionsFragment();

            if (termsAndConditionsFragment.isAdded()) {
                return;
            }

            Bundle bundle = new Bundle();
            // The key is the enum constant's name, so the terms screen must read it with that same
            // name.
            bundle.putBoolean(AppConstantEnums.TERMS_CONDITIONS_STATE.name(), hasAcceptedTermsAndConditions);

            termsAndConditionsFragment.setArguments(bundle);
            FragmentHelper.replaceAndInitFragmentWithBackStack(
                    termsAndConditionsFragment,
                    getFragmentContainerViewId(),
                    getBaseActivity().getSupportFragmentManager()
            );
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Each tap inverts the acceptance flag. When accepted, the check icon is loaded through Glide
     * and shown. INVISIBLE rather than GONE keeps the checkbox card the same size in both states.
     */
    private void checkTermsAndConditions(View v) {
        hasAcceptedTermsAndConditions = !hasAcceptedTermsAndConditions;
        if (hasAcceptedTermsAndConditions) {
            binder.checkBoxImageView.setVisibility(View.VISIBLE);
            CommonUtils.getInstance().setImageViaGlideResource(getContext(), R.drawable.ic_done, binder.checkBoxImageView);
        } else {
            binder.checkBoxImageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Opens the sign-in screen on the back stack. The null check returns early if the click
     * arrives without a view.
     */
    private void onSignIn(View v) {
        if (v == null) return;

        Fragment signInFragment = new SignInFragment();

        if (signInFragment.isAdded()) {
            return;
        }

        FragmentHelper.replaceAndInitFragmentWithBackStack(
                signInFragment,
                getFragmentContainerViewId(),
                getBaseActivity().getSupportFragmentManager()
        );
    }

    /**
     * Shows the progress dialog first, and every early return below hides it again. Checks run in
     * order: the active view model's validation, then terms acceptance, then the FCM token fetch,
     * whose success starts the register call.
     */
    private void onSubmitAccount(View v) {
        showProgressDialog();
        FirebaseAnalyticsService.getInstance().submitEvent(getBaseActivity(), "clicked_create_account");
        // Only the non-null view model is validated. Any result other than ValidSuccess stops
        // submission, and field errors are left to the validators.
        if (createRalvaRelAccountViewModel != null && createRalvaRelAccountViewModel.isValidationSuccessful() != UserInformationEnum.ValidSuccess) {
            hideProgressDialog();
            return;
        }

        if (createExistingUserRalvaRelAccountViewModel != null && createExistingUserRalvaRelAccountViewModel.isValidationSuccessful() != UserInformationEnum.ValidSuccess) {
            hideProgressDialog();
            return;
        }

        // Terms are checked after field validation, so invalid fields are reported before the
        // terms toast appears.
        if (!hasAcceptedTermsAndConditions) {
            CommonUtils.getInstance().showToast(getBaseActivity(), getString(R.string.approve_terms_conditions));
            hideProgressDialog();
            return;
        }

        // The FCM token is fetched before registering because it is later passed to the wallet
        // association. A token failure shows a generic toast and nothing is sent.
        FirebaseAuthService.getInstance().getFcmToken(mainApplication, new ResponseCallback<String>() {
            @Override
            public void onError(Throwable throwable) {
                CommonUtils.getInstance().showToast(getBaseActivity(), getString(R.string.something_went_wrong));
                hideProgressDialog();
            }

            @Override
            public void onSuccess(String token) {
                Editable emailEditable, mobileEditable;
                String password;

                // Picks the source of each value by mode. The mobile editable is read only when
                // mobile is required, and is otherwise null.
                if (isExistingUser) {
                    emailEditable = createExistingUserRalvaRelAccountViewModel.emailEditText.getText();
                    if (isMobileRequired) {
                        mobileEditable = createExistingUserRalvaRelAccountViewModel.mobileNumberEditText.getText();
                    } else {
                        mobileEditable = null;
                    }
                    // An existing user's password is decrypted from preferences, never typed. It
                    // must be the password that encrypted the stored mnemonic for the decryption
                    // step further down to succeed.
                    password = PreferencesManagerUtils.getDecryptedPassword(getBaseActivity());
                } else {
                    emailEditable = createRalvaRelAccountViewModel.emailEditText.getText();
                    if (isMobileRequired) {
                        mobileEditable = createRalvaRelAccountViewModel.mobileNumberEditText.getText();
                    } else {
                        mobileEditable = null;
                    }
                    // A null editable aborts with a generic toast. An empty one passes here and is
                    // caught by the emptiness check below.
                    Editable passwordEditable = createRalvaRelAccountViewModel.passwordEditText.getText();
                    if (passwordEditable != null) {
                        password = createRalvaRelAccountViewModel.passwordEditText.getText().toString();
                    } else {
                        hideProgressDialog();
                        showToast(getString(R.string.something_went_wrong));
                        return;
                    }
                }

                // Aborts when email is missing or the password is null or empty. An existing
                // user's stored password is never cleared here.
                if (emailEditable == null || TextUtils.isEmpty(password)) {
                    // Clearing a new user's stored password keeps a half-finished registration
                    // from leaving it behind as if an account existed.
                    if (!isExistingUser) {
                        PreferencesManagerUtils.setEncryptedPassword(mainApplication.getApplicationContext(), null);
                    }
                    CommonUtils.getInstance().showToast(getBaseActivity(), getString(R.string.something_went_wrong));
                    hideProgressDialog();
                    return;
                }

                RegisterUserDto registerRequestDto;
                if (isMobileRequired) {
                    if (mobileEditable != null) {
                        registerRequestDto = new RegisterUserDto(
                                mobileEditable.toString(),
                                emailEditable.toString().toLowerCase(),
                                CommonUtils.getInstance().getHashedString(password)
                        );
                    } else {
                        if (!isExistingUser) {
                            PreferencesManagerUtils.setEncryptedPassword(mainApplication.getApplicationContext(), null);
                        }
                        CommonUtils.getInstance().showToast(getBaseActivity(), getString(R.string.something_went_wrong));
                        hideProgressDialog();
                        return;
                    }
                } else {
                    registerRequestDto = new RegisterUserDto(
                            emailEditable.toString().toLowerCase(),
                            CommonUtils.getInstance().getHashedString(password));
                }

                // An effectively final copy so the anonymous observers below can capture the
                // password.
                String finalPassword = password;
                // Registers on the io scheduler and delivers callbacks on the main thread, so the
                // UI calls inside them run on the main thread.
                apiService.getWalletApiService().getUserApis().register(registerRequestDto)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<GenericHttpResponse<RalvaRelUserDto>>() {
                            @Override
                            public void onError(@NonNull Throwable e) {
                                /*
                                 *   Clear the stored password since account creation has failed,
                                 *   unless it is an existing user's device password.
                                 * */
                                if (!isExistingUser) {
                                    PreferencesManagerUtils.setEncryptedPassword(mainApplication.getApplicationContext(), null);
                                }
                                // Shows the server's message or a generic error, then hides the
                                // dialog.
                                handleHttpError(e);
                                hideProgressDialog();
                            }

                            @Override
                            protected void onStart() {
                                // Added to the shared composite so onDestroyView can dispose it if
                                // the view goes away mid-request.
                                disposables.add(this);
                            }

                            @Override
                            public void onComplete() {
                                // Disposes this observer once the single response has been
                                // delivered.
                                dispose();
                            }

                            @Override
                            public void onNext(@NonNull GenericHttpResponse<RalvaRelUserDto> userDtoGenericHttpResponse) {
                                // Null data means no user was returned. A fixed error toast is
                                // shown and no session state is stored.
                                if (userDtoGenericHttpResponse.getData() != null) {
                                    UserService.getInstance().setRalvaRelUserDto(userDtoGenericHttpResponse.getData());
                                    // The JWT is read back from the DTO just stored in
                                    // UserService, so AuthService and UserService hold the same
                                    // session.
                                    AuthService.getInstance().setJwtToken(UserService.getInstance().getRalvaRelUserDto().getJwtToken());

                                    MainApplication.getInstance().setLoggedIn(true);
                                    // The password is stored only after the server returns user
                                    // data; every failure path before this point clears a new
                                    // user's password instead.
                                    PreferencesManagerUtils.setEncryptedPassword(mainApplication.getApplicationContext(), finalPassword);
                                    // Onboarding preferences record the logged-in state and the
                                    // email as returned by the server, not as typed.
                                    OnboardingPreferences.setRalvaRelAccountLoggedIn(true);
                                    OnboardingPreferences.setRalvaRelAccountEmailAddress(userDtoGenericHttpResponse.getData().getEmail());

                                    // Runs only when a mnemonic is stored. It is decrypted with
                                    // the same password and associated with the user along with
                                    // the FCM token. That call is not awaited, and its result is
                                    // only logged.
                                    if (!TextUtils.isEmpty(PreferencesManagerUtils.getEncryptedMnemonic())) {
                                        try {
                                            // A password that does not match the mnemonic's
                                            // encryption throws, and the catch below prints it
                                            // without stopping registration.
                                            String decryptedMnemonic = AESCrypt.decrypt(PreferencesManagerUtils.getEncryptedMnemonic(), finalPassword);
                                            UserService.getInstance().associateWalletWithUser(apiService, token, decryptedMnemonic, new Callback() {
                                                @Override
                                                public void onError() {
                                                    LoggerUtils.i("Failed to associated wallet address with user");
                                                }

                                                @Override
                                                public void onSuccess() {
                                                    LoggerUtils.i("Wallet address associated with user");
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // Fetches the full user record by the email just returned. It
                                    // starts right after the wallet association call and does not
                                    // wait for it.
                                    apiService
                                            .getWalletApiService()
                                            .getUserApis()
                                            .getUserByEmail(UserService.getInstance().getRalvaRelUserDto().getEmail())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new DisposableObserver<GenericHttpResponse<RalvaRelUserDto>>() {
                                                @Override
                                                public void onError(@NonNull Throwable e) {
                                                    LoggerUtils.e("Failed to retrieve user details");
                                                    hideProgressDialog();
                                                }

                                                @Override
                                                protected void onStart() {
                                                    disposables.add(this);
                                                }

                                                @Override
                                                public void onComplete() {
                                                    dispose();
                                                }

                                                @Override
                                                public void onNext(@NonNull GenericHttpResponse<RalvaRelUserDto> userDetailsResponse) {
                                                    // Null data leaves the user from registration in
                                                    // place and does not navigate. The merchant link
                                                    // runs only with fresh user details.
                                                    if (userDetailsResponse.getData() != null) {
                                                        UserService.getInstance().setRalvaRelUserDto(userDetailsResponse.getData());

                                                        // A merchant link failure is logged and stops the
                                                        // flow on this screen. Success opens OTP
                                                        // verification on the back stack.
                                                        UserService.getInstance().linkUserWithMerchant(apiService, new Callback() {
                                                            @Override
                                                            public void onError() {
                                                                LoggerUtils.e("Failed to associate user with merchant");
                                                                hideProgressDialog();
                                                            }

                                                            @Override
                                                            public void onSuccess() {
                                                                // Open OTP Verification
                                                                Fragment otpFragment = new OtpVerificationFragment();
                                                                Bundle bundle = new Bundle();
                                                                // The "navigate_to" flag tells the OTP screen which
                                                                // value to verify: the mobile number when it was
                                                                // required, otherwise the email address.
                                                                if (isMobileRequired) {
                                                                    bundle.putSerializable("navigate_to", IntentFlags.MOBILE_NUMBER_VERIFICATION);
                                                                } else {
                                                                    bundle.putSerializable("navigate_to", IntentFlags.EMAIL_ADDRESS_VERIFICATION);
                                                                }
                                                                otpFragment.setArguments(bundle);
                                                                FragmentHelper.replaceAndInitFragmentWithBackStack(
                                                                        otpFragment,
                                                                        getFragmentContainerViewId(),
                                                                        getBaseActivity().getSupportFragmentManager()
                                                                );
                                                            }
                                                        });
                                                    }
                                                }
                                            });
                                } else {
                                    CommonUtils.getInstance().showToast(getBaseActivity(), "There was an error in processing your registration request. Please try again.");
                                }
                                // Runs as soon as the follow-up calls are started, not when they
                                // finish, so the dialog is hidden while the user lookup and
                                // merchant link are still running.
                                hideProgressDialog();
                            }
                        });
            }
        });
    }

    /**
     * Turns a failure into a toast. For an HttpException with a JSON body such as
     * {"message":"Email taken"}, that message is shown. A body without a non-empty message shows
     * nothing. A missing response or body, any other exception type, or a body that is not valid
     * JSON shows the generic error.
     */
    private void handleHttpError(Throwable e) {
        try {
            if (e instanceof HttpException) {
                if (((HttpException) e).response() == null || ((HttpException) e).response().errorBody() == null) {
                    getBaseActivity().showToast(getString(R.string.something_went_wrong));
                    return;
                }
                // The error body stream can be read only once, so it is stored before parsing.
                String errorBody = ((HttpException) e).response().errorBody().string();
                if (!TextUtils.isEmpty(errorBody)) {
                    JSONObject jsonObject = new JSONObject(errorBody);
                    if (jsonObject.has("message") && !TextUtils.isEmpty(jsonObject.getString("message"))) {
                        String message = jsonObject.getString("message");
                        getBaseActivity().showToast(message);
                    }
                }
            } else {
                getBaseActivity().showToast(getString(R.string.something_went_wrong));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            getBaseActivity().showToast(getString(R.string.something_went_wrong));
        }
    }

    /**
     * To release resources from the current attached view.
     */
    private void onDetachView() {
        // Releases the view's validators and both view models. It is reached from onDestroyView
        // and again from onDetach, and each step is guarded against null.
        unBindErrorValidatorsOnLifecycle();
        if (createRalvaRelAccountViewModel != null) {
            createRalvaRelAccountViewModel.onDestroy();
        }
        if (createExistingUserRalvaRelAccountViewModel != null) {
            createExistingUserRalvaRelAccountViewModel.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes every pending observer but keeps the composite usable, so a recreated
        // view can add new ones.
        disposables.clear();
        onDetachView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Calls the same cleanup when the fragment leaves its activity.
        onDetachView();
    }
}
