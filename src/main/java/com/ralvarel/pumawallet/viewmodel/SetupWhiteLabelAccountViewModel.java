/*
 * Attaches validators to a two-field password form, a new password and its retype, and runs them
 * when asked. The screen first passes its two edit texts to setInputsForValidation. It then calls
 * adjustValidators with the view binding, which gives each edit text a
 * SetupWhiteLabelAccountValidator tied to its TextInputLayout. Later, isValidationSuccessful runs
 * an InputLayoutValidator over this ViewModel. Both methods read the two edit text fields, so
 * setInputsForValidation has to come first.
 */
package com.ralvarel.pumawallet.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.databinding.FragmentSetupWhiteLabelAccountBinding;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.AutoValidatedUserInputComponent;
import com.ralvarel.pumawallet.interfaces.ValidEditTextComponent;
import com.ralvarel.pumawallet.validators.InputLayoutValidator;
import com.ralvarel.pumawallet.validators.SetupWhiteLabelAccountValidator;
import com.ralvarel.pumawallet.validators.ValidatorsHandler;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

import java.util.ArrayList;
import java.util.List;

public class SetupWhiteLabelAccountViewModel extends AndroidViewModel {

    /**
     * A new instance replaces this on every isValidationSuccessful call, and nothing else here
     * reads it.
     */
    private InputLayoutValidator inputLayoutValidator;

    /**
     * Both fields stay null until setInputsForValidation runs. They carry the annotation, and this
     * ViewModel is the object passed to validateCheck.
     */
    @ValidEditTextComponent
    public CustomValidatedTextInputEditText newPasswordEditText, confirmPasswordEditText;

    public SetupWhiteLabelAccountViewModel(@NonNull Application application) {
        super(application);

    }

    public void setInputsForValidation(CustomValidatedTextInputEditText newPasswordEditText,
                                       CustomValidatedTextInputEditText confirmPasswordEditText) {
        this.newPasswordEditText = newPasswordEditText;
        this.confirmPasswordEditText = confirmPasswordEditText;
    }

    /**
     * Runs under this ViewModel's lock. The retype validator also gets the stored
     * newPasswordEditText, so that field must already be set or it receives null.
     */
    private synchronized void attachAccountFieldValidator(CustomValidatedTextInputEditText validatedEditText, UserInformationEnum userInformationEnum,
                                                          TextInputLayout inputLayout) {
        SetupWhiteLabelAccountValidator setupWhiteLabelAccountValidator = new SetupWhiteLabelAccountValidator(getApplication().getApplicationContext(),
                userInformationEnum, inputLayout);

        if (userInformationEnum == UserInformationEnum.UserPasswordRetype)
            setupWhiteLabelAccountValidator.provideInitialPasswordEditText(this.newPasswordEditText);

        validatedEditText.addValidator(setupWhiteLabelAccountValidator);
        inputLayout.setErrorEnabled(false);
    }

    /**
     * Builds one handler per field, both naming the same validator class. It attaches a validator
     * to each handler whose class is assignable from that class. If an exception is thrown, for
     * example from a null edit text, it is printed and ends the loop, so later fields get no
     * validator. Each call adds new validators and removes none.
     */
    public void adjustValidators(FragmentSetupWhiteLabelAccountBinding fragmentSetupWhiteLabelAccountBinding) {
        try {
            List<ValidatorsHandler> validatorsHandlerList = new ArrayList<>();
            validatorsHandlerList.add(new ValidatorsHandler(ValidatorsHandler.setupWhiteLabelAccountValidator, newPasswordEditText,
                    UserInformationEnum.NewPassword, fragmentSetupWhiteLabelAccountBinding.newPasswordInputLayout));
            validatorsHandlerList.add(new ValidatorsHandler(ValidatorsHandler.setupWhiteLabelAccountValidator, confirmPasswordEditText,
                    UserInformationEnum.UserPasswordRetype, fragmentSetupWhiteLabelAccountBinding.confirmPasswordInputLayout));

            for (ValidatorsHandler handler : validatorsHandlerList) {
                if (handler.getValidator() != null) {
                    if (handler.getValidator().isAssignableFrom(ValidatorsHandler.setupWhiteLabelAccountValidator)) {
                        attachAccountFieldValidator(handler.getCustomValidatedTextInputEditText(), handler.getUserInformationEnum(), handler.getTextInputLayout());
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Returns ValidSuccess when the check passes or gives no response. Returns null when a field
     * fails or an exception is thrown, so callers must treat null as failure.
     */
    public UserInformationEnum isValidationSuccessful() {
        try {
            newPasswordEditText.enabled = true;
            confirmPasswordEditText.enabled = true;
            inputLayoutValidator = new InputLayoutValidator();
            InputLayoutValidator.Response response = inputLayoutValidator.validateCheck(this);
            if (response != null) {
                if (!response.isValid()) {
                    // Each failing component is asked for focus in turn, so if it accepts, the
                    // last one asked keeps focus.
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
