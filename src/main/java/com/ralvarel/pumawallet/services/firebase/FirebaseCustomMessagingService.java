package com.ralvarel.pumawallet.services.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.SplashScreenActivity;
import com.ralvarel.pumawallet.models.notification.NotificationData;
import com.ralvarel.pumawallet.models.notification.NotificationPayload;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.intercom.IntercomUtils;

/**
 * Receives FCM data messages and turns them into local notifications that reopen the app at the
 * splash screen.
 */
public class FirebaseCustomMessagingService extends FirebaseMessagingService {

    private void sendNotificationFromFCM(NotificationData notificationData, String title, String messageBody) {
        //Redirect to initial screen instead of the notification
        Intent intent = new Intent(this, SplashScreenActivity.class);

        //Mark the intent as coming from a notification
        intent.putExtra("FROM_NOTIFICATION", true);
        //Add the notification type so that user is redirected in specific fragment
        intent.putExtra("messageType", notificationData.getMessageType());
        // and its payload, which sign-in stores only together with the type
        intent.putExtra("data", new Gson().toJson(notificationData.getData()));

        // CLEAR_TASK together with NEW_TASK discards the existing back stack, so tapping a
        // notification always restarts the app from the splash screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // A time-based request code gives each notification its own PendingIntent, so every
        // notification keeps its own messageType and data.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis() /* Request code */,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        final String channelId = getString(R.string.default_notification_channel_id);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            NotificationCompat.Builder builder;
            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel that already exists is allowed, and later changes to its
                // settings do not take effect for existing installs.
                NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.default_notification_channel_id), NotificationManager.IMPORTANCE_HIGH);//important for heads-up notification
                //### LED ###
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                //### Vibration ###
                channel.enableVibration(true);
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

                notificationManager.createNotificationChannel(channel);
                builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
            } else {
                builder = new NotificationCompat.Builder(getApplicationContext());
            }
            builder.setSmallIcon(R.drawable.ic_logo_notification);
            builder.setContentTitle(title).setContentText(messageBody).setAutoCancel(true).setSound(Settings.System.DEFAULT_NOTIFICATION_URI).setContentIntent(pendingIntent);
            // The id is the truncated current time, so separate notifications do not replace each
            // other unless they arrive in the same millisecond.
            notificationManager.notify((int) System.currentTimeMillis(), builder.build());
        }
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        try {
            //### Ignore AppsFlyer notifications ###
            if (remoteMessage.getData().containsKey("af-uninstall-tracking")) {
                return;
            }
            if (remoteMessage.getData().size() > 0) {
                //convert JSON to pojo
                NotificationData notificationData = new NotificationData();
                notificationData.setMessageType(remoteMessage.getData().get("messageType"));
                notificationData.setData(new Gson().fromJson(remoteMessage.getData().get("data"), NotificationPayload.class));

                LoggerUtils.d("FcmService - Message data payload: " + remoteMessage.getData());

                // have received a notification while app is in foreground
                String notificationMessage = "";
                String notificationBody = "";
                // A notification is shown only when the message carries both data and a
                // notification block. Title and body stay empty strings when the body is null.
                if (remoteMessage.getNotification() != null) {
                    if (remoteMessage.getNotification().getBody() != null) {
                        notificationBody = remoteMessage.getNotification().getTitle();
                        notificationMessage = remoteMessage.getNotification().getBody();
                        LoggerUtils.d("FcmService - Message Notification Body: " + remoteMessage.getNotification().getBody());
                    }
                    sendNotificationFromFCM(notificationData, notificationBody, notificationMessage);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        LoggerUtils.d("Refreshed token: " + token);
        // The new token replaces the cached one and reaches Intercom, as a first token does.
        IntercomUtils.getInstance().sendFcmToken(getApplication(), token);
        FirebaseAuthService.getInstance().setFcmToken(token);
        //Propagate UNINSTALL token to AppsFlyers
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), token);
    }
}
