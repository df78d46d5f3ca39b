// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A message from the extras of a MESSAGING_EVENT intent: "gcm.notification.*" keys form the notification, other strings the data. */
public class RemoteMessage {

    private static final String NOTIFICATION_PREFIX = "gcm.notification.";

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle extras) {
        String title = null, body = null;
        boolean hasNotification = false;
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (!(value instanceof String)) continue;
            if (key.startsWith(NOTIFICATION_PREFIX)) {
                hasNotification = true;
                if (key.equals(NOTIFICATION_PREFIX + "title")) title = (String) value;
                if (key.equals(NOTIFICATION_PREFIX + "body")) body = (String) value;
            } else {
                // All other strings become data; Firebase's getData leaves out reserved keys such
                // as from and google.* keys.
                data.put(key, (String) value);
            }
        }
        notification = hasNotification ? new Notification(title, body) : null;
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }

    public Notification getNotification() {
        return notification;
    }

    /**
     * Holds only a title and body; Firebase's Notification also has an icon, a click action and
     * more.
     */
    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
