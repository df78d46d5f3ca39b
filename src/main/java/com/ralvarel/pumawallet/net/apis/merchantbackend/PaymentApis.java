/*
 * Declares Retrofit calls to the merchant backend for pull-payment contracts, each returning an
 * RxJava Observable that sends its request on subscription. An EncryptedQr body is posted for
 * decryption, a model id with currency and amount fetches a contract, and a
 * CreatePullPaymentRequest body creates the pull payment; the interface itself holds no state and
 * enforces no call order.
 */
package com.ralvarel.pumawallet.net.apis.merchantbackend;

import com.ralvarel.pumawallet.models.EncryptedQr;
import com.ralvarel.pumawallet.models.contracts.CreatePullPaymentRequest;
import com.ralvarel.pumawallet.models.contracts.EncryptedScannedContractResponse;
import com.ralvarel.pumawallet.models.contracts.ScannedContractResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PaymentApis {

    @POST("/api/v2/wallet-auth/pull-payment-models/decrypt")
    Observable<EncryptedScannedContractResponse> decryptQrContractModel(@Body EncryptedQr body);

    /**
     * The id fills the path, while currency and amount travel as query strings, and Retrofit
     * leaves out a query parameter whose value is null.
     */
    @GET("/api/v2/wallet-auth/pull-payment-models/{pullPaymentModelId}")
    Observable<ScannedContractResponse> getContractModel(@Path("pullPaymentModelId") String pullPaymentModelId,
                                                         @Query("currency") String currency,
                                                         @Query("amount") String amount);

    @POST("/api/v2/wallet-auth/pull-payments")
    Observable<ScannedContractResponse> createPullPaymentRequest(@Body CreatePullPaymentRequest body);

}
