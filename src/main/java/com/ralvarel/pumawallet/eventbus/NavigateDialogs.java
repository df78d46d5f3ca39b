/*
 * Holds one fragment, fixed at construction, with a getter and no setter.
 */
package com.ralvarel.pumawallet.eventbus;

import com.ralvarel.pumawallet.base.BaseFragment;

public class NavigateDialogs {

  private final BaseFragment fragment;

  public NavigateDialogs(BaseFragment fragment) {
    this.fragment = fragment;
  }

  public BaseFragment getFragment() {
    return fragment;
  }
}
