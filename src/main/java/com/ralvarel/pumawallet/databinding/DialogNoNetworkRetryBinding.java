/*
 * Typed handle for R.layout.dialog_no_network_retry; the layout has no views with ids exposed
 * here, so callers reach its content through getRoot. inflate produces a new tree, with an
 * optional parent and attach flag, while bind wraps a tree created earlier. The overloads without
 * a component use DataBindingUtil's default one and forward to the deprecated forms that take the
 * component as an argument.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public abstract class DialogNoNetworkRetryBinding extends ViewDataBinding {
  protected DialogNoNetworkRetryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogNoNetworkRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoNetworkRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoNetworkRetryBinding>inflateInternal(inflater, R.layout.dialog_no_network_retry, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoNetworkRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoNetworkRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNoNetworkRetryBinding>inflateInternal(inflater, R.layout.dialog_no_network_retry, null, false, component);
  }

  public static DialogNoNetworkRetryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoNetworkRetryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_no_network_retry tree, because the layout
    // id decides which binding class is created.
    return (DialogNoNetworkRetryBinding)bind(component, view, R.layout.dialog_no_network_retry);
  }
}
