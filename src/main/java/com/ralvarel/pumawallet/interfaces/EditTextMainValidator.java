/*
 * Validator contract: validate maps a String to a String result, and ignoreValidation takes no
 * input.
 */
package com.ralvarel.pumawallet.interfaces;

public interface EditTextMainValidator {
    String validate(String editText);

    void ignoreValidation();
}
