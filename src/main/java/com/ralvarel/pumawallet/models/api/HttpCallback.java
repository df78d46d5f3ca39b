/*
 * Result listener that takes a T on success and a Throwable on failure.
 */
package com.ralvarel.pumawallet.models.api;

public interface HttpCallback<T> {
    void onSuccess(T object);
    void onError(Throwable throwable);
}
