/*
 * Result listener whose success and error paths both receive a T.
 */
package com.ralvarel.pumawallet.models.api;

public interface Callback<T> {
    void onSuccess(T object);
    void onError(T errorObject);
}
