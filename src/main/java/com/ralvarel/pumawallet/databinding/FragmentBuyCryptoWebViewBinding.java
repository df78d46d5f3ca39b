/*
 * Declares typed references for the buy-crypto web view layout, namely the included custom nav bar
 * binding and a WebView. Static factories inflate that layout or bind an already-inflated view
 * through ViewDataBinding, each returning the concrete binding as this type.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public abstract class FragmentBuyCryptoWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCustomNavbarBinding navBar;

  @NonNull
  public final WebView webview;

  /**
   * The concrete binding calls this with views it has already located; the fields are final, so
   * the references never change after construction.
   */
  protected FragmentBuyCryptoWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCustomNavbarBinding navBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.webview = webview;
  }

  @NonNull
  public static FragmentBuyCryptoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads delegate to the deprecated ones, passing the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyCryptoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_buy_crypto_web_view into root, attaching only
    // when attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentBuyCryptoWebViewBinding>inflateInternal(inflater, R.layout.fragment_buy_crypto_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyCryptoWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyCryptoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and its root layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<FragmentBuyCryptoWebViewBinding>inflateInternal(inflater, R.layout.fragment_buy_crypto_web_view, null, false, component);
  }

  public static FragmentBuyCryptoWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyCryptoWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout; the cast assumes the view really
    // came from fragment_buy_crypto_web_view.
    return (FragmentBuyCryptoWebViewBinding)bind(component, view, R.layout.fragment_buy_crypto_web_view);
  }
}
