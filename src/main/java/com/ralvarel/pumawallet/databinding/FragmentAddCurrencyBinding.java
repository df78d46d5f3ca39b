/*
 * Holds typed references to the three views of fragment_add_currency, taken from a layout whose
 * root includes the navbar layout. The static factories either inflate that layout or bind an
 * existing tree through ViewDataBinding, which returns the matching concrete subclass. The
 * subclass then fills these fields through the protected constructor.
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

import com.google.android.material.tabs.TabLayout;
import com.ralvarel.pumawallet.R;

/**
 * Binding for fragment_add_currency: the supported / custom ERC20 tabs over their pages,
 * under the included navigation bar.
 */
public abstract class FragmentAddCurrencyBinding extends ViewDataBinding {
  /**
   * The included navbar's binding, through which its inner views are reached.
   */
  @NonNull
  public final LayoutCustomNavbarBinding navbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives the views from the subclass in field order; _localFieldCount is the number of
   * observed fields the base class tracks.
   */
  protected FragmentAddCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCustomNavbarBinding navbar,
      TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navbar = navbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAddCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument is used for layout parameters, and the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentAddCurrencyBinding>inflateInternal(inflater, R.layout.fragment_add_currency, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag leave the root without container layout parameters.
    return ViewDataBinding.<FragmentAddCurrencyBinding>inflateInternal(inflater, R.layout.fragment_add_currency, null, false, component);
  }

  public static FragmentAddCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_add_currency; the cast matches the binding class
    // chosen for that layout id.
    return (FragmentAddCurrencyBinding)bind(component, view, R.layout.fragment_add_currency);
  }
}
