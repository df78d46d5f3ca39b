/*
 * Collects the street address, city/state, post code and country inputs for the second
 * personal-information step of KYC onboarding and attaches a validator to each one. The fragment
 * first passes in its input views through setInputsForValidation. It then calls adjustValidators
 * with its binding, so each input gets a validator tied to its layout. Finally it calls
 * isValidationSuccessful when the user tries to move on. All three calls share the four annotated
 * input fields. If either later call runs before those fields are set, the null access is caught
 * and printed: adjustValidators attaches nothing and isValidationSuccessful returns null.
 */
package com.ralvarel.pumawallet.viewmodel.onBoardingKyc;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.databinding.FragmentKycPersonalInformationStep2Binding;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.AutoValidatedUserInputComponent;
import com.ralvarel.pumawallet.interfaces.ValidEditTextComponent;
import com.ralvarel.pumawallet.validators.InputLayoutValidator;
import com.ralvarel.pumawallet.validators.PersonalInformationKycValidator;
import com.ralvarel.pumawallet.validators.ValidatorsHandler;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

import java.util.ArrayList;
import java.util.List;

public class AddressVerificationViewModel extends AndroidViewModel {

    @ValidEditTextComponent
    public CustomValidatedTextInputEditText addressEditText;
    @ValidEditTextComponent
    public CustomValidatedTextInputEditText cityStateEditText;
    @ValidEditTextComponent
    public CustomValidatedTextInputEditText postCodeEditText;
    @ValidEditTextComponent
    public CustomValidatedTextInputEditText countryEditText;

    public AddressVerificationViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * The validator is built with the application context, not a screen context, and receives the
     * field kind and the layout it reports into. The method is synchronized on this view model, so
     * attachments from different threads run one at a time. Turning error display off on the
     * layout means no error shows before the user has typed anything.
     */
    private synchronized void attachAccountFieldValidator(CustomValidatedTextInputEditText customValidatedTextInputEditText,
                                                          UserInformationEnum userInformationEnum, TextInputLayout textInputLayout) {
        customValidatedTextInputEditText.addValidator(new PersonalInformationKycValidator(this.getApplication().getApplicationContext(),
                userInformationEnum, textInputLayout));
        textInputLayout.setErrorEnabled(false);
    }




    /**
     * Only stores the references. Both adjustValidators and isValidationSuccessful read these
     * fields, so this call must come first.
     */
    public void setInputsForValidation(CustomValidatedTextInputEditText addressEditText,
                                       CustomValidatedTextInputEditText cityStateEditText,
                                       CustomValidatedTextInputEditText postCodeEditText,
                                       CustomValidatedTextInputEditText countryEditText){
        this.addressEditText = addressEditText;
        this.cityStateEditText = cityStateEditText;
        this.postCodeEditText = postCodeEditText;
        this.countryEditText = countryEditText;
    }


    /**
     * Pairs each input with its field kind and with its TextInputLayout from the binding. It then
     * attaches a validator to each pair whose validator class is personalInformationKycValidator
     * or a supertype of it, and skips pairs whose class is null. Any exception, including one from
     * a null input, is printed and stops the attachments that remain.
     */
    public void adjustValidators(FragmentKycPersonalInformationStep2Binding binding){
        try {
            List<ValidatorsHandler> validatorsHandlerList = new ArrayList<>();
            validatorsHandlerList.add(new ValidatorsHandler(ValidatorsHandler.personalInformationKycValidator,
                    this.addressEditText, UserInformationEnum.Street, binding.addressInput));
            validatorsHandlerList.add(new ValidatorsHandler(ValidatorsHandler.personalInformationKycValidator,
                    this.cityStateEditText, UserInformationEnum.City, binding.cityStateInput));
            validatorsHandlerList.add(new ValidatorsHandler(ValidatorsHandler.personalInformationKycValidator,
                    this.postCodeEditText, UserInformationEnum.PostalCode, binding.postCodeInput));
            validatorsHandlerList.add(new ValidatorsHandler(ValidatorsHandler.personalInformationKycValidator,
                    this.countryEditText, UserInformationEnum.UserCountry, binding.countryInput));

            for (ValidatorsHandler item: validatorsHandlerList) {
                if(item.getValidator() != null &&
                        item.getValidator().isAssignableFrom(ValidatorsHandler.personalInformationKycValidator)){
                    this.attachAccountFieldValidator(item.getCustomValidatedTextInputEditText(),
                            item.getUserInformationEnum(), item.getTextInputLayout());
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns ValidSuccess when the check comes back valid or returns no response at all.
     * Otherwise it asks each still-invalid component for focus and returns null. An exception also
     * gives null, so callers should treat null as a reason not to proceed.
     */
    public UserInformationEnum isValidationSuccessful() {

        try {
            // Sets each input's public enabled field directly before the check. This is an
            // assignment to the field, not a call to setEnabled.
            addressEditText.enabled = true;
            cityStateEditText.enabled = true;
            countryEditText.enabled = true;
            postCodeEditText.enabled = true;



            // The whole view model is handed to the check. The inputs it holds carry the
            // @ValidEditTextComponent marker.
            InputLayoutValidator.Response response = new InputLayoutValidator().validateCheck(this);
            if(response != null && !response.isValid()){
                List<AutoValidatedUserInputComponent> invalidInputs = response.getComponents();
                // hasValidInput is asked again for each component, so only components that still
                // fail request focus, one after another in list order.
                for (AutoValidatedUserInputComponent item: invalidInputs) {
                    if(!item.hasValidInput()){
                        item.requestFocus();
                    }
                }
            } else {

                return UserInformationEnum.ValidSuccess;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
