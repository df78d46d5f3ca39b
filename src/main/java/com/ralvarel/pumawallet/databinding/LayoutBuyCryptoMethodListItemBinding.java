/*
 * Holds the model variable for the buy-crypto method row layout and the factories that produce its
 * binding. inflate creates the view tree from R.layout.layout_buy_crypto_method_list_item through
 * ViewDataBinding.inflateInternal, and bind wraps an existing one. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). A subclass implements setModel, and getModel returns
 * the stored value.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.buyCrypto.BuyCryptoMethod;

/**
 * Binding for one buy-crypto method row; filled only from the model variable.
 */
public abstract class LayoutBuyCryptoMethodListItemBinding extends ViewDataBinding {
  /**
   * Null until a value is stored; getModel returns it unchanged.
   */
  @Bindable
  protected BuyCryptoMethod mModel;

  /**
   * No views are passed up; only the base-class state is set up here.
   */
  protected LayoutBuyCryptoMethodListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getModel returns only what the implementation stores in mModel.
   */
  public abstract void setModel(@Nullable BuyCryptoMethod model);

  @Nullable
  public BuyCryptoMethod getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutBuyCryptoMethodListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached because no parent is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBuyCryptoMethodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBuyCryptoMethodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false it stays detached, and root
    // only serves the inflation.
    return ViewDataBinding.<LayoutBuyCryptoMethodListItemBinding>inflateInternal(inflater, R.layout.layout_buy_crypto_method_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBuyCryptoMethodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other inflate form, with no parent and no attach.
    return ViewDataBinding.<LayoutBuyCryptoMethodListItemBinding>inflateInternal(inflater, R.layout.layout_buy_crypto_method_list_item, null, false, component);
  }

  public static LayoutBuyCryptoMethodListItemBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBuyCryptoMethodListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_buy_crypto_method_list_item for the cast to succeed.
    return (LayoutBuyCryptoMethodListItemBinding)bind(component, view, R.layout.layout_buy_crypto_method_list_item);
  }
}
