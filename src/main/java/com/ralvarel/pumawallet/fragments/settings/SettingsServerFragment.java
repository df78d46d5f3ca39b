/*
 * Lists the wallet environments from the remote config manager, marks the one stored as server
 * provider in preferences, and switches to another on tap. onCreate registers for events, reads
 * the stored provider into selectedServer and builds the item list; onCreateView then binds that
 * list to an adapter, so the list must exist before the view is made. A tap on a different
 * environment shows a progress dialog, updates the items, stores the choice, updates the remote
 * config, logs out and restarts the app. The sticky event subscriber hides the progress dialog
 * once wallet manager initialization is reported.
 */
package com.ralvarel.pumawallet.fragments.settings;

import android.app.Activity;
import android.content.Intent;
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
import com.ralvarel.pumawallet.databinding.FragmentSettingsServerBinding;
import com.ralvarel.pumawallet.enums.MethodEnum;
import com.ralvarel.pumawallet.enums.ScreenEnum;
import com.ralvarel.pumawallet.eventbus.WalletManagerInitializationUpdateEvent;
import com.ralvarel.pumawallet.interfaces.OnLocalItemClickListner;
import com.ralvarel.pumawallet.models.Environment;
import com.ralvarel.pumawallet.models.LocalListItem;
import com.ralvarel.pumawallet.services.wallet.helpers.WalletManagerHelper;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.intercom.IntercomUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsServerFragment extends MainActivityInjectedFragment implements OnLocalItemClickListner {

    private FragmentSettingsServerBinding binder;

    private List<LocalListItem> environments;
    /**
     * Title of the current environment: read from the stored provider in onCreate and replaced by
     * the tapped title before a switch. It is null when no provider is stored.
     */
    private String selectedServer;
    private LocalListAdapter environmentsListAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Case-sensitive match against the stored provider, and nothing is marked when no provider is
     * stored. For example, a stored "Prod" marks "Prod" but not "prod".
     */
    private boolean isEnvironmentSelected(String serverName) {
        if (PreferencesManagerUtils.getServerProvider() != null) {
            return serverName.equals(PreferencesManagerUtils.getServerProvider());
        }
        return false;
    }

    /**
     * Appends one item per environment, in the order returned, to the list created in onCreate. It
     * runs once there, so items are not added twice. Environments sharing a name each get an item,
     * and all of them are marked together.
     */
    private List<LocalListItem> setServerList() {
        for (Environment environment : WalletManagerHelper.getInstance().getRemoteConfigManager().getEnvironments()) {
            LocalListItem localListItem = new LocalListItem();
            localListItem.setTitle(environment.getServerName());
            localListItem.setSelected(isEnvironmentSelected(environment.getServerName()));
            environments.add(localListItem);
        }
        return environments;
    }

    /**
     * Every step before System.exit runs first because nothing after it executes: the preference
     * and remote config hold the new name and the wallet is logged out before the process ends.
     */
    private void updateOnNetworkChange(LocalListItem selectedItem) {
        showProgressDialog();
        selectedServer = selectedItem.getTitle();
        // Marks each item whose title equals the new name exactly and clears the rest, then the
        // adapter is notified so the rows redraw.
        for (LocalListItem environment : environments) {
            if (environment.getTitle().equals(selectedServer)) {
                environment.setSelected(true);
            } else {
                environment.setSelected(false);
            }
        }
        environmentsListAdapter.notifyDataSetChanged();
        PreferencesManagerUtils.setServerProvider(selectedServer);
        WalletManagerHelper.getInstance().getRemoteConfigManager().updateSelectedEnvironment(selectedServer);
        walletManager.logout();

        // Restart the app so the new environment takes effect
        Activity activity = getBaseActivity();
        // Without an activity no restart happens, and the progress dialog stays until a sticky
        // initialized event hides it.
        if (activity != null) {
            Intent mStartActivity = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            // makeRestartActivityTask builds a launch intent that clears the existing task.
            // Exiting afterwards means the relaunched app starts in a fresh process.
            Intent mIntent = Intent.makeRestartActivityTask(mStartActivity.getComponent());
            activity.startActivity(mIntent);
            System.exit(0);
        }
    }

    @Override
    protected void initView(View mView) {
        binder.navbar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navbar.icNavLeft.setImageResource(R.drawable.ic_left_arrow_white);
        binder.navbar.icAppLogo.setVisibility(View.GONE);
        binder.navbar.navTitle.setVisibility(View.VISIBLE);
        binder.navbar.navTitle.setText("Environments");
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        // DividerItemDecoration.VERTICAL has the same value as LinearLayoutManager.VERTICAL, so
        // the list and its dividers both run vertically.
        mLinearLayoutManager.setOrientation(DividerItemDecoration.VERTICAL);
        binder.networkTypeList.setLayoutManager(mLinearLayoutManager);
        binder.networkTypeList.addItemDecoration(new DividerItemDecoration(binder.networkTypeList.getContext(),
                mLinearLayoutManager.getOrientation()));
        environmentsListAdapter = new LocalListAdapter(environments, getBaseActivity(), ScreenEnum.NETWORK, this);
        binder.networkTypeList.setAdapter(environmentsListAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle mSavedInstanceState) {
        super.onActivityCreated(mSavedInstanceState);
        // binder is set in onCreateView, which runs before onActivityCreated, so it is available
        // here. The back arrow routes to the activity's back handling.
        binder.navbar.navLeftContainer.setOnClickListener(v -> getBaseActivity().onBackPressed());
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClick(LocalListItem localListItem, MethodEnum method) {
        // The analytics event is sent for every tap, including a tap on the current environment.
        // The uppercased title is appended with no separator, so "prod" gives
        // "SETTINGS_SERVER_SELECTEDPROD".
        IntercomUtils.getInstance().sendInAppLocationEvent("SETTINGS_SERVER_SELECTED" + localListItem.getTitle().toUpperCase());
        // selectedServer comes from the server provider preference and is compared with the
        // item's title, as list selection does. A tap triggers a switch only when these differ,
        // ignoring case.
        if (!localListItem.getTitle().equalsIgnoreCase(selectedServer)) {
            // A null selectedServer never equals a title, so with no stored provider any tap
            // starts a switch. Tapping "PROD" while "Prod" is current does nothing.
            updateOnNetworkChange(localListItem);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering a sticky subscriber delivers the last posted
        // WalletManagerInitializationUpdateEvent at once, if one exists.
        EventBus.getDefault().register(this);
        environments = new ArrayList<>();
        selectedServer = PreferencesManagerUtils.getServerProvider();
        setServerList();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_server, container, false);
        View mView = binder.getRoot();
        initView(mView);
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered. Any exception here is printed and swallowed so
        // destruction continues.
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
                EventBus.getDefault().removeStickyEvent(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread. Events reporting an uninitialized manager leave the dialog showing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull WalletManagerInitializationUpdateEvent event) {
        if (event.isWalletManagerInitialized()) {
            hideProgressDialog();
        }
    }
}
