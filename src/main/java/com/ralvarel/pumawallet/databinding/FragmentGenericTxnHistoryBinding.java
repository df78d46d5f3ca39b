/*
 * Exposes typed references to the views of the transaction history layout, along with static entry
 * points that create them. The inflate overloads all lead to inflateInternal with
 * R.layout.fragment_generic_txn_history. bind attaches to a tree of that layout that is already
 * inflated. Both paths end in the protected constructor, which only stores each view reference a
 * subclass has located.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvarel.pumawallet.R;

/**
 * Binding for the transaction history list: pending and confirmed lists, the sort/filter row, the
 * empty state and the go-to-top label.
 */
public abstract class FragmentGenericTxnHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterButton;

  @NonNull
  public final TextView goToUpTextview;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Holds the binding of the included layout, not a View, so its own views are reached through
   * this object's fields.
   */
  @NonNull
  public final NotFoundTvBinding noDataFound;

  @NonNull
  public final RecyclerView pendingTxnList;

  @NonNull
  public final TextView sortByTitle;

  @NonNull
  public final LinearLayout sortLabelContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final RecyclerView txnList;

  /**
   * Receives views already located by a subclass; _localFieldCount tells the base class how many
   * observed fields, such as included bindings, it must track.
   */
  protected FragmentGenericTxnHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView filterButton, TextView goToUpTextview,
      NestedScrollView nestedScrollView, NotFoundTvBinding noDataFound, RecyclerView pendingTxnList,
      TextView sortByTitle, LinearLayout sortLabelContainer, SwipeRefreshLayout swipeContainer,
      RecyclerView txnList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.goToUpTextview = goToUpTextview;
    this.nestedScrollView = nestedScrollView;
    this.noDataFound = noDataFound;
    this.pendingTxnList = pendingTxnList;
    this.sortByTitle = sortByTitle;
    this.sortLabelContainer = sortLabelContainer;
    this.swipeContainer = swipeContainer;
    this.txnList = txnList;
  }

  @NonNull
  public static FragmentGenericTxnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component; a non-null parent lets the root's layout
    // parameters be resolved against it even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGenericTxnHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGenericTxnHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenericTxnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenericTxnHistoryBinding>inflateInternal(inflater, R.layout.fragment_generic_txn_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGenericTxnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGenericTxnHistoryBinding>inflateInternal(inflater, R.layout.fragment_generic_txn_history, null, false, component);
  }

  @Deprecated
  public static FragmentGenericTxnHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks the view up under this layout id, and the cast assumes the view really is
    // the root of fragment_generic_txn_history.
    return (FragmentGenericTxnHistoryBinding)bind(component, view, R.layout.fragment_generic_txn_history);
  }
}
