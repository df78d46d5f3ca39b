/*
 * Pairs a fragment with a Bundle, both fixed at construction and marked NonNull, so a receiver
 * gets both values from one object.
 */
package com.ralvarel.pumawallet.eventbus;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ralvarel.pumawallet.base.BaseFragment;

public class NavigateWithBundle {

  private final BaseFragment fragment;
  private final Bundle bundle;


  public NavigateWithBundle(@NonNull final BaseFragment fragment, @NonNull Bundle bundle) {
    this.fragment = fragment;
    this.bundle = bundle;
  }

  public  Bundle getBundle() {
    return bundle;
  }

  public BaseFragment getFragment() {
    return fragment;
  }

}
