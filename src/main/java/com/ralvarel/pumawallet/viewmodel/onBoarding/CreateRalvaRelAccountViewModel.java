/*
 * Drives validation of the new-account form: email, password and retyped password always, plus the
 * mobile number when the remote registration config requires it. Callers hand over the edit texts
 * with setInputsForValidation, then call adjustValidators to attach a RalvaRelAccountValidator per
 * field, and call isValidationSuccessful on submit. The retype validator is given the first
 * password field, so passwordEditText must be stored before adjustValidators runs. The mobile flag
 * is read once in the constructor and guards every access to the mobile field.
 */
package com.ralvarel.pumawallet.viewmodel.onBoarding;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.databinding.FragmentCreateAccountBinding;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.AutoValidatedUserInputComponent;
import com.ralvarel.pumawallet.interfaces.ValidEditTextComponent;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.validators.InputLayoutValidator;
import com.ralvarel.pumawallet.validators.RalvaRelAccountValidator;
import com.ralvarel.pumawallet.validators.ValidatorsHandler;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

import java.util.ArrayList;
import java.util.List;

/*
 * Handling & Validation of a new user Registration */
public class CreateRalvaRelAccountViewModel extends AndroidViewModel {
    /**
     * These annotated public fields belong to the object that is passed whole to
     * InputLayoutValidator.validateCheck. mobileNumberEditText stays null unless mobile input is
     * required.
     */
    @ValidEditTextComponent
    public CustomValidatedTextInputEditText emailEditText, mobileNumberEditText, passwordEditText, retypePasswordEditText;
    private boolean isMobileRequired = false;

    public CreateRalvaRelAccountViewModel(@NonNull Application application) {
        super(application);
        // The flag is left false when no registration config is available.
        if (FirebaseRemoteConfigService.getInstance().getAccountRegistrationConfig() != null)
            isMobileRequired = FirebaseRemoteConfigService.getInstance().getAccountRegistrationConfig().isMobileRequired();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setInputsForValidation(CustomValidatedTextInputEditText emailEditText,
                                       CustomValidatedTextInputEditText mobileNumberEditText,
                                       CustomValidatedTextInputEditText passwordEditText,
                                       CustomValidatedTextInputEditText retypePasswordEditText) {
        this.emailEditText = emailEditText;
        if (isMobileRequired) {
            this.mobileNumberEditText = mobileNumberEditText;
            // The listener returns false, so the touch is not consumed and normal focus handling
            // continues after the prefix step.
            this.mobileNumberEditText.setOnTouchListener((v, event) -> {
                onTouchFocusChange();
                return false;
            });
        }
        this.passwordEditText = passwordEditText;
        this.retypePasswordEditText = retypePasswordEditText;
    }

    /**
     * Adds a leading plus when the text has no plus anywhere. For example, '5551234' becomes
     * '+5551234' with the cursor at index 8, and an empty field becomes '+' with the cursor at 1.
     */
    private void onTouchFocusChange() {
        if (mobileNumberEditText.getText() != null) {
            String getInputText = mobileNumberEditText.getText().toString();
            if (ExtensionUtils.isEmpty(getInputText) || !getInputText.contains("+")) {
                mobileNumberEditText.setText(String.format("%s%s", "+", getInputText));
                if (mobileNumberEditText.getText().toString().length() > 0)
                    mobileNumberEditText.setSelection(mobileNumberEditText.getText().toString().length());
            }
        }
    }

    /**
     * Creates a RalvaRelAccountValidator for the field kind and layout and attaches it to the edit
     * text. It then switches the layout's error display off at attach time.
     */
    private synchronized void attachAccountFieldValidator
            (CustomValidatedTextInputEditText customEditText,
             UserInformationEnum userInformationEnum, TextInputLayout textInputLayout) {
        RalvaRelAccountValidator ralvaRelAccountValidator = new RalvaRelAccountValidator(getApplication().getApplicationContext(),
                userInformationEnum, textInputLayout);
        // Only the retype validator receives the first password edit text. If passwordEditText is
        // still null at this point, null is what gets passed.
        if (userInformationEnum == UserInformationEnum.UserPasswordRetype)
            ralvaRelAccountValidator.provideInitialPasswordEditText(passwordEditText);
        customEditText.addValidator(ralvaRelAccountValidator);
        textInputLayout.setErrorEnabled(false);
    }


    /**
     * Returns ValidSuccess when the check result is null or valid. Returns null when a field is
     * invalid or an exception occurs. Every invalid component requests focus in list order, so the
     * last invalid one keeps focus.
     */
    public UserInformationEnum isValidationSuccessful() {
        try {
            emailEditText.enabled = true;
            if (isMobileRequired) {
                mobileNumberEditText.enabled = true;
            }
            passwordEditText.enabled = true;
            retypePasswordEditText.enabled = true;

            InputLayoutValidator.Response response = new InputLayoutValidator().validateCheck(this);
            if (response != null && !response.isValid()) {
                for (AutoValidatedUserInputComponent component : response.getComponents()) {
                    if (!component.hasValidInput())
                        component.requestFocus();
                }
            } else
                return UserInformationEnum.ValidSuccess;
            return null;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /*  Validation of all input fields according to the requirements*/
    public void adjustValidators(FragmentCreateAccountBinding createAccountBinding) {
        // Handlers are added and then attached in a fixed order: email, mobile when required,
        // password, retype. Any exception is printed and swallowed, which can leave later fields
        // without validators.
        try {
            List<ValidatorsHandler> validatorsHandlerList = new ArrayList<>();
            ValidatorsHandler emailValidation = new ValidatorsHandler(ValidatorsHandler.userAccountValidator,
                    emailEditText, UserInformationEnum.EmailAddress, createAccountBinding.emailInputLayout);
            validatorsHandlerList.add(emailValidation);
            if (isMobileRequired) {
                mobileNumberEditText.enabled = true;
                ValidatorsHandler createNumberValidation = new ValidatorsHandler(ValidatorsHandler.userAccountValidator,
                        mobileNumberEditText, UserInformationEnum.UserMobileNumber, createAccountBinding.mobileInputLayout);
                validatorsHandlerList.add(createNumberValidation);
            }

            ValidatorsHandler passwordValidation = new ValidatorsHandler(ValidatorsHandler.userAccountValidator,
                    passwordEditText, UserInformationEnum.NewPassword, createAccountBinding.passwordInputLayout);
            validatorsHandlerList.add(passwordValidation);

            ValidatorsHandler retypePasswordValidation = new ValidatorsHandler(ValidatorsHandler.userAccountValidator,
                    retypePasswordEditText, UserInformationEnum.UserPasswordRetype, createAccountBinding.retypePasswordInputLayout);
            validatorsHandlerList.add(retypePasswordValidation);

            for (ValidatorsHandler validatorsHandler : validatorsHandlerList) {
                // Keeps handlers whose validator class is userAccountValidator or a supertype of
                // it.
                if (validatorsHandler.getValidator() != null && validatorsHandler.getValidator().isAssignableFrom(ValidatorsHandler.userAccountValidator))
                    attachAccountFieldValidator(validatorsHandler.getCustomValidatedTextInputEditText(),
                            validatorsHandler.getUserInformationEnum(), validatorsHandler.getTextInputLayout());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Has no body, so the edit text references remain held.
     */
    public void onDestroy() {
    }


}
