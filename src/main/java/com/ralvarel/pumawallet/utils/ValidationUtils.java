/*
 * Static checks for user input: fixed regular expressions validate numbers, passwords, token
 * addresses and mnemonic phrases, and URLs are checked by parsing them; the EditText overloads
 * trim the field text and delegate to the String versions.
 */
package com.ralvarel.pumawallet.utils;

import android.widget.EditText;

import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

import java.net.URL;
import java.util.regex.Pattern;

public class ValidationUtils {

    /**
     * An optional minus sign, digits, then an optional fraction: "-3.5" passes, while ".5" and
     * "3." fail.
     */
    private static final Pattern NUMBER_PATTERN = Pattern.compile("-?\\d+(\\.\\d+)?");
    /**
     * Under matches(), the leading lookahead makes the whole string non-whitespace, so "abcd efgh"
     * fails and "abcdefgh" passes.
     */
    private static final Pattern PASSWORD_PATTERN_EIGHT_CHARACTERS = Pattern.compile("(?=\\S+$).{8,}");
    /**
     * Requires "0x" followed by exactly 40 hex digits of either case, 42 characters in all.
     */
    private static final Pattern CUSTOM_TOKEN_ADDRESS_PATTERN = Pattern.compile("^(0x[a-fA-F0-9]{40})$");
    /**
     * Needs an uppercase letter, a lowercase letter, a digit and one listed symbol, allows only
     * those characters, and needs at least 8 of them: "Abcdef1!" passes and "abcdef1!" fails.
     */
    private static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Z])(?=.*[a-z])(?=.*\\d)(?=.*[_=~)(/,`#!@\\?$\\-%^&*+{}])[A-Za-z\\d_=~)(/,`#!@\\?$\\-%^&*+{}]{8,}$");
    private static final String WORDS_PATTERN = "([\\W\\s]+)";

    public static boolean arePasswordsTheSame(CustomValidatedTextInputEditText password1, String password2) {
        if (password1 != null && password1.getText()!= null)
            return password2.equals(password1.getText().toString());
        else
            return false;
    }

    public static boolean isCustomTokenAddressValid(String customTokenAddress) {
        return !ExtensionUtils.isEmpty(customTokenAddress) && CUSTOM_TOKEN_ADDRESS_PATTERN.matcher(customTokenAddress).matches();
    }

    public static boolean isMnemonicValid(EditText text) {
        return  isMnemonicValid(text.getText().toString().trim());
    }

    public static boolean isMnemonicValid(String text) {
        // Runs of non-word characters or whitespace separate the words, so the phrase is accepted
        // only when it splits into exactly 12 pieces.
        String[] words = text.split(WORDS_PATTERN);
        return !ExtensionUtils.isEmpty(text) && words.length == 12;
    }

    public static boolean isNumeric(String num) {
        return !ExtensionUtils.isEmpty(num) && NUMBER_PATTERN.matcher(num).matches();
    }

    public static boolean isPasswordEightCharactersValid(String password) {
        return !ExtensionUtils.isEmpty(password) && PASSWORD_PATTERN_EIGHT_CHARACTERS.matcher(password).matches();
    }

    public static boolean isPasswordValid(EditText createPasswordEditText) {
        return isPasswordValid(createPasswordEditText.getText().toString().trim());
    }

    public static boolean isPasswordValid(String password) {
        return !ExtensionUtils.isEmpty(password) && PASSWORD_PATTERN.matcher(password).matches();
    }

    public static boolean isUrlValid(String maybeUrl) {
        try {
            // The URL constructor rejects a missing or unknown protocol, and toURI rejects
            // characters a URI forbids, such as spaces; any exception means the string is invalid.
            new URL(maybeUrl).toURI();
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
