/*
 * Declares the binding for one row of the smart_contract_view_list_item layout: two text views,
 * itemName and itemValue, plus a nullable bindable SmartContractItem that a subclass stores and
 * turns into the row's text. Callers create the binding through the inflate overloads or attach it
 * to an existing view through bind. Each of these paths passes
 * R.layout.smart_contract_view_list_item to the data binding library and casts the result, using
 * DataBindingUtil.getDefaultComponent() when no component is given. setSmartContractItem feeds
 * data in, and getSmartContractItem returns whatever was last set, including null.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.SmartContractItem;

public abstract class SmartContractViewListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemValue;

  /**
   * Null until setSmartContractItem runs.
   */
  @Bindable
  protected SmartContractItem mSmartContractItem;

  /**
   * The text views arrive in field declaration order: name first, then value.
   */
  protected SmartContractViewListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemName, TextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.itemValue = itemValue;
  }

  /**
   * Abstract, so the subclass decides how storing the item schedules a view update.
   */
  public abstract void setSmartContractItem(@Nullable SmartContractItem smartContractItem);

  @Nullable
  public SmartContractItem getSmartContractItem() {
    return mSmartContractItem;
  }

  @NonNull
  public static SmartContractViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. Otherwise root only supplies layout
    // parameters, which suits list adapters that attach rows themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmartContractViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartContractViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this class's own layout id is passed in.
    return (SmartContractViewListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smart_contract_view_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmartContractViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SmartContractViewListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smart_contract_view_list_item, null, false, component);
  }

  public static SmartContractViewListItemBinding bind(@NonNull View view) {
    // Wraps an already inflated row view, for example one being reused, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartContractViewListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SmartContractViewListItemBinding)bind(component, view, R.layout.smart_contract_view_list_item);
  }
}
