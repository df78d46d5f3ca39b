/*
 * Holds typed references to the OTP verification screen's views, such as the custom OtpOnBoarding
 * code input, several text views and an included title layout binding. The static inflate and bind
 * methods resolve the fragment_otp_verification layout through ViewDataBinding, and the short
 * overloads fill in the default binding component. One bindable int, the auto width, can be read
 * here, while its setter is abstract so the concrete binding can mark it dirty and request a
 * rebind.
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
import com.ralvarel.pumawallet.widgets.OtpOnBoarding;

/**
 * Callers work with this abstract type; the concrete object behind it comes back from the inflate
 * and bind calls.
 */
public abstract class FragmentOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImageOnBoarding;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView description;

  @NonNull
  public final OtpOnBoarding otpCode;

  @NonNull
  public final LayoutRalvarelTitleBinding ralvarelTitle;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView verificationError;

  /**
   * Defaults to 0 until setAutoWidth is called; the getter returns the stored value without
   * rebinding.
   */
  @Bindable
  protected int mAutoWidth;

  protected FragmentOtpVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImageOnBoarding, TextView data, TextView description,
      OtpOnBoarding otpCode, LayoutRalvarelTitleBinding ralvarelTitle, TextView resend, TextView timer,
      TextView title, TextView update, TextView verificationError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageOnBoarding = backgroundImageOnBoarding;
    this.data = data;
    this.description = description;
    this.otpCode = otpCode;
    this.ralvarelTitle = ralvarelTitle;
    this.resend = resend;
    this.timer = timer;
    this.title = title;
    this.update = update;
    this.verificationError = verificationError;
  }

  /**
   * The implementation is expected to store the width and schedule a rebind so the layout picks up
   * the new value.
   */
  public abstract void setAutoWidth(int autoWidth);

  public int getAutoWidth() {
    return mAutoWidth;
  }

  /**
   * Inflates without a parent and without attaching, via the component overload.
   */
  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the inflated root joins parent, but the return value is this binding.
   */
  @NonNull
  @Deprecated
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpVerificationBinding>inflateInternal(inflater, R.layout.fragment_otp_verification, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpVerificationBinding>inflateInternal(inflater, R.layout.fragment_otp_verification, null, false, component);
  }

  /**
   * The view must be the root of fragment_otp_verification, because the result is cast to this
   * type.
   */
  public static FragmentOtpVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtpVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOtpVerificationBinding)bind(component, view, R.layout.fragment_otp_verification);
  }
}
