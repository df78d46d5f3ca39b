/*
 * Retrofit endpoints for wallet banners. One GET fetches the banners for a wallet address. Three
 * POSTs report impressions, report clicks and link a wallet to a merchant. Each of these
 * identifies its target only by path segments and sends no body.
 */
package com.ralvarel.pumawallet.net.apis.banners;

import com.ralvarel.pumawallet.models.banners.BannerResponse;
import com.ralvarel.pumawallet.net.Response;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BannerApis {
    @GET("/api/v2/wallet-v2/banners/{walletAddress}")
    Observable<BannerResponse> getBanners(@Path("walletAddress") String walletAddress);

    /**
     * Retrofit URL-encodes both path values, so an id with slashes or spaces is escaped instead of
     * splitting the path.
     */
    @POST("/api/v2/wallet-v2/banners/impression/{walletAddress}/{bannerId}")
    Observable<Response> submitBannerImpression(@Path("walletAddress") String walletAddress, @Path("bannerId") String bannerId);

    @POST("/api/v2/wallet-v2/banners/click/{walletAddress}/{bannerId}")
    Observable<Response> submitBannerClick(@Path("walletAddress") String walletAddress, @Path("bannerId") String bannerId);

    @POST("/api/v2/wallet-v2/banners/link-with-merchant/{walletAddress}/{businessId}")
    Observable<Response> linkWalletWithMerchant(@Path("walletAddress") String walletAddress, @Path("businessId") String businessId);
}
