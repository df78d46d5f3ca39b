/*
 * Exposes the icon and symbol views of a fiat currency dropdown row and holds the bindable
 * GenericDropdownListItem, which the subclass stores and whose title it renders. Every inflate and
 * bind overload ends at the layout_dropdown_fiat_currency_item resource, either inflating it or
 * binding an already inflated view. The overloads without a component use the default one.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.GenericDropdownListItem;

/**
 * Binding for a fiat currency row of the dropdown: an icon or a text symbol, and the item title.
 */
public abstract class LayoutDropdownFiatCurrencyItemBinding extends ViewDataBinding {
  /**
   * The binding pass writes neither this view nor symbolText, so code that holds the binding fills
   * them itself.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView symbolText;

  /**
   * Read back through getGenericDropdownListItem. The subclass setter writes it and then flags a
   * rebind.
   */
  @Bindable
  protected GenericDropdownListItem mGenericDropdownListItem;

  protected LayoutDropdownFiatCurrencyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView symbolText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.symbolText = symbolText;
  }

  /**
   * The shown implementation stores the item, marks it dirty and schedules a rebind. Null is
   * accepted and yields an empty title.
   */
  public abstract void setGenericDropdownListItem(@Nullable GenericDropdownListItem genericDropdownListItem);

  @Nullable
  public GenericDropdownListItem getGenericDropdownListItem() {
    return mGenericDropdownListItem;
  }

  @NonNull
  public static LayoutDropdownFiatCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDropdownFiatCurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDropdownFiatCurrencyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDropdownFiatCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is typed Object and is forwarded unchanged to inflateInternal along
    // with this layout id.
    return ViewDataBinding.<LayoutDropdownFiatCurrencyItemBinding>inflateInternal(inflater, R.layout.layout_dropdown_fiat_currency_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDropdownFiatCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDropdownFiatCurrencyItemBinding>inflateInternal(inflater, R.layout.layout_dropdown_fiat_currency_item, null, false, component);
  }

  @Deprecated
  public static LayoutDropdownFiatCurrencyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and casts it to this type.
    return (LayoutDropdownFiatCurrencyItemBinding)bind(component, view, R.layout.layout_dropdown_fiat_currency_item);
  }
}
