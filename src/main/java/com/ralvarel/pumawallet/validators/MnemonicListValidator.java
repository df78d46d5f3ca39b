/*
 * Checks words typed while verifying a mnemonic against a queue of expected words held by
 * VerifyMnemonicViewModel. Each validate call compares the input with the head of that queue. A
 * match records a hit in checkedBooleanArray, clears the field error and removes the head, so the
 * next call expects the following word. A mismatch, or an empty or null queue, shows and returns
 * the invalid-mnemonic message, and field types other than UserMnemonicValidator pass with null.
 */
package com.ralvarel.pumawallet.validators;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.EditTextMainValidator;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.viewmodel.setupWallet.VerifyMnemonicViewModel;

import java.util.Queue;

public class MnemonicListValidator extends DefaultValidator implements EditTextMainValidator {


    private final VerifyMnemonicViewModel verifyMnemonicViewModel;

    /**
     * Number of words matched so far; it indexes checkedBooleanArray and keeps growing past the
     * array's length, so the write below is guarded.
     */
    private int counter = 0;

    /**
     * One flag per matched word, set in match order: after two correct entries, indexes 0 and 1
     * are true.
     */
    public final boolean[] checkedBooleanArray = new boolean[3];

    public MnemonicListValidator(VerifyMnemonicViewModel verifyMnemonicViewModel, Context context, UserInformationEnum userInformationEnum, TextInputLayout textInputLayout) {
        super(context, userInformationEnum, textInputLayout);
        this.verifyMnemonicViewModel = verifyMnemonicViewModel;
    }



    @Override
    public void ignoreValidation() {
        super.ignoreValidation();
    }

    @Override
    public String validate(String value) {
        if (context == null || verifyMnemonicViewModel == null) {
            return null;
        }

        if (!ExtensionUtils.isEmpty(value) && ExtensionUtils.isWhiteSpace(value)) {
            onSuccess(textInputLayout);
        }

        if (userInformationEnum == UserInformationEnum.UserMnemonicValidator) {
            return checkMnemonicWord(value);
        }

        return null;
    }

    private String checkMnemonicWord(String value) {
        Queue<String> linkedDeque = verifyMnemonicViewModel.linkedDeque;
        if (linkedDeque != null && linkedDeque.size() != 0) {
            // Example: with the queue holding alpha then beta, typing alpha sets flag 0 and polls
            // alpha, leaving beta as the word the next call must match.
            if (value.equals(verifyMnemonicViewModel.linkedDeque.element())) {

                if (counter < checkedBooleanArray.length) {
                    checkedBooleanArray[counter] = true;
                }
                counter++;

                onSuccess(textInputLayout);
                verifyMnemonicViewModel.linkedDeque.poll();

                return null;
            }
        }

        String invalidMnemonicValidationMessage = context.getString(R.string.invalid_mnemonic);
        adjustErrorOnTextInputLayout(invalidMnemonicValidationMessage);

        return context.getResources().getString(R.string.invalid_mnemonic);
    }
}
