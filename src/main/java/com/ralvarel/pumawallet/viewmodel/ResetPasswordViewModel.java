/*
 * Validates the new-password and confirm-password inputs of a password reset form.
 * setInputsForValidation stores the two inputs, and adjustValidators attaches a
 * ForgetPasswordValidator to each one. The confirm input's validator is also handed the
 * new-password input. isValidationSuccessful runs InputLayoutValidator over this view model: it
 * either focuses the failing inputs and returns null, or disables both inputs and returns
 * ValidSuccess. setInputsForValidation has to come first, since the other methods dereference both
 * inputs.
 */
package com.ralvarel.pumawallet.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.databinding.FragmentCreatePasswordBinding;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.AutoValidatedUserInputComponent;
import com.ralvarel.pumawallet.interfaces.ValidEditTextComponent;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.validators.ForgetPasswordValidator;
import com.ralvarel.pumawallet.validators.InputLayoutValidator;
import com.ralvarel.pumawallet.validators.ValidatorsHandler;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

import java.util.ArrayList;
import java.util.List;

public class ResetPasswordViewModel extends AndroidViewModel{
    /**
     * Replaced with a new instance on every isValidationSuccessful call.
     */
    private InputLayoutValidator inputLayoutValidator;

    @ValidEditTextComponent
    public CustomValidatedTextInputEditText newPasswordEditText;

    @ValidEditTextComponent
    public CustomValidatedTextInputEditText confirmPasswordEditText;

    public ResetPasswordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * to add the forget password validator for the input field
     *
     * @param customValidatedTextInputEditText the input component
     * @param userInformationEnum              the definition of the input type
     * @param textInputLayout                  the validation state layout component
     */
    private synchronized void attachAccountFieldValidator(
            CustomValidatedTextInputEditText customValidatedTextInputEditText,
            final UserInformationEnum userInformationEnum,
            TextInputLayout textInputLayout) {
        // Built with the application context rather than an activity. Only the UserPasswordRetype
        // validator receives newPasswordEditText, which must already be set when this runs. The
        // error display starts turned off.
        ForgetPasswordValidator forgetPasswordValidator;
        forgetPasswordValidator = new ForgetPasswordValidator(this.getApplication().getApplicationContext()
                , userInformationEnum
                , textInputLayout);
        if (userInformationEnum == UserInformationEnum.UserPasswordRetype) {
            forgetPasswordValidator.provideInitialPasswordEditText(newPasswordEditText);
        }
        customValidatedTextInputEditText.addValidator(forgetPasswordValidator);
        textInputLayout.setErrorEnabled(false);
    }

    /**
     * Disables both inputs so their text cannot change after a successful check.
     */
    private void lockValues() {
        newPasswordEditText.setEnabled(false);
        confirmPasswordEditText.setEnabled(false);

        String newPwd = ExtensionUtils.emptyString(), confirmpwd = ExtensionUtils.emptyString();

        if (newPasswordEditText.getText() != null) {
            newPwd = newPasswordEditText.getText().toString();
        }
        if (confirmPasswordEditText.getText() != null) {
            confirmpwd = confirmPasswordEditText.getText().toString();
        }
    }

    /**
     * Both handlers use forgetPasswordValidator, so each passes the isAssignableFrom check
     * whenever that class is non-null. Calling this again stacks a second validator on each input.
     * An exception is printed and can leave only the first input with a validator.
     */
    public void adjustValidators(FragmentCreatePasswordBinding binding) {
        try {
            List<ValidatorsHandler> validatorsHandlerList = new ArrayList<>();
            validatorsHandlerList.add(new ValidatorsHandler(ValidatorsHandler.forgetPasswordValidator
                    , newPasswordEditText
                    , UserInformationEnum.NewPassword
                    , binding.newPasswordInputLayout));

            validatorsHandlerList.add(new ValidatorsHandler(ValidatorsHandler.forgetPasswordValidator
                    , confirmPasswordEditText
                    , UserInformationEnum.UserPasswordRetype
                    , binding.confirmPasswordInputLayout));

            for (ValidatorsHandler validatorsHandler : validatorsHandlerList) {
                if (validatorsHandler.getValidator() != null
                        && validatorsHandler.getValidator().isAssignableFrom(ValidatorsHandler.forgetPasswordValidator)) {
                    attachAccountFieldValidator(validatorsHandler.getCustomValidatedTextInputEditText()
                            , validatorsHandler.getUserInformationEnum()
                            , validatorsHandler.getTextInputLayout());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public UserInformationEnum isValidationSuccessful() {

        try {

            // Both inputs' enabled flags are set to true before each check.
            newPasswordEditText.enabled = true;
            confirmPasswordEditText.enabled = true;


            inputLayoutValidator = new InputLayoutValidator();

            // A null response counts as success, as does a valid one. An invalid response or an
            // exception leads to a null return.
            InputLayoutValidator.Response response = inputLayoutValidator.validateCheck(this);
            if (null != response) {

                if (response.isValid()) {
                    lockValues();
                    return UserInformationEnum.ValidSuccess;

                } else {
                    for (AutoValidatedUserInputComponent autoValidatedUserInputComponent : response.getComponents()) {
                        if (!autoValidatedUserInputComponent.hasValidInput()) {
                            autoValidatedUserInputComponent.requestFocus();
                        }
                    }

                    return null;
                }
            } else {
                lockValues();
                return UserInformationEnum.ValidSuccess;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }


    /**
     * Has to be called before adjustValidators and isValidationSuccessful, which dereference both
     * inputs.
     */
    public void setInputsForValidation(CustomValidatedTextInputEditText newPassword,
                                       CustomValidatedTextInputEditText confirmPassword) {
        this.newPasswordEditText = newPassword;
        this.confirmPasswordEditText = confirmPassword;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

}
