/*
 * Holds typed references to the address field, the two buttons and the included navbar binding of
 * the first send-funds form layout, and offers static ways to get an instance. Each non-deprecated
 * overload supplies DataBindingUtil's default component and calls the matching deprecated
 * overload. That overload inflates or binds against fragment_send_fund_form1 through
 * ViewDataBinding.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;

/**
 * Binding for the first send-funds step: the recipient address, a QR scan button and proceed.
 */
public abstract class FragmentSendFundForm1Binding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  /**
   * An included binding rather than a view, so its inner views are reached through its own fields.
   */
  @NonNull
  public final LayoutCustomNavbarBinding navbar;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final MaterialButton scanQrCode;

  /**
   * Parameters come in field name order, not the layout's slot order; the subclass's private
   * constructor does the reordering.
   */
  protected FragmentSendFundForm1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, LayoutCustomNavbarBinding navbar, MaterialButton proceed,
      MaterialButton scanQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.navbar = navbar;
    this.proceed = proceed;
    this.scanQrCode = scanQrCode;
  }

  @NonNull
  public static FragmentSendFundForm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSendFundForm1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSendFundForm1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendFundForm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendFundForm1Binding>inflateInternal(inflater, R.layout.fragment_send_fund_form1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSendFundForm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and its XML layout parameters are
    // left unresolved.
    return ViewDataBinding.<FragmentSendFundForm1Binding>inflateInternal(inflater, R.layout.fragment_send_fund_form1, null, false, component);
  }

  @Deprecated
  public static FragmentSendFundForm1Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes it came from fragment_send_fund_form1.
    return (FragmentSendFundForm1Binding)bind(component, view, R.layout.fragment_send_fund_form1);
  }
}
