/*
 * Holds a signature result as either a signature or an error message, and the setters keep the
 * success flag in step with whichever was set.
 */
package com.ralvarel.pumawallet.eventbus;

import com.ralvarel.pumawallet.interfaces.ISignatureResponse;

public class SmartContractSignatureEvent implements ISignatureResponse {

  private String errorMessage;
  private String signature;
  /**
   * This boxed Boolean stays null until a setter runs, so isSuccess returns null on a fresh event.
   */
  private Boolean success;

  private void setIsSuccess(boolean isSuccess) {
    success = isSuccess;
  }

  @Override
  public String getErrorMessage() {
    return errorMessage;
  }

  @Override
  public String getSignature() {
    return signature;
  }

  @Override
  public Boolean isSuccess() {
    return success;
  }

  public void setErrorMessage(String errorMessage) {
    setIsSuccess(false);
    this.errorMessage = errorMessage;
  }

  public void setSignature(String signature) {
    setErrorMessage(null);
    // This must follow setErrorMessage(null), because that call sets success to false.
    setIsSuccess(true);
    this.signature = signature;
  }
}
