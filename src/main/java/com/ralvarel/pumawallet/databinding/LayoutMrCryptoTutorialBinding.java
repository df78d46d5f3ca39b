/*
 * Gives typed access to the layout_mr_crypto_tutorial layout, which holds a ViewPager2 and a
 * DotsIndicator. Static factories either inflate the layout or attach a binding to a view that
 * already exists. Each overload without a component fetches DataBindingUtil's default component
 * and forwards to the deprecated overload that accepts one. That overload calls inflateInternal or
 * the protected bind with this layout's id. Both views are final fields, assigned once by the
 * constructor.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvarel.pumawallet.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class LayoutMrCryptoTutorialBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses supply the dots indicator first and the pager second, both already located in the
   * inflated tree.
   */
  protected LayoutMrCryptoTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LayoutMrCryptoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMrCryptoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null. attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.<LayoutMrCryptoTutorialBinding>inflateInternal(inflater, R.layout.layout_mr_crypto_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMrCryptoTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMrCryptoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and without attaching, so the caller must add the
    // returned root to a container.
    return ViewDataBinding.<LayoutMrCryptoTutorialBinding>inflateInternal(inflater, R.layout.layout_mr_crypto_tutorial, null, false, component);
  }

  public static LayoutMrCryptoTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMrCryptoTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_mr_crypto_tutorial.
    return (LayoutMrCryptoTutorialBinding)bind(component, view, R.layout.layout_mr_crypto_tutorial);
  }
}
