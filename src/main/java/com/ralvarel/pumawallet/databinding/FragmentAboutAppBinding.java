/*
 * Gives typed access to the views of the fragment_about_app layout: the binding of the included
 * navigation bar and a RecyclerView. Every static inflate and bind method ends in a
 * ViewDataBinding helper, which inflates or looks up the layout and returns the concrete binding.
 * That subclass fills the final fields through the protected constructor.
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

public abstract class FragmentAboutAppBinding extends ViewDataBinding {
  /**
   * Holds the binding object of the included layout_custom_navbar rather than a plain View, so the
   * navbar's own views are reached through it.
   */
  @NonNull
  public final LayoutCustomNavbarBinding navBar;

  @NonNull
  public final RecyclerView versions;

  /**
   * Only subclasses call this, passing views already found in the layout; _localFieldCount tells
   * the base class how many observed fields it must track.
   */
  protected FragmentAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCustomNavbarBinding navBar,
      RecyclerView versions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.versions = versions;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app's default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new view comes back
    // unattached.
    return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from any container.
    return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, null, false, component);
  }

  public static FragmentAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the layout id picks the binding class, which the
    // cast relies on.
    return (FragmentAboutAppBinding)bind(component, view, R.layout.fragment_about_app);
  }
}
