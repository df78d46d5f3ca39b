/*
 * Shows the buy-crypto methods from the remote config service as a list and, on a tap, opens the
 * matching purchase flow on the back stack. onCreateView inflates the binding and then calls
 * initView, which sets up the nav bar. initView loads the list only on mainnet with internet
 * available. Otherwise it shows the network-change popup, or an offline dialog whose retry runs
 * the same loader. The binder field is written in onCreateView before initView reads it, so that
 * order must hold.
 */
package com.ralvarel.pumawallet.fragments.buyCrypto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.BuyCryptoMethodAdapter;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentBuyCryptoMethodSelectionBinding;
import com.ralvarel.pumawallet.fragments.buyCrypto.otc.BuyCryptoViaOtcStep1Fragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.helpers.PermissionHelper;
import com.ralvarel.pumawallet.models.buyCrypto.BuyCryptoMethod;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;
import com.ralvarel.pumawallet.widgets.RecyclerItemClickListener;

import java.util.ArrayList;

public class BuyCryptoMethodSelectionFragment extends MainActivityInjectedFragment {

    private FragmentBuyCryptoMethodSelectionBinding binder;

    /**
     * Reads the methods synchronously from the config service, so the progress dialog shown here
     * is hidden again before this call returns. The tap listener below captures both the list and
     * the adapter.
     */
    private void getBuyCryptoSupportedMethods() {
        showProgressDialog();

        ArrayList<BuyCryptoMethod> buyCryptoMethods = FirebaseRemoteConfigService.getInstance().getBuyCryptoMethods();
        BuyCryptoMethodAdapter buyCryptoMethodAdapter = new BuyCryptoMethodAdapter(buyCryptoMethods);

        binder.buyCryptoMethods.setHasFixedSize(true);
        binder.buyCryptoMethods.setItemAnimator(new DefaultItemAnimator());
        binder.buyCryptoMethods.setAdapter(buyCryptoMethodAdapter);

        // Taps do nothing until camera permission is granted, so none of the purchase screens
        // opens without it.
        binder.buyCryptoMethods.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (view, position) -> {
            //check whether camera permission is enabled or not.
            if (!PermissionHelper.getInstance().hasCameraPermissions(getBaseActivity())) return;

            // Positions at or past the adapter's count are dropped; for example, a tap reported at
            // position 3 with three items does nothing.
            if (position < buyCryptoMethodAdapter.getItemCount()) {
                BuyCryptoMethod selectedBuyCryptoMethod = buyCryptoMethodAdapter.getBuyCryptoMethods().get(position);
                if (selectedBuyCryptoMethod != null) {

                    BaseActivityInjectedFragment nextFragment;
                    // OTC opens step 1 of the OTC flow and VISA opens the card screen; any other
                    // type returns without navigating.
                    switch (buyCryptoMethods.get(position).getType()) {
                        case OTC: {
                            nextFragment = new BuyCryptoViaOtcStep1Fragment();
                            break;
                        }
                        case VISA:
                            nextFragment = new BuyCryptoViaCreditCardFragment();
                            break;
                        default:
                            return;
                    }

                    // Replaces this fragment's container content and records the transaction on
                    // the back stack, so Back returns to this list.
                    FragmentHelper.replaceAndInitFragmentWithBackStack(nextFragment, getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
                }
            }
        }));

        hideProgressDialog();
    }

    @Override
    protected void initView(View view) {
        binder.navBar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navBar.icAppLogo.setVisibility(View.GONE);
        binder.navBar.navTitle.setVisibility(View.VISIBLE);
        binder.navBar.navbarDivider.setVisibility(View.GONE);
        binder.navBar.icNavLeft.setImageResource(R.drawable.ic_menu);
        binder.navBar.navTitle.setText(getString(R.string.buy_crypto));
        binder.navBar.navLeftContainer.setOnClickListener(v -> mainActivity.openDrawer());

        // Off mainnet the list is never loaded, and any progress dialog already showing is hidden.
        if (!NetworkProviderUtils.getInstance().isMainnet()) {
            hideProgressDialog();
            mainActivity.showChangeNetworkPopupForExchange();
        } else {
            if (CommonUtils.getInstance().isInternetAvailable(mainActivity)) {
                getBuyCryptoSupportedMethods();
            } else {
                // The dialog is given the loader as its retry action, so the list appears once the
                // user retries with a connection.
                CommonUtils.getInstance().showInternetUnavailableDialog(mainActivity, this::getBuyCryptoSupportedMethods);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns false without doing any Back handling of its own.
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation has to come before initView, which reads the binding's nav bar and list.
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_buy_crypto_method_selection, container, false);
        binder.setLifecycleOwner(this);
        initView(binder.getRoot());
        return binder.getRoot();
    }


}
