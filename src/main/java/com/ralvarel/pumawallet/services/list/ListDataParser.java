/*
 * Static converters that turn each backend's raw transaction records into the app's Transaction
 * objects, filling hash, time stamp, token, value, status and a DEBIT or CREDIT mode. Each list
 * parser builds a new list and returns it empty when the given records are null or empty.
 * Direction comes from comparing the wallet address with the sender. The exception is Bitcoin-like
 * coins, where direction comes from the net amount flowing into the wallet's own addresses.
 */
package com.ralvarel.pumawallet.services.list;

import android.text.TextUtils;

import com.ralvarel.pumawallet.enums.TxnMode;
import com.ralvarel.pumawallet.models.api.responses.binanceChain.BinanceChainTransaction;
import com.ralvarel.pumawallet.models.transactions.BSCScanTransaction;
import com.ralvarel.pumawallet.models.transactions.BitcoinBaseInOut;
import com.ralvarel.pumawallet.models.transactions.BitcoinBaseToken;
import com.ralvarel.pumawallet.models.transactions.BitcoinBaseTransaction;
import com.ralvarel.pumawallet.models.transactions.BitcoinBaseTxnHistoryResponse;
import com.ralvarel.pumawallet.models.transactions.RippleBaseTransaction;
import com.ralvarel.pumawallet.models.transactions.Transaction;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ListDataParser {

	public static final String TAG = "ListDataParser";

	/**
	 * Returns 1 only for the exact string completed and 0 for anything else, and the argument must
	 * not be null.
	 */
	public static int getTransactionStatus(String transactionStatus) {
		return transactionStatus.equals("completed") ? 1 : 0;
	}

	public static List<Transaction> parseBSCScanTxn(List<BSCScanTransaction> response, CryptoCurrency cryptoCurrency) {
		List<Transaction> transactions = new ArrayList<>();
		if (response != null && response.size() > 0) {
			for (BSCScanTransaction bscScanTransaction : response) {
				Transaction transaction = new Transaction();

				transaction.setHash(bscScanTransaction.getHash());
				transaction.setTimeStamp(bscScanTransaction.getTimeStamp());
				// Records with no token symbol take the wallet's symbol in upper case.
				transaction.setToken(bscScanTransaction.getTokenSymbol() != null ? bscScanTransaction.getTokenSymbol() : cryptoCurrency.getSymbol().toUpperCase());
				transaction.setValue(bscScanTransaction.getValue());
				// Confirmations arrive as a decimal string. Comparing with zero makes status 1 for
				// a positive count and 0 for zero, and a non-numeric value throws
				// NumberFormatException and aborts the whole list.
				BigInteger confirmations = new BigInteger(bscScanTransaction.getConfirmations());
				transaction.setStatus(confirmations.compareTo(new BigInteger("0")));
				// An exact, case-sensitive match of the sender with the wallet address marks a
				// debit, and anything else, including a null sender, is a credit.
				if (cryptoCurrency.getAddress().equals(bscScanTransaction.getFrom())) {
					transaction.setMode(TxnMode.DEBIT);
				} else {
					transaction.setMode(TxnMode.CREDIT);
				}

				transactions.add(transaction);
			}
		}

		return transactions;
	}

	public static List<Transaction> parseBinanceChainTxn(List<BinanceChainTransaction> bcTransactions, CryptoCurrency cryptoCurrency) {
		List<Transaction> transactions = new ArrayList<>();
		if (bcTransactions != null && bcTransactions.size() > 0) {
			for (BinanceChainTransaction binanceChainTransaction : bcTransactions) {
				Transaction transaction = new Transaction();

				transaction.setHash(binanceChainTransaction.getTxHash());

				try {
					String timeStamp = binanceChainTransaction.getTimeStamp();
					// Parses a UTC time with milliseconds and stores whole seconds, so 1500 ms
					// since the epoch becomes 1. A time that fails to parse leaves the time stamp
					// unset.
					SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
					formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
					Date date = formatter.parse(timeStamp);
					if (date != null) {
						long time = date.getTime() / 1000;
						transaction.setTimeStamp(String.valueOf(time));
					}
				} catch (Exception e) {
					//no need to do anything here
				}

				transaction.setToken(binanceChainTransaction.getTxAsset());
				transaction.setValue(binanceChainTransaction.getValue());
				// Status is the sign of the block height, so any record with a positive height
				// gets 1.
				transaction.setStatus(binanceChainTransaction.getBlockHeight().compareTo(new BigInteger("0")));
				if (cryptoCurrency.getAddress().equals(binanceChainTransaction.getFromAddr())) {
					transaction.setMode(TxnMode.DEBIT);
				} else {
					transaction.setMode(TxnMode.CREDIT);
				}

				transactions.add(transaction);
			}
		}

		return transactions;
	}

	public static List<Transaction> parseBitcoinTxn(BitcoinBaseTxnHistoryResponse bitcoinBaseTxnHistoryResponse, String symbol) {
		List<Transaction> transactions = new ArrayList<>();

		// first adding addresses in addressList. then will match with inputs and output addresses to determine that, which are
		// the addresses which can be considered as self.
		List<String> addressList = new ArrayList<>();
		// addressList collects the addresses the wallet owns: those listed in the response tokens
		// plus the stored address of the currency with this symbol.
		if (bitcoinBaseTxnHistoryResponse.getTokens() != null) {
			for (BitcoinBaseToken token : bitcoinBaseTxnHistoryResponse.getTokens()) {
				if (!TextUtils.isEmpty(token.getAddress())) {
					addressList.add(token.getAddress());
				}
			}
		}

		CryptoCurrency cryptoCurrency = CryptoCurrencyHelper.getInstance().getCryptoCurrency(symbol);
		if (cryptoCurrency != null) {
			addressList.add(cryptoCurrency.getAddress());
		}

		if (bitcoinBaseTxnHistoryResponse.getTransactions() != null && bitcoinBaseTxnHistoryResponse.getTransactions().size() > 0) {
			for (BitcoinBaseTransaction bitcoinBaseTransaction : bitcoinBaseTxnHistoryResponse.getTransactions()) {

				// don't process txns without confirmation info.
				if (bitcoinBaseTransaction.getConfirmations() == null) {
					continue;
				}

				BigInteger inputSum = new BigInteger("0");
				BigInteger outputSum = new BigInteger("0");

				// inputSum totals the inputs spent from the wallet's own addresses, and an input
				// counts once even if several of its addresses match.
				if (bitcoinBaseTransaction.getVin() != null && bitcoinBaseTransaction.getVin().size() > 0) {
					List<BitcoinBaseInOut> inputs = new ArrayList<>();
					for (BitcoinBaseInOut input : bitcoinBaseTransaction.getVin()) {
						loop:
						for (String address : input.getAddresses()) {
							if (addressList.contains(address)) {
								inputs.add(input);
								break loop;
							}
						}
					}

					for (BitcoinBaseInOut input : inputs) {
						if (!TextUtils.isEmpty(input.getValue())) {
							inputSum = inputSum.add(new BigInteger(input.getValue()));
						}
					}
				}

				// outputSum totals what the transaction pays to the wallet's own addresses, change
				// included.
				if (bitcoinBaseTransaction.getVout() != null && bitcoinBaseTransaction.getVout().size() > 0) {
					List<BitcoinBaseInOut> outputs = new ArrayList<>();
					for (BitcoinBaseInOut output : bitcoinBaseTransaction.getVout()) {
						getOutput:
						for (String address : output.getAddresses()) {
							if (addressList.contains(address)) {
								outputs.add(output);
								break getOutput;
							}
						}
					}

					for (BitcoinBaseInOut output : outputs) {
						if (!TextUtils.isEmpty(output.getValue())) {
							outputSum = outputSum.add(new BigInteger(output.getValue()));
						}
					}

				}

				Transaction transaction = new Transaction();

				if (!TextUtils.isEmpty(bitcoinBaseTransaction.getTxid())) {
					transaction.setHash(bitcoinBaseTransaction.getTxid());
				}

				if (bitcoinBaseTransaction.getBlockTime() != null) {
					transaction.setTimeStamp(String.valueOf(bitcoinBaseTransaction.getBlockTime()));
				}

				transaction.setToken(symbol);

				if (bitcoinBaseTransaction.getConfirmations() != null) {
					transaction.setStatus(bitcoinBaseTransaction.getConfirmations().intValue() > 0 ? 1 : 0);
				}

				// Net effect on the wallet: negative means more left than came back, so it is a
				// debit, and zero counts as a credit.
				BigInteger finalAmount = outputSum.subtract(inputSum);
				int compareNum = finalAmount.signum();
				if (compareNum < 0) { // debit transaction
					transaction.setMode(TxnMode.DEBIT);
				} else { // credit transaction
					transaction.setMode(TxnMode.CREDIT);
				}
				
				// following logic: sent = (inputAmount - (outputAmount + txnFees)).
				if (transaction.getMode() == TxnMode.DEBIT) {
					// Example: own inputs 100000, own change 30000 and fee 1000 give a net of
					// -70000, then -69000 after adding the fee, stored as 69000, the amount paid
					// to others.
					finalAmount = finalAmount.add(new BigInteger(bitcoinBaseTransaction.getFees()));
				}

				finalAmount = finalAmount.abs();

				transaction.setValue(finalAmount.toString());

				transactions.add(transaction);
			}
		}

		return transactions;
	}

	/**
	 * Ethereum records already arrive as Transaction objects, so this only drops those with status
	 * 0 and keeps the rest unchanged.
	 */
	public static List<Transaction> parseEthereumTxn(List<Transaction> transactions) {
		List<Transaction> mTransactionHistoryList = new ArrayList<>();
		if (transactions != null && transactions.size() > 0) {
			for (Transaction transaction : transactions) {
				if (transaction.getStatus().intValue() == 0) { // status is failed.
					continue;
				}

				mTransactionHistoryList.add(transaction);
			}
		}

		return mTransactionHistoryList;
	}

	public static List<Transaction> parseRippleTxn(List<RippleBaseTransaction> rippleTxns, CryptoCurrency cryptoCurrency) {
		List<Transaction> transactions = new ArrayList<>();
		if (rippleTxns != null && rippleTxns.size() > 0) {
			for (RippleBaseTransaction rippleBaseTransaction : rippleTxns) {
				Transaction transaction = new Transaction();

				transaction.setHash(rippleBaseTransaction.getId());
				transaction.setTimeStamp(rippleBaseTransaction.getDate());
				// Token and value both come from the record's metadata rather than from the record
				// itself.
				transaction.setToken(rippleBaseTransaction.getMetadata().getSymbol());
				transaction.setValue(rippleBaseTransaction.getMetadata().getBalance());
				transaction.setStatus(getTransactionStatus(rippleBaseTransaction.getStatus()));
				if (cryptoCurrency.getAddress().equals(rippleBaseTransaction.getFrom())) {
					transaction.setMode(TxnMode.DEBIT);
				} else {
					transaction.setMode(TxnMode.CREDIT);
				}

				transactions.add(transaction);
			}
		}

		return transactions;
	}
}
