/*
 * Runs the onboarding slide pager and hands off to AuthActivity from its buttons. Slides come from
 * remote config, keyed by device language. Before the slides are passed, each slide except the
 * last uses a template layout. Once the stored passed flag is set, only the last, get-started
 * slide remains, and next, skip, the dots and swiping are hidden. The page callback sets that flag
 * when the last page is scrolled to, so later launches skip straight to that slide. Sign-in and
 * get-started clear the task and finish this activity.
 */
package com.ralvarel.pumawallet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseActivity;
import com.ralvarel.pumawallet.databinding.ActivityOnboardingBinding;
import com.ralvarel.pumawallet.enums.IntentFlags;
import com.ralvarel.pumawallet.fragments.onboarding.OnBoardingSlideFragment;
import com.ralvarel.pumawallet.models.onboarding.onboarding.OnboardingScreenDetails;
import com.ralvarel.pumawallet.services.AuthService;
import com.ralvarel.pumawallet.services.firebase.FirebaseAnalyticsService;
import com.ralvarel.pumawallet.services.wallet.helpers.WalletManagerHelper;
import com.ralvarel.pumawallet.utils.LanguageProviderUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import java.util.ArrayList;
import java.util.List;

public class OnBoardingActivity extends BaseActivity {

    private ActivityOnboardingBinding binder;

    /**
     * The list is fixed at construction, trimmed or not according to the passed flag read at that
     * moment. createFragment reads the flag again for each page.
     */
    public class OnBoardingViewPagerSlider extends FragmentStateAdapter {

        ArrayList<OnboardingScreenDetails> onboardingScreenDetails;

        OnBoardingViewPagerSlider(@NonNull BaseActivity activity) {
            super(activity);

            // Slides are looked up in the remote-config onboarding map under the language returned
            // by getDeviceLanguage.
            onboardingScreenDetails = (ArrayList<OnboardingScreenDetails>) WalletManagerHelper.getInstance().getRemoteConfigManager()
                    .getOnboardingScreens().get(LanguageProviderUtils.getInstance().getDeviceLanguage());

            // Once the slides were passed, only the last screen is shown
            if (OnboardingPreferences.getHasPassedOnboardingSlides()) {
                // subList(size - 1, size) keeps only the last element; with 4 slides that is index
                // 3 alone. The sublist is copied into a new ArrayList, so the field no longer
                // holds a view of the remote-config list.
                List<OnboardingScreenDetails> newList =
                        onboardingScreenDetails.subList(onboardingScreenDetails.size() - 1, onboardingScreenDetails.size());
                onboardingScreenDetails = new ArrayList<>(newList);
            }
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {

            // Before the slides are passed, positions 0 to size-2 use the template layout and the
            // final position uses the get-started layout. With 4 slides, positions 0 to 2 are
            // templates and 3 is the get-started page. After passing, every page uses the
            // get-started layout.
            if (!OnboardingPreferences.getHasPassedOnboardingSlides()) {
                if (position < onboardingScreenDetails.size() - 1) {
                    return new OnBoardingSlideFragment(R.layout.layout_onboarding_template,
                            position, onboardingScreenDetails.get(position));
                } else {
                    return new OnBoardingSlideFragment(R.layout.layout_on_boarding_four_new,
                            position, onboardingScreenDetails.get(position));
                }
            } else {
                return new OnBoardingSlideFragment(R.layout.layout_on_boarding_four_new,
                        position, onboardingScreenDetails.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return onboardingScreenDetails.size();
        }
    }

    private int getItem(int i) {
        return binder.viewPager.getCurrentItem() + i;
    }

    private void setDefaultApplicationTheme() {
        int theme = PreferencesManagerUtils.getTheme();
        // A value of -1 means no theme was stored, so the default style is saved first and
        // setTheme then reads back a saved style.
        if (theme == -1) {
            PreferencesManagerUtils.setTheme(R.style.Default);
        }

        setTheme(PreferencesManagerUtils.getTheme());
    }

    private void setDotsVisibility() {
        try {

            if (binder == null) {
                return;
            }

            // Before passing, the controls are hidden and swiping is locked only on the last page.
            // After passing, they are hidden on whatever page is shown.
            if (OnboardingPreferences.getHasPassedOnboardingSlides() == false) {
                if (binder.viewPager.getCurrentItem() == binder.viewPager.getAdapter().getItemCount() - 1) {
                    binder.next.setVisibility(View.GONE);
                    binder.skip.setVisibility(View.GONE);
                    binder.dotsIndicator.setVisibility(View.GONE);
                    binder.viewPager.setUserInputEnabled(false);
                }
            } else {
                binder.next.setVisibility(View.GONE);
                binder.skip.setVisibility(View.GONE);
                binder.dotsIndicator.setVisibility(View.GONE);
                binder.viewPager.setUserInputEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves the activity from the first slide or once the slides are passed; otherwise
        // it steps back one slide.
        if (binder.viewPager.getCurrentItem() == 0 || OnboardingPreferences.getHasPassedOnboardingSlides()) {
            super.onBackPressed();
        } else {
            binder.viewPager.setCurrentItem(binder.viewPager.getCurrentItem() - 1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            AuthService.getInstance();
            // The theme and language are applied before the binding is inflated and set as
            // content.
            setDefaultApplicationTheme();
            LanguageProviderUtils.getInstance().setApplicationLanguageAtLaunch(this);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            binder = ActivityOnboardingBinding.inflate(getLayoutInflater());
            setContentView(binder.getRoot());

            OnBoardingViewPagerSlider onBoardingViewPagerSlider = new OnBoardingViewPagerSlider(this);
            binder.viewPager.setAdapter(onBoardingViewPagerSlider);

            // The dots indicator and page callback are attached only while the slides are not yet
            // passed; otherwise visibility is set once.
            if (!OnboardingPreferences.getHasPassedOnboardingSlides()) {
                binder.dotsIndicator.setViewPager2(binder.viewPager);

                binder.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        if (binder == null) return;

                        // Landing on the last index sets the passed flag; with 4 slides that is
                        // position 3. Visibility is then re-evaluated on every scroll event.
                        if (position == binder.viewPager.getAdapter().getItemCount() - 1) {
                            OnboardingPreferences.setHasPassedOnboardingSlides(true);
                        }

                        setDotsVisibility();
                    }
                });
            } else setDotsVisibility();

            // Builds that are not white-label recolor skip and next with the theme's inverse
            // primary text colour.
            if (!AuthService.getInstance().isWhiteLabel()) {
                int colorResId = resolveColorAttr(android.R.attr.textColorPrimaryInverse);
                binder.skip.setTextColor(colorResId);
                binder.next.setTextColor(colorResId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onGetStartedClick(View v) {
        FirebaseAnalyticsService.getInstance().submitEvent(this, "clicked_get_started");

        Intent intent = new Intent(this, AuthActivity.class);
        // White-label builds start AuthActivity without a navigate_to extra, so its redirect
        // chooses the screen from stored state; other builds go straight to account creation.
        if (!AuthService.getInstance().isWhiteLabel()) {
            intent.putExtra("navigate_to", IntentFlags.CREATE_ACCOUNT);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void onNextClick(View v) {
        if (binder == null) return;

        int next = getItem(1);
        binder.viewPager.setCurrentItem(next);
    }

    public void onSignInClick(View v) {
        Intent intent = new Intent(this, AuthActivity.class);
        intent.putExtra("navigate_to", IntentFlags.SIGN_IN);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void onSkipClick(View v) {
        FirebaseAnalyticsService.getInstance().submitEvent(this, "clicked_skip_onboarding");
        if (binder == null) return;
        // Skip jumps to the last index, and the page callback then sees the last position and sets
        // the passed flag.
        binder.viewPager.setCurrentItem(binder.viewPager.getAdapter().getItemCount() - 1);
    }

}
