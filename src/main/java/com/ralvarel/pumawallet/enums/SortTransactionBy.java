/*
 * Six transaction orderings: newest, oldest, or by currency, type, contract or company.
 */
package com.ralvarel.pumawallet.enums;

public enum SortTransactionBy {

    NEWEST,
    OLDEST,
    CURRENCY,
    TRANSACTION_TYPE,
    CONTRACT,
    COMPANY

}
