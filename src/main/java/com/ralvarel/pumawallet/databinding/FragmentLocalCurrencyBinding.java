/*
 * Exposes the local currency list and an included custom navbar as typed fields, and provides
 * inflate and bind entry points for R.layout.fragment_local_currency. Every overload delegates,
 * directly or through DataBindingUtil's default component, to inflateInternal or bind with that
 * layout id. The protected constructor only records the views a subclass located.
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

public abstract class FragmentLocalCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView localCurrencyList;

  /**
   * Binding of the included navbar layout rather than a View.
   */
  @NonNull
  public final LayoutCustomNavbarBinding navbar;

  protected FragmentLocalCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView localCurrencyList,
      LayoutCustomNavbarBinding navbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localCurrencyList = localCurrencyList;
    this.navbar = navbar;
  }

  @NonNull
  public static FragmentLocalCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocalCurrencyBinding>inflateInternal(inflater, R.layout.fragment_local_currency, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so no parent layout parameters apply and the caller
    // adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocalCurrencyBinding>inflateInternal(inflater, R.layout.fragment_local_currency, null, false, component);
  }

  public static FragmentLocalCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocalCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of fragment_local_currency.
    return (FragmentLocalCurrencyBinding)bind(component, view, R.layout.fragment_local_currency);
  }
}
