/*
 * Relative-path calls against the configured base URL, with coin symbol and network provider as
 * the first two path segments. History and status are read from paths under blockbook, and sending
 * uses paths under blockcypher. sendBTCTransaction takes the same BTCCreateTransactionResponse
 * type that createBTCTransaction returns, so a send follows a create, with the caller passing that
 * object back.
 */
package com.ralvarel.pumawallet.net.apis.coins;

import com.ralvarel.pumawallet.models.blockcypher.BTCCreateTransactionRequest;
import com.ralvarel.pumawallet.models.blockcypher.BTCCreateTransactionResponse;
import com.ralvarel.pumawallet.models.transactions.BitcoinBaseTransactionStatusResponse;
import com.ralvarel.pumawallet.models.transactions.BitcoinBaseTxnHistoryResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BitcoinApis {
    /**
     * Uses the same xpub path as BlockBookApis.getBalance but adds page and pageSize and decodes
     * into a history type. Null query values are left out of the URL.
     */
    @GET("/blockbook/{symbol}/{networkProvider}/v2/xpub/{xPubKey}")
    Observable<BitcoinBaseTxnHistoryResponse> getTxnHistoryForBitcoinBase(@Path("symbol") String symbol, @Path("networkProvider") String networkProvider, @Path("xPubKey") String xpubKey, @Query("details") String details, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("tokens") String tokens);

    @POST("/blockcypher/{symbol}/{networkProvider}/txs/new")
    Observable<BTCCreateTransactionResponse> createBTCTransaction(@Path("symbol") String symbol, @Path("networkProvider") String networkProvider, @Body BTCCreateTransactionRequest body);

    @POST("/blockcypher/{symbol}/{networkProvider}/txs/send")
    Observable<BTCCreateTransactionResponse> sendBTCTransaction(@Path("symbol") String symbol, @Path("networkProvider") String networkProvider, @Body BTCCreateTransactionResponse body);

    /**
     * Looks up a single transaction by its hash within the same symbol and provider path.
     */
    @GET("/blockbook/{symbol}/{networkProvider}/tx/{transactionHash}")
    Observable<BitcoinBaseTransactionStatusResponse> getBTCTransactionStatus(@Path("symbol") String symbol, @Path("networkProvider") String networkProvider, @Path("transactionHash") String transactionHash);
}
