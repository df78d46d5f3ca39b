/*
 * Unregisters a device token and wallet address from push notifications through the wallet core
 * API. The request runs on the io scheduler, and results arrive on the main thread through the
 * caller's ResponseCallback.
 */
package com.ralvarel.pumawallet.services;

import com.ralvarel.pumawallet.di.modules.ModuleInjector;
import com.ralvarel.pumawallet.models.LogoutRequest;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.net.NetworkError;
import com.ralvarel.pumawallet.net.Response;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.HttpException;

public class LogoutService extends ModuleInjector {
    public static final String TAG = "LogoutService";
    private static LogoutService instance = null;

    public static synchronized LogoutService getInstance() {
        if (instance == null) {
            instance = new LogoutService();
        }
        return instance;
    }

    /**
     * Builds the request body that pairs the device token with the wallet address.
     */
    private LogoutRequest getLogoutRequest(String token, String walletAddress) {
        LogoutRequest request = new LogoutRequest();
        request.setToken(token);
        request.setWalletAddress(walletAddress);
        return request;
    }

    /**
     * HTTP and connection failures reach the callback. Other errors, and a null response, are never
     * reported.
     */
    public void unsubscribeToPushNotification(String deviceToken, String walletAddress, ResponseCallback responseCallback) {
        apiService.getWalletCoreService().getPushNotificationApis().unsubscribeToPushNotifications(getLogoutRequest(deviceToken, walletAddress))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response>() {
                    @Override
                    public void onComplete() {
                        // Disposing after completion releases this observer.
                        dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (e instanceof HttpException || e instanceof IOException) {
                            // Errors are wrapped in NetworkError so callers handle one error type.
                            responseCallback.onError(new NetworkError(e));
                        }
                    }

                    @Override
                    public void onNext(@NonNull Response response) {
                        if (response != null) {
                            // Success is reported for any non-null response; its content is left
                            // for the caller to inspect.
                            responseCallback.onSuccess(response);
                        }
                    }
                });
    }
}
