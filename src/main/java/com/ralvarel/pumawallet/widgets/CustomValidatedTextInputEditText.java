/*
 * Extends the Material text field with a list of validators and an isValid flag that other code
 * reads through hasValidInput. With the two-argument constructor, which layout inflation uses, the
 * field validates when it loses focus, and while the user types it tells every validator to ignore
 * validation. Fields whose ids are in validateOnSubmit get neither listener. The enabled flag
 * stays false until the first focus loss, so validate changes nothing before then. When the mobile
 * field gains focus, the plus sign is put in front of its text.
 */
package com.ralvarel.pumawallet.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.interfaces.AutoValidatedUserInputComponent;
import com.ralvarel.pumawallet.interfaces.EditTextMainValidator;
import com.ralvarel.pumawallet.interfaces.EditTextViewHelper;
import com.ralvarel.pumawallet.interfaces.ValidateCallback;
import com.ralvarel.pumawallet.utils.ExtensionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CustomValidatedTextInputEditText extends TextInputEditText implements AutoValidatedUserInputComponent,
        EditTextViewHelper {


    /**
     * Validators run in insertion order, and validate stops at the first one that returns a
     * non-null result.
     */
    public List<EditTextMainValidator> validatorList = new ArrayList<>();
    /**
     * Starts false and is rewritten by validate and by ignoreValidationOnTextChange.
     */
    public boolean isValid = false;
    /**
     * When true, the focus listener skips validation entirely, so enabled stays false and isValid
     * keeps its last value.
     */
    public boolean optional = false;
    /**
     * Set true on the first focus loss of a non-optional field; until then validate returns
     * without touching isValid.
     */
    public boolean enabled = false;

    /**
     * Static, so every instance shares the string read by the most recent constructor call.
     */
    private static String plus;

    /**
     * Ids that get special handling on focus gain; only the first entry, the mobile field,
     * triggers the plus-sign prefix.
     */
    public static final List<Integer> assignValidationOnTextChangeList = new ArrayList<>(Arrays.asList(

            R.id.mobile_edit_text,
            R.id.kyc_birth_date_edit_text

    ));

    /**
     * Fields with these ids get no focus or text listeners from the constructor.
     */
    public static final List<Integer> validateOnSubmit = new ArrayList<>(Arrays.asList(

            R.id.mnemonic_words_edit_text

    ));

    /**
     * This constructor and the one-argument one attach no listeners, so such fields validate only
     * through hasValidInput.
     */
    public CustomValidatedTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomValidatedTextInputEditText(Context context, AttributeSet attrs) {

        super(context, attrs);
        // The empty text is set before the listeners exist, so it fires no validator callbacks.
        setText(ExtensionUtils.emptyString());
        plus = context.getString(R.string.plus);

        ValidateCallback callback = o -> validate();
        ValidateCallback callbackEditText = o -> ignoreValidationOnTextChange();

        // getId already holds the android:id from the XML attributes here, because the superclass
        // constructor reads it.
        if (!validateOnSubmit.contains(getId())) {
            setOnFocusChangeListener(new OnFocusChangeListener(callback));
            addTextChangedListener(new OnTextChangeListener(callbackEditText));
        }
    }

    public CustomValidatedTextInputEditText(Context context) {
        super(context);
    }

    /**
     * Runs on every text change: each validator is told to ignore validation, and isValid becomes
     * true only if at least one validator exists, because the assignment sits inside the loop.
     */
    private void ignoreValidationOnTextChange() {
        for (EditTextMainValidator validator : validatorList) {
            validator.ignoreValidation();
            isValid = true;
        }
    }

    private void validate() {

        if (enabled) {

            // Every validator gets the empty string, not just the first, and the field is marked
            // invalid whatever they return.
            if (ExtensionUtils.isEmpty(getText())) {

                for (EditTextMainValidator validator : validatorList) {
                    validator.validate(ExtensionUtils.emptyString());
                }

                isValid = false;
                return;

            }

            String text = getText().toString();

            // Example: with validators A and B, if A returns a non-null result then B never runs
            // and isValid is false; if both return null, isValid is true.
            for (EditTextMainValidator validator : validatorList) {

                if (validator.validate(text) != null) {
                    isValid = false;
                    return;
                }
            }
            isValid = true;
        }
    }

    public void addValidator(EditTextMainValidator... args) {

        Collections.addAll(validatorList, args);
    }

    @Nullable
    @Override
    public Editable getText() {
        return super.getText();
    }

    @Override
    public boolean hasValidInput() {
        // If enabled is still false, validate does nothing and the returned value is whatever
        // isValid already held.
        validate();
        return isValid;
    }

    public void isOptional(boolean optional) {
        this.optional = optional;
    }

    /**
     * On focus gain it prefixes the mobile field; on focus loss of a non-optional field it enables
     * validation and validates.
     */
    private class OnFocusChangeListener implements View.OnFocusChangeListener {

        ValidateCallback<Void> focusLostCallback;

        OnFocusChangeListener(ValidateCallback<Void> focusLostCallback) {
            this.focusLostCallback = focusLostCallback;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (hasFocus) {
                if (assignValidationOnTextChangeList.contains(v.getId())) {

                    if (v.getId() == assignValidationOnTextChangeList.get(0)) {

                        onFocusPhoneValidation();
                    }
                }
            }

            // The callback runs validate, and validate is then called again directly, so
            // validators run twice per focus loss.
            if (!optional) {
                if (!v.hasFocus()) {
                    enabled = true;
                    focusLostCallback.call(null);
                    validate();
                }
            }
        }

        // Prefixes the phone number with the plus sign if it is missing
        void onFocusPhoneValidation() {

            if (getText() != null) {

                String text = getText().toString();

                // Example: text 5551234 becomes the plus string followed by 5551234; text that
                // already contains the plus string anywhere is left alone.
                if (ExtensionUtils.isEmpty(text) || !text.contains(plus)) {
                    // setText fires the text watcher when it is registered, so validators are told
                    // to ignore validation right after the prefix is added.
                    setText(String.format("%s%s", plus, text));

                    // Moves the cursor to the end so that typing continues after the existing
                    // text.
                    if (getText().toString().length() > 0) {
                        setSelection(getText().toString().length());
                    }
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {

        super.onDetachedFromWindow();

    }

    /**
     * All three TextWatcher stages fire the same callback, so one edit calls it three times.
     */
    public static class OnTextChangeListener implements TextWatcher {

        ValidateCallback<Void> textChangedCallback;

        public OnTextChangeListener(ValidateCallback<Void> textChangedCallback) {
            this.textChangedCallback = textChangedCallback;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            textChangedCallback.call(null);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            textChangedCallback.call(null);
        }

        @Override
        public void afterTextChanged(Editable s) {
            textChangedCallback.call(null);
        }
    }
}
