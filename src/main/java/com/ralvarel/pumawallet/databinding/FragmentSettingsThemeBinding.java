/*
 * Holds typed references to the views of the fragment_settings_theme layout: the included navbar
 * binding and the themeTypeList RecyclerView. Its static inflate and bind factories each resolve
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_settings_theme
 * layout id. The overloads without a component fill in DataBindingUtil's default one before
 * delegating. Because the fields are final and set in the constructor, a subclass has to locate
 * both views before calling it.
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

public abstract class FragmentSettingsThemeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCustomNavbarBinding navbar;

  @NonNull
  public final RecyclerView themeTypeList;

  /**
   * _localFieldCount is passed on unchanged; the concrete subclass supplies 1, for the navbar
   * include.
   */
  protected FragmentSettingsThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCustomNavbarBinding navbar, RecyclerView themeTypeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navbar = navbar;
    this.themeTypeList = themeTypeList;
  }

  @NonNull
  public static FragmentSettingsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast target comes from the type argument; the layout id picks which concrete binding the
    // base class creates.
    return ViewDataBinding.<FragmentSettingsThemeBinding>inflateInternal(inflater, R.layout.fragment_settings_theme, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller owns placing the view and providing its
    // layout params.
    return ViewDataBinding.<FragmentSettingsThemeBinding>inflateInternal(inflater, R.layout.fragment_settings_theme, null, false, component);
  }

  public static FragmentSettingsThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsThemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind succeeds only for a view built from fragment_settings_theme, because the layout id
    // selects the binding class that the cast expects.
    return (FragmentSettingsThemeBinding)bind(component, view, R.layout.fragment_settings_theme);
  }
}
