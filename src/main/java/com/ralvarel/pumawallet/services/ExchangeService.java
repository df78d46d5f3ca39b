/*
 * Runs a crypto-to-crypto exchange flow from one lazily created singleton that holds the selected
 * pair in exchangeData. It loads the currencies the exchange backend supports and builds the from
 * and to selection maps from the wallet's currencies. Backend calls run on the io scheduler and
 * deliver on the Android main thread, where they update exchangeData and push it through
 * exchangeData$. A guaranteed-rate quote starts a countdown timer that re-fetches the quote when
 * it ends. prepareForExchange posts the quote to get a pay-in address and fee estimate, then
 * exchange sends the funds and records a pending debit. newExchange or updatePair must run before
 * the other public methods, since nearly all of them dereference exchangeData.
 */
package com.ralvarel.pumawallet.services;

import android.text.TextUtils;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.BuildConfig;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.di.modules.ModuleInjector;
import com.ralvarel.pumawallet.enums.AppFlavors;
import com.ralvarel.pumawallet.enums.TxnMode;
import com.ralvarel.pumawallet.models.Callback;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.api.StringGenericHttpResponse;
import com.ralvarel.pumawallet.models.exchange.ExchangeCurrencyResponse;
import com.ralvarel.pumawallet.models.exchange.ExchangeData;
import com.ralvarel.pumawallet.models.exchange.ExchangeRateRequest;
import com.ralvarel.pumawallet.models.exchange.ExchangeRateResponse;
import com.ralvarel.pumawallet.models.exchange.transaction.ExchangeCreateTransactionResponse;
import com.ralvarel.pumawallet.models.exchange.transaction.ExchangeTransactionRequest;
import com.ralvarel.pumawallet.models.transactions.Transaction;
import com.ralvarel.pumawallet.services.transactions.PendingTxnManager;
import com.ralvarel.pumawallet.services.wallet.enums.CryptoCurrencyType;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.helpers.WalletManagerHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnCalculateGasFee;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnSendTransactionListener;
import com.ralvarel.pumawallet.services.wallet.interfaces.TransactionFee;
import com.ralvarel.pumawallet.services.wallet.managers.CryptoCurrencyManager;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;
import com.ralvarel.pumawallet.services.wallet.models.WalletTransaction;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * apiService, walletManager and mainApplication are used here but not declared in this class, so
 * they are inherited from ModuleInjector.
 */
public class ExchangeService extends ModuleInjector {
    /**
     * Created on first call to getInstance and never replaced after that.
     */
    private static ExchangeService instance;
    /**
     * Null until newExchange runs, replaced wholesale by updatePair and set back to null by
     * onDestroy. Several async callbacks check it for null because onDestroy may run before a
     * response arrives.
     */
    private ExchangeData exchangeData;
    /**
     * Holds the one running quote countdown. It is disposed before every restart, and also in
     * newExchange, updatePair and onDestroy, so two timers never tick at once.
     */
    private Disposable timerDisposable;
    /**
     * Keyed by currency symbol and replaced by the backend's map when it arrives, which is why it
     * is not final. isValidFromCurrency and isValidToCurrency look symbols up here, so both
     * selection maps stay empty until it is filled.
     */
    private SortedMap<String, CryptoCoinInfo> exchangeSupportedCurrencies = new TreeMap<>();
    /**
     * Rebuilt in place rather than reassigned, so references handed out by getFromCurrencies stay
     * current. toCurrencies is a superset built on top of this map.
     */
    private final SortedMap<String, CryptoCurrency> fromCurrencies = new TreeMap<>();
    private final SortedMap<String, CryptoCurrency> toCurrencies = new TreeMap<>();
    /**
     * A BehaviorRelay replays its latest value to each new subscriber. This one is fed only from
     * the minimum-amount request, both when it succeeds and when it fails.
     */
    private final BehaviorRelay<ExchangeData> exchangeData$ = BehaviorRelay.create();
    /**
     * Filled by prepareForExchange. Its destination becomes the backend's pay-in address, and
     * calculateGasFees, exchange and updatePendingTransactions all read it.
     */
    private WalletTransaction transaction;
    /**
     * Written by both the display estimate and the real estimate. exchange picks either this fee
     * or fastTransactionFee according to the remote-config fast flag.
     */
    private TransactionFee regularTransactionFee;
    private TransactionFee fastTransactionFee;
    /**
     * Quote token that was last posted to the backend. prepareForExchange skips the post when the
     * current quote still carries this token. It is set back to null on every failed preparation.
     */
    private String lastUsedQuoteToken;

    /**
     * Private so that getInstance is the only way to obtain the service.
     */
    private ExchangeService() {
    }

    // region PRIVATE METHODS
    // ________________________________________________________________________________________
    private void calculateGasFees(Callback callback) {
        // Estimates fees for the real prepared transaction, whose destination is already the
        // pay-in address. A null fee from the wallet keeps the value stored earlier, which may
        // come from the display estimate. Failure is logged and reported through callback.onError.
        exchangeData.getFromToken().calculateGasFeeCost(transaction, new OnCalculateGasFee() {
            @Override
            public void onCalculateFailure(String message) {
                LoggerUtils.e(message);
                callback.onError();
            }

            @Override
            public void onCalculateSuccess(TransactionFee regularTxFee, TransactionFee fastTxFee) {
                if (regularTxFee != null)
                    regularTransactionFee = regularTxFee;

                if (fastTxFee != null)
                    fastTransactionFee = fastTxFee;

                callback.onSuccess();
            }
        });
    }

    /**
     * Estimates the gas fee for display before a real transaction exists, using a throwaway
     * transaction. The amount is the minimum when the balance covers it, half the balance when it
     * does not, and the full balance when no minimum is known. For example, a balance of 0.4
     * against a minimum of 1 gives 0.4 - 0.2 = 0.2. On success it writes a gas-fee string such as
     * "0.001 ETH" and recomputes the balance shown before the exchange.
     */
    private void dummyGasFeeEstimationForDisplay() {
        WalletTransaction transaction = new WalletTransaction();
        String value;

        if (!TextUtils.isEmpty(exchangeData.getMinExchangeAmount())) {
            if (exchangeData.getFromToken().getBalance().hasEnoughBalance(exchangeData.getMinExchangeAmount())) {
                value = exchangeData.getMinExchangeAmount();
            } else {
                double balance = Double.parseDouble(exchangeData.getFromToken().getBalance().getBalanceForDisplay(false));
                // Subtracting 50% leaves half the balance. Appending "" turns the double into its
                // Java string form, which BigDecimal can parse on the next lines.
                value = balance - (balance * 50) / 100 + "";
            }
        } else {
            value = exchangeData.getFromToken().getBalance().getBalanceForDisplay(false);
        }


        transaction.setAmount(value);
        // Converts to the smallest unit by multiplying by the balance's divisor base value, and
        // toBigInteger drops any fraction. For example, 0.2 with a divisor of 100000000 gives
        // 20000000.
        transaction.setAmountInLowerDenomination(new BigDecimal(value).multiply(new BigDecimal(exchangeData.getFromToken().getBalance().getBigIntDivisorBaseValue())).toBigInteger());
        transaction.setFromAddress(exchangeData.getFromToken().getAddress());
        // The estimate sends to the wallet's own address, because no pay-in address is known at
        // this stage.
        transaction.setToAddress(exchangeData.getFromToken().getAddress());
        // Uses the same fast flag that exchange later reads, so the estimate matches the fee tier
        // that will be sent.
        transaction.setFast(WalletManagerHelper.getInstance().getRemoteConfigManager().getIsFastExchangeTransaction());

        exchangeData.getFromToken().calculateGasFeeCost(transaction, new OnCalculateGasFee() {
            @Override
            public void onCalculateFailure(String message) {
                LoggerUtils.e(message);
            }

            @Override
            public void onCalculateSuccess(TransactionFee regularTxFee, TransactionFee fastTxFee) {
                // onDestroy may have cleared the state while the estimate was running. In that
                // case the result is dropped.
                if (exchangeData == null)
                    return;

                if (regularTxFee != null)
                    regularTransactionFee = regularTxFee;

                if (fastTxFee != null)
                    fastTransactionFee = fastTxFee;

                // Reads the field rather than the callback argument, so a null fast fee from this
                // call falls back to the previously stored one.
                if (WalletManagerHelper.getInstance().getRemoteConfigManager().getIsFastExchangeTransaction()) {
                    exchangeData.setGasFee(fastTransactionFee.getTransactionFeeValue(false) + " " + exchangeData.getFromToken().getSymbol());
                    getBalanceBeforeExchange(fastTransactionFee.getTransactionFeeValue(false));
                } else {
                    exchangeData.setGasFee(regularTransactionFee.getTransactionFeeValue(false) + " " + exchangeData.getFromToken().getSymbol());
                    getBalanceBeforeExchange(regularTransactionFee.getTransactionFeeValue(false));
                }
            }
        });
    }

    private void fetchExchangeData() {
        // A balance display of "--" is treated as not loaded. The pair is then reset and the
        // selection lists rebuilt instead of asking for limits. This branch does nothing at all
        // when no base activity is present.
        if ((exchangeData.getFromToken().getBalance().getBalanceForDisplay(false).equalsIgnoreCase("--"))) {
            if (mainApplication.getBaseActivity() != null) {
                mainApplication.getBaseActivity().hideProgressDialog();
                mainApplication.getBaseActivity().showToast(mainApplication.getBaseActivity().getString(R.string.something_went_wrong));
                exchangeData.resetExchangeData();
                fromCurrencies.clear();
                toCurrencies.clear();
                setFromCurrencies();
                setToCurrencies();
            }
        } else {
            // Both limit requests are sent without waiting for each other. Only the minimum
            // request emits on exchangeData$ and starts the display estimate.
            getMinimumExchangeAmount();
            getMaximumExchangeAmount();
        }
    }

    private void getExchangeSupportedTokens() {
        // Errors are only logged, so the selection maps keep whatever they held before.
        apiService.getWalletCoreService()
                .getExchangeApis().getExchangeCurrencies(WalletManagerHelper.getInstance().getRemoteConfigManager().getExchangeUrl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ExchangeCurrencyResponse>() {
                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        LoggerUtils.d(e.getMessage());
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull ExchangeCurrencyResponse response) {
                        // An empty or missing list, or a service already torn down by onDestroy,
                        // leaves the stored set and the maps untouched.
                        if (response != null && response.getData() != null && !response.getData().isEmpty() && exchangeData != null) {
                            // Replaces the set instead of merging into it. put only adds entries,
                            // so any stale entries left from a previous call remain in the maps.
                            exchangeSupportedCurrencies = (SortedMap) response.getData();
                            setFromCurrencies();
                            setToCurrencies();
                        }
                    }
                });
    }

    /**
     * A coin that is not ERC20 pays its fee from the same balance, so the fee is subtracted and
     * the symbol appended. For ERC20 tokens, or when the balance cannot cover value, the full
     * balance is shown. It is called with "0" once the minimum arrives and with the estimated fee
     * after the display estimate.
     */
    private void getBalanceBeforeExchange(String value) {
        if (!CryptoCurrencyHelper.getInstance().isErc20(exchangeData.getFromToken().getSymbol()) && exchangeData.getFromToken().getBalance().hasEnoughBalance(value)) {
            exchangeData.setFromBalanceBeforeExchange(exchangeData.getFromToken().getBalance().balanceAfterSubtractAmount(value) + " " + exchangeData.getFromToken().getSymbol());
        } else {
            exchangeData.setFromBalanceBeforeExchange(exchangeData.getFromToken().getBalance().getBalanceForDisplay(true));
        }
    }

    private String getConvertedValue(String value, CryptoCurrencyType cryptoCurrencyType) {
        // toPlainString keeps the result free of exponent notation.
        return new BigDecimal(value).multiply(walletManager.getCurrencyBigDecimalMultiplicand(cryptoCurrencyType)).toPlainString();
    }

    private void getMaximumExchangeAmount() {
        // The maximum is only stored, without emitting on exchangeData$. Observers learn of it
        // through the shared ExchangeData object or the next emission.
        apiService.getWalletCoreService()
                .getExchangeApis().getMaximumExchangeAmount(WalletManagerHelper.getInstance().getRemoteConfigManager().getExchangeUrl(), exchangeData.getPair())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<StringGenericHttpResponse>() {
                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        LoggerUtils.d(e.getMessage());
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull StringGenericHttpResponse response) {
                        if (response.getData() != null && exchangeData != null) {
                            exchangeData.setMaxExchangeAmount(response.getData());
                        }
                    }
                });
    }

    private void getMinimumExchangeAmount() {
        apiService.getWalletCoreService()
                .getExchangeApis().getMinimumExchangeAmount(WalletManagerHelper.getInstance().getRemoteConfigManager().getExchangeUrl(), exchangeData.getPair())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<StringGenericHttpResponse>() {
                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        LoggerUtils.d(e.getMessage());
                        // Emits even on failure, so subscribers still receive the pair, just
                        // without a minimum.
                        exchangeData$.accept(exchangeData);
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull StringGenericHttpResponse response) {
                        if (response.getData() != null && exchangeData != null) {
                            exchangeData.setMinExchangeAmount(response.getData());
                            // Resets the shown balance to the balance minus a zero fee until the
                            // display estimate replaces it.
                            getBalanceBeforeExchange("0");
                            exchangeData$.accept(exchangeData);
                            // Runs after the minimum is stored, because the estimate chooses its
                            // amount from that minimum.
                            dummyGasFeeEstimationForDisplay();
                        }
                    }
                });
    }

    private boolean isValidFromCurrency(CryptoCurrency cryptoCurrency) {
        String currencySymbol = cryptoCurrency.getSymbol();
        // The null check comes before containsKey, because a TreeMap with natural ordering throws
        // on a null key. BNB_BSC and BEP20 currencies are never offered as a source.
        return currencySymbol != null
                && cryptoCurrency.getCryptoCurrencyType() != CryptoCurrencyType.BNB_BSC
                && cryptoCurrency.getCryptoCurrencyType() != CryptoCurrencyType.BEP20
                && exchangeSupportedCurrencies.containsKey(currencySymbol);
    }

    private boolean isValidToCurrency(CryptoCurrency cryptoCurrency) {
        String currencySymbol = cryptoCurrency.getSymbol();
        // This rule differs from the source rule. It excludes by the symbol "BNB" rather than by
        // the BNB_BSC type, and it excludes BEP20 in the same way.
        return currencySymbol != null
                && !currencySymbol.equals("BNB")
                && cryptoCurrency.getCryptoCurrencyType() != CryptoCurrencyType.BEP20
                && exchangeSupportedCurrencies.containsKey(currencySymbol);
    }

    private boolean quoteTokenExpiredOrExpiring() {
        // True only when a quote exists and 10 or fewer seconds remain. This is the same threshold
        // the timer uses to raise the refreshing flag.
        return exchangeData.getExchangeRate() != null && exchangeData.getRemainingTimeInSeconds() <= 10;
    }

    /**
     * Automatic refresh at the end of the countdown. It quotes getAmount, the committed amount,
     * whereas getGuaranteedExchangeRate quotes getNewAmount. Only a successful refresh starts a
     * new timer.
     */
    private void refreshGuaranteedExchangeRate() {
        exchangeData.setIsRefreshingRates(true);
        LoggerUtils.d("Refreshing guaranteed exchange rates/quoteToken");
        apiService.getWalletCoreService()
                .getExchangeApis()
                .getExchangeRate(WalletManagerHelper.getInstance().getRemoteConfigManager().getExchangeUrl(),
                        new ExchangeRateRequest(exchangeData.getFromToken().getSymbol(), exchangeData.getToToken().getSymbol(), exchangeData.getFromToken().getCoinInfo().getAmount()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ExchangeRateResponse>() {
                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        LoggerUtils.d("Exchange rates/quoteToken refreshing failed");
                        LoggerUtils.d(e.getMessage());
                        // On failure only the flag is cleared and no timer is started. This is the
                        // situation the public methods detect and handle by asking for the refresh
                        // again.
                        exchangeData.setIsRefreshingRates(false);
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull ExchangeRateResponse response) {
                        if (response.getData() != null && exchangeData != null) {
                            LoggerUtils.d("Successfully refreshed guaranteed exchange rates/quoteToken");
                            LoggerUtils.d("QuoteToken: " + response.getData().getQuoteToken());
                            exchangeData.setExchangeRate(response.getData());
                            exchangeData.updateExchangeValidityStatus();
                            exchangeData.setIsRefreshingRates(false);
                            // validTill is passed on as an epoch-millisecond string, which
                            // startTimer parses.
                            startTimer(response.getData().getValidTill());
                        } else {
                            LoggerUtils.d("Exchange rates/quoteToken refreshing failed. The response is empty");
                            exchangeData.setIsRefreshingRates(false);
                        }
                    }
                });
    }

    private void setFromCurrencies() {
        for (Map.Entry<String, CryptoCurrency> currencyMap : CryptoCurrencyManager.getInstance().getCryptoCurrencies().entrySet()) {
            // Skips the current destination token while it adds entries, then removes both
            // selected tokens by key below.
            if (isValidFromCurrency(currencyMap.getValue()) && !currencyMap.getValue().equals(exchangeData.getToToken())) {
                fromCurrencies.put(currencyMap.getKey(), currencyMap.getValue());
            }
        }

        // A token named "Binance Chain" is keyed as "BNB_BC" rather than by its symbol. Removal
        // works by key, so it only takes effect where the map keys match these values.
        String fromTokenSymbol = exchangeData.getFromToken().getName().equals("Binance Chain") ? "BNB_BC" : exchangeData.getFromToken().getSymbol();
        String toTokenSymbol = !exchangeData.getToToken().getName().equals("Binance Chain") ? exchangeData.getToToken().getSymbol() : "BNB_BC";
        fromCurrencies.remove(fromTokenSymbol);
        fromCurrencies.remove(toTokenSymbol);
    }

    /**
     * Must run after setFromCurrencies, because it copies that map. Every caller in this class
     * calls the two in that order.
     */
    private void setToCurrencies() {
        for (Map.Entry<String, CryptoCurrency> currencyMap : CryptoCurrencyManager.getInstance().getSupportedErc20Tokens().entrySet()) {
            if (isValidToCurrency(currencyMap.getValue()) && !currencyMap.getValue().equals(exchangeData.getFromToken())) {
                toCurrencies.put(currencyMap.getKey(), currencyMap.getValue());
            }
        }

        String fromTokenSymbol = exchangeData.getFromToken().getName().equals("Binance Chain") ? "BNB_BC" : exchangeData.getFromToken().getSymbol();
        String toTokenSymbol = !exchangeData.getToToken().getName().equals("Binance Chain") ? exchangeData.getToToken().getSymbol() : "BNB_BC";
        // The merged map holds the ERC20 destinations plus every valid source. Both selected
        // tokens are removed again, because ERC20 entries added above may include them.
        toCurrencies.putAll(fromCurrencies);
        toCurrencies.remove(fromTokenSymbol);
        toCurrencies.remove(toTokenSymbol);
    }

    private void startTimer(String timestamp) {
        if (timerDisposable != null && !timerDisposable.isDisposed())
            timerDisposable.dispose();

        // Seconds from now until the quote ends, truncated. For example, a validTill 45500 ms in
        // the future gives 45.
        int timeoutInSeconds = (int) ((Long.parseLong(timestamp) - System.currentTimeMillis()) / 1000);
        exchangeData.setTotalTimerTimeInSeconds(timeoutInSeconds);

        // interval emits 0, 1, 2 and so on, one per second, with the first tick after one second.
        // Each tick records its index as progress and raises the refreshing flag once 10 or fewer
        // seconds remain.
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(i -> {
                    exchangeData.setTimerProgressInSeconds(i.intValue());
                    if (exchangeData.getRemainingTimeInSeconds() <= 10)
                        exchangeData.setIsRefreshingRates(true);
                })
                .takeUntil(aLong -> aLong.intValue() == exchangeData.getTotalTimerTimeInSeconds().intValue())
                .doOnComplete(() -> {
                    refreshGuaranteedExchangeRate();
                    if (timerDisposable != null && !timerDisposable.isDisposed())
                        timerDisposable.dispose();
                })
                .subscribe();
    }

    private void updatePendingTransactions(String txHash) {
        // Records the sent exchange as a pending debit with status 0. The timestamp is in seconds
        // (milliseconds divided by 1000), the value is in the currency's converted unit, and the
        // destination is the pay-in address.
        Transaction transaction = new Transaction();
        transaction.setBlockChainType(exchangeData.getFromToken().getSymbol());
        transaction.setTimeStamp(String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000));
        transaction.setValue(getConvertedValue(exchangeData.getFromToken().getCoinInfo().getAmount().trim(), exchangeData.getFromToken().getCryptoCurrencyType()));
        transaction.setToken(exchangeData.getFromToken().getSymbol());
        transaction.setTo(this.transaction.getToAddress());
        transaction.setFrom(walletManager.getCurrencyAddress(exchangeData.getFromToken().getCryptoCurrencyType()));
        transaction.setStatus(0);
        transaction.setMode(TxnMode.DEBIT);
        transaction.setNetworkID(NetworkProviderUtils.getInstance().getProviderIntValue());
        transaction.setHash(txHash);
        PendingTxnManager.getInstance().addPendingTransaction(transaction);
    }

    // ________________________________________________________________________________________
    // endregion

    // region PUBLIC METHODS
    // ________________________________________________________________________________________
    public void exchange(ResponseCallback<Boolean> callback) {
        // Needs a successful prepareForExchange first, which sets the destination and the fees.
        // Success is reported as true only when a non-empty hash comes back, and only then is a
        // pending transaction recorded. Failures are passed as false through onSuccess, never
        // through an error path. The processing flag is cleared in every branch, including when
        // send throws synchronously.
        try {
            exchangeData.setIsProcessingExchange(true);
            exchangeData.getFromToken().send(transaction, WalletManagerHelper.getInstance().getRemoteConfigManager().getIsFastExchangeTransaction() ? fastTransactionFee : regularTransactionFee, new OnSendTransactionListener() {
                @Override
                public void onSendFailure(String message) {
                    LoggerUtils.e(message);
                    callback.onSuccess(false);
                    exchangeData.setIsProcessingExchange(false);
                }

                @Override
                public void onSendSuccess(String txHash) {
                    if (!TextUtils.isEmpty(txHash)) {
                        updatePendingTransactions(txHash);
                        callback.onSuccess(true);
                    } else {
                        callback.onSuccess(false);
                    }
                    exchangeData.setIsProcessingExchange(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            exchangeData.setIsProcessingExchange(false);
        }
    }

    public ExchangeData getExchangeData() {
        return exchangeData;
    }

    /**
     * Returns the relay itself, so holders can subscribe and can also push values into it.
     */
    public BehaviorRelay<ExchangeData> getExchangeDataObservable() {
        return exchangeData$;
    }

    public TransactionFee getFastTransactionFee() {
        return fastTransactionFee;
    }

    /**
     * A live map that updateData and the loaders clear and refill, so its contents change under
     * any holder.
     */
    public SortedMap<String, CryptoCurrency> getFromCurrencies() {
        return fromCurrencies;
    }

    public void getGuaranteedExchangeRate(com.ralvarel.pumawallet.models.api.Callback<String> callback) {
        // An unchanged amount succeeds with an empty string and no request. While a quote is about
        // to expire, the caller gets an error with the seconds left. Otherwise a new quote is
        // fetched for the new amount, stored and timed. Any exception thrown before the request is
        // reported as a generic error.
        try {
            if (exchangeData.getFromToken().getCoinInfo().getNewAmount().equals(exchangeData.getFromToken().getCoinInfo().getAmount())) {
                callback.onSuccess("");
                return;
            }

            if (quoteTokenExpiredOrExpiring()) {
                // After a failed automatic refresh no timer runs, so the refresh is asked for again.
                if (!exchangeData.isRefreshingRates())
                    refreshGuaranteedExchangeRate();
                // getInstance() returns this same object, so this reads the same exchangeData.
                callback.onError("Refreshing rates. Try again in " + getInstance().getExchangeData().getRemainingTimeInSeconds() + " seconds");
                return;
            }

            // Raised before the request so that a call landing in the expiring branch meanwhile
            // does not start a second refresh.
            exchangeData.setIsRefreshingRates(true);

            LoggerUtils.d("Retrieving guaranteed exchange rates/quoteToken");
            apiService.getWalletCoreService()
                    .getExchangeApis()
                    .getExchangeRate(WalletManagerHelper.getInstance().getRemoteConfigManager().getExchangeUrl(),
                            new ExchangeRateRequest(exchangeData.getFromToken().getSymbol(), exchangeData.getToToken().getSymbol(), exchangeData.getFromToken().getCoinInfo().getNewAmount()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ExchangeRateResponse>() {
                        @Override
                        public void onComplete() {
                            dispose();
                        }

                        @Override
                        public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                            LoggerUtils.d("Exchange rates/quoteToken refreshing failed");
                            LoggerUtils.d(e.getMessage());
                            exchangeData.setIsRefreshingRates(false);
                            callback.onError("A network error occurred.Please try again later");
                        }

                        @Override
                        public void onNext(@io.reactivex.rxjava3.annotations.NonNull ExchangeRateResponse response) {
                            if (response.getData() != null && exchangeData != null) {
                                LoggerUtils.d("Successfully retrieved guaranteed exchange rates/quoteToken");
                                LoggerUtils.d("QuoteToken: " + response.getData().getQuoteToken());
                                exchangeData.setExchangeRate(response.getData());
                                exchangeData.updateExchangeValidityStatus();
                                exchangeData.setIsRefreshingRates(false);
                                // Restarts the countdown from the new quote's end time, replacing
                                // any running timer.
                                startTimer(response.getData().getValidTill());
                                callback.onSuccess("");
                            } else {
                                LoggerUtils.d("Exchange rates/quoteToken refreshing failed. The response is empty");
                                exchangeData.setIsRefreshingRates(false);
                                callback.onError("A network error occurred.Please try again later");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError("An error occurred. Please try again later");
        }
    }

    public TransactionFee getRegularTransactionFee() {
        return regularTransactionFee;
    }

    public SortedMap<String, CryptoCurrency> getToCurrencies() {
        // Live map holding the valid ERC20 destinations plus every entry of fromCurrencies.
        return toCurrencies;
    }


    /**
     * Discards the timer, maps and transaction, then sets up the default BTC→ETH pair for the
     * listed flavors. For any other flavor exchangeData is left as it was. AppFlavors.valueOf
     * throws IllegalArgumentException when FLAVOR names no constant.
     */
    public void newExchange() {
        if (timerDisposable != null && !timerDisposable.isDisposed())
            timerDisposable.dispose();

        exchangeSupportedCurrencies.clear();
        fromCurrencies.clear();
        toCurrencies.clear();
        transaction = new WalletTransaction();
        switch (AppFlavors.valueOf(BuildConfig.FLAVOR)) {
            case ralvarel:
            case dok:
            case magnito:
            case aWallet:
            case mrCrypto:
            case drCrypto:
                exchangeData = new ExchangeData(CryptoCurrencyManager.getInstance().getCryptoCurrencies().get("BTC"),
                        CryptoCurrencyManager.getInstance().getCryptoCurrencies().get("ETH"));
                break;
        }

        // The token request is async, so fetchExchangeData runs first. Because the supported set
        // was just cleared, the selection maps stay empty until the response arrives.
        getExchangeSupportedTokens();
        fetchExchangeData();
    }

    /**
     * Disposes the timer and drops all exchange state. Callbacks that arrive later see a null
     * exchangeData and skip their updates where they check for it.
     */
    public void onDestroy() {
        if (timerDisposable != null && !timerDisposable.isDisposed())
            timerDisposable.dispose();

        exchangeSupportedCurrencies.clear();
        fromCurrencies.clear();
        toCurrencies.clear();
        if (exchangeData != null)
            exchangeData.resetExchangeData();
        exchangeData = null;
        transaction = null;
        regularTransactionFee = null;
        fastTransactionFee = null;
    }

    public void prepareForExchange(com.ralvarel.pumawallet.models.api.Callback<String> callback) {
        // Succeeds at once when this quote was already posted, reusing the transaction prepared
        // then. An expiring quote gets the same refresh-and-retry handling as
        // getGuaranteedExchangeRate. Otherwise it fills the transaction, posts the exchange
        // request, then estimates fees for the pay-in address. When no rate has been fetched yet,
        // getExchangeRate() is null, and the dereference lands in the catch as a generic error.
        try {
            if (!TextUtils.isEmpty(lastUsedQuoteToken) && lastUsedQuoteToken.equals(exchangeData.getExchangeRate().getQuoteToken())) {
                callback.onSuccess("");
                return;
            }

            if (quoteTokenExpiredOrExpiring()) {
                // After a failed automatic refresh no timer runs, so the refresh is asked for again.
                if (!exchangeData.isRefreshingRates())
                    refreshGuaranteedExchangeRate();
                callback.onError("Refreshing rates. Try again in " + getInstance().getExchangeData().getRemainingTimeInSeconds() + " seconds");
                return;
            }

            exchangeData.setIsProcessingExchange(true);

            transaction.setAmount(exchangeData.getFromToken().getCoinInfo().getAmount());
            // Same smallest-unit conversion as the display estimate, applied this time to the
            // committed amount.
            transaction.setAmountInLowerDenomination(new BigDecimal(exchangeData.getFromToken().getCoinInfo().getAmount()).multiply(new BigDecimal(exchangeData.getFromToken().getBalance().getBigIntDivisorBaseValue())).toBigInteger());
            transaction.setFromAddress(exchangeData.getFromToken().getAddress());
            transaction.setFast(WalletManagerHelper.getInstance().getRemoteConfigManager().getIsFastExchangeTransaction());

            ExchangeTransactionRequest request = new ExchangeTransactionRequest();
            request.setPair(exchangeData.getPair());
            // The exchanged funds go to the wallet's address for the destination token. Refunds go
            // back to the source address.
            request.setAddress(exchangeData.getToToken().getAddress());
            request.setAmount(exchangeData.getFromToken().getCoinInfo().getAmount());
            request.setRefundAddress(exchangeData.getFromToken().getAddress());
            request.setNetworkID(NetworkProviderUtils.getInstance().getProviderIntValue().toString());
            // The token is stored in lastUsedQuoteToken before the request is sent. It is cleared
            // again if the preparation fails, so a retry with the same quote posts it again.
            request.setQuoteToken(lastUsedQuoteToken = exchangeData.getExchangeRate().getQuoteToken());

            apiService.getWalletCoreService()
                    .getExchangeApis().postExchangeTransaction(WalletManagerHelper.getInstance().getRemoteConfigManager().getExchangeUrl(), request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ExchangeCreateTransactionResponse>() {
                        @Override
                        public void onComplete() {
                            dispose();
                        }

                        @Override
                        public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                            e.printStackTrace();
                            lastUsedQuoteToken = null;
                            callback.onError("A network error occurred. Please try again later");
                            if (exchangeData != null)
                                exchangeData.setIsProcessingExchange(false);
                        }

                        @Override
                        public void onNext(@io.reactivex.rxjava3.annotations.NonNull ExchangeCreateTransactionResponse response) {
                            // Without a non-empty pay-in address there is nowhere to send the
                            // funds, so that case fails like a network error.
                            if (response != null && response.getData() != null && !TextUtils.isEmpty(response.getData().getPayinAddress()) && exchangeData != null) {
                                transaction.setToAddress(response.getData().getPayinAddress());
                                calculateGasFees(new Callback() {
                                    @Override
                                    public void onError() {
                                        lastUsedQuoteToken = null;
                                        callback.onError("There was an error in calculating the transaction fees. Please try again later");
                                    }

                                    @Override
                                    public void onSuccess() {
                                        callback.onSuccess("");
                                    }
                                });
                            } else {
                                lastUsedQuoteToken = null;
                                callback.onError("A network error occurred. Please try again later");
                            }
                            // Cleared after the fee estimate is started, not inside its callback.
                            if (exchangeData != null)
                                exchangeData.setIsProcessingExchange(false);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError("An error occurred. Please try again later");
            exchangeData.setIsProcessingExchange(false);
        }
    }

    /**
     * Rebuilds both maps from scratch in the required order, then reloads the limits for the
     * current pair.
     */
    public void updateData() {
        fromCurrencies.clear();
        toCurrencies.clear();
        setFromCurrencies();
        setToCurrencies();
        fetchExchangeData();
    }

    /**
     * Stops the countdown, resets the old pair and builds a new one, then rebuilds the lists and
     * limits. The source is looked up only through CryptoCurrencyHelper. The destination is tried
     * there first, then among the supported ERC20 tokens, then among the supported blockchains,
     * and is null when none match. Exceptions are printed and swallowed; if exchangeData is still
     * null, the reset throws and the pair is left unchanged.
     */
    public void updatePair(String fromToken, String toToken) {
        try {
            if (timerDisposable != null && !timerDisposable.isDisposed())
                timerDisposable.dispose();

            //Reset the ExchangeData
            exchangeData.resetExchangeData();
            exchangeData = new ExchangeData(CryptoCurrencyHelper.getInstance().getCryptoCurrency(fromToken),
                    CryptoCurrencyHelper.getInstance().getCryptoCurrency(toToken) != null ? CryptoCurrencyHelper.getInstance().getCryptoCurrency(toToken) :
                            CryptoCurrencyManager.getInstance().getSupportedErc20Tokens().get(toToken) != null ? CryptoCurrencyManager.getInstance().getSupportedErc20Tokens().get(toToken) :
                                    CryptoCurrencyManager.getInstance().getSupportedBlockchains().get(toToken) != null ? CryptoCurrencyManager.getInstance().getSupportedBlockchains().get(toToken) : null);

            updateData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only creation is synchronized. The other methods take no lock.
     */
    public static synchronized ExchangeService getInstance() {
        if (instance == null) {
            instance = new ExchangeService();
        }
        return instance;
    }
    // ________________________________________________________________________________________
    // endregion
}
