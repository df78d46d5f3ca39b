/*
 * Validates the fields of a change-password form: current password, new password or its retype,
 * chosen by the UserInformationEnum given at construction. A check compares the input against the
 * password PreferencesManagerUtils decrypts from storage, or against the new-password field handed
 * in through provideInitialPasswordEditText. On failure it shows an error on the TextInputLayout
 * and returns the message; on success it returns null.
 */
package com.ralvarel.pumawallet.validators;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.EditTextMainValidator;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.ValidationUtils;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

public class ChangeAccountPasswordValidator extends DefaultValidator implements EditTextMainValidator {

    /**
     * The new-password field that a retype is compared with. It must be provided before a
     * UserPasswordRetype validation.
     */
    private CustomValidatedTextInputEditText password;

    public ChangeAccountPasswordValidator(Context context, UserInformationEnum userInformationEnum, TextInputLayout textInputLayout) {
        super(context, userInformationEnum, textInputLayout);
    }

    /**
     * Rejects an empty or rule-breaking password first, then one equal to the stored password. For
     * a rule failure, the message shown on the layout differs from the one returned.
     */
    private String checkNewPassword(String toBeChecked) {
        String decryptedPWD = PreferencesManagerUtils.getDecryptedPassword(context);
        if (ExtensionUtils.isEmpty(toBeChecked) || !ValidationUtils.isPasswordValid(toBeChecked)) {
            adjustErrorOnTextInputLayout(context.getString(R.string.invalid_user_password_submittion));
            return context.getResources().getString(R.string.password_validation);
        } else if (toBeChecked.equals(decryptedPWD)){
            adjustErrorOnTextInputLayout(context.getString(R.string.old_new_password_can_not_same));
            return context.getString(R.string.old_new_password_can_not_same);
        }  else {
            onSuccess(textInputLayout);
        }
        return null;
    }

    /**
     * Empty input and a mismatch with the password field both give the same invalid-passwords
     * message.
     */
    private String checkNewPasswordRetype(String toBeChecked) {
        if (ExtensionUtils.isEmpty(toBeChecked)) {
            adjustErrorOnTextInputLayout(context.getString(R.string.invalid_passwords));
            return context.getResources().getString(R.string.invalid_passwords);
        } else if (!ValidationUtils.arePasswordsTheSame(password, toBeChecked)) {
            adjustErrorOnTextInputLayout(context.getString(R.string.invalid_passwords));
            return context.getResources().getString(R.string.invalid_passwords);
        } else {
            onSuccess(textInputLayout);
        }
        return null;
    }

    /**
     * Passes only on an exact match with the stored decrypted password.
     */
    private String checkPassword(String toBeChecked) {
        String decryptedPWD = PreferencesManagerUtils.getDecryptedPassword(context);
        if (toBeChecked.equals(decryptedPWD)){
            onSuccess(textInputLayout);
        }  else {
            adjustErrorOnTextInputLayout(context.getResources().getString(R.string.current_password_not_valid));
            return context.getResources().getString(R.string.current_password_not_valid);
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
        // Without a context no strings can be read, so validation is skipped and null, the passing
        // result, is returned.
        if (context == null) {
            return null;
        }
        // For non-empty input that ExtensionUtils.isWhiteSpace accepts, the error is cleared up
        // front. The type-specific check below still decides the result and may set an error
        // again.
        if (ExtensionUtils.isEmpty(toBeChecked) || !ExtensionUtils.isWhiteSpace(toBeChecked)) {
            //if the user didn't enter anything or didn't a white space already there which is same as not entering anything...
        } else {
            onSuccess(textInputLayout);
        }
        switch (userInformationEnum) {
            case NewPassword:
                return checkNewPassword(toBeChecked);
            case UserPasswordRetype:
                return checkNewPasswordRetype(toBeChecked);
            case UserPassword:
                return checkPassword(toBeChecked);
        }

        // Any other field type has no check here and always passes.
        return null;
    }
}
