/*
 * Builds a balance-update result and publishes it on the shared EventReactiveBus as an
 * AdjustDialogPopUp. The static helpers create an event, set success, popup type and message, then
 * call post. post copies those three values into a new AdjustDialogPopUp, so subscribers receive
 * that object rather than this event. The data field and the IResponse data methods store and
 * return a payload that post does not include.
 */
package com.ralvarel.pumawallet.eventbus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.pumawallet.enums.PopupType;
import com.ralvarel.pumawallet.interfaces.IResponse;

/**
 * Class that will be the payload container for Event Bus logic regarding Wallet Balance update
 * events
 */
public class UpdateBalanceEvent implements IResponse {

  private Object data;
  private String errorMessage;
  private PopupType popupType;
  private boolean success;

  /**
   * Posts a failure carrying the given popup type and message; the event object is not kept after
   * posting.
   */
  public static void setFailResponse(PopupType popupType, String message) {
    final UpdateBalanceEvent newBalanceEvent = new UpdateBalanceEvent();
    newBalanceEvent.onSuccess(false);
    newBalanceEvent.setPopUpType(popupType);
    newBalanceEvent.onError(message);
    newBalanceEvent.post();
  }

  private void setPopUpType(PopupType popUpType) {
    this.popupType = popUpType;
  }

  /**
   * Posts a success with a null error message.
   */
  public static void setSuccessResponse(PopupType popupType) {
    final UpdateBalanceEvent newBalanceEvent = new UpdateBalanceEvent();
    newBalanceEvent.onSuccess(true);
    newBalanceEvent.setPopUpType(popupType);
    newBalanceEvent.onError(null);
    newBalanceEvent.post();
  }

  @Override
  public Object data() {
    return getData();
  }

  @Override
  public Object data(Object data) {
    setData(data);
    return getData();
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    // Keeps Object's identity equality, so two events with equal fields are still unequal.
    return super.equals(obj);
  }

  public Object getData() {
    return data;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public PopupType getPopupType() {
    return popupType;
  }

  public boolean getSuccess() {
    return success;
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }

  @Override
  public void onError() {
    // Replaces any earlier message with the fixed text "Error:".
    setErrorMessage("Error:");
  }

  @Override
  public void onError(String message) {
    setErrorMessage(message);
  }

  @Override
  public void onSuccess() {
    setSuccess(true);
  }

  @Override
  public void onSuccess(Boolean isSuccess) {
    setSuccess(isSuccess);
  }

  public void post() {
    // Reads the current field values, so setters must run before post to reach subscribers;
    // changes made afterwards are not seen.
    AdjustDialogPopUp adjustDialogPopUp = new AdjustDialogPopUp(this.getPopupType(),
      this.getSuccess(), this.getErrorMessage());

    EventReactiveBus.getInstance().post(adjustDialogPopUp);
  }

  public void setData(Object data) {
    this.data = data;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public void setSuccess(boolean success) {
    this.success = success;
  }

  @NonNull
  @Override
  public String toString() {
    return super.toString();
  }
}
