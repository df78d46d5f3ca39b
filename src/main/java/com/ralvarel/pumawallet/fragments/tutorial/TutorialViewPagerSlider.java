/*
 * Supplies the tutorial pages to a ViewPager2. The page set is fixed at construction by build
 * flavor: two pages with drawable images for drCrypto, or three pages with raw GIFs for mrCrypto.
 * Only those two flavors fill the array. setCurrentItem lets pages move the pager, and reaching
 * the last position records that the tutorial was passed.
 */
package com.ralvarel.pumawallet.fragments.tutorial;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvarel.pumawallet.BuildConfig;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.enums.AppFlavors;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

public class TutorialViewPagerSlider extends FragmentStateAdapter {
    /**
     * Pre-built page instances, indexed by pager position; getItemCount is this array's length.
     */
    private TutorialFragment[] fragments;
    private final ViewPager2 viewPager;

    public TutorialViewPagerSlider(@NonNull MainActivity fragmentActivity, ViewPager2 viewPager) {
        super(fragmentActivity);
        this.viewPager = viewPager;
        switch (AppFlavors.valueOf(BuildConfig.FLAVOR)) {
            case drCrypto:
                fragments = new TutorialFragment[2];
                fragments[0] = new TutorialFragment(fragmentActivity, this, R.layout.layout_mr_crypto_screen_one, R.drawable.tutorial_screen_one);
                fragments[1] = new TutorialFragment(fragmentActivity, this, R.layout.layout_mr_crypto_screen_two, R.drawable.tutorial_screen_two);
                break;
            case mrCrypto:
                fragments = new TutorialFragment[3];
                fragments[0] = new TutorialFragment(fragmentActivity,this,R.layout.layout_mr_crypto_screen_one,R.raw.tutorial_screen_one);
                fragments[1] = new TutorialFragment(fragmentActivity,this, R.layout.layout_mr_crypto_screen_two,R.raw.tutorial_screen_two);
                fragments[2] = new TutorialFragment(fragmentActivity,this, R.layout.layout_mr_crypto_screen_three,R.raw.tutorial_screen_three);
                break;
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The passed flag is set when the pager asks for the last position's fragment, e.g.
        // position 2 of 3 for mrCrypto.
        if (position == getItemCount() - 1) {
            OnboardingPreferences.setHasPassedTutorial(Boolean.TRUE);
        }
        // Returns the instance built in the constructor, not a new fragment.
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }

    /**
     * Called by the pages' buttons to move the pager to another position.
     */
    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }
}
