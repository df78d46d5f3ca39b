package com.ralvarel.pumawallet.validators;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.EditTextMainValidator;
import com.ralvarel.pumawallet.services.UserService;
import com.ralvarel.pumawallet.utils.ExtensionUtils;

/**
 * Class extending the main default validator, used to validate the user information passed from the
 * fragment to update user email or mobile
 */

public class UpdateUserMobileEmailValidator extends DefaultValidator implements
    EditTextMainValidator {

  /**
   * Constructor with the parameters to setup the base class
   */
  public UpdateUserMobileEmailValidator(Context context, UserInformationEnum userInformationEnum,
      TextInputLayout textInputLayout) {
    super(context, userInformationEnum, textInputLayout);
  }

  /**
   * this method is overriding the onDestroy method
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
  }


  /**
   * This method is overridden to ignore the validation for the input
   */
  @Override
  public void ignoreValidation() {
    super.ignoreValidation();
  }

  /**
   * This method checks if the user's phone number is valid and differs from the current one
   * @param mobileNumber {@link String} in a format starting with a + and the area code
   * @return {@link String} to be returned to the edit text so we can indicate the error
   * source, either an invalid mobile number or the same mobile number as the current one
   */
  private String checkMobileNumber(String mobileNumber) {
    try {
      if (!ExtensionUtils.isEmpty(mobileNumber)
          && ValidatorsRegexUtil.isValidPhoneNumber(mobileNumber)) {
        // A valid number equal to the current user's number is rejected, so the user must actually
        // change it.
        if (mobileNumber.equals(
            UserService.getInstance().getRalvaRelUserDto().getPhoneNumber())) {
          adjustErrorOnTextInputLayout(context.getString(R.string.same_new_mobile));
          return context.getResources().getString(R.string.same_new_mobile);
        }
        onSuccess(textInputLayout);
        return null;
      } else {
        adjustErrorOnTextInputLayout(context.getString(R.string.invalid_mobile_number));
        return context.getResources().getString(R.string.mobile_number_validation);
      }
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * This method checks if the user's email is valid and differs from the current one
   * @param email {@link String}
   * @return {@link String} based on the valid check on the email
   */
  private String checkValidEmail(String email) {
    // A null email is not checked for here; the email pattern matcher does not accept null.
    if (ValidatorsRegexUtil.isValidEmail(email)) {
      // A valid email equal to the current one is rejected as unchanged; a missing user or user
      // record throws here.
      if (email.equals(
          UserService.getInstance().getRalvaRelUserDto().getEmail())) {
        adjustErrorOnTextInputLayout(context.getString(R.string.same_new_email));
        return context.getString(R.string.same_new_email);
      }
      onSuccess(textInputLayout);
      return null;
    } else {
      adjustErrorOnTextInputLayout(context.getString(R.string.invalid_email));
      return context.getResources().getString(R.string.email_validation);
    }
  }

  /**
   * This method is the only method from the same package that will be used by the EditText that
   * implements the CustomValidatedTextInputEditText to send back to the caller of that editText
   * the validation errors
   * @param input {@link String} user information submitted that will validated based on the user
   * information type
   * @return {@link String} to be returned to the edit text so we can indicate the error source
   */
  @Override
  public String validate(String input) {
    if (context == null) return null;

    // A non-empty whitespace input clears the error state first; the switch still runs and may set
    // it again.
    if (!ExtensionUtils.isEmpty(input) && ExtensionUtils.isWhiteSpace(input)) {
      onSuccess(textInputLayout);
    }

    switch (userInformationEnum) {
      case EmailAddress:
        return checkValidEmail(input);
      case UserMobileNumber:
        return checkMobileNumber(input);
      default:
        return null;
    }
  }
}
