/*
 * Declares Retrofit endpoints on the wallet core server for Ethereum-style work: registering and
 * looking up ERC-20 tokens, listing supported tokens per network, checking a transaction's status,
 * paging transaction history and forwarding JSON-RPC calls. Each method returns an RxJava
 * Observable, so with an RxJava call adapter the request goes out only when the result is
 * subscribed.
 */
package com.ralvarel.pumawallet.net.apis.walletcore;

import com.ralvarel.pumawallet.models.rpc.JSONRPCRequest;
import com.ralvarel.pumawallet.models.rpc.JSONRPCResponse;
import com.ralvarel.pumawallet.models.token.CustomToken;
import com.ralvarel.pumawallet.models.token.TokenResponse;
import com.ralvarel.pumawallet.models.transactions.ETHTransactionStatusResponse;
import com.ralvarel.pumawallet.models.transactions.TransactionResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EthereumApis {
    /**
     * The CustomToken body is serialized by the configured converter, and the server's reply is
     * read back into a CustomToken.
     */
    @POST("/api/v2/erc20/tokens/")
    Observable<CustomToken> addCustomToken(@Body CustomToken customToken);

    @GET("/api/v1/currency/eth/{networkProvider}/txs/{transactionHash}/status")
    Observable<ETHTransactionStatusResponse> getETHTransactionStatus(
            @Path("networkProvider") String networkProvider,
            @Path("transactionHash") String transactionHash);

    @GET("/api/v2/erc20/tokens/supported/{networkId}")
    Observable<TokenResponse> getSupportedErc20Tokens(@Path("networkId") String networkId);

    /**
     * This path ends with a trailing slash, which stays part of the requested URL.
     */
    @GET("/api/v2/erc20/custom-token/{address}/{networkID}/")
    Observable<CustomToken> getTokenDetails(@Path("address") String address,
                                            @Path("networkID") String networkId);

    /**
     * Retrofit omits query parameters that are null, so callers may leave page, itemsPerPage or
     * transactionType unset.
     */
    @GET("/api/v2/wallet/get-eth-transactions/{walletAddress}")
    Observable<TransactionResponse> getTransactionHistoryForEthereumBasedTokens(
            @Path("walletAddress") String walletAddress,
            @Query("networkID") String networkID,
            @Query("token") String token,
            @Query("page") Integer page,
            @Query("itemsPerPage") Integer itemsPerPage,
            @Query("transactionType") String transactionType);

    /**
     * The network segment picks the server route; the JSONRPCRequest is serialized as the body and
     * the reply is parsed as a JSONRPCResponse.
     */
    @POST("/api/v2/wallet/json-rpc/{network}")
    Observable<JSONRPCResponse> jsonRpc(@Path("network") String network,
                                           @Body JSONRPCRequest jsonRPCRequest);
}
