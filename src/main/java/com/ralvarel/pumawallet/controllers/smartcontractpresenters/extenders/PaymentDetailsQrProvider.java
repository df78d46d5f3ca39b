/*
 * Drives the payment-details screen for a scanned pull-payment QR code, from reading the code
 * through to signing and executing the payment. A scan enters through
 * extractDataFromScannedQRCode, which either parses plain JSON and fetches the contract model, or
 * posts an encrypted payload to the backend for decryption. Both paths merge the QR values into a
 * Contracts model, store it in scannedContractDetails and the presenter, and fill the fragment.
 * Subscribing starts at checkPullPaymentAccount: a positive token allowance leads to
 * createPullPaymentRequest and then signing and execution, while a zero allowance leads to a
 * gas-fee check, an approval popup, approvePullPayment and a raw transaction broadcast. Two
 * CountDownTimers run alongside, one animating a rate-refresh bar until the socket rate expires
 * and one expiring the contract after a fixed delay, and the presenter's socketData, isTokenBased,
 * isContractExpired and isContractBeingSubscribed are read and written throughout.
 */
package com.ralvarel.pumawallet.controllers.smartcontractpresenters.extenders;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseFragment;
import com.ralvarel.pumawallet.blockchain.models.smartcontracts.SmartContractUiModel;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsPresenter;
import com.ralvarel.pumawallet.di.modules.MainActivityModuleInjector;
import com.ralvarel.pumawallet.enums.ContractDetailErrorType;
import com.ralvarel.pumawallet.enums.PopupType;
import com.ralvarel.pumawallet.fragments.payments.PaymentDetailsQrFragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.interfaces.DialogButtonListener;
import com.ralvarel.pumawallet.interfaces.ISmartContractsExtender;
import com.ralvarel.pumawallet.models.EncryptedQr;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.contracts.Contracts;
import com.ralvarel.pumawallet.models.contracts.ContractsLoaded;
import com.ralvarel.pumawallet.models.contracts.CreatePullPaymentRequest;
import com.ralvarel.pumawallet.models.contracts.EncryptedScannedContractResponse;
import com.ralvarel.pumawallet.models.contracts.ScannedContract;
import com.ralvarel.pumawallet.models.contracts.ScannedContractResponse;
import com.ralvarel.pumawallet.models.rpc.JSONRPCResponse;
import com.ralvarel.pumawallet.net.NetworkError;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.helpers.ERC20CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnAllowanceListener;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnCalculateGasFee;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnSendTransactionListener;
import com.ralvarel.pumawallet.services.wallet.interfaces.TransactionFee;
import com.ralvarel.pumawallet.services.wallet.managers.CurrencyConversionManager;
import com.ralvarel.pumawallet.services.wallet.transactionfee.ETHTransactionFee;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.ErrorCatalog;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;
import com.ralvarel.pumawallet.utils.intercom.IntercomUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigInteger;
import java.util.Date;

/**
 * Implements Disposable only to reset its own fields; dispose drops the timer references without
 * cancelling them, so destroyTimers is what stops them.
 */
public class PaymentDetailsQrProvider extends MainActivityModuleInjector implements Disposable {
    private final String TAG = PaymentDetailsQrProvider.class.getCanonicalName();
    private final BaseFragment baseFragment;
    private ScannedContract scannedContract;
    public Contracts scannedContractDetails;
    /**
     * Rate-refresh runs left: each start of the rate timer decrements it, and a timer finishing
     * with it at zero marks the contract expired. Starting from 3, the third run's finish triggers
     * expiry.
     */
    public int eventCountDown = 3;
    /**
     * Ticks counted by the current rate timer, reset to 0 on each start and turned into the
     * percentage on the progress bar.
     */
    private int mCountDownTimerProgress = 0;
    /**
     * Delay in milliseconds for timerToEventExpire; 180000 ms is three minutes, and dispose
     * restores this value.
     */
    private int timeToContractExpire = 180000;
    /**
     * Ethereum fee for the approve transaction, set by calculateGASFeesForApproval only when the
     * balance covers it; approvePullPayment stops with an error while it is null.
     */
    private TransactionFee regularTxnFeeForApprove;
    /**
     * String handed back by the approve callback and later broadcast by
     * sendRawTransactionForApprove.
     */
    private String signedApprovalHexValue;
    /**
     * Latest inverted rate computed in updateUIForTimeStart; within this class it is only written.
     */
    private Double cacheRates;
    private CountDownTimer kemixCountDownTimer = null;
    private CountDownTimer contractExpireCountDownTimer = null;
    /**
     * Backs isDisposed; set by dispose and never cleared here.
     */
    private boolean dispose = false;

    /**
     * Keeps the fragment for UI updates and stores the presenter in the field inherited from the
     * injector superclass, which every flow below dereferences.
     */
    public PaymentDetailsQrProvider(PaymentDetailsQrFragment view, SmartContractDetailsPresenter smartContractDetailsPresenter) {
        baseFragment = view;
        this.smartContractDetailsPresenter = smartContractDetailsPresenter;
    }

    /**
     * True only when socket data, its rate and its request ID are all present; the rate timer and
     * createPullPaymentRequest check this before reading the rate or expiry.
     */
    private boolean isWebSocketConnectionOk() {
        return this.smartContractDetailsPresenter.socketData != null && this.smartContractDetailsPresenter.socketData.getRate() != null &&
                this.smartContractDetailsPresenter.socketData.getRequestID() != null;
    }

    /**
     * Starts one rate-refresh cycle: draws the converted amount, then counts down to the socket
     * rate's expiry, moving the progress bar once per second. Without usable socket data it stops
     * both timers and shows an internet dialog whose retry re-enters this method.
     */
    public synchronized void startTimerForRefreshingRateOnUI(PaymentDetailsQrFragment fragment) {
        try {
            if (isWebSocketConnectionOk()) {
                // Converted amounts are only drawn when the controller already holds contract
                // details.
                if (smartContractDetailsController.contractDetails != null) {
                    updateUIForTimeStart(fragment);
                }
                eventCountDown--;
                // The socket expiry is in seconds, so it is scaled to milliseconds before
                // subtracting the current time; an expiry 60 seconds ahead gives about 60000.
                final long totalTT = (smartContractDetailsPresenter.socketData.getExpiry() * 1000L) - new Date().getTime();
                mCountDownTimerProgress = 0;
                // Clears the bar before the new timer begins so the previous cycle's progress is
                // not left on screen.
                fragment.adjustProgressAmountTimer(0);
                kemixCountDownTimer = new CountDownTimer(totalTT, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        try {
                            if (FragmentHelper.fragmentStateConditionVisible(fragment)) {
                                mCountDownTimerProgress++;
                                // Progress is ticks as a percentage of the whole span in seconds:
                                // for 60000 ms the span is 60, so after 15 ticks the bar shows 25.
                                int progress = (mCountDownTimerProgress * 100) / ((int) totalTT / 1000);
                                fragment.adjustProgressAmountTimer(progress);
                                // In the last ten seconds the layout shows the refreshing-rates
                                // label with the first and last flags inverted relative to the
                                // confirm state below.
                                if (millisUntilFinished <= 10000) {
                                    fragment.setLayoutInstance(baseFragment.getString(R.string.refreshing_rates),
                                            false, smartContractDetailsPresenter.sufficientBalance, true);
                                } else {
                                    fragment.setLayoutInstance(baseFragment.getString(R.string.confirm), true,
                                            smartContractDetailsPresenter.sufficientBalance, false);
                                }

                            }
                        } catch (Exception e) {
                            // A failure inside one tick is only printed, so later ticks and
                            // onFinish still run.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Counts the final tick, forces the bar to full when visible, then decides
                        // whether the contract has expired.
                        mCountDownTimerProgress++;
                        if (FragmentHelper.fragmentStateConditionVisible(fragment)) {
                            fragment.adjustProgressAmountTimer(100);
                        }
                        validateContractExpireOnFinishTimer();
                    }
                };
                kemixCountDownTimer.start();
            } else {
                // Both timers are stopped before the retry dialog so no earlier countdown keeps
                // firing while the user decides.
                destroyTimers();
                CommonUtils.getInstance().showInternetUnavailableDialog(mainActivity, () -> startTimerForRefreshingRateOnUI(fragment));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs when a rate timer finishes: once eventCountDown has reached zero the presenter is
     * marked expired and asked to show the popup; otherwise a visible fragment is left in the
     * refreshing-rates state awaiting the next rate.
     */
    private void validateContractExpireOnFinishTimer() {
        if (eventCountDown == 0 && smartContractDetailsPresenter != null) {
            smartContractDetailsPresenter.setContractExpired(true);
            smartContractDetailsPresenter.validateToShowExpirePopup();
        } else {
            if (baseFragment instanceof PaymentDetailsQrFragment) {
                // No UI work once the fragment is no longer visible.
                if (!FragmentHelper.fragmentStateConditionVisible(baseFragment))
                    return;
                // Refreshing the Rates...
                ((PaymentDetailsQrFragment) baseFragment).setLayoutInstance(mainActivity.getString(R.string.refreshing_rates),
                        false, smartContractDetailsPresenter.sufficientBalance, true);
            }

        }
    }

    /**
     * Starts the fixed contract-expiry timer of timeToContractExpire milliseconds; ticks do
     * nothing, and onFinish marks the contract expired, shows the expiry popup and hides progress.
     */
    public void timerToEventExpire() {
        contractExpireCountDownTimer = new CountDownTimer(timeToContractExpire, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                smartContractDetailsPresenter.setContractExpired(true);
                mainActivity.showPopup(PopupType.CONTRACT_EXPIRE);
                mainActivity.hideProgressDialog();
            }
        };
        contractExpireCountDownTimer.start();
    }

    /**
     * Cancels and clears whichever timers exist; null timers are skipped, so repeated calls do
     * nothing more.
     */
    public void destroyTimers() {
        try {
            if (kemixCountDownTimer != null) {
                kemixCountDownTimer.cancel();
                kemixCountDownTimer = null;
            }
            if (contractExpireCountDownTimer != null) {
                contractExpireCountDownTimer.cancel();
                contractExpireCountDownTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last step of both QR paths: with internet available it checks the network and approval
     * status unless a restricted-feature dialog is already on screen, then fills a visible
     * fragment with contract type and general info. The adapter and pull-payment UI are only
     * updated when setGeneralInfo returns a result.
     */
    private void adjustQRvalues(@NonNull final Contracts contracts) {
        if (!CommonUtils.getInstance().isInternetAvailableShowDialog(mainActivity)) {
            return;
        }

        if (!baseFragment.getBaseActivity().isRestrictedFeatureDialogShowing()) {
            validateNetwork(contracts);
        }

        if (baseFragment instanceof PaymentDetailsQrFragment) {
            if (!FragmentHelper.fragmentStateConditionVisible(baseFragment))
                return;
            ((ISmartContractsExtender) baseFragment).setContractDetailType(contracts);
            ContractsLoaded contractsLoaded = ((ISmartContractsExtender) baseFragment).setGeneralInfo(contracts);
            if (contractsLoaded != null) {
                ((PaymentDetailsQrFragment) baseFragment).updateSmartContractAdapter(contracts, contractsLoaded.getContractsEnum(),
                        contractsLoaded.getContractsStatusType());
                ((PaymentDetailsQrFragment) baseFragment).updateUIForPullPayment();
            }
        }
    }

    /**
     * Shows a network-change popup when the contract's network ID differs from the current
     * provider, or an error popup when the status code is not APR (any case); a matching, approved
     * contract returns without a popup.
     */
    private void validateNetwork(@NonNull Contracts contracts) {
        // Names the other network: on mainnet the message suggests testnet, otherwise mainnet.
        String netWorkName = NetworkProviderUtils.getInstance().getProviderIntValue().equals(NetworkProviderUtils.ID.MAINNET)
                ? "testnet" : "mainnet";
        String message;
        String header;
        if (!contracts.getNetworkID().equals(NetworkProviderUtils.getInstance().getProviderIntValue())) {
            header = mainActivity.getString(R.string.network_not_match);
            message = String.format(mainActivity.getString(R.string.change_network), netWorkName);
        } else if (!contracts.getStatusCode().equalsIgnoreCase("APR")) {
            header = mainActivity.getString(R.string.error);
            message = mainActivity.getString(R.string.msg_billing_model_not_approved);
        } else {
            return;
        }
        mainActivity.showPopupWithParams(baseFragment, PopupType.NETWORK_CHANGE, header, message);
    }

    /**
     * Encrypted path: copies each present value from the decrypted contract onto the summary
     * model, keeping the model's own value wherever the decrypted one is missing, then renders the
     * merged model. String fields use TextUtils.isEmpty, so an empty string does not overwrite;
     * the other fields only skip null.
     */
    private void setQROptionalValuesToModelObject(final Contracts contractsQRValues, final Contracts contractModel) {
        if (!CommonUtils.getInstance().isInternetAvailableShowDialog(mainActivity)) {
            return;
        }
        if (contractsQRValues.getPullPaymentModelID() != null) {
            contractModel.setPullPaymentModelID(contractsQRValues.getPullPaymentModelID());
        }

        if (contractsQRValues.getUniqueReferenceID() != null) {
            contractModel.setUniqueReferenceID(contractsQRValues.getUniqueReferenceID());
        }

        if (contractsQRValues.getTypeID() != null) {
            contractModel.setTypeID(contractsQRValues.getTypeID());
        }

        if (!TextUtils.isEmpty(contractsQRValues.getAmount())) {
            contractModel.setAmount(contractsQRValues.getAmount());
        }

        if (!TextUtils.isEmpty(contractsQRValues.getTitle())) {
            contractModel.setTitle(contractsQRValues.getTitle());
        }

        if (!TextUtils.isEmpty(contractsQRValues.getDescription())) {
            contractModel.setDescription(contractsQRValues.getDescription());
        }

        if (!TextUtils.isEmpty(contractsQRValues.getCurrency())) {
            contractModel.setCurrency(contractsQRValues.getCurrency());
        }

        if (contractsQRValues.getFrequency() != null) {
            contractModel.setFrequency(contractsQRValues.getFrequency());
        }

        if (!TextUtils.isEmpty(contractsQRValues.getInitialPaymentAmount())) {
            contractModel.setInitialPaymentAmount(contractsQRValues.getInitialPaymentAmount());
        }

        if (!TextUtils.isEmpty(contractsQRValues.getTrialPeriod())) {
            contractModel.setTrialPeriod(contractsQRValues.getTrialPeriod());
        }

        if (contractsQRValues.getNumberOfPayments() != null) {
            contractModel.setNumberOfPayments(contractsQRValues.getNumberOfPayments());
        }

        adjustQRvalues(contractModel);
    }

    /**
     * Plain-JSON path: the type ID comes from the QR whenever present, parsed as an integer, while
     * amount, title, description and currency are only replaced when the model holds the [Dynamic]
     * placeholder and the QR supplies a non-empty value. A model amount of [Dynamic] with a QR
     * amount of 5 becomes 5; a fixed model amount ignores the QR.
     */
    private void setQROptionalValuesToModelObject(final ScannedContract scannedQRValues, final Contracts contractModel) {
        if (!CommonUtils.getInstance().isInternetAvailableShowDialog(mainActivity)) {
            return;
        }
        if (!TextUtils.isEmpty(scannedQRValues.getTypeID())) {
            contractModel.setTypeID(Integer.parseInt(scannedQRValues.getTypeID()));
        }

        // Fields marked as dynamic in the model take their values from the scanned QR code
        if (contractModel.getAmount().equalsIgnoreCase("[Dynamic]") && !TextUtils.isEmpty(scannedQRValues.getAmount())) {
            contractModel.setAmount(scannedQRValues.getAmount());
        }

        if (contractModel.getTitle().equalsIgnoreCase("[Dynamic]") && !TextUtils.isEmpty(scannedQRValues.getTitle())) {
            contractModel.setTitle(scannedQRValues.getTitle());
        }

        if (contractModel.getDescription().equalsIgnoreCase("[Dynamic]") && !TextUtils.isEmpty(scannedQRValues.getDescription())) {
            contractModel.setDescription(scannedQRValues.getDescription());
        }

        if (contractModel.getCurrency().equalsIgnoreCase("[Dynamic]") && !TextUtils.isEmpty(scannedQRValues.getCurrency())) {
            contractModel.setCurrency(scannedQRValues.getCurrency());
        }

        adjustQRvalues(contractModel);
    }

    /**
     * Sends the ERC-20 approve for the contract address with the fee found by
     * calculateGASFeesForApproval. A missing fee, token helper or contract address records
     * SUBMIT_RAW_TXN_FOR_APPROVE_FAILED and stops. Without internet the progress dialog is hidden
     * and the retry button calls this method again.
     */
    public void approvePullPayment() {
        if (CommonUtils.getInstance().isInternetAvailable(mainActivity)) {

            if (regularTxnFeeForApprove == null) {
                LoggerUtils.e(TAG + " : approvePullPayments : Error :" + ErrorCatalog.errorTxnFee);
                if (smartContractDetailsPresenter != null)
                    smartContractDetailsPresenter.setContractDetailErrorType(ContractDetailErrorType.SUBMIT_RAW_TXN_FOR_APPROVE_FAILED, ErrorCatalog.errorTxnFee);
                return;
            }
            // Without the token helper or a contract address there is nothing to approve, so the
            // same error type is recorded.
            if (CryptoCurrencyHelper.getInstance().getPMA() == null || scannedContractDetails == null || ExtensionUtils.isEmpty(scannedContractDetails.getSmartContractAddress())) {
                smartContractDetailsPresenter.setContractDetailErrorType(ContractDetailErrorType.SUBMIT_RAW_TXN_FOR_APPROVE_FAILED, ErrorCatalog.errorTxnFee);
                return;
            }
            String contractAddress = scannedContractDetails.getSmartContractAddress();
            // Marks a subscription in progress so validateToShowExpirePopup holds back the expiry
            // popup until this flow ends.
            if (smartContractDetailsPresenter != null)
                smartContractDetailsPresenter.setContractBeingSubscribed(true);

            CryptoCurrencyHelper.getInstance().getPMA().approve(contractAddress, regularTxnFeeForApprove, new OnSendTransactionListener() {
                @Override
                public void onSendFailure(String message) {
                    // Failure clears the in-progress flag and records APPROVE_PULLPAYMENT_FAILED
                    // before the toast.
                    LoggerUtils.e(TAG + " : approvePullPayments : approve : Error : " + message);
                    mainActivity.hideProgressDialog();
                    if (smartContractDetailsPresenter != null) {
                        smartContractDetailsPresenter.setContractBeingSubscribed(false);
                        smartContractDetailsPresenter.setContractDetailErrorType(ContractDetailErrorType.APPROVE_PULLPAYMENT_FAILED, "approvePullPayments" + message);
                    }
                    mainActivity.showToast(message);
                }

                @Override
                public void onSendSuccess(String transactionHash) {
                    LoggerUtils.e(TAG + " : approvePullPayments : approve : Success : " + transactionHash);
                    // The returned string is stored and broadcast next, so the approval only goes
                    // out once sendRawTransactionForApprove runs.
                    signedApprovalHexValue = transactionHash;
                    sendRawTransactionForApprove();
                }
            });
        } else {
            mainActivity.hideProgressDialog();
            CommonUtils.getInstance().showInternetUnavailableDialog(mainActivity, this::approvePullPayment);
        }
    }

    /**
     * Entry point for subscribing: reads the token allowance granted to the contract address. A
     * positive allowance goes straight to creating the pull-payment request, while zero or any
     * non-positive value starts the approval path through the gas-fee check. It reads
     * scannedContractDetails, so a scan must have completed first.
     */
    public synchronized void checkPullPaymentAccount() {
        if (CryptoCurrencyHelper.getInstance().getPMA() == null) {
            return;
        }
        // The progress dialog stays up across the chained calls; the terminal branches below hide
        // it.
        mainActivity.showProgressDialog();
        CryptoCurrencyHelper.getInstance().getPMA().getAllowance(
                scannedContractDetails.getSmartContractAddress(), new OnAllowanceListener() {
                    @Override
                    public void onFailure(String message) {
                        LoggerUtils.d(TAG + " : getAllowance : Error : " + message);
                        mainActivity.hideProgressDialog();
                        if (smartContractDetailsPresenter != null) {
                            smartContractDetailsPresenter.setContractBeingSubscribed(false);
                            smartContractDetailsPresenter.setContractDetailErrorType(ContractDetailErrorType.GET_ALLOWANCE_FAILED, ErrorCatalog.errorCheckAllowance + message);
                        }
                        // Lets an expiry that happened while the request was pending show now that
                        // the subscribing flag is cleared.
                        validateToShowExpirePopup();
                        mainActivity.showToast(mainActivity.getString(R.string.unknown_error_occurred));
                    }

                    @Override
                    public void onSuccess(BigInteger allowance) {
                        // signum is 1 only for values above zero.
                        if (allowance.signum() == 1) {
                            // create TX and move to the next step
                            createPullPaymentRequest();
                        } else {
                            // call approve
                            calculateGASFeesForApproval();
                        }
                    }
                });
    }

    /**
     * Estimates gas for the approve and checks the ETH balance: enough ETH stores the fee and asks
     * the user to approve, too little clears the fee and offers buying ETH, and an expired
     * contract shows the expiry popup instead. With no presenter the generic error popup is shown.
     */
    private void calculateGASFeesForApproval() {
        if (CryptoCurrencyHelper.getInstance().getPMA() == null) {
            return;
        }
        CryptoCurrencyHelper.getInstance().getPMA().calculateSmartContractGasFees(new OnCalculateGasFee() {
            @Override
            public void onCalculateFailure(String message) {
                LoggerUtils.e(TAG + " : calculateGasFeeForPullPayment : Error: " + message);
                mainActivity.hideProgressDialog();
                validateToShowExpirePopup();
            }

            @Override
            public void onCalculateSuccess(TransactionFee tokenTxnFee, TransactionFee ethTxnFee) {
                // The cast requires ethTxnFee to be an ETHTransactionFee; its gas amount is what
                // the balance check compares.
                BigInteger ethGasLimit = ((ETHTransactionFee) ethTxnFee).getGasFeeInBigInt();
                if (smartContractDetailsPresenter != null) {
                    smartContractDetailsPresenter.setContractBeingSubscribed(false);
                    // An expiry during fee estimation takes precedence over the approval prompt.
                    if (!smartContractDetailsPresenter.isContractExpired) {
                        if (CurrencyConversionManager.getInstance().hasSufficientEth(ethGasLimit)) {
                            regularTxnFeeForApprove = ethTxnFee;
                            mainActivity.showPopup(PopupType.ACCOUNT_APPROVAL_REQUEST);
                            // Returns before the hideProgressDialog call below, leaving the dialog
                            // shown behind the approval popup.
                            return;
                        } else {
                            regularTxnFeeForApprove = null;
                            mainActivity.showPopup(PopupType.BUY_ETH);
                        }
                    } else {
                        mainActivity.showPopup(PopupType.CONTRACT_EXPIRE);
                    }
                    mainActivity.hideProgressDialog();
                } else {
                    handleError();
                }
            }
        });
    }

    /**
     * Generic failure path: shows the contract-details error popup and hides progress, doing
     * nothing if mainActivity is null.
     */
    public void handleError() {
        if (mainActivity != null) {
            mainActivity.showPopup(PopupType.ERROR_CONTRACT_DETAILS);
            mainActivity.hideProgressDialog();
        }
    }

    /**
     * Keeps the local copy and the presenter's contract in step; both are read later by the
     * subscribe flow.
     */
    private void setScannedContractDetails(Contracts contract) {
        scannedContractDetails = contract;
        smartContractDetailsPresenter.setContracts(contract);
    }

    private void setScannedContract(ScannedContract scannedContract) {
        this.scannedContract = scannedContract;
    }

    /**
     * Asks the merchant backend to create a pull-payment request from the scanned QR and contract
     * model, then signs and executes with the returned contract. It needs a live socket rate, a
     * business ID and a non-null request from the payment provider; without a socket rate the user
     * gets a dialog whose OK calls this method again and whose cancel does nothing.
     */
    private void createPullPaymentRequest() {
        if (isWebSocketConnectionOk()) {
            // Sending subscribe info to the intercom...
            IntercomUtils.getInstance().sendInAppLocationEvent("SUBSCRIBE");
            // A missing business ID records CREATE_PULL_PAYMENT_REQUEST_FAILED and stops before
            // any network call.
            if (scannedContractDetails.getBusinessID() == null) {
                LoggerUtils.e(TAG + " : createPullPaymentRequest : Error : Required params not found!");
                if (smartContractDetailsPresenter != null) {
                    smartContractDetailsPresenter.setContractDetailErrorType(ContractDetailErrorType.CREATE_PULL_PAYMENT_REQUEST_FAILED, ErrorCatalog.errorGasFeePullPayment);
                }
                return;
            }
            CreatePullPaymentRequest contractModel = smartContractMainPaymentProvider.createPullPaymentRequest(scannedContract, scannedContractDetails);
            if (contractModel == null) {
                if (smartContractDetailsPresenter != null) {
                    smartContractDetailsPresenter.setContractDetailErrorType(ContractDetailErrorType.CREATE_PULL_PAYMENT_REQUEST_FAILED, ErrorCatalog.errorGasFeePullPayment);
                }
                mainActivity.showToast("Error : Required params not found!");
                return;
            }
            //noinspection ResultOfMethodCallIgnored
            apiService.getMerchantBackendService().getPaymentApis()
                    .createPullPaymentRequest(contractModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ScannedContractResponse>() {
                        @Override
                        public void onError(@NonNull Throwable e) {
                            // On failure the subscribing flag is cleared first so a pending expiry
                            // can show; the error popup with the raw message only appears when the
                            // error text contains 400.
                            LoggerUtils.e(TAG + " : createPullPaymentRequest : Error :" + e.getMessage());
                            mainActivity.hideProgressDialog();
                            if (smartContractDetailsPresenter != null)
                                smartContractDetailsPresenter.setContractBeingSubscribed(false);
                            validateToShowExpirePopup();
                            NetworkError networkError = new NetworkError(e);
                            if (!ExtensionUtils.isEmpty(networkError.getLocalizedMessage())) {
                                if (networkError.getLocalizedMessage().contains("400")) {
                                    mainActivity.showPopupWithParams(baseFragment,
                                            PopupType.ERROR_ON_CREATING_PULL_PAYMENT_REQUEST,
                                            mainActivity.getString(R.string.network_error),
                                            ErrorCatalog.errorGasFeePullPayment + e.getMessage());
                                }

                            }

                        }

                        @Override
                        public void onComplete() {
                            // Disposes this observer once the response stream completes.
                            this.dispose();
                        }

                        @Override
                        public void onNext(@NonNull ScannedContractResponse mContractResponse) {
                            // Only a response carrying data continues to signing; an empty one
                            // ends the subscription attempt.
                            if (mContractResponse != null && mContractResponse.getData() != null) {
                                subscribeContractWithSignedParams(mContractResponse.getData());
                            } else {
                                if (smartContractDetailsPresenter != null)
                                    smartContractDetailsPresenter.setContractBeingSubscribed(false);
                                validateToShowExpirePopup();
                            }
                        }
                    });
        } else {
            mainActivity.hideProgressDialog();
            mainActivity.showWebSocketConnectionErrorDialog(new DialogButtonListener() {
                @Override
                public void onOK() {
                    createPullPaymentRequest();
                }

                @Override
                public void onCANCEL() {
                }
            });

        }
    }

    /**
     * Builds a signed contract from the backend response, the socket data and the token flag, then
     * for each listed contract type sets the signature and hands it to executePullPaymentAsync.
     * TOP_UP contracts are first transformed by subscribeContractTopUpWithSignedParams. A failed
     * signature hides progress and stops; contract types not listed in the switch are not
     * executed.
     */
    private void subscribeContractWithSignedParams(Contracts response) {
        if (!CommonUtils.getInstance().isInternetAvailableShowDialog(mainActivity)) {
            return;
        }
        if (smartContractDetailsPresenter == null || smartContractMainPaymentProvider == null) {
            return;
        }
        mainActivity.showProgressDialog();
        Contracts contractSigned = smartContractMainPaymentProvider.subscribeContractWithSignedParams(smartContractDetailsPresenter.getSmartContractUiModel().getContractType(),
                response, smartContractDetailsPresenter.socketData, smartContractDetailsPresenter.isTokenBased);

        // Nothing is executed when signing returns null.
        if (contractSigned == null || smartContractDetailsPresenter.getSmartContractUiModel() == null) {
            mainActivity.hideProgressDialog();
            return;
        }

        switch (smartContractDetailsPresenter.getSmartContractUiModel().getContractType()) {
            case SINGLE:
            case SINGLE_DYNAMIC: {
                if (!smartContractMainPaymentProvider.setSignature(contractSigned, smartContractDetailsPresenter.getSmartContractUiModel())) {
                    mainActivity.hideProgressDialog();
                    return;
                }
                smartContractMainPaymentProvider.executePullPaymentAsync(contractSigned, apiService);
                break;
            }
            case TOP_UP: {
                contractSigned = smartContractMainPaymentProvider.subscribeContractTopUpWithSignedParams(contractSigned);
                if (contractSigned == null) {
                    return;
                }
                if (!smartContractMainPaymentProvider.setSignature(contractSigned, smartContractDetailsPresenter.getSmartContractUiModel())) {
                    mainActivity.hideProgressDialog();
                    return;
                }
                smartContractMainPaymentProvider.executePullPaymentAsync(contractSigned, apiService);
                break;
            }
            case SUBSCRIPTION:
            case SUBSCRIPTION_WITH_INITIAL:
            case SUBSCRIPTION_WITH_TRIAL_AND_INITIAL:
            case SUBSCRIPTION_WITH_TRIAL:
            case PUSH: {
                if (!smartContractMainPaymentProvider.setSignature(contractSigned, smartContractDetailsPresenter.getSmartContractUiModel())) {
                    mainActivity.hideProgressDialog();
                    return;
                }
                smartContractMainPaymentProvider.executePullPaymentAsync(contractSigned, apiService);
                break;
            }
        }
    }

    /**
     * Broadcasts the stored approval through eth_sendRawTransaction. On success it clears the
     * subscribing flag, shows the submitted popup and asks the presenter's listeners to check the
     * allowance again; an expired contract or missing presenter goes to the expiry check instead.
     */
    private void sendRawTransactionForApprove() {
        if (signedApprovalHexValue == null) {
            LoggerUtils.e(TAG + " : approvePullPayments : Error : " + ErrorCatalog.errorTxnFee);
            if (smartContractDetailsPresenter != null) {
                smartContractDetailsPresenter.setContractDetailErrorType(ContractDetailErrorType.SUBMIT_RAW_TXN_FOR_APPROVE_FAILED, ErrorCatalog.errorTxnFee);
            }
            return;
        }

        ERC20CryptoCurrencyHelper.getInstance().send(signedApprovalHexValue, new ResponseCallback<JSONRPCResponse>() {
            @Override
            public void onError(Throwable throwable) {
                LoggerUtils.d(TAG + "eth_sendRawTransaction : Error : " + throwable.getMessage());
                mainActivity.hideProgressDialog();
                if (smartContractDetailsPresenter != null) {
                    smartContractDetailsPresenter.setContractBeingSubscribed(false);
                    smartContractDetailsPresenter.setContractDetailErrorType(ContractDetailErrorType.SUBMIT_RAW_TXN_FOR_APPROVE_FAILED, ErrorCatalog.errorTxnFee + throwable.getMessage());
                }
                validateToShowExpirePopup();
                mainActivity.showToast(mainActivity.getString(R.string.unknown_error_occurred));
            }

            @Override
            public void onSuccess(JSONRPCResponse jsonResponse) {
                if (smartContractDetailsPresenter != null) {
                    smartContractDetailsPresenter.setContractBeingSubscribed(false);
                    if (!smartContractDetailsPresenter.isContractExpired) {
                        mainActivity.showPopup(PopupType.ACCOUNT_APPROVAL_REQUEST_SUBMITTED);
                        smartContractDetailsPresenter.listeners.checkAllowance();
                    } else {
                        validateToShowExpirePopup();
                    }
                } else {
                    validateToShowExpirePopup();
                }

            }
        });
    }

    /**
     * Shows the expiry popup at most once per expiry: only when no subscription is in progress and
     * the contract is expired, clearing the expired flag before showing it. Failure paths call
     * this after clearing the subscribing flag, so an expiry held back during a request appears
     * then.
     */
    public void validateToShowExpirePopup() {
        if (!smartContractDetailsPresenter.isContractBeingSubscribed && smartContractDetailsPresenter.isContractExpired) {
            smartContractDetailsPresenter.setContractExpired(false);
            if (mainActivity != null) {
                mainActivity.showPopup(PopupType.CONTRACT_EXPIRE);
                mainActivity.hideProgressDialog();
            }
        }
    }

    /**
     * Send request to get the contract model of the scanned contract
     */
    private void getContractModel() {
        try {
            if (scannedContract == null) {
                mainActivity.showPopup(PopupType.ERROR_CONTRACT_DETAILS);
                mainActivity.showToast("Error SmartContract info is empty");
                mainActivity.hideProgressDialog();
                return;
            }
            // The model ID is the key for the backend lookup, so without it the scan is recorded
            // as SCANNED_DATA_NOT_FOUND.
            if (scannedContract.getPullPaymentModelID() == null) {
                LoggerUtils.e(TAG + " : getSmartContractVisibleItems : Error : " + "Required params not valid!");
                smartContractDetailsPresenter.setContractDetailErrorType(ContractDetailErrorType.SCANNED_DATA_NOT_FOUND, "Required params not valid");
                mainActivity.hideProgressDialog();
                return;
            }
            //noinspection ResultOfMethodCallIgnored
            apiService.getMerchantBackendService().getPaymentApis()
                    .getContractModel(scannedContract.getPullPaymentModelID(),
                            scannedContract.getCurrency(), scannedContract.getAmount())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ScannedContractResponse>() {
                        @Override
                        public void onError(@NonNull Throwable e) {
                            mainActivity.hideProgressDialog();
                            mainActivity.showPopup(PopupType.ERROR_CONTRACT_DETAILS);
                            LoggerUtils.e(TAG + " : getSmartContractVisibleItems : Error : " + e.getMessage());

                        }

                        @Override
                        public void onComplete() {
                            this.dispose();
                        }

                        @Override
                        public void onNext(@NonNull ScannedContractResponse mResponse) {
                            mainActivity.hideProgressDialog();
                            // With data, stores the contract, switches to token mode and starts
                            // the expiry timer when the contract currency is PMA and the QR had
                            // not already set it, then merges QR values and renders.
                            if (mResponse.getData() != null) {
                                Contracts contract = mResponse.getData();
                                setScannedContractDetails(contract);
                                if (!smartContractDetailsPresenter.isTokenBased && contract.getCurrency().equalsIgnoreCase("PMA")) {
                                    smartContractDetailsPresenter.setTokenBased(true);
                                    smartContractDetailsPresenter.timerToEventExpire();
                                }
                                setQROptionalValuesToModelObject(scannedContract, contract);
                            }
                        }
                    });
        } catch (Exception e) {
            // Failures before the request is sent fall back to the error popup and hide progress.
            e.printStackTrace();
            mainActivity.showPopup(PopupType.ERROR_CONTRACT_DETAILS);
            mainActivity.hideProgressDialog();
        }
    }

    /**
     * Entry point for a scanned string. Text containing pullPaymentModelID is treated as escaped
     * JSON: escaped newlines and then all backslashes are stripped, so {\"a\":1} becomes {"a":1},
     * before Gson parses it into a ScannedContract. Anything else is posted to the backend for
     * decryption. Only JsonSyntaxException is caught here, ending in a toast.
     */
    public void extractDataFromScannedQRCode(final String qrCodeValidationData) {
        try {
            mainActivity.showProgressDialog();
            // This field name decides between the plain JSON and encrypted formats.
            if (qrCodeValidationData.contains("pullPaymentModelID")) {
                String removeSlashes = qrCodeValidationData.replace("\\n", ExtensionUtils.emptyString()).replace("\\", ExtensionUtils.emptyString());
                ScannedContract smartContract = new Gson().fromJson(removeSlashes, ScannedContract.class);
                setScannedContract(smartContract);
                if (smartContract != null) {
                    // A PMA currency in the QR switches the presenter to token mode before the
                    // model is fetched, without starting the expiry timer.
                    if (smartContract.getCurrency() != null && smartContract.getCurrency().equalsIgnoreCase("PMA")) {
                        smartContractDetailsPresenter.setTokenBased(true);
                    }
                }
                getContractModel();
            } else {
                EncryptedQr enc = new EncryptedQr();
                enc.setData(qrCodeValidationData);
                //noinspection ResultOfMethodCallIgnored
                apiService.getMerchantBackendService().getPaymentApis()
                        .decryptQrContractModel(enc)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<EncryptedScannedContractResponse>() {
                            @Override
                            public void onError(@NonNull Throwable e) {
                                mainActivity.hideProgressDialog();
                                LoggerUtils.d(e.getMessage());
                                mainActivity.showPopup(PopupType.ERROR_CONTRACT_DETAILS);
                            }

                            @Override
                            public void onComplete() {
                                this.dispose();
                            }

                            @Override
                            public void onNext(@NonNull EncryptedScannedContractResponse response) {
                                // The response carries a summary contract and the decrypted full
                                // contract; the full one's values are merged onto the summary,
                                // which then becomes the scanned contract.
                                Contracts contractSmall = response.getData();
                                Contracts contractFull = response.getDecryptedData();
                                if (contractSmall != null && contractSmall.getCurrency() != null && contractSmall.getCurrency().equalsIgnoreCase("PMA")) {
                                    smartContractDetailsPresenter.setTokenBased(true);
                                }
                                // The merge ends in adjustQRvalues, so the model is rendered
                                // before setScannedContractDetails stores it.
                                setQROptionalValuesToModelObject(contractFull, contractSmall);
                                setScannedContractDetails(contractSmall);
                                // The merge may have replaced the currency, so a model that only
                                // became PMA afterwards switches to token mode here and starts the
                                // expiry timer.
                                if (!smartContractDetailsPresenter.isTokenBased && scannedContractDetails.getCurrency().equalsIgnoreCase("PMA")) {
                                    smartContractDetailsPresenter.setTokenBased(true);
                                    smartContractDetailsPresenter.timerToEventExpire();
                                }
                                mainActivity.hideProgressDialog();
                            }
                        });
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            mainActivity.hideProgressDialog();
            mainActivity.showToast(mainActivity.getResources().getString(R.string.json_syntex_exeption));
        }

    }

    /**
     * Shows the per-contract amount by multiplying fiat amounts by the inverse of the socket rate:
     * a rate of 2.5 gives 0.4, so an amount of 10 shows 4.0. When both amount and initial payment
     * are set, both are passed to updatePerContract, the initial payment last. A null, zero or
     * negative rate leaves the display unchanged.
     */
    public synchronized void updateUIForTimeStart(PaymentDetailsQrFragment fragment) {
        try {
            if (!FragmentHelper.fragmentStateConditionVisible(fragment)) {
                return;
            }

            if (smartContractDetailsPresenter.socketData != null) {
                if (smartContractDetailsPresenter.socketData.getRate() != null && smartContractDetailsPresenter.socketData.getRate() > 0) {
                    Double resultRatePerContract = 1.0 / smartContractDetailsPresenter.socketData.getRate();
                    if (resultRatePerContract != 0) {

                        if (!resultRatePerContract.equals(cacheRates)) {
                            cacheRates = resultRatePerContract;
                        }

                        SmartContractUiModel contractDetails = smartContractDetailsController.contractDetails;
                        if (contractDetails != null) {
                            if (contractDetails.getAmountInFiat() != null) {
                                fragment.updatePerContract(contractDetails.getAmountInFiat() * resultRatePerContract);
                            }
                            if (contractDetails.getInitialPaymentAmount() != null) {
                                fragment.updatePerContract(contractDetails.getInitialPaymentAmount() * resultRatePerContract);
                            }
                        }

                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets scan, fee and timer state and marks this instance disposed; timers are dropped
     * without cancelling, so destroyTimers stops them. eventCountDown and cacheRates keep their
     * values.
     */
    @Override
    public void dispose() {
        scannedContract = null;
        scannedContractDetails = null;
        mCountDownTimerProgress = 0;
        timeToContractExpire = 180000;
        kemixCountDownTimer = null;
        contractExpireCountDownTimer = null;
        regularTxnFeeForApprove = null;
        // The approval value becomes an empty string rather than null.
        signedApprovalHexValue = ExtensionUtils.emptyString();
        dispose = true;
    }

    @Override
    public boolean isDisposed() {
        return dispose;
    }
}
