/*
 * Builds a settings screen out of five RecyclerView sections: account, notifications, security,
 * general and developer. Each section is backed by its own LocalListItem list and
 * SettingListAdapter. onCreate registers with EventBus, registers as the application's fingerprint
 * auth callback and allocates the lists. onCreateView inflates the binding and runs initView,
 * which sets up the navbar and dialogs and then rebuilds every section through
 * createSectionLayout. Row taps are matched by row id in a RecyclerItemClickListener, and most of
 * them replace the content with another fragment on the back stack. The fingerprint switch is
 * handled through the adapter's onClickSwitch, a sticky NetworkChangeUpdateEvent refreshes the
 * general "network" row, and authCallback opens the seed phrase screen with the password it is
 * given.
 */
package com.ralvarel.pumawallet.fragments.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.BuildConfig;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.AuthActivity;
import com.ralvarel.pumawallet.adapters.SettingListAdapter;
import com.ralvarel.pumawallet.base.BaseFragment;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentSettingsBinding;
import com.ralvarel.pumawallet.enums.AppFlavors;
import com.ralvarel.pumawallet.enums.FingerprintStatus;
import com.ralvarel.pumawallet.enums.IntentFlags;
import com.ralvarel.pumawallet.enums.ScreenEnum;
import com.ralvarel.pumawallet.eventbus.NetworkChangeUpdateEvent;
import com.ralvarel.pumawallet.fragments.WebViewFragment;
import com.ralvarel.pumawallet.fragments.settings.account.ProfileInformationFragment;
import com.ralvarel.pumawallet.fragments.settings.coins.ManageCoinsFragment;
import com.ralvarel.pumawallet.fragments.setupWallet.VerifySeedPhrasePopup;
import com.ralvarel.pumawallet.fragments.setupWallet.WalletMnemonicCreationFragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.interfaces.AuthCallback;
import com.ralvarel.pumawallet.interfaces.SettingsListListener;
import com.ralvarel.pumawallet.models.LocalListItem;
import com.ralvarel.pumawallet.services.AuthService;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.managers.CurrencyConversionManager;
import com.ralvarel.pumawallet.utils.AESCrypt;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.LanguageProviderUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.intercom.IntercomUtils;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;
import com.ralvarel.pumawallet.widgets.RecyclerItemClickListener;
import com.ralvarel.pumawallet.widgets.dialogs.AddPasswordAlertDialog;
import com.ralvarel.pumawallet.widgets.dialogs.GeneralAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsFragment extends MainActivityInjectedFragment implements AuthCallback {

    public static final String TAG = SettingsFragment.class.getSimpleName();
    /**
     * Assigned in onCreateView before initView runs, so every section builder that touches the
     * binding relies on onCreateView having run first.
     */
    private FragmentSettingsBinding binder;

    /**
     * Allocated once in onCreate and cleared at the start of each section build, so a rebuilt view
     * starts from an empty list instead of duplicating rows.
     */
    private List<LocalListItem> mAccountSettingsDataSet;
    private List<LocalListItem> mNotificationDataSet;
    private List<LocalListItem> mSecurityDataSet;
    private List<LocalListItem> mGeneralDataSet;
    private List<LocalListItem> mDeveloperDataSet;

    /**
     * Replaced with a new instance every time the matching section is built; updateNetwork and the
     * switch handlers refresh whichever adapter was built last.
     */
    private SettingListAdapter mAccountSettingsAdapter;
    private SettingListAdapter mNotificationAdapter;
    private SettingListAdapter mSecurityAdapter;
    private SettingListAdapter mGeneralAdapter;
    private SettingListAdapter mDeveloperAdapter;
    /**
     * Alert dialogs.
     */
    private GeneralAlertDialog.Builder successChangePasswordPopup;
    /**
     * Created in initView and reused, so each fingerprint toggle reconfigures this same builder
     * rather than creating a new one.
     */
    private AddPasswordAlertDialog.Builder addPasswordAlertDialog;
    /**
     * Kept in a field so the popup's own confirm handler can dismiss it after navigating to the
     * mnemonic screen.
     */
    private VerifySeedPhrasePopup verifySeedPhrasePopup;

    @Override
    protected void initView(View rootView) {
        // Shows the left navbar button as a back arrow and hides the logo, so the navbar acts as a
        // titled back bar whose click is wired below to the activity's back handling.
        binder.navbar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navbar.icNavLeft.setImageResource(R.drawable.ic_left_arrow_white);
        binder.navbar.icAppLogo.setVisibility(View.GONE);
        binder.navbar.navTitle.setVisibility(View.VISIBLE);
        binder.navbar.navTitle.setText(getString(R.string.settings));

        // Passes the stored DEVELOPER_MODE flag to the layout binding, with false used when the
        // preference was never written; the developer list itself is still built either way.
        binder.setIsDeveloper(PreferencesManagerUtils.getBoolean("DEVELOPER_MODE", false));

        // Both builders need mainActivity, so they are created here, after injection, and not at
        // field initialisation.
        successChangePasswordPopup = new GeneralAlertDialog.Builder(mainActivity);
        addPasswordAlertDialog = new AddPasswordAlertDialog.Builder(mainActivity);

        binder.navbar.navLeftContainer.setOnClickListener(v -> mainActivity.onBackPressed());
        // Runs last, once the navbar and dialogs exist, because the security section's switch
        // handling uses the dialog builders.
        createSectionLayout();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the fragment manager attaches the view; initView
        // runs right after because it reads the freshly set binder.
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        View rootView = binder.getRoot();
        initView(rootView);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering for a sticky subscription means EventBus delivers the last posted
        // NetworkChangeUpdateEvent at once, and registration here happens before the lists below
        // are allocated.
        EventBus.getDefault().register(this);
        // Makes this fragment the receiver of authCallback, which is the only route to
        // ShowSeedPhraseFragment in this class.
        mainApplication.setFingerPrintAuthCallBack(this);
        mAccountSettingsDataSet = new ArrayList<>();
        mNotificationDataSet = new ArrayList<>();
        mSecurityDataSet = new ArrayList<>();
        mGeneralDataSet = new ArrayList<>();
        mDeveloperDataSet = new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Guarded by isRegistered because EventBus throws when unregistering a subscriber it
            // does not hold; any other failure is printed and ignored so onDestroy completes.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(SettingsFragment.this);
                EventBus.getDefault().removeStickyEvent(SettingsFragment.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs on the main thread because updateNetwork touches the adapter; only events that report a
     * change trigger a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(@NonNull NetworkChangeUpdateEvent event) {
        if (event.isNetworkChanged()) {
            updateNetwork();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any progress dialog left open, for example by the seed phrase flow, when the user
        // returns to this screen.
        hideProgressDialog();
    }

    /**
     * This method creates Account settings section
     */
    private void createAccountSettingsSection() {
        // Row order follows insertion: for a white-label build only local_currency and
        // your_coins_list are added, at positions 0 and 1, which is why clicks are matched by id
        // and not by position.
        mAccountSettingsDataSet.clear();
        if (!AuthService.getInstance().isWhiteLabel()) {
            mAccountSettingsDataSet.add(createListItem
                    ("profile_information",
                            getString(R.string.profile_information),
                            getString(R.string.profile_info_sub),
                            null,
                            R.drawable.ic_profile_information,
                            false,
                            false,
                            false,
                            false));
        }
        if (!AuthService.getInstance().isWhiteLabel()) {
            mAccountSettingsDataSet.add(createListItem
                    ("language", getString(R.string.language),
                            LanguageProviderUtils.getInstance().getDisplayName(mainActivity),
                            CommonUtils.getInstance().getDeviceCurrentLanguageName(mainActivity),
                            R.drawable.ic_language,
                            false,
                            false,
                            false,
                            false));
        }
        // The subtitle is the display name of the preferred fiat currency, read each time the
        // section is built, so returning from LocalCurrencyFragment shows the new choice once the
        // view is recreated.
        mAccountSettingsDataSet.add(createListItem("local_currency",
                getString(R.string.local_currency),
                CurrencyConversionManager.getInstance().getPreferredFiatCurrency().getDisplayName(),
                null,
                R.drawable.ic_local_currency,
                true,
                false,
                false,
                false));

        mAccountSettingsDataSet.add(createListItem("your_coins_list",
                getString(R.string.your_coins_list),
                getString(R.string.coinlist_sub),
                null,
                R.drawable.ic_coins_list,
                true,
                false,
                false,
                false));
        // The adapter's own click callbacks are left empty; navigation for this section is driven
        // only by the item touch listener attached below.
        mAccountSettingsAdapter = new SettingListAdapter(mainActivity, mAccountSettingsDataSet, new SettingsListListener() {
            @Override
            public void onClick(int primaryPosition, int secondaryPosition, LocalListItem localListItem) {

            }

            @Override
            public void onClickSwitch(int primaryPosition, int secondaryPosition, LocalListItem localListItem, boolean isChecked) {

            }
        });
        binder.mAccountRecyclerView.setHasFixedSize(true);
        binder.mAccountRecyclerView.setAdapter(mAccountSettingsAdapter);
        // Looks up the tapped row's id in the current data set and opens the matching screen on
        // the back stack; profile_information navigates without sending an in-app location event.
        binder.mAccountRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (view, position) -> {
            MainActivityInjectedFragment fragment;
            switch (mAccountSettingsDataSet.get(position).getId()) {
                case "local_currency":
                    IntercomUtils.getInstance().sendInAppLocationEvent("SETTINGS_LOCAL_CURRENCY");
                    fragment = new LocalCurrencyFragment();
                    FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
                    break;
                case "your_coins_list":
                    IntercomUtils.getInstance().sendInAppLocationEvent("SETTINGS_YOUR_COINS_LIST");
                    fragment = new ManageCoinsFragment();
                    FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
                    break;
                case "profile_information":
                    fragment = new ProfileInformationFragment();
                    FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
                    break;
                case "language":
                    IntercomUtils.getInstance().sendInAppLocationEvent("SETTINGS_LANGUAGE");
                    fragment = new LanguageFragment();
                    FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
                    break;
            }
        }));

    }

    /**
     * Always builds server and theme rows, adds a network row only for the flavors listed below,
     * and then adds a read-only version row.
     */
    private void createDeveloperSettings() {
        mDeveloperDataSet.clear();
        // Server and Theme titles are literal text instead of string resources, so they are not
        // translated.
        mDeveloperDataSet.add(createListItem("environment", "Server", null,
                null,
                R.drawable.baseline_cloud_queue_24,
                true,
                false,
                false,
                false));
        mDeveloperDataSet.add(createListItem("theme", "Theme", null,
                null,
                R.drawable.baseline_cloud_queue_24,
                true,
                false,
                false,
                false));

        // The build's flavor is drCrypto here, so the network row is added to the developer list.
        // Every listed flavor falls through to the same add.
        switch (AppFlavors.valueOf(BuildConfig.FLAVOR)) {
            // AppFlavors.valueOf throws IllegalArgumentException if BuildConfig.FLAVOR does not
            // exactly match a constant's name; a flavor that matches but is not listed here adds
            // no network row.
            case aWallet:
            case dok:
            case magnito:
            case drCrypto:
            case mrCrypto:
                // Unlike the general section's network row, this one puts the current network in
                // the label slot and turns on the switch flag while keeping the label hidden.
                mDeveloperDataSet.add(createListItem("network", getString(R.string.network),
                        null,
                        CommonUtils.getInstance().getDeviceCurrentNetwork(mainActivity),
                        R.drawable.baseline_cloud_queue_24,
                        false, // label visibility
                        true, // switch visibility
                        false, // switch status
                        false)); // radio button visibility
                break;
        }
        try {
            // Reads the installed package's own info; if the lookup fails, the version row is
            // skipped and the rest of the section is still built.
            PackageInfo pInfo = getBaseActivity().getPackageManager().getPackageInfo(getBaseActivity().getPackageName(), 0);
            // The title joins name and code, for example versionName 2.3.1 and versionCode 57 give
            // "Version 2.3.1 (57)".
            mDeveloperDataSet.add(createListItem("version", "Version "
                            + pInfo.versionName + " (" + pInfo.versionCode + ")",
                    null,
                    null,
                    R.drawable.baseline_cloud_queue_24,
                    false, // label visibility
                    false, // switch visibility
                    false, // switch status
                    false)); // radio button visibility
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        mDeveloperAdapter = new SettingListAdapter(mainActivity, mDeveloperDataSet, new SettingsListListener() {
            @Override
            public void onClick(int primaryPosition, int secondaryPosition, LocalListItem localListItem) {

            }

            @Override
            public void onClickSwitch(int primaryPosition, int secondaryPosition, LocalListItem localListItem, boolean isChecked) {
            }
        });
        binder.mDeveloperRecyclerView.setHasFixedSize(true);
        binder.mDeveloperRecyclerView.setAdapter(mDeveloperAdapter);
        // Only theme, environment and network rows navigate; tapping the version row matches no
        // case and does nothing.
        binder.mDeveloperRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (view, position) -> {
            MainActivityInjectedFragment fragment;
            String tag = mDeveloperDataSet.get(position).getId();
            switch (tag) {
                case "theme":
                    fragment = new SettingsThemeFragment();
                    FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
                    break;
                case "environment":
                    IntercomUtils.getInstance().sendInAppLocationEvent("SETTINGS_SERVER");
                    fragment = new SettingsServerFragment();
                    FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
                    break;
                case "network":
                    IntercomUtils.getInstance().sendInAppLocationEvent("SETTINGS_NETWORK");
                    // Opens NetworkFragment only when a connection is available; otherwise the
                    // helper shows its own dialog and the user stays here.
                    if(CommonUtils.getInstance().isInternetAvailableShowDialog(mainActivity)) {
                        fragment = new NetworkFragment();
                        FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
                    }
                    break;

            }
        }));
    }

    /**
     * This method creates General section
     */

    private void createGeneralSection() {
        mGeneralDataSet.clear();
        mGeneralDataSet.add(createListItem("rate_our_app",
                getString(R.string.rate_our_app),
                getString(R.string.rate_app_sub),
                null,
                R.drawable.ic_heart,
                false,
                false,
                false,
                false));

        mGeneralDataSet.add(createListItem("t_and_c",
                getString(R.string.t_and_c),
                null,
                null,
                R.drawable.ic_email,
                false,
                false,
                false,
                false));
        mGeneralDataSet.add(createListItem("privacy",
                getString(R.string.privacy),
                null,
                null,
                R.drawable.ic_close_eye,
                false,
                false,
                false,
                false));
        // This row's id is "network", the same id updateNetwork searches for, so white-label
        // builds have no row for that refresh to find.
        if (!AuthService.getInstance().isWhiteLabel()) {
            mGeneralDataSet.add(createListItem("network",
                    getString(R.string.developer),
                    CommonUtils.getInstance().getDeviceCurrentNetwork(mainActivity),
                    null,
                    R.drawable.ic_network,
                    false,
                    false,
                    false,
                    false));
        }
        mGeneralAdapter = new SettingListAdapter(mainActivity, mGeneralDataSet, new SettingsListListener() {
            @Override
            public void onClick(int primaryPosition, int secondaryPosition, LocalListItem localListItem) {

            }

            @Override
            public void onClickSwitch(int primaryPosition, int secondaryPosition, LocalListItem localListItem, boolean isChecked) {
            }
        });
        binder.mGeneralRecyclerView.setHasFixedSize(true);
        binder.mGeneralRecyclerView.setAdapter(mGeneralAdapter);
        binder.mGeneralRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (view, position) -> {
            MainActivityInjectedFragment fragment;
            switch (mGeneralDataSet.get(position).getId()) {
                case "rate_our_app":
                    // Tries the store app's market scheme first; when no activity can handle it,
                    // ActivityNotFoundException triggers the web Play Store URL for the same
                    // package id.
                    String appPackageName = mainActivity.getPackageName();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                    break;

                case "t_and_c":
                    termsAndConditionsAction();
                    break;

                case "privacy":
                    privacyPolicyAction();
                    break;

                case "network":
                    IntercomUtils.getInstance().sendInAppLocationEvent("SETTINGS_NETWORK");
                    if(CommonUtils.getInstance().isInternetAvailableShowDialog(mainActivity)) {
                        fragment = new NetworkFragment();
                        FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
                    }
                    break;
            }
        }));
    }

    /**
     * Builds one row model; title, subtitle and label are set only when non-empty, so null or ""
     * leaves LocalListItem's default, and an icon of -1 skips setIcon. For example,
     * createListItem("theme", "Theme", null, null, icon, true, false, false, false) gives a row
     * with id theme, title Theme, no subtitle or label, and only the label flag on.
     */
    private LocalListItem createListItem(String id, String title, String subTitle, String label, int icon, Boolean isShowLabel,
                                         Boolean isShowSwitch, Boolean switchStateOn, Boolean isShowRadioButton) {
        // Every row must have an id because each click handler matches on it; an empty id fails
        // fast with an Error and not a recoverable exception.
        if (TextUtils.isEmpty(id)) {
            throw new Error("Error: Please provide id");
        }
        LocalListItem localListItem = new LocalListItem();
        localListItem.setId(id);
        if (!TextUtils.isEmpty(title)) {
            localListItem.setTitle(title);
        }
        if (!TextUtils.isEmpty(subTitle)) {
            localListItem.setSubTitle(subTitle);
        }
        if (icon != -1) {
            localListItem.setIcon(icon);
        }
        if (!TextUtils.isEmpty(label)) {
            localListItem.setLabel(label);
        }

        // The next arrow is always off, whatever the caller passes.
        localListItem.setShowNextArrow(Boolean.FALSE);
        // The flags are boxed Booleans, so a null, such as the fingerprint row's radio-button
        // flag, is stored as given without being turned into false.
        localListItem.setShowLabel(isShowLabel);
        localListItem.setShowSwitch(isShowSwitch);
        localListItem.setSwitchStatus(switchStateOn);
        localListItem.setShowRadioButton(isShowRadioButton);

        return localListItem;
    }

    /**
     * This method creates notification settings section
     */
    private void createNotificationSection() {
        mNotificationDataSet.clear();
        mNotificationDataSet.add(createListItem
                ("push_notifications",
                        getString(R.string.push_notifications),
                        getString(R.string.push_sub),
                        null,
                        R.drawable.ic_push_notifications,
                        true,
                        false,
                        false,
                        false));

        // The notification section holds a single row; its click is handled by id in the touch
        // listener below, not by these empty adapter callbacks.
        mNotificationAdapter = new SettingListAdapter(mainActivity, mNotificationDataSet, new SettingsListListener() {
            @Override
            public void onClick(int primaryPosition, int secondaryPosition, LocalListItem localListItem) {

            }

            @Override
            public void onClickSwitch(int primaryPosition, int secondaryPosition, LocalListItem localListItem, boolean isChecked) {
            }
        });
        binder.mNotificationRecyclerView.setHasFixedSize(true);
        binder.mNotificationRecyclerView.setAdapter(mNotificationAdapter);
        binder.mNotificationRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (view, position) -> {
            String primaryPosition = mNotificationDataSet.get(position).getId();
            if (primaryPosition.equals("push_notifications")) {
                IntercomUtils.getInstance().sendInAppLocationEvent("SETTINGS_PUSH_NOTIFICATION");
                FragmentHelper.replaceAndInitFragmentWithBackStack(new PushNotificationsFragment(), getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
            }
        }));
    }

    private void createSectionLayout() {
        if (AuthService.getInstance().isWhiteLabel()) {
            binder.copyrightLbl.setVisibility(View.GONE);
        }
        createAccountSettingsSection();
        createNotificationSection();
        createSecuritySection();
        createGeneralSection();
        createDeveloperSettings();
    }

    /**
     * This method creates Security section
     */
    private void createSecuritySection() {
        mSecurityDataSet.clear();
        mSecurityDataSet.add(createListItem("change_password",
                getString(R.string.change_password),
                getString(R.string.password_sub),
                null,
                R.drawable.ic_change_password,
                true,
                false,
                false,
                false));

        mSecurityDataSet.add(createListItem("show_seed_phrase",
                getString(R.string.show_seed_phrase),
                getString(R.string.seedphrase_sub),
                null,
                R.drawable.ic_vector,
                true,
                false,
                false,
                false));
        // The stored preference, false when unset, decides both the switch state and whether the
        // subtitle reads as set or not set.
        boolean isChecked = PreferencesManagerUtils.getBoolean("login_with_fingerprint", false);
        // The fingerprint row is offered only when the device reports NOT_CONFIGURED or
        // CONFIGURED; any other status leaves it out, so the security list then has two rows.
        if (CommonUtils.getInstance().getFingerprintStatus(getContext()) == FingerprintStatus.NOT_CONFIGURED ||
                CommonUtils.getInstance().getFingerprintStatus(getContext()) == FingerprintStatus.CONFIGURED) {
            mSecurityDataSet.add(createListItem("login_with_fingerprint",
                    getString(R.string.login_with_finger_print),
                    getString(isChecked ? R.string.biometric_Set : R.string.biometric_notSet),
                    null,
                    R.drawable.ic_change_password,
                    false,
                    true,
                    isChecked,
                    null));
        }

        mSecurityAdapter = new SettingListAdapter(mainActivity, mSecurityDataSet, new SettingsListListener() {
            @Override
            public void onClick(int primaryPosition, int secondaryPosition, LocalListItem localListItem) {

            }

            @Override
            public void onClickSwitch(int primaryPosition, int secondaryPosition, LocalListItem localListItem, boolean isChecked) {
                IntercomUtils.getInstance().sendInAppLocationEvent("SETTINGS_LOGIN_WITH_FINGERPRINT");
                if (localListItem != null) {
                    // The row's stored status is read, not the isChecked argument: when on, it is
                    // switched off at once, secure prefs are destroyed and the preference is
                    // cleared; when off, it is turned on only later through the password dialog's
                    // callback.
                    if (localListItem.getSwitchStatus()) {
                        mSecurityDataSet.get(secondaryPosition).setSwitchStatus(false);
                        mSecurityDataSet.get(secondaryPosition).setSubTitle(getString(R.string.biometric_notSet));
                        CommonUtils.getInstance().destroySecurePrefs(getContext());
                        PreferencesManagerUtils.putBoolean("login_with_fingerprint", false);
                    } else {
                        if (CommonUtils.getInstance().getFingerprintStatus(getContext()) == FingerprintStatus.CONFIGURED) {
                            // With a configured fingerprint the password dialog decides the new
                            // state; when the device has none enrolled, an informational popup is
                            // shown and the switch stays off.
                            showAddPasswordPopup(secondaryPosition);
                        } else if (CommonUtils.getInstance().getFingerprintStatus(getContext()) == FingerprintStatus.NOT_CONFIGURED) {
                            showAddFingerprintPopup();
                        }
                    }
                    // Refreshes in both branches, so a tap that only opens a dialog redraws the
                    // row with its status unchanged.
                    mSecurityAdapter.notifyDataSetChanged();
                }
            }
        });
        binder.mSecurityRecyclerView.setHasFixedSize(true);
        binder.mSecurityRecyclerView.setAdapter(mSecurityAdapter);
        binder.mSecurityRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (view, position) -> {
            MainActivityInjectedFragment fragment;
            switch (mSecurityDataSet.get(position).getId()) {
                case "change_password":
                    IntercomUtils.getInstance().sendInAppLocationEvent("SETTINGS_CHANGE_PASSWORD");
                    fragment = new ChangePasswordFragment();
                    FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
                    break;
                // Tapping the fingerprint row itself does nothing; only its switch acts, through
                // onClickSwitch.
                case "login_with_fingerprint":
                    break;
                // The theme and environment cases match ids that this section does not add.
                case "theme":
                    fragment = new SettingsThemeFragment();
                    FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
                    break;
                case "environment":
                    IntercomUtils.getInstance().sendInAppLocationEvent("SETTINGS_SERVER");
                    fragment = new SettingsServerFragment();
                    FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
                    break;
                case "show_seed_phrase":
                    handleShowSeedPhrase();
                    break;
            }
        }));
    }

    private void handleShowSeedPhrase() {
        // An unverified seed phrase first goes through VerifySeedPhrasePopup, whose confirm
        // handler shows the mnemonic directly; a verified one is shown through AuthActivity.
        if (!OnboardingPreferences.getHasVerifiedSeedPhrase()) {
            verifySeedPhrasePopup = new VerifySeedPhrasePopup(getBaseActivity(), view -> {
                try {
                    showProgressDialog();
                    String mnemonicValue = PreferencesManagerUtils.getEncryptedMnemonic();
                    String password = PreferencesManagerUtils.getDecryptedPassword(getBaseActivity().getApplicationContext());
                    // Proceeds only when both the encrypted mnemonic and the stored password are
                    // non-empty; otherwise the handler does nothing more and the popup stays open.
                    if (!TextUtils.isEmpty(mnemonicValue) && !TextUtils.isEmpty(password)) {
                        List<String> mnemonicList = new ArrayList<>();
                        // The decrypted phrase is split on single spaces, so "w1 w2 w3" becomes
                        // three list entries; the cast on the next call holds because mnemonicList
                        // was created as an ArrayList.
                        String decryptedMnemonic = AESCrypt.decrypt(mnemonicValue, password);
                        String[] mnemonics = decryptedMnemonic.split(" ");
                        mnemonicList.addAll(Arrays.asList(mnemonics));
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("MNEMONIC_BUNDLE", (ArrayList<String>) mnemonicList);
                        WalletMnemonicCreationFragment walletMnemonicCreationFragment = new WalletMnemonicCreationFragment();
                        walletMnemonicCreationFragment.setArguments(bundle);
                        FragmentHelper.replaceAndInitFragmentWithBackStack
                                (walletMnemonicCreationFragment, getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
                        hideProgressDialog();
                        if (verifySeedPhrasePopup != null) {
                            verifySeedPhrasePopup.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgressDialog();
                }
            });
            // Posting to the root view defers showing the popup to a later pass of the main
            // message queue instead of doing it inside the click handler.
            binder.getRoot().post(() -> {
                verifySeedPhrasePopup.show(getBaseActivity());
            });
        } else {
            IntercomUtils.getInstance().sendInAppLocationEvent("SETTINGS_SHOW_SEED_PHRASE");
            Intent showSeedWordsIntent = new Intent(getContext(), AuthActivity.class);
            showSeedWordsIntent.putExtra("calling_from", IntentFlags.SHOW_SEED_PHRASE);
            // With CLEAR_TOP, if AuthActivity is already in the task, the activities above it are
            // cleared and that instance receives the intent.
            showSeedWordsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(showSeedWordsIntent);
        }
    }

    /**
     * Arguments are attached before the transaction is made, so the target fragment already has
     * them when it is created and attached.
     */
    private void navigateWithBundle(BaseFragment baseFragment, Bundle bundle) {
        baseFragment.setArguments(bundle);
        FragmentHelper.replaceAndInitFragmentWithBackStack
                (baseFragment, getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
    }

    private void privacyPolicyAction() {
        WebViewFragment webFragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        // The privacy policy location comes from the remote config service and is passed to
        // WebViewFragment under FILE_PATH along with a title and subtitle.
        bundle.putString("FILE_PATH", FirebaseRemoteConfigService.getInstance().getPrivacyPolicy());
        bundle.putString("SCREEN_TITLE", getString(R.string.privacy_policy));
        bundle.putString("SCREEN_SUBTITLE", getString(R.string.gdpr_compliant));
        navigateWithBundle(webFragment, bundle);
    }

    private void showAddFingerprintPopup() {
        successChangePasswordPopup.setTitle(getString(R.string.finger_print_is_not_added));
        successChangePasswordPopup.setMessage(getString(R.string.fingerprint_not_registered_on_device));
        // The only button just dismisses the popup; the fingerprint switch is not changed on this
        // path.
        successChangePasswordPopup.setOnPostiveClickListener(getString(R.string.ok), () -> successChangePasswordPopup.dismiss());
        // 0 as an ARGB color int is fully transparent.
        successChangePasswordPopup.setRootBackgroundColor(0);
        successChangePasswordPopup.build();
        successChangePasswordPopup.show();
    }

    private void showAddPasswordPopup(final int secondaryPosition) {
        // The row position is stored in the dialog and handed back through onClick(int, boolean),
        // so the callback updates the same security row that was toggled.
        addPasswordAlertDialog.setPosition(secondaryPosition);
        addPasswordAlertDialog.setTitle(getString(R.string.fingerprint_title_msg));
        addPasswordAlertDialog.setOnPositiveClickListener("", new AddPasswordAlertDialog.OnPositiveClickListener() {
            @Override
            public void onClick(String password) {

            }

            @Override
            public void onClick(int secondaryPosition, boolean isChecked) {
                // Writes the chosen state to the row, its subtitle and the stored preference
                // together, so the next section rebuild shows the same state; the toast appears
                // only when enabling.
                mSecurityDataSet.get(secondaryPosition).setSwitchStatus(isChecked);
                mSecurityDataSet.get(secondaryPosition).setSubTitle(getString(isChecked ? R.string.biometric_Set : R.string.biometric_notSet));
                PreferencesManagerUtils.putBoolean("login_with_fingerprint", isChecked);
                mSecurityAdapter.notifyDataSetChanged();
                if (isChecked) {
                    CommonUtils.getInstance().showToast(getContext(), getString(R.string.fingerprint_success_msg));
                }
            }
        });
        addPasswordAlertDialog.setRootBackgroundColor(0);
        addPasswordAlertDialog.build();
        addPasswordAlertDialog.show();
    }

    private void termsAndConditionsAction() {
        // Uses the same WebViewFragment path as the privacy policy, with the remote-config
        // location and the terms string as both title and subtitle.
        String url = FirebaseRemoteConfigService.getInstance().getTermsAndConditions();
        WebViewFragment webFragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("FILE_PATH", url);
        bundle.putString("SCREEN_TITLE", getString(R.string.terms_of_use));
        bundle.putString("SCREEN_SUBTITLE", getString(R.string.terms_of_use));
        navigateWithBundle(webFragment, bundle);
    }

    private void updateNetwork() {
        try {
            if (mainActivity != null) {
                // A probe item with only the id set is used for the lookup, so indexOf finds the
                // row only if LocalListItem's equality matches on that id.
                LocalListItem itemDescribe = new LocalListItem();
                itemDescribe.setId("network");
                // When no "network" row exists, indexOf gives -1 and get throws; the catch below
                // swallows that, along with failures when the list or adapter is not built yet.
                int index = mGeneralDataSet.indexOf(itemDescribe);
                mGeneralDataSet.get(index).setLabel(CommonUtils.getInstance().getDeviceCurrentNetwork(mainActivity));
                mGeneralAdapter.notifyDataSetChanged();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void authCallback(String password) {
        ShowSeedPhraseFragment fragment = new ShowSeedPhraseFragment();
        Bundle args = new Bundle();
        args.putString("PASSWORD_KEY", password);
        args.putSerializable("SCREEN_ENUM", ScreenEnum.SHOW_SEED_PHRASE);
        fragment.setArguments(args);
        // Unlike the other navigations, this one uses the AllowingStateLoss variant of the helper,
        // so the replace is still committed if the callback arrives after state was saved.
        FragmentHelper.replaceAndInitFragmentWithBackStackAllowingStateLoss(fragment, getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

}
