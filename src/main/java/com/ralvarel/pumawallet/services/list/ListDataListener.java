/*
 * Receives each fetched page of parsed transactions, or an error message instead.
 */
package com.ralvarel.pumawallet.services.list;

import com.ralvarel.pumawallet.models.transactions.Transaction;

import java.util.List;

public interface ListDataListener {
	void onListUpdate(List<Transaction> list);

	void onListUpdateFailed(String error);
}
