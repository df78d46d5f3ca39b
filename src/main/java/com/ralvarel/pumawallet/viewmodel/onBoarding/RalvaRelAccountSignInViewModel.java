/*
 * Holds the email and password fields of a sign-in form, attaches a SignInValidator to each, and
 * runs a check that either reports success or focuses the fields that fail. The fragment must call
 * setInputsForValidation before adjustValidators and isValidationSuccessful, because both read
 * emailEditText and passwordEditText. The constructor subscribes to a BehaviorRelay, and the
 * password validator is given that same relay. Each non-empty value the relay carries is kept in
 * decryptedMnemonic. onDestroy drops the view and validator references and disposes the relay
 * subscription.
 */
package com.ralvarel.pumawallet.viewmodel.onBoarding;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.databinding.FragmentSignInAuthBinding;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.AutoValidatedUserInputComponent;
import com.ralvarel.pumawallet.interfaces.ValidEditTextComponent;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.validators.InputLayoutValidator;
import com.ralvarel.pumawallet.validators.SignInValidator;
import com.ralvarel.pumawallet.validators.ValidatorsHandler;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RalvaRelAccountSignInViewModel extends AndroidViewModel {

    /**
     * Both annotated fields are assigned by setInputsForValidation and set back to null by
     * onDestroy.
     */
    @ValidEditTextComponent
    public CustomValidatedTextInputEditText emailEditText;
    @ValidEditTextComponent
    public CustomValidatedTextInputEditText passwordEditText;
    private InputLayoutValidator inputLayoutValidator;
    private SignInValidator signInValidator;
    /**
     * Keeps the relay subscription so that onDestroy can dispose it.
     */
    private final List<Disposable> disposableList = new ArrayList<>();
    /**
     * A BehaviorRelay replays its latest value to each new subscriber and never terminates, so the
     * subscription stays live until it is disposed.
     */
    private final BehaviorRelay<String> decryptedConfig = BehaviorRelay.create();
    /**
     * Stays null until the relay emits its first non-empty value. An empty emission leaves the
     * previous value in place.
     */
    public String decryptedMnemonic;

    public RalvaRelAccountSignInViewModel(@NonNull Application application) {
        super(application);
        // Subscribes once per instance, before adjustValidators can hand the relay to a validator.
        subscribeToDecryptedConfig();
    }

    /**
     * Each call replaces signInValidator, so after adjustValidators the field refers to the last
     * validator attached, which is the password one. setErrorEnabled(false) keeps the layout's
     * error hidden until validation runs.
     */
    private synchronized void attachAccountFieldValidator(CustomValidatedTextInputEditText input, UserInformationEnum userInformation, TextInputLayout textInputLayout) {
        signInValidator = new SignInValidator(getApplication().getApplicationContext(), userInformation, textInputLayout);
        if (userInformation == UserInformationEnum.UserPassword) {
            signInValidator.addObservableMnemonic(decryptedConfig);
        } // password field
        input.addValidator(signInValidator);
        textInputLayout.setErrorEnabled(false);
    }

    /**
     * Keeps the latest non-empty value emitted by decryptedConfig.
     */
    private void subscribeToDecryptedConfig() {
        disposableList.add(decryptedConfig
                .subscribeOn(Schedulers.io())
                .subscribe(s -> {
                    // The guard filters out empty strings, so an empty emission cannot overwrite a
                    // value already stored.
                    if (!ExtensionUtils.isEmpty(s)) {
                        this.decryptedMnemonic = s;
                    }
                }, Throwable::printStackTrace));
    }

    /** Attaches a sign-in validator to each input field and its textInputLayout */
    public void adjustValidators(FragmentSignInAuthBinding binding) {
        try {
            List<ValidatorsHandler> list = new ArrayList<>();
            ValidatorsHandler emailValidator = new ValidatorsHandler(
                    ValidatorsHandler.signInValidator, emailEditText,
                    UserInformationEnum.EmailAddress, binding.emailInputLayout
            );
            list.add(emailValidator);
            ValidatorsHandler passwordValidator = new ValidatorsHandler(
                    ValidatorsHandler.signInValidator, passwordEditText,
                    UserInformationEnum.UserPassword, binding.passwordInputLayout
            );
            list.add(passwordValidator);

            // An entry is skipped when its validator class is null or is not assignable from
            // ValidatorsHandler.signInValidator. Entries are attached in list order, email first
            // and then password.
            for (ValidatorsHandler validatorsHandler : list) {
                if (validatorsHandler.getValidator() != null) {
                    if (validatorsHandler.getValidator().isAssignableFrom(ValidatorsHandler.signInValidator)) {
                        attachAccountFieldValidator(
                                validatorsHandler.getCustomValidatedTextInputEditText(),
                                validatorsHandler.getUserInformationEnum(),
                                validatorsHandler.getTextInputLayout());
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, for example from fields that were never set, is only printed. Fields
            // after the failing one get no validator.
            e.printStackTrace();
        }
    }

    /** Method that checks validation to return to the UI in order to decide what to do next. */
    public UserInformationEnum isValidationSuccessful() {
        // The result stays null when validation fails or throws. Only a passing or null response
        // produces ValidSuccess.
        UserInformationEnum userInformationEnum = null;
        try {
            emailEditText.enabled = true;
            passwordEditText.enabled = true;
            inputLayoutValidator = new InputLayoutValidator();
            InputLayoutValidator.Response response = inputLayoutValidator.validateCheck(this);

            // A null response counts as success. Every component that reports invalid input is
            // asked for focus in turn.
            if (response != null && !response.isValid()) {
                for (AutoValidatedUserInputComponent c : response.getComponents()) {
                    if (!c.hasValidInput()) {
                        c.requestFocus();
                    }
                }
            } else {
                userInformationEnum = UserInformationEnum.ValidSuccess;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userInformationEnum;
    }

    /** This lifecycle method is called before the ViewModel is destroyed. */
    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public void onDestroy() {
        // After this call the inputs must be set again through setInputsForValidation before the
        // view model is reused.
        if (inputLayoutValidator != null) inputLayoutValidator = null;
        if (signInValidator != null) signInValidator = null;
        if (emailEditText != null) emailEditText = null;
        if (passwordEditText != null) passwordEditText = null;
        if (disposableList != null) {
            // Disposed subscriptions stay in the list. Once disposed, the relay no longer updates
            // decryptedMnemonic.
            for (Disposable d : disposableList) {
                if (d != null && !d.isDisposed()) {
                    d.dispose();
                }
            }
        }
    }

    /**
     * Has to run before adjustValidators and isValidationSuccessful. Otherwise those methods work
     * on null fields, and isValidationSuccessful ends up returning null.
     */
    public void setInputsForValidation(CustomValidatedTextInputEditText emailInput,
                                       CustomValidatedTextInputEditText password) {

        // User email address
        this.emailEditText = emailInput;

        // User password
        this.passwordEditText = password;

    }
}
