/*
 * Exposes the button and image of the layout_mr_crypto_screen_three layout as final fields, and
 * offers static factories that either inflate that layout or bind a view that is already inflated.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * delegates to its deprecated counterpart. Every path therefore ends in
 * ViewDataBinding.inflateInternal or the protected bind, both given the same layout id. The view
 * fields are final and are set only in the constructor, so a subclass must have them resolved
 * before calling super.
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

public abstract class LayoutMrCryptoScreenThreeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bestDeals;

  @NonNull
  public final ImageView image;

  /**
   * Only subclasses call this, passing the views they have already found in the inflated tree,
   * button first and then image.
   */
  protected LayoutMrCryptoScreenThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bestDeals, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestDeals = bestDeals;
    this.image = image;
  }

  @NonNull
  public static LayoutMrCryptoScreenThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMrCryptoScreenThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Root may be null, in which
    // case no parent layout params apply.
    return ViewDataBinding.<LayoutMrCryptoScreenThreeBinding>inflateInternal(inflater, R.layout.layout_mr_crypto_screen_three, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMrCryptoScreenThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMrCryptoScreenThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and does not attach, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<LayoutMrCryptoScreenThreeBinding>inflateInternal(inflater, R.layout.layout_mr_crypto_screen_three, null, false, component);
  }

  public static LayoutMrCryptoScreenThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMrCryptoScreenThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout, so that the library
    // returns a binding of this type.
    return (LayoutMrCryptoScreenThreeBinding)bind(component, view, R.layout.layout_mr_crypto_screen_three);
  }
}
