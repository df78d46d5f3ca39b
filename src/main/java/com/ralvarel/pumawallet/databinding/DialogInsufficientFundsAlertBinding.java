/*
 * Holds typed references to the five views of the insufficient-funds alert layout and the static
 * entry points that produce a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.dialog_insufficient_funds_alert, and every bind overload ends in the base bind with the
 * same layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor, and the fields stay fixed for the binding's lifetime.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;

public abstract class DialogInsufficientFundsAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView insufficientFundsAlertBody;

  @NonNull
  public final MaterialButton insufficientFundsAlertBuyButton;

  @NonNull
  public final TextView insufficientFundsAlertHeader;

  @NonNull
  public final ConstraintLayout insufficientFundsAlertLayout;

  @NonNull
  public final TextView insufficientFundsAlertNotNow;

  /**
   * Forwards the component, the root and the local field count to ViewDataBinding, then stores
   * each view. The subclass shown passes 0 as the count, so no observable fields are tracked.
   */
  protected DialogInsufficientFundsAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView insufficientFundsAlertBody,
      MaterialButton insufficientFundsAlertBuyButton, TextView insufficientFundsAlertHeader,
      ConstraintLayout insufficientFundsAlertLayout, TextView insufficientFundsAlertNotNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insufficientFundsAlertBody = insufficientFundsAlertBody;
    this.insufficientFundsAlertBuyButton = insufficientFundsAlertBuyButton;
    this.insufficientFundsAlertHeader = insufficientFundsAlertHeader;
    this.insufficientFundsAlertLayout = insufficientFundsAlertLayout;
    this.insufficientFundsAlertNotNow = insufficientFundsAlertNotNow;
  }

  @NonNull
  public static DialogInsufficientFundsAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInsufficientFundsAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when false, root only
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInsufficientFundsAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type, so callers get the typed binding without a
    // cast.
    return ViewDataBinding.<DialogInsufficientFundsAlertBinding>inflateInternal(inflater, R.layout.dialog_insufficient_funds_alert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogInsufficientFundsAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<DialogInsufficientFundsAlertBinding>inflateInternal(inflater, R.layout.dialog_insufficient_funds_alert, null, false, component);
  }

  /**
   * The view should be the root of this layout, because the lookup below is keyed on this layout's
   * resource id.
   */
  public static DialogInsufficientFundsAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInsufficientFundsAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (DialogInsufficientFundsAlertBinding)bind(component, view, R.layout.dialog_insufficient_funds_alert);
  }
}
