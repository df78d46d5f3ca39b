/*
 * Sends push-notification settings to the wallet core API and keeps a copy in preferences. The
 * language update first gets a settings payload from the preferences cache, or fetches it from the
 * backend and caches it. It then sets the language and sends the full payload through the
 * three-argument update. That update validates the payload before any request, and it saves the
 * submitted settings to preferences only after the server answers.
 */
package com.ralvarel.pumawallet.services;

import com.ralvarel.pumawallet.di.modules.ModuleInjector;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.transactions.NotificationResponse;
import com.ralvarel.pumawallet.models.transactions.PushNotificationSetting;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/***
 * Service class for syncing push notifications
 */
public class PushNotificationService extends ModuleInjector {
    private static PushNotificationService instance = null;

    public static synchronized PushNotificationService getInstance() {
        if (instance == null) {
            instance = new PushNotificationService();
        }
        return instance;
    }

    /**
     * Resolves the current settings: the cached copy when present, otherwise a backend fetch. With
     * a cached copy the callback runs synchronously on the caller's thread; a fetched copy arrives
     * on the main thread.
     */
    private void getSettingsPayload(String deviceId, ResponseCallback<PushNotificationSetting> callback) {
        // Try to get push notification settings from shared preferences
        PushNotificationSetting pushNotificationSetting = PreferencesManagerUtils.getNotificationStatus();

        // If no settings were found in shared preference, try to fetch the settings from the backend
        if (pushNotificationSetting != null) {
            // Default the refund request setting to enabled when it is missing
            if (pushNotificationSetting.getRefundRequest() == null) {
                pushNotificationSetting.setRefundRequest(Boolean.TRUE);
            }
            callback.onSuccess(pushNotificationSetting);
            return;
        }

        apiService.getWalletCoreService().getPushNotificationApis().getAllNotificationStatus(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<NotificationResponse>() {
                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(@NonNull NotificationResponse response) {
                        // An invalid or null payload is reported through onError.
                        if (response != null && response.settingsPayloadValid()) {
                            // Caching the fetched settings means later calls skip the network.
                            PreferencesManagerUtils.setNotificationStatus(response.getData().getSettings());
                            callback.onSuccess(response.getData().getSettings());
                        } else {
                            callback.onError(new Throwable("Invalid settings payload"));
                        }
                    }
                });
    }

    public void updateNotificationSettings(@androidx.annotation.NonNull String userAddress, @androidx.annotation.NonNull PushNotificationSetting pushNotificationSetting, @androidx.annotation.NonNull ResponseCallback<NotificationResponse> callback) {
        // An invalid payload is rejected here, before any request, and the callback fires
        // synchronously.
        if (!pushNotificationSetting.valid()) {
            callback.onError(new Throwable("Invalid settings payload"));
            return;
        }
        apiService.getWalletCoreService().getPushNotificationApis().setAllNotificationStatus(userAddress, pushNotificationSetting)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<NotificationResponse>() {
                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onNext(@NonNull NotificationResponse notificationResponse) {
                        // The submitted settings are cached, not the response body, and any
                        // emitted response counts as success.
                        PreferencesManagerUtils.setNotificationStatus(pushNotificationSetting);
                        callback.onSuccess(notificationResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onError(e);
                    }
                });
    }

    /**
     * The user address doubles as the device id for the settings fetch, so the same value
     * identifies both the read and the write.
     */
    public void updateNotificationSettings(@androidx.annotation.NonNull String userAddress,
                                           @androidx.annotation.NonNull String languageISO2Code, @androidx.annotation.NonNull ResponseCallback<NotificationResponse> updateSettingsCallback) {
        getSettingsPayload(userAddress, new ResponseCallback<PushNotificationSetting>() {
            @Override
            public void onSuccess(PushNotificationSetting settingsPayload) {
                // Only the language changes; all other flags are kept as they were cached or
                // fetched. Validation happens afterwards, in the three-argument update.
                settingsPayload.setLanguage(languageISO2Code);
                updateNotificationSettings(userAddress, settingsPayload, updateSettingsCallback);
            }

            @Override
            public void onError(Throwable error) {

                // Fetch failures, including an invalid payload, go straight to the caller, and no
                // update is sent.
                updateSettingsCallback.onError(error);
            }
        });
    }
}
