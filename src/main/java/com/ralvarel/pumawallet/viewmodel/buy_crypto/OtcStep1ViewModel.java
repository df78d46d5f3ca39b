/*
 * Validates seven contact and address fields: full name, email, two street lines, city, post code
 * and country. The screen first stores its edit texts through setInputsForValidation, which also
 * marks two of them optional. It then passes its binding to adjustValidators, which pairs each
 * edit text with a UserInformationEnum and its layout and attaches an OtcStep1Validator to each.
 * isValidationSuccessful then checks the whole set through InputLayoutValidator and returns
 * ValidSuccess or null. The seven public fields are the state these methods share, so
 * setInputsForValidation must run before the other two.
 */
package com.ralvarel.pumawallet.viewmodel.buy_crypto;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.databinding.FragmentBuyCryptoViaOtcStep1Binding;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.AutoValidatedUserInputComponent;
import com.ralvarel.pumawallet.interfaces.ValidEditTextComponent;
import com.ralvarel.pumawallet.validators.InputLayoutValidator;
import com.ralvarel.pumawallet.validators.OtcStep1Validator;
import com.ralvarel.pumawallet.validators.ValidatorsHandler;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

import java.util.ArrayList;
import java.util.List;

public class OtcStep1ViewModel extends AndroidViewModel {

    /**
     * These stay null until setInputsForValidation assigns them. This ViewModel, carrying these
     * annotated fields, is what validateCheck receives.
     */
    @ValidEditTextComponent
    public CustomValidatedTextInputEditText fullNameEditText, emailAddressEditText, address1EditText, address2EditText,
            cityStateEditText, postCodeEditText, countryEditText;

    public OtcStep1ViewModel(@NonNull Application application) {
        super(application);

    }

    public void setInputsForValidation(CustomValidatedTextInputEditText fullNameEditText, CustomValidatedTextInputEditText emailAddressEditText,
                                       CustomValidatedTextInputEditText address1EditText, CustomValidatedTextInputEditText address2EditText,
                                       CustomValidatedTextInputEditText cityStateEditText, CustomValidatedTextInputEditText postCodeEditText,
                                       CustomValidatedTextInputEditText countryEditText) {
        this.fullNameEditText = fullNameEditText;
        this.emailAddressEditText = emailAddressEditText;
        this.address1EditText = address1EditText;
        this.address2EditText = address2EditText;
        this.cityStateEditText = cityStateEditText;
        this.postCodeEditText = postCodeEditText;
        this.countryEditText = countryEditText;
        // Only these two of the seven are passed true through isOptional. Calling it on a null
        // argument throws here, after all seven fields have already been assigned.
        address2EditText.isOptional(true);
        postCodeEditText.isOptional(true);
    }

    /**
     * Runs under this ViewModel's lock. Each call makes a new OtcStep1Validator bound to one
     * field's enum and layout, then disables that layout's error display.
     */
    private synchronized void attachAccountFieldValidator(CustomValidatedTextInputEditText validatedEditText, UserInformationEnum userInformationEnum,
                                                          TextInputLayout inputLayout) {
        validatedEditText.addValidator(new OtcStep1Validator(getApplication().getApplicationContext(), userInformationEnum, inputLayout));
        inputLayout.setErrorEnabled(false);
    }

    /**
     * Builds seven handlers that all name the same validator class. The pairs are full name to
     * FullName, email to EmailAddress, address lines to Street and Street2, city to City, post
     * code to OtcPostalCode and country to UserCountry. The binding's layout names differ: the
     * first two end in InputLayout, the rest in Input.
     */
    public void adjustValidators(FragmentBuyCryptoViaOtcStep1Binding fragmentBuyCryptoViaOtcStep1Binding) {
        try {
            List<ValidatorsHandler> validatorsHandlerList = new ArrayList<>();
            validatorsHandlerList.add(new ValidatorsHandler(ValidatorsHandler.otcStep1Validator, fullNameEditText,
                    UserInformationEnum.FullName, fragmentBuyCryptoViaOtcStep1Binding.fullNameInputLayout));
            validatorsHandlerList.add(new ValidatorsHandler(ValidatorsHandler.otcStep1Validator, emailAddressEditText,
                    UserInformationEnum.EmailAddress, fragmentBuyCryptoViaOtcStep1Binding.emailAddressInputLayout));
            validatorsHandlerList.add(new ValidatorsHandler(ValidatorsHandler.otcStep1Validator, address1EditText,
                    UserInformationEnum.Street, fragmentBuyCryptoViaOtcStep1Binding.address1Input));
            validatorsHandlerList.add(new ValidatorsHandler(ValidatorsHandler.otcStep1Validator, address2EditText,
                    UserInformationEnum.Street2, fragmentBuyCryptoViaOtcStep1Binding.address2Input));
            validatorsHandlerList.add(new ValidatorsHandler(ValidatorsHandler.otcStep1Validator, cityStateEditText,
                    UserInformationEnum.City, fragmentBuyCryptoViaOtcStep1Binding.cityStateInput));
            validatorsHandlerList.add(new ValidatorsHandler(ValidatorsHandler.otcStep1Validator, postCodeEditText,
                    UserInformationEnum.OtcPostalCode, fragmentBuyCryptoViaOtcStep1Binding.postCodeInput));
            validatorsHandlerList.add(new ValidatorsHandler(ValidatorsHandler.otcStep1Validator, countryEditText,
                    UserInformationEnum.UserCountry, fragmentBuyCryptoViaOtcStep1Binding.countryInput));

            // A handler gets a validator only when its class is assignable from otcStep1Validator.
            // An exception partway, such as a null edit text, is printed and leaves every later
            // field without a validator. Calling this again adds a second set.
            for (ValidatorsHandler handler : validatorsHandlerList) {
                if (handler.getValidator() != null) {
                    if (handler.getValidator().isAssignableFrom(ValidatorsHandler.otcStep1Validator)) {
                        attachAccountFieldValidator(handler.getCustomValidatedTextInputEditText(), handler.getUserInformationEnum(), handler.getTextInputLayout());
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * All seven fields get enabled set to true before the check. If any field is null, the
     * resulting exception is printed and null is returned, the same result as a failed check.
     */
    public UserInformationEnum isValidationSuccessful() {
        try {
            fullNameEditText.enabled = true;
            emailAddressEditText.enabled = true;
            address1EditText.enabled = true;
            address2EditText.enabled = true;
            cityStateEditText.enabled = true;
            postCodeEditText.enabled = true;
            countryEditText.enabled = true;
            InputLayoutValidator.Response response = new InputLayoutValidator().validateCheck(this);
            // A null response counts as success and falls through to ValidSuccess.
            if (response != null) {
                if (!response.isValid()) {
                    // Each failing component is asked for focus in list order, so if it accepts,
                    // the last failing field asked keeps focus.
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
