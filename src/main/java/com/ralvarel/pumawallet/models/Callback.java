/*
 * Success and error hooks that take no arguments and carry no result data.
 */
package com.ralvarel.pumawallet.models;

public interface Callback {
    void onSuccess();
    void onError();
}
