/*
 * Base for the text input validators, holding the context, the field type and the TextInputLayout
 * that subclasses check and decorate. Subclasses report failures through
 * adjustErrorOnTextInputLayout and passes through onSuccess. onDestroy clears focus and error
 * state when the form goes away.
 */
package com.ralvarel.pumawallet.validators;

import android.content.Context;
import android.content.res.ColorStateList;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.enums.UserInformationEnum;

import java.util.Objects;

/**
 * Base class for the validators of text input layouts
 */
public abstract class DefaultValidator {

    public Context context;

    UserInformationEnum userInformationEnum;

    TextInputLayout textInputLayout;

    DefaultValidator(Context context, UserInformationEnum userInformationEnum, TextInputLayout textInputLayout) {
        this.context = context;
        this.userInformationEnum = userInformationEnum;
        this.textInputLayout = textInputLayout;
    }

    /**
     * Method to show the given error on the text input layout
     *
     * @param error to be presented on
     */
    void adjustErrorOnTextInputLayout(String error) {
        // Clears the error and switches error display off and on before setting the warning colour
        // and the message again, so each call reapplies the message from a reset state.
        textInputLayout.setError(error);
        textInputLayout.setError(null);
        textInputLayout.setErrorEnabled(false);
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setErrorTextColor(ColorStateList.valueOf(context.getColor(R.color.colorWarning)));
        textInputLayout.setError(error);
        textInputLayout.invalidate();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DefaultValidator)) return false;
        DefaultValidator that = (DefaultValidator) o;
        // Equality uses only the context, the layout and the field type, matching hashCode, so
        // validators of different subclasses on the same field compare equal.
        return Objects.equals(context, that.context) &&
                Objects.equals(textInputLayout, that.textInputLayout) &&
                userInformationEnum == that.userInformationEnum;
    }

    @Override
    public int hashCode() {
        return Objects.hash(context, textInputLayout, userInformationEnum);
    }

    /**
     * Method to let current TextInputLayout ignore validation
     */
    public void ignoreValidation() {
        // Only turns off the error display; validate still runs and returns its result.
        textInputLayout.setErrorEnabled(false);
    }

    public void onDestroy() {
        if (textInputLayout == null) {
            return;
        }
        //remove focus from current Component...
        textInputLayout.invalidate();
        if (textInputLayout != null
                && textInputLayout.getEditText() != null) {
            // Focus is cleared on both the layout and its edit text, and the error display is
            // turned off.
            textInputLayout.clearFocus();
            textInputLayout.getEditText().clearFocus();
            //for good measure reset the messages as well.
            textInputLayout.setErrorEnabled(false);
        }
    }

    /**
     * Tolerates a null layout. Disabling the error hides any message shown earlier.
     */
    void  onSuccess(TextInputLayout textInputLayout) {
        if (textInputLayout == null) {
            return;
        }
        textInputLayout.setErrorEnabled(false);
    }
}
