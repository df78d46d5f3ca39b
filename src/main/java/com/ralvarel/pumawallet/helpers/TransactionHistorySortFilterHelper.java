/*
 * Supplies transaction-history orderings, the debit test and the saved filter list. The
 * comparators parse the string amount or timestamp of both transactions on every comparison.
 * getSelectedFilters turns the stored comma-separated preference into enum values.
 */
package com.ralvarel.pumawallet.helpers;

import android.text.TextUtils;

import com.ralvarel.pumawallet.enums.TransactionHistoryFilterOptions;
import com.ralvarel.pumawallet.enums.TxnMode;
import com.ralvarel.pumawallet.models.transactions.Transaction;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

import java.util.ArrayList;
import java.util.Comparator;

public class TransactionHistorySortFilterHelper {

	/**
	 * Puts the larger amount first, so values "12" and "5" sort as 12 then 5; a value that is not
	 * a number throws NumberFormatException from inside the sort.
	 */
	public static Comparator<Transaction> getSortByDescendingAmount() {
		return (transactionA, transactionB) -> {
			final Double firstAmount = Double.parseDouble(transactionA.getValue());
			final Double secondAmount = Double.parseDouble(transactionB.getValue());
			return secondAmount.compareTo(firstAmount);
		};
	}

	/**
	 * Puts the newest first by numeric timestamp; each timestamp must parse as a long.
	 */
	public static Comparator<Transaction> getSortByDescendingDate() {
		return (transactionA, transactionB) -> {
			final Long firstDate = Long.parseLong(transactionA.getTimeStamp());
			final Long secondDate = Long.parseLong(transactionB.getTimeStamp());
			return secondDate.compareTo(firstDate);
		};
	}

	/**
	 * When a type is set, a transaction is a debit unless its recipient matches the ETH wallet
	 * address ignoring case, so an empty recipient counts as a debit; without a type the stored
	 * mode decides.
	 */
	public static boolean isTransactionDebit(final Transaction transaction) {
		if (transaction.getType() != null) {
			return !(!TextUtils.isEmpty(transaction.getTo())
					? transaction.getTo().equalsIgnoreCase(CryptoCurrencyHelper.getInstance().getETH().getAddress())
					: false);
		}
		return transaction.getMode() == TxnMode.DEBIT;
	}

	/**
	 * A null preference yields only NONE, while an empty string yields an empty list because its
	 * single empty item is skipped. Items are upper-cased before valueOf, which throws on an
	 * unknown name, so one bad entry fails the whole call.
	 */
	public static ArrayList<TransactionHistoryFilterOptions> getSelectedFilters() {
		ArrayList<TransactionHistoryFilterOptions> filterList = new ArrayList<>();
		final String filterOptions = PreferencesManagerUtils.getFilterOptions();
		if (filterOptions != null) {
			String[] filterArray = filterOptions.split(",");
			for (String itemValue : filterArray) {
				if (!itemValue.isEmpty()) {
					TransactionHistoryFilterOptions filterByType = TransactionHistoryFilterOptions.valueOf(itemValue.toUpperCase());
					if (filterByType != null) {
						filterList.add(filterByType);
					}
				}
			}
		} else {
			filterList.clear();
			filterList.add(TransactionHistoryFilterOptions.NONE);
		}
		return filterList;
	}
}
