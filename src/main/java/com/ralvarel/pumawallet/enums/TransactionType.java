/*
 * Four lowercase transaction kinds: swap, transfer, approval and transaction.
 */
package com.ralvarel.pumawallet.enums;

public enum TransactionType {

    swap,
    transfer,
    approval,
    transaction

}
