/*
 * Declares the binding for fragment_terms_conditions, with a title TextView, the binding of an
 * included simple navbar layout and an ObservableWebView, all set once by the protected
 * constructor. The static inflate overloads go through ViewDataBinding.inflateInternal with that
 * layout id, and bind wraps a view that already holds the layout. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
import com.ralvarel.pumawallet.widgets.ObservableWebView;

public abstract class FragmentTermsConditionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView boardingTitle;

  /**
   * A nested binding for an included layout, not a view.
   */
  @NonNull
  public final LayoutNavBarSimpleBinding navbar;

  @NonNull
  public final ObservableWebView webView;

  /**
   * _localFieldCount is passed on to the parent, which sizes its tracking of observed fields by
   * it.
   */
  protected FragmentTermsConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView boardingTitle, LayoutNavBarSimpleBinding navbar, ObservableWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardingTitle = boardingTitle;
    this.navbar = navbar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_conditions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is returned unattached.
    return ViewDataBinding.<FragmentTermsConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_conditions, null, false, component);
  }

  public static FragmentTermsConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created from this layout.
    return (FragmentTermsConditionsBinding)bind(component, view, R.layout.fragment_terms_conditions);
  }
}
