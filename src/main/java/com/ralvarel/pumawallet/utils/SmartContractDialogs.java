/*
 * Builds and shows the alert popups of the smart contract screens from one shared instance.
 * showPopup maps a PopupType to a title, a message and buttons and passes them to showDialog,
 * which the parameterised entry points also use. showDialog keeps the last builder in shared state
 * so that the next call can dismiss it. Presenter actions only run if Initialize has stored a
 * presenter. The buy-ETH popup posts a tab event or opens a buy-crypto fragment picked by a remote
 * config flag.
 */
package com.ralvarel.pumawallet.utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.base.BaseFragment;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsPresenter;
import com.ralvarel.pumawallet.enums.PopupType;
import com.ralvarel.pumawallet.eventbus.EventReactiveBus;
import com.ralvarel.pumawallet.eventbus.NavigateWithTabs;
import com.ralvarel.pumawallet.fragments.buyCrypto.BuyCryptoMethodSelectionFragment;
import com.ralvarel.pumawallet.fragments.buyCrypto.BuyCryptoViaCreditCardFragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.models.Callback;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.widgets.dialogs.GeneralPositiveAlertDialog;
import com.ralvarel.pumawallet.widgets.dialogs.PrimaryAlertDialog;

/**
 * The popups of the smart contract screens. Confirmation popups act on the presenter set by
 * Initialize; a new popup closes the one still shown.
 */
public class SmartContractDialogs {

    /**
     * Created lazily by getInstance; because it is a static field, the presenter and the last
     * dialog below are shared by every caller.
     */
    private static SmartContractDialogs instance;

    /**
     * Null until Initialize runs; the yes actions read it when clicked, not when shown, so while
     * it is null the approval and cancel confirmations only close their popup.
     */
    private SmartContractDetailsPresenter smartContractDetailsPresenter;
    /**
     * Builder of the last popup opened through showDialog; it is never reset after a button press,
     * and alerts from showGeneralPositveAlert are not stored here.
     */
    private PrimaryAlertDialog.Builder dialog;

    /**
     * Synchronized so that concurrent first calls cannot create two instances and split the shared
     * state.
     */
    public static synchronized SmartContractDialogs getInstance() {
        if (instance == null) {
            instance = new SmartContractDialogs();
        }
        return instance;
    }

    /**
     * Replaces any earlier presenter; popups already on screen will act on the new one, since
     * their buttons look the field up at click time.
     */
    public void Initialize(SmartContractDetailsPresenter smartContractDetailsPresenter) {
        this.smartContractDetailsPresenter = smartContractDetailsPresenter;
    }

    public void showPopup(PopupType popupType, MainActivity mainActivity) {
        // A null popupType makes the switch throw NullPointerException; any type without a case
        // falls through to the generic something-went-wrong alert.
        switch (popupType) {
            case ACCOUNT_APPROVAL_REQUEST:
                // The progress dialog stays up while this waits; declining hides it.
                showDialog(mainActivity, mainActivity.getString(R.string.confirm), mainActivity.getString(R.string.popup_account_approval_request),
                        mainActivity.getString(R.string.yes), () -> {
                            // Both the presenter and its listeners must be set; if either is null,
                            // Yes only closes the popup.
                            if (smartContractDetailsPresenter != null && smartContractDetailsPresenter.listeners != null) {
                                smartContractDetailsPresenter.listeners.approvePullPayments();
                            }
                        },
                        mainActivity.getString(R.string.no), mainActivity::hideProgressDialog);
                break;
            case CONTRACT_CANCEL_SUBSCRIPTION:
                showDialog(mainActivity, mainActivity.getString(R.string.confirm), mainActivity.getString(R.string.popup_contract_cancel_subscription),
                        mainActivity.getString(R.string.yes), () -> {
                            if (smartContractDetailsPresenter != null) {
                                smartContractDetailsPresenter.cancelContract();
                            }
                        },
                        mainActivity.getString(R.string.no), null);
                break;
            case BUY_ETH:
                // Neither button just cancels: Exchange posts NavigateWithTabs(3) on the event bus
                // for a subscriber to handle, and the second button opens the buy flow.
                showDialog(mainActivity, mainActivity.getString(R.string.you_need_eth), mainActivity.getString(R.string.eth_needed_for_send_message),
                        mainActivity.getString(R.string.exchange), () -> EventReactiveBus.getInstance().post(new NavigateWithTabs(3)),
                        mainActivity.getString(R.string.buy_eth), () -> openBuyEth(mainActivity));
                break;
            // These cases show one-button alerts whose title and message come from string
            // resources through showAlert.
            case ACCOUNT_APPROVAL_REQUEST_SUBMITTED:
                showAlert(mainActivity, R.string.success_message, R.string.popup_account_approval_request_submitted);
                break;
            case CONTRACT_SUBSCRIBE_SUCCESS:
                showAlert(mainActivity, R.string.success_message, R.string.popup_contract_subscribe_success);
                break;
            case CONTRACT_CANCEL_SUBSCRIPTION_SUCCESS:
                showAlert(mainActivity, R.string.success_message, R.string.popup_contract_cancel_subscription_success);
                break;
            case CONTRACT_EXPIRE:
                showAlert(mainActivity, R.string.time_has_elapsed, R.string.popup_contract_expire);
                break;
            case ERROR_ALLOWANCE:
                showAlert(mainActivity, R.string.error, R.string.popup_error_allowance);
                break;
            case ERROR_DECRYPTING_CONTRACTS:
                showAlert(mainActivity, R.string.error, R.string.error_smart_contract);
                break;
            case UPDATE_TOP_UP_SMART_CONTRACT:
                showAlert(mainActivity, R.string.error, R.string.unable_to_calculate_gas_fee);
                break;
            default:
                showAlert(mainActivity, R.string.error, R.string.something_went_wrong);
                break;
        }
    }

    /**
     * Shows the given title and message with an OK button.
     */
    public void showPopupWithParams(BaseFragment baseFragment, PopupType popupType, String title, String message, MainActivity mainActivity) {
        showDialog(mainActivity, title, message, mainActivity.getString(R.string.ok), null, null, null);
    }

    /**
     * Result of a top-up limit update: on success the given message or the default success text,
     * on failure the given error or a generic one.
     */
    public void showPopupOnSuccess(PopupType popupType, Boolean isSuccess, String message, MainActivity mainActivity) {
        // Boolean.TRUE.equals makes a null isSuccess count as failure rather than throwing when
        // unboxed.
        if (Boolean.TRUE.equals(isSuccess)) {
            showDialog(mainActivity, mainActivity.getString(R.string.success_message),
                    ExtensionUtils.isEmpty(message) ? mainActivity.getString(R.string.popup_update_top_up_smart_contract) : message,
                    mainActivity.getString(R.string.ok), null, null, null);
        } else {
            showDialog(mainActivity, mainActivity.getString(R.string.error),
                    ExtensionUtils.isEmpty(message) ? mainActivity.getString(R.string.something_went_wrong) : message,
                    mainActivity.getString(R.string.ok), null, null, null);
        }
    }

    /**
     * One-button alert; the button closes it and then calls callback.onSuccess when given.
     */
    public void showGeneralPositveAlert(MainActivity mainActivity, String title, String message, Callback callback) {
        // This alert bypasses showDialog, so it neither closes the tracked popup nor gets closed
        // by the next one.
        GeneralPositiveAlertDialog.Builder builder = new GeneralPositiveAlertDialog.Builder(mainActivity);
        builder.setTitle(title);
        builder.setOnPositiveClickListener(mainActivity.getString(R.string.ok), () -> {
            builder.dismiss();
            if (callback != null) callback.onSuccess();
        });
        builder.setMessage(message);
        builder.show();
    }

    private void showAlert(MainActivity mainActivity, int title, int message) {
        showDialog(mainActivity, mainActivity.getString(title), mainActivity.getString(message), mainActivity.getString(R.string.ok), null, null, null);
    }

    /**
     * Either button closes the popup before running its action; a null negative text gives a
     * single button.
     */
    private void showDialog(MainActivity mainActivity, String title, String message, String positive, Runnable onPositive,
                            String negative, Runnable onNegative) {
        // Dismissing first keeps at most one showDialog popup up at a time, e.g. a success alert
        // replaces a confirmation that is still open.
        if (dialog != null) {
            dialog.dismiss();
        }
        PrimaryAlertDialog.Builder builder = new PrimaryAlertDialog.Builder(mainActivity);
        builder.setTitle(title);
        builder.setOnPostiveClickListener(positive, () -> {
            // Dismissal runs before the action, so an action that opens another popup does not
            // leave this one on screen beneath it.
            builder.dismiss();
            if (onPositive != null) onPositive.run();
        });
        if (negative != null) {
            builder.setOnNegativeClickListener(negative, () -> {
                builder.dismiss();
                if (onNegative != null) onNegative.run();
            });
        }
        builder.setMessage(message);
        builder.show();
        // Saved after show, so this builder is the one the next call dismisses.
        dialog = builder;
    }

    private void openBuyEth(MainActivity mainActivity) {
        Bundle bundle = new Bundle();
        // The wallet from getETH is handed to whichever fragment opens, under the "WALLET_DATA"
        // key.
        bundle.putParcelable("WALLET_DATA", CryptoCurrencyHelper.getInstance().getETH());
        // The remote config flag is read when the button is pressed, so a changed value applies
        // without rebuilding the popup.
        Fragment fragment = FirebaseRemoteConfigService.getInstance().isBuyCryptoMethodEnabled()
                ? new BuyCryptoMethodSelectionFragment() : new BuyCryptoViaCreditCardFragment();
        fragment.setArguments(bundle);
        FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, mainActivity.getFragmentContainerViewId(),
                mainActivity.getSupportFragmentManager());
    }
}
