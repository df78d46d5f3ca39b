/*
 * Runs the seed phrase check that follows wallet creation. The space-separated mnemonic comes in
 * through the arguments and is split into twelve words for a six-column grid. Three random
 * positions are sorted and their words queued, with one copy of the queue in
 * VerifyMnemonicViewModel and another in this fragment. Until all three pass, each Done or Confirm
 * press asks the view model for a result, and on MnemonicNextWord the fragment polls its own head,
 * drops the smallest pending position and highlights the next word. After ValidSuccess, Confirm
 * with the checkbox card checked records the verification and replaces the screen with
 * HomeFragment.
 */
package com.ralvarel.pumawallet.fragments.setupWallet;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.MnemonicVerificationAdapter;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentVerifySeedPhraseNewBinding;
import com.ralvarel.pumawallet.enums.AppConstantEnums;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.CustomTypefaceSpan;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;
import com.ralvarel.pumawallet.viewmodel.setupWallet.VerifyMnemonicViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Fragment class to verify mnemonic.
 * Asks the user for three randomly picked words of the mnemonic and
 * redirects to home page once they are valid and the checkbox is checked.
 **/
public class VerifyMnemonicFragment extends BaseActivityInjectedFragment {

    /**
     * Data binding for the verification layout; it is null until onCreateView, and
     * startValidatingUser returns early in that case.
     */
    private FragmentVerifySeedPhraseNewBinding binder;

    private VerifyMnemonicViewModel verifyMnemonicViewModel;

    /**
     * Whole seed phrase as one space-separated string from the arguments; it stays null when the
     * key is absent, and setAdapter then shows a toast and builds nothing.
     */
    private String mnemonic;

    private MnemonicVerificationAdapter mnemonicVerificationAdapter;
    /**
     * Fragment-side copy of the words still to verify, in ascending position order; its head is
     * the word currently asked for and is polled when the view model reports MnemonicNextWord.
     */
    private LinkedList<String> refLinkedQueue;
    /**
     * Becomes true once the view model reports ValidSuccess; from then on Confirm only checks the
     * checkbox and navigates instead of validating input.
     */
    private boolean validationOfMnemonicsPassed;
    private boolean isCheckBoxChecked;
    /**
     * Zero-based positions of the words still to verify, kept in step with refLinkedQueue: both
     * come from the same sorted order and shrink together, so the smallest entry belongs to the
     * queue head.
     */
    private List<Integer> threeRandomSelectedListInt = new ArrayList<>();

    public VerifyMnemonicFragment() {
    }

    private void listeners() {
        // The keyboard Done action runs the same validation as the Confirm button and consumes the
        // event; other IME actions are not handled here.
        binder.mnemonicWordsEditText.setOnEditorActionListener((wordsInput, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                startValidatingUser(wordsInput);
                return true;
            }
            return false;
        });

        binder.mnemonicWordsEditText.requestFocus();

        binder.confirm.setOnClickListener(this::startValidatingUser);

        binder.cardAsCheckbox.setOnClickListener(this::checkboxListener);

        binder.navBar.navLeft.setOnClickListener(v -> getBaseActivity().onBackPressed());

        binder.mnemonicWordsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so typing enables Confirm; a
                // pure deletion (count 0) leaves it enabled while the checkbox is unchecked and
                // disables it while checked.
                adjustConfirmButton(count != 0 || !isCheckBoxChecked);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void adjustConfirmButton(boolean enabled) {
        binder.confirm.setEnabled(enabled);
    }

    /**
     * Flips the checkbox state, enables Confirm exactly when it is now checked, and shows the tick
     * image only in that state.
     */
    private void checkboxListener(View v) {
        isCheckBoxChecked = !isCheckBoxChecked;
        adjustConfirmButton(isCheckBoxChecked);
        binder.checkBoxImageView.setVisibility(isCheckBoxChecked ? View.VISIBLE : View.GONE);
    }

    private void attachFrameLayouts() {
        try {
            binder.navBar.navBarTitle.setText(getString(R.string.verify));

            // Confirm starts disabled while the input is empty.
            if (binder.mnemonicWordsEditText.getText() == null ||
                    TextUtils.isEmpty(binder.mnemonicWordsEditText.getText().toString())) {
                adjustConfirmButton(false);
            }

            String descriptionBold = getString(R.string.verify_seed_phrase_dsc_bold);
            String descriptionNormal = getString(R.string.verify_seed_phrase_dsc);
            // The bold text is placed first, so the span range from 0 to its length covers exactly
            // that part; a 10-character bold prefix gets characters 0 through 9 styled.
            SpannableString spannableString = new SpannableString(descriptionBold + descriptionNormal);
            if (getContext() != null) {
                String spannableStringToText = spannableString.toString();
                if (spannableStringToText.contains(descriptionBold)) {
                    Typeface sfBold = ResourcesCompat.getFont(getBaseActivity(), R.font.sfbold);
                    CustomTypefaceSpan customTypefaceSpan =
                            new CustomTypefaceSpan(ExtensionUtils.emptyString(), sfBold);
                    spannableString.setSpan(customTypefaceSpan, 0,
                            descriptionBold.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            binder.description.setText(spannableString, TextView.BufferType.SPANNABLE);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Marks the queue head as highlighted in the grid and prompts for its position; because
     * positions are sorted, the smallest remaining one belongs to the head.
     */
    private void highlightNextItem() {
        try {
            //highlight the word currently asked for
            mnemonicVerificationAdapter.updateWords(Collections.singletonList(refLinkedQueue.element()), AppConstantEnums.MNEMONIC_VERIFY_HIGHLIGHTED);

            //show the position of the word currently asked for
            int shortestElementFromList = Collections.min(threeRandomSelectedListInt);
            // Positions are zero-based, so the pre-increment turns index 2 into 3 before
            // formatting; with sorted positions [2, 7, 10] the prompts use 3, then 8, then 11. An
            // empty suffix leaves the prompt text unchanged.
            String suffix = CommonUtils.getInstance().formatNumbering(++shortestElementFromList);
            if (ExtensionUtils.isEmpty(suffix)) return;
            String format = String.format("%s %s %s", "Enter the", suffix, "word");
            binder.highlightedWordText.setText(format);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Returns early when no view or binding exists. Before all words pass it validates the current
     * input; afterwards it only checks the checkbox before leaving for the home screen.
     */
    private void startValidatingUser(View v) {
        if (v == null) return;
        if (binder == null) return;

        showProgressDialog();

        if (validationOfMnemonicsPassed) {
            if (!isCheckBoxChecked) {
                CommonUtils.getInstance().showToast(getContext(), getString(R.string.check_mnemonic_validation));
            } else {
                CommonUtils.getInstance().hideKeyboard(getBaseActivity());
                // Records the verification in onboarding preferences before the home screen
                // replaces this fragment.
                OnboardingPreferences.setHasVerifiedSeedPhrase(true);
                FragmentHelper.replaceAndInitFragmentWithBackStackClearing(new HomeFragment(),
                        getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
            }
        } else {
            //verify seed phrase
            UserInformationEnum resultType = verifyMnemonicViewModel.isValidationSuccessful();
            // MnemonicNextWord means the current word matched with more to come, and ValidSuccess
            // means the last one matched; both mark the head word as valid in the grid.
            if (resultType == UserInformationEnum.MnemonicNextWord || resultType == UserInformationEnum.ValidSuccess) {
                mnemonicVerificationAdapter.updateWords(
                        Collections.singletonList(refLinkedQueue.element()), AppConstantEnums.MNEMONIC_VERIFY_VALID);

                // On the last word the head is not polled, so it stays on that word; Confirm is
                // then enabled only if the checkbox is already checked.
                if (resultType == UserInformationEnum.ValidSuccess) {
                    //allow proceeding
                    validationOfMnemonicsPassed = true;
                    CommonUtils.getInstance().hideKeyboard(getBaseActivity());
                    adjustConfirmButton(isCheckBoxChecked);
                }
                if (resultType != UserInformationEnum.ValidSuccess) {
                    refLinkedQueue.poll();
                    // Collections.min returns a boxed Integer, so remove(Object) deletes that
                    // value rather than the element at that index; for [2, 7, 10] it removes the
                    // value 2, not the item at index 2.
                    threeRandomSelectedListInt.remove(Collections.min(threeRandomSelectedListInt));
                    // Clearing and refocusing the field readies it for the next word before the
                    // new prompt appears.
                    binder.mnemonicWordsEditText.setText(ExtensionUtils.emptyString());
                    binder.mnemonicWordsEditText.requestFocus();

                    highlightNextItem();
                }
            } else if (resultType == null) {
                // A null result marks the head word as failed; any other result leaves the grid
                // unchanged.
                mnemonicVerificationAdapter.updateWords(Collections.singletonList(refLinkedQueue.element()), AppConstantEnums.MNEMONIC_VERIFY_FAILED);
            }
        }

        // Paired with showProgressDialog above; the early returns at the top happen before the
        // dialog is shown.
        hideProgressDialog();
    }

    /**
     * Attaches the view model to the input field and its validators before the listeners and grid
     * are set up; setAdapter later gives the view model its word queue.
     */
    @Override
    protected void initView(View v) {
        verifyMnemonicViewModel.setInputsForValidation(binder.mnemonicWordsEditText);
        verifyMnemonicViewModel.adjustValidators(binder);

        listeners(); // Binding listeners.
        attachFrameLayouts(); // Initializing the layout views.
        setAdapter();
    }

    @LayoutRes
    public int layoutRes() {
        return R.layout.fragment_verify_seed_phrase_new;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment and is created here, before onCreateView
        // passes the input field to it.
        verifyMnemonicViewModel = new ViewModelProvider(this).get(VerifyMnemonicViewModel.class);

        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("MNEMONIC_BUNDLE")) {
            mnemonic = arguments.getString("MNEMONIC_BUNDLE");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, layoutRes(), parent, false);
        // The lifecycle owner lets the binding observe LiveData for this fragment.
        binder.setLifecycleOwner(this);
        initView(binder.getRoot());
        return binder.getRoot();
    }

    /**
     * Builds the word grid and the verification queue. It stops with a toast when the mnemonic is
     * missing, does not split into exactly twelve words, or fewer or more than three positions
     * come back; in those cases the queue is left unset.
     */
    private void setAdapter() {
        try {
            if (verifyMnemonicViewModel == null) return;

            if (ExtensionUtils.isEmpty(mnemonic)) {
                CommonUtils.getInstance().showToast(getContext(), getString(R.string.seed_phrase_empty));
                return;
            }

            List<String> selectedMnemonics = new ArrayList<>();
            // Splitting on a single space expects words joined with single spaces; a double space
            // would yield an empty word and break the count of twelve.
            List<String> mnemonicsList = new ArrayList<>(Arrays.asList(mnemonic.split(" ")));
            if (mnemonicsList.size() == 0) return;

            mnemonicVerificationAdapter = new MnemonicVerificationAdapter(getBaseActivity(), mnemonicsList);

            // Six columns lay twelve words out in two rows; predictive item animations are turned
            // off for this layout manager.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6) {
                @Override
                public boolean supportsPredictiveItemAnimations() {
                    return false;
                }
            };

            binder.mnemonicRecyclerviewSelector.setItemAnimator(new DefaultItemAnimator());
            binder.mnemonicRecyclerviewSelector.setLayoutManager(gridLayoutManager);
            binder.mnemonicRecyclerviewSelector.setNestedScrollingEnabled(false);
            binder.mnemonicRecyclerviewSelector.setMotionEventSplittingEnabled(false);
            binder.mnemonicRecyclerviewSelector.setAdapter(mnemonicVerificationAdapter);

            threeRandomSelectedListInt = CommonUtils.getInstance().getThreeRandomNumberList();
            //select 3 tiles
            //check if got an error
            if (threeRandomSelectedListInt.size() != 3 || mnemonicsList.size() != 12) {
                CommonUtils.getInstance().showToast(getContext(), "Something went wrong on seed phrase. Please reopen this page");
                return;
            }

            // Sorting makes the order of questions follow the order in the phrase; random [9, 1,
            // 4] becomes [1, 4, 9], so the second word is asked for first.
            Collections.sort(threeRandomSelectedListInt);
            for (Integer listIntInt : threeRandomSelectedListInt) {
                String selectedMnemonic = mnemonicsList.get(listIntInt);
                selectedMnemonics.add(selectedMnemonic);
            }

            mnemonicVerificationAdapter.updateWords(selectedMnemonics, AppConstantEnums.MNEMONIC_VERIFY_SELECTED);

            //set deque for validation
            verifyMnemonicViewModel.linkedDeque = new LinkedList<>(selectedMnemonics);
            // Separate list objects are built from the same words, so polling refLinkedQueue does
            // not change the view model's copy.
            refLinkedQueue = new LinkedList<>(selectedMnemonics);

            highlightNextItem();

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
