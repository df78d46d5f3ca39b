/*
 * Retrofit declarations for wallet sign-in and token refresh. Each call returns an RxJava
 * Observable that carries out the HTTP request when subscribed and emits a
 * StringGenericHttpResponse.
 */
package com.ralvarel.pumawallet.net.apis.auth;

import com.ralvarel.pumawallet.models.api.StringGenericHttpResponse;
import com.ralvarel.pumawallet.models.api.requests.account.LoginUserDto;
import com.ralvarel.pumawallet.models.api.requests.account.WhitelabelLoginDto;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AuthApis {
    @POST("/api/v3/login/wallet")
    Observable<StringGenericHttpResponse> login(@Body LoginUserDto loginUserDto);

    /**
     * Takes no parameters, so the request carries only what the client configuration adds.
     */
    @GET("/api/v3/token/wallet/refresh")
    Observable<StringGenericHttpResponse> refreshJwtToken();

    /**
     * Uses the same method and path as login; only the serialized body type differs.
     */
    @POST("/api/v3/login/wallet")
    Observable<StringGenericHttpResponse> whitelabelLogin(@Body WhitelabelLoginDto loginDto);
}
