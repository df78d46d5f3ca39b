/*
 * Asks the wallet core server for the caller's geo-location and opens a wallet-server connection
 * from a WalletServerConnectionRequest. getUserLocation sends no parameters or body; the location
 * comes back only in the response.
 */
package com.ralvarel.pumawallet.net.apis.walletcore;

import com.ralvarel.pumawallet.models.LocationResponse;
import com.ralvarel.pumawallet.models.WalletServerConnectionRequest;
import com.ralvarel.pumawallet.models.WalletServerConnectionResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UtilityApis {
    @GET("/api/v2/mobile/geo-location")
    Observable<LocationResponse> getUserLocation();

    @POST("/api/v2/mobile/connect")
    Observable<WalletServerConnectionResponse> createWalletServerConnection(@Body WalletServerConnectionRequest request);
}
