/*
 * Creates, cancels and lists refund requests, and reads the refund policy tied to a transaction
 * hash. Creating and cancelling both answer with a RefundCreateResponse.
 */
package com.ralvarel.pumawallet.net.apis.walletcore;

import com.ralvarel.pumawallet.models.refunds.RefundCreateResponse;
import com.ralvarel.pumawallet.models.refunds.RefundPolicyResponse;
import com.ralvarel.pumawallet.models.refunds.RefundRequestModel;
import com.ralvarel.pumawallet.models.refunds.RefundResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface RefundApis {
    /**
     * id is marked encoded, so Retrofit inserts it without percent-escaping; cancellation is a PUT
     * with no body.
     */
    @PUT("/api/v2/refund-request/cancel/{id}")
    Observable<RefundCreateResponse> cancelRefundRequest(@Path(value = "id", encoded = true) String id);

    /**
     * networkId is an Integer, so its text is only digits and a sign, and the encoded flag changes
     * nothing here.
     */
    @GET("/api/v2/refund-request/all/{networkId}")
    Observable<RefundResponse> getAllRefundRequests(@Path(value = "networkId", encoded = true) Integer networkId);

    @POST("/api/v2/refund-request/")
    Observable<RefundCreateResponse> createRefundRequest(@Body RefundRequestModel refundRequestModel);

    @GET("/api/v2/refund-request/single/{transactionHash}/refund-policy")
    Observable<RefundPolicyResponse> getRefundPolicy(@Path("transactionHash") String transactionHash);
}
