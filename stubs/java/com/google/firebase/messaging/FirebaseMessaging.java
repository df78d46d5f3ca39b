// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging); no push server is reached.
package com.google.firebase.messaging;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;
    private volatile boolean autoInitEnabled = true;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * Only kept here; in Firebase this starts or stops automatic token generation.
     */
    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }
}
