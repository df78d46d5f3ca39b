package com.ralvarel.pumawallet.net;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.utils.LoggerUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * NetworkLoggingInterceptor is a OkHttp interceptor
 * which adds proper headers to requests and shows a maintenance popup when the service is unavailable.
 */
public class NetworkLoggingInterceptor implements Interceptor {

    private final boolean cachedRequest;

    public NetworkLoggingInterceptor(boolean cachedRequest){
        this.cachedRequest = cachedRequest;
    }

    @Override
    public okhttp3.Response intercept(@NonNull Chain chain) throws IOException {

        try {
            Request originalRequest = chain.request();
            if (originalRequest == null) {
                LoggerUtils.e("Original request is null");
                return null;
            } else {
                if (originalRequest.url() == null) {
                    LoggerUtils.e("Original url is null");
                    return null;
                }
            }

            Request.Builder builder;
            // Matching is by substring on the full URL, with both base URLs read from remote
            // config on every call; for the wallet API, only URLs with the jwt-mobile-token query
            // parameter right after the base take this branch.
            if (originalRequest.url().toString().contains(FirebaseRemoteConfigService.getInstance().getNotificationServiceUrl())
                    || originalRequest.url().toString().contains(FirebaseRemoteConfigService.getInstance().getWalletApiServiceUrl() + "?jwt-mobile-token")) {

                // addHeader appends, so a request that already has a Content-Type keeps it and
                // gains a second value.
                builder = originalRequest.newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .removeHeader("Pragma");

            } else {

                builder = originalRequest.newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Connection", "close")
                        .removeHeader("Pragma");
            }
            Request newRequest = builder.build();

            okhttp3.Response response = chain.proceed(newRequest);

            // 503: service unavailable
            if(response.code() == 503){
                // peekBody copies at most 2048 bytes without consuming the body, so the caller can
                // still read the full 503 response; a longer body is cut off and may then fail
                // JSON parsing.
                String responseValue = response.peekBody(2048).string();
                if (!TextUtils.isEmpty(responseValue)) {
                    // A non-JSON 503 body shows the default maintenance message and the response
                    // is still returned.
                    try {
                        JSONObject json = new JSONObject(responseValue);
                        // Valid JSON without a message key raises no popup.
                        if (json.has("message")) {
                            String error = json.get("message").toString();
                            MainApplication.getInstance().showUnderMaintenancePopup("Under maintenance", error);
                        }
                    } catch (JSONException jsonException) {
                        MainApplication.getInstance().showUnderMaintenancePopup("Under maintenance", "Ralvarel eco system is under maintenance. Please try again later.");
                    }
                }else {
                    MainApplication.getInstance().showUnderMaintenancePopup("Under maintenance", "Ralvarel eco system is under maintenance. Please try again later.");
                }
            }

            return response;

        } catch (IOException e) {
            // Network failures are rethrown so OkHttp and its callers see them; any other
            // exception is printed and null is returned instead.
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
