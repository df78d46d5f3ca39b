/*
 * Turns the contract transactions fetched for smartContractDetailsController's payment into sorted
 * UI rows and hands them to the owning fragment. getContractTransactionListing calls the payment
 * API and passes the response data to updateTransactionsListing. A non-empty list goes into
 * onUpdateTxListRelay, and the pipeline built once in the constructor maps it through
 * adjustTransactionList, sorts it newest first and delivers it on the main thread to whichever of
 * the two payment fragment types owns this provider. A null or empty list skips the pipeline and
 * clears the fragment's list directly. onDestroy disposes the pipeline subscription.
 */
package com.ralvarel.pumawallet.controllers.smartcontractpresenters.extenders;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.blockchain.models.smartcontracts.ContractTxHistoryUiModel;
import com.ralvarel.pumawallet.di.modules.MainActivityModuleInjector;
import com.ralvarel.pumawallet.enums.SortTransactionBy;
import com.ralvarel.pumawallet.enums.TxnMode;
import com.ralvarel.pumawallet.eventbus.TransactionsChangeEvent;
import com.ralvarel.pumawallet.fragments.payments.PaymentDetailFragmentV2;
import com.ralvarel.pumawallet.fragments.payments.PaymentTransactionHistoryFragment;
import com.ralvarel.pumawallet.helpers.DateUtilsHelper;
import com.ralvarel.pumawallet.models.transactions.Transaction;
import com.ralvarel.pumawallet.models.transactions.TransactionResponse;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SmartContractTransactionsProvider extends MainActivityModuleInjector {

    /**
     * Used as the prefix of the toast shown when the payment ID is missing.
     */
    private final String TAG = SmartContractTransactionsProvider.class.getCanonicalName();
    /**
     * Holds the single pipeline subscription made in subscribeToTransactionsList. Its size also
     * keeps that method from subscribing twice, and onDestroy disposes its entries.
     */
    private final List<Disposable> disposableList = new ArrayList<>();
    /**
     * Input side of the pipeline: raw transaction lists from the API are accepted here.
     */
    private final BehaviorRelay<List<Transaction>> onUpdateTxListRelay;
    /**
     * Output side of the mapping step, keeping the latest list of UI rows.
     */
    private final BehaviorRelay<List<ContractTxHistoryUiModel>> onNextTxListRelay;
    /**
     * The owning fragment. Rows reach it only if it is a PaymentTransactionHistoryFragment or a
     * PaymentDetailFragmentV2.
     */
    private final Fragment context;
    /**
     * Never reassigned, so every sort made by this class is newest first.
     */
    private final SortTransactionBy activeSortingType = SortTransactionBy.NEWEST;

    public SmartContractTransactionsProvider(Fragment context) {
        onUpdateTxListRelay = BehaviorRelay.create();
        onNextTxListRelay = BehaviorRelay.create();
        this.context = context;
        // Subscribing in the constructor means the pipeline is ready before
        // getContractTransactionListing can push any data.
        subscribeToTransactionsList();
    }

    /**
     * Builds one UI row per transaction and pushes the whole list through onNextTxListRelay, which
     * is returned so switchMap can subscribe to it. A transaction that throws while being mapped is
     * skipped, so the output can be shorter than the input.
     */
    private synchronized BehaviorRelay<List<ContractTxHistoryUiModel>> adjustTransactionList(List<Transaction> txs) {
        List<ContractTxHistoryUiModel> contractsHistoryList = new ArrayList<>();
        for (Transaction txDetails : txs) {
            ContractTxHistoryUiModel contractTxHistoryUiModel;
            try {
                // A missing timestamp shows the remote-config placeholder instead of a date.
                String txDate = txDetails.getTimeStamp() != null ?
                        DateUtilsHelper.getInstance().getTransactionDate(txDetails.getTimeStamp()) :
                        FirebaseRemoteConfigService.getInstance().getPlaceholderCurrency();
                String txSatAmount;
                String pmaPrefix = "+ ";
                String fiatPrefix = ExtensionUtils.emptyString();
                // the sign depends on the receiver address, or on the mode when no receiver is known
                if (txDetails.getType() == null || TextUtils.isEmpty(txDetails.getTo())) {
                    // With no receiver, DEBIT gives "- " and any other mode keeps "+ ". With a
                    // null mode fiatPrefix stays empty, so the displayed amount carries no sign at
                    // all.
                    if (txDetails.getMode() != null) {
                        if (txDetails.getMode() == TxnMode.DEBIT) {
                            pmaPrefix = "- ";
                        }
                        fiatPrefix = pmaPrefix;
                    }
                } else {
                    // The receiver is compared, ignoring case, with the wallet's ETH address. Any
                    // other receiver marks the row as outgoing with "- ".
                    if (!txDetails.getTo().
                            equalsIgnoreCase(CryptoCurrencyHelper.getInstance().getETH().getAddress()))
                        pmaPrefix = "- ";
                    fiatPrefix = pmaPrefix;
                }
                String txFiat;
                String txPMA;
                boolean isToken = isTokenBasedCurrency(txDetails);
                // Non-PMA rows that have both a token and a fiat value show fiat from cents: for
                // example "12345" cents become 123.45, formatted after the symbol of the
                // transaction's currency. All other rows reuse the token amount, or show blanks
                // when there is no amount.
                if (!isToken && txDetails.getToken() != null && txDetails.getFiatAmountInCents() != null) {
                    txSatAmount = calculatePmaAmount(txDetails.getAmountInPMA(), txDetails.getToken());
                    txFiat = fiatAmountFormatter(txDetails.getCurrency(), formatFiatAmount(txDetails.getFiatAmountInCents()));
                } else {
                    if (txDetails.getAmountInPMA() != null) {
                        txSatAmount = calculatePmaAmount(txDetails.getAmountInPMA(), txDetails.getToken());
                        txFiat = calculatePmaAmount(txDetails.getAmountInPMA(), txDetails.getToken());
                    } else {
                        txSatAmount = ExtensionUtils.emptyString();
                        txFiat = ExtensionUtils.emptyString();
                    }
                }
                // The displayed token amount takes fiatPrefix, so its sign follows the rules
                // above.
                txPMA = String.format("%s%s", fiatPrefix, txSatAmount);
                String txnHash = txDetails.getHash();
                String currency = txDetails.getCurrency();
                // The timestamp is read as whole seconds. Empty gives 0, and a non-numeric value
                // throws, which drops the row through the catch below.
                long timeInSec = ExtensionUtils.isEmpty(txDetails.getTimeStamp()) ? 0 :
                        Long.parseLong(txDetails.getTimeStamp());

                contractTxHistoryUiModel = new ContractTxHistoryUiModel(txDetails.getId(),
                        ExtensionUtils.isEmpty(txDetails.getBusinessName()) ? "" : txDetails.getBusinessName(),
                        txnHash, txPMA, txDate, txFiat, timeInSec,
                        currency, isToken, txDetails.getTransactionReferenceNo(),
                        txDetails.getTransactionCreatedAt(), txDetails.getRefundExist(),
                        txDetails.getRefundStatus());
                contractsHistoryList.add(contractTxHistoryUiModel);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The relay is set before it is returned, so as a BehaviorRelay it replays this list to
        // the subscription that switchMap attaches right away.
        onNextTxListRelay.accept(contractsHistoryList);
        return onNextTxListRelay;
    }

    /**
     * will calculate wallet amount of the transaction
     *
     * @return formatted amount followed by the currency
     */
    private String calculatePmaAmount(String transactionAmount, String currency) {
        // amount is in pma
        BigDecimal bigDecAmount = new BigDecimal(transactionAmount);
        // get token Decimals
        int currencyDecimal = walletManager.getDecimalsFor(currency);
        // Display precision comes from remote config and does not depend on the token's own
        // decimals.
        int decimalValue = Long.valueOf(
                FirebaseRemoteConfigService.getInstance().getDecimalPlacesCryptoCurrency()).intValue();
        // do division to get exact decimal
        BigDecimal divisor = BigDecimal.valueOf(Math.pow(10, currencyDecimal));
        // Dividing by 10^decimals turns base units into whole tokens, e.g. "1500000000000000000"
        // with 18 decimals gives 1.5. A power of ten divides exactly, so dividing without a
        // rounding mode does not throw here. A non-numeric amount throws earlier, in the
        // BigDecimal constructor.
        BigDecimal transactionAmountInEth = bigDecAmount.divide(divisor);
        // The result is the formatted number followed by a space and the currency argument, e.g.
        // "1.5 PMA".
        return CommonUtils.getInstance().formatNumberWithThousandSeparator(
                CommonUtils.getInstance().formatNumberUsingDecimal(Integer.valueOf(decimalValue),
                        transactionAmountInEth)) + " " + currency;
    }

    private String fiatAmountFormatter(String currencyCode, String amount) {
        String fiatCurrencySymbol = CommonUtils.getInstance().getFiatCurrencySymbol(mainActivity, currencyCode);
        // Fiat precision comes from remote config and is cast to int.
        int fiatDecimalPlaces = (int) FirebaseRemoteConfigService.getInstance().getDecimalPlacesFiatCurrency();
        // The amount must parse as a double. The caller passes the output of formatFiatAmount.
        String fiatAmount = CommonUtils.getInstance().formatNumberUsingDecimal(fiatDecimalPlaces,
                Double.parseDouble(amount));
        // Symbol and number are joined with no space, unlike the token format, which puts the
        // currency after a space.
        return String.format("%1$s%2$s", fiatCurrencySymbol,
                CommonUtils.getInstance().formatNumberWithThousandSeparator(fiatAmount));
    }

    private String formatFiatAmount(String fiatAmount) {
        try {
            double fiatAmountInCents = Double.parseDouble(fiatAmount);
            // Converts cents to units, e.g. "12345" becomes 123.45. The double is returned as its
            // default string form.
            double fiatFormattedValue = fiatAmountInCents / 100;
            return "" + fiatFormattedValue;
        } catch (Exception e) {
            // Unparsable input yields "--" instead of throwing.
            return "--";
        }
    }

    private boolean isTokenBasedCurrency(Transaction transaction) {
        // Matches PMA ignoring case. A null currency counts as not token based.
        return transaction.getCurrency() != null && transaction.getCurrency().equalsIgnoreCase("PMA");
    }

    /**
     * method will automatically sort the list against active filter type
     *
     * @return the sorted list
     */
    private List sortActiveTransactions(List list) throws Throwable {
        // Sorts in place, so the returned list is the argument itself.
        sortListByType(list, activeSortingType);
        return list;
    }


    private void sortListByType(List<ContractTxHistoryUiModel> txList, SortTransactionBy type) {
        if (txList == null)
            return;

        // A null timestamp on either side compares as equal, which can break the comparator's
        // transitivity. NEWEST compares descending, newest first.
        Collections.sort(txList, (o1, o2) -> {
            if (o1.getTransactionTimeStampUnix() == null || o2.getTransactionTimeStampUnix() == null)
                return 0;

            if (SortTransactionBy.NEWEST == type)
                return o2.getTransactionTimeStampUnix().compareTo(o1.getTransactionTimeStampUnix());
            else
                return o1.getTransactionTimeStampUnix().compareTo(o2.getTransactionTimeStampUnix());
        });
    }

    private void subscribeToTransactionsList() {
        // The guard keeps a single pipeline even if this method is called again.
        if (disposableList.size() == 0) {
            // Relay emissions run on the thread that calls accept, and observeOn moves delivery to
            // the main thread. Each new input makes switchMap drop the previous mapped relay, so
            // only the latest list reaches the sorter.
            disposableList.add(onUpdateTxListRelay
                    .subscribeOn(Schedulers.io())
                    .switchMap(this::adjustTransactionList)
                    .map(new TransactionListSorter(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> {
                        // The else cast holds because updateTransactionsListing pushes only when
                        // context is one of the two fragment types.
                        if (context instanceof PaymentTransactionHistoryFragment)
                            ((PaymentTransactionHistoryFragment) context).updateAdapterTransactionsList(list, true);
                        else
                            ((PaymentDetailFragmentV2) context).updateAdapterTransactionsList(list);
                    }, Throwable::printStackTrace)
            );
        }
    }

    private void updateTransactionsListing(List<Transaction> txs) {
        // Any other context type gets neither rows nor a cleared list.
        if (context != null
                && (context instanceof PaymentTransactionHistoryFragment
                || context instanceof PaymentDetailFragmentV2)) {
            // Null or empty input bypasses the pipeline and clears the fragment's list on the
            // current thread.
            if (txs != null && txs.size() > 0) {
                onUpdateTxListRelay.accept(txs);
            } else {
                if (context instanceof PaymentTransactionHistoryFragment)
                    ((PaymentTransactionHistoryFragment) context).updateAdapterTransactionsList(new ArrayList<>(), false);
                else if (context instanceof PaymentDetailFragmentV2)
                    ((PaymentDetailFragmentV2) context).updateAdapterTransactionsList(new ArrayList<>());
            }
        }
    }

    public List sortTransactionList(List txs) throws Throwable {
        return sortActiveTransactions(txs);
    }

    public void getContractTransactionListing() {
        // Returns early when the connectivity check fails.
        if (!CommonUtils.getInstance().isInternetAvailableShowDialog(mainActivity)) return;
        // A payment ID is required. Without one, a toast shows the tag and nothing is fetched.
        if (smartContractDetailsController.contractTransactions == null || ExtensionUtils.isEmpty(smartContractDetailsController.contractTransactions.getPaymentID())) {
            mainActivity.showToast(TAG + " : Error : Required params not found!");
            return;
        }
        // The request uses the payment ID, the fixed arguments 0, 10 and 0, and the current
        // network provider's value as a string.
        apiService.getWalletCoreService().getPaymentApis().getContractTransactionHistory(
                smartContractDetailsController.contractTransactions.getPaymentID(), 0, 10, 0,
                NetworkProviderUtils.getInstance().getProviderIntValue().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<TransactionResponse>() {
                    @Override
                    public void onNext(@NonNull TransactionResponse transactionResponse) {
                        // A null response or null data leaves the fragment's list untouched.
                        if (transactionResponse != null) {
                            if (transactionResponse.getData() != null) {
                                updateTransactionsListing(transactionResponse.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failures do not clear the list. Instead, listeners on the default
                        // EventBus are told that the transactions were not updated.
                        TransactionsChangeEvent transactionsChangeEvent = new TransactionsChangeEvent();
                        transactionsChangeEvent.setIsTxsUpdated(false);
                        EventBus.getDefault().post(transactionsChangeEvent);
                    }

                    @Override
                    public void onComplete() {
                        // The observer disposes itself after completion, because it is not stored
                        // in disposableList.
                        dispose();
                    }

                });
    }

    public void onDestroy() {
        // Disposes the pipeline subscription held in disposableList.
        for (Disposable disposable : disposableList) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }
}
