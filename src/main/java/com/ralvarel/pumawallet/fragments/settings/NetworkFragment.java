/*
 * Shows a two-row list for choosing between mainnet and testnet, with the current choice read from
 * preferences in onCreate and the rows built before any view exists. onCreateView inflates the
 * binding, and initView attaches an adapter over that prebuilt list. Tapping a row other than the
 * current choice flips the two selection flags and saves the new value. It then asks the wallet
 * manager to change network and shows a progress dialog. The dialog is hidden by a sticky
 * wallet-manager initialization event, received through the event bus registration made in
 * onCreate and removed in onDestroy.
 */
package com.ralvarel.pumawallet.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.LocalListAdapter;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentNetworkBinding;
import com.ralvarel.pumawallet.enums.MethodEnum;
import com.ralvarel.pumawallet.enums.ScreenEnum;
import com.ralvarel.pumawallet.eventbus.WalletManagerInitializationUpdateEvent;
import com.ralvarel.pumawallet.interfaces.OnLocalItemClickListner;
import com.ralvarel.pumawallet.models.LocalListItem;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.intercom.IntercomUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NetworkFragment extends MainActivityInjectedFragment implements OnLocalItemClickListner {

    private FragmentNetworkBinding binder;
    private String selectedNetwork;
    private List<LocalListItem> networkList;
    private LinearLayoutManager mLinearLayoutManager;
    private LocalListAdapter networkListAdapter;
    /**
     * Kept as direct references so updateOnNetworkChange can flip their flags without searching
     * networkList.
     */
    private LocalListItem mainnetItem, testnetItem;

    /**
     * Appends to networkList, so it must run once, after networkList is created; a second call
     * would add duplicate rows. The match is case-insensitive, and a stored value equal to neither
     * symbol leaves both rows unselected. selectedNetwork must already be non-null here, otherwise
     * equalsIgnoreCase throws.
     */
    private List<LocalListItem> setNetworkList() {
        mainnetItem = new LocalListItem();
        mainnetItem.setTitle(getString(R.string.mainnet));
        mainnetItem.setSymbol("mainnet");
        mainnetItem.setSelected(selectedNetwork.equalsIgnoreCase("mainnet"));
        mainnetItem.setIcon(R.drawable.ic_ellipse_sea_green);

        networkList.add(mainnetItem);

        testnetItem = new LocalListItem();
        testnetItem.setTitle(getString(R.string.testnet));
        testnetItem.setSymbol("testnet");
        testnetItem.setSelected(selectedNetwork.equalsIgnoreCase("testnet"));
        testnetItem.setIcon(R.drawable.ic_ellipse_pink);

        networkList.add(testnetItem);

        return networkList;
    }

    /**
     * Any symbol other than "mainnet" (ignoring case) selects the testnet row. The flags are set
     * before notifyDataSetChanged so the redraw shows the new choice. The preference is written
     * before the wallet manager is told to change network, and the current internet availability
     * is passed along as its argument.
     */
    private void updateOnNetworkChange(LocalListItem item) {
        this.selectedNetwork = item.getSymbol();
        if (selectedNetwork.equalsIgnoreCase("mainnet")) {
            mainnetItem.setSelected(true);
            testnetItem.setSelected(false);
        } else {
            testnetItem.setSelected(true);
            mainnetItem.setSelected(false);
        }

        networkListAdapter.notifyDataSetChanged();
        PreferencesManagerUtils.setNetworkProvider(this.selectedNetwork);
        walletManager.changeNetwork(CommonUtils.getInstance().isInternetAvailable(mainActivity));
        // Stays visible until onEvent receives an initialization event that reports the wallet
        // manager as initialized.
        showProgressDialog();

    }

    @Override
    protected void initView(View mView) {
        binder.navbar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navbar.icNavLeft.setImageResource(R.drawable.ic_left_arrow_white);
        binder.navbar.icAppLogo.setVisibility(View.GONE);
        binder.navbar.navTitle.setVisibility(View.VISIBLE);
        binder.navbar.navTitle.setText(getString(R.string.network));

        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binder.networkTypeList.setLayoutManager(mLinearLayoutManager);
        binder.networkTypeList.addItemDecoration(new DividerItemDecoration(binder.networkTypeList.getContext(), mLinearLayoutManager.getOrientation()));

        // Receives the same list instance that onCreate filled, so the rows and the flags changed
        // later are the ones the adapter draws.
        networkListAdapter = new LocalListAdapter(networkList, getBaseActivity(), ScreenEnum.NETWORK, this);
        binder.networkTypeList.setAdapter(networkListAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binder.navbar.navLeftContainer.setOnClickListener((v) -> {
            mainActivity.onBackPressed();
        });

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate and is undone in onDestroy. Because onEvent is a sticky
        // subscriber, an initialization event posted earlier is delivered right after registering.
        EventBus.getDefault().register(this);
        networkList = new ArrayList<>();
        this.selectedNetwork = PreferencesManagerUtils.getNetworkProvider();
        setNetworkList();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_network, container, false);
        View mView = binder.getRoot();
        initView(mView);
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Failures while unregistering are caught and printed so they do not escape from
        // onDestroy.
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
                EventBus.getDefault().removeStickyEvent(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(LocalListItem item, MethodEnum methodType) {
        // send event for App Location
        IntercomUtils.getInstance().sendInAppLocationEvent("SETTINGS_NETWORK_SELECTED" + item.getSymbol().toUpperCase());

        // Tapping the network that is already selected changes nothing and starts no network
        // switch.
        if (!this.selectedNetwork.equalsIgnoreCase(item.getSymbol())) {
            updateOnNetworkChange(item);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(@NonNull WalletManagerInitializationUpdateEvent event) {
        // Events that report the wallet manager as not yet initialized are ignored, leaving the
        // progress dialog up.
        if (event.isWalletManagerInitialized()) {
            this.hideProgressDialog();
        }
    }


}
