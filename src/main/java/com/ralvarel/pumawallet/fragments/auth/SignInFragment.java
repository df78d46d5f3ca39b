/*
 * Drives the sign-in screen in one of two modes. Account mode asks for email and password and is
 * used when no encrypted mnemonic is stored, no account is logged in and the build is not
 * white-label; every other case uses wallet mode, which asks for the password only. initView picks
 * the mode's view model and wires texts and listeners, then waits for Firebase remote config
 * before showing the optional fingerprint prompt and reading the host intent. A sign-in runs from
 * onSignIn through signIn or whitelabelSignIn, then handleOnBoardingNavigation and
 * handleCryptoWalletNavigation, and each asynchronous failure hides the progress dialog and shows
 * the invalid sign-in message. The flow ends in a verification or setup fragment, or in
 * redirectToDashboard, which acts on the calling_from flag; the binding, the disposables bag and
 * the attempts counter are shared by these callbacks and released in onDestroyView.
 */
package com.ralvarel.pumawallet.fragments.auth;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.activities.OnBoardingActivity;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentSignInAuthBinding;
import com.ralvarel.pumawallet.enums.IntentFlags;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.fragments.setupAccount.CreateRalvaRelAccountFragment;
import com.ralvarel.pumawallet.fragments.setupAccount.OtpVerificationFragment;
import com.ralvarel.pumawallet.fragments.setupAccount.VerifyUserIdentityFragment;
import com.ralvarel.pumawallet.fragments.setupWallet.SetupWalletFragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.interfaces.DialogButtonListener;
import com.ralvarel.pumawallet.models.Callback;
import com.ralvarel.pumawallet.models.GenericHttpResponse;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.api.StringGenericHttpResponse;
import com.ralvarel.pumawallet.models.api.requests.account.LoginUserDto;
import com.ralvarel.pumawallet.models.api.responses.account.RalvaRelUserDto;
import com.ralvarel.pumawallet.models.api.responses.kyc.KycDetailsExtendedDto;
import com.ralvarel.pumawallet.models.kyc.KycStatus;
import com.ralvarel.pumawallet.services.AuthService;
import com.ralvarel.pumawallet.services.UserService;
import com.ralvarel.pumawallet.services.firebase.FirebaseAnalyticsService;
import com.ralvarel.pumawallet.services.firebase.FirebaseAuthService;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.managers.CryptoCurrencyManager;
import com.ralvarel.pumawallet.utils.AESCrypt;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.CustomTypefaceSpan;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.KeyboardUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;
import com.ralvarel.pumawallet.viewmodel.onBoarding.RalvaRelAccountSignInViewModel;
import com.ralvarel.pumawallet.viewmodel.onBoarding.WalletSignInViewModel;
import com.ralvarel.pumawallet.widgets.dialogs.GeneralAlertDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SignInFragment extends BaseActivityInjectedFragment {

    /**
     * Simple class name, usable as a fragment or log tag.
     */
    public static final String TAG = SignInFragment.class.getSimpleName();
    /**
     * Data binding for the layout, created in onCreateView before initView runs; every helper
     * below reaches its views through it.
     */
    private FragmentSignInAuthBinding binder;
    /**
     * Holds the remote config and crypto manager subscriptions so onDestroyView can dispose them;
     * the per-request DisposableObservers are not added here and dispose themselves in onComplete.
     */
    private CompositeDisposable disposables;
    /**
     * Count of unrecognized fingerprints in the current prompt session, reset to 0 in
     * attachFrameLayouts and after a successful match; onAuthenticationFailedAdjust uses it to
     * decide when to stop.
     */
    private int attempts;
    /**
     * Built in initializeBiometricPrompt only when the fingerprint setting is on, so it stays null
     * otherwise.
     */
    private BiometricPrompt myBiometricPrompt;
    /**
     * Read from the host intent's calling_from extra; it stays null when the extra is absent, and
     * redirectToDashboard then opens MainActivity.
     */
    private IntentFlags callingFrom;
    /**
     * initView sets exactly one of these two view models and leaves the other null, and several
     * methods test them for null to learn which mode is active.
     */
    private RalvaRelAccountSignInViewModel ralvaRelAccountSignInViewModel;
    private WalletSignInViewModel walletSignInViewModel;
    /**
     * Kept as a field so the button lambdas in displayGenericDialog can dismiss the dialog they
     * belong to.
     */
    private GeneralAlertDialog.Builder genericAlertDialog;

    @Override
    protected void initView(View view) {

        // Created first because setRemoteConfigFirebaseController, called at the end of this
        // method, adds its subscription to it.
        disposables = new CompositeDisposable();

        // Account mode needs all three conditions: no stored encrypted mnemonic, no logged-in
        // account and a non-white-label build. Any other combination, including every white-label
        // build, gets the password-only wallet view model.
        if (TextUtils.isEmpty(PreferencesManagerUtils.getEncryptedMnemonic()) && !OnboardingPreferences.isRalvaRelAccountLoggedIn() && !AuthService.getInstance().isWhiteLabel()) {
            ralvaRelAccountSignInViewModel = new ViewModelProvider(this).get(RalvaRelAccountSignInViewModel.class);
            setRalvaRelAccountSignInValidators();
        } else {
            walletSignInViewModel = new ViewModelProvider(this).get(WalletSignInViewModel.class);
            setWalletSignInValidators();
        }

        // Marks the seed phrase warning as already shown exactly when the seed phrase has been
        // verified, so an unverified phrase leaves the flag false.
        OnboardingPreferences.setWasSeedPhraseVerificationWarningShown(OnboardingPreferences.getHasVerifiedSeedPhrase());

        // Must run after the view model is chosen, because it tests walletSignInViewModel for null
        // to pick the account or the wallet layout.
        attachFrameLayouts();
        listeners();
        // Disables error display on the input layouts and unbinds the binding; the binder field
        // keeps its reference, so its views are still reached through it afterwards.
        unBindErrorValidatorsOnLifecycle();
        // Runs last, since init may overwrite texts set above when the screen was opened to show
        // the seed phrase.
        setRemoteConfigFirebaseController();
    }

    private void attachFrameLayouts() {

        // Resets the fingerprint failure counter for each new view.
        attempts = 0;
        String registerPart = getString(R.string.register);
        String signInToApp = getString(R.string.sign_in_to_app);
        String applicationName = getString(R.string.application_name_camel_case);
        SpannableString signInToAppSpannable = new SpannableString(signInToApp);
        // adjust font type for application name
        if (signInToAppSpannable.toString().contains(applicationName) && (getContext() != null && getContext().getAssets() != null)) {

            Typeface signInToAppFont = ResourcesCompat.getFont(getBaseActivity(), R.font.sfproitalic);
            CustomTypefaceSpan signInToAppSpan = new CustomTypefaceSpan(ExtensionUtils.emptyString(), signInToAppFont);
            // The span covers the first occurrence of the application name. If the name starts at
            // index 8 and is 5 characters long, the italic font covers [8, 13) with exclusive
            // ends, so text inserted at either edge does not take the font.
            signInToAppSpannable.setSpan(signInToAppSpan, signInToAppSpannable.toString().indexOf(applicationName), signInToAppSpannable.toString().indexOf(applicationName) + applicationName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.binder.signInTitle.setText(signInToAppSpannable);
        }

        // A null wallet view model means account mode, where the email field is shown and focused.
        if (walletSignInViewModel == null) {

            this.binder.emailEditText.requestFocus();
            String registerText = getString(R.string.no_account_registration);
            int startIndex = registerText.indexOf(registerPart);

            // The register word is colored and the different-account link hidden only when that
            // word is found in the localized prompt; indexOf returns -1 otherwise, and the text is
            // left as laid out.
            if (startIndex != -1) {

                Spannable spannable = new SpannableString(registerText);
                ForegroundColorSpan color = new ForegroundColorSpan(resolveColorAttr(getBaseActivity(), android.R.attr.textColorTertiary));
                spannable.setSpan(color, startIndex, startIndex + registerPart.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.binder.register.setText(spannable, TextView.BufferType.SPANNABLE);
                this.binder.differentAccount.setVisibility(View.GONE);
            }

        } else {

            // Wallet mode takes the email from preferences, so the email field is hidden and the
            // description names the stored address when there is one.
            String ralvaRelAccountEmailAddress = OnboardingPreferences.getRalvaRelAccountEmailAddress();
            if (ralvaRelAccountEmailAddress != null) {
                binder.description.setText(getString(R.string.to_sign_in, ralvaRelAccountEmailAddress));
            }
            binder.emailInputLayout.setVisibility(View.GONE);

            // Outside white-label builds the register link is hidden. In white-label builds it
            // shows the forgot-password text, and its click opens the logout dialog wired in
            // listeners.
            if (!AuthService.getInstance().isWhiteLabel()) {
                binder.register.setVisibility(View.GONE);
            } else {
                binder.register.setText(getString(R.string.forgot_password_whitelabel));
                // The default theme uses the tertiary text color for the link; any other theme
                // uses the primary one.
                if (PreferencesManagerUtils.getTheme() == R.style.Default) {
                    binder.register.setTextColor(resolveColorAttr(getBaseActivity(), android.R.attr.textColorTertiary));
                } else {
                    binder.register.setTextColor(resolveColorAttr(getBaseActivity(), android.R.attr.textColorPrimary));
                }
            }
            // In wallet mode this link offers switching to another account; its click is only
            // wired outside white-label builds.
            binder.differentAccount.setText(getString(R.string.sign_in_with_another_account));
        }
    }

    private void hideProgress() {

        // Both progress helpers hide the keyboard from the password field first.
        KeyboardUtils.hideKeyboard(binder.passwordEditText, getBaseActivity());
        hideProgressDialog();
    }

    private void showProgress() {

        KeyboardUtils.hideKeyboard(binder.passwordEditText, getBaseActivity());
        showProgressDialog();
    }

    private void setRalvaRelAccountSignInValidators() {

        // The null checks skip the branch initView did not take, so only one of these two setters
        // does anything for a given instance.
        if (ralvaRelAccountSignInViewModel != null) {

            // The account view model validates both the email and the password field.
            ralvaRelAccountSignInViewModel.setInputsForValidation(binder.emailEditText, binder.passwordEditText);
            ralvaRelAccountSignInViewModel.adjustValidators(binder);
        }
    }

    private void setWalletSignInValidators() {

        if (walletSignInViewModel != null) {

            // The wallet view model validates only the password, because the email comes from
            // preferences.
            walletSignInViewModel.setInputsForValidation(binder.passwordEditText);
            walletSignInViewModel.adjustValidators(binder);
        }
    }

    private void listeners() {

        // Unlike initView, this test leaves out the white-label check. A white-label build with no
        // mnemonic and no logged-in account therefore takes this branch while holding the wallet
        // view model.
        if (TextUtils.isEmpty(PreferencesManagerUtils.getEncryptedMnemonic()) && !OnboardingPreferences.isRalvaRelAccountLoggedIn()) {
            // user has not setup wallet nor logged in using ralvarel account

            binder.emailEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    // Any edit to the email hides an earlier invalid sign-in message.
                    hideInvalidSignInMessage();
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            binder.signInButton.setOnClickListener(this::onSignIn);
            if (AuthService.getInstance().isWhiteLabel()) {
                binder.register.setOnClickListener(this::displayGenericDialog);
            } else {
                // Register restarts onboarding in a new OnBoardingActivity and finishes the
                // current activity right after.
                binder.register.setOnClickListener(v -> {

                    Intent intent = new Intent(getBaseActivity(), OnBoardingActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    getBaseActivity().finish();
                });
                binder.forgotPassword.setOnClickListener(this::onForgotPassword);
            }
        } else {
            binder.signInButton.setOnClickListener(this::onSignIn);
            if (AuthService.getInstance().isWhiteLabel()) {
                binder.register.setOnClickListener(this::displayGenericDialog);
            } else {
                binder.forgotPassword.setOnClickListener(this::onForgotPassword);
                // Switching account first asks for confirmation through the activity's reset
                // wallet warning; only OK logs out, and cancel does nothing.
                binder.differentAccount.setOnClickListener(v -> getBaseActivity().showResetWalletWarningDialog(new DialogButtonListener() {

                    @Override
                    public void onCANCEL() {

                    }

                    @Override
                    public void onOK() {

                        logout(v);
                    }
                }));
            }
        }
    }

    /**
     * Logs the wallet out, then replaces this screen with a fresh instance and clears the back
     * stack. The new instance reruns initView, which chooses its mode from the preferences as they
     * stand after the logout.
     */
    private void logout(View sender) {

        walletManager.logout();
        FragmentHelper.replaceAndInitFragmentWithBackStackClearing(new SignInFragment(), getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
    }

    /**
     * Called from initView and again from onDestroyView; the null check on binder skips everything
     * if no binding was inflated.
     */
    private void unBindErrorValidatorsOnLifecycle() {

        if (binder != null) {

            // The email error is only disabled in account mode.
            if (ralvaRelAccountSignInViewModel != null) {

                binder.emailInputLayout.setErrorEnabled(false);
            }
            binder.passwordInputLayout.setErrorEnabled(false);
            binder.unbind();
        }
    }

    /**
     * Progress is shown before any check, so each failing branch below hides it again.
     */
    private void onSignIn(View sender) {

        showProgress();
        FirebaseAnalyticsService.getInstance().submitEvent(getBaseActivity(), "clicked_sign_in");

        // When the network is missing, the helper shows its own dialog and this method only hides
        // the progress.
        if (CommonUtils.getInstance().isInternetAvailableShowDialog(getBaseActivity())) {

            // Outside white-label builds, account mode signs in with the typed email and wallet
            // mode with the stored one; both require their view model to report ValidSuccess.
            if (!AuthService.getInstance().isWhiteLabel()) {
                if (TextUtils.isEmpty(PreferencesManagerUtils.getEncryptedMnemonic()) && !OnboardingPreferences.isRalvaRelAccountLoggedIn()) {
                    // user has not setup wallet nor logged in using ralvarel account

                    if (ralvaRelAccountSignInViewModel.isValidationSuccessful() == UserInformationEnum.ValidSuccess && binder.emailEditText.getText() != null) {
                        signIn(binder.emailEditText.getText().toString());
                    } else {
                        hideProgress();
                        showInvalidSignInMessage();
                    }
                } else {
                    if (walletSignInViewModel.isValidationSuccessful() == UserInformationEnum.ValidSuccess) {
                        // Wallet mode uses the email that signIn saved to preferences after an
                        // earlier successful login.
                        signIn(OnboardingPreferences.getRalvaRelAccountEmailAddress());
                    } else {
                        hideProgress();
                        showInvalidSignInMessage();
                    }
                }
            } else {
                // White-label builds never call the login API here. With no stored mnemonic the
                // user goes to wallet setup; otherwise whitelabelSignIn checks the password by
                // decrypting the mnemonic.
                if (walletSignInViewModel.isValidationSuccessful() == UserInformationEnum.ValidSuccess) {
                    if (TextUtils.isEmpty(PreferencesManagerUtils.getEncryptedMnemonic())) {
                        handleCryptoWalletNavigation();
                    } else {
                        whitelabelSignIn();
                    }
                } else {
                    hideProgress();
                    showInvalidSignInMessage();
                }
            }
        } else {
            hideProgress();
        }
    }

    /**
     * Decrypting the stored mnemonic with the typed password is the password check: an exception
     * or an empty result is reported as an invalid sign-in. A decrypted mnemonic is associated
     * with the user together with the FCM token. Only a successful association continues to
     * handleCryptoWalletNavigation, which goes on to handleWalletSignIn because a mnemonic is
     * stored.
     */
    private void whitelabelSignIn() {
        FirebaseAuthService.getInstance().getFcmToken(mainApplication, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String token) {
                try {
                    String memo = AESCrypt.decrypt(PreferencesManagerUtils.getEncryptedMnemonic(), binder.passwordEditText.getText().toString());
                    if (!TextUtils.isEmpty(memo)) {
                        UserService.getInstance().associateWalletWithUser(apiService, token, memo, new Callback() {
                            @Override
                            public void onSuccess() {
                                handleCryptoWalletNavigation();
                            }

                            @Override
                            public void onError() {
                                hideProgress();
                                showInvalidSignInMessage();
                            }
                        });
                    } else {
                        hideProgress();
                        showInvalidSignInMessage();
                    }
                } catch (Exception e) {
                    hideProgress();
                    showInvalidSignInMessage();
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(@NonNull Throwable error) {
                hideProgress();
                showInvalidSignInMessage();
                error.printStackTrace();
            }
        });
    }

    /**
     * Shows the generic invalid sign-in text and moves focus to the email field, which is inside a
     * hidden layout in wallet mode.
     */
    private void showInvalidSignInMessage() {

        binder.signInValidation.setVisibility(View.VISIBLE);
        binder.signInValidation.setText(getString(R.string.invalid_sign_in));
        binder.emailEditText.requestFocus();
    }

    /**
     * Its only caller is the email text watcher.
     */
    private void hideInvalidSignInMessage() {

        binder.signInValidation.setVisibility(View.GONE);
    }

    private void onForgotPassword(View sender) {

        // Pushed with the back stack kept, so back returns to this screen.
        Fragment forgotPasswordFragment = new ForgotPasswordFragment();
        FragmentHelper.replaceAndInitFragmentWithBackStack(forgotPasswordFragment, getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
    }

    private void onRegister(View sender) {

        // Pushes account registration with the back stack kept.
        FragmentHelper.replaceAndInitFragmentWithBackStack(new CreateRalvaRelAccountFragment(), getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
    }

    private void setRemoteConfigFirebaseController() {

        // If remote config is already initialized, init runs at once. Otherwise init runs on each
        // true emission and false ones are ignored; the subscription goes into disposables so
        // onDestroyView stops it.
        if (!FirebaseRemoteConfigService.getInstance().isRemoteConfigManagerInitialized()) {

            disposables.add(FirebaseRemoteConfigService.getInstance().isRemoteConfigManagerInitialized$().subscribeOn(Schedulers.io()).subscribe(isInitialized -> {

                if (!isInitialized) {
                    return;
                }
                init();
            }));
        } else {

            init();
        }
    }

    private void init() {

        // Any exception from these steps is printed and swallowed, which skips the steps after the
        // one that threw.
        try {

            // Falls back to the remote config default network only when no provider is set yet,
            // which is one reason this waits for remote config.
            if (PreferencesManagerUtils.getNetworkProvider() == null) {
                PreferencesManagerUtils.setNetworkProvider(FirebaseRemoteConfigService.getInstance().getDefaultNetwork());
            }

            // The intent is read before the fingerprint prompt, so callingFrom is already set when
            // a fingerprint sign-in reaches redirectToDashboard.
            getIntentValues(getBaseActivity().getIntent());
            // check if we should display fingerprint dialog
            if (PreferencesManagerUtils.getFingerprintSetting()) {
                // The prompt must exist before showFingerPrintDialog uses it.
                initializeBiometricPrompt();
                showFingerPrintDialog();
            }

            validateIntentForPushNotification();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * The extra is stored as a Serializable and cast to IntentFlags; a missing extra leaves
     * callingFrom null. For SHOW_SEED_PHRASE the screen becomes a password check: the button reads
     * verify, the description explains the seed phrase, register, title and forgot-password are
     * hidden, and setForceHide(true) is passed to the binding.
     */
    private void getIntentValues(Intent dataFromHost) {

        if (dataFromHost != null) {

            if (dataFromHost.getSerializableExtra("calling_from") != null) {

                callingFrom = (IntentFlags) dataFromHost.getSerializableExtra("calling_from");

                if (callingFrom == IntentFlags.SHOW_SEED_PHRASE) {

                    binder.signInButton.setText(getString(R.string.verify));
                    binder.description.setText(getString(R.string.seed_title_msg));
                    binder.register.setVisibility(View.GONE);
                    binder.signInTitle.setVisibility(View.GONE);
                    binder.forgotPassword.setVisibility(View.GONE);
                    binder.setForceHide(true);
                }
            }
        }
    }

    private void showFingerPrintDialog() {

        // BiometricPrompt reports the negative button through onAuthenticationError, which hides
        // the progress like any other error.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.fingerprint))
                .setDescription(getString(R.string.msg_unlock_ralvarel_with_fingerprint))
                .setNegativeButtonText(getString(R.string.cancel))
                .build();

        // Display the fingerprint dialog.
        getBaseActivity().runOnUiThread(() -> {

            // Any running authentication is cancelled before a new one starts, so each call begins
            // a fresh prompt session.
            myBiometricPrompt.cancelAuthentication();
            myBiometricPrompt.authenticate(promptInfo);
        });
    }

    private void initializeBiometricPrompt() {

        // Callbacks arrive on this background single-thread executor, which is why every handler
        // below switches to the UI thread with runOnUiThread before touching views. A new executor
        // is made each time the prompt is built.
        Executor executor = Executors.newSingleThreadExecutor();

        myBiometricPrompt = new BiometricPrompt(SignInFragment.this,
                executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode,
                                              @androidx.annotation.NonNull CharSequence errString) {

                // Errors, including the negative button, are handled as an unsuccessful unlock.
                super.onAuthenticationError(errorCode, errString);
                authenticationsSuccess(false);
            }

            @Override
            public void onAuthenticationSucceeded(
                    @androidx.annotation.NonNull BiometricPrompt.AuthenticationResult result) {

                super.onAuthenticationSucceeded(result);
                authenticationsSuccess(true);
            }

            @Override
            public void onAuthenticationFailed() {

                super.onAuthenticationFailed();
                // Called for each fingerprint that is read but not recognized; the prompt itself
                // stays open.
                onAuthenticationFailedAdjust();
            }
        });
    }

    /**
     * The counter allows two restarts. Starting from 0, the first failure makes it 1 and the
     * second makes it 2, and both reopen the prompt; the third makes it 3 and cancels
     * authentication.
     */
    private void onAuthenticationFailedAdjust() {

        SignInFragment.this.getBaseActivity().runOnUiThread(() -> {

            try {
                hideProgress();

                if (++attempts <= 2) {

                    showFingerPrintDialog();
                } else {

                    // Cancelling ends the fingerprint session, and the password can still be
                    // typed.
                    myBiometricPrompt.cancelAuthentication();
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        });
    }

    /**
     * A successful match resets the counter, fills the password field with the password stored at
     * an earlier sign-in and calls onSignIn as if the button were pressed. Validation and routing
     * are then the same as for a typed password.
     */
    private void authenticationsSuccess(boolean succeeded) {

        SignInFragment.this.getBaseActivity().runOnUiThread(() -> {

            try {

                if (succeeded) {

                    attempts = 0;

                    String decryptedPassword = PreferencesManagerUtils.getDecryptedPassword(mainApplication.getApplicationContext());
                    if (!TextUtils.isEmpty(decryptedPassword)) {
                        binder.passwordEditText.setText(decryptedPassword);
                        /**
                         * Sign user in
                         */
                        onSignIn(binder.signInButton);
                    } else {
                        // Without a stored password there is nothing to sign in with, so only a
                        // toast is shown.
                        hideProgress();
                        showToast("Something went wrong with parsing your fingerprint");
                    }
                } else {

                    hideProgress();
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        });
    }

    /**
     * Login is requested when no mnemonic is stored or the user has an account. A stored mnemonic
     * without an account skips login and goes straight to handleOnBoardingNavigation.
     */
    private void signIn(String email) {

        FirebaseAuthService.getInstance().getFcmToken(mainApplication, new ResponseCallback<String>() {

            @Override
            public void onSuccess(String token) {

                if (TextUtils.isEmpty(PreferencesManagerUtils.getEncryptedMnemonic()) || OnboardingPreferences.getHasRalvaRelAccount()) {

                    // login user
                    LoginUserDto loginUserRequest;
                    loginUserRequest = new LoginUserDto(token, email.toLowerCase(), CommonUtils.getInstance().getHashedString(binder.passwordEditText.getText().toString()));
                    apiService.getAuthService().getAuthApis().login(loginUserRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<StringGenericHttpResponse>() {
                        @Override
                        public void onNext(@NonNull StringGenericHttpResponse stringGenericHttpResponse) {

                            // Empty data counts as a failure even when the call succeeded.
                            // Otherwise the data is the JWT, which is stored before the
                            // authenticated calls below.
                            if (!TextUtils.isEmpty(stringGenericHttpResponse.getData())) {

                                AuthService.getInstance().setJwtToken(stringGenericHttpResponse.getData());
                                MainApplication.getInstance().setLoggedIn(true);

                                // The user lookup uses the email as passed in, not the lower-cased
                                // copy sent to login.
                                apiService.getWalletApiService().getUserApis().getUserByEmail(email).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<GenericHttpResponse<RalvaRelUserDto>>() {
                                    @Override
                                    public void onNext(@NonNull GenericHttpResponse<RalvaRelUserDto> ralvaRelUserDtoGenericHttpResponse) {

                                        if (ralvaRelUserDtoGenericHttpResponse.getData() != null) {

                                            // store user to service
                                            UserService.getInstance().setRalvaRelUserDto(ralvaRelUserDtoGenericHttpResponse.getData());
                                            // check if mnemonic exist
                                            if (!TextUtils.isEmpty(PreferencesManagerUtils.getEncryptedMnemonic())) {

                                                // This association is best effort: its result is
                                                // only logged and a decrypt exception is only
                                                // printed, and in both cases the sign-in goes on.
                                                String mnemonicInPrefs = null;
                                                try {
                                                    mnemonicInPrefs = AESCrypt.decrypt(PreferencesManagerUtils.getEncryptedMnemonic(), binder.passwordEditText.getText().toString());
                                                    // associate wallet address to user

                                                    UserService.getInstance().associateWalletWithUser(apiService, token, mnemonicInPrefs, new Callback() {

                                                        @Override
                                                        public void onSuccess() {

                                                            LoggerUtils.i("Wallet address associated with user");
                                                        }

                                                        @Override
                                                        public void onError() {

                                                            LoggerUtils.i("Failed to associated wallet address with user");
                                                        }
                                                    });
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            // These preferences make later launches start in
                                            // wallet mode with this email. The typed password is
                                            // stored encrypted for fingerprint sign-ins and for
                                            // the callbacks in redirectToDashboard.
                                            OnboardingPreferences.setHasRalvaRelAccount(true);
                                            OnboardingPreferences.setRalvaRelAccountLoggedIn(true);
                                            OnboardingPreferences.setRalvaRelAccountEmailAddress(ralvaRelUserDtoGenericHttpResponse.getData().getEmail());
                                            PreferencesManagerUtils.setEncryptedPassword(mainApplication.getApplicationContext(), binder.passwordEditText.getText().toString());

                                            // valueOf needs the status string to equal a KycStatus
                                            // constant name exactly. A user who has not started
                                            // KYC goes straight to onboarding; any other status
                                            // first loads and stores the KYC details, and missing
                                            // details or a failed call end as an invalid sign-in.
                                            if (Enum.valueOf(KycStatus.class, UserService.getInstance().getRalvaRelUserDto().getWalletControls().getKycStatus()).equals(KycStatus.notStarted)) {

                                                handleOnBoardingNavigation();
                                            } else {
                                                apiService.getWalletApiService().getKycApis().getKycDetails(UserService.getInstance().getRalvaRelUserDto().getUserId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<GenericHttpResponse<KycDetailsExtendedDto>>() {

                                                    @Override
                                                    public void onNext(@NonNull GenericHttpResponse<KycDetailsExtendedDto> kycDetailsDtoGenericHttpResponse) {

                                                        if (kycDetailsDtoGenericHttpResponse.getData() != null) {

                                                            // store kycDetails in service
                                                            UserService.getInstance().setKycDetailsExtendedDto(kycDetailsDtoGenericHttpResponse.getData());
                                                            handleOnBoardingNavigation();
                                                        } else {
                                                            hideProgress();
                                                            showInvalidSignInMessage();
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(@NonNull Throwable e) {
                                                        hideProgress();
                                                        showInvalidSignInMessage();
                                                    }

                                                    @Override
                                                    public void onComplete() {
                                                        // Each request observer disposes itself on
                                                        // completion, since none of them is held in
                                                        // disposables.
                                                        dispose();
                                                    }
                                                });
                                            }
                                        } else {

                                            hideProgress();
                                            showInvalidSignInMessage();
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                        hideProgress();
                                        showInvalidSignInMessage();
                                    }

                                    @Override
                                    public void onComplete() {

                                        dispose();
                                    }
                                });
                            } else {

                                // A login response without data shows a generic error toast
                                // instead of the invalid sign-in message.
                                hideProgress();
                                getBaseActivity().showToast(getString(R.string.something_went_wrong));
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                            hideProgress();
                            e.printStackTrace();
                            showInvalidSignInMessage();
                        }

                        @Override
                        public void onComplete() {

                            dispose();
                        }
                    });
                } else { // for those users who chose to not continue with RalvaRel Account registration

                    handleOnBoardingNavigation();
                }
            }

            @Override
            public void onError(Throwable error) {

                // Failing to get the FCM token stops the sign-in before any request is made.
                hideProgress();
                SignInFragment.this.showToast(getString(R.string.something_went_wrong));
            }
        });
    }

    /**
     * Marks the app logged in in both cases. Without a stored mnemonic the user goes to wallet
     * setup with the back stack cleared; otherwise the wallet is unlocked in handleWalletSignIn.
     */
    private void handleCryptoWalletNavigation() {

        MainApplication.getInstance().setLoggedIn(true);
        if (TextUtils.isEmpty(PreferencesManagerUtils.getEncryptedMnemonic())) {

            hideProgress();
            FragmentHelper.replaceAndInitFragmentWithBackStackClearing(new SetupWalletFragment(), getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
        } else {

            handleWalletSignIn();
        }
    }

    /**
     * Runs the onboarding checks in order, mobile number, then email, then KYC, and stops at the
     * first one that needs the user. A missing user or missing wallet controls skips all checks
     * and goes to the wallet. The two verification steps apply only when no mnemonic is stored.
     */
    private void handleOnBoardingNavigation() {

        if (UserService.getInstance().getRalvaRelUserDto() != null && UserService.getInstance().getRalvaRelUserDto().getWalletControls() != null) {

            // Mobile verification is only checked when remote config has a registration config
            // that requires it.
            if (FirebaseRemoteConfigService.getInstance().getAccountRegistrationConfig() != null) {

                if (FirebaseRemoteConfigService.getInstance().getAccountRegistrationConfig().isMobileRequired()) {
                    // mobile number verification step

                    if (!UserService.getInstance().getRalvaRelUserDto().getWalletControls().isMobileVerified()) {

                        if (TextUtils.isEmpty(PreferencesManagerUtils.getEncryptedMnemonic())) {
                            // take user to phone number verification in order to sign in

                            apiService.getWalletApiService().getUserApis().resendMobileNumberCode(UserService.getInstance().getRalvaRelUserDto().getUserId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<GenericHttpResponse<RalvaRelUserDto>>() {
                                @Override
                                public void onNext(@NonNull GenericHttpResponse<RalvaRelUserDto> ralvaRelUserDtoGenericHttpResponse) {

                                    // A new code is requested first; only when that request
                                    // succeeds does the OTP screen open, with
                                    // MOBILE_NUMBER_VERIFICATION in its navigate_to argument.
                                    Fragment otpVerificationFragment = new OtpVerificationFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("navigate_to", IntentFlags.MOBILE_NUMBER_VERIFICATION);
                                    otpVerificationFragment.setArguments(bundle);
                                    hideProgress();
                                    FragmentHelper.replaceAndInitFragmentWithBackStackClearing(otpVerificationFragment, getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {

                                    // On failure only the progress dialog closes, and the user
                                    // stays on this screen.
                                    hideProgressDialog();
                                }

                                @Override
                                public void onComplete() {

                                    dispose();
                                }
                            });

                            // Returns so the email and KYC steps do not also navigate while the
                            // code request is pending.
                            return;
                        }
                    }
                }
            }

            // email verification step
            if (!UserService.getInstance().getRalvaRelUserDto().getWalletControls().isEmailVerified()) {

                if (TextUtils.isEmpty(PreferencesManagerUtils.getEncryptedMnemonic())) {

                    // take user to email verification in order to sign in
                    apiService.getWalletApiService().getUserApis().resendEmailCode(UserService.getInstance().getRalvaRelUserDto().getUserId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<GenericHttpResponse<RalvaRelUserDto>>() {
                        @Override
                        public void onNext(@NonNull GenericHttpResponse<RalvaRelUserDto> ralvaRelUserDtoGenericHttpResponse) {

                            // Same pattern as the mobile step, with EMAIL_ADDRESS_VERIFICATION as
                            // the flag for the OTP screen.
                            Fragment otpVerificationFragment = new OtpVerificationFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("navigate_to", IntentFlags.EMAIL_ADDRESS_VERIFICATION);
                            otpVerificationFragment.setArguments(bundle);
                            hideProgress();
                            FragmentHelper.replaceAndInitFragmentWithBackStackClearing(otpVerificationFragment, getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                            hideProgressDialog();
                        }

                        @Override
                        public void onComplete() {

                            dispose();
                        }
                    });
                    return;
                }
            }

            // now kyc step
            if (!UserService.getInstance().getRalvaRelUserDto().getWalletControls().hasSkippedKyc()) {

                // Unless KYC was skipped, the status picks the route. notStarted opens identity
                // verification with no arguments, started opens it with the typed password under
                // PASSWORD_KEY, and each later status listed goes to the wallet.
                KycStatus kycStatus = Enum.valueOf(KycStatus.class, UserService.getInstance().getRalvaRelUserDto().getWalletControls().getKycStatus());
                switch (kycStatus) {
                    case notStarted:

                        hideProgress();
                        FragmentHelper.replaceAndInitFragmentWithBackStackClearing(new VerifyUserIdentityFragment(), getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
                        break;
                    case started:

                        hideProgress();

                        Bundle bundle = new Bundle();
                        // The Editable is checked before the password is read, so a null text ends
                        // with a toast rather than an exception.
                        if (binder.passwordEditText.getText() == null) {
                            hideProgress();
                            getBaseActivity().showToast(getString(R.string.something_went_wrong));
                            return;
                        }
                        bundle.putString("PASSWORD_KEY", binder.passwordEditText.getText().toString());
                        Fragment verifyUserIdentityFragment = new VerifyUserIdentityFragment();
                        verifyUserIdentityFragment.setArguments(bundle);
                        FragmentHelper.replaceAndInitFragmentWithBackStackClearing(verifyUserIdentityFragment, getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
                        break;
                    case approved:
                    case inContact:
                    case pending:
                    case submitted:
                    case rejected:
                    case retry:
                    case timeout:

                        handleCryptoWalletNavigation();
                        break;
                    // Any status not listed above shows a generic error toast and leaves the user
                    // on this screen.
                    default:
                        hideProgress();
                        showToast(getString(R.string.something_went_wrong));
                        break;
                }
            } else {

                // Skipped KYC goes straight to the wallet.
                handleCryptoWalletNavigation();
            }
        } else {

            handleCryptoWalletNavigation();
        }
    }

    /**
     * Stores the typed password encrypted and loads the mnemonic into the wallet config if its
     * setup is not complete. It then opens the dashboard once the crypto currency manager reports
     * that it is initialized.
     */
    private void handleWalletSignIn() {

        if (binder.passwordEditText.getText() == null) {
            hideProgress();
            getBaseActivity().showToast(getString(R.string.something_went_wrong));
            return;
        }

        String password = binder.passwordEditText.getText().toString();
        try {

            PreferencesManagerUtils.setEncryptedPassword(mainApplication.getApplicationContext(), password);

            if (!walletManager.isMnemonicSetupCompleted()) {

                // Current network availability is passed along; this check does not show a dialog.
                walletManager.setMnemonicInConfig(CommonUtils.getInstance().isInternetAvailable(getBaseActivity()));
            }

            disposables.add(CryptoCurrencyManager.getInstance().subscribeToCryptoCurrencyManagerInitializationStatusUpdates().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(isInitialized -> {

                if (isInitialized) {

                    redirectToDashboard();
                } else {
                    // A false status shows a toast and does not hide the progress.
                    getBaseActivity().showToast(getString(R.string.something_went_wrong));
                }
            }));
        } catch (Exception e) {

            // An exception from storing the password or loading the mnemonic is printed, and the
            // progress is hidden.
            e.printStackTrace();
            hideProgress();
        }
    }

    /**
     * With no calling_from flag, or with AUTH or SPLASH, MainActivity starts in a new task with
     * clear-top. SEND_FUND, CURRENCY_CONVERT and SHOW_SEED_PHRASE instead pass the decrypted
     * stored password to the application's fingerprint callback when one is registered. All these
     * cases then finish the host activity; any other flag returns first and leaves it open.
     */
    private void redirectToDashboard() {

        if (callingFrom != null) {
            // user was signing in from somewhere

            switch (callingFrom) {

                case SEND_FUND:
                case CURRENCY_CONVERT:

                    if (mainApplication != null) {

                        if (mainApplication.getFingerPrintAuthCallBack() != null) {
                            mainApplication.getFingerPrintAuthCallBack().authCallback(PreferencesManagerUtils.getDecryptedPassword(getBaseActivity()));
                        }
                    }
                    break;

                case AUTH:
                case SPLASH:

                    Intent intent = new Intent(getBaseActivity().getApplication(), MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getBaseActivity().startActivity(intent);

                    break;

                case SHOW_SEED_PHRASE:

                    if (mainApplication != null) {
                        if (mainApplication.getFingerPrintAuthCallBack() != null) {

                            KeyboardUtils.hideKeyboard(binder.passwordEditText, SignInFragment.this.getActivity());
                            mainApplication.getFingerPrintAuthCallBack().authCallback(PreferencesManagerUtils.getDecryptedPassword(getBaseActivity()));
                        }
                    }
                    break;

                default:
                    return;
            }
        } else {

            Intent intent = new Intent(getBaseActivity().getApplication(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getBaseActivity().startActivity(intent);
        }

        getBaseActivity().finish();
    }

    /**
     * Copies a push notification's messageType and data extras into preferences and sets the
     * notification flag; nothing is stored unless both extras are present.
     */
    private void validateIntentForPushNotification() {

        if (getBaseActivity().getIntent() != null) {

            if (getBaseActivity().getIntent().hasExtra("messageType") && getBaseActivity().getIntent().hasExtra("data")) {

                PreferencesManagerUtils.setNotificationMessageType(getBaseActivity().getIntent().getStringExtra("messageType"));
                PreferencesManagerUtils.setNotificationPayload(getBaseActivity().getIntent().getStringExtra("data"));
                PreferencesManagerUtils.setIsNotification(true);
            }
        }
    }

    /**
     * Returns false for every back press, with no other effect.
     */
    @Override
    public boolean onBackPressed() {

        return false;
    }

    @Override
    @Nullable
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The binding is inflated before initView, because initView and its helpers read views
        // through binder; setting the lifecycle owner lets bound LiveData update the layout.
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        binder.setLifecycleOwner(this);
        initView(binder.getRoot());
        return binder.getRoot();
    }

    /**
     * Confirms a logout. Yes dismisses the dialog, logs the wallet out and recreates the host
     * activity; no only dismisses. It is wired to the register link in white-label builds.
     */
    public void displayGenericDialog(View sender) {

        this.genericAlertDialog = new GeneralAlertDialog.Builder(getBaseActivity());
        this.genericAlertDialog.setTitle(getString(R.string.logout).toUpperCase());
        this.genericAlertDialog.setMessage(getString(R.string.reset_wallet_dialog_msg));
        this.genericAlertDialog.setOnPostiveClickListener(getString(R.string.yes), () -> {

            this.genericAlertDialog.dismiss();
            walletManager.logout();
            getBaseActivity().recreate();
        });

        this.genericAlertDialog.setOnNegativeClickListener(getString(R.string.no), () -> {

            this.genericAlertDialog.dismiss();
        });

        // 0 is the ARGB value with zero alpha, so the dialog root is transparent.
        this.genericAlertDialog.setRootBackgroundColor(0);
        this.genericAlertDialog.build();
        this.genericAlertDialog.show();
    }

    /**
     * Only forwards to the superclass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {

        // Releases the views first, then destroys whichever view model initView created, then
        // disposes the subscriptions in disposables so remote config and manager updates no longer
        // reach this fragment.
        unBindErrorValidatorsOnLifecycle();
        super.onDestroyView();

        if (ralvaRelAccountSignInViewModel != null) {

            ralvaRelAccountSignInViewModel.onDestroy();
        }

        if (walletSignInViewModel != null) {

            walletSignInViewModel.onDestroy();
        }

        if (disposables != null && !disposables.isDisposed()) {

            disposables.dispose();
        }
    }

    @LayoutRes
    public int layoutRes() {
        // Layout inflated in onCreateView.
        return R.layout.fragment_sign_in_auth;
    }
}
