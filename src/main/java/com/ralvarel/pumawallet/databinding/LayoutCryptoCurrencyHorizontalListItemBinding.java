/*
 * Declares the binding for a horizontal list item that shows a CryptoCurrency. It holds the
 * abbreviation text, the container, the icon, a remove image and the bindable mCryptoCurrency.
 * setCryptoCurrency is abstract and left to a subclass. The static inflate and bind methods all
 * resolve to layout_crypto_currency_horizontal_list_item, using DataBindingUtil's default
 * component when none is given.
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
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;

public abstract class LayoutCryptoCurrencyHorizontalListItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView cryptoCurrencyAbbreviation;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cryptoCurrencyContainer;

  @NonNull
  public final android.widget.ImageView cryptoCurrencyIcon;

  /**
   * A plain reference with no data bound to it in this class. It is exposed so callers can reach
   * this view directly.
   */
  @NonNull
  public final android.widget.ImageView remove;

  /**
   * Typed as the CryptoCurrency interface, so any implementation can be bound. It is read through
   * getCryptoCurrency.
   */
  @Bindable
  protected CryptoCurrency mCryptoCurrency;

  /**
   * Each view is stored once and never reassigned. Parameter order is abbreviation, container,
   * icon, remove, and a subclass must pass its mapped views in that order.
   */
  protected LayoutCryptoCurrencyHorizontalListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView cryptoCurrencyAbbreviation,
      androidx.constraintlayout.widget.ConstraintLayout cryptoCurrencyContainer,
      android.widget.ImageView cryptoCurrencyIcon, android.widget.ImageView remove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cryptoCurrencyAbbreviation = cryptoCurrencyAbbreviation;
    this.cryptoCurrencyContainer = cryptoCurrencyContainer;
    this.cryptoCurrencyIcon = cryptoCurrencyIcon;
    this.remove = remove;
  }

  public abstract void setCryptoCurrency(@Nullable CryptoCurrency cryptoCurrency);

  @Nullable
  public CryptoCurrency getCryptoCurrency() {
    return mCryptoCurrency;
  }

  @NonNull
  public static LayoutCryptoCurrencyHorizontalListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCryptoCurrencyHorizontalListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCryptoCurrencyHorizontalListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutCryptoCurrencyHorizontalListItemBinding>inflateInternal(inflater, R.layout.layout_crypto_currency_horizontal_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCryptoCurrencyHorizontalListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCryptoCurrencyHorizontalListItemBinding>inflateInternal(inflater, R.layout.layout_crypto_currency_horizontal_list_item, null, false, component);
  }

  public static LayoutCryptoCurrencyHorizontalListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCryptoCurrencyHorizontalListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from layout_crypto_currency_horizontal_list_item.
    return (LayoutCryptoCurrencyHorizontalListItemBinding)bind(component, view, R.layout.layout_crypto_currency_horizontal_list_item);
  }
}
