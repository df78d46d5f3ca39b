/*
 * Validates one free-text field for the source of funds. The screen stores its edit text through
 * setInputsForValidation, then passes its binding to adjustValidators. That pairs the field with
 * SourceOfIncome and the binding's otherTextInputLayout, then attaches an OtcStep2Validator.
 * isValidationSuccessful then runs InputLayoutValidator over this ViewModel and returns
 * ValidSuccess, or null on failure or error.
 */
package com.ralvarel.pumawallet.viewmodel.buy_crypto;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.databinding.FragmentBuyCryptoViaOtcStep2Binding;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.AutoValidatedUserInputComponent;
import com.ralvarel.pumawallet.interfaces.ValidEditTextComponent;
import com.ralvarel.pumawallet.validators.InputLayoutValidator;
import com.ralvarel.pumawallet.validators.OtcStep2Validator;
import com.ralvarel.pumawallet.validators.ValidatorsHandler;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

import java.util.ArrayList;
import java.util.List;

public class OtcStep2ViewModel extends AndroidViewModel {

    /**
     * Stays null until setInputsForValidation runs. This ViewModel, carrying this annotated field,
     * is what validateCheck receives.
     */
    @ValidEditTextComponent
    public CustomValidatedTextInputEditText sourceOfFundsTextfield;

    public OtcStep2ViewModel(@NonNull Application application) {
        super(application);

    }

    public void setInputsForValidation(CustomValidatedTextInputEditText sourceOfFundsTextfield) {
        this.sourceOfFundsTextfield = sourceOfFundsTextfield;
    }

    /**
     * Runs under this ViewModel's lock. It creates a validator from the application context, the
     * enum and the layout, then disables that layout's error display.
     */
    private synchronized void attachAccountFieldValidator(CustomValidatedTextInputEditText validatedEditText, UserInformationEnum userInformationEnum,
                                                          TextInputLayout inputLayout) {
        validatedEditText.addValidator(new OtcStep2Validator(getApplication().getApplicationContext(), userInformationEnum, inputLayout));
        inputLayout.setErrorEnabled(false);
    }

    /**
     * Builds a single handler. The validator is attached only when the handler's class is
     * assignable from otcStep2Validator. A null edit text makes the attach throw, and the
     * exception is printed. Each call adds another validator without removing the earlier one.
     */
    public void adjustValidators(FragmentBuyCryptoViaOtcStep2Binding fragmentBuyCryptoViaOtcStep2Binding) {
        try {
            List<ValidatorsHandler> validatorsHandlerList = new ArrayList<>();
            validatorsHandlerList.add(new ValidatorsHandler(ValidatorsHandler.otcStep2Validator, sourceOfFundsTextfield,
                    UserInformationEnum.SourceOfIncome, fragmentBuyCryptoViaOtcStep2Binding.otherTextInputLayout));

            for (ValidatorsHandler handler : validatorsHandlerList) {
                if (handler.getValidator() != null) {
                    if (handler.getValidator().isAssignableFrom(ValidatorsHandler.otcStep2Validator)) {
                        attachAccountFieldValidator(handler.getCustomValidatedTextInputEditText(), handler.getUserInformationEnum(), handler.getTextInputLayout());
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * If setInputsForValidation was skipped, setting enabled throws. The exception is printed and
     * null is returned, the same result as a failed check.
     */
    public UserInformationEnum isValidationSuccessful() {
        try {
            sourceOfFundsTextfield.enabled = true;
            InputLayoutValidator.Response response = new InputLayoutValidator().validateCheck(this);
            // A null response counts as success. A response marked invalid asks each failing
            // component for focus, then returns null.
            if (response != null) {
                if (!response.isValid()) {
                    for (AutoValidatedUserInputComponent autoValidatedUserInputComponent : response.getComponents()) {
                        if (!autoValidatedUserInputComponent.hasValidInput())
                            autoValidatedUserInputComponent.requestFocus();
                    }
                    return null;
                }
            }
            return UserInformationEnum.ValidSuccess;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

}
