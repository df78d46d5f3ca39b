/*
 * Two GET calls to a caller-given explorer URL that page through transaction history. One returns
 * a token contract's transfers and the other returns native transfers. The module, action and sort
 * values pass through as plain strings.
 */
package com.ralvarel.pumawallet.net.apis.bsc;

import com.ralvarel.pumawallet.models.transactions.BSCScanTransactionResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface BSCScanApis {
    /**
     * page and pageSize map to the page and offset query keys. Retrofit drops a query parameter
     * whose value is null, so passing null leaves it out of the URL.
     */
    @GET
    Observable<BSCScanTransactionResponse> getBEP20TransactionHistory(@Url String serverUrl, @Query("module") String module, @Query("action") String action,
                                                                      @Query("contractaddress") String contractAddress, @Query("address") String address,
                                                                      @Query("sort") String sort, @Query("page") Integer page,
                                                                      @Query("offset") Integer pageSize);
    /**
     * Matches the token variant, minus the contractaddress key.
     */
    @GET
    Observable<BSCScanTransactionResponse> getBNBTransactionHistory(@Url String serverUrl, @Query("module") String module, @Query("action") String action,
                                                                    @Query("address") String address, @Query("sort") String sort, @Query("page") Integer page,
                                                                    @Query("offset") Integer pageSize);
}
