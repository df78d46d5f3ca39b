/*
 * Declares the typed view holder for the refund request screen. It holds one final field per view
 * that has an id, the included navbar binding and a bindable RefundRequestViewModel. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_request_refund, so the data binding runtime finds the views and returns the
 * concrete subclass. That subclass implements setModel, and getModel only reads the protected
 * mModel field that setModel writes.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.viewmodel.RefundRequestViewModel;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

/**
 * Abstract, so callers can reach the views and the model without depending on how a subclass
 * tracks changes. Each view field is assigned once in the constructor and never reassigned.
 */
public abstract class FragmentRequestRefundBinding extends ViewDataBinding {
  @NonNull
  public final CustomValidatedTextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final CustomValidatedTextInputEditText fullNameEditText;

  @NonNull
  public final TextInputLayout fullNameInputLayout;

  @NonNull
  public final TextView fullNameTitle;

  /**
   * Held as the included layout's own binding rather than a raw View, so the navbar's views and
   * setters are reached through this field.
   */
  @NonNull
  public final LayoutCustomNavbarBinding includedNavbar;

  @NonNull
  public final ConstraintLayout mainRefundsDetailLayout;

  @NonNull
  public final ImageView marchantImage;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final CustomValidatedTextInputEditText reasonEditText;

  @NonNull
  public final TextInputLayout reasonTextInputLayout;

  @NonNull
  public final TextView reasonTitle;

  @NonNull
  public final TextView refundPolicyPreview;

  @NonNull
  public final TextView refundRequestTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton submitButtonDetail;

  @NonNull
  public final LinearLayout submitRequestLayout;

  @NonNull
  public final TextView txAmount;

  @NonNull
  public final TextView txAmountTitle;

  @NonNull
  public final TextView txDate;

  @NonNull
  public final TextView txDateTitle;

  /**
   * These three are typed only as View, and the constructor casts their slots to nothing more
   * specific.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @Bindable
  protected RefundRequestViewModel mModel;

  /**
   * Receives views that the subclass has already located, in this fixed parameter order.
   * _localFieldCount tells the ViewDataBinding base how many observable slots to reserve.
   */
  protected FragmentRequestRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomValidatedTextInputEditText emailEditText, TextInputLayout emailInputLayout,
      TextView emailTitle, CustomValidatedTextInputEditText fullNameEditText,
      TextInputLayout fullNameInputLayout, TextView fullNameTitle,
      LayoutCustomNavbarBinding includedNavbar, ConstraintLayout mainRefundsDetailLayout,
      ImageView marchantImage, TextView merchantName,
      CustomValidatedTextInputEditText reasonEditText, TextInputLayout reasonTextInputLayout,
      TextView reasonTitle, TextView refundPolicyPreview, TextView refundRequestTitle,
      NestedScrollView scrollView, MaterialButton submitButtonDetail,
      LinearLayout submitRequestLayout, TextView txAmount, TextView txAmountTitle, TextView txDate,
      TextView txDateTitle, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.emailTitle = emailTitle;
    this.fullNameEditText = fullNameEditText;
    this.fullNameInputLayout = fullNameInputLayout;
    this.fullNameTitle = fullNameTitle;
    this.includedNavbar = includedNavbar;
    this.mainRefundsDetailLayout = mainRefundsDetailLayout;
    this.marchantImage = marchantImage;
    this.merchantName = merchantName;
    this.reasonEditText = reasonEditText;
    this.reasonTextInputLayout = reasonTextInputLayout;
    this.reasonTitle = reasonTitle;
    this.refundPolicyPreview = refundPolicyPreview;
    this.refundRequestTitle = refundRequestTitle;
    this.scrollView = scrollView;
    this.submitButtonDetail = submitButtonDetail;
    this.submitRequestLayout = submitRequestLayout;
    this.txAmount = txAmount;
    this.txAmountTitle = txAmountTitle;
    this.txDate = txDate;
    this.txDateTitle = txDateTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind. Passing null clears the
   * model, and the bound text then falls back to null values.
   */
  public abstract void setModel(@Nullable RefundRequestViewModel model);

  @Nullable
  public RefundRequestViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component set on DataBindingUtil, which may be null.
   */
  @NonNull
  public static FragmentRequestRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. Inflation goes through the data binding
   * runtime, so the result is the concrete binding for fragment_request_refund.
   */
  @NonNull
  @Deprecated
  public static FragmentRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestRefundBinding>inflateInternal(inflater, R.layout.fragment_request_refund, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so no parent's layout params are
    // applied to the root.
    return ViewDataBinding.<FragmentRequestRefundBinding>inflateInternal(inflater, R.layout.fragment_request_refund, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated. The cast in the overload below assumes the view
   * came from fragment_request_refund.
   */
  public static FragmentRequestRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up any binding already stored on the view or builds a new one for this
    // layout id, and the result is cast to this type.
    return (FragmentRequestRefundBinding)bind(component, view, R.layout.fragment_request_refund);
  }
}
