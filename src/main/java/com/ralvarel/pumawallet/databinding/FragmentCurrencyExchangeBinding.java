/*
 * Declares the typed handle for the currency-exchange layout: final fields for its labels,
 * amounts, token icons, containers and button, the included custom nav bar binding, and one
 * bindable ExchangeData variable. A concrete subclass supplies setExchangeData. getExchangeData
 * returns mExchangeData, which nothing in this class writes, so it reflects only what the subclass
 * stores. Instances come from the static inflate and bind methods, which go through the data
 * binding library for R.layout.fragment_currency_exchange.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.exchange.ExchangeData;

public abstract class FragmentCurrencyExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableAmountTitle;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageView balanceInfo;

  @NonNull
  public final TextView fromTitle;

  @NonNull
  public final TextView fromTokenAmount;

  @NonNull
  public final ConstraintLayout fromTokenContainer;

  @NonNull
  public final ImageView fromTokenIcon;

  @NonNull
  public final TextView fromTokenSymbol;

  @NonNull
  public final TextView gasFee;

  @NonNull
  public final TextView gasFeeTitle;

  @NonNull
  public final TextView minimumAmount;

  @NonNull
  public final TextView minimumAmountTitle;

  /**
   * This is the binding object of the included nav bar layout, not a view.
   */
  @NonNull
  public final LayoutCustomNavbarBinding navbar;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final ImageView switchCurrencies;

  @NonNull
  public final TextView toTitle;

  @NonNull
  public final TextView toTokenAmount;

  @NonNull
  public final ConstraintLayout toTokenContainer;

  @NonNull
  public final ImageView toTokenIcon;

  @NonNull
  public final TextView toTokenSymbol;

  @NonNull
  public final TextView youPay;

  @NonNull
  public final TextView youPayTitle;

  @Bindable
  protected ExchangeData mExchangeData;

  /**
   * The views arrive in alphabetical order of field name. The subclass's casts must follow this
   * exact order, because most parameters share the type TextView and a wrong order would still
   * compile.
   */
  protected FragmentCurrencyExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView availableAmountTitle, TextView balance, ImageView balanceInfo,
      TextView fromTitle, TextView fromTokenAmount, ConstraintLayout fromTokenContainer,
      ImageView fromTokenIcon, TextView fromTokenSymbol, TextView gasFee, TextView gasFeeTitle,
      TextView minimumAmount, TextView minimumAmountTitle, LayoutCustomNavbarBinding navbar,
      MaterialButton nextButton, TextView poweredBy, ImageView switchCurrencies, TextView toTitle,
      TextView toTokenAmount, ConstraintLayout toTokenContainer, ImageView toTokenIcon,
      TextView toTokenSymbol, TextView youPay, TextView youPayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableAmountTitle = availableAmountTitle;
    this.balance = balance;
    this.balanceInfo = balanceInfo;
    this.fromTitle = fromTitle;
    this.fromTokenAmount = fromTokenAmount;
    this.fromTokenContainer = fromTokenContainer;
    this.fromTokenIcon = fromTokenIcon;
    this.fromTokenSymbol = fromTokenSymbol;
    this.gasFee = gasFee;
    this.gasFeeTitle = gasFeeTitle;
    this.minimumAmount = minimumAmount;
    this.minimumAmountTitle = minimumAmountTitle;
    this.navbar = navbar;
    this.nextButton = nextButton;
    this.poweredBy = poweredBy;
    this.switchCurrencies = switchCurrencies;
    this.toTitle = toTitle;
    this.toTokenAmount = toTokenAmount;
    this.toTokenContainer = toTokenContainer;
    this.toTokenIcon = toTokenIcon;
    this.toTokenSymbol = toTokenSymbol;
    this.youPay = youPay;
    this.youPayTitle = youPayTitle;
  }

  /**
   * Implemented by the concrete binding, and it accepts null.
   */
  public abstract void setExchangeData(@Nullable ExchangeData exchangeData);

  @Nullable
  public ExchangeData getExchangeData() {
    // Returns the value last held in mExchangeData, or null.
    return mExchangeData;
  }

  @NonNull
  public static FragmentCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root joins root or only borrows its layout
    // parameters.
    return ViewDataBinding.<FragmentCurrencyExchangeBinding>inflateInternal(inflater, R.layout.fragment_currency_exchange, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentCurrencyExchangeBinding>inflateInternal(inflater, R.layout.fragment_currency_exchange, null, false, component);
  }

  public static FragmentCurrencyExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrencyExchangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes it was inflated from this layout.
    return (FragmentCurrencyExchangeBinding)bind(component, view, R.layout.fragment_currency_exchange);
  }
}
