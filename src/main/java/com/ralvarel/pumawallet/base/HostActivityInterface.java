/*
 * Declares the callback a host activity uses to track its current BaseFragment.
 */
package com.ralvarel.pumawallet.base;

public interface HostActivityInterface {
    void setCurrentFragment(BaseFragment currentFragment);
}
