/*
 * Typed handle for R.layout.dialog_circular_progress, a layout with no id-bearing views, so the
 * class adds no fields beyond what ViewDataBinding already provides. An instance comes from one of
 * two routes: inflate builds a new view tree from the layout, and bind adopts a tree that already
 * exists. Each non-deprecated overload forwards DataBindingUtil's default component to its
 * deprecated twin, which does the work with that explicit component.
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

public abstract class DialogCircularProgressBinding extends ViewDataBinding {
  protected DialogCircularProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCircularProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCircularProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters for the tree's top view.
    return ViewDataBinding.<DialogCircularProgressBinding>inflateInternal(inflater, R.layout.dialog_circular_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCircularProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCircularProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCircularProgressBinding>inflateInternal(inflater, R.layout.dialog_circular_progress, null, false, component);
  }

  public static DialogCircularProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCircularProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCircularProgressBinding)bind(component, view, R.layout.dialog_circular_progress);
  }
}
