/*
 * Validates personal details for identity verification (first and last name, birth date, country,
 * street, city and postal code), picking the rule from the UserInformationEnum passed in. On
 * failure each check sets the error on the TextInputLayout and returns the message; on success it
 * clears the error and returns null. All messages are loaded from string resources in the
 * constructor. The birth date check does the most work: it strips slashes, reads day, month and
 * year by position, rejects a future year and anyone under 18, then requires the digits to form a
 * real calendar date.
 */
package com.ralvarel.pumawallet.validators;

import static com.ralvarel.pumawallet.utils.ExtensionUtils.isEmpty;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.EditTextMainValidator;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.ValidationUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class PersonalInformationKycValidator extends DefaultValidator implements EditTextMainValidator {

    private final String invalidName;
    private final String emptyFirstName, emptyLastName;

    /**
     * Birth date messages (generic invalid, empty, out-of-range day, month and year, and the
     * under-age message); the two country messages share this declaration.
     */
    private final String invalidDate, emptyDate, invalidDayError, invalidMonthError, invalidDateYear,
            invalidCountry, emptyCountry, yearLimitation;

    private final String emptyAddress, invalidAddress;
    private final String emptyCity, invalidCity;
    private final String emptyPostCode, invalidPostal;

    public PersonalInformationKycValidator(Context context, UserInformationEnum userInformationEnum, TextInputLayout textInputLayout) {
        super(context, userInformationEnum, textInputLayout);
        invalidName = context.getString(R.string.invalid_name);
        emptyFirstName = context.getString(R.string.empty_first_name);
        emptyLastName = context.getString(R.string.empty_last_name);

        invalidDate = context.getString(R.string.invalid_date);
        emptyDate = context.getString(R.string.empty_birth_date);
        invalidDayError = context.getString(R.string.invalid_day);
        invalidMonthError = context.getString(R.string.invalidMonth);
        invalidDateYear = context.getString(R.string.invalidYear);
        invalidCountry = context.getString(R.string.invalidCountry);
        emptyCountry = context.getString(R.string.errorCountry);
        yearLimitation = context.getString(R.string.invalidDateYearLimitation);

        emptyAddress = context.getString(R.string.empty_address);
        invalidAddress = context.getString(R.string.invalid_address);

        emptyCity = context.getString(R.string.empty_city);
        invalidCity = context.getString(R.string.invalid_city);

        invalidPostal = context.getString(R.string.invalid_post_code);
        emptyPostCode = context.getString(R.string.empty_post_code);
    }

    @Override
    public void ignoreValidation() {
        super.ignoreValidation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String validate(String value) {
        if (context == null) {
            return null;
        }

        // Remove error message
        if (!ExtensionUtils.isEmpty(value) && ExtensionUtils.isWhiteSpace(value)) {
            onSuccess(textInputLayout);
        }

        // Unlisted field types pass with null, and unlike OtcStep1Validator the postal code here
        // is mandatory.
        switch (userInformationEnum) {
            case UserFirstNameKyc:
                return checkFirstName(value);
            case UserLastNameKyc:
                return checkLastName(value);
            case UserBirthDate:
                return checkBirthDate(value);
            case UserCountry:
                return checkCountry(value);
            case Street:
                return checkStreet(value);
            case City:
                return checkCity(value);
            case PostalCode:
                return checkPostal(value);
            default:
                break;
        }

        return null;
    }

    /**
     * Empty input gets emptyDate; otherwise adjustBirthDateValidation returns null for an
     * acceptable date or the message to show. Any exception thrown while reading or parsing the
     * digits lands in the catch and yields invalidDate without the layout error being set.
     */
    private String checkBirthDate(String value) {
        try {
            if (isEmpty(value)) {
                adjustErrorOnTextInputLayout(emptyDate);
                return emptyDate;
            }

            String validation = adjustBirthDateValidation(value);
            // A null result means every date rule passed; onSuccess is not called on this path.
            if (isEmpty(validation)) {
                return null;
            }
            adjustErrorOnTextInputLayout(validation);
            return validation;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return invalidDate;
    }

    private String checkFirstName(String value) {
        // First and last name share the alphabetic pattern and the invalidName message, but each
        // has its own empty message.
        if (isEmpty(value)) {
            adjustErrorOnTextInputLayout(emptyFirstName);
            return emptyFirstName;
        } else if (!isEmpty(value) && ValidatorsRegexUtil.isRegexAlpha(value)) {
            onSuccess(textInputLayout);
            return null;
        }
        adjustErrorOnTextInputLayout(invalidName);
        return invalidName;
    }

    private String checkLastName(String value) {
        if (isEmpty(value)) {
            adjustErrorOnTextInputLayout(emptyLastName);
            return emptyLastName;
        } else if (!isEmpty(value) && ValidatorsRegexUtil.isRegexAlpha(value)) {
            onSuccess(textInputLayout);
            return null;
        }
        adjustErrorOnTextInputLayout(invalidName);
        return invalidName;
    }

    private String checkStreet(String value) {
        if (isEmpty(value)) {
            adjustErrorOnTextInputLayout(emptyAddress);
            return emptyAddress;
        } else if (!isEmpty(value) && ValidatorsRegexUtil.isValidAddress(value)) {
            onSuccess(textInputLayout);
            return null;
        }
        adjustErrorOnTextInputLayout(invalidAddress);
        return invalidAddress;
    }

    private String checkCity(String value) {
        if (isEmpty(value)) {
            adjustErrorOnTextInputLayout(emptyCity);
            return emptyCity;
        } else if (!isEmpty(value) && ValidatorsRegexUtil.isRegexAlpha(value)) {
            onSuccess(textInputLayout);
            return null;
        }
        adjustErrorOnTextInputLayout(invalidCity);
        return invalidCity;
    }

    /**
     * A non-empty country passes because adjustCountryValidation returns null for every value;
     * exceptions return invalidCountry without touching the layout.
     */
    private String checkCountry(String value) {
        try {
            if (isEmpty(value)) {
                adjustErrorOnTextInputLayout(emptyCountry);
                return emptyCountry;
            }

            String validation = adjustCountryValidation(value);
            if (isEmpty(validation)) {
                return null;
            }
            adjustErrorOnTextInputLayout(validation);
            return validation;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return invalidCountry;
    }

    private String adjustCountryValidation(String value) {
        return null;
    }

    private String checkPostal(String value) {
        // Postal code is required: empty input gets emptyPostCode before isValidPostalCode is
        // tried.
        if (isEmpty(value)) {
            adjustErrorOnTextInputLayout(emptyPostCode);
            return emptyPostCode;
        } else if (!isEmpty(value) && ValidatorsRegexUtil.isValidPostalCode(value)) {
            onSuccess(textInputLayout);
            return null;
        }
        adjustErrorOnTextInputLayout(invalidPostal);
        return invalidPostal;
    }

    /**
     * Returns null when the date is acceptable, otherwise the message for the first rule broken; a
     * ParseException from the strict parse is left to checkBirthDate.
     */
    private String adjustBirthDateValidation(String value) throws ParseException {

        // The length test runs on the raw text with slashes included, so a full dd/MM/yyyy entry
        // is ten characters at this point.
        if (isEmpty(value) || value.length() < 8) {
            return invalidDate;
        }

        // Removing the slashes turns dd/MM/yyyy into eight digits, which the fixed offsets below
        // read as day (0-2), month (2-4) and year (4-8).
        String substring = value.replaceAll(Pattern.quote("/"), ExtensionUtils.emptyString());
        if (!ValidationUtils.isNumeric(substring)) {
            return invalidDate;
        }

        int day = Integer.parseInt(substring.substring(0, 2));
        // Only upper bounds are checked here; a day such as 31 in a 30-day month gets past this
        // and is caught by the non-lenient parse below.
        if (day > 31) {
            return invalidDayError;
        }

        int month = Integer.parseInt(substring.substring(2, 4));
        if (month > 12) {
            return invalidMonthError;
        }

        int year = Integer.parseInt(substring.substring(4, 8));
        if (year > Calendar.getInstance().get(Calendar.YEAR)) {
            return invalidDateYear;
        }

        Calendar today = Calendar.getInstance();
        int yearNow = today.get(Calendar.YEAR);
        int limitYear = 18;
        // Age starts as the difference in calendar years and drops by one if this year's birthday
        // is still ahead: born on day 20 of month 6 and checked on day 10 of month 6 eighteen
        // years later, age is 17 and yearLimitation is returned.
        int age = yearNow - year;
        // Calendar.MONTH is zero-based, so one is added to compare it with the one-based month the
        // user typed.
        int monthNow = today.get(Calendar.MONTH) + 1;
        // Age counts whole years, so a birthday later in the current year is not yet reached.
        if (monthNow < month || (monthNow == month && today.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        if (age < limitYear) {
            return yearLimitation;
        }
        // the format of your date
        DateFormat sdf = new SimpleDateFormat("ddMMyyyy", Locale.getDefault());
        // Non-lenient parsing makes impossible dates such as day 31 in month 04 throw instead of
        // rolling over into the next month.
        sdf.setLenient(false);

        Date date = sdf.parse(substring.trim());

        Calendar calendar = Calendar.getInstance();
        calendar.setLenient(false);
        calendar.setTime(date);
        calendar.getTime();

        if (date == null) {
            return invalidDate;
        }
        return null;
    }
}
