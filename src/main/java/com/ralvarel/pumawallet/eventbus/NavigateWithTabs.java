/*
 * Holds a menu fragment index fixed at construction; it is stored boxed and is never null, because
 * it comes from an int.
 */
package com.ralvarel.pumawallet.eventbus;

public class NavigateWithTabs {

  private final Integer indexMenuFragment;

  public NavigateWithTabs(int menuFragmentIndex) {
    this.indexMenuFragment = menuFragmentIndex;
  }

  public int getIndexMenuFragment() {
    return indexMenuFragment;
  }

}
