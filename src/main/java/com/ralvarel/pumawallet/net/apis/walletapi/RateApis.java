/*
 * Declares one Retrofit GET for live rates that sends the from and to values as query parameters
 * and decodes the result into RatesHttpResponse.
 */
package com.ralvarel.pumawallet.net.apis.walletapi;

import com.ralvarel.pumawallet.models.RatesHttpResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RateApis {

    @GET("/api/v3/rates/live")
    Observable<RatesHttpResponse> getRates(@Query("from") String from,
                                           @Query("to") String to);
}
