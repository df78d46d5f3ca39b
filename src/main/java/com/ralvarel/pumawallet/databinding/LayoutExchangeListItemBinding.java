/*
 * Holds the bindable Exchange for one row of an exchange list and offers inflate and bind
 * factories for layout_exchange_list_item. No views are exposed as fields. The subclass reads the
 * exchange in its binding pass and fills the icon and name views itself.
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
import com.ralvarel.pumawallet.models.Exchange;

/**
 * Binding for one exchange row; filled only from the exchange variable.
 */
public abstract class LayoutExchangeListItemBinding extends ViewDataBinding {
  /**
   * getExchange returns this as is. Only setExchange schedules a rebind, so writing the field
   * directly changes nothing on screen.
   */
  @Bindable
  protected Exchange mExchange;

  protected LayoutExchangeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null; the shown implementation then clears the name and passes a null URL for the
   * icon.
   */
  public abstract void setExchange(@Nullable Exchange exchange);

  @Nullable
  public Exchange getExchange() {
    return mExchange;
  }

  @NonNull
  public static LayoutExchangeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutExchangeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExchangeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach inflateInternal with this layout id.
    return ViewDataBinding.<LayoutExchangeListItemBinding>inflateInternal(inflater, R.layout.layout_exchange_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutExchangeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExchangeListItemBinding>inflateInternal(inflater, R.layout.layout_exchange_list_item, null, false, component);
  }

  public static LayoutExchangeListItemBinding bind(@NonNull View view) {
    // Binds an already inflated row view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExchangeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExchangeListItemBinding)bind(component, view, R.layout.layout_exchange_list_item);
  }
}
