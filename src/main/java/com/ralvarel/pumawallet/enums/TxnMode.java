/*
 * Direction of a transaction: DEBIT or CREDIT.
 */
package com.ralvarel.pumawallet.enums;

public enum TxnMode {

    DEBIT,
    CREDIT

}
