/*
 * Same shape as HttpCallback: T on success, Throwable on failure.
 */
package com.ralvarel.pumawallet.models.api;

public interface ResponseCallback<T> {
    void onSuccess(T object);
    void onError(Throwable throwable);
}
