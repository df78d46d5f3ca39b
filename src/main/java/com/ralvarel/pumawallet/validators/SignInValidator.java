package com.ralvarel.pumawallet.validators;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.EditTextMainValidator;
import com.ralvarel.pumawallet.utils.AESCrypt;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

/**
 * This class is responsible for the validation of the sign in user information, email address
 * and their password
 */

public class SignInValidator extends DefaultValidator implements EditTextMainValidator {

  private final String invalidEmail;
  private final String invalidPassword;
  private final String passwordCannotBeEmpty;
  private final String somethingWentWrong;

  /**
   * Null until addObservableMnemonic is called; a successful decrypt before that throws, which the
   * catch reports as a wrong password.
   */
  private BehaviorRelay<String> decryptedConfig;

  /**
   * constructor holding the initial info, the context and the enumerator used for which
   * user information will be validated
   * @param context {@link Context} used to have access to the current activity
   * @param userInformationEnum {@link UserInformationEnum} to hold the type of the user data
   *                                                        that will be validated
   * @param textInputLayout {@link TextInputLayout}
   */
  public SignInValidator(Context context, UserInformationEnum userInformationEnum,
      TextInputLayout textInputLayout) {
    super(context, userInformationEnum, textInputLayout);
    // Messages are read once at construction, so the context must be non-null here, unlike the
    // validators that check context inside validate.
    invalidEmail = context.getResources().getString(R.string.email_validation);
    invalidPassword = context.getString(R.string.wrong_password);
    passwordCannotBeEmpty = context.getString(R.string.password_cannot_be_empty);
    somethingWentWrong = context.getString(R.string.something_went_wrong);
  }

  /**
   * override of the onDestroy method
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * override of the onSuccess method, to mark the successful validation
   * @param textInputLayout {@link TextInputLayout} where the successful validation will be
   *                                               visualized
   */
  @Override
  public void onSuccess(TextInputLayout textInputLayout) {
    super.onSuccess(textInputLayout);
  }

  /**
   * override of the ignoreValidation method
   */
  @Override
  public void ignoreValidation() {
    super.ignoreValidation();
  }

  /**
   * this method is used to check if the email address is valid or not
   * @param input {@link String} email address
   * @return {@link String}  having the message to be returned in the UI
   */
  private String validateEmailAddress(String input) {
    // Empty email returns null without calling onSuccess, so an empty field shows neither error
    // nor success; a null input throws here.
    if (input.isEmpty()) {
      return null;
    }
    if (ValidatorsRegexUtil.isValidEmail(input)) {
      onSuccess(textInputLayout);
      return null;
    } else {
      adjustErrorOnTextInputLayout(context.getString(R.string.invalid_email));
      return invalidEmail;
    }
  }

  /**
   * using this method to validate the password by decrypting the stored encrypted mnemonic
   * @param input {@link String} the password of the user used to decrypt the stored mnemonic
   * @return {@link String} string having the message to be returned in the UI
   */
  private String validateUserPassword(String input) {
    try {
      if (ExtensionUtils.isEmpty(input)) {
        adjustErrorOnTextInputLayout(passwordCannotBeEmpty);
        return passwordCannotBeEmpty;
      }
      // The password is checked by decrypting the stored mnemonic with it; there is no separate
      // password hash.
      String mnemonicList = PreferencesManagerUtils.getEncryptedMnemonic();
      // With no stored mnemonic any non-empty password passes and nothing is pushed to the relay.
      if (!ExtensionUtils.isEmpty(mnemonicList)) {
        String result = AESCrypt.decrypt(mnemonicList, input);
        // An empty decrypt result is treated as a wrong password, the same as an exception below.
        if (ExtensionUtils.isEmpty(result)) {
          adjustErrorOnTextInputLayout(invalidPassword);
          return invalidPassword;
        }
        // Pushes the decrypted mnemonic to the subscriber before the field is marked successful.
        decryptedConfig.accept(result);
      }
      onSuccess(textInputLayout);
      return null;
    } catch (Exception e) {
      e.printStackTrace();
      adjustErrorOnTextInputLayout(invalidPassword);
      return invalidPassword;
    }
  }

  /**
   * This will be used to pass the stream that receives the decrypted mnemonic
   * @param decryptedConfig {@link BehaviorRelay} receiving the decrypted mnemonic
   */
  public void addObservableMnemonic(BehaviorRelay<String> decryptedConfig) {
    this.decryptedConfig = decryptedConfig;
  }

  /**
   * this method is the only method from the same package that will be used by the EditText that
   * implements the CustomValidatedTextInputEditText to send back to the caller of that editText
   * the validation errors
   * @param input {@link String} containing the text that will be validated
   * @return {@link String} message if any error
   */
  @Override
  public String validate(String input) {
    switch (userInformationEnum) {
      case EmailAddress:
        return validateEmailAddress(input);
      case UserPassword:
        return validateUserPassword(input);
    }

    // Reached for any information type other than email or password, meaning no error.
    return null;
  }
}
