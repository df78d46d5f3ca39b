/*
 * Gives typed access to the counter and word text views of one mnemonic grid cell, with inflate
 * and bind factories for layout_item_mnemonic_grid. No bindable variable is declared, so the
 * holder of the binding writes both texts directly.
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

public abstract class LayoutItemMnemonicGridBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so the binding always refers to the same view.
   */
  @NonNull
  public final TextView counterTextView;

  @NonNull
  public final TextView mnemonicWord;

  /**
   * _localFieldCount is the number of observed fields registered with the base class.
   */
  protected LayoutItemMnemonicGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView counterTextView, TextView mnemonicWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterTextView = counterTextView;
    this.mnemonicWord = mnemonicWord;
  }

  @NonNull
  public static LayoutItemMnemonicGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMnemonicGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads call inflateInternal with this layout id.
    return ViewDataBinding.<LayoutItemMnemonicGridBinding>inflateInternal(inflater, R.layout.layout_item_mnemonic_grid, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemMnemonicGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMnemonicGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemMnemonicGridBinding>inflateInternal(inflater, R.layout.layout_item_mnemonic_grid, null, false, component);
  }

  public static LayoutItemMnemonicGridBinding bind(@NonNull View view) {
    // Binds an existing view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMnemonicGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemMnemonicGridBinding)bind(component, view, R.layout.layout_item_mnemonic_grid);
  }
}
