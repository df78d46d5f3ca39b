/*
 * Holds a single password field for signing in, attaches a SignInValidator to it, and runs a check
 * that returns ValidSuccess or null. The constructor subscribes to a BehaviorRelay, and that same
 * relay is passed to the password validator. Each non-empty value the relay carries is kept in
 * decryptedMnemonic. setInputsForValidation must run before adjustValidators and
 * isValidationSuccessful, since both read passwordEditText. onDestroy drops the references and
 * disposes the relay subscription.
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

public class WalletSignInViewModel extends AndroidViewModel {

    private InputLayoutValidator inputLayoutValidator;
    private SignInValidator signInValidator;
    /**
     * Keeps the relay subscription so that onDestroy can dispose it.
     */
    private final List<Disposable> disposableList = new ArrayList<>();
    /**
     * The relay never terminates, so its subscription stays live until it is disposed. It is also
     * handed to the password validator.
     */
    private final BehaviorRelay<String> decryptedConfig = BehaviorRelay.create();
    /**
     * Null until the relay emits a non-empty value. Later empty emissions keep the stored value.
     */
    private String decryptedMnemonic;
    @ValidEditTextComponent
    public CustomValidatedTextInputEditText passwordEditText;

    public WalletSignInViewModel(@NonNull Application application) {
        super(application);
        // Subscribes once per instance, before adjustValidators can pass the relay to the
        // validator.
        this.subscribeToDecryptedConfig();
    }

    /**
     * Only a UserPassword validator is given the relay. Each call replaces the stored
     * signInValidator.
     */
    private synchronized void attachAccountFieldValidator(CustomValidatedTextInputEditText input, UserInformationEnum userInformation, TextInputLayout textInputLayout) {
        signInValidator = new SignInValidator(getApplication().getApplicationContext(), userInformation, textInputLayout);
        if (userInformation == UserInformationEnum.UserPassword) {
            signInValidator.addObservableMnemonic(decryptedConfig);
        }// password field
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
                    // Empty strings are ignored, so they never overwrite a value already stored.
                    if (!ExtensionUtils.isEmpty(s)) {
                        this.decryptedMnemonic = s;

                    }
                }, Throwable::printStackTrace));
    }

    /** Attaches a sign-in validator to the password field and its textInputLayout */
    public void adjustValidators(FragmentSignInAuthBinding binding) {
        try {
            List<ValidatorsHandler> list = new ArrayList<>();
            ValidatorsHandler passwordValidator = new ValidatorsHandler(
                    ValidatorsHandler.signInValidator, passwordEditText,
                    UserInformationEnum.UserPassword, binding.passwordInputLayout
            );
            list.add(passwordValidator);

            for (ValidatorsHandler validatorsHandler : list) {
                if (validatorsHandler.getValidator() != null) {
                    // The entry is skipped unless its validator class is assignable from
                    // ValidatorsHandler.signInValidator.
                    if (validatorsHandler.getValidator().isAssignableFrom(ValidatorsHandler.signInValidator)) {
                        attachAccountFieldValidator(
                                validatorsHandler.getCustomValidatedTextInputEditText(),
                                validatorsHandler.getUserInformationEnum(),
                                validatorsHandler.getTextInputLayout());
                    }
                }
            }
        } catch (Exception e) {
            // A failure, such as passwordEditText not having been set, is only printed, and the
            // field is left without a validator.
            e.printStackTrace();
        }
    }

    /** Method that checks validation to return to the UI in order to decide what to do next. */
    public UserInformationEnum isValidationSuccessful() {
        // Null is returned when validation fails or throws. A null or passing response yields
        // ValidSuccess.
        UserInformationEnum userInformationEnum = null;
        try {
            passwordEditText.enabled = true;
            inputLayoutValidator = new InputLayoutValidator();
            InputLayoutValidator.Response response = inputLayoutValidator.validateCheck(this);

            // Every failing component is asked for focus, and the method still returns null.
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
        // After this call, setInputsForValidation must run again before the view model is reused.
        if (inputLayoutValidator != null) inputLayoutValidator = null;
        if (signInValidator != null) signInValidator = null;
        if (passwordEditText != null) passwordEditText = null;
        if (disposableList != null) {
            for (Disposable d : disposableList) {
                // Disposing ends the subscription, so decryptedMnemonic is no longer updated.
                // Disposed entries stay in the list.
                if (d != null && !d.isDisposed()) {
                    d.dispose();
                }
            }
        }
    }

    /**
     * Has to run before adjustValidators and isValidationSuccessful. Otherwise both methods act on
     * a null field.
     */
    public void setInputsForValidation(CustomValidatedTextInputEditText password) {
        // User password
        this.passwordEditText = password;
    }
}
