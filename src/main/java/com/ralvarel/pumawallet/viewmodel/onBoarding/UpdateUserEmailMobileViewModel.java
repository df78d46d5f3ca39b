/*
 * Validates a single input that holds either an email address or a mobile number, depending on the
 * IntentFlags value passed to setInputForValidation. That call stores the flow and the field; for
 * the two mobile flows it also installs a touch listener that adds a leading plus sign.
 * adjustValidators then switches on the stored flow to attach an UpdateUserMobileEmailValidator of
 * the matching kind. isValidationSuccessful runs the layout check and returns ValidSuccess or
 * null. setInputForValidation must run first: a null callingFrom makes the switch in
 * adjustValidators throw, and that exception is only printed.
 */
package com.ralvarel.pumawallet.viewmodel.onBoarding;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.databinding.FragmentUpdateEmailMobileBinding;
import com.ralvarel.pumawallet.enums.IntentFlags;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.AutoValidatedUserInputComponent;
import com.ralvarel.pumawallet.interfaces.ValidEditTextComponent;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.validators.InputLayoutValidator;
import com.ralvarel.pumawallet.validators.UpdateUserMobileEmailValidator;
import com.ralvarel.pumawallet.validators.ValidatorsHandler;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

import java.util.ArrayList;
import java.util.List;

public class UpdateUserEmailMobileViewModel extends AndroidViewModel {
    /**
     * Assigned only by setInputForValidation. It decides whether the field is validated as
     * EmailAddress or as UserMobileNumber.
     */
    private IntentFlags callingFrom;

    @ValidEditTextComponent
    public CustomValidatedTextInputEditText userInputEditText;


    public UpdateUserEmailMobileViewModel(@NonNull Application application) {
        super(application);
    }

    private void attachAccountFieldValidator(CustomValidatedTextInputEditText input, UserInformationEnum userInformation, TextInputLayout textInputLayout) {
        // A new validator is built on every call. The layout's error is disabled until validation
        // runs.
        input.addValidator(new UpdateUserMobileEmailValidator(getApplication().getApplicationContext(), userInformation, textInputLayout));
        textInputLayout.setErrorEnabled(false);
    }

    /**
     * Prefixes "+" when the text is empty or contains no "+" anywhere. For example, "44123"
     * becomes "+44123" and "" becomes "+", while "44+1" is left unchanged because contains checks
     * every position.
     */
    private void onTouchFocusChange() {
        if (userInputEditText.getText() != null) {
            String number = userInputEditText.getText().toString();
            if (ExtensionUtils.isEmpty(number) || !number.contains("+")) {
                userInputEditText.setText(String.format("%s%s", "+", number));
            }
            // The text is read again after setText. Moving the selection to its length places the
            // cursor at the end, so typing continues after the prefix.
            if (userInputEditText.getText().toString().length() > 0) {
                userInputEditText.setSelection(userInputEditText.getText().toString().length());
            }
        }
    }

    /**
     * Attaches a validator matching the calling flow to the input field and its textInputLayout
     */
    public void adjustValidators(FragmentUpdateEmailMobileBinding binding) {
        try {
            List<ValidatorsHandler> list = new ArrayList<>();
            ValidatorsHandler updateMobileNumber;
            // Any flag other than the four listed leaves the list empty, so no validator is
            // attached.
            switch (callingFrom) {
                case EMAIL_ADDRESS_VERIFICATION:
                case UPDATE_EMAIL:
                    updateMobileNumber = new ValidatorsHandler(
                            ValidatorsHandler.updateUserEmailMobileValidator, userInputEditText,
                            UserInformationEnum.EmailAddress, binding.userInputLayout
                    );
                    list.add(updateMobileNumber);
                    break;
                case UPDATE_MOBILE:
                case MOBILE_NUMBER_VERIFICATION:
                    updateMobileNumber = new ValidatorsHandler(
                            ValidatorsHandler.updateUserEmailMobileValidator, userInputEditText,
                            UserInformationEnum.UserMobileNumber, binding.userInputLayout
                    );
                    list.add(updateMobileNumber);
                    break;
            }

            for (ValidatorsHandler validatorsHandler : list) {
                if (validatorsHandler.getValidator() != null) {
                    // The entry is kept only if its validator class is assignable from
                    // ValidatorsHandler.updateUserEmailMobileValidator.
                    if (validatorsHandler.getValidator().isAssignableFrom(ValidatorsHandler.updateUserEmailMobileValidator)) {
                        attachAccountFieldValidator(validatorsHandler.getCustomValidatedTextInputEditText(),
                                validatorsHandler.getUserInformationEnum(),
                                validatorsHandler.getTextInputLayout());
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions, including the one thrown by switching on a null callingFrom, are printed
            // and then ignored.
            e.printStackTrace();
        }
    }

    /**
     * Method that checks validation to return to the UI in order to decide what to do next.
     */
    public UserInformationEnum isValidationSuccessful() {
        // The result stays null when validation fails or throws.
        UserInformationEnum userInformationEnum = null;
        try {
            userInputEditText.enabled = true;
            InputLayoutValidator inputLayoutValidator = new InputLayoutValidator();
            InputLayoutValidator.Response response = inputLayoutValidator.validateCheck(this);

            // A null response is treated as success. Every component that fails is asked for
            // focus.
            if (response != null && !response.isValid()) {
                // not valid and shows the errors
                for (AutoValidatedUserInputComponent c : response.getComponents()) {
                    if (!c.hasValidInput()) {
                        c.requestFocus();
                    }
                }
            } else {
                // valid
                userInformationEnum = UserInformationEnum.ValidSuccess;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userInformationEnum;
    }

    public void setInputForValidation(CustomValidatedTextInputEditText input, IntentFlags callingFrom) {
        // The flow is stored first so that adjustValidators can switch on it later.
        this.callingFrom = callingFrom;

        switch (callingFrom) {
            case MOBILE_NUMBER_VERIFICATION:
            case UPDATE_MOBILE:
                // User mobile number

                userInputEditText = input;
                // Returning false lets the event continue to the view's default handling. The
                // prefix check runs on every touch event the field receives.
                input.setOnTouchListener((view, motionEvent) -> {
                    onTouchFocusChange();
                    return false;
                });
                break;
            case EMAIL_ADDRESS_VERIFICATION:
            case UPDATE_EMAIL:
                // User email Address

                userInputEditText = input;
                break;
        }

        // This assignment runs for every flag, including flags that have no case above.
        userInputEditText = input;
    }
}
