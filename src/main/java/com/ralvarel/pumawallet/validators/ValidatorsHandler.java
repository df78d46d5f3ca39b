/*
 * Pairs a validator class with an edit text, its layout and the kind of data that field holds,
 * given either as a UserInformationEnum or as a DateTimeEnums. The public static fields form a
 * catalogue of validator classes that callers pick from when building a handler. Each constructor
 * fills only one of the two enum fields, and the other stays null, so callers must read the getter
 * that matches the constructor used.
 */
package com.ralvarel.pumawallet.validators;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.enums.DateTimeEnums;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.EditTextMainValidator;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

/**
 * This class holds the validator class types used by the application widgets, and pairs a
 * validator type with the edit text, its layout and the type of data it validates
 */
public class ValidatorsHandler {

  /**
   * Holds the validator's class rather than an instance, so no validator object exists until one
   * is created from this class.
   */
  private final Class<? extends EditTextMainValidator> validator;
  private final TextInputLayout textInputLayout;
  private final CustomValidatedTextInputEditText customValidatedTextInputEditText;
  /**
   * Neither enum field is final because each constructor sets only one of them; the unset one
   * keeps its default of null.
   */
  private UserInformationEnum userInformationEnum;
  private DateTimeEnums dateTimeEnums;

  /**
   * Used for date or time fields; a handler made this way returns null from
   * getUserInformationEnum.
   */
  public ValidatorsHandler(Class<? extends EditTextMainValidator> validator,
      CustomValidatedTextInputEditText customValidatedTextInputEditText,
      DateTimeEnums dateTimeEnums, TextInputLayout textInputLayout) {
    this.validator = validator;
    this.customValidatedTextInputEditText = customValidatedTextInputEditText;
    this.dateTimeEnums = dateTimeEnums;
    this.textInputLayout = textInputLayout;
  }

  /**
   * Used for user information fields such as email or password; a handler made this way returns
   * null from getDateTimeEnums.
   */
  public ValidatorsHandler(Class<? extends EditTextMainValidator> validator,
      CustomValidatedTextInputEditText customValidatedTextInputEditText,
      UserInformationEnum userInformationEnum, TextInputLayout textInputLayout) {
    this.validator = validator;
    this.customValidatedTextInputEditText = customValidatedTextInputEditText;
    this.userInformationEnum = userInformationEnum;
    this.textInputLayout = textInputLayout;
  }

  /**
   * These static fields are public and not final, so assigning one changes the class that every
   * later reader receives; defaultValidator points to the refund fields validator.
   */
  public static Class<? extends EditTextMainValidator> defaultValidator =
      RefundFieldsValidator.class;

  public static Class<? extends EditTextMainValidator> userAccountValidator =
      RalvaRelAccountValidator.class;

  public static Class<? extends EditTextMainValidator> changeAccountPasswordValidator =
      ChangeAccountPasswordValidator.class;

  public static Class<? extends EditTextMainValidator> userMnemonicValidator =
      MnemonicListValidator.class;

  public static Class<? extends EditTextMainValidator> signInValidator = SignInValidator.class;

  public static Class<? extends EditTextMainValidator> forgetPasswordValidator =
      ForgetPasswordValidator.class;

  /**
   * Maps to the validator that checks a new password and its retyped confirmation.
   */
  public static Class<? extends EditTextMainValidator> setupWhiteLabelAccountValidator =
      SetupWhiteLabelAccountValidator.class;

  public static Class<? extends EditTextMainValidator> personalInformationKycValidator =
      PersonalInformationKycValidator.class;

  public static Class<? extends EditTextMainValidator> otcStep1Validator =
      OtcStep1Validator.class;
  public static Class<? extends EditTextMainValidator> otcStep2Validator =
      OtcStep2Validator.class;

  public static Class<? extends EditTextMainValidator> updateUserEmailMobileValidator =
      UpdateUserMobileEmailValidator.class;

  public CustomValidatedTextInputEditText getCustomValidatedTextInputEditText() {
    return customValidatedTextInputEditText;
  }

  /**
   * Returns null unless the date/time constructor was used.
   */
  public DateTimeEnums getDateTimeEnums() {
    return dateTimeEnums;
  }

  public UserInformationEnum getUserInformationEnum() {
    return userInformationEnum;
  }

  public Class<? extends EditTextMainValidator> getValidator() {
    return validator;
  }

  public TextInputLayout getTextInputLayout() {
    return textInputLayout;
  }
}
