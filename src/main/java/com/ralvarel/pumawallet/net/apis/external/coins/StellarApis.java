/*
 * Talks to the public Stellar Horizon server through absolute URLs that bypass the client's base
 * URL. It submits a transaction, reads one by hash and reads an account.
 */
package com.ralvarel.pumawallet.net.apis.external.coins;

import com.ralvarel.pumawallet.models.blockcypher.StellarBalanceResponse;
import com.ralvarel.pumawallet.models.transactions.StellarTransactionsResponse;
import com.ralvarel.pumawallet.net.Response;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface StellarApis {
    /**
     * Takes a raw RequestBody, so the caller chooses its encoding and content type.
     */
    @POST("https://horizon.stellar.org/transactions")
    Observable<StellarTransactionsResponse> send(@Body RequestBody body);

    @GET("https://horizon.stellar.org/transactions/{transactionHash}")
    Observable<Response> getTransactionStatus(@Path("transactionHash") String transactionHash);

    /**
     * The account address becomes a path segment, which Retrofit percent-encodes.
     */
    @GET("https://horizon.stellar.org/accounts/{walletAddress}")
    Observable<StellarBalanceResponse> getBalance(@Path("walletAddress") String walletAddress);
}
