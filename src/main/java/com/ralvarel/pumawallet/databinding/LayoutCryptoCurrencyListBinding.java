/*
 * Declares the binding for the currency list layout. It holds the RecyclerView from that layout
 * and a CryptoCurrencyListAdapter variable, and offers static inflate and bind factories. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_crypto_currency_list. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.CryptoCurrencyListAdapter;

public abstract class LayoutCryptoCurrencyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cryptoCurrencyList;

  /**
   * Changed only through the abstract setAdapter; getAdapter returns the last value set, which is
   * null until then.
   */
  @Bindable
  protected CryptoCurrencyListAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable registration slots the subclass
   * uses.
   */
  protected LayoutCryptoCurrencyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cryptoCurrencyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cryptoCurrencyList = cryptoCurrencyList;
  }

  /**
   * The subclass stores the adapter, marks it dirty and requests a rebind.
   */
  public abstract void setAdapter(@Nullable CryptoCurrencyListAdapter adapter);

  @Nullable
  public CryptoCurrencyListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static LayoutCryptoCurrencyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCryptoCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCryptoCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_crypto_currency_list under root and returns the binding made for
    // it. The cast is unchecked, so the layout must map to this binding type.
    return ViewDataBinding.<LayoutCryptoCurrencyListBinding>inflateInternal(inflater, R.layout.layout_crypto_currency_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCryptoCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutCryptoCurrencyListBinding>inflateInternal(inflater, R.layout.layout_crypto_currency_list, null, false, component);
  }

  public static LayoutCryptoCurrencyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCryptoCurrencyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from R.layout.layout_crypto_currency_list; the cast
    // assumes the view came from that layout.
    return (LayoutCryptoCurrencyListBinding)bind(component, view, R.layout.layout_crypto_currency_list);
  }
}
