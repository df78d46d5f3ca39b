package com.ralvarel.pumawallet.models.transactions;

import com.ralvarel.pumawallet.models.GenericHttpResponse;

/**
 * Reply of the push notification settings endpoints; data holds the wallet's settings.
 */
public class NotificationResponse extends GenericHttpResponse<PushNotification> {

    /**
     * True when the reply carries settings that PushNotificationSetting considers valid.
     */
    public boolean settingsPayloadValid() {
        // Each check guards the next, so a reply without data or settings gives false instead of
        // throwing.
        return getData() != null && getData().getSettings() != null && getData().getSettings().valid();
    }
}
