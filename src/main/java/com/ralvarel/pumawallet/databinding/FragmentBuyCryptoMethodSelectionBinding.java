/*
 * Exposes the buy-method list and the navigation bar binding of
 * fragment_buy_crypto_method_selection. Instances are created by inflating that layout or by
 * wrapping a view already inflated from it. All overloads funnel into inflateInternal or
 * ViewDataBinding.bind with the layout id, and DataBindingUtil's default component is filled in
 * when the caller gives none. No data variables are declared, so callers only read the two view
 * fields.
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
 * Binding for fragment_buy_crypto_method_selection: the list of buy methods under the
 * included navigation bar.
 */
public abstract class FragmentBuyCryptoMethodSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView buyCryptoMethods;

  /**
   * A child binding rather than a View: the bar's own views are reached through it, and the
   * subclass forwards rebinds and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutCustomNavbarBinding navBar;

  /**
   * _localFieldCount is the number of observed objects; the subclass passes 1, the slot it uses to
   * watch navBar.
   */
  protected FragmentBuyCryptoMethodSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView buyCryptoMethods,
      LayoutCustomNavbarBinding navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyCryptoMethods = buyCryptoMethods;
    this.navBar = navBar;
  }

  @NonNull
  public static FragmentBuyCryptoMethodSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBuyCryptoMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyCryptoMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyCryptoMethodSelectionBinding>inflateInternal(inflater, R.layout.fragment_buy_crypto_method_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBuyCryptoMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view is returned unattached.
    return ViewDataBinding.<FragmentBuyCryptoMethodSelectionBinding>inflateInternal(inflater, R.layout.fragment_buy_crypto_method_selection, null, false, component);
  }

  public static FragmentBuyCryptoMethodSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyCryptoMethodSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_buy_crypto_method_selection.
    return (FragmentBuyCryptoMethodSelectionBinding)bind(component, view, R.layout.fragment_buy_crypto_method_selection);
  }
}
