/*
 * Gives typed access to the single title view of the closed dropdown row, with inflate and bind
 * entry points that all resolve to layout_dropdown_generic_root_item. No bindable variable is
 * declared, so whoever holds the binding sets the title text directly.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

/**
 * Binding for the closed dropdown row: the root is the title text.
 */
public abstract class LayoutDropdownGenericRootItemBinding extends ViewDataBinding {
  /**
   * This is the root view itself: the subclass casts slot 0 of the mapped views to TextView, so
   * the layout's root must be a TextView.
   */
  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observed fields registered with the base class; the subclass
   * passes 0.
   */
  protected LayoutDropdownGenericRootItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static LayoutDropdownGenericRootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDropdownGenericRootItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDropdownGenericRootItemBinding bind(@NonNull View view) {
    // The view must come from this layout, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDropdownGenericRootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path reaches inflateInternal with this layout id.
    return ViewDataBinding.<LayoutDropdownGenericRootItemBinding>inflateInternal(inflater, R.layout.layout_dropdown_generic_root_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDropdownGenericRootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDropdownGenericRootItemBinding>inflateInternal(inflater, R.layout.layout_dropdown_generic_root_item, null, false, component);
  }

  @Deprecated
  public static LayoutDropdownGenericRootItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDropdownGenericRootItemBinding)bind(component, view, R.layout.layout_dropdown_generic_root_item);
  }
}
