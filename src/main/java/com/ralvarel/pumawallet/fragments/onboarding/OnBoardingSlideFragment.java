/*
 * Renders one page of the onboarding pager from an OnboardingScreenDetails, using one of two
 * layouts chosen by the layout id it was given. The layout id, page index and details travel in
 * the fragment arguments, and onCreate reads them back from there. A page the system rebuilds
 * through the empty constructor therefore gets the same values as one built directly. onCreateView
 * inflates the matching binding. initView fills the title, subtitle and background image, adds the
 * sign-in line and a hidden tap counter on the second layout, and recolours both layouts unless
 * the app runs as a white label.
 */
package com.ralvarel.pumawallet.fragments.onboarding;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.databinding.LayoutOnBoardingFourNewBinding;
import com.ralvarel.pumawallet.databinding.LayoutOnboardingTemplateBinding;
import com.ralvarel.pumawallet.models.onboarding.onboarding.OnboardingScreenDetails;
import com.ralvarel.pumawallet.services.AuthService;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

public class OnBoardingSlideFragment extends Fragment {
    private LayoutOnboardingTemplateBinding layoutOnboardingTemplateBinding;
    private LayoutOnBoardingFourNewBinding layoutOnBoardingFourNewBinding;
    private int dynamicLayout;
    /**
     * Boxed, but after onCreate it always holds the int read from the arguments, which is 0 when
     * the key is absent.
     */
    private Integer screenIndex;
    /**
     * Counts taps on the second layout's background image since the last toggle. It is kept only
     * in this instance, so a recreated page starts again at 0.
     */
    private int counter;
    /**
     * Cached developer-mode preference, read at construction and again after each toggle;
     * handleDeveloperMode picks its messages from this cached value.
     */
    private boolean developerModeEnabled;
    private OnboardingScreenDetails onboardingScreenDetails;

    /**
     * Used when the system restores a page; onCreate takes the page's values from its arguments.
     */
    public OnBoardingSlideFragment() {
        developerModeEnabled = PreferencesManagerUtils.getDeveloperMode();
    }

    /**
     * Builds a page directly. The values go both into fields and into the arguments Bundle, and
     * onCreate overwrites the fields from the Bundle.
     */
    public OnBoardingSlideFragment(int layout, Integer screenIndex, OnboardingScreenDetails onboardingScreenDetails) {
        this.dynamicLayout = layout;
        this.screenIndex = screenIndex;
        this.onboardingScreenDetails = onboardingScreenDetails;
        developerModeEnabled = PreferencesManagerUtils.getDeveloperMode();
        Bundle arguments = new Bundle();
        arguments.putInt("LAYOUT", layout);
        arguments.putInt("SCREEN_INDEX", screenIndex);
        arguments.putSerializable("ONBOARDING_SCREEN_DETAILS", onboardingScreenDetails);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dynamicLayout = requireArguments().getInt("LAYOUT");
        screenIndex = requireArguments().getInt("SCREEN_INDEX");
        onboardingScreenDetails = (OnboardingScreenDetails) requireArguments().getSerializable("ONBOARDING_SCREEN_DETAILS");
    }

    /**
     * Builds the "<have account> <sign in>" line. Text before the sign-in part gets the theme's
     * inverse primary colour; from the sign-in part to the end it is underlined and gets the
     * tertiary colour. The split is the first occurrence of the sign-in text, so with a
     * 16-character first string it falls at index 17, after the joining space; if the first string
     * itself contains the sign-in text, the split moves earlier.
     */
    private SpannableString getSignInString(){
        SpannableString spannableString = new SpannableString( String.format("%s %s", getString(R.string.have_account),
                getString(R.string.sign_in)));

        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, spannableString.toString().indexOf(getString(R.string.sign_in)),spannableString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(resolveColorAttr(android.R.attr.textColorPrimaryInverse)),
                0, spannableString.toString().indexOf(getString(R.string.sign_in)),  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(resolveColorAttr(android.R.attr.textColorTertiary)),
                spannableString.toString().indexOf(getString(R.string.sign_in)),spannableString.toString().length(),  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Only the binding that matches the layout id is inflated and the other stays null; the
        // code below and initView tell the two layouts apart by which binding is non-null.
        if(layoutRes() == R.layout.layout_onboarding_template) {
            layoutOnboardingTemplateBinding = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        } else if (layoutRes() == R.layout.layout_on_boarding_four_new){
            layoutOnBoardingFourNewBinding = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        }

        if(layoutOnboardingTemplateBinding != null) {
            layoutOnboardingTemplateBinding.setLifecycleOwner(this);
            initView(layoutOnboardingTemplateBinding.getRoot());
            return layoutOnboardingTemplateBinding.getRoot();
        } else {
            layoutOnBoardingFourNewBinding.setLifecycleOwner(this);
            initView(layoutOnBoardingFourNewBinding.getRoot());
            return layoutOnBoardingFourNewBinding.getRoot();
        }
    }

    @LayoutRes
    private int layoutRes() {
            return dynamicLayout;
    }

    /**
     * Counts background taps toward toggling developer mode. The eighth tap flips the stored
     * preference, resets the counter to 0 and reports which way it went. Taps four to seven show a
     * countdown; for example, the fifth tap gives 8 - 5 = 3 remaining. The reset happens before
     * the countdown check, so the toggling tap itself shows no countdown.
     */
    private void handleDeveloperMode(){
        ++counter;

        if (counter == 8) {
            PreferencesManagerUtils.setDeveloperMode(!developerModeEnabled);
            counter = 0;

            if (!developerModeEnabled) {
                CommonUtils.getInstance().showToast(getContext(), "You are now a developer");
            } else {
                CommonUtils.getInstance().showToast(getContext(), "You are no longer a developer");
            }

            // Re-read from the store rather than simply negated, so the cached flag matches what
            // the preference now returns.
            developerModeEnabled = PreferencesManagerUtils.getDeveloperMode();
        }
        if (counter > 3) {
            if (!developerModeEnabled) {
                CommonUtils.getInstance().showToast(getContext(), "You are now " + (8 - counter) + " away from being a developer");
            } else {
                CommonUtils.getInstance().showToast(getContext(), "You are now " + (8 - counter) + " away from disabling developer mode");
            }
        }
    }

    /**
     * Fills the page from onboardingScreenDetails. With no details it returns at once, which
     * leaves the layout's defaults in place and skips the colour changes as well.
     */
    private void initView(View view) {
        if(onboardingScreenDetails == null) {
            return;
        }

        if(layoutOnboardingTemplateBinding != null) {
            // An empty or null title hides its view instead of showing blank text, and the
            // subtitle follows the same rule.
            if(!TextUtils.isEmpty(onboardingScreenDetails.getTitle())) {
                layoutOnboardingTemplateBinding.title.setText(onboardingScreenDetails.getTitle());
            } else {
                layoutOnboardingTemplateBinding.title.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(onboardingScreenDetails.getSubTitle())) {
                layoutOnboardingTemplateBinding.subtitle.setText(onboardingScreenDetails.getSubTitle());
            } else {
                layoutOnboardingTemplateBinding.subtitle.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(onboardingScreenDetails.getImageURL())) {
                // Clearing first cancels any load Glide still has pending for this image view
                // before the new URL is requested. With no URL, the layout's own image stays.
                Glide.with(this).clear(layoutOnboardingTemplateBinding.onBoardingBackgroundImg);
                Glide.with(this).load(onboardingScreenDetails.getImageURL()).into(layoutOnboardingTemplateBinding.onBoardingBackgroundImg);
            }
        } else {
            if(AuthService.getInstance().isWhiteLabel()){
                layoutOnBoardingFourNewBinding.signIn.setVisibility(View.GONE);
            } else {
                layoutOnBoardingFourNewBinding.signIn.setText(getSignInString(), TextView.BufferType.SPANNABLE);
            }

            if(!TextUtils.isEmpty(onboardingScreenDetails.getTitle())) {
                layoutOnBoardingFourNewBinding.title.setText(onboardingScreenDetails.getTitle());
            } else {
                layoutOnBoardingFourNewBinding.title.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(onboardingScreenDetails.getSubTitle())) {
                layoutOnBoardingFourNewBinding.subtitle.setText(onboardingScreenDetails.getSubTitle());
            } else {
                layoutOnBoardingFourNewBinding.subtitle.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(onboardingScreenDetails.getImageURL())) {
                Glide.with(this).clear(layoutOnBoardingFourNewBinding.onBoardingBackgroundImg);
                Glide.with(this).load(onboardingScreenDetails.getImageURL()).into(layoutOnBoardingFourNewBinding.onBoardingBackgroundImg);
            }

            // Only the second layout's background image counts taps toward developer mode.
            layoutOnBoardingFourNewBinding.onBoardingBackgroundImg.setOnClickListener(v -> {
                handleDeveloperMode();
            });
        }

        // White-label builds keep the theme's colours, so every background and text colour change
        // below is skipped.
        if(AuthService.getInstance().isWhiteLabel()) return;

        // Template pages get a black background only at index 0, while the second layout uses
        // blue-black for indices 0 and 3. On both layouts, all text takes the theme's inverse
        // primary colour.
        if(layoutOnboardingTemplateBinding != null) {
            if(screenIndex == 0) {
              layoutOnboardingTemplateBinding.rootView.setBackgroundColor(getResources().getColor(R.color.colorBlack, getActivity().getTheme()));
            }
            layoutOnboardingTemplateBinding.appName.setTextColor(resolveColorAttr(android.R.attr.textColorPrimaryInverse));
            layoutOnboardingTemplateBinding.title.setTextColor(resolveColorAttr(android.R.attr.textColorPrimaryInverse));
            layoutOnboardingTemplateBinding.subtitle.setTextColor(resolveColorAttr(android.R.attr.textColorPrimaryInverse));
        } else {
            if(screenIndex == null || screenIndex == 0 || screenIndex == 3) {
                layoutOnBoardingFourNewBinding.rootView.setBackgroundColor(getResources().getColor(R.color.colorBlueBlack, getActivity().getTheme()));
            }
            layoutOnBoardingFourNewBinding.appName.setTextColor(resolveColorAttr(android.R.attr.textColorPrimaryInverse));
            layoutOnBoardingFourNewBinding.title.setTextColor(resolveColorAttr(android.R.attr.textColorPrimaryInverse));
            layoutOnBoardingFourNewBinding.subtitle.setTextColor(resolveColorAttr(android.R.attr.textColorPrimaryInverse));
        }

    }

    /**
     * Returns a colour int for a theme attribute, following the rule in the note below. It needs
     * an attached activity, because both the theme and the colour lookup go through getActivity().
     */
    @ColorInt
    private int resolveColorAttr(@AttrRes int attrColor) {
        TypedValue resolvedAttr = resolveThemeAttr(attrColor);
        // resourceId is used if it's a ColorStateList or color resource, and data if it's a hex color
        int colorRes = resolvedAttr.resourceId;
        if (colorRes == 0) {
            return resolvedAttr.data;
        }
        return ContextCompat.getColor(getActivity(), colorRes);
    }

    /**
     * Resolves the attribute against the activity's current theme with reference following turned
     * on, so a chain of attribute references ends at the final value.
     */
    private TypedValue resolveThemeAttr(@AttrRes int attrRes) {
        Resources.Theme theme = getActivity().getTheme();
        TypedValue typedValue = new TypedValue();
        theme.resolveAttribute(attrRes, typedValue, true);
        return typedValue;
    }

}
