/*
 * RxJava mapping step that passes the incoming list to the adapter's sortRefunds and then emits
 * that same list object, so a stream can sort refunds before delivering them.
 */
package com.ralvarel.pumawallet.adapters;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class RefundsRefreshFunction implements Function {
    public final RefundsAdapter adapter;

    public RefundsRefreshFunction(RefundsAdapter refundsAdapter) {
        this.adapter = refundsAdapter;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        RefundsAdapter refundsAdapter = this.adapter;
        List list = (List) obj;

        refundsAdapter.sortRefunds(list);

        return list;
    }
}
