package com.ralvarel.pumawallet.net;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralvarel.pumawallet.BuildConfig;
import com.ralvarel.pumawallet.enums.AppFlavors;
import com.ralvarel.pumawallet.services.AuthService;
import com.ralvarel.pumawallet.services.firebase.FirebaseAuthService;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.utils.LanguageProviderUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * AddHeaderInterceptor is intercepter which is adding some basic headers to every request.
 */
public class AddHeaderInterceptor implements Interceptor {

    @Override
    public okhttp3.Response intercept(@NonNull Chain chain) throws IOException {
        // header() replaces any value already set under the same name, so these headers never end
        // up duplicated on a request.
        Request.Builder builder = chain.request().newBuilder();

        // build base url from request to check later if we need to add some headers
        String baseUrl = "".concat(chain.request().url().isHttps() ? "https://" : "http://")
                .concat(chain.request().url().host());

        // add headers only to known server urls
        if (FirebaseRemoteConfigService.getInstance().getServerUrls().contains(baseUrl)) {
            // add fcm token in header if available
            String fcmToken = FirebaseAuthService.getInstance().getFcmToken();
            if (!TextUtils.isEmpty(fcmToken)) {
                builder.header("fcm-mobile-token", fcmToken);
            }

            // add jwt token
            String jwtToken = AuthService.getInstance().getJwtToken();
            if (!TextUtils.isEmpty(jwtToken)) {
                builder.header("jwt-mobile-token", jwtToken);
            }

            // add locale in header if available
            String locale = LanguageProviderUtils.getInstance().getAppLocale();
            if (!TextUtils.isEmpty(locale)) {
                builder.header("accept-language", locale);
            }

            // add device-origin in header
            switch (AppFlavors.valueOf(BuildConfig.FLAVOR)) {
                case ralvarel:
                    builder.header("device-origin", "ralvarel");
                    break;
                // drCrypto and mrCrypto share one origin value.
                case drCrypto:
                case mrCrypto:
                    builder.header("device-origin", "spend-crypto");
                    break;
            }
        }

        // add json header to all requests
        builder.header("Accept", "application/json");

        return chain.proceed(builder.build());
    }
}
