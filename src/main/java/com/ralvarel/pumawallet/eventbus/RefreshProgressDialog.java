/*
 * Holds one boolean saying whether a progress dialog should be shown.
 */
package com.ralvarel.pumawallet.eventbus;

public class RefreshProgressDialog {

  private boolean toShow;

  public void setShow(boolean toShow) {
    this.toShow = toShow;
  }

  public boolean toShowDialog() {
    return toShow;
  }

}
