/*
 * Holds final references to the push-notifications layout's views: two text views, two recycler
 * views, a constraint layout and the nested navbar binding. Static inflate and bind factories
 * return a typed instance of it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;

public abstract class FragmentPushNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final TextView customTextView;

  @NonNull
  public final TextView customTextView2;

  @NonNull
  public final RecyclerView mFundsRecyclerView;

  @NonNull
  public final RecyclerView mRecurringPaymentRecyclerView;

  @NonNull
  public final LayoutCustomNavbarBinding navbar;

  /**
   * Stores each view reference once; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentPushNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout9, TextView customTextView, TextView customTextView2,
      RecyclerView mFundsRecyclerView, RecyclerView mRecurringPaymentRecyclerView,
      LayoutCustomNavbarBinding navbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout9 = constraintLayout9;
    this.customTextView = customTextView;
    this.customTextView2 = customTextView2;
    this.mFundsRecyclerView = mFundsRecyclerView;
    this.mRecurringPaymentRecyclerView = mRecurringPaymentRecyclerView;
    this.navbar = navbar;
  }

  /**
   * Fills in DataBindingUtil's default component. root may be null; with attachToRoot true the
   * inflated layout is added to root.
   */
  @NonNull
  public static FragmentPushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, because the two-argument overload below passes null
   * and false.
   */
  @NonNull
  public static FragmentPushNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_push_notifications and returns its binding typed
    // as this class.
    return ViewDataBinding.<FragmentPushNotificationsBinding>inflateInternal(inflater, R.layout.fragment_push_notifications, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPushNotificationsBinding>inflateInternal(inflater, R.layout.fragment_push_notifications, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentPushNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPushNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_push_notifications, the layout id
    // passed to bind.
    return (FragmentPushNotificationsBinding)bind(component, view, R.layout.fragment_push_notifications);
  }
}
