/*
 * Acts as the RxJava map step that sorts each list in place through the provider's
 * sortTransactionList, newest first, and passes the same list on.
 */
package com.ralvarel.pumawallet.controllers.smartcontractpresenters.extenders;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class TransactionListSorter implements Function<List, List> {
    public final SmartContractTransactionsProvider provider;

    public TransactionListSorter(SmartContractTransactionsProvider provider) {
        this.provider = provider;
    }

    @Override
    public final List apply(List list) throws Throwable {
        SmartContractTransactionsProvider smartContractTransactionsProvider = this.provider;
        // The return value is ignored because the sort works in place.
        smartContractTransactionsProvider.sortTransactionList(list);
        return list;
    }
}
