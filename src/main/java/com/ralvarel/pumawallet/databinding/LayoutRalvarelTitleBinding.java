/*
 * Declares a binding for the title layout with no view fields; callers use getRoot() to reach the
 * view. Each static factory resolves to the library's inflateInternal or bind with this layout id,
 * which yields the concrete subclass.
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

public abstract class LayoutRalvarelTitleBinding extends ViewDataBinding {
  /**
   * Forwards its arguments to the library base class without storing anything of its own.
   */
  protected LayoutRalvarelTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRalvarelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When the component is not null, it is used instead of the default component from
   * DataBindingUtil.
   */
  @NonNull
  @Deprecated
  public static LayoutRalvarelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRalvarelTitleBinding>inflateInternal(inflater, R.layout.layout_ralvarel_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRalvarelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRalvarelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRalvarelTitleBinding>inflateInternal(inflater, R.layout.layout_ralvarel_title, null, false, component);
  }

  /**
   * Wraps a view already built from this layout, using the default component.
   */
  public static LayoutRalvarelTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRalvarelTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRalvarelTitleBinding)bind(component, view, R.layout.layout_ralvarel_title);
  }
}
