/*
 * Declares Retrofit calls to the wallet core server for pull-payment contracts: submitting a
 * scanned contract, cancelling one, listing a wallet's contracts, and paging its contract history
 * and upcoming payments. Each response arrives as an RxJava Observable typed by the model that
 * endpoint returns.
 */
package com.ralvarel.pumawallet.net.apis.walletcore;

import com.ralvarel.pumawallet.models.CancelContractResponse;
import com.ralvarel.pumawallet.models.contracts.CancelContractRequest;
import com.ralvarel.pumawallet.models.contracts.Contracts;
import com.ralvarel.pumawallet.models.contracts.ContractsResponse;
import com.ralvarel.pumawallet.models.contracts.ScannedContractResponse;
import com.ralvarel.pumawallet.models.payments.PaymentsResponse;
import com.ralvarel.pumawallet.models.transactions.TransactionResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PaymentApis {
    @POST("/api/v2/pull-payment/cancel")
    Observable<CancelContractResponse> cancelContract(@Body CancelContractRequest cancelContractRequest);

    /**
     * page, itemsPerPage, sortType and the network value go out as query parameters, and Retrofit
     * drops any that are null.
     */
    @GET("/api/v2/wallet/contract-history/payment-id/{address}")
    Observable<TransactionResponse> getContractTransactionHistory(
            @Path("address") String address,
            @Query("page") Integer page,
            @Query("itemsPerPage") Integer itemsPerPage,
            @Query("sortType") Integer sortType,
            @Query("networkID") String NetworkID);

    @GET("/api/v2/wallet/pull-contracts/{walletAddress}")
    Observable<ContractsResponse> getContracts(
            @Path("walletAddress") String address,
            @Query("networkID") String networkId);

    /**
     * The value passed as pumaApiKey fills the customer_address segment, and networkID here is an
     * Integer while the other calls in this interface take it as a String.
     */
    @GET("/api/v2/wallet/future-transactions/{customer_address}")
    Observable<PaymentsResponse> getUpcomingPayments(
            @Path("customer_address") String pumaApiKey,
            @Query("networkID") Integer networkID,
            @Query("page") Integer page,
            @Query("itemsPerPage") Integer itemsPerPage,
            @Query("sortType") Integer sortType);

    /**
     * The whole Contracts object is sent as the body, and the reply is read as a
     * ScannedContractResponse.
     */
    @POST("/api/v2/pull-payment")
    Observable<ScannedContractResponse> submitPullPaymentRequest(@Body Contracts contract);
}
