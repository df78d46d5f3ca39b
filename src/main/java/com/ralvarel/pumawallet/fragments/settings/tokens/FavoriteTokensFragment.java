/*
 * Settings screen that lists the user's coins with no tap or swipe actions. onCreateView binds a
 * CryptoCurrencyListAdapter to the manager's observable currency list, then initView sets up the
 * nav bar. The left button goes back. The right add icon records an in-app location event and
 * opens ManageFavoriteFragment on the back stack. onDestroy stops the adapter's data monitoring.
 */
package com.ralvarel.pumawallet.fragments.settings.tokens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.CryptoCurrencyListAdapter;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentCoinListBinding;
import com.ralvarel.pumawallet.enums.CryptoCurrencyListTypeEnum;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.interfaces.CryptoCurrencyListItemListener;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.managers.CryptoCurrencyManager;
import com.ralvarel.pumawallet.utils.intercom.IntercomUtils;

public class FavoriteTokensFragment extends MainActivityInjectedFragment {
    /**
     * Set in onCreateView. Both initView and onDestroy read it, so both rely on the view having
     * been created.
     */
    private FragmentCoinListBinding binder;

    @Override
    protected void initView(View view) {

        // Shows the left back control and the right add icon, and hides the logo and edit button
        // so the title is visible.
        binder.navBar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navBar.icNavLeft.setVisibility(View.VISIBLE);

        binder.navBar.icNavRight.setVisibility(View.VISIBLE);
        binder.navBar.icNavRight.setImageResource(R.drawable.ic_add_new);
        binder.navBar.navRightContainer.setVisibility(View.VISIBLE);

        binder.navBar.icAppLogo.setVisibility(View.GONE);

        binder.navBar.navTitle.setVisibility(View.VISIBLE);
        binder.navBar.navTitle.setText(getString(R.string.your_coins_list));

        binder.navBar.navEditButton.setVisibility(View.GONE);

        binder.navBar.navLeftContainer.setOnClickListener(v -> {
            mainActivity.onBackPressed();
        });

        // The event is sent before the navigation, so it is recorded even though the transaction
        // runs afterwards.
        binder.navBar.icNavRight.setOnClickListener(v -> {
            IntercomUtils.getInstance().sendInAppLocationEvent("SETTINGS_ADD_COIN");

            FragmentHelper.replaceAndInitFragmentWithBackStack(new ManageFavoriteFragment(),
                    getFragmentContainerViewId(),
                    mainActivity.getSupportFragmentManager());
        });
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_coin_list, container, false);
        // The adapter observes the manager's shared currency list. Both listener callbacks are
        // empty, so list items are display-only.
        binder.setFavoriteCryptoCurrenciesAdapter(new CryptoCurrencyListAdapter(CryptoCurrencyManager.getInstance().getCryptoCurrenciesObservable(), CryptoCurrencyListTypeEnum.NO_ACTION, false, new CryptoCurrencyListItemListener() {
            @Override
            public void onItemTap(CryptoCurrency currency, String ralvarelReceivingAddress) {
                /*Nothing happens*/
            }

            @Override
            public void onItemSwipe(CryptoCurrency currency, String ralvarelReceivingAddress) {
                /*Nothing happens*/
            }
        }));
        binder.setLifecycleOwner(this);
        initView(binder.getRoot());
        return binder.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the adapter's observation of the shared currency list once the fragment is
        // destroyed.
        binder.getFavoriteCryptoCurrenciesAdapter().stopMonitorDataUpdates();
    }
}
