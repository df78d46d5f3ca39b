/*
 * Holds the three password fields of a change-password form and wires validation onto them. The
 * caller first hands over the widgets with setInputsForValidation, then calls adjustValidators
 * with the fragment binding, so that each field gets a ChangeAccountPasswordValidator tied to its
 * TextInputLayout. On submit, isValidationSuccessful runs InputLayoutValidator over the whole view
 * model. It returns ValidSuccess and disables the fields when every input passes. When some input
 * fails, it moves focus to each failing component and returns null.
 */
package com.ralvarel.pumawallet.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.databinding.FragmentChangePasswordBinding;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.AutoValidatedUserInputComponent;
import com.ralvarel.pumawallet.interfaces.ValidEditTextComponent;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.validators.ChangeAccountPasswordValidator;
import com.ralvarel.pumawallet.validators.InputLayoutValidator;
import com.ralvarel.pumawallet.validators.ValidatorsHandler;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

import java.util.ArrayList;
import java.util.List;

public class ChangePasswordViewModel extends AndroidViewModel {

    @ValidEditTextComponent
    public CustomValidatedTextInputEditText newPasswordEditText;

    @ValidEditTextComponent
    public CustomValidatedTextInputEditText confirmNewPasswordEditText;

    @ValidEditTextComponent
    public CustomValidatedTextInputEditText currentPasswordEditText;

    /**
     * Replaced with a fresh instance on every isValidationSuccessful call, so no validation result
     * carries over between submits.
     */
    private InputLayoutValidator inputLayoutValidator;

    public ChangePasswordViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Builds one validator per field, bound to that field's information kind and its layout, and
     * attaches it to the widget.
     */
    private void attachAccountFieldValidator(CustomValidatedTextInputEditText customValidatedTextInputEditText,
                                             UserInformationEnum userInformationEnum,
                                             TextInputLayout textInputLayout) {
        ChangeAccountPasswordValidator signUpAccountFieldValidator =
                new ChangeAccountPasswordValidator(getApplication().getApplicationContext(), userInformationEnum, textInputLayout);
        // The retype validator is given the new-password widget as a second input, so
        // newPasswordEditText must already be set when this runs.
        if (userInformationEnum == UserInformationEnum.UserPasswordRetype) {
            signUpAccountFieldValidator.provideInitialPasswordEditText(newPasswordEditText);
        }


        customValidatedTextInputEditText.addValidator(signUpAccountFieldValidator);
        // Turns the layout's error display off at first, so no error shows until validation
        // reports one.
        textInputLayout.setErrorEnabled(false);
    }

    /**
     * Disables all three fields once validation has passed, so their text cannot change after a
     * successful submit.
     */
    private void lockValues() {

        currentPasswordEditText.setEnabled(false);
        newPasswordEditText.setEnabled(false);
        confirmNewPasswordEditText.setEnabled(false);

        String currentPassword = ExtensionUtils.emptyString(), newPassword = ExtensionUtils.emptyString(), confirmPassword = ExtensionUtils.emptyString();

        if (currentPasswordEditText.getText() != null) {
            currentPassword = currentPasswordEditText.getText().toString();
        }
        if (newPasswordEditText != null) {
            newPassword = newPasswordEditText.getText().toString();
        }
        if (confirmNewPasswordEditText != null) {
            confirmPassword = confirmNewPasswordEditText.getText().toString();
        }


    }


    /**
     * Must run after setInputsForValidation; with null widgets, addValidator throws and the caught
     * exception leaves that field and every field after it without a validator.
     */
    public void adjustValidators(FragmentChangePasswordBinding fragmentChangePasswordBinding) {

        try {

            List<ValidatorsHandler> setValidatorsList = new ArrayList<>();

            setValidatorsList.add(new ValidatorsHandler(ValidatorsHandler.changeAccountPasswordValidator,
                    newPasswordEditText, UserInformationEnum.NewPassword,
                    fragmentChangePasswordBinding.newPasswordInputLayout));
            setValidatorsList.add(new ValidatorsHandler(ValidatorsHandler.changeAccountPasswordValidator,
                    confirmNewPasswordEditText, UserInformationEnum.UserPasswordRetype, fragmentChangePasswordBinding.confirmPasswordInputLayout));
            setValidatorsList.add(new ValidatorsHandler(ValidatorsHandler.changeAccountPasswordValidator,
                    currentPasswordEditText, UserInformationEnum.UserPassword, fragmentChangePasswordBinding.currentPasswordInputLayout));


            // The isAssignableFrom check means a handler only gets a validator attached when its
            // class is changeAccountPasswordValidator or a subtype of it; other validator classes
            // are skipped.
            for (ValidatorsHandler fieldToValidate : setValidatorsList) {
                if (fieldToValidate.getValidator() != null) {
                    if (fieldToValidate.getValidator().isAssignableFrom(ValidatorsHandler.changeAccountPasswordValidator)) {
                        attachAccountFieldValidator(fieldToValidate.getCustomValidatedTextInputEditText(), fieldToValidate.getUserInformationEnum(), fieldToValidate.getTextInputLayout());
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns ValidSuccess when every input passes or when the validator gives no response. It
     * returns null both for invalid input and for any exception.
     */
    public UserInformationEnum isValidationSuccessful() {

        try {

            // Sets each widget's public enabled flag before validateCheck inspects the view model.
            newPasswordEditText.enabled = true;
            confirmNewPasswordEditText.enabled = true;
            currentPasswordEditText.enabled = true;


            inputLayoutValidator = new InputLayoutValidator();
            InputLayoutValidator.Response response = inputLayoutValidator.validateCheck(this);

            if (response == null || response.isValid()) { // Valid input

                lockValues();

                return UserInformationEnum.ValidSuccess;
            } else { // Invalid input
                // Request focus on each invalid input.
                for (AutoValidatedUserInputComponent component : response.getComponents()) {
                    // Only components that fail get focus requested. When several fail, the last
                    // one asked keeps the focus.
                    if (!component.hasValidInput()) {
                        component.requestFocus();
                    }
                }


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stores the widget references that every other method reads; nothing is validated or attached
     * here.
     */
    public void setInputsForValidation(CustomValidatedTextInputEditText newPassword, CustomValidatedTextInputEditText confirmPassword,
                                       CustomValidatedTextInputEditText currentPassword) {


        this.newPasswordEditText = newPassword;
        this.confirmNewPasswordEditText = confirmPassword;
        this.currentPasswordEditText = currentPassword;

    }


}
