/*
 * Exposes the second send-funds form's amount entry, balance and action views, plus its included
 * navbar, as typed fields, with static inflate and bind helpers. Overloads without a component
 * take DataBindingUtil's default one and forward to the deprecated component overloads. Those
 * inflate or bind fragment_send_fund_form2 through ViewDataBinding.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

/**
 * Binding for the second send-funds step: the amount input with its fiat value, balance and send
 * max.
 */
public abstract class FragmentSendFundForm2Binding extends ViewDataBinding {
  /**
   * The only input in this layout; the fiat value, balance and symbol fields below are plain
   * TextViews.
   */
  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView amountInFiat;

  @NonNull
  public final TextView availableText;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView cryptoSymbol;

  /**
   * Included navbar binding; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutCustomNavbarBinding navbar;

  /**
   * Declared as a TextView, not a button, and the same holds for sendMax.
   */
  @NonNull
  public final TextView next;

  @NonNull
  public final TextView sendMax;

  /**
   * Parameters follow field name order; the subclass maps its numbered slots onto this order.
   */
  protected FragmentSendFundForm2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amount, TextView amountInFiat, TextView availableText, TextView balance,
      TextView cryptoSymbol, LayoutCustomNavbarBinding navbar, TextView next, TextView sendMax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountInFiat = amountInFiat;
    this.availableText = availableText;
    this.balance = balance;
    this.cryptoSymbol = cryptoSymbol;
    this.navbar = navbar;
    this.next = next;
    this.sendMax = sendMax;
  }

  @NonNull
  public static FragmentSendFundForm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSendFundForm2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSendFundForm2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendFundForm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendFundForm2Binding>inflateInternal(inflater, R.layout.fragment_send_fund_form2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSendFundForm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentSendFundForm2Binding>inflateInternal(inflater, R.layout.fragment_send_fund_form2, null, false, component);
  }

  @Deprecated
  public static FragmentSendFundForm2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast assumes it was inflated from fragment_send_fund_form2.
    return (FragmentSendFundForm2Binding)bind(component, view, R.layout.fragment_send_fund_form2);
  }
}
