/*
 * Validates the fields of a forgotten-password form: email address, new password and its retype,
 * chosen by the UserInformationEnum given at construction. When the input fails, a check shows an
 * error on the TextInputLayout and returns a message. When it passes, the check clears the error
 * and returns null. No stored password is consulted.
 */
package com.ralvarel.pumawallet.validators;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.EditTextMainValidator;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.ValidationUtils;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

public class ForgetPasswordValidator extends DefaultValidator implements EditTextMainValidator {

    /**
     * Set through provideInitialPasswordEditText; a retype is compared with this field.
     */
    private CustomValidatedTextInputEditText password;

    public ForgetPasswordValidator(Context context, UserInformationEnum userInformationEnum, TextInputLayout textInputLayout) {
        super(context, userInformationEnum, textInputLayout);
    }

    /**
     * A rule failure shows one string on the layout and returns a different one.
     */
    private String checkNewPassword(String toBeChecked) {
        if (ExtensionUtils.isEmpty(toBeChecked) || !ValidationUtils.isPasswordValid(toBeChecked)) {
            adjustErrorOnTextInputLayout(context.getString(R.string.invalid_user_password_submittion));
            return context.getResources().getString(R.string.password_validation);
        } else {
            onSuccess(textInputLayout);
        }
        return null;
    }

    private String checkNewPasswordRetype(String toBeChecked) {
        if (ExtensionUtils.isEmpty(toBeChecked)) {
            // An empty retype returns an empty, non-null string and sets no error on the layout. A
            // mismatch, by contrast, both shows and returns the invalid-passwords message.
            return "";
        } else if (!ValidationUtils.arePasswordsTheSame(password, toBeChecked)) {
            adjustErrorOnTextInputLayout(context.getString(R.string.invalid_passwords));
            return context.getResources().getString(R.string.invalid_passwords);
        } else {
            onSuccess(textInputLayout);
        }
        return null;
    }

    private String checkValidEmail(String toBeChecked) {
        // ValidatorsRegexUtil.isValidEmail decides the format. A failure shows invalid_email and
        // returns the email_validation message.
        if (!ValidatorsRegexUtil.isValidEmail(toBeChecked)) {
            adjustErrorOnTextInputLayout(context.getString(R.string.invalid_email));
            return context.getResources().getString(R.string.email_validation);
        } else {
            onSuccess(textInputLayout);
        }
        return null;
    }

    @Override
    public void ignoreValidation() {
        super.ignoreValidation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void provideInitialPasswordEditText(CustomValidatedTextInputEditText password) {
        this.password = password;
    }

    @Override
    public String validate(String toBeChecked) {
        // Without a context there are no strings to read, so null, the passing result, is
        // returned.
        if (context == null) {
            return null;
        }
        if (ExtensionUtils.isEmpty(toBeChecked) || !ExtensionUtils.isWhiteSpace(toBeChecked)) {
            //if the user didn't enter anything or didn't a white space already there which is same as not entering anything...
        } else {
            onSuccess(textInputLayout);
        }
        // Field types other than these three fall through to null and always pass.
        switch (userInformationEnum) {
            case NewPassword:
                return checkNewPassword(toBeChecked);
            case UserPasswordRetype:
                return checkNewPasswordRetype(toBeChecked);
            case EmailAddress:
                return checkValidEmail(toBeChecked);
        }

        return null;
    }
}
