/*
 * Gives typed access to each id-mapped view of the send-funds form layout and to its included
 * navbar, along with static means to inflate or bind the layout. The plain overloads resolve
 * DataBindingUtil's default component and call the deprecated component overloads. Those hand
 * fragment_send_funds to ViewDataBinding's inflate and bind routines. A subclass supplies the
 * field values through the protected constructor.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;

/**
 * Binding for the send-funds form: balance, recipient and amount inputs with their error labels,
 * fee, fast transaction switch, timer and send.
 */
public abstract class FragmentSendFundsBinding extends ViewDataBinding {
  /**
   * A separate TextView for the address error, distinct from the recipient input layout.
   */
  @NonNull
  public final TextView addressErrorLabel;

  @NonNull
  public final TextInputEditText amountEditText;

  @NonNull
  public final TextView amountErrorLabel;

  @NonNull
  public final TextInputLayout amountInputLayout;

  @NonNull
  public final TextView balanceCrypto;

  @NonNull
  public final TextView balanceFiat;

  @NonNull
  public final SwitchCompat fastTransaction;

  @NonNull
  public final TextView fastTransactionTitle;

  @NonNull
  public final TextView feeCrypto;

  @NonNull
  public final TextView feeFiat;

  @NonNull
  public final TextView imlDescription;

  /**
   * Included navbar binding; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutCustomNavbarBinding navbar;

  @NonNull
  public final MaterialButton sendBtn;

  @NonNull
  public final TextInputEditText sendToEditText;

  /**
   * Note the lower-case t in sendtoInputLayout against sendToEditText; the names follow the ids
   * sendto_input_layout and send_to_edit_text.
   */
  @NonNull
  public final TextInputLayout sendtoInputLayout;

  @NonNull
  public final TextView timer;

  /**
   * Sixteen fields, passed in name order; the subclass converts slot numbers into this order.
   */
  protected FragmentSendFundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressErrorLabel, TextInputEditText amountEditText, TextView amountErrorLabel,
      TextInputLayout amountInputLayout, TextView balanceCrypto, TextView balanceFiat,
      SwitchCompat fastTransaction, TextView fastTransactionTitle, TextView feeCrypto,
      TextView feeFiat, TextView imlDescription, LayoutCustomNavbarBinding navbar,
      MaterialButton sendBtn, TextInputEditText sendToEditText, TextInputLayout sendtoInputLayout,
      TextView timer) {
    // The local field count goes to ViewDataBinding, which uses it for its per-field change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressErrorLabel = addressErrorLabel;
    this.amountEditText = amountEditText;
    this.amountErrorLabel = amountErrorLabel;
    this.amountInputLayout = amountInputLayout;
    this.balanceCrypto = balanceCrypto;
    this.balanceFiat = balanceFiat;
    this.fastTransaction = fastTransaction;
    this.fastTransactionTitle = fastTransactionTitle;
    this.feeCrypto = feeCrypto;
    this.feeFiat = feeFiat;
    this.imlDescription = imlDescription;
    this.navbar = navbar;
    this.sendBtn = sendBtn;
    this.sendToEditText = sendToEditText;
    this.sendtoInputLayout = sendtoInputLayout;
    this.timer = timer;
  }

  @NonNull
  public static FragmentSendFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSendFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no component beyond the default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSendFundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot only has an effect when it is not.
    return ViewDataBinding.<FragmentSendFundsBinding>inflateInternal(inflater, R.layout.fragment_send_funds, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSendFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout parameters are not applied; the caller attaches the
    // view.
    return ViewDataBinding.<FragmentSendFundsBinding>inflateInternal(inflater, R.layout.fragment_send_funds, null, false, component);
  }

  @Deprecated
  public static FragmentSendFundsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_send_funds for the cast to hold.
    return (FragmentSendFundsBinding)bind(component, view, R.layout.fragment_send_funds);
  }
}
