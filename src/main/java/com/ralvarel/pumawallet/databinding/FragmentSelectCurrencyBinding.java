/*
 * Declares the typed view fields of the currency selection layout and the static entry points that
 * inflate or bind it. The short overloads fill in DataBindingUtil's default component and defer to
 * the component-taking overloads. Those pass the fragment_select_currency layout id to
 * ViewDataBinding.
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
 * Binding for the exchange currency selection screen: a navbar and the currency list.
 */
public abstract class FragmentSelectCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView currencyList;

  /**
   * Binding of the included custom navbar, not a plain view; the navbar's views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutCustomNavbarBinding navbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is handed to
   * ViewDataBinding unchanged.
   */
  protected FragmentSelectCurrencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView currencyList, LayoutCustomNavbarBinding navbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyList = currencyList;
    this.navbar = navbar;
  }

  @NonNull
  public static FragmentSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCurrencyBinding>inflateInternal(inflater, R.layout.fragment_select_currency, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, attachToRoot is false and the root's XML layout parameters are not applied
    // until the caller adds the view to a container.
    return ViewDataBinding.<FragmentSelectCurrencyBinding>inflateInternal(inflater, R.layout.fragment_select_currency, null, false, component);
  }

  @Deprecated
  public static FragmentSelectCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding an existing view to this layout's id; the view must have been
    // inflated from fragment_select_currency.
    return (FragmentSelectCurrencyBinding)bind(component, view, R.layout.fragment_select_currency);
  }
}
