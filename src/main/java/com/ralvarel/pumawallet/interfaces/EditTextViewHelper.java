/*
 * Mixin interface whose default method returns a TextView's current text converted to a String.
 */
package com.ralvarel.pumawallet.interfaces;

import android.widget.TextView;

public interface EditTextViewHelper {

    default String getTextAsString(TextView editText) {
        return editText.getText().toString();
    }

}
