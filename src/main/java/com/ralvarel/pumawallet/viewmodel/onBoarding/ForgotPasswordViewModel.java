/*
 * Validates the single email field of the forgot-password form. The fragment passes the edit text
 * to setInputsForValidation, and adjustValidators then attaches a ForgetPasswordValidator tied to
 * the email layout. On submit, isValidationSuccessful runs an InputLayoutValidator over this view
 * model. The last InputLayoutValidator created is kept in a field until onDestroy clears it.
 */
package com.ralvarel.pumawallet.viewmodel.onBoarding;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.databinding.FragmentForgotPasswordBinding;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.AutoValidatedUserInputComponent;
import com.ralvarel.pumawallet.interfaces.ValidEditTextComponent;
import com.ralvarel.pumawallet.validators.ForgetPasswordValidator;
import com.ralvarel.pumawallet.validators.InputLayoutValidator;
import com.ralvarel.pumawallet.validators.ValidatorsHandler;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

import java.util.ArrayList;
import java.util.List;

public class ForgotPasswordViewModel extends AndroidViewModel {
    /**
     * Public and annotated; the whole view model is handed to InputLayoutValidator.validateCheck.
     */
    @ValidEditTextComponent
    public CustomValidatedTextInputEditText emailEditText;

    private InputLayoutValidator inputLayoutValidator;

    public ForgotPasswordViewModel(@NonNull Application application) {
        super(application);
    }

    public void setInputsForValidation(CustomValidatedTextInputEditText emailEditText) {
        this.emailEditText = emailEditText;
    }

    /**
     * Attaches a ForgetPasswordValidator built with the application context, field kind and
     * layout. It then turns the layout's error display off at attach time.
     */
    private synchronized void attachAccountFieldValidator
            (CustomValidatedTextInputEditText customEditText,
             UserInformationEnum userInformationEnum, TextInputLayout textInputLayout) {
        ForgetPasswordValidator forgetPasswordValidator = new ForgetPasswordValidator(getApplication().getApplicationContext(),
                userInformationEnum, textInputLayout);
        customEditText.addValidator(forgetPasswordValidator);
        textInputLayout.setErrorEnabled(false);
    }


    /**
     * Each call replaces the stored InputLayoutValidator with a new one. Returns ValidSuccess when
     * the result is null or valid. Returns null when the email is invalid, after that field
     * requests focus, or when an exception is caught, such as emailEditText not yet being set.
     */
    public UserInformationEnum isValidationSuccessful() {
        try {
            emailEditText.enabled = true;
            inputLayoutValidator = new InputLayoutValidator();
            InputLayoutValidator.Response response = inputLayoutValidator.validateCheck(this);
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
    public void adjustValidators(FragmentForgotPasswordBinding forgotPasswordBinding) {
        try {
            List<ValidatorsHandler> validatorsHandlerList = new ArrayList<>();
            ValidatorsHandler emailValidation = new ValidatorsHandler(ValidatorsHandler.forgetPasswordValidator,
                    emailEditText, UserInformationEnum.EmailAddress, forgotPasswordBinding.emailInputLayout);
            validatorsHandlerList.add(emailValidation);
            // Keeps only handlers whose validator class is forgetPasswordValidator or a supertype.
            // A caught exception is printed and leaves the field without a validator.
            for (ValidatorsHandler validatorsHandler : validatorsHandlerList) {
                if (validatorsHandler.getValidator() != null && validatorsHandler.getValidator().isAssignableFrom(ValidatorsHandler.forgetPasswordValidator))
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
     * Drops the stored InputLayoutValidator; the email edit text stays referenced.
     */
    public void onDestroy() {
        if (inputLayoutValidator != null)
            inputLayoutValidator = null;
    }
}
