/*
 * Declares the typed view fields and the isDeveloper variable of the settings screen layout, plus
 * the static factories that build the binding. The inflate overloads inflate
 * R.layout.fragment_settings through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the final fields from its
 * view slots and implements setIsDeveloper, while getIsDeveloper only reads the stored flag.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyrightLbl;

  @NonNull
  public final RecyclerView mAccountRecyclerView;

  @NonNull
  public final RecyclerView mDeveloperRecyclerView;

  @NonNull
  public final RecyclerView mGeneralRecyclerView;

  @NonNull
  public final RecyclerView mNotificationRecyclerView;

  @NonNull
  public final RecyclerView mSecurityRecyclerView;

  @NonNull
  public final LayoutCustomNavbarBinding navbar;

  /**
   * Holds the last value given to setIsDeveloper. The subclass reads it during each binding pass
   * to pick the visibility of one section; it is false until set.
   */
  @Bindable
  protected boolean mIsDeveloper;

  /**
   * Stores the views the subclass has already located, once. _localFieldCount tells the base class
   * how many observed fields to track.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyrightLbl,
      RecyclerView mAccountRecyclerView,
      RecyclerView mDeveloperRecyclerView,
      RecyclerView mGeneralRecyclerView,
      RecyclerView mNotificationRecyclerView,
      RecyclerView mSecurityRecyclerView,
      LayoutCustomNavbarBinding navbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyrightLbl = copyrightLbl;
    this.mAccountRecyclerView = mAccountRecyclerView;
    this.mDeveloperRecyclerView = mDeveloperRecyclerView;
    this.mGeneralRecyclerView = mGeneralRecyclerView;
    this.mNotificationRecyclerView = mNotificationRecyclerView;
    this.mSecurityRecyclerView = mSecurityRecyclerView;
    this.navbar = navbar;
  }

  /**
   * The implementation stores the flag, marks the binding dirty and schedules a rebind, so the
   * views change on the next binding pass rather than at once.
   */
  public abstract void setIsDeveloper(boolean isDeveloper);

  public boolean getIsDeveloper() {
    return mIsDeveloper;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
