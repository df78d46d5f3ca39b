/*
 * Decides whether to prompt the user to turn on notifications and records each time they postpone.
 * checkNotificationEnable reports whether notifications are on. When they are off, it shows the
 * full-screen dialog at once in the back flow or before any postponement. After that, it shows the
 * dialog only when CommonUtils.shouldShowDialog accepts the current time against the first stored
 * postponement time. Pressing "later" calls setTimeInSharedPreference, which stores that first
 * time once and afterwards only increments a counter, so the time the checks compare against is
 * never moved forward here.
 */
package com.ralvarel.pumawallet.helpers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.utils.AppConstants;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

import java.text.ParseException;
import java.util.Date;

public class NotificationStatusHelper {

    /**
     * Static method to check whether the notification status is enabled or disabled
     *
     * @return boolean
     */
    public static boolean checkNotificationEnable(Context context, boolean backFlow) {
        // Returns false whenever notifications are off, whether or not the dialog was shown.
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        if (!notificationManagerCompat.areNotificationsEnabled()) {
            if (backFlow || PreferencesManagerUtils.getString("FIRST_NOTIFICATION_DENY_TIME", null) == null) {
                showAllowNotificationDialog(context, backFlow);
            } else {
                String setInLocal = PreferencesManagerUtils.getString("FIRST_NOTIFICATION_DENY_TIME", null);
                String currentDateTime = CommonUtils.getInstance().getCurrentDateTime();
                // Both strings are parsed with AppConstants.DATE_FORMAT, so the stored and current
                // times must share that format; a parse failure is printed and no dialog appears.
                try {
                    Date startDate = AppConstants.DATE_FORMAT.parse(currentDateTime);
                    Date setInLocalDate = AppConstants.DATE_FORMAT.parse(setInLocal);
                    if (CommonUtils.getInstance().shouldShowDialog(startDate, setInLocalDate)) {
                        showAllowNotificationDialog(context, backFlow);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Static method to save the time and instances into the sharedPreference
     *
     */
    public static void setTimeInSharedPreference() {
        String currentDateTime = CommonUtils.getInstance().getCurrentDateTime();
        // The first postponement stores the time and starts the counter at 1; later ones only
        // raise the counter, so a third press leaves it at 3.
        if (PreferencesManagerUtils.getString("FIRST_NOTIFICATION_DENY_TIME", null) == null) {
            PreferencesManagerUtils.putString("FIRST_NOTIFICATION_DENY_TIME", currentDateTime);
            PreferencesManagerUtils.putInt("DENY_CLICK_COUNTER", 1);
        } else {
            int denyClickCounter = PreferencesManagerUtils.getInt("DENY_CLICK_COUNTER", 0);
            denyClickCounter += 1;
            PreferencesManagerUtils.putInt("DENY_CLICK_COUNTER", denyClickCounter);
        }
    }

    /**
     * Static method to show the Allow Notification Dialog.
     *
     */
    public static void showAllowNotificationDialog(Context context, boolean backFlow) {
        // The dialog cannot be cancelled by the back key or an outside touch, so only its two
        // buttons close it.
        Dialog dialogAllowNotification = new Dialog(context, android.R.style.Theme_Light_NoTitleBar);
        dialogAllowNotification.setContentView(R.layout.dialog_allow_notification);

        MaterialButton btnLater = dialogAllowNotification.findViewById(R.id.btn_later);
        btnLater.setOnClickListener(view -> {
            //Dismiss the dialog and save the time and counter in the shared preference
            setTimeInSharedPreference();
            dialogAllowNotification.dismiss();
            // The back flow casts the context to MainActivity, so it must be called with that
            // activity as context.
            if (backFlow) {
                ((MainActivity) context).onBackPressed();
            }
        });

        MaterialButton btnYes = dialogAllowNotification.findViewById(R.id.btn_yes_turn_on);
        btnYes.setOnClickListener(view -> {
            //Redirect to Notification Settings
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // The package name is put under both the plain "app_package" key and
            // Settings.EXTRA_APP_PACKAGE, so a settings screen reading either key receives it.
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra(Settings.EXTRA_APP_UID, context.getApplicationInfo().uid);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            context.startActivity(intent);
            dialogAllowNotification.dismiss();
        });
        dialogAllowNotification.setCancelable(false);
        dialogAllowNotification.show();
    }
}
