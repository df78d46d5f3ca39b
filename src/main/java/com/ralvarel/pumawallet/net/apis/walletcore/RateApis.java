/*
 * Fetches a token's rate from the wallet core server; currency, symbol and network go out as query
 * parameters, and Retrofit leaves out any that are null.
 */
package com.ralvarel.pumawallet.net.apis.walletcore;

import com.ralvarel.pumawallet.models.RateResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RateApis {
    @GET("/api/v2/erc20/rate/")
    Observable<RateResponse> getTokenRate(@Query("currency") String currency, @Query("symbol") String symbol, @Query("network") Integer network);
}
