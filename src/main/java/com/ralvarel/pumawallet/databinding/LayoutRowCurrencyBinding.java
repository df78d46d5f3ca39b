/*
 * Declares the binding type for the currency row layout. It keeps final references to eleven
 * views: five ImageViews, four TextViews, a LinearLayout and a plain separator View. Its static
 * overloads inflate that layout or wrap an inflated view through the library's inflateInternal and
 * bind with the layout id. The library creates the concrete subclass, which passes the views to
 * the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

/**
 * Binding for one currency row: the normal row (icon, name, symbol, amount, add button)
 * and the selected-currency row shown instead of it.
 */
public abstract class LayoutRowCurrencyBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor. The concrete subclass's casts check
   * whether the layout's views actually have these types.
   */
  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView currencyAbbreviation;

  @NonNull
  public final TextView currencyAmount;

  @NonNull
  public final ImageView currencyIcon;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView selectedCurrencyAbbreviation;

  @NonNull
  public final ImageView selectedCurrencyIcon;

  @NonNull
  public final ImageView selectedCurrencyRemoveButton;

  @NonNull
  public final LinearLayout selectedCurrencyRow;

  /**
   * Declared as a plain View, so any view class in the layout can fill it.
   */
  @NonNull
  public final View separator;

  /**
   * Parameters are positional, in alphabetical field order. Swapping two of the four TextViews or
   * two of the five ImageViews still compiles, but binds the wrong view.
   */
  protected LayoutRowCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addButton,
      TextView currencyAbbreviation,
      TextView currencyAmount,
      ImageView currencyIcon,
      TextView currencyName,
      ImageView menuIcon,
      TextView selectedCurrencyAbbreviation,
      ImageView selectedCurrencyIcon,
      ImageView selectedCurrencyRemoveButton,
      LinearLayout selectedCurrencyRow,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.currencyAbbreviation = currencyAbbreviation;
    this.currencyAmount = currencyAmount;
    this.currencyIcon = currencyIcon;
    this.currencyName = currencyName;
    this.menuIcon = menuIcon;
    this.selectedCurrencyAbbreviation = selectedCurrencyAbbreviation;
    this.selectedCurrencyIcon = selectedCurrencyIcon;
    this.selectedCurrencyRemoveButton = selectedCurrencyRemoveButton;
    this.selectedCurrencyRow = selectedCurrencyRow;
    this.separator = separator;
  }

  @NonNull
  public static LayoutRowCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the view to root; false lets root supply only layout params.
   */
  @NonNull
  public static LayoutRowCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component is used in place of the default from DataBindingUtil.
   */
  @NonNull
  @Deprecated
  public static LayoutRowCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRowCurrencyBinding>inflateInternal(inflater, R.layout.layout_row_currency, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRowCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRowCurrencyBinding>inflateInternal(inflater, R.layout.layout_row_currency, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static LayoutRowCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRowCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRowCurrencyBinding)bind(component, view, R.layout.layout_row_currency);
  }
}
