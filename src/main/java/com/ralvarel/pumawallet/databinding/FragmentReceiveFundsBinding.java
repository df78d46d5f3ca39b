/*
 * Holds final references to the views of the fragment_receive_funds layout: text views, two edit
 * texts, image views, a card view, a linear and a constraint layout, and the nested navbar
 * binding. Static inflate and bind factories build or attach a typed instance. It declares no
 * binding variables or setters, so whatever fills these views does so through the fields.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public abstract class FragmentReceiveFundsBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TextView convertedCurrencyValue;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final CardView cryptoCurrencyCardView;

  @NonNull
  public final TextView cryptoCurrencyTitle;

  @NonNull
  public final TextView currencyAmount;

  @NonNull
  public final LinearLayout currencyContainer;

  @NonNull
  public final EditText etCryptoCurrencyAmount;

  @NonNull
  public final EditText etFiatCurrencyAmount;

  @NonNull
  public final TextView fiatCurrencyTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Holds the included layout's own binding, not a View; its views are reached through it.
   */
  @NonNull
  public final LayoutCustomNavbarBinding navbar;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView walletAddress;

  @NonNull
  public final TextView walletAddressTitle;

  @NonNull
  public final TextView walletDescription;

  /**
   * Each argument is stored unchanged in its matching final field; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected FragmentReceiveFundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTitle, TextView convertedCurrencyValue, ImageView copyButton,
      CardView cryptoCurrencyCardView, TextView cryptoCurrencyTitle, TextView currencyAmount,
      LinearLayout currencyContainer, EditText etCryptoCurrencyAmount, EditText etFiatCurrencyAmount,
      TextView fiatCurrencyTitle, ImageView icon, TextView name, LayoutCustomNavbarBinding navbar,
      ImageView qrcode, ConstraintLayout rootView, TextView walletAddress,
      TextView walletAddressTitle, TextView walletDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTitle = amountTitle;
    this.convertedCurrencyValue = convertedCurrencyValue;
    this.copyButton = copyButton;
    this.cryptoCurrencyCardView = cryptoCurrencyCardView;
    this.cryptoCurrencyTitle = cryptoCurrencyTitle;
    this.currencyAmount = currencyAmount;
    this.currencyContainer = currencyContainer;
    this.etCryptoCurrencyAmount = etCryptoCurrencyAmount;
    this.etFiatCurrencyAmount = etFiatCurrencyAmount;
    this.fiatCurrencyTitle = fiatCurrencyTitle;
    this.icon = icon;
    this.name = name;
    this.navbar = navbar;
    this.qrcode = qrcode;
    this.rootView = rootView;
    this.walletAddress = walletAddress;
    this.walletAddressTitle = walletAddressTitle;
    this.walletDescription = walletDescription;
  }

  /**
   * Fills in DataBindingUtil's default component. root may be null; with attachToRoot true the
   * inflated layout is also added to root.
   */
  @NonNull
  public static FragmentReceiveFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, because the two-argument overload below passes null
   * and false.
   */
  @NonNull
  public static FragmentReceiveFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiveFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_receive_funds and returns its binding typed as
    // this class.
    return ViewDataBinding.<FragmentReceiveFundsBinding>inflateInternal(inflater, R.layout.fragment_receive_funds, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReceiveFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiveFundsBinding>inflateInternal(inflater, R.layout.fragment_receive_funds, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentReceiveFundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiveFundsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_receive_funds, the layout id passed
    // to bind.
    return (FragmentReceiveFundsBinding)bind(component, view, R.layout.fragment_receive_funds);
  }
}
