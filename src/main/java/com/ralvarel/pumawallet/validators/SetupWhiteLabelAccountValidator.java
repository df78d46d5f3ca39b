package com.ralvarel.pumawallet.validators;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.EditTextMainValidator;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.ValidationUtils;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

/**
 * Class extending the main default validator, to be used for the setup of the user account
 * and the user password of that account
 */
public class SetupWhiteLabelAccountValidator extends DefaultValidator implements
    EditTextMainValidator {

  /**
   * Stays null until provideInitialPasswordEditText is called; the retype check compares against
   * whatever this holds at that moment.
   */
  private CustomValidatedTextInputEditText password;

  /**
   * Constructor with the parameters to setup the base class
   */
  public SetupWhiteLabelAccountValidator(Context context, UserInformationEnum userInformationEnum,
      TextInputLayout textInputLayout) {
    super(context, userInformationEnum, textInputLayout);
  }

  /**
   * validates the input for the new user password
   * @param input {@link String} validated text
   * @return error message or null
   */
  private String checkNewPassword(String input) {
    // Empty input fails here too, so an empty new password is reported as an error rather than
    // passed.
    if (!ExtensionUtils.isEmpty(input)
        && ValidationUtils.isPasswordValid(input)) {
      onSuccess(textInputLayout);
      return null;
    } else {
      // The layout shows the short submission message while the caller gets the longer rule text;
      // the two strings differ on purpose of display.
      adjustErrorOnTextInputLayout(context.getString(R.string.invalid_user_password_submittion));
      return context.getResources().getString(R.string.password_validation);
    }
  }

  /**
   * validates the secondary password field against the initial password
   * @param input {@link String}  validated text
   * @return error message, an empty string for empty input, or null
   */
  private String checkNewPasswordRetype(String input) {
    // Empty retype input returns "" rather than null, so the caller gets neither a success nor a
    // message, and no error is drawn on the layout.
    if (ExtensionUtils.isEmpty(input)) {
      return "";
    }

    // Needs provideInitialPasswordEditText to have been called first so the first password field
    // is known.
    if (!ValidationUtils.arePasswordsTheSame(password, input)) {
      adjustErrorOnTextInputLayout(context.getString(R.string.invalid_passwords));
      return context.getResources().getString(R.string.invalid_passwords);
    } else {
      onSuccess(textInputLayout);
      return null;
    }
  }

  /**
   * override of the onDestroy method
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * override of the ignoreValidation method
   */
  @Override
  public void ignoreValidation() {
    super.ignoreValidation();
  }

  /**
   * provide this validator with the first password that was introduced by the user, so it can
   * be used while validating the confirmation password
   * @param password {@link CustomValidatedTextInputEditText} having the user's initial password
   */
  public void provideInitialPasswordEditText(CustomValidatedTextInputEditText password) {
    this.password = password;
  }

  /**
   * override of the validate method, to validate the user input based on the user information given
   * @param input {@link String} text of the edit text
   * @return the error message or null
   */
  @Override
  public String validate(String input) {
    // Without a context no string resource can be read, so validation is skipped and null means no
    // error.
    if (context == null) return null;

    // A non-empty whitespace input clears the error state first; the switch below still runs and
    // may set it again.
    if (!ExtensionUtils.isEmpty(input) && ExtensionUtils.isWhiteSpace(input)) {
      onSuccess(textInputLayout);
    }

    switch (userInformationEnum) {
      case NewPassword:
        return checkNewPassword(input);
      case UserPasswordRetype:
        return checkNewPasswordRetype(input);
      default:
        return null;
    }
  }
}
