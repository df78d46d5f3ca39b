/*
 * Callback that receives a request status as one string.
 */
package com.solvania.sdk.listeners;

public interface ReferenceResponseListener {

    void onReceiveRequestStatus(String response);
}
