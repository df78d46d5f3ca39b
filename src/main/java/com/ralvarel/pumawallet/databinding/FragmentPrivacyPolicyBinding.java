/*
 * Declares the typed view fields for the privacy policy layout and the static entry points that
 * bind an existing view or inflate the layout. An overload without a component argument fills in
 * DataBindingUtil's default component and delegates to a deprecated overload. That overload passes
 * R.layout.fragment_privacy_policy to the ViewDataBinding base and casts the result.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.widgets.ObservableWebView;

public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavBarSimpleBinding navbar;

  @NonNull
  public final ObservableWebView webView;

  /**
   * The subclass passes the count of observed fields, then the included navigation bar binding and
   * the web view, in this order.
   */
  protected FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavBarSimpleBinding navbar, ObservableWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navbar = navbar;
    this.webView = webView;
  }

  public static FragmentPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout through the base class, using the given
    // component.
    return (FragmentPrivacyPolicyBinding)bind(component, view, R.layout.fragment_privacy_policy);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return (FragmentPrivacyPolicyBinding)inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is neither attached nor given parent layout
    // parameters.
    return (FragmentPrivacyPolicyBinding)inflateInternal(inflater, R.layout.fragment_privacy_policy, null, false, component);
  }
}
