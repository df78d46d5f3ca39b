/*
 * Holds typed references to the views of the coin-management screen and inflates or attaches the
 * fragment_manage_coins layout to produce them. The static inflate and bind methods all end in
 * ViewDataBinding's internal inflate or bind with that layout id, and the short overloads fill in
 * the default binding component. Four fields are themselves bindings of included layouts rather
 * than plain views. The one bindable value, the favourites list adapter, is readable here, but its
 * setter is left abstract so the concrete binding can flag and schedule the rebind.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.CryptoCurrencyListAdapter;

/**
 * Abstract so that callers depend only on these view fields and the adapter accessors; inflate and
 * bind return the concrete subclass behind this type.
 */
public abstract class FragmentManageCoinsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addCoinsBtn;

  @NonNull
  public final LayoutAddCoinsBinding addCoinsPopup;

  @NonNull
  public final ConstraintLayout addCustomErcBtn;

  @NonNull
  public final LayoutAddCustomCoinBinding addCustomTokensPopup;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final LayoutCryptoCurrencyListBinding favoriteCryptoCurrencies;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LayoutCustomNavbarBinding navBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Held here so the getter can return it without a rebind, but assigned only through the setter
   * below, which also marks it dirty.
   */
  @Bindable
  protected CryptoCurrencyListAdapter mFavoriteCryptoCurrenciesAdapter;

  /**
   * The local field count tells the base class how many observable child objects the subclass will
   * watch, and the view arguments arrive already cast from the mapped view array.
   */
  protected FragmentManageCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addCoinsBtn, LayoutAddCoinsBinding addCoinsPopup,
      ConstraintLayout addCustomErcBtn, LayoutAddCustomCoinBinding addCustomTokensPopup,
      LinearLayout buttonsContainer, LayoutCryptoCurrencyListBinding favoriteCryptoCurrencies,
      ImageView imageView3, ImageView imageView4, LayoutCustomNavbarBinding navBar,
      SearchView searchView, TextView textView4, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCoinsBtn = addCoinsBtn;
    this.addCoinsPopup = addCoinsPopup;
    this.addCustomErcBtn = addCustomErcBtn;
    this.addCustomTokensPopup = addCustomTokensPopup;
    this.buttonsContainer = buttonsContainer;
    this.favoriteCryptoCurrencies = favoriteCryptoCurrencies;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.navBar = navBar;
    this.searchView = searchView;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  /**
   * The implementation must store the value, flag it dirty and request a rebind; null is allowed
   * and is passed on to the included list binding as is.
   */
  public abstract void setFavoriteCryptoCurrenciesAdapter(
      @Nullable CryptoCurrencyListAdapter favoriteCryptoCurrenciesAdapter);

  @Nullable
  public CryptoCurrencyListAdapter getFavoriteCryptoCurrenciesAdapter() {
    return mFavoriteCryptoCurrenciesAdapter;
  }

  /**
   * Inflates with no parent and without attaching, because it forwards to the component overload,
   * which passes null and false.
   */
  @NonNull
  public static FragmentManageCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentManageCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the inflated root is added to parent; the result is still this
   * binding, not the parent.
   */
  @NonNull
  @Deprecated
  public static FragmentManageCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageCoinsBinding>inflateInternal(inflater, R.layout.fragment_manage_coins, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentManageCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManageCoinsBinding>inflateInternal(inflater, R.layout.fragment_manage_coins, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_manage_coins; the cast assumes the binding found
   * for that layout is of this type.
   */
  public static FragmentManageCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentManageCoinsBinding)bind(component, view, R.layout.fragment_manage_coins);
  }
}
