/*
 * Hosts a two-page pager with tabs, the favorites manager at position 0 and the custom ERC20 token
 * page at position 1. The tick on the right of the navigation bar saves favorites from page 0 and
 * then goes back. Selecting a tab toggles that tick and moves the pager, since swiping is off.
 * Activity results for the custom token page are passed to the child the pager tags "f1".
 */
package com.ralvarel.pumawallet.fragments.settings.tokens;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentAddCurrencyBinding;
import com.ralvarel.pumawallet.utils.CommonUtils;

import java.util.ArrayList;

public class ManageFavoriteFragment extends MainActivityInjectedFragment {

    private FragmentAddCurrencyBinding binder;
    private FavoriteCurrenciesManagerAdapter adapter;

    public ManageFavoriteFragment() {
        // Required empty public constructor
    }

    private void onSaveFavoriteTokens() {
        // Casts the current page to FavoriteTokensManagerFragment. The tick is shown only on tab
        // 0, so it is reached only from that page. Index 1 holds AddCustomErc20TokenFragment.
        // The page shown is looked up under the pager's tag ("f" and its position), as a page
        // restored with this screen's view is not the one in the adapter's list.
        FavoriteTokensManagerFragment fragment = (FavoriteTokensManagerFragment) getChildFragmentManager().findFragmentByTag("f" + this.binder.viewPager.getCurrentItem());
        fragment.saveFavoriteTokens();
        // After saving, leaves the screen through the activity's back handling.
        onBackPressed();
    }

    private void setListeners() {

        this.binder.navbar.icNavRight.setOnClickListener(v -> onSaveFavoriteTokens());

        this.binder.navbar.navLeftContainer.setOnClickListener(v -> onBackPressed());

        this.binder.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Tab 0 sets the tick image and shows the right container again; tab 1 hides the
                // container with INVISIBLE, so it keeps its space in the bar. Any other position
                // changes neither.
                switch(tab.getPosition()) {

                    case 0:
                        binder.navbar.icNavRight.setVisibility(View.VISIBLE);
                        binder.navbar.icNavRight.setImageResource(R.drawable.ic_tick);
                        binder.navbar.navRightContainer.setVisibility(View.VISIBLE);
                        break;

                    case 1:
                        binder.navbar.navRightContainer.setVisibility(View.INVISIBLE);
                        break;

                }

                // With swiping disabled, this call is the only thing that moves the pager to the
                // tapped tab.
                binder.viewPager.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected void initView(View view) {

        CommonUtils.getInstance().setNavigationBar(this.mainActivity,
                this.binder.navbar.navLeftContainer,
                this.binder.navbar.navTitle, this.binder.navbar.icNavLeft,
                this.binder.navbar.icAppLogo, getString(R.string.add_currency));

        // Pages are held by this fragment's child manager and follow its lifecycle, so they are
        // created and destroyed along with this screen.
        this.adapter = new FavoriteCurrenciesManagerAdapter(getChildFragmentManager(), getLifecycle());
        this.binder.viewPager.setAdapter(this.adapter);
        this.binder.viewPager.setUserInputEnabled(false); // Pages change only through the tabs

        // The pager opens on page 0, so the navbar is set up here the same way the tab 0 case sets
        // it.
        this.binder.navbar.icNavRight.setVisibility(View.VISIBLE);
        this.binder.navbar.icNavRight.setImageResource(R.drawable.ic_tick);
        this.binder.navbar.navRightContainer.setVisibility(View.VISIBLE);

        // Tab titles are chosen by position, matching the fixed page order in the adapter.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(this.binder.tabLayout, this.binder.viewPager, (tab, position) -> {
            if (position == 0) {
                tab.setText(getString(R.string.supported));
            }
            if (position == 1) {
                tab.setText(getString(R.string.custom_erc20));
            }
        });

        // Attaching links tabs and pager; it has to follow setAdapter, because TabLayoutMediator
        // needs the pager's adapter when it attaches.
        tabLayoutMediator.attach();

        setListeners();

    }

    /**
     * Matches the sender by simple class name and forwards only results meant for the custom token
     * page, looked up under the pager's tag for position 1.
     */
    public void onActivityResult(final Class aClass, final int requestCode, final int resultCode, final Intent data) {
        if (aClass.getSimpleName().equals(AddCustomErc20TokenFragment.class.getSimpleName())) {
            getChildFragmentManager().findFragmentByTag("f1").onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Delegates to the activity and reports false to the caller.
        this.mainActivity.onBackPressed();
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        this.binder = DataBindingUtil.inflate(inflater, R.layout.fragment_add_currency, container, false);

        this.binder.setLifecycleOwner(this);
        initView(this.binder.getRoot());

        return this.binder.getRoot();

    }

    /**
     * Builds both pages once, when the adapter is constructed, and serves them by position.
     */
    private static class FavoriteCurrenciesManagerAdapter extends FragmentStateAdapter {

        private final ArrayList<Fragment> fragments;

        FavoriteCurrenciesManagerAdapter(final FragmentManager fragmentManager, final Lifecycle lifecycle) {

            super(fragmentManager, lifecycle);

            this.fragments = new ArrayList<>();
            // createFragment returns these same instances. Positions 0 and 1 are fixed, and the code
            // above depends on them.
            this.fragments.add(new FavoriteTokensManagerFragment());
            this.fragments.add(new AddCustomErc20TokenFragment());

        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // Always two pages, the size of the list filled in the constructor.
            return this.fragments.size();
        }

        /**
         * Returns the adapter's own list, not a copy.
         */
        public ArrayList<Fragment> getFragments() {
            return fragments;
        }

    }

}
