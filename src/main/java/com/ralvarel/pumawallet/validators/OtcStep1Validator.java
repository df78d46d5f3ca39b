/*
 * Validates a first form step of personal and address details, choosing the rule from the
 * UserInformationEnum given at construction. validate dispatches to one check per field type. Each
 * check either clears the field error through onSuccess and returns null, or sets the error on the
 * TextInputLayout and returns that same message. Error texts are resolved from string resources
 * once in the constructor, so the Context must be usable then. Street2 and postal code are
 * optional: empty input passes, and only non-empty input is matched against its pattern.
 */
package com.ralvarel.pumawallet.validators;

import static com.ralvarel.pumawallet.utils.ExtensionUtils.isEmpty;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.EditTextMainValidator;
import com.ralvarel.pumawallet.utils.ExtensionUtils;

public class OtcStep1Validator extends DefaultValidator implements EditTextMainValidator {

    /**
     * Message pairs per field: the first is shown for empty input, the second for input that fails
     * its pattern.
     */
    private final String emptyFullName, invalidFullName;
    private final String emptyCity, invalidCity;
    private final String emptyEmailAddress, invalidEmailAddress;
    private final String emptyAddress, invalidAddress;
    private final String emptyCountry, invalidCountry;
    private final String emptyPostCode, invalidPostal;

    public OtcStep1Validator(Context context, UserInformationEnum userInformationEnum, TextInputLayout textInputLayout) {
        super(context, userInformationEnum, textInputLayout);
        emptyFullName = context.getString(R.string.empty_full_name);
        invalidFullName = context.getString(R.string.invalid_name);

        emptyEmailAddress = context.getString(R.string.empty_email_address);
        invalidEmailAddress = context.getString(R.string.invalid_email);

        invalidCountry = context.getString(R.string.invalidCountry);
        emptyCountry = context.getString(R.string.errorCountry);

        emptyAddress = context.getString(R.string.empty_address);
        invalidAddress = context.getString(R.string.invalid_address);

        emptyCity = context.getString(R.string.empty_city);
        invalidCity = context.getString(R.string.invalid_city);

        emptyPostCode = context.getString(R.string.empty_post_code);
        invalidPostal = context.getString(R.string.invalid_post_code);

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

        // Field types not listed here are accepted with null.
        switch (userInformationEnum) {
            case FullName:
                return checkFullName(value);

            case EmailAddress:
                return checkEmailAddress(value);

            case Street:
                return checkStreet(value);

            case Street2:
                return checkStreet2(value);

            case City:
                return checkCity(value);

            case OtcPostalCode:
                return checkPostal(value);

            case UserCountry:
                return checkCountry(value);

            default:
                break;
        }

        return null;
    }

    /**
     * Empty input gets its own message before ValidatorsRegexUtil.isRegexAlpha is tried; a
     * non-empty value that fails the pattern gets invalidFullName.
     */
    private String checkFullName(String value) {
        if (isEmpty(value)) {
            adjustErrorOnTextInputLayout(emptyFullName);
            return emptyFullName;
        } else if (!isEmpty(value) && ValidatorsRegexUtil.isRegexAlpha(value)) {
            onSuccess(textInputLayout);
            return null;
        }
        adjustErrorOnTextInputLayout(invalidFullName);
        return invalidFullName;
    }

    private String checkEmailAddress(String value) {
        if (isEmpty(value)) {
            adjustErrorOnTextInputLayout(emptyEmailAddress);
            return emptyEmailAddress;
        } else if (!isEmpty(value) && ValidatorsRegexUtil.isValidEmail(value)) {
            onSuccess(textInputLayout);
            return null;
        }
        adjustErrorOnTextInputLayout(invalidEmailAddress);
        return invalidEmailAddress;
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

    private String checkStreet2(String value) {
        // The second street line is optional: an empty value falls through to onSuccess, and only
        // a non-empty value failing isValidAddress is rejected.
        if (!ValidatorsRegexUtil.isValidAddress(value) && !isEmpty(value)) {
            adjustErrorOnTextInputLayout(invalidAddress);
            return invalidAddress;
        }
        onSuccess(textInputLayout);
        return null;
    }

    /**
     * City uses the same alphabetic pattern as the full name, with its own empty and invalid
     * messages.
     */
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
     * Empty input is rejected; otherwise the result of adjustCountryValidation decides, and a null
     * or empty result returns null here without calling onSuccess.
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

    /**
     * Returns null for every value, so in checkCountry any non-empty country passes.
     */
    private String adjustCountryValidation(String value) {
        return null;
    }

    private String checkPostal(String value) {
        // Postal code is optional on this form: empty passes, and a non-empty value must satisfy
        // isValidPostalCode.
        if (!ValidatorsRegexUtil.isValidPostalCode(value) && !isEmpty(value)) {
            adjustErrorOnTextInputLayout(invalidPostal);
            return invalidPostal;
        }
        onSuccess(textInputLayout);
        return null;
    }

}
