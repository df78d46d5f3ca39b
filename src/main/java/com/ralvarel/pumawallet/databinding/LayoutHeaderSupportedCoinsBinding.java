/*
 * Wraps the section header layout of the supported-coins list, exposing its root TextView as
 * headerTitle, with inflate and bind factories for layout_header_supported_coins. No variables are
 * declared, so whoever holds the binding writes the header text through headerTitle.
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
 * Binding for a section header of the add-currency list; the root is the title.
 */
public abstract class LayoutHeaderSupportedCoinsBinding extends ViewDataBinding {
  /**
   * Slot 0 is cast to TextView, so the layout's root must be a TextView.
   */
  @NonNull
  public final TextView headerTitle;

  /**
   * The subclass passes 0 observed fields.
   */
  protected LayoutHeaderSupportedCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
  }

  @NonNull
  public static LayoutHeaderSupportedCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHeaderSupportedCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the header take that parent's layout parameters; attachToRoot true
    // also adds it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderSupportedCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout id.
    return ViewDataBinding.<LayoutHeaderSupportedCoinsBinding>inflateInternal(inflater, R.layout.layout_header_supported_coins, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderSupportedCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderSupportedCoinsBinding>inflateInternal(inflater, R.layout.layout_header_supported_coins, null, false, component);
  }

  public static LayoutHeaderSupportedCoinsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderSupportedCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHeaderSupportedCoinsBinding)bind(component, view, R.layout.layout_header_supported_coins);
  }
}
