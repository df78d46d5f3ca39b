/*
 * Calls for a coin chosen by symbol and network provider: listing unspent outputs for an extended
 * public key, and submitting a transaction.
 */
package com.ralvarel.pumawallet.net.apis.coins;

import com.ralvarel.pumawallet.models.transactions.BCHTransactionsResponse;
import com.ralvarel.pumawallet.models.transactions.UTXOModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface BitcoinCashApis {
    @GET("/blockbook/{symbol}/{networkProvider}/v2/utxo/{xPubKey}")
    Observable<List<UTXOModel>> getUTXOs(@Path("symbol") String symbol, @Path("networkProvider") String networkProvider, @Path("xPubKey") String xPubKey);

    /**
     * Uses GET with the value as the last path segment, so the whole string travels in the URL and
     * Retrofit percent-encodes it.
     */
    @GET("/blockbook/{symbol}/{networkProvider}/v2/sendtx/{transactionHash}")
    Observable<BCHTransactionsResponse> sendBCHTransaction(@Path("symbol") String symbol, @Path("networkProvider") String networkProvider, @Path("transactionHash") String transactionHash);
}
