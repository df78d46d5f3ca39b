/*
 * Exposes five views of the layout_onboarding_template layout as final fields: three TextViews, a
 * background ImageView and the root ConstraintLayout as rootView. Static factories inflate the
 * layout or bind an existing view to it. The overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated ones, which call inflateInternal or the
 * protected bind with this layout's id. The constructor sets every field once, so subclasses must
 * resolve all five views before calling it.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public abstract class LayoutOnboardingTemplateBinding extends ViewDataBinding {
  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView onBoardingBackgroundImg;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Three parameters are TextViews, so the compiler will not flag appName, subtitle and title
   * passed in the wrong order. The order shown must be kept.
   */
  protected LayoutOnboardingTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, ImageView onBoardingBackgroundImg, ConstraintLayout rootView, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.onBoardingBackgroundImg = onBoardingBackgroundImg;
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static LayoutOnboardingTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOnboardingTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is accepted. attachToRoot controls whether the inflated tree is added to root.
    return ViewDataBinding.<LayoutOnboardingTemplateBinding>inflateInternal(inflater, R.layout.layout_onboarding_template, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOnboardingTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOnboardingTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates detached with no parent, leaving it to the caller to place the root
    // view.
    return ViewDataBinding.<LayoutOnboardingTemplateBinding>inflateInternal(inflater, R.layout.layout_onboarding_template, null, false, component);
  }

  public static LayoutOnboardingTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOnboardingTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that came from layout_onboarding_template.
    return (LayoutOnboardingTemplateBinding)bind(component, view, R.layout.layout_onboarding_template);
  }
}
