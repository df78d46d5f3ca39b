/*
 * Shows one page of the tutorial pager. The layout id and image resource arrive through the
 * constructor and are also saved as fragment arguments, so a page rebuilt by the system through
 * the empty constructor reads them back in onCreate. onCreateView picks which of three bindings to
 * inflate by comparing the layout id. The binding that is not null then decides what initView sets
 * up. Depending on the flavor, the image is loaded as an animated GIF or through a helper. Buttons
 * either move the pager to a later page through the adapter or close the tutorial through
 * MainActivity.
 */
package com.ralvarel.pumawallet.fragments.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.ralvarel.pumawallet.BuildConfig;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.databinding.LayoutMrCryptoScreenOneBinding;
import com.ralvarel.pumawallet.databinding.LayoutMrCryptoScreenThreeBinding;
import com.ralvarel.pumawallet.databinding.LayoutMrCryptoScreenTwoBinding;
import com.ralvarel.pumawallet.enums.AppFlavors;
import com.ralvarel.pumawallet.utils.CommonUtils;

public class TutorialFragment extends Fragment {

    /**
     * Overwritten in onCreate with the hosting activity, so a restored page still gets a valid
     * reference.
     */
    private MainActivity mainActivity;
    /**
     * Null for pages built by the empty constructor; tutorialViewPagerSlider() fills it on first
     * use.
     */
    private TutorialViewPagerSlider tutorialViewPagerSlider;
    private int contentLayoutId;
    private int resourceId;
    // Mr Crypto
    private LayoutMrCryptoScreenOneBinding layoutMrCryptoScreenOneBinding;
    private LayoutMrCryptoScreenTwoBinding layoutMrCryptoScreenTwoBinding;
    private LayoutMrCryptoScreenThreeBinding layoutMrCryptoScreenThreeBinding;

    /**
     * Values are kept both in fields and in arguments; only the arguments survive recreation, and
     * onCreate reads them back.
     */
    public TutorialFragment(MainActivity mainActivity, TutorialViewPagerSlider tutorialViewPagerSlider, int contentLayoutId, int resourceId) {
        this.mainActivity = mainActivity;
        this.tutorialViewPagerSlider = tutorialViewPagerSlider;
        this.contentLayoutId = contentLayoutId;
        this.resourceId = resourceId;
        Bundle arguments = new Bundle();
        arguments.putInt("CONTENT_LAYOUT_ID", contentLayoutId);
        arguments.putInt("RESOURCE_ID", resourceId);
        setArguments(arguments);
    }

    /**
     * Used when the system restores a page: onCreate takes the activity and the page's values,
     * and a tap finds the pager's adapter that the activity set again.
     */
    public TutorialFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be MainActivity, or a ClassCastException is thrown.
        mainActivity = (MainActivity) requireActivity();
        contentLayoutId = requireArguments().getInt("CONTENT_LAYOUT_ID");
        resourceId = requireArguments().getInt("RESOURCE_ID");
    }

    /**
     * Lazy lookup: the pager is found under the mr_crypto_tutorial view and its adapter is cached.
     * This needs that view tree in the activity and a TutorialViewPagerSlider set as the adapter.
     */
    private TutorialViewPagerSlider tutorialViewPagerSlider() {
        if (tutorialViewPagerSlider == null) {
            tutorialViewPagerSlider = (TutorialViewPagerSlider) ((ViewPager2) mainActivity.findViewById(R.id.mr_crypto_tutorial)
                    .findViewById(R.id.view_pager)).getAdapter();
        }
        return tutorialViewPagerSlider;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // At most one of the three bindings is inflated, matched by the layout id taken from the
        // arguments.
        if (layoutRes() == R.layout.layout_mr_crypto_screen_one) {
            layoutMrCryptoScreenOneBinding = DataBindingUtil.inflate(inflater, layoutRes(), container, Boolean.FALSE);
        } else if (layoutRes() == R.layout.layout_mr_crypto_screen_two) {
            layoutMrCryptoScreenTwoBinding = DataBindingUtil.inflate(inflater, layoutRes(), container, Boolean.FALSE);
        } else if (layoutRes() == R.layout.layout_mr_crypto_screen_three) {
            layoutMrCryptoScreenThreeBinding = DataBindingUtil.inflate(inflater, layoutRes(), container, Boolean.FALSE);
        }

        if (layoutMrCryptoScreenOneBinding != null) {
            layoutMrCryptoScreenOneBinding.setLifecycleOwner(this);
            initView();
            return layoutMrCryptoScreenOneBinding.getRoot();
        } else if (layoutMrCryptoScreenTwoBinding != null) {
            layoutMrCryptoScreenTwoBinding.setLifecycleOwner(this);
            initView();
            return layoutMrCryptoScreenTwoBinding.getRoot();
        } else if (layoutMrCryptoScreenThreeBinding != null) {
            layoutMrCryptoScreenThreeBinding.setLifecycleOwner(this);
            initView();
            return layoutMrCryptoScreenThreeBinding.getRoot();
        }

        // A layout id that matches none of the three screens leaves the page without a view.
        return null;
    }

    @LayoutRes
    private int layoutRes() {
        return contentLayoutId;
    }

    private void initView() {
        if (layoutMrCryptoScreenOneBinding != null) {
            // Only two flavors load an image; any other flavor still gets the button listener
            // below.
            switch (AppFlavors.valueOf(BuildConfig.FLAVOR)) {
                case mrCrypto:
                    // For mrCrypto the adapter passes raw resources, so the image is decoded as an
                    // animated GIF.
                    Glide.with(mainActivity)
                            .asGif()
                            .load(resourceId)
                            .into(layoutMrCryptoScreenOneBinding.image);
                    break;
                case drCrypto:
                    // For drCrypto the adapter passes drawables, loaded as a static image by the
                    // helper.
                    CommonUtils.getInstance().setImageViaGlide(getContext(), resourceId, layoutMrCryptoScreenOneBinding.image);
                    break;
            }

            // Index 1 is the second page in both flavors' page arrays.
            layoutMrCryptoScreenOneBinding.showMe.setOnClickListener(v -> tutorialViewPagerSlider().setCurrentItem(1));
        } else if (layoutMrCryptoScreenTwoBinding != null) {
            switch (AppFlavors.valueOf(BuildConfig.FLAVOR)) {
                case mrCrypto:
                    Glide.with(mainActivity)
                            .asGif()
                            .load(resourceId)
                            .into(layoutMrCryptoScreenTwoBinding.image);

                    // With mrCrypto's three pages, index 2 moves to the final page.
                    layoutMrCryptoScreenTwoBinding.action.setOnClickListener(v -> tutorialViewPagerSlider().setCurrentItem(2));
                    break;
                case drCrypto:
                    CommonUtils.getInstance().setImageViaGlide(getContext(), resourceId, layoutMrCryptoScreenTwoBinding.image);
                    // drCrypto has only two pages, so this button on the second page closes the
                    // tutorial instead of advancing.
                    layoutMrCryptoScreenTwoBinding.action.setOnClickListener(v -> mainActivity.dismissTutorial());
                    break;
            }
        } else if (layoutMrCryptoScreenThreeBinding != null) {
            switch (AppFlavors.valueOf(BuildConfig.FLAVOR)) {
                case mrCrypto:
                    Glide.with(mainActivity)
                            .asGif()
                            .load(resourceId)
                            .into(layoutMrCryptoScreenThreeBinding.image);
                    layoutMrCryptoScreenThreeBinding.bestDeals.setOnClickListener(v -> mainActivity.dismissTutorial());
                    break;
                case drCrypto:
                    // drCrypto builds no third page, so this branch has nothing to set up.
                    break;
            }
        }
    }
}
