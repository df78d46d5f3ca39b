/*
 * Declares the typed handle for the wallet amount screen. It holds an amount EditText, labels for
 * the symbol, the available balance, and the minimum and maximum amounts with their titles, plus
 * an included navbar binding, all fixed at construction. Two bindable variables, a CryptoCurrency
 * and an ExchangeData, live in protected fields. Setting them is left to the concrete subclass,
 * while the getters return whatever is stored. The static inflate and bind methods resolve to
 * fragment_wallet_amount, with the short overloads supplying DataBindingUtil's default component.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.exchange.ExchangeData;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;

public abstract class FragmentWalletAmountBinding extends ViewDataBinding {
  /**
   * This is the only editable view here; every other view field is a TextView.
   */
  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView available;

  @NonNull
  public final TextView availableTitle;

  @NonNull
  public final TextView maximumAmount;

  @NonNull
  public final TextView maximumAmountTitle;

  @NonNull
  public final TextView minimumAmount;

  @NonNull
  public final TextView minimumAmountTitle;

  /**
   * This is the binding object of the included navbar layout rather than a view.
   */
  @NonNull
  public final LayoutCustomNavbarBinding navbar;

  @NonNull
  public final TextView symbol;

  /**
   * Backing field read by getCryptoCurrency. It stays null until a subclass setter stores a value.
   */
  @Bindable
  protected CryptoCurrency mCryptoCurrency;

  @Bindable
  protected ExchangeData mExchangeData;

  protected FragmentWalletAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amount, TextView available, TextView availableTitle, TextView maximumAmount,
      TextView maximumAmountTitle, TextView minimumAmount, TextView minimumAmountTitle,
      LayoutCustomNavbarBinding navbar, TextView symbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.available = available;
    this.availableTitle = availableTitle;
    this.maximumAmount = maximumAmount;
    this.maximumAmountTitle = maximumAmountTitle;
    this.minimumAmount = minimumAmount;
    this.minimumAmountTitle = minimumAmountTitle;
    this.navbar = navbar;
    this.symbol = symbol;
  }

  /**
   * Left abstract. The getter only reads mCryptoCurrency, so an implementation must store into
   * that field for getCryptoCurrency to reflect the call.
   */
  public abstract void setCryptoCurrency(@Nullable CryptoCurrency cryptoCurrency);

  @Nullable
  public CryptoCurrency getCryptoCurrency() {
    return mCryptoCurrency;
  }

  /**
   * Same contract as setCryptoCurrency: getExchangeData returns only what is stored in
   * mExchangeData.
   */
  public abstract void setExchangeData(@Nullable ExchangeData exchangeData);

  @Nullable
  public ExchangeData getExchangeData() {
    return mExchangeData;
  }

  @NonNull
  public static FragmentWalletAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the root detached.
    return ViewDataBinding.<FragmentWalletAmountBinding>inflateInternal(inflater, R.layout.fragment_wallet_amount, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentWalletAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentWalletAmountBinding>inflateInternal(inflater, R.layout.fragment_wallet_amount, root, attachToRoot, bindingComponent);
  }

  public static FragmentWalletAmountBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletAmountBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_wallet_amount.
    return (FragmentWalletAmountBinding)bind(bindingComponent, view, R.layout.fragment_wallet_amount);
  }
}
