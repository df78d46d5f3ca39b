/*
 * Shows a full-screen prompt asking the user to verify the seed phrase, with a checkbox that must
 * be ticked before either action button is enabled. The verify button hands off to the click
 * listener supplied by the caller. The later button runs onboarding when the host is a
 * MainActivity and then closes the prompt. The PopupWindow is created on the first show call and
 * reused after that, and both show and the Learn more link update the preference recording whether
 * this warning was shown.
 */
package com.ralvarel.pumawallet.fragments.setupWallet;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.base.BaseActivity;
import com.ralvarel.pumawallet.databinding.DialogVerifyMnemonicPromptBinding;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

public class VerifySeedPhrasePopup {
    private PopupWindow popup;
    private final DialogVerifyMnemonicPromptBinding binder;

    public VerifySeedPhrasePopup(BaseActivity baseActivity, View.OnClickListener onClickListener) {
        // Inflated with no parent because the root later becomes the popup's content view in
        // createPopup.
        binder = DataBindingUtil.inflate(LayoutInflater.from(baseActivity), R.layout.dialog_verify_mnemonic_prompt, null, false);
        binder.checkbox.setOnCheckedChangeListener((compoundButton, b) -> {
            // Ticking or unticking the checkbox enables or disables both buttons together.
            binder.verifySeedPhrase.setEnabled(b);
            binder.doItLater.setEnabled(b);
        });
        binder.verifySeedPhrase.setOnClickListener(view1 -> {
            // The enabled check repeats the checkbox gate; this button does not dismiss the popup,
            // which is left to the caller's listener.
            if (binder.verifySeedPhrase.isEnabled()) {
                onClickListener.onClick(binder.verifySeedPhrase);
            }
        });
        binder.doItLater.setOnClickListener(view1 -> {
            if (binder.doItLater.isEnabled()) {
                if (baseActivity instanceof MainActivity) {
                    ((MainActivity) baseActivity).handleOnboarding();
                }
                dismiss();
            }
        });
        // One bold span instance is set on each of the three paragraphs. Only the first occurrence
        // of "seed phrase" is bolded, and each paragraph string must contain that exact phrase for
        // the indexOf offsets to be valid.
        StyleSpan bss = new StyleSpan(Typeface.BOLD);
        String p1 = baseActivity.getString(R.string.seed_phrase_prompt_description_one);
        SpannableString ss1 = new SpannableString(p1);
        ss1.setSpan(bss, p1.indexOf("seed phrase"), p1.indexOf("seed phrase") + "seed phrase".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets the TextView pass taps on to clickable spans.
        binder.description1.setMovementMethod(LinkMovementMethod.getInstance());
        binder.description1.setText(ss1, TextView.BufferType.SPANNABLE);
        // Tapping Learn more opens the explanation screen; the draw state removes the underline so
        // only the color marks the link.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                view.invalidate();
                paragraphTwoLearnMore(baseActivity);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
            }
        };
        String p2 = baseActivity.getString(R.string.seed_phrase_prompt_description_two);
        SpannableString ss2 = new SpannableString(p2);
        // The color span and the click span both run from the first "Learn more" to the end of the
        // paragraph, so any text after that phrase is part of the link too.
        ss2.setSpan(new ForegroundColorSpan(baseActivity.resolveColorAttr(android.R.attr.textColorTertiary)), p2.indexOf("Learn more"), p2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss2.setSpan(clickableSpan2, p2.indexOf("Learn more"), p2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss2.setSpan(bss, p2.indexOf("seed phrase"), p2.indexOf("seed phrase") + "seed phrase".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binder.description2.setMovementMethod(LinkMovementMethod.getInstance());
        binder.description2.setText(ss2, TextView.BufferType.SPANNABLE);
        String p3 = baseActivity.getString(R.string.seed_phrase_prompt_description_three);
        SpannableString ss3 = new SpannableString(p3);
        ss3.setSpan(bss, p3.indexOf("seed phrase"), p3.indexOf("seed phrase") + "seed phrase".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binder.description3.setMovementMethod(LinkMovementMethod.getInstance());
        binder.description3.setText(ss3, TextView.BufferType.SPANNABLE);
    }

    /**
     * Sized to fill the window and made focusable so it takes input while shown.
     */
    private void createPopup(BaseActivity baseActivity) {
        // Creates a new PopupWindow for the given activity
        popup = new PopupWindow(baseActivity);
        // Sets the content view of the PopupWindow
        popup.setContentView(binder.getRoot());
        // Sets the height and width of the PopupWindow
        popup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Sets whether the PopupWindow is focusable
        popup.setFocusable(true);
    }

    /**
     * Clears the warning-shown flag before pushing the explanation fragment onto the back stack,
     * then closes the prompt.
     */
    private void paragraphTwoLearnMore(BaseActivity baseActivity) {
        // link button clicked, change warning shown to false
        OnboardingPreferences.setWasSeedPhraseVerificationWarningShown(false);
        FragmentHelper.replaceAndInitFragmentWithBackStack(new LearnMoreSeedPhraseVerificationFragment(),
                baseActivity.getFragmentContainerViewId(), baseActivity.getSupportFragmentManager());
        dismiss();
    }

    /**
     * Does nothing before the first show or while the popup is already hidden.
     */
    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    /**
     * Creates the popup on first use and returns without changes if it is already showing. The
     * shown flag is set only after showAtLocation returns, and it is reset to false if anything in
     * this block throws.
     */
    public void show(BaseActivity baseActivity) {
        try {
            if (popup == null) {
                createPopup(baseActivity);
            }
            if (popup.isShowing()) {
                return;
            }
            // Displays the popup window on screen using the given gravity
            popup.showAtLocation(baseActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            OnboardingPreferences.setWasSeedPhraseVerificationWarningShown(true);
        } catch (Exception exception) {
            exception.printStackTrace();
            OnboardingPreferences.setWasSeedPhraseVerificationWarningShown(false);
        }
    }

}
