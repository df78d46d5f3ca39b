package com.ralvarel.pumawallet.models.transactions;

import com.ralvarel.pumawallet.models.GenericHttpResponse;

import java.util.List;

/**
 * Reply of a transaction history page.
 */
public class TransactionResponse extends GenericHttpResponse<List<Transaction>> {
}
