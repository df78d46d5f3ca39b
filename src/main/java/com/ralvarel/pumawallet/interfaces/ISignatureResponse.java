/*
 * Result contract exposing a signature string, a Boolean success flag and an error message.
 */
package com.ralvarel.pumawallet.interfaces;

public interface ISignatureResponse {

    String getSignature();
    Boolean isSuccess();
    String getErrorMessage();

}
