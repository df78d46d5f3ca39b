/*
 * Validates the email and password fields of a utility bill credentials form, picking the check
 * from the UserInformationEnum given at construction. Each check either calls onSuccess to mark
 * the layout valid and returns null, or puts an error on the layout and returns a message string
 * to the edit text.
 */
package com.ralvarel.pumawallet.validators;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.EditTextMainValidator;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.ValidationUtils;

public class VerifyUtilityBillCredentialsValidator extends DefaultValidator implements
    EditTextMainValidator {

  /**
   * Constructor with the parameters to setup the base class
   */
  public VerifyUtilityBillCredentialsValidator(Context context, UserInformationEnum userInformationEnum,
      TextInputLayout textInputLayout) {
    super(context, userInformationEnum, textInputLayout);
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

  private String checkValidEmail(String email) {
    // Empty input fails here with the invalid email error, because the Android email pattern needs
    // characters on both sides of the @.
    if (ValidatorsRegexUtil.isValidEmail(email)) {
      onSuccess(textInputLayout);
      return null;
    } else {
      // The error shown on the layout and the returned message come from two different string
      // resources.
      adjustErrorOnTextInputLayout(context.getString(R.string.invalid_email));
      return context.getResources().getString(R.string.email_validation);
    }
  }

  private String checkPassword(String password) {
    // The emptiness check runs first, so isPasswordValid is never reached for empty input.
    if (!ExtensionUtils.isEmpty(password) && ValidationUtils.isPasswordValid(password)) {
      onSuccess(textInputLayout);
      return null;
    } else {
      adjustErrorOnTextInputLayout(context.getString(R.string.invalid_user_password_submittion));
      return context.getResources().getString(R.string.password_validation);
    }
  }

  @Override
  public String validate(String input) {
    // Without a context no resource strings can be read, so the input is reported as having no
    // error.
    if (context == null) return null;

    // Non-empty input that isWhiteSpace flags marks the layout valid first, but the switch below
    // still runs and can replace that state with an error.
    if (!ExtensionUtils.isEmpty(input) && ExtensionUtils.isWhiteSpace(input)) {
      onSuccess(textInputLayout);
    }

    switch (userInformationEnum) {
      case EmailAddress:
        return checkValidEmail(input);
      case UserPassword:
        return checkPassword(input);
      // Any other information type is accepted without a check.
      default:
        return null;
    }
  }
}
