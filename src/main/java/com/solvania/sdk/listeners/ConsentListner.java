/*
 * Callback with separate cancel and continue responses, neither taking arguments.
 */
package com.solvania.sdk.listeners;

public interface ConsentListner {
    void cancelResponse();
    void continueResponse();
}
