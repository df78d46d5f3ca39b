/*
 * Holds the views of the fragment_exchange_summary layout along with the ExchangeData they show.
 * Callers supply the data through the abstract setExchangeData, which the subclass implements, and
 * read it back through getExchangeData. The views and the included navbar binding are fixed at
 * construction and never reassigned. The static inflate and bind overloads route to
 * ViewDataBinding with this layout id, using DataBindingUtil's default component when none is
 * passed.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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

public abstract class FragmentExchangeSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceAfterExchangeTitle;

  @NonNull
  public final MaterialButton exchangeButton;

  @NonNull
  public final TextView fromTitle;

  @NonNull
  public final TextView fromTokenAmount;

  @NonNull
  public final TextView fromTokenBalance;

  @NonNull
  public final ConstraintLayout fromTokenContainer;

  @NonNull
  public final TextView gasFee;

  @NonNull
  public final TextView gasFeeTitle;

  @NonNull
  public final LayoutCustomNavbarBinding navbar;

  @NonNull
  public final TextView orderSummary;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final ProgressBar progressBarAmount;

  @NonNull
  public final TextView toAmount;

  @NonNull
  public final TextView toTitle;

  @NonNull
  public final TextView toTokenBalance;

  @NonNull
  public final TextView youPay;

  @NonNull
  public final TextView youPayTitle;

  @Bindable
  protected ExchangeData mExchangeData;

  /**
   * The seventeen view arguments come in alphabetical order of their names, from
   * balanceAfterExchangeTitle to youPayTitle, matching the field order. Most of them are
   * TextViews, so passing two in the wrong order would still compile but would wire the wrong
   * views.
   */
  protected FragmentExchangeSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView balanceAfterExchangeTitle, MaterialButton exchangeButton,
      TextView fromTitle, TextView fromTokenAmount, TextView fromTokenBalance,
      ConstraintLayout fromTokenContainer, TextView gasFee, TextView gasFeeTitle,
      LayoutCustomNavbarBinding navbar, TextView orderSummary, TextView poweredBy,
      ProgressBar progressBarAmount, TextView toAmount, TextView toTitle, TextView toTokenBalance,
      TextView youPay, TextView youPayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceAfterExchangeTitle = balanceAfterExchangeTitle;
    this.exchangeButton = exchangeButton;
    this.fromTitle = fromTitle;
    this.fromTokenAmount = fromTokenAmount;
    this.fromTokenBalance = fromTokenBalance;
    this.fromTokenContainer = fromTokenContainer;
    this.gasFee = gasFee;
    this.gasFeeTitle = gasFeeTitle;
    this.navbar = navbar;
    this.orderSummary = orderSummary;
    this.poweredBy = poweredBy;
    this.progressBarAmount = progressBarAmount;
    this.toAmount = toAmount;
    this.toTitle = toTitle;
    this.toTokenBalance = toTokenBalance;
    this.youPay = youPay;
    this.youPayTitle = youPayTitle;
  }

  @Nullable
  public ExchangeData getExchangeData() {
    // Returns whatever was last stored, which is null before any set. Reading it does not trigger
    // any binding.
    return mExchangeData;
  }

  public abstract void setExchangeData(@Nullable ExchangeData exchangeData);

  @NonNull
  public static FragmentExchangeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExchangeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Like the other overloads, this resolves the layout through inflateInternal, so the concrete
    // subclass instance is what gets returned.
    return ViewDataBinding.<FragmentExchangeSummaryBinding>inflateInternal(inflater, R.layout.fragment_exchange_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeSummaryBinding>inflateInternal(inflater, R.layout.fragment_exchange_summary, null, false, component);
  }

  public static FragmentExchangeSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding registered for fragment_exchange_summary. The cast assumes that
    // view's tree was built from that layout.
    return (FragmentExchangeSummaryBinding)bind(component, view, R.layout.fragment_exchange_summary);
  }
}
