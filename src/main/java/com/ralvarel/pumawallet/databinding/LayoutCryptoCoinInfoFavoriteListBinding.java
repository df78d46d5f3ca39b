/*
 * Typed view holder for the favorite crypto-coin list layout, whose root is a RecyclerView, with
 * one bindable CryptoCoinInfoListAdapter. Static factories inflate or bind
 * R.layout.layout_crypto_coin_info_favorite_list. The concrete subclass implements setAdapter to
 * attach the adapter to the list.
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
import com.ralvarel.pumawallet.adapters.CryptoCoinInfoListAdapter;

public abstract class LayoutCryptoCoinInfoFavoriteListBinding extends ViewDataBinding {
  /**
   * The layout's root view; no other views are exposed.
   */
  @NonNull
  public final RecyclerView cryptoCurrencyList;

  /**
   * Nullable; read by getAdapter and changed through setAdapter.
   */
  @Bindable
  protected CryptoCoinInfoListAdapter mAdapter;

  protected LayoutCryptoCoinInfoFavoriteListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cryptoCurrencyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cryptoCurrencyList = cryptoCurrencyList;
  }

  public abstract void setAdapter(@Nullable CryptoCoinInfoListAdapter adapter);

  @Nullable
  public CryptoCoinInfoListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static LayoutCryptoCoinInfoFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The plain overloads forward DataBindingUtil's default component to the deprecated ones,
    // which inflate this layout through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCryptoCoinInfoFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCryptoCoinInfoFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCryptoCoinInfoFavoriteListBinding>inflateInternal(inflater, R.layout.layout_crypto_coin_info_favorite_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCryptoCoinInfoFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the RecyclerView to its
    // hierarchy.
    return ViewDataBinding.<LayoutCryptoCoinInfoFavoriteListBinding>inflateInternal(inflater, R.layout.layout_crypto_coin_info_favorite_list, null, false, component);
  }

  public static LayoutCryptoCoinInfoFavoriteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCryptoCoinInfoFavoriteListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_crypto_coin_info_favorite_list.
    return (LayoutCryptoCoinInfoFavoriteListBinding)bind(component, view, R.layout.layout_crypto_coin_info_favorite_list);
  }
}
