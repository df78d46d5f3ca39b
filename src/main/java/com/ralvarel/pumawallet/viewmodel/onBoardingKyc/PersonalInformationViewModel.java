/*
 * Gathers first name, last name and birth date for the first personal-information step of KYC
 * onboarding, and fills the birth date from a date picker. setInputsForValidation stores the three
 * inputs and builds a DatePickerDialog with this view model as its listener, so onDateSet writes
 * the chosen date into the stored birth-date input. adjustValidators then attaches one validator
 * per input using the layouts from the fragment binding. isValidationSuccessful either reports
 * ValidSuccess or moves focus to the failing inputs. The inputs must be set before
 * adjustValidators or isValidationSuccessful runs; otherwise a caught null access leaves
 * validators unattached and validation returning null.
 */
package com.ralvarel.pumawallet.viewmodel.onBoardingKyc;

import android.app.Application;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseActivity;
import com.ralvarel.pumawallet.databinding.FragmentKycPersonalInformationStep1Binding;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.AutoValidatedUserInputComponent;
import com.ralvarel.pumawallet.interfaces.ValidEditTextComponent;
import com.ralvarel.pumawallet.validators.InputLayoutValidator;
import com.ralvarel.pumawallet.validators.PersonalInformationKycValidator;
import com.ralvarel.pumawallet.validators.ValidatorsHandler;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class PersonalInformationViewModel extends AndroidViewModel implements DatePickerDialog.OnDateSetListener{

    @ValidEditTextComponent
    public CustomValidatedTextInputEditText firstNameEditText;
    @ValidEditTextComponent
    public CustomValidatedTextInputEditText lastNameEditText;
    @ValidEditTextComponent
    public CustomValidatedTextInputEditText birthDateEditText;


    /**
     * Stays null until setInputsForValidation creates it. It keeps a reference to the activity
     * passed to that call.
     */
    public DatePickerDialog datePickerDialog;


    public PersonalInformationViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    private synchronized void attachAccountFieldValidator(CustomValidatedTextInputEditText customValidatedTextInputEditText,
                                                          UserInformationEnum userInformationEnum, TextInputLayout textInputLayout) {
        customValidatedTextInputEditText.addValidator(new PersonalInformationKycValidator(this.getApplication().getApplicationContext(),
                userInformationEnum, textInputLayout));
        textInputLayout.setErrorEnabled(false);
    }




    /**
     * The activity is needed only as the dialog's context; the dialog is themed with the
     * customDatePickerDialog style.
     */
    public void setInputsForValidation(BaseActivity context, CustomValidatedTextInputEditText firstNameEditText,
                                       CustomValidatedTextInputEditText lastNameEditText,
                                       CustomValidatedTextInputEditText birthDateEditText){
        this.firstNameEditText = firstNameEditText;
        this.lastNameEditText = lastNameEditText;
        this.birthDateEditText = birthDateEditText;

        // The picker opens on today's date in the default time zone. Calendar.MONTH is zero-based,
        // as DatePickerDialog expects, so the month is passed through unchanged.
        Calendar today = Calendar.getInstance(TimeZone.getDefault());
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH);
        this.datePickerDialog = new DatePickerDialog(context, R.style.customDatePickerDialog,
                this, year, month, day);


    }


    /**
     * The birth-date input's enabled field is set first. If that input is null, the exception
     * happens before any validator is attached and is printed.
     */
    public void adjustValidators(FragmentKycPersonalInformationStep1Binding binding){
        try {
            birthDateEditText.enabled = true;

            List<ValidatorsHandler> validatorsHandlerList = new ArrayList<>();
            validatorsHandlerList.add(new ValidatorsHandler(ValidatorsHandler.personalInformationKycValidator,
                    this.firstNameEditText, UserInformationEnum.UserFirstNameKyc, binding.firstNameInputLayout));
            validatorsHandlerList.add(new ValidatorsHandler(ValidatorsHandler.personalInformationKycValidator,
                    this.lastNameEditText, UserInformationEnum.UserLastNameKyc, binding.lastNameInputLayout));
            validatorsHandlerList.add(new ValidatorsHandler(ValidatorsHandler.personalInformationKycValidator,
                    this.birthDateEditText, UserInformationEnum.UserBirthDate, binding.birthDateInputLayout));

            // Attaches a validator only to entries whose validator class is non-null and is
            // personalInformationKycValidator or a supertype of it. An exception stops the
            // remaining entries.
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
     * Returns ValidSuccess when the response is valid or null. Otherwise it returns null after
     * asking each still-invalid component for focus in list order. Any exception is printed and
     * also gives null.
     */
    public UserInformationEnum isValidationSuccessful() {

        try {
            firstNameEditText.enabled = true;
            lastNameEditText.enabled = true;
            birthDateEditText.enabled = true;


            // The view model itself is handed to the check, with its inputs marked by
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

                return UserInformationEnum.ValidSuccess;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The month arrives zero-based, and Calendar.set takes it the same way. The result is
     * formatted as day/month/four-digit year, so day 5 of month index 0 becomes "05/01/" followed
     * by the year. The calendar keeps the current time of day, which the pattern does not show.
     * The text replaces whatever the birth-date input held.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        DateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        this.birthDateEditText.setText(simpleDateFormat.format(calendar.getTime()));
    }


}
