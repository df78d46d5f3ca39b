/*
 * Static format checks for form input: regular expressions for letters, alphanumeric text,
 * addresses and postal codes, Android's email pattern for emails, and libphonenumber for phone
 * numbers.
 */
package com.ralvarel.pumawallet.validators;

import android.util.Patterns;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public class ValidatorsRegexUtil {

  /**
   * Matches 2 to 12 characters that start and end with a letter or digit, with hyphens or spaces
   * allowed only in between; "SW1A 1AA" passes, "-123" fails.
   */
  private static final String regexPostalCode = "^[a-zA-Z0-9][A-Za-z0-9\\- ]{0,10}[A-Za-z0-9]";
  /**
   * The star accepts an empty string, but the only caller also requires at least two characters
   * through minLength.
   */
  private static final String regexAlphaNumericWithSpace = "^[a-zA-Z0-9 ]*";
  private static final String regexAlphaNumeric = "^[a-zA-Z0-9]+";

  public static final String regexAlpha = "^[a-zA-Z ]+";
  public static final String hasNumeric = ".*\\d.*";

  /**
   * Has no length check, so isValidAddress accepts an empty string.
   */
  private static final String regexAlphaNumericWithSpaceAndComma = "^[a-zA-Z0-9 ,-]*";

  /**
   * True for two or more characters; only the alpha and alphanumeric-with-space checks apply it.
   */
  private static boolean minLength(String input) {
    return input.length() > 1;
  }

  static boolean isRegexAlpha(String input) {
    return minLength(input) && input.matches(regexAlpha);
  }

  static boolean isRegexAlphaNumericWithSpace(String input) {
    return minLength(input) && input.matches(regexAlphaNumericWithSpace);
  }

  static boolean isValidEmail(String input) {
    return Patterns.EMAIL_ADDRESS.matcher(input).matches();
  }

  static boolean isValidPhoneNumber(String input) {
    PhoneNumberUtil phoneNum = PhoneNumberUtil.getInstance();
    Phonenumber.PhoneNumber num;
    try {
      // With no default region, parsing succeeds only for numbers in international form starting
      // with +, so a local number without + throws NumberParseException and yields false.
      num = phoneNum.parse(input, null);
      return phoneNum.isValidNumber(num);
    } catch (NumberParseException e) {
      e.printStackTrace();
      return false;
    }
  }

  static boolean isValidPostalCode(String input) {
    return input.matches(regexPostalCode);
  }

  static boolean isValidAddress(String input) {
    return input.matches(regexAlphaNumericWithSpaceAndComma);
  }

  static boolean isRegexAlphaNumeric(String input) {
    return input.matches(regexAlphaNumeric);
  }

  /**
   * True only when the whole string is letters and digits and includes at least one digit; "AB12"
   * passes, "ABCD" fails.
   */
  static boolean isRegexAlphaContainsNumeric(String input) {
    return input.matches(regexAlphaNumeric) && input.matches(hasNumeric);
  }
}
