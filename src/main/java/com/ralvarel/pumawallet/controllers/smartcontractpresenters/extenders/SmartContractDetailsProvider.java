/*
 * Cancels an existing smart contract subscription from its details screen and pushes loaded
 * contract data into that screen. cancelContract is the entry point: it stops when there is no
 * connection, then takes either the top-up route or the pull-payment route. Each route asks the
 * wallet's PMA helper to sign the cancellation and builds a CancelContractRequest from the
 * contract's encrypted-key copy. It sends the request off the main thread and shows a success
 * popup only when the response status is 200. adjustContractsOnUI hands a contract to the
 * presenter and then refreshes the fragment's views on the UI thread.
 */
package com.ralvarel.pumawallet.controllers.smartcontractpresenters.extenders;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsPresenter;
import com.ralvarel.pumawallet.di.modules.MainActivityModuleInjector;
import com.ralvarel.pumawallet.enums.ContractsEnum;
import com.ralvarel.pumawallet.enums.PopupType;
import com.ralvarel.pumawallet.eventbus.SmartContractSignatureEvent;
import com.ralvarel.pumawallet.fragments.payments.PaymentDetailFragment;
import com.ralvarel.pumawallet.interfaces.ISmartContractsExtender;
import com.ralvarel.pumawallet.models.CancelContractResponse;
import com.ralvarel.pumawallet.models.contracts.CancelContractRequest;
import com.ralvarel.pumawallet.models.contracts.Contracts;
import com.ralvarel.pumawallet.models.contracts.ContractsLoaded;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * dispose() only drops the fragment and presenter references; the provider holds no subscription
 * handle of its own.
 */
public class SmartContractDetailsProvider extends MainActivityModuleInjector implements Disposable {

    private final static String TAG = SmartContractDetailsProvider.class.getName();
    /**
     * The fragment that hosts the details screen; it is cast to ISmartContractsExtender and
     * PaymentDetailFragment when the UI is refreshed.
     */
    private Fragment context;
    /**
     * Receives contracts in adjustContractsOnUI, and its contractsEnum is read when choosing the
     * cancellation route.
     */
    private SmartContractDetailsPresenter smartContractDetailsPresenterInstance;

    public SmartContractDetailsProvider(@NonNull Fragment context, @NonNull SmartContractDetailsPresenter smartContractDetailsPresenterInstance) {
        // Both references stay until dispose() sets them to null.
        this.smartContractDetailsPresenterInstance = smartContractDetailsPresenterInstance;
        this.context = context;
    }

    /**
     * Cancels the pull payment smart contract subscription.
     */
    private void cancelContractPullPaymentV() {
        // Without a PMA helper no signature can be made, so the user sees the signature error and
        // nothing is sent.
        if (CryptoCurrencyHelper.getInstance().getPMA() == null) {
            mainActivity.showToast(mainActivity.getResources().getString(R.string.error_create_signature));
        } else {
            // The request is built from the contract copy that still holds the encrypted key; the
            // smart contract id comes from the decrypted copy, contractAfterEncryptedKey.
            final Contracts contracts = smartContractDetailsController.contractWithEncryptedKey;
            SmartContractSignatureEvent smartContractSignatureEvent =
                    CryptoCurrencyHelper
                            .getInstance()
                            .getPMA()
                            .getCancelContractSignature(contracts.getPaymentID(), contracts.getPullPaymentExecutorAddress());

            // A null event, a failed event and an empty signature all fall through to the same
            // error toast below; only a usable signature reaches the network call.
            if (smartContractSignatureEvent != null) {
                if (smartContractSignatureEvent.isSuccess()) {
                    String cancelContractSignature = smartContractSignatureEvent.getSignature();
                    if (!TextUtils.isEmpty(cancelContractSignature)) {
                        CancelContractRequest request =
                                new CancelContractRequest(
                                        contracts.getPaymentID(),
                                        contracts.getPullPaymentExecutorAddress(),
                                        contracts.getBusinessID(),
                                        contracts.getUniqueReferenceID(),
                                        contracts.getCustomerAddress(),
                                        contracts.getNetworkID(),
                                        cancelContractSignature,
                                        getSmartContractId(smartContractDetailsController.contractAfterEncryptedKey));
                        // The call runs on the io scheduler and its result is handled on the
                        // Android main thread, so the toast and popup calls below run on the UI
                        // thread.
                        apiService.getWalletCoreService().getPaymentApis().cancelContract(request)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DisposableObserver<CancelContractResponse>() {
                                    @Override
                                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull CancelContractResponse cancelContactResponse) {
                                        // Any status other than 200, or a null body, gives no
                                        // popup and no error message.
                                        if (cancelContactResponse != null && cancelContactResponse.getStatus() == 200) {
                                            onCancelContractSuccess();
                                        }
                                    }

                                    @Override
                                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                                        // Network or server failures show a fixed English message
                                        // rather than a string resource.
                                        mainActivity.showToast("Failed to cancel smart contract");
                                        LoggerUtils.e(TAG + " : getSmartContractVisibleItems : Error : " + e.getMessage());
                                    }

                                    @Override
                                    public void onComplete() {
                                        // Inside the anonymous observer, dispose() resolves to the
                                        // observer's own method, so this ends that subscription
                                        // and leaves the provider's references alone.
                                        dispose();
                                    }
                                });
                        // Returning here keeps the signature error toast below from showing after
                        // a request has been sent.
                        return;
                    }
                }
            }
            // Reached after any signing failure on the pull-payment route.
            mainActivity.showToast(mainActivity.getResources().getString(R.string.error_create_signature));
        }
    }

    /**
     * Cancels the smart contract top up subscription.
     */
    private void cancelTopUpContract() {
        // Like the pull payment path, a missing wallet shows the signature error toast and no
        // request is sent.
        if (CryptoCurrencyHelper.getInstance().getPMA() == null) {
            mainActivity.showToast(mainActivity.getResources().getString(R.string.error_create_signature));
            return;
        }
        final Contracts contracts = smartContractDetailsController.contractWithEncryptedKey;
        // If the payment id or business id is empty, the method returns without a request and
        // without any message.
        if (!ExtensionUtils.isEmpty(contracts.getPaymentID()) &&
                !ExtensionUtils.isEmpty(contracts.getBusinessID())) {
            SmartContractSignatureEvent smartContractSignatureEvent =
                    CryptoCurrencyHelper
                            .getInstance()
                            .getPMA()
                            .getCancelTopUpContractSignature(contracts.getPaymentID(), contracts.getBusinessID());

            if (smartContractSignatureEvent != null) {
                if (smartContractSignatureEvent.isSuccess()) {
                    String cancelContractSignature = smartContractSignatureEvent.getSignature();
                    if (!TextUtils.isEmpty(cancelContractSignature)) {
                        String smartContractId = getSmartContractId(smartContractDetailsController.contractAfterEncryptedKey);
                        CancelContractRequest request =
                                new CancelContractRequest(
                                        contracts.getPaymentID(),
                                        contracts.getPullPaymentExecutorAddress(),
                                        contracts.getBusinessID(),
                                        contracts.getUniqueReferenceID(),
                                        contracts.getCustomerAddress(),
                                        contracts.getNetworkID(),
                                        cancelContractSignature,
                                        smartContractId);
                        apiService.getWalletCoreService().getPaymentApis().cancelContract(request)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DisposableObserver<CancelContractResponse>() {
                                    @Override
                                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull CancelContractResponse cancelContactResponse) {
                                        if (cancelContactResponse != null && cancelContactResponse.getStatus() == 200) {
                                            onCancelContractSuccess();
                                        }
                                    }

                                    @Override
                                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                                        mainActivity.showToast("Failed to cancel smart contract");
                                        LoggerUtils.e(TAG + " : getSmartContractVisibleItems : Error : " + e.getMessage());
                                    }

                                    @Override
                                    public void onComplete() {
                                        dispose();
                                    }
                                });
                        return;
                    }
                }
            }
            // The top-up route reports signing failures with a long Toast on the fragment's
            // context instead of mainActivity.showToast.
            Toast.makeText(context.getContext(),
                    context.getResources().getString(R.string.error_create_signature), Toast.LENGTH_LONG).show();
        }
    }

    /** Retrieves smart contract Id */
    private String getSmartContractId(@androidx.annotation.NonNull Contracts contracts) {
        // Turns the numeric id into text, so an id of 9 becomes "9"; a null id gives the empty
        // string from ExtensionUtils.
        return contracts.getSmartContractID() != null ?
                String.valueOf(contracts.getSmartContractID()) : ExtensionUtils.emptyString();
    }

    /** Shows the success popup after the contract has been cancelled. */
    private void onCancelContractSuccess() {
        mainActivity.showPopup(PopupType.CONTRACT_CANCEL_SUBSCRIPTION_SUCCESS);
    }

    /** Adjusts the contracts on the UI. */
    public void adjustContractsOnUI(@androidx.annotation.NonNull Contracts contracts) {
        // When the provider has been disposed, context is null and the instanceof check fails, so
        // the call does nothing.
        if (context instanceof ISmartContractsExtender
                && mainActivity != null) {
            // The presenter is updated on the calling thread, before the view work posted below
            // runs.
            smartContractDetailsPresenterInstance
                    .setContracts(contracts);
            // The view updates run on the UI thread, so this method may be called from a
            // background thread.
            mainActivity.runOnUiThread(() -> {
                ((ISmartContractsExtender)context).setContractDetailType(contracts);
                ContractsLoaded contractsLoaded = ((ISmartContractsExtender)context).setGeneralInfo(contracts);
                // If setGeneralInfo yields nothing, the adapter, status and detail views keep
                // their old content.
                if (contractsLoaded == null)
                    return;
                ((ISmartContractsExtender)context).updateSmartContractAdapter(
                        contracts, contractsLoaded.getContractsEnum(), contractsLoaded.getContractsStatusType());
                ((PaymentDetailFragment)context).adjustContractStatus();
                ((PaymentDetailFragment)context).setContractDetails();
            });
        }
    }

    /** Cancels smart contract according to the UI state either top up subscription or general contract */
    public void cancelContract() {
        // isInternetAvailableShowDialog shows its own dialog when offline, so this method returns
        // with no further message.
        if (!CommonUtils.getInstance().isInternetAvailableShowDialog(mainActivity)) {
            return;
        }
        // Only a TOP_UP contract uses the top-up signature over payment id and business id; every
        // other case, including a null enum, goes to the pull-payment route.
        if (smartContractDetailsPresenterInstance.contractsEnum != null && smartContractDetailsPresenter.contractsEnum == ContractsEnum.TOP_UP) {
            cancelTopUpContract();
        } else {
            cancelContractPullPaymentV();
        }
    }

    @Override
    public void dispose() {
        // After this, calling cancelContract fails on the null presenter, and adjustContractsOnUI
        // becomes a no-op.
        smartContractDetailsPresenterInstance = null;
        context = null;
    }

    @Override
    public boolean isDisposed() {
        return false;
    }
}
