/*
 * Typed handle to the views of R.layout.activity_onboarding: a dots indicator, two text views and
 * a ViewPager2, held in final fields that the constructor sets once. The static inflate methods
 * build a new view tree from the layout, while bind wraps a tree that already exists. The plain
 * overloads pass DataBindingUtil's default component to the deprecated ones, which take it
 * explicitly. A subclass supplies the constructor arguments after it has located each view, so
 * callers get instances only through these factories.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ralvarel.pumawallet.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView skip;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Fields are assigned in parameter order, which is alphabetical by name and need not match where
   * the views sit in the layout.
   */
  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsIndicator, TextView next, TextView skip, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.next = next;
    this.skip = skip;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached, and LayoutInflater
    // ignores the layout parameters written on the layout's root element.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_onboarding; the layout id is passed so
    // that the binding class for that layout is the one chosen.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
