package com.ralvarel.pumawallet.eventbus;

import com.ralvarel.pumawallet.enums.PopupType;

/**
 * Bus event asking the payment screen to show the result popup of a balance-changing action.
 */
public class AdjustDialogPopUp {

  /**
   * The fields are final, so one event carries exactly one result. A later result needs a new
   * event.
   */
  private final PopupType popupType;
  private final boolean success;
  private final String message;

  public AdjustDialogPopUp(PopupType popupType, boolean success, String message) {
    this.popupType = popupType;
    this.success = success;
    this.message = message;
  }

  public PopupType getPopupType() {
    return popupType;
  }

  public boolean isSuccess() {
    return success;
  }

  public String getMessage() {
    return message;
  }
}
