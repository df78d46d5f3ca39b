/*
 * Declares the binding for fragment_spend_crypto: a RecyclerView field and the binding of the
 * included navbar layout, both filled by the implementation through the protected constructor. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with that
 * layout id, and the shorter ones supply DataBindingUtil.getDefaultComponent().
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;

public abstract class FragmentSpendCryptoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView affiliateList;

  /**
   * A nested binding, not a view; the implementation registers it as its only observed field and
   * runs its bindings inside its own pass.
   */
  @NonNull
  public final LayoutCustomNavbarBinding navBar;

  protected FragmentSpendCryptoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView affiliateList, LayoutCustomNavbarBinding navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affiliateList = affiliateList;
    this.navBar = navBar;
  }

  @NonNull
  public static FragmentSpendCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the given parent only supplies layout params; with true the inflated
   * view is added to it.
   */
  @NonNull
  public static FragmentSpendCryptoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpendCryptoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentSpendCryptoBinding>inflateInternal(inflater, R.layout.fragment_spend_crypto, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSpendCryptoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentSpendCryptoBinding>inflateInternal(inflater, R.layout.fragment_spend_crypto, null, false, component);
  }

  /**
   * Binds a view that already holds this layout rather than inflating a new one.
   */
  public static FragmentSpendCryptoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpendCryptoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSpendCryptoBinding)bind(component, view, R.layout.fragment_spend_crypto);
  }
}
