/*
 * Declares the typed view references and the viewmodel slot for the refund-details layout, plus
 * static entry points that inflate that layout or attach to an existing one. Every view field is
 * final and set once in the constructor from views resolved by a concrete subclass. Two of them,
 * detailsRow and includedNavbar, are bindings of included layouts rather than plain views. All
 * inflate and bind overloads end in inflateInternal or the superclass bind with the
 * fragment_refund_details layout id. Overloads given no component use DataBindingUtil's default
 * one.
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
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.viewmodel.RefundFragmentDetailsViewModel;

/**
 * Abstract so that a subclass supplies setViewmodel and the binding logic; callers hold this type
 * and reach views through its public fields.
 */
public abstract class FragmentRefundDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout acceptRequestBottomLayout;

  @NonNull
  public final TextView businessReply;

  @NonNull
  public final TextView businessReplyCancel;

  @NonNull
  public final MaterialButton cancelRequest;

  @NonNull
  public final ConstraintLayout cancelRequestLayout;

  /**
   * A binding of an included row layout, not a View; the row's own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutRowRefundBinding detailsRow;

  @NonNull
  public final LinearLayout imgLayout;

  /**
   * Binding of the included custom navbar; its views are reached through this object, not by
   * searching the view tree.
   */
  @NonNull
  public final LayoutCustomNavbarBinding includedNavbar;

  @NonNull
  public final ImageView merchantImg;

  @NonNull
  public final LinearLayout merchantImg1Layout;

  @NonNull
  public final ImageView merchantImgCancelled;

  @NonNull
  public final LinearLayout merchantImgLayout;

  @NonNull
  public final ImageView merchantImgPending;

  @NonNull
  public final TextView merchantTitle;

  @NonNull
  public final TextView merchantTitleCancelled;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView reasonAccepted;

  @NonNull
  public final TextView reasonTitle;

  @NonNull
  public final TextView refundCreation;

  @NonNull
  public final ConstraintLayout refundDetailsMainLayout;

  @NonNull
  public final ConstraintLayout rejectedRequestBottomLayout;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView supportReplies;

  @NonNull
  public final TextView txHash;

  @NonNull
  public final TextView txHashTitle;

  @NonNull
  public final TextView txNo;

  @NonNull
  public final TextView txNoTitle;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView username;

  @Bindable
  protected RefundFragmentDetailsViewModel mViewmodel;

  /**
   * Parameters arrive in the same order as the fields they fill, and the subclass must pass the
   * views in exactly this order. _localFieldCount is the number of observed fields the subclass
   * tracks and goes unchanged to the superclass.
   */
  protected FragmentRefundDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout acceptRequestBottomLayout, TextView businessReply,
      TextView businessReplyCancel, MaterialButton cancelRequest,
      ConstraintLayout cancelRequestLayout, LayoutRowRefundBinding detailsRow,
      LinearLayout imgLayout, LayoutCustomNavbarBinding includedNavbar, ImageView merchantImg,
      LinearLayout merchantImg1Layout, ImageView merchantImgCancelled,
      LinearLayout merchantImgLayout, ImageView merchantImgPending, TextView merchantTitle,
      TextView merchantTitleCancelled, TextView reason, TextView reasonAccepted,
      TextView reasonTitle, TextView refundCreation, ConstraintLayout refundDetailsMainLayout,
      ConstraintLayout rejectedRequestBottomLayout, NestedScrollView scrollView2, View shadowView,
      TextView status, TextView statusTitle, TextView supportReplies, TextView txHash,
      TextView txHashTitle, TextView txNo, TextView txNoTitle, TextView userEmail,
      ImageView userImg, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so each is assigned exactly once here and cannot be swapped out later.
    this.acceptRequestBottomLayout = acceptRequestBottomLayout;
    this.businessReply = businessReply;
    this.businessReplyCancel = businessReplyCancel;
    this.cancelRequest = cancelRequest;
    this.cancelRequestLayout = cancelRequestLayout;
    this.detailsRow = detailsRow;
    this.imgLayout = imgLayout;
    this.includedNavbar = includedNavbar;
    this.merchantImg = merchantImg;
    this.merchantImg1Layout = merchantImg1Layout;
    this.merchantImgCancelled = merchantImgCancelled;
    this.merchantImgLayout = merchantImgLayout;
    this.merchantImgPending = merchantImgPending;
    this.merchantTitle = merchantTitle;
    this.merchantTitleCancelled = merchantTitleCancelled;
    this.reason = reason;
    this.reasonAccepted = reasonAccepted;
    this.reasonTitle = reasonTitle;
    this.refundCreation = refundCreation;
    this.refundDetailsMainLayout = refundDetailsMainLayout;
    this.rejectedRequestBottomLayout = rejectedRequestBottomLayout;
    this.scrollView2 = scrollView2;
    this.shadowView = shadowView;
    this.status = status;
    this.statusTitle = statusTitle;
    this.supportReplies = supportReplies;
    this.txHash = txHash;
    this.txHashTitle = txHashTitle;
    this.txNo = txNo;
    this.txNoTitle = txNoTitle;
    this.userEmail = userEmail;
    this.userImg = userImg;
    this.username = username;
  }

  /**
   * Left to the subclass; getViewmodel only returns whatever ends up in mViewmodel.
   */
  public abstract void setViewmodel(@Nullable RefundFragmentDetailsViewModel viewmodel);

  @Nullable
  public RefundFragmentDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component, while the other overloads pass
    // DataBindingUtil.getDefaultComponent() into them.
    return ViewDataBinding.<FragmentRefundDetailsBinding>inflateInternal(inflater, R.layout.fragment_refund_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentRefundDetailsBinding>inflateInternal(inflater, R.layout.fragment_refund_details, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_refund_details, using the default component.
   */
  public static FragmentRefundDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of fragment_refund_details, because the
    // superclass bind creates the binding from that layout id.
    return (FragmentRefundDetailsBinding)bind(component, view, R.layout.fragment_refund_details);
  }
}
