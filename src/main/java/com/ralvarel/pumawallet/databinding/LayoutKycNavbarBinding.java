/*
 * Declares the binding type for the KYC navigation bar layout. It exposes a back ImageView and
 * four TextViews for the left and right titles and subtitles. It also holds one bindable
 * KycNavigationBarModel whose setter the subclass implements to store the model, observe it and
 * schedule a rebind. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_kyc_navbar. They use
 * DataBindingUtil's default component when none is given.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel;

public abstract class LayoutKycNavbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView leftSubtitle;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView rightSubtitle;

  @NonNull
  public final TextView rightTitle;

  @Bindable
  protected KycNavigationBarModel mKycNavBarModel;

  /**
   * The views arrive in the order back, leftSubtitle, leftTitle, rightSubtitle, rightTitle.
   * Callers must keep that order because all but the first share one type.
   */
  protected LayoutKycNavbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView leftSubtitle,
      TextView leftTitle,
      TextView rightSubtitle,
      TextView rightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.leftSubtitle = leftSubtitle;
    this.leftTitle = leftTitle;
    this.rightSubtitle = rightSubtitle;
    this.rightTitle = rightTitle;
  }

  /**
   * Null is accepted. In the concrete binding, a null model clears all four texts and hides the
   * back icon.
   */
  public abstract void setKycNavBarModel(@Nullable KycNavigationBarModel kycNavBarModel);

  @Nullable
  public KycNavigationBarModel getKycNavBarModel() {
    // Returns null until a model has been set.
    return mKycNavBarModel;
  }

  @NonNull
  public static LayoutKycNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKycNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKycNavbarBinding>inflateInternal(inflater, R.layout.layout_kyc_navbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKycNavbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKycNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view.
    return ViewDataBinding.<LayoutKycNavbarBinding>inflateInternal(inflater, R.layout.layout_kyc_navbar, null, false, component);
  }

  public static LayoutKycNavbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKycNavbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (LayoutKycNavbarBinding)bind(component, view, R.layout.layout_kyc_navbar);
  }
}
