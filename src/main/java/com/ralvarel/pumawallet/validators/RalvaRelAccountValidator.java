/*
 * Validates account fields (mobile number, email, new password, its retype and the current
 * password), choosing the check from the UserInformationEnum. On failure each check puts one
 * message on the TextInputLayout and returns a message to the caller. For mobile number, new
 * password and email, the returned message is a different resource from the one shown on the
 * field. The retype check compares against a separately supplied password field, and the current
 * password check compares against the stored password from PreferencesManagerUtils.
 */
package com.ralvarel.pumawallet.validators;

import static com.ralvarel.pumawallet.utils.ExtensionUtils.isEmpty;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.EditTextMainValidator;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.ValidationUtils;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

public class RalvaRelAccountValidator extends DefaultValidator implements EditTextMainValidator {


    /**
     * The first password field, read only by the retype check; it stays null until
     * provideInitialPasswordEditText is called.
     */
    private CustomValidatedTextInputEditText password;

    public RalvaRelAccountValidator(Context context, UserInformationEnum userInformationEnum, TextInputLayout textInputLayout) {
        super(context, userInformationEnum, textInputLayout);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void ignoreValidation() {
        super.ignoreValidation();
    }


    /**
     * Must be called before a UserPasswordRetype value is validated so the comparison has a field
     * to read from.
     */
    public void provideInitialPasswordEditText(CustomValidatedTextInputEditText password) {
        this.password = password;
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

        // Types not listed return null and are treated as valid.
        switch (userInformationEnum) {
            case UserMobileNumber:
                return checkMobileNumber(value);
            case EmailAddress:
                return checkValidEmail(value);
            case NewPassword:
                return checkNewPassword(value);
            case UserPasswordRetype:
                return checkNewPasswordRetype(value);
            case UserPassword:
                return checkPassword(value);
            default:
                break;
        }

        return null;
    }


    private String checkMobileNumber(String value) {
        try {
            // Empty or pattern-failing numbers show invalid_mobile_number on the field but return
            // the mobile_number_validation text.
            if (isEmpty(value)
                    || !ValidatorsRegexUtil.isValidPhoneNumber(value)) {
                String invalidMobileNumber = context.getString(R.string.invalid_mobile_number);
                adjustErrorOnTextInputLayout(invalidMobileNumber);

                return context.getResources().getString(R.string.mobile_number_validation);
            }

            // All is dandy
            onSuccess(textInputLayout);
            return null;
        } catch (Exception e) {
            return null;
        }

    }

    private String checkNewPassword(String value) {
        // The password rules live in ValidationUtils.isPasswordValid; on failure the field shows
        // invalid_user_password_submittion and the caller gets password_validation.
        if (isEmpty(value)
                || !ValidationUtils.isPasswordValid(value)) {
            String invalidNewPassword = context.getString(R.string.invalid_user_password_submittion);
            adjustErrorOnTextInputLayout(invalidNewPassword);

            return context.getResources().getString(R.string.password_validation);
        }

        // All is dandy
        onSuccess(textInputLayout);
        return null;
    }

    /**
     * Empty and mismatched retypes give the same invalid_passwords message; the empty case returns
     * before the first password field is read.
     */
    private String checkNewPasswordRetype(String value) {
        if (isEmpty(value)) {
            String invalidPasswords = context.getString(R.string.invalid_passwords);
            adjustErrorOnTextInputLayout(invalidPasswords);

            return context.getResources().getString(R.string.invalid_passwords);
        }

        if (!ValidationUtils.arePasswordsTheSame(password, value)) {
            String invalidPasswords = context.getString(R.string.invalid_passwords);
            adjustErrorOnTextInputLayout(invalidPasswords);

            return context.getResources().getString(R.string.invalid_passwords);
        }

        // All is dandy
        onSuccess(textInputLayout);
        return null;
    }

    private String checkPassword(String value) {
        // The input must equal, by an exact case-sensitive String.equals, the password read back
        // and decrypted from preferences.
        String decryptedPassword = PreferencesManagerUtils.getDecryptedPassword(context);

        if (!value.equals(decryptedPassword)) {
            String password = context.getResources().getString(R.string.current_password_not_valid);
            adjustErrorOnTextInputLayout(password);

            return context.getResources().getString(R.string.current_password_not_valid);
        }
        // All is dandy
        onSuccess(textInputLayout);
        return null;
    }

    private String checkValidEmail(String value) {
        // There is no separate empty check: an empty value is judged by isValidEmail alone.
        if (ValidatorsRegexUtil.isValidEmail(value)) {
            onSuccess(textInputLayout);
            return null;
        }

        String invalidEmail = context.getString(R.string.invalid_email);
        adjustErrorOnTextInputLayout(invalidEmail);

        return context.getResources().getString(R.string.email_validation);
    }
}
