/*
 * Lets the user switch push-notification categories on or off and save them to a remote service
 * keyed by the wallet's Ethereum address. onActivityCreated builds a funds section (received,
 * sent, and insufficient funds outside white-label mode) and, outside white-label mode, a
 * recurring-payment section. It then fetches the current settings, stores them in preferences and
 * copies them onto the switches. Switch taps change only the in-memory item flags. The tick
 * button, when NotificationStatusHelper allows it, reads those flags into a
 * PushNotificationSetting, adds the app language, sends it, saves it locally on success and
 * navigates back. The two item lists are shared by the section builders, the copy-in method and
 * the setting builder, which all address items by fixed positions checked against their ids.
 */
package com.ralvarel.pumawallet.fragments.settings;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.SettingListAdapter;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentPushNotificationsBinding;
import com.ralvarel.pumawallet.eventbus.InternetAvailabilityUpdateEvent;
import com.ralvarel.pumawallet.helpers.NotificationStatusHelper;
import com.ralvarel.pumawallet.interfaces.SettingsListListener;
import com.ralvarel.pumawallet.models.LocalListItem;
import com.ralvarel.pumawallet.models.transactions.NotificationResponse;
import com.ralvarel.pumawallet.models.transactions.PushNotificationSetting;
import com.ralvarel.pumawallet.services.AuthService;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.LanguageProviderUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PushNotificationsFragment extends MainActivityInjectedFragment {

    public static final String TAG = PushNotificationsFragment.class.getSimpleName();

    private FragmentPushNotificationsBinding binder;
    /**
     * Row order is fixed by createFundsSection: receiveFunds at 0, sendFunds at 1,
     * insufficientFunds at 2 when present; the index lookups elsewhere rely on it.
     */
    private final List<LocalListItem> mFundsDataSet = new ArrayList<>();
    /**
     * Row order is fixed by createRecurringPaymentSection: pullContractUpdate at 0, refundRequest
     * at 1.
     */
    private final List<LocalListItem> mRecurringPaymentDataSet = new ArrayList<>();
    private SettingListAdapter mFundsAdapter;
    private SettingListAdapter mRecurringPaymentAdapter;
    /**
     * Assigned by the tick button just before setNotificationStatus, which reads it and sends it.
     */
    private PushNotificationSetting pushNotificationSetting;


    /**
     * SET SWITCH STATUS FROM THE GIVEN SETTINGS
     */
    private void checkSwitchStatusFromSharedPreference(PushNotificationSetting setting) {
        if (mFundsDataSet != null && !(mFundsDataSet.size() == 0)) {
            if (mFundsDataSet.get(0).getId().equalsIgnoreCase("receiveFunds")) {
                mFundsDataSet.get(0).setSelected(setting.getReceiveFunds());
            }
            if (mFundsDataSet.get(1).getId().equalsIgnoreCase("sendFunds")) {
                mFundsDataSet.get(1).setSelected(setting.getSendFunds());
            }
        }
        if (!AuthService.getInstance().isWhiteLabel()) {
            if (mFundsDataSet.get(2).getId().equalsIgnoreCase("insufficientFunds")) {
                mFundsDataSet.get(2).setSelected(setting.getInsufficientFunds());
            }

            if (mRecurringPaymentDataSet != null && !(mRecurringPaymentDataSet.size() == 0)) {
                if (mRecurringPaymentDataSet.get(0).getId().equalsIgnoreCase("pullContractUpdate")) {
                    mRecurringPaymentDataSet.get(0).setSelected(setting.getPullContractUpdate());
                }
                if (mRecurringPaymentDataSet.get(1).getId().equalsIgnoreCase("refundRequest")) {
                    mRecurringPaymentDataSet.get(1).setSelected(setting.getRefundRequest());
                }
            }
        }

        // If this runs before the sections have adapters, the flags are still updated but no
        // redraw is requested. Outside white-label mode both adapters must exist before either is
        // notified.
        if (!AuthService.getInstance().isWhiteLabel()) {
            if (mRecurringPaymentAdapter == null || mFundsAdapter == null) {
                return;
            }
            mRecurringPaymentAdapter.notifyDataSetChanged();
            mFundsAdapter.notifyDataSetChanged();
        } else {
            if (mFundsAdapter == null) {
                return;
            }
            mFundsAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Create Funds section
     */
    private void createFundsSection() {
        // Clearing first means rebuilding the section does not duplicate rows.
        mFundsDataSet.clear(); // clear existing values

        //create section data
        mFundsDataSet.add(createListItem("receiveFunds", getString(R.string.received), null, null,
                R.drawable.ic_received_fund_gray, false, false, true, false, false));
        mFundsDataSet.add(createListItem("sendFunds", getString(R.string.sent), null, null,
                R.drawable.ic_send_fund_gray, false, false, true, false, false));

        if (!AuthService.getInstance().isWhiteLabel()) {
            mFundsDataSet.add(createListItem("insufficientFunds", getString(R.string.insufficient_funds), null, null,
                    R.drawable.ic_insuffcient_funds, false, false, true, false, true));
        }

        // bind data to section
        mFundsAdapter = new SettingListAdapter(getBaseActivity(), mFundsDataSet, new SettingsListListener() {
            @Override
            public void onClick(int parentPosition, int childPosition, LocalListItem data) {
            }

            @Override
            public void onClickSwitch(int parentPosition, int childPosition, LocalListItem data, boolean status) {
                // childPosition is used directly as the list index. The change stays in memory
                // until the tick button sends it.
                mFundsDataSet.get(childPosition).setSelected(status);
                mFundsAdapter.notifyDataSetChanged();
            }
        });

        binder.mFundsRecyclerView.setHasFixedSize(true);
        binder.mFundsRecyclerView.setAdapter(mFundsAdapter);
    }

    /**
     * Create ListItem
     */
    private LocalListItem createListItem(String id, String title, String subTitle, String label, int icon,
                                         Boolean showNextArrow, Boolean showLabel, Boolean showSwitch, Boolean showRadioButton, Boolean showInfoIcon) {
        LocalListItem data = null;
        if (!TextUtils.isEmpty(id)) {
            data = new LocalListItem();
            data.setId(id);
        } else {
            throw new Error("Error: Please provide id");
        }

        if (!TextUtils.isEmpty(title)) {
            data.setTitle(title);
        }

        if (!TextUtils.isEmpty(subTitle)) {
            data.setSubTitle(subTitle);
        }

        if (icon != -1) {
            data.setIcon(icon);
        }

        if (!TextUtils.isEmpty(label)) {
            data.setLabel(label);
        }

        data.setShowNextArrow(showNextArrow);
        data.setShowLabel(showLabel);
        data.setShowSwitch(showSwitch);
        data.setShowRadioButton(showRadioButton);
        data.setShowInfoIcon(showInfoIcon);

        return data;
    }

    /**
     * Create Recurring Payment section
     */
    private void createRecurringPaymentSection() {
        // Cleared for the same reason as the funds list, so repeated builds do not stack rows.
        mRecurringPaymentDataSet.clear(); // clear existing values

        //create section data
        mRecurringPaymentDataSet.add(createListItem("pullContractUpdate", getString(R.string.subscription_paid), null, null,
                R.drawable.ic_subscription_paid, false, false, true, false, false));
        mRecurringPaymentDataSet.add(createListItem("refundRequest", getString(R.string.refund_request_updates), null, null,
                R.drawable.ic_subscription_paid, false, false, true, false, false));

        // bind data to section
        mRecurringPaymentAdapter = new SettingListAdapter(getBaseActivity(), mRecurringPaymentDataSet, new SettingsListListener() {
            @Override
            public void onClick(int parentPosition, int childPosition, LocalListItem data) {
            }

            @Override
            public void onClickSwitch(int parentPosition, int childPosition, LocalListItem data, boolean status) {
                // As with the funds section, the tapped state is kept only in memory until the
                // tick button sends it.
                mRecurringPaymentDataSet.get(childPosition).setSelected(status);
                mRecurringPaymentAdapter.notifyDataSetChanged();
            }
        });
        binder.mRecurringPaymentRecyclerView.setHasFixedSize(true);
        binder.mRecurringPaymentRecyclerView.setAdapter(mRecurringPaymentAdapter);
    }

    /**
     * Create the sections
     */
    private void createSectionLayout() {
        createFundsSection();

        if (!AuthService.getInstance().isWhiteLabel()) {
            createRecurringPaymentSection();
        }
    }

    /**
     * GET NOTIFICATION STATUS CALL
     */
    private void getNotificationStatus() {
        // When the check fails, nothing is fetched. Instead, after 300 ms a Handler posts an
        // InternetAvailabilityUpdateEvent marked as available on the default event bus.
        if (!CommonUtils.getInstance().isInternetAvailableShowDialog(getActivity())) {
            new Handler().postDelayed(() -> {
                InternetAvailabilityUpdateEvent event = new InternetAvailabilityUpdateEvent();
                event.setInternetAvailable(true);
                EventBus.getDefault().post(event);
            }, 300);
        } else {
            showProgressDialog();
            // The request runs on the io scheduler, and results are delivered on the Android main
            // thread so the callbacks can touch dialogs and adapters.
            apiService.getWalletCoreService()
                    .getPushNotificationApis()
                    .getAllNotificationStatus(CryptoCurrencyHelper.getInstance().getEthereumAddress())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<NotificationResponse>() {
                        @Override
                        public void onComplete() {
                            dispose();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // On failure the dialog is hidden and a generic toast is shown, and
                            // the switches keep whatever state they had.
                            LoggerUtils.d(TAG + "getNotificationStatus : Error : " + e.getMessage());
                            hideProgressDialog();
                            CommonUtils.getInstance().showToast(getBaseActivity(), getString(R.string.something_went_wrong));
                        }

                        @Override
                        public void onNext(@NonNull NotificationResponse response) {
                            // Only a response carrying settings updates preferences and the
                            // switches. In every case the dialog is hidden afterwards.
                            if (response != null && response.getData() != null && response.getData().getSettings() != null) {
                                PreferencesManagerUtils.setNotificationStatus(response.getData().getSettings());
                                checkSwitchStatusFromSharedPreference(response.getData().getSettings());
                            }
                            hideProgressDialog();
                        }
                    });
        }
    }

    /**
     * SET NOTIFICATION STATUS CALL
     */
    private void setNotificationStatus() {
        // Same no-connection branch as getNotificationStatus: nothing is sent, and the
        // availability event is posted after 300 ms.
        if (!CommonUtils.getInstance().isInternetAvailableShowDialog(getActivity())) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    InternetAvailabilityUpdateEvent event = new InternetAvailabilityUpdateEvent();
                    event.setInternetAvailable(true);
                    EventBus.getDefault().post(event);
                }
            }, 300);
        } else {
            showProgressDialog();

            // The language is written onto the shared setting object before sending, so the copy
            // saved to preferences on success carries it too.
            String appLanguage = LanguageProviderUtils.getInstance().getAppLocale();
            pushNotificationSetting.setLanguage(appLanguage);

            apiService.getWalletCoreService()
                    .getPushNotificationApis()
                    .setAllNotificationStatus(CryptoCurrencyHelper.getInstance().getEthereumAddress(), pushNotificationSetting)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<NotificationResponse>() {
                        @Override
                        public void onComplete() {
                            dispose();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            LoggerUtils.d(TAG + "setNotificationStatus : Error : " + e.getMessage());
                            hideProgressDialog();
                            CommonUtils.getInstance().showToast(getBaseActivity(), getString(R.string.something_went_wrong));
                        }

                        @Override
                        public void onNext(@NonNull NotificationResponse response) {
                            // The locally built setting is saved, not the response contents.
                            // Navigating back then closes the screen.
                            PreferencesManagerUtils.setNotificationStatus(pushNotificationSetting);
                            hideProgressDialog();
                            getBaseActivity().onBackPressed();
                        }
                    });
        }
    }

    /**
     * Build the notification settings from the switch states
     */
    private PushNotificationSetting setSwitchStatusForAPI() {
        PushNotificationSetting mPushNotificationSetting = new PushNotificationSetting();
        if (mFundsDataSet != null && !(mFundsDataSet.size() == 0)) {
            if (mFundsDataSet.get(0).getId().equalsIgnoreCase("receiveFunds")) {
                mPushNotificationSetting.setReceiveFunds(mFundsDataSet.get(0).isSelected());
            }
            if (mFundsDataSet.get(1).getId().equalsIgnoreCase("sendFunds")) {
                mPushNotificationSetting.setSendFunds(mFundsDataSet.get(1).isSelected());
            }
            if (!AuthService.getInstance().isWhiteLabel()) {
                if (mFundsDataSet.get(2).getId().equalsIgnoreCase("insufficientFunds")) {
                    mPushNotificationSetting.setInsufficientFunds(mFundsDataSet.get(2).isSelected());
                }
            }
        }

        if (!AuthService.getInstance().isWhiteLabel()) {
            if (mRecurringPaymentDataSet != null && !(mRecurringPaymentDataSet.size() == 0)) {
                if (mRecurringPaymentDataSet.get(0).getId().equalsIgnoreCase("pullContractUpdate")) {
                    mPushNotificationSetting.setPullContractUpdate(mRecurringPaymentDataSet.get(0).isSelected());
                }
                if (mRecurringPaymentDataSet.get(1).getId().equalsIgnoreCase("refundRequest")) {
                    mPushNotificationSetting.setRefundRequest(mRecurringPaymentDataSet.get(1).isSelected());
                }
            }
        }
        return mPushNotificationSetting;
    }

    /**
     * Sets up the back arrow, the title and the right-side tick icon that onActivityCreated turns
     * into the save action.
     */
    @Override
    protected void initView(View mView) {
        //init top navigation bar
        binder.navbar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navbar.icNavLeft.setImageResource(R.drawable.ic_left_arrow_white);
        binder.navbar.icAppLogo.setVisibility(View.GONE);
        binder.navbar.navTitle.setVisibility(View.VISIBLE);
        binder.navbar.navTitle.setText(getString(R.string.push_notifications));
        binder.navbar.icNavRight.setVisibility(View.VISIBLE);
        binder.navbar.icNavRight.setImageResource(R.drawable.ic_tick);
        binder.navbar.navRightContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The sections are built before the fetch starts so the fetched values have rows and
        // adapters to land on.
        createSectionLayout();
        getNotificationStatus();

        binder.navbar.navLeftContainer.setOnClickListener((v) -> {
            getBaseActivity().onBackPressed();
        });

        binder.navbar.icNavRight.setOnClickListener((v) -> {
            // Nothing is built or sent unless NotificationStatusHelper approves for this context.
            if (NotificationStatusHelper.checkNotificationEnable(getContext(), true)) {
                pushNotificationSetting = setSwitchStatusForAPI();
                if (pushNotificationSetting == null) {
                    return;
                }
                setNotificationStatus();
            }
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
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView runs here, before onActivityCreated, so the navigation bar views are configured
        // before their click listeners are attached.
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_push_notifications, container, false);
        View mView = binder.getRoot();
        initView(mView);
        return mView;
    }
}
