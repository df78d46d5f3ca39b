/*
 * One Ripple history reply: a total count and the docs list of RippleBaseTransaction records, with
 * helpers that treat a null list like an empty one.
 */
package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RippleBaseTxnHistoryResponse {

    /**
     * Primitive int, so a missing total reads as 0.
     */
    @SerializedName("total")
    @Expose
    private int total;

    @SerializedName("docs")
    @Expose
    private List<RippleBaseTransaction> transactionList;

    public int getTotal() {
        return total;
    }
    public List<RippleBaseTransaction> getTransactionList() {
        return transactionList;
    }

    /**
     * Returns 0 for a null or empty list instead of throwing. With three docs it returns 3.
     */
    public Integer getTransactionListSize() {
        return transactionListValid() ? transactionList.size() : 0;
    }
    public void setTotal(int total) {
        this.total = total;
    }

    public void setTransactionList(List<RippleBaseTransaction> transactionList) {
        this.transactionList = transactionList;
    }
    public boolean transactionListValid(){return (transactionList != null && !transactionList.isEmpty()); }
}
