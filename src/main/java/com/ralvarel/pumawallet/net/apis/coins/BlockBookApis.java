/*
 * Fetches balance data for an extended public key from the same xpub path that BitcoinApis uses
 * for history. The details and tokens values pass through as query strings, and null values are
 * omitted.
 */
package com.ralvarel.pumawallet.net.apis.coins;

import com.ralvarel.pumawallet.models.blockcypher.BlockBookBalanceResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BlockBookApis {
    @GET("/blockbook/{symbol}/{networkProvider}/v2/xpub/{xPubKey}")
    Observable<BlockBookBalanceResponse> getBalance(@Path("symbol") String symbol, @Path("networkProvider") String networkProvider, @Path("xPubKey") String xpubKey, @Query("details") String details, @Query("tokens") String tokens);
}
