/*
 * Validates the source-of-funds field of a second form step, accepting only input of at least
 * eight characters.
 */
package com.ralvarel.pumawallet.validators;

import static com.ralvarel.pumawallet.utils.ExtensionUtils.isEmpty;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.EditTextMainValidator;
import com.ralvarel.pumawallet.utils.ExtensionUtils;

public class OtcStep2Validator extends DefaultValidator implements EditTextMainValidator {


    /**
     * A fixed English literal rather than a string resource, so this message does not change with
     * the app's language resources.
     */
    private final String sourceOfFunds;


    public OtcStep2Validator(Context context, UserInformationEnum userInformationEnum, TextInputLayout textInputLayout) {
        super(context, userInformationEnum, textInputLayout);
        sourceOfFunds = "Source of funds needs to be at least 8 characters";

    }

    @Override
    public void ignoreValidation() {
        super.ignoreValidation();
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

        // Only the SourceOfIncome type is checked; every other type returns null.
        if (userInformationEnum == UserInformationEnum.SourceOfIncome) {
            return checkSourceOfFunds(value);
        }

        return null;
    }

    private String checkSourceOfFunds(String value) {
        // Length counts every character, spaces included: a seven-character entry is rejected and
        // an eight-character one passes.
        if (isEmpty(value) || value.length() < 8) {
            adjustErrorOnTextInputLayout(sourceOfFunds);
            return sourceOfFunds;
        }
        onSuccess(textInputLayout);
        return null;
    }

}
