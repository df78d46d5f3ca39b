/*
 * Coordinates the smart-contract details screen by holding shared contract state and handing the
 * work to three providers: details, top-up and QR payment. Initialize stores the fragment, always
 * builds the details and top-up providers, builds the QR provider only for a
 * PaymentDetailsQrFragment, and creates the listener callbacks. setLifeCycleOwner then supplies
 * the activity and data binding. Most public methods null-check a provider before delegating, so
 * calls made before Initialize, after dispose, or on a fragment without a QR provider do nothing.
 * dispose clears the contract data and providers but keeps the binding, activity and fragment
 * references.
 */
package com.ralvarel.pumawallet.controllers.smartcontractpresenters;

import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.base.BaseFragment;
import com.ralvarel.pumawallet.blockchain.models.smartcontracts.SmartContractUiModel;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.extenders.PaymentDetailsQrProvider;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.extenders.SmartContractDetailsProvider;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.extenders.SmartContractTopUpProvider;
import com.ralvarel.pumawallet.databinding.FragmentContractDetailsBinding;
import com.ralvarel.pumawallet.databinding.LayoutTopUpBinding;
import com.ralvarel.pumawallet.enums.ContractDetailErrorType;
import com.ralvarel.pumawallet.enums.ContractsEnum;
import com.ralvarel.pumawallet.enums.ContractsStatusType;
import com.ralvarel.pumawallet.enums.PopupType;
import com.ralvarel.pumawallet.fragments.payments.PaymentDetailFragment;
import com.ralvarel.pumawallet.fragments.payments.PaymentDetailsQrFragment;
import com.ralvarel.pumawallet.interfaces.ISmartContractPresenterListeners;
import com.ralvarel.pumawallet.interfaces.ISmartContractsExtender;
import com.ralvarel.pumawallet.models.PmaBalanceViewModel;
import com.ralvarel.pumawallet.models.contracts.Contracts;
import com.ralvarel.pumawallet.models.socket.SocketContractRatesData;
import com.ralvarel.pumawallet.utils.SmartContractDialogs;
import com.ralvarel.pumawallet.utils.intercom.IntercomUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import javax.inject.Inject;

public class SmartContractDetailsPresenter implements Disposable {

	public static String TAG = SmartContractDetailsPresenter.class.getName();

    public FragmentContractDetailsBinding binder;
    /**
     * Every error is reported as a string resource id; a BehaviorRelay replays the latest value to
     * any new subscriber.
     */
    private final BehaviorRelay<Integer> errorRelay = BehaviorRelay.create();
    /**
     * Package-visible through loading() so tests can observe loading state.
     */
    private final BehaviorRelay<Boolean> loadingRelay = BehaviorRelay.create();    
    public boolean isTokenBased = false;
    public boolean isContractExpired = false;
    public boolean isContractBeingSubscribed = false;
    public boolean sufficientBalance = false;
    public ContractsEnum contractsEnum;
    public int checkAllowanceInterval = 3;
    
    public ISmartContractPresenterListeners listeners;
    public Contracts contracts;
    private SmartContractUiModel smartContractUiModel;

    public void setContracts(Contracts contracts) {
        this.contracts = contracts;
    }

    public SmartContractUiModel getSmartContractUiModel() {
        return smartContractUiModel;
    }

    public void setSmartContractUiModel(SmartContractUiModel smartContractUiModel) {
        this.smartContractUiModel = smartContractUiModel;
    }

    private MainActivity mainActivity;
    private BaseFragment baseFragment;
    private ContractsStatusType contractStatusType;

    public SmartContractTopUpProvider smartContractTopUpProvider;
    public PaymentDetailsQrProvider paymentDetailsQrProvider;
    public SmartContractDetailsProvider smartContractDetailsProvider;
    /**
     * Set only by setContractDetails and kept apart from smartContractUiModel; topUpListeners
     * needs this field, not the other one.
     */
    private SmartContractUiModel contractDetail;
    public SocketContractRatesData socketData;

    @Inject
    public SmartContractDetailsPresenter() {
    }

    //region Initialization
    public void Initialize(BaseFragment baseFragment) {

        if (baseFragment != null) {
            this.baseFragment = baseFragment;

            // Registers this presenter with the shared dialogs singleton, so the dialogs act on
            // whichever presenter initialized them last.
            SmartContractDialogs.getInstance().Initialize(this);

            if (baseFragment instanceof PaymentDetailsQrFragment) {
                paymentDetailsQrProvider = new PaymentDetailsQrProvider(((PaymentDetailsQrFragment) baseFragment), this);
            }

            smartContractDetailsProvider = new SmartContractDetailsProvider(baseFragment, this);

            smartContractTopUpProvider = new SmartContractTopUpProvider(baseFragment);

            setEventListeners();
        }
    }

    /**
     * approvePullPayments sends its in-app location event even when no QR provider exists and the
     * approval is skipped. checkAllowance acts only when the stored fragment is a
     * PaymentDetailsQrFragment.
     */
    private void setEventListeners() {
        listeners = new ISmartContractPresenterListeners() {
            @Override
            public void approvePullPayments() {
                IntercomUtils.getInstance().sendInAppLocationEvent("MASTER_PULL_PAYMENT_ACCOUNT_APPROVAL");
                if (paymentDetailsQrProvider != null) {
                    paymentDetailsQrProvider.approvePullPayment();
                }
            }

            @Override
            public void checkAllowance() {
                if (baseFragment instanceof PaymentDetailsQrFragment) {
                    ((PaymentDetailsQrFragment) baseFragment).checkAllowance();
                }
            }
        };
    }

    /**
     * The binding and activity are stored before the type check, so they stay set even when the
     * early return skips the binding setup. The QR fragment starts with the confirm flag on and a
     * fresh balance model. The plain detail fragment turns the flag off and clears the model.
     */
    public void setLifeCycleOwner(@NonNull MainActivity mainActivity, @NonNull ISmartContractsExtender extender, @NonNull FragmentContractDetailsBinding binder) {
        this.binder = binder;
        this.mainActivity = mainActivity;

        if (extender instanceof PaymentDetailsQrFragment) {
            binder.setConfirmBoolean(true);
            binder.setPmaValues(new PmaBalanceViewModel());

        } else if (extender instanceof PaymentDetailFragment) {
            binder.setConfirmBoolean(false);
            binder.setPmaValues(null);
        } else {
            return;
        }

        // Reached only for the two known fragment types, and clears the nested buy-PMA block's
        // values in both cases.
        binder.includedBuyPma.setPmaValues(null);
    }

    //endregion

    //region Web3
    private void getWeb3ContractLimiters(Contracts contracts) {
        if (smartContractTopUpProvider != null) {
            if (contracts != null) {
                smartContractTopUpProvider.getTopUpBlockChainLimiterRPC(contracts);
            }
        }
    }

    private void getGASFees() {
        if (smartContractTopUpProvider != null) {
            smartContractTopUpProvider.calculateGASFees();
        }
    }

    //endregion

    @LayoutRes
    public int layoutRes() { return R.layout.fragment_contract_details; }

    @VisibleForTesting BehaviorRelay<Boolean> loading() { return loadingRelay; }

    /**
     * Any throwable is turned into the generic R.string.error id, so the error's own message is
     * dropped.
     */
    public Consumer<Throwable> onError() { return __ -> errorRelay.accept(R.string.error); }

    public void setContractEnumType(ContractsEnum contractsEnum) {
        this.contractsEnum = contractsEnum;
    }

    public void setContractStatusType(ContractsStatusType contractStatusType) {
        this.contractStatusType = contractStatusType;
    }

    @Override
    public boolean isDisposed() {
        return false;
    }

    @Override
    public void dispose() {
        contracts = null;
        contractDetail = null;
        smartContractUiModel = null;
        smartContractTopUpProvider = null;
        paymentDetailsQrProvider = null;
        smartContractDetailsProvider = null;
    }

    public void setTokenBased(boolean tokenBased) {
        isTokenBased = tokenBased;
    }

    public void setContractExpired(boolean contractExpired) {
        isContractExpired = contractExpired;
    }

    public void setContractBeingSubscribed(boolean contractBeingSubscribed) {
        isContractBeingSubscribed = contractBeingSubscribed;
    }

    public void setSufficientBalance(boolean sufficientBalance) {
        this.sufficientBalance = sufficientBalance;
    }

    /**
     * mainActivity must already be set by setLifeCycleOwner. A missing scan gets the QR-scan
     * title. The three network-related failures share the network-error title, and any other type
     * shows no popup.
     */
    public void setContractDetailErrorType(ContractDetailErrorType type, String errorMessage) {
        switch (type) {
            case SCANNED_DATA_NOT_FOUND:
                mainActivity.showPopupWithParams(baseFragment, PopupType.ERROR_CONTRACT_DETAILS,
                        mainActivity.getString(R.string.qr_scann), errorMessage);
                break;
            case CREATE_PULL_PAYMENT_REQUEST_FAILED:
            case CALCULATE_APPROVAL_GAS_FEE_FAILED:
            case SUBMIT_RAW_TXN_FOR_APPROVE_FAILED:
                mainActivity.showPopupWithParams(baseFragment, PopupType.ERROR_CONTRACT_DETAILS,
                        mainActivity.getString(R.string.network_error), errorMessage);
                break;
        }
    }

    public void setSocketData(SocketContractRatesData socketData) {
        // A null update is ignored, so the last received rates stay in place.
        if (socketData != null) {
            this.socketData = socketData;
        }
    }

    public void adjustContractsOnUI(Contracts contractDetail) {
        if (smartContractDetailsProvider != null) {
            smartContractDetailsProvider.adjustContractsOnUI(contractDetail);
        }
    }

    /**
     * Requires setContractStatusType, and for the listener step also setContractDetails and
     * setLifeCycleOwner, to have run first. For example, with TOP_UP and ACTIVE_CONTRACT it wires
     * the top-up listeners, fetches limiters for the stored contracts, then calculates gas fees.
     * Any other status gets the listeners but no network fetches.
     */
    public void adjustTopUp(@NonNull ContractsEnum contractsEnum) {
        if (contractStatusType != null) {
            if (contractsEnum == ContractsEnum.TOP_UP) {
                topUpListeners();

                switch (contractStatusType) {
                    case PAST_CONTRACT:
                    case ACTIVE_CONTRACT:
                    case PENDING_CONTRACT:    
                        getWeb3ContractLimiters(contracts);
                        getGASFees();
                        break;
                }
            }
        }
    }

    private void topUpListeners() {
        // Dereferences binder before any check, so setLifeCycleOwner must have run. The confirm
        // flag is turned off even when the listeners below are skipped.
        binder.setConfirmBoolean(false);
        if (contractStatusType != null && contractDetail != null) {
            topUpListeners(contractStatusType, contractDetail, binder.confirmLayout, binder.includedTopUpLayout);
        }
    }

    private void topUpListeners(ContractsStatusType type, SmartContractUiModel model, LinearLayout confirmLayout, LayoutTopUpBinding binding) {
        if (smartContractTopUpProvider != null) {
            smartContractTopUpProvider.topUpListeners(type, model, contracts, confirmLayout, binding);
        }        
    }

    /**
     * Falls back to 0.00 when the provider or its result is missing, so callers cannot tell an
     * unloaded limiter from a zero balance.
     */
    public Double getTopUpLimiterBalance() {
        if (smartContractTopUpProvider != null && smartContractTopUpProvider.resultLimiterBalance != null) {
            return smartContractTopUpProvider.resultLimiterBalance;
        }
        return 0.00;
    }

    public void setContractDetails(SmartContractUiModel smartContractUiModel) {
        contractDetail = smartContractUiModel;
    }

    public void cancelContract() {
        if (smartContractDetailsProvider != null) {
            smartContractDetailsProvider.cancelContract();
        }
    }

    public void updateUIForTimeStart(PaymentDetailsQrFragment fragment) {
        if (fragment != null && paymentDetailsQrProvider != null) {
            paymentDetailsQrProvider.updateUIForTimeStart(fragment);
        }        
    }

    public void timerToEventExpire() {
        if (paymentDetailsQrProvider != null) {
            paymentDetailsQrProvider.timerToEventExpire();
        }        
    }

    public void startTimerForRefreshingRateOnUI(PaymentDetailsQrFragment fragment) {
        if (fragment != null && paymentDetailsQrProvider != null) {
            paymentDetailsQrProvider.startTimerForRefreshingRateOnUI(fragment);
        }        
    }

    public void extractDataFromScannedQRCodeInitialize(String data) {
        if (paymentDetailsQrProvider != null) {
            paymentDetailsQrProvider.extractDataFromScannedQRCode(data);
        }        
    }

    public void validateToShowExpirePopup() {
        if (paymentDetailsQrProvider != null) {
            paymentDetailsQrProvider.validateToShowExpirePopup();
        }
    }

    public Contracts getScannedContractDetails() {
        // Returns null when there is no QR provider, and otherwise the provider's current scanned
        // contract.
        return paymentDetailsQrProvider != null ? paymentDetailsQrProvider.scannedContractDetails : null;        
    }

    public Integer getEventCountDown() {
        // Returns 0 when there is no QR provider.
        return paymentDetailsQrProvider != null ? paymentDetailsQrProvider.eventCountDown : 0;    
    }

    public void checkPullPaymentAccount() {
        if (paymentDetailsQrProvider != null) {
            paymentDetailsQrProvider.checkPullPaymentAccount();
        }
    }

    public void destroyTimers() {
        if (paymentDetailsQrProvider != null) {
            paymentDetailsQrProvider.destroyTimers();
        }
    }
}
