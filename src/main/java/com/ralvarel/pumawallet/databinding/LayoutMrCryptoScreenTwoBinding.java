/*
 * Exposes the action button and image of the layout_mr_crypto_screen_two layout as final fields,
 * with static factories to inflate that layout or bind an existing view to it. The overloads
 * without a component look up DataBindingUtil's default component and forward to the deprecated
 * versions that take one. Those in turn call inflateInternal or the protected bind with this
 * layout's id. Because the fields are final, a subclass supplies both views once, in its
 * constructor call.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;

public abstract class LayoutMrCryptoScreenTwoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton action;

  @NonNull
  public final ImageView image;

  /**
   * Subclasses pass the views already resolved from the tree, in the order action then image.
   */
  protected LayoutMrCryptoScreenTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton action, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.image = image;
  }

  @NonNull
  public static LayoutMrCryptoScreenTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMrCryptoScreenTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed. When attachToRoot is true, the new tree becomes a child of root.
    return ViewDataBinding.<LayoutMrCryptoScreenTwoBinding>inflateInternal(inflater, R.layout.layout_mr_crypto_screen_two, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMrCryptoScreenTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMrCryptoScreenTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated detached, with no parent, so the caller is responsible for placing the
    // root view.
    return ViewDataBinding.<LayoutMrCryptoScreenTwoBinding>inflateInternal(inflater, R.layout.layout_mr_crypto_screen_two, null, false, component);
  }

  public static LayoutMrCryptoScreenTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMrCryptoScreenTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only when the view came from the same layout
    // id.
    return (LayoutMrCryptoScreenTwoBinding)bind(component, view, R.layout.layout_mr_crypto_screen_two);
  }
}
