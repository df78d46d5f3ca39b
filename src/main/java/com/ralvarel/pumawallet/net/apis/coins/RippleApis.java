/*
 * Reads the transaction history for an address from a relative path whose name segment selects the
 * chain, and decodes it into RippleBaseTxnHistoryResponse.
 */
package com.ralvarel.pumawallet.net.apis.coins;

import com.ralvarel.pumawallet.models.transactions.RippleBaseTxnHistoryResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RippleApis {
    @GET("/blockatlas/v2/{name}/transactions/{address}")
    Observable<RippleBaseTxnHistoryResponse> getTransactionHistory(@Path("name") String name, @Path("address") String address);
}
