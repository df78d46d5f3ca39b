/*
 * Abstract binding for the coin list screen. It exposes the included nav bar and favourites list
 * bindings, plus a bindable list adapter whose setter a subclass supplies. Every static inflate or
 * bind overload ends in ViewDataBinding with R.layout.fragment_coin_list, and falls back to
 * DataBindingUtil's default component when none is given.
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
import com.ralvarel.pumawallet.adapters.CryptoCurrencyListAdapter;

public abstract class FragmentCoinListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCryptoCurrencyListBinding favoriteCryptoCurrencies;

  @NonNull
  public final LayoutCustomNavbarBinding navBar;

  /**
   * Written only through setFavoriteCryptoCurrenciesAdapter in a subclass; the getter returns
   * whatever was last set, or null before that.
   */
  @Bindable
  protected CryptoCurrencyListAdapter mFavoriteCryptoCurrenciesAdapter;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentCoinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCryptoCurrencyListBinding favoriteCryptoCurrencies,
      LayoutCustomNavbarBinding navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteCryptoCurrencies = favoriteCryptoCurrencies;
    this.navBar = navBar;
  }

  public abstract void setFavoriteCryptoCurrenciesAdapter(@Nullable
      CryptoCurrencyListAdapter favoriteCryptoCurrenciesAdapter);

  @Nullable
  public CryptoCurrencyListAdapter getFavoriteCryptoCurrenciesAdapter() {
    return mFavoriteCryptoCurrenciesAdapter;
  }

  @NonNull
  public static FragmentCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinListBinding>inflateInternal(inflater, R.layout.fragment_coin_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return ViewDataBinding.<FragmentCoinListBinding>inflateInternal(inflater, R.layout.fragment_coin_list, null, false, component);
  }

  public static FragmentCoinListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoinListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by fragment_coin_list, and its result is cast to this type.
    return (FragmentCoinListBinding)bind(component, view, R.layout.fragment_coin_list);
  }
}
