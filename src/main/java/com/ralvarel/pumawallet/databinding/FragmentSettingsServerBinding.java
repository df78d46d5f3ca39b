/*
 * Holds typed references to the views of the fragment_settings_server layout and offers static
 * factories that create or attach them. The views are the included navbar binding and a
 * RecyclerView. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * fragment_settings_server layout id, and every bind overload ends in ViewDataBinding.bind with
 * that same id. The shorter public overloads only add DataBindingUtil's default component. The
 * fields are final and set once in the constructor, so a subclass must pass views it has already
 * located.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;

public abstract class FragmentSettingsServerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCustomNavbarBinding navbar;

  @NonNull
  public final RecyclerView networkTypeList;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the concrete class
   * passes 1, for the included navbar.
   */
  protected FragmentSettingsServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCustomNavbarBinding navbar, RecyclerView networkTypeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navbar = navbar;
    this.networkTypeList = networkTypeList;
  }

  @NonNull
  public static FragmentSettingsServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to size the new view's layout params and the view
    // is returned unattached.
    return ViewDataBinding.<FragmentSettingsServerBinding>inflateInternal(inflater, R.layout.fragment_settings_server, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the returned root gets no layout params from a container, so a
    // caller that adds it later must supply them.
    return ViewDataBinding.<FragmentSettingsServerBinding>inflateInternal(inflater, R.layout.fragment_settings_server, null, false, component);
  }

  public static FragmentSettingsServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsServerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_settings_server; a view from
    // another layout would produce a different binding type.
    return (FragmentSettingsServerBinding)bind(component, view, R.layout.fragment_settings_server);
  }
}
