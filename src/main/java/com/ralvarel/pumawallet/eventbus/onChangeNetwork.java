/*
 * Holds an adjustToHome flag that is false by default; passing null to the Boolean constructor
 * throws on unboxing.
 */
package com.ralvarel.pumawallet.eventbus;

public class onChangeNetwork {

  private boolean adjustToHome;


  public onChangeNetwork() {

  }

  public onChangeNetwork(Boolean adjustToHome) {
    this.adjustToHome = adjustToHome;
  }

  public boolean getAdjustToHomeBoolean() {
    return adjustToHome;
  }
}
