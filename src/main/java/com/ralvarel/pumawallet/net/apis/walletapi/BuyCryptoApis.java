/*
 * Declares Retrofit calls to the wallet API for buying crypto, for listing affiliations and
 * recording clicks on them, and for fetching videos and their categories. Each call returns an
 * Observable that sends its request on subscription. Some responses come wrapped in
 * GenericHttpResponse and others are decoded directly into their own type.
 */
package com.ralvarel.pumawallet.net.apis.walletapi;

import com.ralvarel.pumawallet.models.GenericHttpResponse;
import com.ralvarel.pumawallet.models.api.requests.buycrypto.BuyCryptoSupportedCurrenciesRequest;
import com.ralvarel.pumawallet.models.api.requests.buycrypto.OtcRequest;
import com.ralvarel.pumawallet.models.api.requests.buycrypto.RegisterAffiliationClickRequest;
import com.ralvarel.pumawallet.models.api.responses.buycrypto.AffiliationCategoryResponse;
import com.ralvarel.pumawallet.models.api.responses.buycrypto.AffiliationsResponse;
import com.ralvarel.pumawallet.models.api.responses.buycrypto.BuyCryptoSupportedCurrenciesResponse;
import com.ralvarel.pumawallet.models.api.responses.buycrypto.OtcResponse;
import com.ralvarel.pumawallet.models.api.responses.videos.VideoResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BuyCryptoApis {

    @POST("/api/v3/buy-crypto/supported-currencies")
    Observable<BuyCryptoSupportedCurrenciesResponse> getBuyCryptoSupportedCurrencies(@Body BuyCryptoSupportedCurrenciesRequest request);

    @POST("/api/v3/buy-crypto/otc")
    Observable<GenericHttpResponse<OtcResponse>> buyCryptoThroughOtc(@Body OtcRequest request);

    @POST("/api/v3/affiliations/click")
    Observable<GenericHttpResponse<AffiliationsResponse>> registerAffiliationClick(@Body RegisterAffiliationClickRequest request);

    /**
     * The fixed active=true query stays in the URL and category is added after it; with
     * encoded=true the category value is sent as given, so the caller must percent-encode any
     * reserved characters first.
     */
    @GET("/api/v3/affiliations?active=true")
    Observable<AffiliationsResponse> getCategoryAffiliations(@Query(value = "category", encoded = true) String category);

    @GET("/api/v3/affiliations/detailed-categories")
    Observable<AffiliationCategoryResponse> getAffiliationCategories();

    /**
     * Without a leading slash this path resolves against the base URL's path, whereas the
     * slash-prefixed paths above resolve from the host root.
     */
    @GET("api/v3/videos/")
    Observable<VideoResponse> getVideos();

    @GET("api/v3/videos/categories/all")
    Observable<GenericHttpResponse<String[]>> getVideoCategories();

}
