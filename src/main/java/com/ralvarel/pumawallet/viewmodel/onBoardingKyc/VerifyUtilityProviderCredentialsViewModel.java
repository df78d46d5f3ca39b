/*
 * Validates the email and password a user enters to sign in to a utility provider during KYC, and
 * freezes both inputs once they pass. setInputsForValidation stores the two inputs.
 * adjustValidators attaches a VerifyUtilityBillCredentialsValidator to each one through the
 * layouts in the binding. isValidationSuccessful runs the check and either focuses the failing
 * inputs or, on success, disables both through lockValues before returning ValidSuccess. The two
 * stored inputs are the state these calls share, and they must be set first.
 */
package com.ralvarel.pumawallet.viewmodel.onBoardingKyc;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.databinding.FragmentKycUtilityProviderLoginBinding;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.AutoValidatedUserInputComponent;
import com.ralvarel.pumawallet.interfaces.ValidEditTextComponent;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.validators.InputLayoutValidator;
import com.ralvarel.pumawallet.validators.ValidatorsHandler;
import com.ralvarel.pumawallet.validators.VerifyUtilityBillCredentialsValidator;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

import java.util.ArrayList;
import java.util.List;

public class VerifyUtilityProviderCredentialsViewModel extends AndroidViewModel {

    @ValidEditTextComponent
    public CustomValidatedTextInputEditText emailEditText;
    @ValidEditTextComponent
    public CustomValidatedTextInputEditText passwordEditText;

    public VerifyUtilityProviderCredentialsViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Attaches a VerifyUtilityBillCredentialsValidator built with the application context, the
     * field kind and the layout it reports into. Error display on the layout is switched off until
     * the user has typed.
     */
    private synchronized void attachAccountFieldValidator(CustomValidatedTextInputEditText customValidatedTextInputEditText,
                                                          UserInformationEnum userInformationEnum, TextInputLayout textInputLayout) {
        customValidatedTextInputEditText.addValidator(new VerifyUtilityBillCredentialsValidator(this.getApplication().getApplicationContext(),
                userInformationEnum, textInputLayout));
        textInputLayout.setErrorEnabled(false);
    }


    public void setInputsForValidation(CustomValidatedTextInputEditText emailEditText,
                                       CustomValidatedTextInputEditText passwordEditText){
        this.emailEditText = emailEditText;
        this.passwordEditText = passwordEditText;
    }


    /**
     * Entries are tagged and filtered with userAccountValidator, while the validator actually
     * attached is VerifyUtilityBillCredentialsValidator. The password input is paired with the
     * NewPassword field kind. If emailEditText or passwordEditText is null, the exception is
     * printed and nothing is attached.
     */
    public void adjustValidators(FragmentKycUtilityProviderLoginBinding binding){
        try {
            List<ValidatorsHandler> validatorsHandlerList = new ArrayList<>();
            validatorsHandlerList.add(new ValidatorsHandler(ValidatorsHandler.userAccountValidator,
                    emailEditText, UserInformationEnum.EmailAddress, binding.emailInputLayout));
            validatorsHandlerList.add(new ValidatorsHandler(ValidatorsHandler.userAccountValidator,
                    passwordEditText, UserInformationEnum.NewPassword, binding.passwordInputLayout));


            for (ValidatorsHandler item: validatorsHandlerList) {
                if(item.getValidator() != null &&
                        item.getValidator().isAssignableFrom(ValidatorsHandler.userAccountValidator)){
                    this.attachAccountFieldValidator(item.getCustomValidatedTextInputEditText(),
                            item.getUserInformationEnum(), item.getTextInputLayout());
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * lockValues runs only on the success path, before ValidSuccess is returned. If it throws, the
     * exception is printed and null is returned even though the check passed.
     */
    public UserInformationEnum isValidationSuccessful() {

        try {
            emailEditText.enabled = true;
            passwordEditText.enabled = true;

            // The view model itself is handed to the check, with both inputs marked by
            // @ValidEditTextComponent.
            InputLayoutValidator.Response response = new InputLayoutValidator().validateCheck(this);
            if(response != null && !response.isValid()){
                List<AutoValidatedUserInputComponent> invalidInputs = response.getComponents();
                for (AutoValidatedUserInputComponent item: invalidInputs) {
                    if(!item.hasValidInput()){
                        item.requestFocus();
                    }
                }
            } else {
                this.lockValues();
                return UserInformationEnum.ValidSuccess;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Disables both inputs through setEnabled so the accepted values can't be edited afterward. It
     * then reads each input's text into a local, keeping the ExtensionUtils.emptyString() default
     * when getText returns null.
     */
    private void lockValues(){

        emailEditText.setEnabled(false);
        passwordEditText.setEnabled(false);

        String email = ExtensionUtils.emptyString();
        String password = ExtensionUtils.emptyString();
        String mobileNumber = ExtensionUtils.emptyString();

        if(emailEditText.getText() != null){
            email = emailEditText.getText().toString();
        }
        if(passwordEditText.getText() != null){
            password = passwordEditText.getText().toString();
        }

    }
}
