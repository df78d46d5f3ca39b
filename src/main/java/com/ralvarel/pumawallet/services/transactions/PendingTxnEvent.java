/*
 * Carries one transaction that PendingTxnManager posts on the EventBus each time it adds that
 * transaction to its pending list or removes it.
 */
package com.ralvarel.pumawallet.services.transactions;

import com.ralvarel.pumawallet.models.transactions.Transaction;

public class PendingTxnEvent {
    private Transaction pendingTransaction;
    
    public Transaction getPendingTransaction() {
        return pendingTransaction;
    }
    
    public void setPendingTransaction(Transaction pendingTransaction) {
        this.pendingTransaction = pendingTransaction;
    }
}
