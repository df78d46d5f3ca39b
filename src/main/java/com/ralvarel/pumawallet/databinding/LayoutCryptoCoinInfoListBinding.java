/*
 * Declares the binding for a layout that holds one RecyclerView plus a bindable adapter property.
 * The concrete subclass implements setAdapter. The static inflate and bind methods all resolve to
 * the layout_crypto_coin_info_list resource: overloads without a component use DataBindingUtil's
 * default component.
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

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.CryptoCoinInfoListAdapter;

public abstract class LayoutCryptoCoinInfoListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cryptoCurrencyList;

  /**
   * Read through getAdapter; only the subclass writes it, in setAdapter.
   */
  @Bindable
  protected CryptoCoinInfoListAdapter mAdapter;

  protected LayoutCryptoCoinInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView cryptoCurrencyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cryptoCurrencyList = cryptoCurrencyList;
  }

  public abstract void setAdapter(@Nullable CryptoCoinInfoListAdapter adapter);

  @Nullable
  public CryptoCoinInfoListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static LayoutCryptoCoinInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCryptoCoinInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCryptoCoinInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<LayoutCryptoCoinInfoListBinding>inflateInternal(inflater, R.layout.layout_crypto_coin_info_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCryptoCoinInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCryptoCoinInfoListBinding>inflateInternal(inflater, R.layout.layout_crypto_coin_info_list, null, false, component);
  }

  public static LayoutCryptoCoinInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCryptoCoinInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_crypto_coin_info_list.
    return (LayoutCryptoCoinInfoListBinding)bind(component, view, R.layout.layout_crypto_coin_info_list);
  }
}
