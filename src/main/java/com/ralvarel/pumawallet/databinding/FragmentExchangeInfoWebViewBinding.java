/*
 * Gives typed access to the fragment_exchange_info_web_view layout, which holds an included navbar
 * binding and a WebView. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. DataBindingUtil's
 * default component is filled in when the caller gives none. A subclass fills the two final view
 * fields through the protected constructor once the view tree has been mapped.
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

public abstract class FragmentExchangeInfoWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCustomNavbarBinding navbar;

  @NonNull
  public final WebView webView;

  /**
   * Only a subclass calls this, after it has mapped the inflated tree. _localFieldCount tells
   * ViewDataBinding how many observable local fields to track.
   */
  protected FragmentExchangeInfoWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCustomNavbarBinding navbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navbar = navbar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentExchangeInfoWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach the
    // result anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExchangeInfoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeInfoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, a non-null root still lets LayoutInflater build the root
    // view's layout params.
    return ViewDataBinding.<FragmentExchangeInfoWebViewBinding>inflateInternal(inflater, R.layout.fragment_exchange_info_web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeInfoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeInfoWebViewBinding>inflateInternal(inflater, R.layout.fragment_exchange_info_web_view, null, false, component);
  }

  public static FragmentExchangeInfoWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeInfoWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding registered for this layout id. The cast assumes that view's tree
    // came from fragment_exchange_info_web_view.
    return (FragmentExchangeInfoWebViewBinding)bind(component, view, R.layout.fragment_exchange_info_web_view);
  }
}
