/*
 * Declares the binding type for the first MrCrypto screen layout and exposes its image ImageView
 * and showMe MaterialButton. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_mr_crypto_screen_one. They use
 * DataBindingUtil's default component when none is passed. The concrete subclass locates the views
 * and handles rebinding.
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

public abstract class LayoutMrCryptoScreenOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton showMe;

  /**
   * The image comes first and the button second. The concrete binding passes its array slots 1 and
   * 2 in that order.
   */
  protected LayoutMrCryptoScreenOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, MaterialButton showMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.showMe = showMe;
  }

  @NonNull
  public static LayoutMrCryptoScreenOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so the default component is applied in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMrCryptoScreenOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMrCryptoScreenOneBinding>inflateInternal(inflater, R.layout.layout_mr_crypto_screen_one, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMrCryptoScreenOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMrCryptoScreenOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view for the caller to attach.
    return ViewDataBinding.<LayoutMrCryptoScreenOneBinding>inflateInternal(inflater, R.layout.layout_mr_crypto_screen_one, null, false, component);
  }

  public static LayoutMrCryptoScreenOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMrCryptoScreenOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (LayoutMrCryptoScreenOneBinding)bind(component, view, R.layout.layout_mr_crypto_screen_one);
  }
}
