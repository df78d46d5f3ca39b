/*
 * Callback contract with one method that receives a single String argument.
 */
package com.ralvarel.pumawallet.interfaces;

public interface AuthCallback {
    void authCallback(String context);
}
