/*
 * Verifies the mnemonic words the user types back in. The fragment first hands over its edit text
 * through setInputsForValidation. adjustValidators then attaches a MnemonicListValidator to that
 * field. isValidationSuccessful later combines the field check, the validator's
 * checkedBooleanArray and the size of linkedDeque to return ValidSuccess, MnemonicNextWord or
 * null.
 */
package com.ralvarel.pumawallet.viewmodel.setupWallet;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.databinding.FragmentVerifySeedPhraseNewBinding;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.AutoValidatedUserInputComponent;
import com.ralvarel.pumawallet.interfaces.ValidEditTextComponent;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.validators.InputLayoutValidator;
import com.ralvarel.pumawallet.validators.MnemonicListValidator;
import com.ralvarel.pumawallet.validators.ValidatorsHandler;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Queue;

public class VerifyMnemonicViewModel extends  AndroidViewModel implements Disposable{

    private MnemonicListValidator mnemonicListValidator;
    @ValidEditTextComponent
    public CustomValidatedTextInputEditText mnemonicInputEditText;
    /**
     * Set from outside this class; its remaining size picks which word is checked next, and while
     * it is null isValidationSuccessful always returns null.
     */
    public Queue<String> linkedDeque;

    public VerifyMnemonicViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must run after setInputsForValidation, because the handler is built from the current
     * mnemonicInputEditText; until this runs mnemonicListValidator stays null.
     */
    public void adjustValidators(FragmentVerifySeedPhraseNewBinding binding) {
        if (binding == null) return;
        ValidatorsHandler validatorsHandler = new ValidatorsHandler(ValidatorsHandler.userMnemonicValidator, mnemonicInputEditText, UserInformationEnum.UserMnemonicValidator, binding.mnemonicWordsInputLayout);
        if (validatorsHandler.getValidator().isAssignableFrom(ValidatorsHandler.userMnemonicValidator))
            attachFieldValidator(validatorsHandler.getCustomValidatedTextInputEditText(), validatorsHandler.getUserInformationEnum(),
                    validatorsHandler.getTextInputLayout());
    }

    public void setInputsForValidation(CustomValidatedTextInputEditText mnemonicInputEditText) {
        this.mnemonicInputEditText = mnemonicInputEditText;
    }

    private synchronized void attachFieldValidator(CustomValidatedTextInputEditText customValidatedTextInputEditText, UserInformationEnum userInformationEnum,
                                                   TextInputLayout textInputLayout){
        mnemonicListValidator = new MnemonicListValidator(this, getApplication().getApplicationContext(), userInformationEnum, textInputLayout);
        customValidatedTextInputEditText.addValidator(mnemonicListValidator);
        // Attaching the validator starts with the error area hidden, so no error shows before the
        // user types.
        textInputLayout.setErrorEnabled(false);
    }

    private void lockValues() {
        mnemonicInputEditText.setEnabled(false);
        String mnemonic = ExtensionUtils.emptyString();
        if (mnemonicInputEditText.getText() != null) {
            mnemonic = mnemonicInputEditText.getText().toString();
        }
    }

    public UserInformationEnum isValidationSuccessful() {
        try {
            if (linkedDeque == null)
                return null;

            // Re-enables the field, which may have been disabled, before the annotated inputs are
            // checked.
            mnemonicInputEditText.enabled = true;

            InputLayoutValidator.Response response = new InputLayoutValidator()
                    .validateCheck(VerifyMnemonicViewModel.this);

            if (response != null && !response.isValid()) {
                // Each failing component asks for focus in turn, so the last one listed ends up
                // focused.
                for(AutoValidatedUserInputComponent inp : response.getComponents()) {
                    inp.requestFocus();
                }
                return null;
            } else {
                int counter = 0;

                // Counts how many words the validator has marked as checked.
                for(boolean checked : mnemonicListValidator.checkedBooleanArray) {
                    if(checked) {
                        counter++;
                    }
                }

                // Success needs exactly three checked words and an empty queue.
                if(counter == 3 && linkedDeque.size() == 0) {
                    return UserInformationEnum.ValidSuccess;
                } else {
                    if(linkedDeque.size() < 3) {
                        // Example with a three-entry array: a queue of 2 gives nextIndex 1 and
                        // tests entry 0, a queue of 1 gives 2 and tests entry 1, and a queue of 0
                        // gives 3, which the range check below rejects.
                        int nextIndex = mnemonicListValidator.checkedBooleanArray.length - linkedDeque.size();

                        if(nextIndex > 0 && nextIndex < mnemonicListValidator.checkedBooleanArray.length) {
                            if(mnemonicListValidator.checkedBooleanArray[nextIndex - 1]) {
                                return UserInformationEnum.MnemonicNextWord;
                            }
                        }
                    }

                    return null;
                }
            }
        } catch (Exception e) {
            // Any exception, including the one raised when adjustValidators never created the
            // validator, ends in null.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void dispose() {

    }

    @Override
    public boolean isDisposed() {
        return false;
    }
}
