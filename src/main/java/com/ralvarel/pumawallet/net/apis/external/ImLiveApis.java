/*
 * Two GET calls whose complete URLs, including any query data, are built by the caller. One reads
 * payee details and the other records a transaction hash.
 */
package com.ralvarel.pumawallet.net.apis.external;

import com.ralvarel.pumawallet.models.payee.PayeeDetailResponse;
import com.ralvarel.pumawallet.models.payee.SetTxnHashResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ImLiveApis {
    @GET
    Observable<PayeeDetailResponse> getPayeeDetail(@Url String url);

    @GET
    Observable<SetTxnHashResponse> setTransactionHash(@Url String url);
}
