/*
 * Manages the messaging token, which is cached in shared preferences under "FCM_TOKEN". When no
 * token is cached, the asynchronous getFcmToken asks Firebase for one, passes it to Intercom,
 * stores it, and only then reports success. disable turns off auto-init, clears the cache and
 * deletes the instance id, so the next asynchronous fetch has to ask Firebase again.
 */
package com.ralvarel.pumawallet.services.firebase;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.intercom.IntercomUtils;

import java.io.IOException;

public class FirebaseAuthService {

    /**
     * The singleton instance of FirebaseAuthService
     */
    private static FirebaseAuthService instance = null;

    public static synchronized FirebaseAuthService getInstance() {
        if (instance == null) {
            instance = new FirebaseAuthService();
        }
        return instance;
    }

    public void disable() {
        FirebaseMessaging.getInstance().setAutoInitEnabled(false);
        // The cache is cleared synchronously, so a later getFcmToken(Application, ...) call skips
        // the cached path even while deletion is still running.
        setFcmToken(null);
        // deleteInstanceId blocks, so it runs on a new thread. An IOException there is only
        // printed.
        new Thread(() -> {
            try {
                FirebaseInstanceId.getInstance().deleteInstanceId();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Returns null when nothing is stored or the read throws.
     */
    public String getFcmToken() {
        try {
            return PreferencesManagerUtils.getString("FCM_TOKEN",
                    null);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(e.getMessage());
        }
        return null;
    }

    public void getFcmToken(Application application, ResponseCallback<String> responseCallback) {
        //FCM token already exists
        if (!TextUtils.isEmpty(getFcmToken())) {
            // A cached token is returned synchronously, without contacting Firebase or sending it
            // to Intercom again.
            responseCallback.onSuccess(getFcmToken());
            return;
        }

        /// FCM token null, get new token
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                // A failed task reports an error and stores nothing, so the next call tries again.
                responseCallback.onError(CommonUtils.getInstance().error("FCM token not found"));
                return;
            }
            // Get new Instance ID token
            String fcmToken = task.getResult().getToken();
            if (TextUtils.isEmpty(fcmToken)) {
                responseCallback.onError(CommonUtils.getInstance().error("FCM token invalid"));
                return;
            }

            LoggerUtils.d("onComplete: getInstanceId success : " + fcmToken);

            //Send FCM token to Intercom
            IntercomUtils.getInstance().sendFcmToken(application, fcmToken);

            //Store FCM token
            setFcmToken(fcmToken);

            // Intercom and the preference store receive the token before the caller is notified.
            responseCallback.onSuccess(fcmToken);
        });
    }

    /**
     * Passing null makes putString remove the key, which is how disable clears the cache.
     */
    public void setFcmToken(String fcmToken) {
        try {
            SharedPreferences.Editor editor = PreferencesManagerUtils.getPreferences().edit();
            editor.putString("FCM_TOKEN",
                    fcmToken);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so getFcmToken sees the new value immediately.
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(e.getMessage());
        }
    }
}
