/*
 * Inflates the verify-seed-phrase layout under Robolectric and wires its word field into
 * VerifyMnemonicViewModel. The model's queue of expected words is then set directly. Each answer
 * types a word into the field and calls isValidationSuccessful. Only the word at the front of the
 * queue is accepted: it gives MnemonicNextWord until the last word, which gives ValidSuccess, and
 * any other word gives null.
 */
package com.ralvarel.pumawallet.viewmodel.setupWallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.databinding.FragmentVerifySeedPhraseNewBinding;
import com.ralvarel.pumawallet.enums.UserInformationEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.LinkedList;

/** The seed-phrase check takes the asked-for words only, one at a time and in phrase order. */
@RunWith(RobolectricTestRunner.class)
public class VerifyMnemonicViewModelTest {
    private FragmentVerifySeedPhraseNewBinding binding;
    private VerifyMnemonicViewModel model;

    @Test
    public void aWrongOrEarlyWordIsRefusedAndTheRightOnesLeadToSuccess() {
        Application app = RuntimeEnvironment.getApplication();
        binding = DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(app, R.style.Default)),
                R.layout.fragment_verify_seed_phrase_new, null, false);
        model = new VerifyMnemonicViewModel(app);
        // Gives the model the word field it reads on each check.
        model.setInputsForValidation(binding.mnemonicWordsEditText);
        model.adjustValidators(binding);
        // These are the three expected words in order; each accepted word leaves the front of the
        // queue.
        model.linkedDeque = new LinkedList<>(Arrays.asList("ability", "able", "zoo"));

        assertNull("not asked yet", answer("able"));
        assertEquals(UserInformationEnum.MnemonicNextWord, answer("ability"));
        // An accepted word is no longer at the front, so repeating it is refused.
        assertNull("already given", answer("ability"));
        assertNull(answer(""));
        assertEquals(UserInformationEnum.MnemonicNextWord, answer("able"));
        // Accepting the last queued word gives ValidSuccess instead of MnemonicNextWord.
        assertEquals(UserInformationEnum.ValidSuccess, answer("zoo"));
    }

    /**
     * Sets the field's text, then returns the model's verdict on it.
     */
    private UserInformationEnum answer(String word) {
        binding.mnemonicWordsEditText.setText(word);
        return model.isValidationSuccessful();
    }
}
