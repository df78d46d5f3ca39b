/*
 * Callback contract with overloaded success and error callbacks, plus a no-argument and a
 * one-argument data accessor.
 */
package com.ralvarel.pumawallet.interfaces;

public interface IResponse {

    void onSuccess();
    void onSuccess(Boolean isFor);
    void onError(String error);
    void onError();
    Object data();
    Object data(Object data);

}
