/*
 * Binds the fragment_banner_slider layout, exposing its ViewPager and TabLayout and holding the
 * bindable mShowBanner flag. Writes go through the abstract setShowBanner, which the concrete
 * subclass implements by marking the value dirty and scheduling a rebind. The static factories all
 * reach ViewDataBinding, which inflates or wraps the layout and returns that subclass.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralvarel.pumawallet.R;

/**
 * Binding for the home banner slider: a view pager with its tab indicator; showBanner shows or
 * hides the whole slider.
 */
public abstract class FragmentBannerSliderBinding extends ViewDataBinding {
  /**
   * Page container from slot 1 of the mapped views.
   */
  @NonNull
  public final ViewPager vpHome;

  /**
   * TabLayout from slot 2.
   */
  @NonNull
  public final TabLayout vpIndicator;

  @Bindable
  protected boolean mShowBanner;

  /**
   * Takes the two views from the subclass; _localFieldCount is the number of observed fields to
   * track.
   */
  protected FragmentBannerSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager vpHome, TabLayout vpIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpHome = vpHome;
    this.vpIndicator = vpIndicator;
  }

  /**
   * Implementations must also schedule a rebind, since the view only changes during
   * executeBindings.
   */
  public abstract void setShowBanner(boolean showBanner);

  public boolean getShowBanner() {
    // Returns the stored value, which can differ from the screen until the next bind pass.
    return mShowBanner;
  }

  @NonNull
  public static FragmentBannerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBannerSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBannerSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_banner_slider; root serves only for layout parameters unless
    // attachToRoot is true.
    return ViewDataBinding.<FragmentBannerSliderBinding>inflateInternal(inflater, R.layout.fragment_banner_slider, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBannerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent view, no container layout parameters are applied.
    return ViewDataBinding.<FragmentBannerSliderBinding>inflateInternal(inflater, R.layout.fragment_banner_slider, null, false, component);
  }

  @Deprecated
  public static FragmentBannerSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree of this layout; the layout id picks the class the cast expects.
    return (FragmentBannerSliderBinding)bind(component, view, R.layout.fragment_banner_slider);
  }
}
