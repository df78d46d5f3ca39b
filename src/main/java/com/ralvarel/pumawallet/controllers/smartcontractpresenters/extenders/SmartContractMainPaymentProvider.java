/*
 * Prepares, signs and submits a pull-payment subscription for a contract the user has scanned or
 * opened, and decrypts stored contract details for display. createPullPaymentRequest must run
 * first: it stores the scanned contract, its details and a start time in seconds. setSignature and
 * the two subscribeContract…WithSignedParams methods read that stored state later to fill and sign
 * the subscription contract. executePullPaymentAsync encrypts the finished contract on a worker
 * thread and posts it to the payment API. Progress is reported through RefreshProgressDialog
 * events on the EventBus: true when the submission succeeds, false on the failures noted below.
 */
package com.ralvarel.pumawallet.controllers.smartcontractpresenters.extenders;

import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.blockchain.models.smartcontracts.SmartContractUiModel;
import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.di.modules.ModuleInjector;
import com.ralvarel.pumawallet.enums.ContractsEnum;
import com.ralvarel.pumawallet.eventbus.RefreshProgressDialog;
import com.ralvarel.pumawallet.eventbus.SmartContractSignatureEvent;
import com.ralvarel.pumawallet.models.SmactContractEncrypt;
import com.ralvarel.pumawallet.models.contracts.Contracts;
import com.ralvarel.pumawallet.models.contracts.CreatePullPaymentRequest;
import com.ralvarel.pumawallet.models.contracts.DynamicFields;
import com.ralvarel.pumawallet.models.contracts.ScannedContract;
import com.ralvarel.pumawallet.models.contracts.ScannedContractResponse;
import com.ralvarel.pumawallet.models.socket.SocketContractRatesData;
import com.ralvarel.pumawallet.net.servers.ApiService;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class SmartContractMainPaymentProvider extends ModuleInjector {

    /**
     * Set by retrieveContractGson and copied into each emitted SmactContractEncrypt.
     */
    private boolean isTokenBased;
    /**
     * A BehaviorRelay replays its latest value to new subscribers, so a caller that subscribes
     * after retrieveContractGson returns still gets the decoded contract.
     */
    private final BehaviorRelay<SmactContractEncrypt> contractTokenRelay = BehaviorRelay.create();

    /**
     * Shared state from createPullPaymentRequest; the signature and subscription builders use it
     * without null checks, so calling them first throws.
     */
    private Contracts scannedContractDetailsRes;
    private ScannedContract scannedContractRes;
    /**
     * Unix time in seconds, taken when the request was built, and used again for the contract's
     * start and end timestamps.
     */
    private long startTimeStamp;

    /**
     * Posts show=false to report a failure and show=true after a successful submission.
     */
    private void sendEvent(boolean refreshed) {
        RefreshProgressDialog refreshProgressDialog = new RefreshProgressDialog();
        refreshProgressDialog.setShow(refreshed);
        EventBus.getDefault().post(refreshProgressDialog);
    }

    /**
     * Builds the dynamic fields of the scanned contract.
     */
    @Nullable
    private DynamicFields setDynamicFields() {
        // Only a scanned contract that has a type id gets dynamic fields; otherwise the request
        // goes out with null fields.
        if (scannedContractRes != null && scannedContractDetailsRes != null) {
            if (!TextUtils.isEmpty(scannedContractRes.getTypeID())) {
                return new DynamicFields(
                        scannedContractDetailsRes.getTitle(),
                        scannedContractDetailsRes.getDescription(),
                        Double.valueOf(scannedContractDetailsRes.getAmount()),
                        scannedContractDetailsRes.getCurrency());
            }
        }
        return null;
    }

    /**
     * Creates pull payment request.
     */
    CreatePullPaymentRequest createPullPaymentRequest(ScannedContract scannedContract, Contracts contracts) {
        try {
            CreatePullPaymentRequest request = new CreatePullPaymentRequest();
            DynamicFields fields;
            // Stored before anything can fail, so the details stay set even when this method later
            // returns null.
            scannedContractDetailsRes = contracts;

            //condition for shown fields on UI dynamically
            if (scannedContract != null) {
                // A scanned contract supplies the model and reference ids; with no scan, the
                // contract itself supplies them and every term goes into the dynamic fields.
                scannedContractRes = scannedContract;
                request.setPullPaymentModelID(scannedContract.getPullPaymentModelID());
                request.setUniqueReferenceID(scannedContract.getUniqueReferenceID());
                fields = setDynamicFields();
            } else {
                // Cleared so that subscribeContractWithSignedParams later reads the unique
                // reference id from the contract details rather than from an earlier scan.
                scannedContractRes = null;
                request.setPullPaymentModelID(contracts.getPullPaymentModelID());
                request.setUniqueReferenceID(contracts.getUniqueReferenceID());
                fields =  new DynamicFields(
                    contracts.getTypeID(),
                    contracts.getTitle(),
                    contracts.getDescription(),
                    Double.parseDouble(contracts.getAmount()),
                    contracts.getCurrency(),
                    contracts.getFrequency(),
                    contracts.getInitialPaymentAmount(),
                    contracts.getTrialPeriod(),
                    contracts.getNumberOfPayments());
            }

            request.setDynamicFields(fields);
            request.setBusinessID(contracts.getBusinessID());
            // A missing PMA helper throws here, and the catch returns null.
            request.setCustomerAddress(CryptoCurrencyHelper.getInstance().getPMA().getAddress());
            // Milliseconds are divided down to whole seconds, e.g. 5432100 ms gives 5432.
            startTimeStamp = (new Date().getTime() / 1000L);
            request.setStartTimestamp(String.valueOf(startTimeStamp));
            request.setNetworkID(contracts.getNetworkID());

            return request;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, whether a bad amount or a missing wallet, returns null, and callers
            // must check for it.
            return null;
        }
    }

    /**
     * Initiates subscription of pull payment.
     */
    void executePullPaymentAsync(
            @NonNull Contracts subscribeContractRequest,
            @NonNull ApiService apiService) {
        // THREAD_POOL_EXECUTOR lets several submissions run in parallel instead of queuing on
        // AsyncTask's serial executor.
        new ExecutePullPayment(subscribeContractRequest, apiService, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public BehaviorRelay<SmactContractEncrypt> retrieveContractGson(@NonNull Contracts contracts) {
        try {
            // isTokenBased is recomputed for each contract handled by this provider.
            isTokenBased = false;
            if (contracts.getCurrency() != null && contracts.getCurrency().equalsIgnoreCase("PMA")) {
                isTokenBased = true;
            }
            // The stored contract holds its terms encrypted; they are decrypted and parsed with
            // Gson into a new Contracts object.
            String payment = CryptoCurrencyHelper.getInstance()
                    .getPMA().decryptPaymentDetails(contracts.getEncryptedPaymentDetails());

            Contracts contract_ = new Gson().fromJson(payment,
                    Contracts.class);

            // The contract counts as token-based when either the outer or the decrypted currency
            // is "PMA", compared without regard to case.
            if (!isTokenBased && contract_ != null && contract_.getCurrency() != null &&
                    contract_.getCurrency().equalsIgnoreCase("PMA")) {
                isTokenBased = true;
            }


            if (contract_ != null) {
                // The next payment date comes from the outer record and overrides whatever the
                // decrypted copy holds.
                if (contracts.getNextPaymentDate() != null) {
                    contract_.setNextPaymentDate(contracts.getNextPaymentDate());
                }
            }

            SmactContractEncrypt encrypt = new SmactContractEncrypt();
            encrypt.contractAfterEncryptedKey = contract_;
            encrypt.isTokenBased = isTokenBased;
            // A null decrypted contract is still emitted, so subscribers must handle a null
            // contractAfterEncryptedKey.
            contractTokenRelay.accept(encrypt);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the relay gets no new value and the caller receives null instead of the
            // relay.
            return null;
        }
        return contractTokenRelay;
    }

    boolean setSignature(Contracts contracts, SmartContractUiModel smartContractUiModel) {
        // If any input is missing, false is returned without a progress event; the failure event
        // is sent only when signing was attempted.
        if (CryptoCurrencyHelper.getInstance().getPMA() != null && contracts != null && smartContractUiModel != null) {

            SmartContractSignatureEvent smartContractSignatureEvent =
                    CryptoCurrencyHelper.getInstance()
                            .getPMA().getPullPaymentSignature(
                                    scannedContractDetailsRes.getSmartContractVersion(),
                                    contracts,
                                    smartContractUiModel.getContractType());

            if (smartContractSignatureEvent != null) {
                if (smartContractSignatureEvent.isSuccess()) {
                    String signature = smartContractSignatureEvent.getSignature();
                    if (!TextUtils.isEmpty(signature)) {
                        // The signature is written into the given contract, and only this branch
                        // reports success.
                        contracts.setSignature(signature);
                        return true;
                    }
                }
            }
            sendEvent(false);
        }
        return false;
    }

    Contracts subscribeContractTopUpWithSignedParams(@NonNull Contracts contracts) {
        // Network id 3 maps to smart contract id 9, and any other network maps to 10.
        contracts.setSmartContractID(contracts.getNetworkID() == 3 ? 9 : 10);
        contracts.setTopUpThreshold(scannedContractDetailsRes.getTopUpThreshold());
        contracts.setTopUpThresholdCurrency(scannedContractDetailsRes.getTopUpThresholdCurrency());
        contracts.setTotalLimit(scannedContractDetailsRes.getTotalLimit());
        // The same instance is changed and returned; top-up limits come from the stored scanned
        // details.
        return contracts;
    }

    Contracts subscribeContractWithSignedParams(ContractsEnum contractsEnum, Contracts subscribeContract, SocketContractRatesData socketContractRatesData,
                                                boolean isTokenAmount) {
        try {
            Contracts contract = new Contracts();
            // The reference id from a scan takes priority over the one in the contract details.
            contract.setUniqueReferenceID(scannedContractRes != null ? scannedContractRes.getUniqueReferenceID() :
                    scannedContractDetailsRes.getUniqueReferenceID());
            contract.setPaymentID(subscribeContract.getId());
            contract.setBusinessID(scannedContractDetailsRes.getBusinessID());
            contract.setTreasuryWallet(scannedContractDetailsRes.getTreasuryWallet());
            contract.setPullPaymentExecutorAddress(subscribeContract.getPullPaymentExecutorAddress());
            contract.setCustomerAddress(CryptoCurrencyHelper.getInstance().getPMA().getAddress());
            contract.setPullPaymentAddress(subscribeContract.getPullPaymentAddress());
            contract.setCurrency(scannedContractDetailsRes.getCurrency());
            // The end time is the start time plus frequency multiplied by payment count, with no
            // unit conversion; for example, frequency 10 with 3 payments gives start + 30, and if
            // either value is null the end equals the start.
            long days = scannedContractDetailsRes.getFrequency() != null && scannedContractDetailsRes.getNumberOfPayments() != null ?
                    scannedContractDetailsRes.getFrequency().longValue() * scannedContractDetailsRes.getNumberOfPayments() : 0L;
            contract.setEndTimestamp(String.valueOf(startTimeStamp + days));
            contract.setFiatAmountInCents(scannedContractDetailsRes.getAmount());
            contract.setInitialPaymentAmount(scannedContractDetailsRes.getInitialPaymentAmount());
            contract.setFrequency(scannedContractDetailsRes.getFrequency());
            contract.setNumberOfPayments(scannedContractDetailsRes.getNumberOfPayments());
            contract.setStartTimestamp(String.valueOf(startTimeStamp));
            contract.setType(scannedContractDetailsRes.getTypeID());
            contract.setNetworkID(scannedContractDetailsRes.getNetworkID());
            contract.setFiatSettlementOptIn(scannedContractDetailsRes.getFiatSettlementOptIn());
            contract.setSmartContractID(scannedContractDetailsRes.getSmartContractID());
            contract.setSmartContractAddress(scannedContractDetailsRes.getSmartContractAddress());
            contract.setBusinessName(scannedContractDetailsRes.getBusinessName());
            contract.setProductName(scannedContractDetailsRes.getProductName());
            contract.setTitle(scannedContractDetailsRes.getTitle());
            contract.setDescription(scannedContractDetailsRes.getDescription());
            contract.setTrialPeriod(scannedContractDetailsRes.getTrialPeriod());

            try {
                String initialConversionRate;
                // For top-up, the rate is cut down to DECIMALS places, multiplied by 10^10 and
                // truncated to an integer string, so a rate of 0.5 becomes "5000000000"; other
                // types keep the rate's plain toString.
                if (contractsEnum == ContractsEnum.TOP_UP) {
                    contract.setLessThanZero(scannedContractDetailsRes.getLessThanZero());
                    initialConversionRate = new BigDecimal(socketContractRatesData.getRate())
                            .setScale(WalletConfig.Ethereum.DECIMALS, RoundingMode.DOWN)
                            .multiply(new BigDecimal(Math.pow(10,10)))
                            .setScale(WalletConfig.Ethereum.DECIMALS, RoundingMode.DOWN)
                            .toBigInteger().toString();
                } else {
                    initialConversionRate = socketContractRatesData.getRate().toString();
                }
                contract.setInitialConversionRate(initialConversionRate);
            } catch (Exception e) {
                e.printStackTrace();
            }
            contract.setRequestID(socketContractRatesData.getRequestID());


            String amount;
            // A token amount is scaled directly to base units: "1.5" becomes 1.5 × 10^DECIMALS,
            // with trailing zeros stripped.
            if (isTokenAmount) {
                amount = "" + new BigDecimal(scannedContractDetailsRes.getAmount())
                        .setScale(WalletConfig.Ethereum.DECIMALS, RoundingMode.DOWN)
                        .multiply(new BigDecimal(Math.pow(10,WalletConfig.Ethereum.DECIMALS)))
                        .setScale(WalletConfig.Ethereum.DECIMALS, RoundingMode.DOWN)
                        .stripTrailingZeros().toPlainString();
            } else {
                // A fiat amount in cents is turned into units and divided by the rate; for
                // example, 250 cents at rate 0.5 gives 2.5 × 2 = 5, which is then scaled by
                // 10^DECIMALS.
                double amountInDouble = Double.parseDouble(scannedContractDetailsRes.getAmount()) / 100.0;
                double rate = 1 / socketContractRatesData.getRate();
                amount = "" + new BigDecimal(amountInDouble * rate)
                        .setScale(WalletConfig.Ethereum.DECIMALS, RoundingMode.DOWN)
                        .multiply(new BigDecimal(Math.pow(10,WalletConfig.Ethereum.DECIMALS)))
                        .setScale(WalletConfig.Ethereum.DECIMALS, RoundingMode.DOWN)
                        .stripTrailingZeros().toPlainString();
            }
            contract.setAmountInPMA(amount);
            return contract;
        } catch (Exception e) {
            // Any failure while building hides the progress with a false event and returns null.
            sendEvent(false);
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Encrypts the contract's JSON on a worker thread, then strips the request and submits it from
     * onPostExecute on the main thread.
     */
    private class ExecutePullPayment extends AsyncTask<String, Integer, String> {
        private final Contracts subscribeContractRequest;
        private final ApiService service;
        private final SmartContractMainPaymentProvider smartContractMainPaymentProvider;

        ExecutePullPayment(@NonNull Contracts subscribeContractRequest,
                                  @NonNull ApiService service,
                                  @NonNull SmartContractMainPaymentProvider smartContractMainPaymentProvider) {
            this.subscribeContractRequest = subscribeContractRequest;
            this.service = service;
            this.smartContractMainPaymentProvider = smartContractMainPaymentProvider;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Without a wallet helper or request this returns the empty string, and
                // onPostExecute then skips the submission without posting any progress event.
                if (CryptoCurrencyHelper.getInstance().getPMA() != null && subscribeContractRequest != null) {
                    return CryptoCurrencyHelper.getInstance()
                            .getPMA().encryptPaymentDetails(gson.toJson(subscribeContractRequest));
                }
                return ExtensionUtils.emptyString();
            } catch (Exception e) {
                e.printStackTrace();
                smartContractMainPaymentProvider.sendEvent(false);
            }
            // null is returned only after an exception, which has already sent the failure event.
            return null;
        }

        /**
         * The request keeps the encrypted payload, and its display and top-up fields are set to
         * null before it is sent.
         */
        void clearRequestToPassJOIValidation(String encryption) {
            if (subscribeContractRequest != null) {
                subscribeContractRequest.setEncryptedPaymentDetails(encryption);
                subscribeContractRequest.setProductName(null);
                subscribeContractRequest.setBusinessName(null);
                subscribeContractRequest.setTitle(null);
                subscribeContractRequest.setDescription(null);
                subscribeContractRequest.setSmartContractAddress(null);
                subscribeContractRequest.setTopUpThresholdCurrency(null);
                subscribeContractRequest.setTopUpThreshold(null);
                subscribeContractRequest.setTopUpSuggestedToTalLimit(null);
                subscribeContractRequest.setTopUpThresholdCurrencyType(null);
                subscribeContractRequest.setLessThanZero(null);
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Only a non-empty encryption result is submitted; a null or empty result ends the
            // task silently.
            if (service != null && !ExtensionUtils.isEmpty(result)) {
                clearRequestToPassJOIValidation(result);
                apiService.getWalletCoreService().getPaymentApis().submitPullPaymentRequest(subscribeContractRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<ScannedContractResponse>() {
                            @Override
                            public void onNext(@io.reactivex.rxjava3.annotations.NonNull ScannedContractResponse scannedContractResponse) {
                                // Any response value counts as success; its contents are not
                                // checked.
                                smartContractMainPaymentProvider.sendEvent(true);
                            }

                            @Override
                            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                                LoggerUtils.e(" createPullPaymentRequest : Error :" + e.getMessage());
                                smartContractMainPaymentProvider.sendEvent(false);
                                CommonUtils.getInstance().showToast(context, "Error on creating smart contract");
                            }

                            @Override
                            public void onComplete() {
                                // dispose() here belongs to the observer and ends its own
                                // subscription.
                                dispose();
                            }
                        });
            }
        }
    }
}
