/*
 * Calls public Ripple servers directly through absolute URLs in the annotations, which Retrofit
 * uses in place of the base URL. Balance and send both post JSON bodies to the same JSON-RPC
 * server, differing only in body and reply types. Transaction status comes from a separate data
 * service.
 */
package com.ralvarel.pumawallet.net.apis.external.coins;

import com.ralvarel.pumawallet.models.blockcypher.RippleBalanceRequest;
import com.ralvarel.pumawallet.models.blockcypher.RippleBalanceResponse;
import com.ralvarel.pumawallet.models.transactions.RippleTranactionRequest;
import com.ralvarel.pumawallet.models.transactions.RippleTransactionsResponse;
import com.ralvarel.pumawallet.net.Response;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RippleApis {
    @POST("https://s1.ripple.com:51234")
    Observable<RippleBalanceResponse> getBalance(@Body RippleBalanceRequest body);

    /**
     * The fixed binary=false query stays in the template while the hash fills the path segment.
     */
    @GET("https://data.ripple.com/v2/transactions/{transactionHash}?binary=false")
    Observable<Response> getTransactionStatus(@Path("transactionHash") String transactionHash);

    @POST("https://s1.ripple.com:51234")
    Observable<RippleTransactionsResponse> send(@Body RippleTranactionRequest body);
}
