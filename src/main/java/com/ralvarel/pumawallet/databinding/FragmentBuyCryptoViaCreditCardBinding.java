/*
 * Exposes the currency list and the navigation bar binding of fragment_buy_crypto_via_credit_card.
 * Instances are built by inflating that layout or by wrapping a view already inflated from it.
 * Every overload ends in inflateInternal or ViewDataBinding.bind with that layout id, and
 * DataBindingUtil's default component stands in when none is given. No data variables exist, so
 * callers only use the two fields.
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
 * Binding for fragment_buy_crypto_via_credit_card: the list of card-purchasable
 * currencies under the included navigation bar.
 */
public abstract class FragmentBuyCryptoViaCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView currencyList;

  /**
   * Child binding of the included bar; the subclass keeps it in step on rebinds and lifecycle
   * changes.
   */
  @NonNull
  public final LayoutCustomNavbarBinding navBar;

  /**
   * The subclass passes 1 for _localFieldCount, the single observed slot that watches navBar.
   */
  protected FragmentBuyCryptoViaCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView currencyList,
      LayoutCustomNavbarBinding navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyList = currencyList;
    this.navBar = navBar;
  }

  @NonNull
  public static FragmentBuyCryptoViaCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBuyCryptoViaCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root contributes only layout parameters and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyCryptoViaCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyCryptoViaCreditCardBinding>inflateInternal(inflater, R.layout.fragment_buy_crypto_via_credit_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBuyCryptoViaCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root is returned unattached.
    return ViewDataBinding.<FragmentBuyCryptoViaCreditCardBinding>inflateInternal(inflater, R.layout.fragment_buy_crypto_via_credit_card, null, false, component);
  }

  public static FragmentBuyCryptoViaCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyCryptoViaCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_buy_crypto_via_credit_card.
    return (FragmentBuyCryptoViaCreditCardBinding)bind(component, view, R.layout.fragment_buy_crypto_via_credit_card);
  }
}
