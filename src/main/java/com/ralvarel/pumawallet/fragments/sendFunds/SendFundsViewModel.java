/*
 * Drives the send-funds screen. It builds one WalletTransaction for the chosen CryptoCurrency,
 * holds the regular and fast fee pair and any scanned QR text, and reports every outcome back
 * through SendFundsFragment. validateInitialTransaction routes the scanned text to a payee lookup,
 * to address extraction or to validateTransaction. validateTransaction checks the address by coin
 * type and calls calculateGasFeeCost, whose callback runs adjustAmountWithGasFee and/or
 * updateTransaction to show the fee and set the ready-to-send flag. sendFunds submits with the fee
 * matching the fast toggle, records some sends as pending, and posts the hash to a payee callback
 * when the scan came from a payee URL. Network results are observed on the main thread, and
 * onDestroy clears subscriptions and drops the fragment reference.
 */
package com.ralvarel.pumawallet.fragments.sendFunds;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.enums.TxnMode;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.blockcypher.RippleBalanceResponse;
import com.ralvarel.pumawallet.models.blockcypher.StellarBalanceResponse;
import com.ralvarel.pumawallet.models.payee.PayeeDetailResponse;
import com.ralvarel.pumawallet.models.payee.PayeeURL;
import com.ralvarel.pumawallet.models.payee.SetTxnHashResponse;
import com.ralvarel.pumawallet.models.transactions.Transaction;
import com.ralvarel.pumawallet.net.NetworkError;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.transactions.PendingTxnManager;
import com.ralvarel.pumawallet.services.wallet.currencies.ERC20CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.enums.CryptoCurrencyType;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.helpers.XLMCryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.helpers.XRPCryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnCalculateGasFee;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnSendTransactionListener;
import com.ralvarel.pumawallet.services.wallet.interfaces.TransactionFee;
import com.ralvarel.pumawallet.services.wallet.managers.CurrencyConversionManager;
import com.ralvarel.pumawallet.services.wallet.models.FiatCurrency;
import com.ralvarel.pumawallet.services.wallet.models.WalletTransaction;
import com.ralvarel.pumawallet.services.wallet.utils.CryptoAddressValidator;
import com.ralvarel.pumawallet.utils.AppConstants;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Calendar;

import org.apache.commons.lang3.StringUtils;

import wallet.core.jni.proto.Stellar;

/**
 * A plain class rather than a lifecycle-aware component: it calls the fragment directly, so the
 * fragment must call onDestroy when it goes away.
 */
public class SendFundsViewModel {

    /**
     * Fee options from the last successful calculateGasFeeCost, which resets both to null before
     * each request, so null means no usable fee yet; the fast toggle decides which one is used in
     * sendFunds, adjustAmountWithGasFee and updateTransaction.
     */
    TransactionFee regularTxnFee, fastTxnFee;
    private final Gson gson = new Gson();
    /**
     * Tracks the payee-detail request so onDestroy can cancel it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * One instance is reused for the whole screen; it is final, so resets go through setters such
     * as setTransactionNull instead of replacing it.
     */
    private final WalletTransaction transaction;
    private CryptoCurrency cryptoCurrency;
    /**
     * Raw QR text, null when nothing was scanned; a case-insensitive "url" substring marks it as
     * payee JSON rather than an address.
     */
    private String scannedContent = null;
    /**
     * Set only when a fetched payee's network id matches the current provider; sendFunds reads its
     * callback after a successful send.
     */
    private PayeeDetailResponse payeeDetailResponse;
    private SendFundsFragment sendFundsFragment;
    /**
     * Stays null until setBlockChainType runs and is copied into each pending Transaction record.
     */
    private String blockChainType = null;
    private final FiatCurrency defaultFiatCurrency;
    private final String defaultPlaceholderForCryptoFee;
    private final String defaultPlaceholderForFiatFee;


    /**
     * The preferred fiat currency is read once here, so a later change of preference is not seen
     * by this instance.
     */
    public SendFundsViewModel(SendFundsFragment sendFundsFragment) {
        this.sendFundsFragment = sendFundsFragment;
        this.transaction = new WalletTransaction();
        this.defaultFiatCurrency = CurrencyConversionManager.getInstance().getPreferredFiatCurrency();
        this.defaultPlaceholderForCryptoFee = "0";
        this.defaultPlaceholderForFiatFee = "0";
    }

    public String getDefaultPlaceholderForFiatFee() {
        return defaultPlaceholderForFiatFee;
    }

    public String getDefaultPlaceholderForCryptoFee() {
        return defaultPlaceholderForCryptoFee;
    }

    public FiatCurrency getDefaultFiatCurrency() {
        return defaultFiatCurrency;
    }

    public WalletTransaction getTransaction() {
        return transaction;
    }

    public String getScannedContent() {
        return scannedContent;
    }

    public void setScannedContent(String scannedContent) {
        this.scannedContent = scannedContent;
    }

    public TransactionFee getRegularTxnFee() {
        return regularTxnFee;
    }

    public TransactionFee getFastTxnFee() {
        return fastTxnFee;
    }

    public String getBlockChainType() {
        return blockChainType;
    }

    public CryptoCurrency getCryptoCurrency() {
        return cryptoCurrency;
    }

    /**
     * Also stamps the from-address, and calculateGasFeeCost does nothing while that is null, so
     * this must run before any fee calculation.
     */
    public void setCryptoCurrency(CryptoCurrency cryptoCurrency) {
        this.cryptoCurrency = cryptoCurrency;
        transaction.setFromAddress(cryptoCurrency.getAddress());
    }

    /**
     * The fast toggle is read both to mark the transaction and to pick which stored fee is passed
     * to send, so the two always agree for this call.
     */
    public void sendFunds() {
        sendFundsFragment.showProgressDialog();
        transaction.setFast(sendFundsFragment.isFastTransactionChecked());
        cryptoCurrency.send(transaction, sendFundsFragment.isFastTransactionChecked() ? fastTxnFee : regularTxnFee, new OnSendTransactionListener() {
            @Override
            public void onSendSuccess(String hash) {
                sendFundsFragment.hideProgressDialog();
                // Runs before the balance refresh and before any navigation, so the pending record
                // exists when the history screen opens.
                setTransactionDetails(hash);
                cryptoCurrency.refreshBalance();

                // The payee path needs a URL-style scan and a non-empty payee callback; in that
                // path navigation happens inside setTransactionHashForPayee's observer, and when
                // offline that method returns before navigating.
                if (!TextUtils.isEmpty(scannedContent) && scannedContent.toLowerCase().contains("url") && payeeDetailResponse != null && !TextUtils.isEmpty(payeeDetailResponse.getCallback())) {
                    //call web pay api for transactionHash
                    setTransactionHashForPayee(hash);
                } else {
                    sendFundsFragment.gotoTransactionHistoryScreen();
                }
            }

            @Override
            public void onSendFailure(String error) {
                sendFundsFragment.hideProgressDialog();
                // On failure the built transaction and cached fees are left as they were.
                LoggerUtils.e(SendFundsFragment.TAG + " : CryptoCurrency : send : Error : " + error);
                sendFundsFragment.showToast(sendFundsFragment.getString(R.string.toast_could_not_send_fund));
            }
        });
    }


    /**
     * Clearing disposables first stops the payee-detail observer from reaching a null fragment;
     * the XLM and XRP balance callbacks check for the null fragment themselves.
     */
    public void onDestroy() {
        disposables.clear();
        sendFundsFragment = null;
        scannedContent = null;
        regularTxnFee = null;
        fastTxnFee = null;
        cryptoCurrency = null;
    }

    /**
     * The scanned text is parsed as JSON into PayeeURL; a parse error, or a null result that then
     * fails on getUrl, lands in the catch and shows the generic toast.
     */
    public void initSendFundsForPayee() {
        try {
            PayeeURL payeeURL = gson.fromJson(scannedContent, PayeeURL.class);
            String url = payeeURL.getUrl();
            if (!TextUtils.isEmpty(url)) {
                // The from-address is set again here because this path can run before any fee
                // calculation has needed it.
                transaction.setFromAddress(cryptoCurrency.getAddress());
                getPayeeDetail(url);
            } else {
                sendFundsFragment.showToast(sendFundsFragment.getString(R.string.something_went_wrong));
            }

        } catch (Exception e) {
            e.printStackTrace();
            sendFundsFragment.showToast(sendFundsFragment.getString(R.string.something_went_wrong));
        }
    }

    /**
     * When offline it sends the internet-unavailable event and makes no request; otherwise it
     * fetches on the io scheduler and handles the result on the main thread.
     */
    private void getPayeeDetail(String url) {
        if (!CommonUtils.getInstance().isInternetAvailableShowDialog(sendFundsFragment.getActivity())) {
            sendFundsFragment.sendInternetUnavailableEvent();
            return;
        }
        sendFundsFragment.showProgressDialog();
        disposables.add(sendFundsFragment.getAPIService().getExternalApiService().getImLiveApis().getPayeeDetail(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<PayeeDetailResponse>() {
                    @Override
                    public void onNext(@NonNull PayeeDetailResponse response) {
                        sendFundsFragment.hideProgressDialog();
                        // The payee's network id string is compared, ignoring case, with the
                        // current provider's integer value as text, so a provider value of 1
                        // matches "1". On a mismatch the fragment's validateNetwork takes over and
                        // payeeDetailResponse keeps its old value.
                        if (response.getNetworkid().equalsIgnoreCase(NetworkProviderUtils.getInstance().getProviderIntValue().toString())) {
                            payeeDetailResponse = response;
                            sendFundsFragment.updateSendFundsUIForPayee(payeeDetailResponse);
                        } else {
                            sendFundsFragment.validateNetwork(response);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors only hide the progress dialog and log; the user gets no toast
                        // from here.
                        sendFundsFragment.hideProgressDialog();
                        LoggerUtils.d(SendFundsFragment.TAG + "getPayeeDetail : Error : " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // The observer disposes itself on completion.
                        dispose();
                    }
                }));
    }


    /**
     * Token types share their parent chain's label: ERC20 maps to "ETH", and BEP20, BNB_BSC and
     * BNB_BC all map to "BNB". A type missing from the switch leaves the field unchanged, which is
     * null if it was never set.
     */
    public void setBlockChainType() {
        switch (cryptoCurrency.getCryptoCurrencyType()) {
            case BTC:
                blockChainType = "BTC";
                break;
            case ETH:
            case ERC20:
                blockChainType = "ETH";
                break;
            case LTC:
                blockChainType = "LTC";
                break;
            case DASH:
                blockChainType = "DASH";
                break;
            case BCH:
                blockChainType = "BCH";
                break;
            case XLM:
                blockChainType = "XLM";
                break;
            case XRP:
                blockChainType = "XRP";
                break;
            case BNB_BSC:
            case BEP20:
            case BNB_BC:
                blockChainType = "BNB";
                break;
        }
    }

    /**
     * The coin type is looked up from the symbol through the wallet manager, not from
     * getCryptoCurrencyType, and only ETH, ERC20, XRP and XLM create a pending record. The local
     * Transaction shadows the WalletTransaction field.
     */
    private void setTransactionDetails(String txnHash) {
        Transaction transaction = null;
        switch (sendFundsFragment.getWalletManager().getCoinType(cryptoCurrency.getSymbol())) {
            case ETH:
            case ERC20:
            case XRP:
            case XLM:
                transaction = new Transaction();
                transaction.setBlockChainType(getBlockChainType());
                // The timestamp is in whole seconds: 5,432 ms since the epoch becomes "5".
                transaction.setTimeStamp(String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000));
                // The value comes from the on-screen amount text with commas removed, so "1,234.5"
                // becomes "1234.5" before getConvertedValue scales it to the smallest unit; it
                // does not come from transaction.getAmount.
                transaction.setValue(getConvertedValue(sendFundsFragment.getAmountFromInput().trim().replace(",", "")));
                transaction.setToken(getCryptoCurrency().getSymbol());
                transaction.setTo(sendFundsFragment.getToAddressFromInput().trim());
                transaction.setMode(TxnMode.DEBIT);

                transaction.setFrom(getCryptoCurrency().getAddress());
                // Status 0 and the current network id are stored with the hash, and the record
                // goes to PendingTxnManager.
                transaction.setStatus(0);
                transaction.setNetworkID(NetworkProviderUtils.getInstance().getProviderIntValue());
                transaction.setHash(txnHash);


                PendingTxnManager.getInstance().addPendingTransaction(transaction);

                break;
            default:
                break;
        }
    }

    /**
     * If the callback contains "{0}" the hash replaces it; otherwise "tx=hash" is appended after
     * "?" or "&", depending on whether a query already exists. "&fromapp=1&status=0" is then added
     * in both cases. For example, "/pay?id=7" with hash "abc" becomes
     * "/pay?id=7&tx=abc&fromapp=1&status=0".
     */
    private void setTransactionHashForPayee(String hash) {
        if (!CommonUtils.getInstance().isInternetAvailableShowDialog(sendFundsFragment.getActivity())) {
            return;
        }
        sendFundsFragment.showProgressDialog();
        String callback = payeeDetailResponse.getCallback();

        // Computed from the original callback and used only in the append branch.
        String connector = callback.contains("?") ? "&" : "?";

        if (callback.contains("{0}")) {
            callback = callback.replace("{0}", hash);
        } else {
            callback = callback + connector + "tx=" + hash;
        }

        // Both onNext and onError go to the history screen, so the user leaves this screen whether
        // or not the payee accepted the hash.
        sendFundsFragment.getAPIService().getExternalApiService().getImLiveApis().setTransactionHash(callback + "&fromapp=" + 1 + "&status=" + 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<SetTxnHashResponse>() {
                    @Override
                    public void onNext(@NonNull SetTxnHashResponse response) {
                        sendFundsFragment.hideProgressDialog();
                        sendFundsFragment.gotoTransactionHistoryScreen();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        sendFundsFragment.hideProgressDialog();
                        LoggerUtils.d(SendFundsFragment.TAG + "setTransactionHash : Error : " + e.getMessage());
                        sendFundsFragment.gotoTransactionHistoryScreen();
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });

    }

    /**
     * Only the amount and the sending-max flag are cleared; the to-address and the smallest-unit
     * amount keep their values.
     */
    public void setTransactionNull() {
        transaction.setAmount(null);
        transaction.setSendingMax(false);
    }

    /**
     * The whole balance becomes the amount, and the smallest-unit value is the balance times the
     * divisor, truncated; a balance of "0.5" with a divisor of 10^18 gives 500000000000000000.
     * Because sendingMax is set, adjustAmountWithGasFee later lowers it to balance minus fee.
     */
    public void setupTransactionForMaxAmount() {
        transaction.setAmount(cryptoCurrency.getBalance().getBalanceInUpperDenomination());
        transaction.setAmountInLowerDenomination(new BigDecimal(cryptoCurrency.getBalance().getBalanceInUpperDenomination())
                .multiply(new BigDecimal(cryptoCurrency.getBalance().getBigIntDivisorBaseValue())).toBigInteger());
        transaction.setSendingMax(true);

        // The fee is requested only when the address is valid for the coin type and the amount is
        // within the balance; otherwise the transaction is prepared but nothing else happens.
        if (isValidAddress(transaction.getToAddress())) {
            if (transaction.getAmount() != null) {
                if (validateUserEnteredAmount(transaction.getAmount())) {
                    calculateGasFeeCost();
                }
            }
        }
    }

    /**
     * Requires payeeDetailResponse to be set. The payee value is parsed as a base-10 count of the
     * smallest unit and divided down at the balance's decimal scale, rounding down. For example,
     * "1500000000000000000" with 18 decimals gives "1.500000000000000000".
     */
    public void setupTransactionForPayee() {
        if (!TextUtils.isEmpty(payeeDetailResponse.getTo())) {
            transaction.setToAddress(payeeDetailResponse.getTo());
        }
        if (!TextUtils.isEmpty(payeeDetailResponse.getValue())) {
            String hexValue = payeeDetailResponse.getValue();

            BigDecimal cryptoCurrencyDecimals = new BigDecimal(cryptoCurrency.getBalance().getBigIntDivisorBaseValue());
            int scale = cryptoCurrency.getBalance().getDecimals();

            BigDecimal convertedValue = new BigDecimal(hexValue).setScale(scale, RoundingMode.DOWN).divide(cryptoCurrencyDecimals, RoundingMode.DOWN);
            String amount = convertedValue.toPlainString();

            transaction.setAmount(amount);
            // The smallest-unit amount is taken straight from the payee value, so it is exact
            // rather than rebuilt from the rounded display amount.
            transaction.setAmountInLowerDenomination(new BigInteger(payeeDetailResponse.getValue()));
        }

    }

    /**
     * The first branch needs a non-empty, valid amount and a non-empty address. ETH re-uses cached
     * fees when both exist and otherwise fetches them. Inputs that are incomplete for non-ETH
     * coins, or types missing from the switch, fall through to the reset at the end.
     */
    public void validateTransaction() {
        if (!TextUtils.isEmpty(transaction.getAmount()) && CommonUtils.getInstance().isAmountValid(transaction.getAmount()) && !TextUtils.isEmpty(transaction.getToAddress())) {
            switch (cryptoCurrency.getCryptoCurrencyType()) {
                case BTC:
                    // When the BTC address is invalid, the method returns without changing
                    // readiness or the fee display.
                    if (CryptoAddressValidator.getInstance().isValidBitcoinAddress(transaction.getToAddress())) {
                        calculateGasFeeCost();
                    }
                    return;
                case XLM:
                case XRP:
                case LTC:
                case DASH:
                case BCH:

                // XLM, XRP, LTC, DASH, BCH and BNB_BC request a fee with no address check here.
                case BNB_BC:
                    calculateGasFeeCost();
                    return;
                case ETH: {
                    // An ETH address that fails validation is marked not ready straight away.
                    if (!CryptoAddressValidator.getInstance().validEthereumBaseAddress(transaction.getToAddress())) {
                        sendFundsFragment.isReadyToSend(false);
                        return;
                    }
                    if (regularTxnFee == null || fastTxnFee == null) {
                        calculateGasFeeCost();
                    } else {
                        adjustAmountWithGasFee();
                    }
                }
                return;
                case BEP20:
                case ERC20: {

                    if (CryptoAddressValidator.getInstance().validEthereumBaseAddress(transaction.getToAddress())) {
                        calculateGasFeeCost();
                    }
                }
                return;
                case BNB_BSC: {
                    if (CryptoAddressValidator.getInstance().validEthereumBaseAddress(transaction.getToAddress())) {
                        calculateGasFeeCost();
                    }
                }
                return;

            }
        } else {
            // Matched by symbol rather than by type. For ETH with incomplete input, fees are still
            // fetched once so they can be shown, but sending stays disabled.
            if (cryptoCurrency.getSymbol().equals("ETH")) {
                sendFundsFragment.isReadyToSend(false);
                if (regularTxnFee == null || fastTxnFee == null) {
                    calculateGasFeeCost();
                }
                return;
            }
        }
        // Reached for non-ETH incomplete input and for types missing from the switch.
        sendFundsFragment.isReadyToSend(false);
        sendFundsFragment.resetGasFees();
    }

    /**
     * ETH and ERC20 first check the ETH balance, since ERC20 transfers pay their fee in ETH. XRP,
     * XLM, BTC, LTC, DASH, BCH and BNB_BSC go straight to validateScannedContent, and BEP20 and
     * BNB_BC do nothing here.
     */
    public void validateInitialTransaction() {
        switch (cryptoCurrency.getCryptoCurrencyType()) {

            case ETH:
            case ERC20:
                validateETHAvailableAmount();
                break;

            case XRP:
            case XLM:
                validateScannedContent();

                break;

            case BTC:
            case LTC:
            case DASH:
            case BCH:
                validateScannedContent();

                break;


            case BEP20:
                break;
            case BNB_BSC:
                validateScannedContent();
                break;
            case BNB_BC:
                break;
        }
    }

    /**
     * Returns true only when the amount is at most the current balance. More than one "." or ",",
     * empty text, a missing balance display, or an amount above the balance all give false. With a
     * balance of 2.0, "2" compares as 0 and returns true, while "2.1" compares as 1 and returns
     * false.
     */
    public boolean validateUserEnteredAmount(String amount) {
        if (StringUtils.countMatches(amount, ".") > 1 || StringUtils.countMatches(amount, ",") > 1) {
            return false;
        } else {
            if (amount.isEmpty()) {
                sendFundsFragment.removeErrorAmount();
                return false;
            }

            // A lone separator is treated as zero, so it passes whenever a balance exists.
            if (amount.equals(".") || amount.equals(",")) {
                amount = "0.";
            }
            double amountDouble = Double.parseDouble(amount);
            if (!TextUtils.isEmpty(amount) && !Double.isNaN(amountDouble))

            {
                BigDecimal currentBalance = new BigDecimal(cryptoCurrency.getBalance().getBalanceInUpperDenomination());
                Integer compareTo = null;
                // Without a balance display compareTo stays null, and the method ends at the final
                // return false.
                if (cryptoCurrency != null && cryptoCurrency.getBalance() != null && cryptoCurrency.getBalance().getFormatBalanceForDisplay() != null) {
                    compareTo = BigDecimal.valueOf(Double.parseDouble(amount)).compareTo(BigDecimal.valueOf(Double.parseDouble(currentBalance.toPlainString())));
                }

                if (compareTo != null && (compareTo == 0 || compareTo == -1)) {
                    return true;
                } else if (compareTo != null && compareTo == 1) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Does nothing until a from-address exists. Both fees are cleared first, so a call that stops
     * early or fails leaves no stale fee. It then stops when offline, when the amount is null, or
     * when the amount exceeds the balance, before any progress dialog appears.
     */
    public void calculateGasFeeCost() {
        if (transaction.getFromAddress() != null) {
            regularTxnFee = null;
            fastTxnFee = null;

            if (!CommonUtils.getInstance().isInternetAvailableShowDialog(sendFundsFragment.getActivity())) {
                sendFundsFragment.sendInternetUnavailableEvent();
                return;
            }
            if (transaction.getAmount() == null) {
                return;
            }
            if (!validateUserEnteredAmount(transaction.getAmount())) {
                return;
            }
            sendFundsFragment.showProgressDialog();

            cryptoCurrency.calculateGasFeeCost(transaction, new OnCalculateGasFee() {
                @Override
                public void onCalculateSuccess(TransactionFee regularTxnFee, TransactionFee fastTxnFee) {
                    sendFundsFragment.hideProgressDialog();
                    if (regularTxnFee != null) {
                        SendFundsViewModel.this.regularTxnFee = regularTxnFee;
                    }
                    if (fastTxnFee != null) {
                        SendFundsViewModel.this.fastTxnFee = fastTxnFee;
                    }
                    // An ERC20 amount is not reduced, because updateTransaction checks the fee
                    // against the ETH balance; other coins go through adjustAmountWithGasFee,
                    // which may lower the amount.
                    if (cryptoCurrency instanceof ERC20CryptoCurrency) {
                        updateTransaction();
                    } else {
                        adjustAmountWithGasFee();
                    }
                }

                @Override
                public void onCalculateFailure(String error) {
                    // The failure is handed to the fragment, and both fees stay null from the
                    // reset above.
                    sendFundsFragment.onCalculateFeeError(error);
                }
            });
        }
    }

    /**
     * Picks the fee by the toggle, converts the smallest-unit amount back to whole units rounding
     * down, then compares amount plus fee with the balance. If the balance is at or below the fee,
     * the amount becomes "0.0". If the sum equals the balance, the input text is kept. If the sum
     * is over the balance, or sendingMax is set, the amount becomes balance minus fee; otherwise
     * the input text is kept.
     */
    public void adjustAmountWithGasFee() {
        TransactionFee selectedFee = null;
        if (sendFundsFragment.isFastTransactionChecked()) {
            selectedFee = fastTxnFee;
        } else {
            selectedFee = regularTxnFee;
        }
        if (selectedFee == null) {
            sendFundsFragment.isReadyToSend(false);
            return;
        }
        // The fee value is added to an amount in whole units below, so it is used in the same
        // unit.
        BigDecimal fee = new BigDecimal(selectedFee.getTransactionFeeValueForCalculation());
        BigDecimal currentGasAmount = new BigDecimal(transaction.getAmountInLowerDenomination());
        currentGasAmount = currentGasAmount.divide(new BigDecimal(10).pow(cryptoCurrency.getCoinInfo().getDecimals()), cryptoCurrency.getCoinInfo().getDecimals(), RoundingMode.FLOOR);

        BigDecimal balance = new BigDecimal(cryptoCurrency.getBalance().getBalanceInUpperDenomination());
        String amountToBeSend = sendFundsFragment.getAmountFromInput();

        BigDecimal gasAmountToken = currentGasAmount.add(fee);

        int compareTo = gasAmountToken.compareTo(balance);
        // With a balance of 1.0 and a fee of 0.01: an amount of 1.0 makes 1.01, so 0.99 is sent;
        // an amount of 0.5 makes 0.51 and is kept unless sending max; a balance of 0.01 gives
        // "0.0".
        if (balance.compareTo(fee) < 1) {
            amountToBeSend = "0.0";
        } else if (compareTo == 0) {
            amountToBeSend = sendFundsFragment.getAmountFromInput();
        } else if (compareTo > 0 || transaction.isSendingMax()) {
            amountToBeSend = balance.subtract(fee).toPlainString();
        }
        transaction.setAmount(amountToBeSend);
        // The smallest-unit amount is rebuilt from the adjusted text, truncating, and the fragment
        // is refreshed before readiness is decided.
        transaction.setAmountInLowerDenomination(new BigDecimal(amountToBeSend).multiply(new BigDecimal(cryptoCurrency.getBalance().getBigIntDivisorBaseValue())).toBigInteger());
        sendFundsFragment.setCryptoAmount();
        updateTransaction();
    }

    /**
     * Without a coin type or a selected fee the screen is marked not ready. The default case
     * returns without touching readiness.
     */
    public void updateTransaction() {
        TransactionFee selectedFee = null;
        if (sendFundsFragment.isFastTransactionChecked()) {
            selectedFee = fastTxnFee;
        } else {
            selectedFee = regularTxnFee;
        }

        CryptoCurrencyType cryptoCurrencyType = cryptoCurrency.getCryptoCurrencyType();

        if (cryptoCurrencyType != null && selectedFee != null) {
            boolean isReadyToSend = true;
            String selectedFeeString = "";
            switch (cryptoCurrencyType) {
                case XLM:
                case XRP:
                case BTC:
                case LTC:
                case DASH:
                case BCH:
                case ETH:
                case BNB_BSC:
                case BNB_BC:
                    // Native coins pay the fee in their own symbol, so amount plus fee must fit
                    // the balance; for example, 0.5 plus a fee of "0.00021" is checked as 0.50021.
                    selectedFeeString = getTransactionFeeWithHigherPrecision(selectedFee);
                    sendFundsFragment.setFeeCrypto(String.format("%1$s %2$s", selectedFeeString, cryptoCurrency.getCoinInfo().getSymbol()));
                    sendFundsFragment.setTransactionFeePlaceholder(cryptoCurrency.getCoinInfo().getSymbol(), selectedFeeString);

                    if (CommonUtils.getInstance().isAmountValid(transaction.getAmount())) {
                        BigDecimal amount = new BigDecimal(transaction.getAmount());
                        amount = amount.add(new BigDecimal(selectedFeeString));
                        if (!cryptoCurrency.getBalance().hasEnoughBalance(amount.toPlainString())) {
                            sendFundsFragment.primaryAlertDialog.dismiss();
                            sendFundsFragment.isReadyToSend(false);
                            sendFundsFragment.showInsufficientBalancePopup();
                            return;
                        }
                    } else {
                        // An invalid amount returns here and leaves the previous ready state in
                        // place.
                        return;
                    }
                    isReadyToSend = CommonUtils.getInstance().isAmountValid(transaction.getAmount()) && !TextUtils.isEmpty(transaction.getToAddress());
                    break;

                case ERC20:
                    selectedFeeString = getTransactionFeeWithHigherPrecision(selectedFee);
                    // The ERC20 fee is shown in ETH and must be covered by the ETH balance, while
                    // the token balance separately has to cover the amount.
                    sendFundsFragment.setFeeCrypto(String.format("%1$s %2$s", selectedFeeString, "ETH"));
                    sendFundsFragment.setTransactionFeePlaceholder("ETH", selectedFeeString);


                    if (!CryptoCurrencyHelper.getInstance().getETH().getBalance().hasEnoughBalance(selectedFeeString)) {
                        sendFundsFragment.primaryAlertDialog.dismiss();
                        sendFundsFragment.isReadyToSend(false);
                        sendFundsFragment.showInsufficientETHPopup();
                        return;
                    }
                    isReadyToSend = CommonUtils.getInstance().isAmountValid(transaction.getAmount()) && !TextUtils.isEmpty(transaction.getToAddress()) && CryptoCurrencyHelper.getInstance().getCryptoCurrency(cryptoCurrency.getSymbol()).getBalance().hasEnoughBalance(transaction.getAmount());
                    break;

                case BEP20: {
                    // BEP20 fees are shown in BNB and checked against the BNB smart chain balance,
                    // and the token is looked up by both symbol and type.
                    selectedFeeString = getTransactionFeeWithHigherPrecision(selectedFee);
                    sendFundsFragment.setFeeCrypto(String.format("%1$s %2$s", selectedFeeString, "BNB"));
                    sendFundsFragment.setTransactionFeePlaceholder("BNB", selectedFeeString);

                    if (!CryptoCurrencyHelper.getInstance().getBNBSmartChain().getBalance().hasEnoughBalance(selectedFeeString)) {
                        sendFundsFragment.primaryAlertDialog.dismiss();
                        sendFundsFragment.isReadyToSend(false);
                        sendFundsFragment.showInsufficientBalancePopup();
                        return;
                    }
                    isReadyToSend = CommonUtils.getInstance().isAmountValid(transaction.getAmount()) && !TextUtils.isEmpty(transaction.getToAddress()) && CryptoCurrencyHelper.getInstance().getCryptoCurrency(cryptoCurrency.getSymbol(), cryptoCurrency.getCryptoCurrencyType()).getBalance().hasEnoughBalance(transaction.getAmount());
                    break;


                }

                default:
                    return;
            }

            sendFundsFragment.isReadyToSend(isReadyToSend);
        } else {
            sendFundsFragment.isReadyToSend(false);
        }
    }

    /**
     * Starts at the decimal places from remote config and widens the scale one place at a time, up
     * to 18. For example, a fee of 0.000021 with 4 configured places is zero at 4 and "0.00002" at
     * 5. A zero fee, a fee below 18 places, or a configured value above 18 falls back to
     * ExtensionUtils.emptyString().
     */
    private String getTransactionFeeWithHigherPrecision(TransactionFee fee) {
        int cryptoDecimalPlaces = Long.valueOf(FirebaseRemoteConfigService.getInstance().getDecimalPlacesCryptoCurrency()).intValue();

        BigDecimal feeValue = new BigDecimal(fee.getTransactionFeeValueForCalculation());
        int i = cryptoDecimalPlaces;
        // Use the first precision (up to 18 places) at which the fee is not rounded down to zero
        while (i <= 18) {
            if (!feeValue.setScale(i, BigDecimal.ROUND_DOWN).equals(BigDecimal.valueOf(0).setScale(i, BigDecimal.ROUND_DOWN))) {
                return feeValue.setScale(i, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
            }
            i++;
        }

        return ExtensionUtils.emptyString();
    }

    /**
     * The amount must be plain BigDecimal text. The smallest-unit value is truncated, so
     * "0.1234567" with a divisor of 10^6 gives 123456. sendingMax is cleared so a later fee
     * adjustment does not force balance minus fee.
     */
    public void setTransactionFromUserInput(String amount) {
        BigDecimal decimals = new BigDecimal(cryptoCurrency.getBalance().getBigIntDivisorBaseValue());
        BigInteger amountInLowerDenomination = new BigDecimal(amount).multiply(decimals).toBigInteger();

        transaction.setAmount(amount);
        transaction.setAmountInLowerDenomination(amountInLowerDenomination);
        transaction.setSendingMax(false);
    }

    /**
     * This is a substring test that ignores case, so any scanned text containing "url" anywhere
     * counts as payee content.
     */
    private boolean isScannedDataContainsURL() {
        return scannedContent != null && scannedContent.toLowerCase().contains("url");
    }

    private void validateETHAvailableAmount() {
        // A zero ETH balance blocks with the popup unless the scan is payee content, which then
        // continues to validateScannedContent.
        if (isETHBalanceZero() && !isScannedDataContainsURL()) {
            sendFundsFragment.showInsufficientETHPopup();
        } else {
            validateScannedContent();
        }
    }

    /**
     * Gives false whenever the ETH currency, its balance or its display text is missing, or the
     * text equals the remote-config placeholder; only text that parses to exactly 0 gives true.
     */
    private boolean isETHBalanceZero() {
        return CryptoCurrencyHelper.getInstance().getETH() != null
                && CryptoCurrencyHelper.getInstance().getETH().getBalance() != null
                && CryptoCurrencyHelper.getInstance().getETH().getBalance().getFormatBalanceForDisplay() != null
                && !CryptoCurrencyHelper.getInstance().getETH().getBalance().getFormatBalanceForDisplay().equalsIgnoreCase(FirebaseRemoteConfigService.getInstance().getPlaceholderCurrency())
                && Double.parseDouble(CryptoCurrencyHelper.getInstance().getETH().getBalance().getFormatBalanceForDisplay()) == 0;
    }

    /**
     * Routes payee content to the payee lookup and any other scan to extractAddress; only when
     * there is no scan does it validate the transaction directly.
     */
    private void validateScannedContent() {
        if (isScannedDataContainsURL()) {
            initSendFundsForPayee();
        } else {
            if (scannedContent != null) {
                extractAddress(scannedContent);
            } else {
                validateTransaction();
            }
        }
    }

    /**
     * Compares the smallest-unit amount only; the fee is not included.
     */
    public boolean hasSufficientBalance() {
        return cryptoCurrency.getBalance().hasEnoughBalance(transaction.getAmountInLowerDenomination());
    }

    /**
     * Returns false when the address or the coin type is null instead of passing them on.
     */
    public boolean isValidAddress(String toAddress) {
        if (toAddress != null && cryptoCurrency.getCryptoCurrencyType() != null) {
            return CommonUtils.getInstance().isValidAddress(toAddress, cryptoCurrency.getCryptoCurrencyType());
        }
        return false;
    }

    /**
     * Handles URI-style scans such as "bitcoin:ADDR?amount=0.5". Every type except BCH keeps only
     * the part after the first colon, while BCH keeps the whole string with its prefix. An invalid
     * address gives a toast only when a colon was present. setData runs in every case so the
     * fragment shows what was extracted.
     */
    public void extractAddress(String address) {
        if (address.contains(":")) {
            if (!cryptoCurrency.getCryptoCurrencyType().equals(CryptoCurrencyType.BCH)) {
                address = address.split(":")[1];
            }
            if (!address.contains("amount")) {
                if (isValidAddress(address)) {
                    transaction.setToAddress(address);
                } else {
                    sendFundsFragment.showToast(sendFundsFragment.getString(R.string.invalid_qr_code));
                }
            } else {
                setAddressAndAmount(address);
            }
        } else {
            if (!address.contains("amount")) {
                if (isValidAddress(address)) {
                    transaction.setToAddress(address);
                }
            } else {
                setAddressAndAmount(address);
            }
        }
        sendFundsFragment.setData();
    }

    /**
     * Splits on the literal "?amount=". The amount is applied only when there are exactly two
     * parts and the amount is valid, and its smallest-unit value is truncated. sendingMax is not
     * changed here.
     */
    private void setAddressAndAmount(String address) {
        String[] components = address.split("\\?amount=");
        if (isValidAddress(components[0])) {
            transaction.setToAddress(components[0]);

            if (components.length == 2) {
                if (CommonUtils.getInstance().isAmountValid(components[1])) {
                    transaction.setAmountInLowerDenomination(new BigDecimal(components[1]).multiply(new BigDecimal(cryptoCurrency.getBalance().getBigIntDivisorBaseValue())).toBigInteger());
                    transaction.setAmount(components[1]);
                }
            }
        } else {
            sendFundsFragment.showToast(sendFundsFragment.getString(R.string.invalid_qr_code));
        }
    }


    /**
     * The power of ten is built as a double, so BigDecimal.valueOf adds a fraction digit; "1.5"
     * with 6 decimals gives "1500000.00".
     */
    private String getConvertedValue(String value) {
        return new BigDecimal(value).multiply(BigDecimal.valueOf(Math.pow(10, cryptoCurrency.getCoinInfo().getDecimals()))).toPlainString();
    }

    /**
     * A successful balance lookup means the destination account exists, so a PAYMENT is sent. Only
     * the not-found error type checked below leads to the new-account flow; other errors just hide
     * the progress dialog. Both callbacks return early when onDestroy has already run.
     */
    public void validateXLMDestinationAddress(String address) {
        sendFundsFragment.showProgressDialog();

        XLMCryptoCurrencyHelper.getInstance().refreshBalance(address, new ResponseCallback<StellarBalanceResponse>() {
            @Override
            public void onSuccess(StellarBalanceResponse result) {
                if (sendFundsFragment == null) {
                    return;
                }
                sendFundsFragment.hideProgressDialog();
                transaction.setOperationType(Stellar.SigningInput.OperationType.PAYMENT);
                sendFundsFragment.sendTransaction();
            }

            @Override
            public void onError(Throwable error) {
                if (sendFundsFragment == null) {
                    return;
                }
                sendFundsFragment.hideProgressDialog();
                NetworkError networkError = new NetworkError(error);
                // code: 404
                if (networkError.isNotFound() && networkError.getErrorType().equalsIgnoreCase("https://stellar.org/horizon-errors/not_found")) {
                    // show alert for new account
                    handleTxnForNewStellarRippleAddress();
                }
            }
        });
    }

    /**
     * The thresholds are 1 for XLM and 20 for XRP. Below them the dialog gets a null positive
     * label, leaving only cancel, while at or above them a send option is offered. Only the XLM
     * branch switches the operation to CREATE_ACCOUNT. The amount is parsed as a float, so "0.5"
     * XLM gets the cancel-only dialog, and other coin types show nothing.
     */
    private void handleTxnForNewStellarRippleAddress() {
        if (cryptoCurrency.getCryptoCurrencyType() == CryptoCurrencyType.XLM && Float.parseFloat(transaction.getAmount()) < 1.0f) {
            sendFundsFragment.showConfirmationDialogForStellarRipple(
                    null,
                    sendFundsFragment.getString(R.string.cancel_smallcaps),
                    sendFundsFragment.getString(R.string.msg_for_stellar_new_account_for_amount_less_then_one)
            );
        } else if (cryptoCurrency.getCryptoCurrencyType() == CryptoCurrencyType.XLM && Float.parseFloat(transaction.getAmount()) >= 1.0f) {
            transaction.setOperationType(Stellar.SigningInput.OperationType.CREATE_ACCOUNT);
            sendFundsFragment.showConfirmationDialogForStellarRipple(
                    sendFundsFragment.getString(R.string.send),
                    sendFundsFragment.getString(R.string.cancel_smallcaps),
                    sendFundsFragment.getString(R.string.msg_for_stellar_new_account_for_amount_greater_then_one)
            );
        } else if (cryptoCurrency.getCryptoCurrencyType() == CryptoCurrencyType.XRP && Float.parseFloat(transaction.getAmount()) >= 20f) {
            sendFundsFragment.showConfirmationDialogForStellarRipple(
                    sendFundsFragment.getString(R.string.send),
                    sendFundsFragment.getString(R.string.cancel_smallcaps),
                    sendFundsFragment.getString(R.string.msg_for_ripple_new_account_for_amount_greater_then_twenty)
            );
        } else if (cryptoCurrency.getCryptoCurrencyType() == CryptoCurrencyType.XRP && Float.parseFloat(transaction.getAmount()) < 20f) {
            sendFundsFragment.showConfirmationDialogForStellarRipple(
                    null,
                    sendFundsFragment.getString(R.string.cancel_smallcaps),
                    sendFundsFragment.getString(R.string.msg_for_ripple_new_account_for_amount_less_then_twenty)
            );
        }
    }

    /**
     * On success, an error code equal to RIPPLE_ACCOUNT_NOT_FOUND_ERROR_CODE leads to the
     * new-account flow, and any other result sends. A network error only hides the progress
     * dialog, and nothing is sent.
     */
    public void validateXRPDestinationAddress(String address) {
        sendFundsFragment.showProgressDialog();

        XRPCryptoCurrencyHelper.getInstance().refreshBalance(address, new ResponseCallback<RippleBalanceResponse>() {
            @Override
            public void onSuccess(RippleBalanceResponse result) {
                if (sendFundsFragment == null) {
                    return;
                }
                sendFundsFragment.hideProgressDialog();
                if (result.getResult() != null && (result.getResult().getErrorCode() == AppConstants.RIPPLE_ACCOUNT_NOT_FOUND_ERROR_CODE)) {
                    handleTxnForNewStellarRippleAddress();
                } else {
                    sendFundsFragment.sendTransaction();
                }
            }

            @Override
            public void onError(Throwable error) {
                if (sendFundsFragment == null) {
                    return;
                }
                sendFundsFragment.hideProgressDialog();
            }
        });
    }

}
