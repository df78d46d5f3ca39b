/*
 * Drives validation of the sign-up form for an existing user. The email field is always checked,
 * and the mobile field only when the remote registration config marks it required. The fragment
 * must first call setInputsForValidation to hand over the edit texts, then adjustValidators to
 * attach a RalvaRelAccountValidator to each, and isValidationSuccessful on submit. The
 * mobile-required flag is read once in the constructor and guards every access to the mobile
 * field, so when it is false that field stays null and is never touched.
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
 * Handling & Validation of an existing user Registration */

public class CreateExistingUserRalvaRelAccountViewModel extends AndroidViewModel {

    /**
     * These annotated public fields belong to the object that is passed whole to
     * InputLayoutValidator.validateCheck. mobileNumberEditText stays null unless mobile input is
     * required.
     */
    @ValidEditTextComponent
    public CustomValidatedTextInputEditText emailEditText, mobileNumberEditText;
    private boolean isMobileRequired = false;

    public CreateExistingUserRalvaRelAccountViewModel(@NonNull Application application) {
        super(application);
        // The flag stays false when no registration config object is available, which leaves the
        // mobile field out of listeners, validators and checks.
        if (FirebaseRemoteConfigService.getInstance().getAccountRegistrationConfig() != null)
            isMobileRequired = FirebaseRemoteConfigService.getInstance().getAccountRegistrationConfig().isMobileRequired();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setInputsForValidation(CustomValidatedTextInputEditText emailEditText, CustomValidatedTextInputEditText mobileNumberEditText) {
        this.emailEditText = emailEditText;
        if (isMobileRequired) {
            this.mobileNumberEditText = mobileNumberEditText;
            // Returning false leaves the touch unconsumed, so normal focus and cursor handling
            // still follow the prefix step.
            this.mobileNumberEditText.setOnTouchListener((v, event) -> {
                onTouchFocusChange();
                return false;
            });
        }
    }

    /**
     * Prefixes a plus sign when the number contains none anywhere. For example, '5551234' becomes
     * '+5551234' with the cursor moved to index 8, and an empty field becomes '+' with the cursor
     * at 1. A value such as '55+12' is left as is.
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
     * Binds one RalvaRelAccountValidator, built for the given field kind and layout, to the edit
     * text. It then turns the layout's error display off, so no error shows at attach time.
     */
    private synchronized void attachAccountFieldValidator
            (CustomValidatedTextInputEditText customEditText,
             UserInformationEnum userInformationEnum, TextInputLayout textInputLayout) {
        RalvaRelAccountValidator ralvaRelAccountValidator = new RalvaRelAccountValidator(getApplication().getApplicationContext(),
                userInformationEnum, textInputLayout);
        customEditText.addValidator(ralvaRelAccountValidator);
        textInputLayout.setErrorEnabled(false);
    }


    /**
     * Returns ValidSuccess when InputLayoutValidator reports valid or returns null. Returns null
     * when any field fails or an exception is thrown. On failure each invalid component requests
     * focus in turn, so with several bad fields the last one ends up focused.
     */
    public UserInformationEnum isValidationSuccessful() {
        try {
            emailEditText.enabled = true;
            if (isMobileRequired) {
                mobileNumberEditText.enabled = true;
            }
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
        // Builds one handler per active field, email first and then mobile when required, and
        // attaches a validator to each. Exceptions, such as a null field when
        // setInputsForValidation has not run, are printed and swallowed, which can leave fields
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

            for (ValidatorsHandler validatorsHandler : validatorsHandlerList) {
                // Keeps handlers whose validator class is userAccountValidator or a supertype of
                // it. Every handler built above uses that constant.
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
     * Has no body, so the edit text references are kept.
     */
    public void onDestroy() {
    }
}
