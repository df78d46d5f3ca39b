/*
 * Holds typed references to the network screen's views: an included navbar binding and a
 * RecyclerView for the list of network types. Its static inflate and bind methods resolve the
 * fragment_network layout through ViewDataBinding, and the short overloads supply the default
 * binding component. No bindable variables are declared, so setup consists only of inflating or
 * binding and then reading the two fields.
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

/**
 * The list view is exposed directly, so filling it with an adapter is left to the caller.
 */
public abstract class FragmentNetworkBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCustomNavbarBinding navbar;

  @NonNull
  public final RecyclerView networkTypeList;

  /**
   * The local field count passed up tells the base class how many child objects the subclass
   * observes.
   */
  protected FragmentNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCustomNavbarBinding navbar, RecyclerView networkTypeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navbar = navbar;
    this.networkTypeList = networkTypeList;
  }

  /**
   * Forwards to the component overload, which inflates with a null parent and does not attach.
   */
  @NonNull
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true the root is added to parent, yet the return value is still this
   * binding.
   */
  @NonNull
  @Deprecated
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentNetworkBinding>inflateInternal(inflater, R.layout.fragment_network, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNetworkBinding>inflateInternal(inflater, R.layout.fragment_network, null, false, component);
  }

  /**
   * The view must come from fragment_network, otherwise the cast of the returned binding does not
   * hold.
   */
  public static FragmentNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNetworkBinding)bind(component, view, R.layout.fragment_network);
  }
}
