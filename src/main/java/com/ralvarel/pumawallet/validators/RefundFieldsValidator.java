/*
 * Validates the email and refund-reason fields of a refund form and manages the TextInputLayout
 * error state itself rather than through DefaultValidator. Resources and the theme error color
 * come from the MainActivity passed in, and validate returns null whenever that activity is null.
 * onSuccess hides the error, while adjustErrorOnTextInputLayout resets the layout and then shows
 * the message in the theme's colorError.
 */
package com.ralvarel.pumawallet.validators;

import static com.ralvarel.pumawallet.utils.ExtensionUtils.isEmpty;

import android.content.res.ColorStateList;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.EditTextMainValidator;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.binding.BinderLayoutUtils;

public class RefundFieldsValidator implements EditTextMainValidator {


    private final BinderLayoutUtils binderLayoutUtils;
    /**
     * Package-private, unlike the other fields; it selects which check validate runs.
     */
    UserInformationEnum userInformationEnum;

    private final TextInputLayout textInputLayout;

    /**
     * Source of strings and of the resolved colorError value; it must be non-null for either check
     * to run.
     */
    private final MainActivity mainActivity;

    public RefundFieldsValidator(MainActivity mainActivity, BinderLayoutUtils binderLayoutUtils, UserInformationEnum userInformationEnum, TextInputLayout textInputLayout) {
        this.mainActivity = mainActivity;
        this.binderLayoutUtils = binderLayoutUtils;
        this.userInformationEnum = userInformationEnum;
        this.textInputLayout = textInputLayout;
    }


    @Override
    public void ignoreValidation() {
        textInputLayout.setErrorEnabled(false);
    }

    /**
     * Releases focus and hides the error when the form goes away; the assignment to LinearLayout
     * works because TextInputLayout is a LinearLayout subclass, and a null layout makes this a
     * no-op.
     */
    public void onDestroy() {
        LinearLayout layout = this.textInputLayout;
        if (layout == null) {
            return;
        }

        layout.invalidate();
        if (textInputLayout != null && textInputLayout.getEditText() != null) {
            textInputLayout.clearFocus();
            textInputLayout.getEditText().clearFocus();
            textInputLayout.setErrorEnabled(false);
        }
    }

    @Override
    public String validate(String value) {
        if (mainActivity == null) {
            return null;
        }

        // Remove error message
        if (!ExtensionUtils.isEmpty(value) && ExtensionUtils.isWhiteSpace(value)) {
            onSuccess(textInputLayout);
        }

        switch (userInformationEnum) {
            case EmailAddress:
                return checkValidEmail(value);
            // Any non-empty reason is accepted; unlike the email, it has no pattern rule.
            case ReasonOfRefund:
                return checkReasonFoRefund(value);
            default:
                break;
        }

        return null;
    }

    private String checkValidEmail(String value) {
        if (ValidatorsRegexUtil.isValidEmail(value)) {
            onSuccess(textInputLayout);
            return null;
        }

        String invalidEmail = mainActivity.getResources().getString(R.string.invalid_email);
        adjustErrorOnTextInputLayout(invalidEmail);

        return mainActivity.getResources().getString(R.string.email_validation);
    }

    private String checkReasonFoRefund(String value) {
        if (!isEmpty(value)) {
            onSuccess(textInputLayout);
            return null;
        }

        // The field shows invalid_reason_of_refund while the caller receives the generic
        // error_required text.
        String invalidReasonOfRefund = mainActivity.getResources().getString(R.string.invalid_reason_of_refund);
        adjustErrorOnTextInputLayout(invalidReasonOfRefund);

        return mainActivity.getResources().getString(R.string.error_required);
    }

    /**
     * Null-safe hiding of the error, used both after a passing check and by the early clear in
     * validate.
     */
    private void onSuccess(TextInputLayout textInputLayout) {
        if (textInputLayout == null) {
            return;
        }
        textInputLayout.setErrorEnabled(false);
    }


    private void adjustErrorOnTextInputLayout(String message) {
        if (this.textInputLayout.getError() != message) {
            this.textInputLayout.setError(message);
        }

        // Reset the error state before showing the new one
        this.textInputLayout.setError(null);
        this.textInputLayout.setErrorEnabled(false);

        // Re-enable the error and apply the theme's error color
        this.textInputLayout.setErrorEnabled(true);
        // resolveColorAttr turns the theme attribute R.attr.colorError into a color value, which
        // ColorStateList.valueOf applies to every state of the error text.
        int colorError = mainActivity.resolveColorAttr(R.attr.colorError);
        this.textInputLayout.setErrorTextColor(ColorStateList.valueOf(colorError));
        this.textInputLayout.setError(message);
    }
}
