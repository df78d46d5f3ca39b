// Stand-in for Firebase Instance ID's FirebaseInstanceId (firebase-iid); no push server is reached, the token is made on the device.
package com.google.firebase.iid;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.security.SecureRandom;

/** Hands out one random token, kept until deleteInstanceId() forgets it. */
public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;
    private final SecureRandom random = new SecureRandom();
    private String token;

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public synchronized Task<InstanceIdResult> getInstanceId() {
        if (token == null) {
            byte[] bytes = new byte[32];
            random.nextBytes(bytes);
            token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        }
        final String current = token;
        return Tasks.forResult(() -> current);
    }

    public synchronized void deleteInstanceId() throws IOException {
        // Only forgets the token; Firebase's version blocks on a server call.
        token = null;
    }
}
