// Stand-in for Firebase Instance ID's InstanceIdResult (firebase-iid).
package com.google.firebase.iid;

/**
 * Has no getId(), unlike Firebase's, which also gives the instance ID.
 */
public interface InstanceIdResult {

    String getToken();
}
