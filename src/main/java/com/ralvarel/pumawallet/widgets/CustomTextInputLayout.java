/*
 * Material TextInputLayout subclass whose constructor and error setter only delegate, so it
 * behaves exactly like its parent.
 */
package com.ralvarel.pumawallet.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

public class CustomTextInputLayout extends TextInputLayout {

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setError(@Nullable CharSequence errorText) {
        super.setError(errorText);
    }
}
