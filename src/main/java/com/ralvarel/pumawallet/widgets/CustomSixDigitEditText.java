/*
 * Text field that keeps a list of validators and a flag saying whether its current text passes
 * them all. With the two-argument constructor, the check reruns on every text change and whenever
 * the field loses focus. hasValidInput always reruns the check before returning the flag, so
 * callers never read a stale result.
 */
package com.ralvarel.pumawallet.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.ralvarel.pumawallet.interfaces.AutoValidatedUserInputComponent;
import com.ralvarel.pumawallet.interfaces.EditTextMainValidator;
import com.ralvarel.pumawallet.interfaces.EditTextViewHelper;
import com.ralvarel.pumawallet.interfaces.ValidateCallback;
import com.ralvarel.pumawallet.utils.ExtensionUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomSixDigitEditText extends TextInputEditText implements AutoValidatedUserInputComponent, EditTextViewHelper {

    @Nullable
    @Override
    public Editable getText() {
        return super.getText();
    }

    /**
     * Only the two-argument constructor keeps this up to date on its own; otherwise it changes
     * only through hasValidInput.
     */
    public boolean isValid = false;
    /**
     * Public and mutable, so callers add validators directly; with an empty list any non-empty
     * text is valid.
     */
    public List<EditTextMainValidator> validatorList = new ArrayList<>();

    public CustomSixDigitEditText(Context context) {
        super(context);
    }

    public CustomSixDigitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both listeners share this callback, so typing and leaving the field run the same check.
        ValidateCallback<Void> validateCallback = anVoid -> validate();
        setOnFocusChangeListener(new OnFocusChangeListener(validateCallback));
        addTextChangedListener(new OnTextChangeListener(validateCallback));
    }

    public CustomSixDigitEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean hasValidInput() {
        validate();
        return isValid;
    }

    /**
     * Editable text input validation
     */
    private void validate() {
        if (ExtensionUtils.isEmpty(getText())) {
            isValid = false;
            return;
        }

        String stringVal = getText().toString();
        for (EditTextMainValidator inputValidator : validatorList) {
            // A non-null result from a validator counts as a failure, and the loop stops at the
            // first one.
            if (inputValidator.validate(stringVal) != null) {
                isValid = false;
                return;
            }
        }
        isValid = true;
    }


    private class OnTextChangeListener implements TextWatcher {
        ValidateCallback<Void> textChangedCallback;

        OnTextChangeListener(ValidateCallback<Void> textChangedCallback) {
            this.textChangedCallback = textChangedCallback;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // not in use
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            textChangedCallback.call(null);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // not in use
        }
    }

    private class OnFocusChangeListener implements android.view.View.OnFocusChangeListener {
        ValidateCallback<Void> focusLostCallback;

        OnFocusChangeListener(ValidateCallback<Void> focusLostCallback) {
            this.focusLostCallback = focusLostCallback;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Asks the view itself rather than the hasFocus argument; the check runs only once
            // focus is gone.
            if (!v.hasFocus()) {
                focusLostCallback.call(null);
            }
        }
    }
}
