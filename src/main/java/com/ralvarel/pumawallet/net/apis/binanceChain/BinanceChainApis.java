/*
 * Each call takes its full address at call time through @Url, so the caller chooses host and path.
 * Retrofit resolves a relative string against the base URL and uses an absolute one as given.
 */
package com.ralvarel.pumawallet.net.apis.binanceChain;

import com.google.gson.JsonElement;
import com.ralvarel.pumawallet.models.api.responses.binanceChain.BinanceChainAccount;
import com.ralvarel.pumawallet.models.api.responses.binanceChain.BinanceChainBroadcastResponse;
import com.ralvarel.pumawallet.models.api.responses.binanceChain.BinanceChainTransactionResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface BinanceChainApis {
    @GET
    Observable<BinanceChainAccount> getAccountDetails(@Url String url);

    /**
     * Returns a raw JsonElement, so parsing the fee structure is left to the caller.
     */
    @GET
    Observable<JsonElement> getFees(@Url String url);

    /**
     * The body is sent exactly as built, so the caller sets its media type; the reply is decoded
     * as a JSON array.
     */
    @POST
    Observable<ArrayList<BinanceChainBroadcastResponse>> broadcastTransaction(@Url String url, @Body RequestBody tx);

    /**
     * Retrofit appends the query values in parameter order, e.g. ?address=a&startTime=1&endTime=2.
     */
    @GET
    Observable<BinanceChainTransactionResponse> getTransactions(@Url String url, @Query("address") String address,
                                                                @Query("startTime") long startTime, @Query("endTime") long endTime);
}
