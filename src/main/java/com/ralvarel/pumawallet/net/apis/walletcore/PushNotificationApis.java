/*
 * Reads and replaces a wallet's push-notification settings, and unsubscribes through a logout
 * call. The GET and the PUT share one settings path keyed by wallet address, and both answer with
 * a NotificationResponse.
 */
package com.ralvarel.pumawallet.net.apis.walletcore;

import com.ralvarel.pumawallet.models.LogoutRequest;
import com.ralvarel.pumawallet.models.transactions.NotificationResponse;
import com.ralvarel.pumawallet.models.transactions.PushNotificationSetting;
import com.ralvarel.pumawallet.net.Response;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PushNotificationApis {
    @GET("/api/v2/mobile/settings/{walletAddress}")
    Observable<NotificationResponse> getAllNotificationStatus(@Path("walletAddress") String walletAddress);

    /**
     * Sent as a POST with a LogoutRequest body; the reply is parsed into the shared Response type
     * from the net package.
     */
    @POST("/api/v2/mobile/logout")
    Observable<Response> unsubscribeToPushNotifications(@Body LogoutRequest logoutRequest);

    @PUT("/api/v2/mobile/settings/{walletAddress}")
    Observable<NotificationResponse> setAllNotificationStatus(
            @Path("walletAddress") String walletAddress,
            @Body PushNotificationSetting ralvaRelNotificationSetting);
}
