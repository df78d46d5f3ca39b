/*
 * Fetches a wallet's transaction history page by page from a backend chosen by the currency type,
 * and hands each page, converted to Transaction objects by ListDataParser, to a ListDataListener.
 * A caller sets the currency with setToken, calls getList for each further page while hasNext is
 * true, and calls refreshList to start over. getTxnHistory dispatches on the currency type, and
 * each branch runs an asynchronous request whose observer updates the shared paging counters
 * activePageNo and totalPage before reporting success or failure. Binance chain history is walked
 * backwards through time instead, in three-month windows held in the shared calendar, with four
 * windows making one page.
 */
package com.ralvarel.pumawallet.services.list;

import android.text.TextUtils;

import com.ralvarel.pumawallet.di.modules.ModuleInjector;
import com.ralvarel.pumawallet.enums.TransactionType;
import com.ralvarel.pumawallet.models.api.responses.binanceChain.BinanceChainTransactionResponse;
import com.ralvarel.pumawallet.models.transactions.BSCScanTransactionResponse;
import com.ralvarel.pumawallet.models.transactions.BitcoinBaseTxnHistoryResponse;
import com.ralvarel.pumawallet.models.transactions.RippleBaseTxnHistoryResponse;
import com.ralvarel.pumawallet.models.transactions.Transaction;
import com.ralvarel.pumawallet.models.transactions.TransactionResponse;
import com.ralvarel.pumawallet.services.wallet.helpers.BSCCryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.helpers.BinanceChainHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.utils.AppConstants;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Paging state lives in this instance between getList calls until refreshList resets it, and
 * apiService comes from ModuleInjector.
 */
public class ListDataGenerator extends ModuleInjector {

	public static final String TAG = "ListDataGenerator";

	/**
	 * Set through setToken, and getTxnHistory reports a failure while it is still null.
	 */
	private CryptoCurrency cryptoCurrency = null;
	private final ListDataType listDataType;
	private final ListDataListener listDataListener;
	/**
	 * Upper edge of the next Binance chain window: each window moves it back three months, and
	 * refreshList replaces it with the current time.
	 */
	private Calendar calendar;
	/**
	 * Lower limit in epoch milliseconds for the Binance chain walk, and windows that would start
	 * before it are clamped to it.
	 */
	private long endTimeToFetch;

	//page number will start with 0, and total page will be changed by api
	private int activePageNo = 0, totalPage = 1;

	//counts the quarters fetched for binance chain; one page covers four quarters (one year).
	private int BC_quarter = 0;

	public ListDataGenerator(ListDataType listDataType, ListDataListener listDataListener) {
		this.listDataType = listDataType;
		this.listDataListener = listDataListener;

		this.calendar = Calendar.getInstance();
		// earliest date from which binance chain transactions are fetched
		String dateStr = "01-04-2019";
		// The pattern is parsed with the device's default locale and time zone, so the limit is
		// local midnight of that day.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
		try {
			Date date = dateFormat.parse(dateStr);
			if (date != null) {
				this.endTimeToFetch = date.getTime();
			}
		} catch (ParseException e) {
			// If parsing fails, the limit becomes the construction time, so the first Binance
			// chain window is clamped to start at it.
			long currentTime = calendar.getTimeInMillis();
			this.endTimeToFetch = currentTime;
		}
	}

	public static ListDataGenerator createInstance(ListDataType listDataType, ListDataListener listDataListener) {
		return new ListDataGenerator(listDataType, listDataListener);
	}

	private void getBEP20TxnHistory() {
		// The page number is raised before the request and lowered again in onError, so the next
		// getList asks for the failed page again.
		activePageNo = activePageNo + 1;
		BSCCryptoCurrencyHelper.getInstance().getBEP20TxnHistory(cryptoCurrency, activePageNo, new DisposableObserver<BSCScanTransactionResponse>() {
			@Override
			public void onComplete() {
				dispose();
			}

			@Override
			public void onError(@NonNull Throwable e) {
				LoggerUtils.e(TAG + e.getMessage());
				listDataListener.onListUpdateFailed("something went worng while fetching the list");
				activePageNo -= 1;
			}

			@Override
			public void onNext(@NonNull BSCScanTransactionResponse bscScanTransactionResponse) {
				if (bscScanTransactionResponse.getResult().size() > 0) {
					if (bscScanTransactionResponse.getResult().size() == AppConstants.ITEMS_PER_PAGE_FOR_TXNS) {
						totalPage += 1; // a full page means there may be a next page
					}
				}
				// Empty results are still reported, as an empty list.
				listDataListener.onListUpdate(ListDataParser.parseBSCScanTxn(bscScanTransactionResponse.getResult(), cryptoCurrency));
			}
		});
	}

	/**
	 * Fetches one quarter per call and calls itself again from onNext until four quarters have
	 * been added to the shared transactions list, which then goes to the listener as one page.
	 * Example: with calendar at now, the first call covers now minus three months up to now, and
	 * the second covers the three months before that.
	 */
	private void getBNBBinanceChainTxnHistory(List<Transaction> transactions) {
		long currentTimeForBC = calendar.getTimeInMillis();

		// The previous window already reached the earliest date, so whatever was gathered is
		// reported as is, and activePageNo is not advanced.
		if (currentTimeForBC < endTimeToFetch) {
			totalPage -= 1;
			listDataListener.onListUpdate(transactions);
			return;
		}

		//getting last three months before current time.
		calendar.add(Calendar.MONTH, -3);
		// calendar stays moved back and becomes the upper edge of the next quarter, which is why
		// onError moves it forward again.
		long endTimeForBC = calendar.getTimeInMillis();

		// Clamps the window to the earliest date and lowers totalPage by one, offsetting the raise
		// a completed year makes.
		if (endTimeForBC < endTimeToFetch) {
			totalPage -= 1;
			endTimeForBC = endTimeToFetch;
		}

		BinanceChainHelper.getInstance().getTxnHistory(cryptoCurrency, endTimeForBC, currentTimeForBC, new DisposableObserver<BinanceChainTransactionResponse>() {
			@Override
			public void onComplete() {
				dispose();
			}

			@Override
			public void onError(@NonNull Throwable e) {
				LoggerUtils.e(TAG + e.getMessage());
				listDataListener.onListUpdateFailed("something went worng while fetching the list");
				// The quarter-walk only raises activePageNo on success, so it is left as it is
				// here. The calendar is moved forward to where this page started, so the next
				// getList fetches the whole year again.
				calendar.add(Calendar.MONTH, 3 * (BC_quarter + 1));
			}

			@Override
			public void onNext(@NonNull BinanceChainTransactionResponse binanceChainTransactionResponse) {
				transactions.addAll(ListDataParser.parseBinanceChainTxn(binanceChainTransactionResponse.getTx(), cryptoCurrency));
				// BC_quarter counts the successful quarters of the current page, and getTxnHistory
				// resets it to zero before each page.
				BC_quarter++;
				if (BC_quarter < 4) {
					getBNBBinanceChainTxnHistory(transactions);
				} else {
					// The page is counted and totalPage raised only after the fourth quarter.
					// Example: from activePageNo 0 and totalPage 1, a full year gives 1 and 2, so
					// hasNext stays true unless a clamp lowered totalPage.
					activePageNo = activePageNo + 1;
					totalPage = totalPage + 1;
					listDataListener.onListUpdate(transactions);
				}
			}
		});
	}

	/**
	 * Pages the same way as getBEP20TxnHistory but asks the helper for the native coin history,
	 * and a page shorter than ITEMS_PER_PAGE_FOR_TXNS leaves totalPage equal to the page count,
	 * which ends paging.
	 */
	private void getBNBSmartChainTxnHistory() {
		activePageNo = activePageNo + 1;
		BSCCryptoCurrencyHelper.getInstance().getBNBTxnHistory(cryptoCurrency, activePageNo, new DisposableObserver<BSCScanTransactionResponse>() {
			@Override
			public void onComplete() {
				dispose();
			}

			@Override
			public void onError(@NonNull Throwable e) {
				LoggerUtils.e(TAG + e.getMessage());
				listDataListener.onListUpdateFailed("something went worng while fetching the list");
				activePageNo -= 1;
			}

			@Override
			public void onNext(@NonNull BSCScanTransactionResponse bscScanTransactionResponse) {
				if (bscScanTransactionResponse.getResult().size() > 0) {
					if (bscScanTransactionResponse.getResult().size() == AppConstants.ITEMS_PER_PAGE_FOR_TXNS) {
						// incrementing pointer because if size is 50 then it means that there will be more data for next page
						// so, we are increasing the total page manually.
						totalPage += 1;
					}
				}

				listDataListener.onListUpdate(ListDataParser.parseBSCScanTxn(bscScanTransactionResponse.getResult(), cryptoCurrency));
			}
		});
	}

	/**
	 * Every branch reports through the listener, either directly or later from its observer.
	 */
	private void getTxnHistory() {
		if (cryptoCurrency == null) {
			listDataListener.onListUpdateFailed("crypto currency is null");
			return;
		}

		switch (cryptoCurrency.getCryptoCurrencyType()) {
			case BNB_BSC:
				getBNBSmartChainTxnHistory();
				break;
			case BNB_BC:
				// Each Binance chain page starts a fresh quarter count and a new list to collect
				// its four quarters into.
				BC_quarter = 0;
				getBNBBinanceChainTxnHistory(new ArrayList<>());
				break;

			case BTC:
			case LTC:
			case DASH:
			case BCH:
				getTxnHistoryForBitcoinBaseCurrency();
				break;

			case XRP:
			case XLM:
				getTxnHistoryForRippleBaseCurrency();
				break;

			case ETH:
			case ERC20:
				getTxnHistoryForEthereumBaseCurrency();
				break;

			case BEP20:
				getBEP20TxnHistory();
				break;

			default:
				listDataListener.onListUpdateFailed("currency is unknown");
				break;
		}
	}

	/**
	 * Bitcoin-like coins are paged by extended public key, and the server's total page count
	 * replaces totalPage whenever the response carries one.
	 */
	private void getTxnHistoryForBitcoinBaseCurrency() {
		activePageNo = activePageNo + 1;
		apiService.getCoinService().getBitcoinApis()
			.getTxnHistoryForBitcoinBase(
				cryptoCurrency.getSymbol().toLowerCase(),
				NetworkProviderUtils.getInstance().getProviderInSmallFormat(),
				cryptoCurrency.getxPubKey(),
				"txs",
				activePageNo,
				AppConstants.ITEMS_PER_PAGE_FOR_TXNS,
				"used"
			)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new DisposableObserver<BitcoinBaseTxnHistoryResponse>() {
				@Override
				public void onComplete() {
					dispose();
				}

				@Override
				public void onError(@NonNull Throwable e) {
					LoggerUtils.e(TAG + e.getMessage());
					listDataListener.onListUpdateFailed("something went worng while fetching the list");
					activePageNo -= 1;
				}

				@Override
				public void onNext(@NonNull BitcoinBaseTxnHistoryResponse bitcoinBaseTxnHistoryResponse) {
					// setting total page here according to api
					if (bitcoinBaseTxnHistoryResponse.getTotalPages() != null) {
						// Example: totalPages 3 makes hasNext true after pages 1 and 2 and false
						// after page 3.
						totalPage = bitcoinBaseTxnHistoryResponse.getTotalPages();
					}
					listDataListener.onListUpdate(ListDataParser.parseBitcoinTxn(bitcoinBaseTxnHistoryResponse, cryptoCurrency.getSymbol()));
				}
			});
	}

	private void getTxnHistoryForEthereumBaseCurrency() {
		activePageNo = activePageNo + 1;
		// Comma-joined names of four TransactionType values, passed as a request parameter.
		String types = TransactionType.transfer.toString() + "," + TransactionType.transaction.toString() + ","
			+ TransactionType.swap.toString() + "," + TransactionType.approval.toString();
		apiService.getWalletCoreService().getEthereumApis()
			.getTransactionHistoryForEthereumBasedTokens(
				cryptoCurrency.getAddress(),
				NetworkProviderUtils.getInstance().getProviderIntValue().toString(),
				cryptoCurrency.getSymbol().toUpperCase(),
				activePageNo,
				AppConstants.ITEMS_PER_PAGE_FOR_TXNS,
				types)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new DisposableObserver<TransactionResponse>() {
				@Override
				public void onComplete() {
					dispose();
				}

				@Override
				public void onError(@NonNull Throwable e) {
					LoggerUtils.e(TAG + e.getMessage());
					listDataListener.onListUpdateFailed("something went worng while fetching the list");
					activePageNo -= 1;
				}

				@Override
				public void onNext(@NonNull TransactionResponse transactionResponse) {
					if (transactionResponse.getData().size() > 0) {
						if (transactionResponse.getData().size() == AppConstants.ITEMS_PER_PAGE_FOR_TXNS) {
							// incrementing pointer because if size is 50 then it means that there will be more data for next page
							// so, we are increasing the total page manually.
							totalPage += 1;
						}
					}

					// parseEthereumTxn drops entries with status 0, so a page counted as full can
					// reach the listener with fewer items.
					listDataListener.onListUpdate(ListDataParser.parseEthereumTxn(transactionResponse.getData()));
				}
			});
	}

	/**
	 * The request carries no page number, so activePageNo only counts calls and totalPage stays 1,
	 * which makes hasNext false after the first successful page.
	 */
	private void getTxnHistoryForRippleBaseCurrency() {
		String symbol = cryptoCurrency.getName();
		String address = cryptoCurrency.getAddress();
		// A missing name or address is reported before the page counter moves.
		if (TextUtils.isEmpty(symbol) || TextUtils.isEmpty(address)) {
			listDataListener.onListUpdateFailed("crypto currency is null");
			return;
		}

		activePageNo = activePageNo + 1;
		apiService.getCoinService().getRippleApis()
			.getTransactionHistory(
				symbol.toLowerCase(),
				address
			)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new DisposableObserver<RippleBaseTxnHistoryResponse>() {
				@Override
				public void onComplete() {
					dispose();
				}

				@Override
				public void onError(@NonNull Throwable e) {
					LoggerUtils.e(TAG + e.getMessage());
					listDataListener.onListUpdateFailed("something went wrong while fetching the list");
					activePageNo -= 1;
				}

				@Override
				public void onNext(@NonNull RippleBaseTxnHistoryResponse rippleBaseTxnHistoryResponse) {
					// An invalid list is reported as a failure rather than as an empty page.
					if (rippleBaseTxnHistoryResponse.transactionListValid()) {
						listDataListener.onListUpdate(ListDataParser.parseRippleTxn(
							rippleBaseTxnHistoryResponse.getTransactionList(),
							cryptoCurrency));
					} else {
						listDataListener.onListUpdateFailed("Transaction list is empty");
					}

				}
			});
	}

	/**
	 * Does nothing without a listener, since every result and error is delivered through it.
	 */
	public void getList() {
		if (listDataListener == null) {
			return;
		}

		switch (listDataType) {
			case TXN_HISTORY:
				getTxnHistory();
				break;

			case UNKNOWN:
				listDataListener.onListUpdateFailed("list type is unknown");
				break;
		}
	}

	/**
	 * True before the first page, then while totalPage exceeds the pages fetched. Example:
	 * totalPage 2 with activePageNo 1 gives true, and 1 with 1 gives false.
	 */
	public boolean hasNext() {
		return activePageNo == 0 || totalPage > activePageNo;
	}

	/**
	 * Resets the counters and the Binance chain calendar, then fetches the first page again, while
	 * getTxnHistory takes care of BC_quarter.
	 */
	public void refreshList() {
		activePageNo = 0;
		totalPage = 1;
		calendar = Calendar.getInstance();
		getList();
	}

	/**
	 * Replacing the currency does not reset the paging counters or the calendar.
	 */
	public void setToken(CryptoCurrency cryptoCurrency) {
		this.cryptoCurrency = cryptoCurrency;
	}
}
