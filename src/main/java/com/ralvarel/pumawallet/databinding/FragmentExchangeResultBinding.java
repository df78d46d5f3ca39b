/*
 * Exposes the heading, subHeading and okayButton views of the fragment_exchange_result layout as
 * final fields. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and each bind overload ends in ViewDataBinding.bind. DataBindingUtil's default component is used
 * when the caller gives none. The layout has no bindable variables, so these view fields are all
 * the state it holds.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;

public abstract class FragmentExchangeResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView heading;

  @NonNull
  public final MaterialButton okayButton;

  @NonNull
  public final TextView subHeading;

  /**
   * The views arrive in alphabetical order: heading, okayButton, subHeading. Swapping the two
   * TextView arguments would still compile but would put the wrong view in each field.
   */
  protected FragmentExchangeResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView heading, MaterialButton okayButton, TextView subHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heading = heading;
    this.okayButton = okayButton;
    this.subHeading = subHeading;
  }

  @NonNull
  public static FragmentExchangeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExchangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the usual fragment entry point. It adds the default component and
    // defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeResultBinding>inflateInternal(inflater, R.layout.fragment_exchange_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result, so the root's XML layout params
    // are not resolved against any parent.
    return ViewDataBinding.<FragmentExchangeResultBinding>inflateInternal(inflater, R.layout.fragment_exchange_result, null, false, component);
  }

  public static FragmentExchangeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view was inflated from fragment_exchange_result.
    return (FragmentExchangeResultBinding)bind(component, view, R.layout.fragment_exchange_result);
  }
}
