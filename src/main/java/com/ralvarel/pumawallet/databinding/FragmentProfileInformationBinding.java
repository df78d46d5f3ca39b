/*
 * Declares the view fields and bindable state for the profile information screen. It covers email
 * and mobile rows, a KYC verification section, action buttons and an included custom navigation
 * bar. The constructor only stores the views handed in by a concrete subclass, which must pass
 * them in the parameter order shown. Four bindable values, three boolean flags and a user object,
 * are written through abstract setters the subclass implements and read back through plain
 * getters. The static bind and inflate overloads fill in DataBindingUtil's default component, use
 * R.layout.fragment_profile_information and cast the result.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.api.responses.account.RalvaRelUserDto;
import com.ralvarel.pumawallet.widgets.CustomImageView;

public abstract class FragmentProfileInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountDetails;

  @NonNull
  public final TextView accountDetailsDescription;

  @NonNull
  public final MaterialButton createAccountButton;

  @NonNull
  public final TextView email;

  @NonNull
  public final ConstraintLayout emailContainer;

  @NonNull
  public final ImageView emailInfo;

  /**
   * Typed as a plain View, so only base View operations are available without a cast.
   */
  @NonNull
  public final View emailSeparator;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView kycVerificationDescription;

  @NonNull
  public final ScrollView kycVerificationDescriptionContainer;

  @NonNull
  public final TextView kycVerificationTitle;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final ConstraintLayout mobileContainer;

  @NonNull
  public final ImageView mobileInfo;

  @NonNull
  public final View mobileSeparator;

  @NonNull
  public final TextView mobileTitle;

  /**
   * Binding of an included layout rather than a view; its own views are reached through that
   * binding's fields.
   */
  @NonNull
  public final LayoutCustomNavbarBinding navbar;

  @NonNull
  public final CustomImageView statusIcon;

  @NonNull
  public final MaterialButton submitKyc;

  @NonNull
  public final ConstraintLayout titleContainer;

  @Bindable
  protected boolean mIsEmailVerified;

  @Bindable
  protected boolean mIsMobileRequired;

  @Bindable
  protected boolean mIsMobileVerified;

  /**
   * Null until setUser is called, and the setter accepts null as well.
   */
  @Bindable
  protected RalvaRelUserDto mUser;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; each
   * view argument is stored unchanged.
   */
  protected FragmentProfileInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountDetails, TextView accountDetailsDescription,
      MaterialButton createAccountButton, TextView email, ConstraintLayout emailContainer,
      ImageView emailInfo, View emailSeparator, TextView emailTitle,
      TextView kycVerificationDescription, ScrollView kycVerificationDescriptionContainer,
      TextView kycVerificationTitle, TextView mobile, ConstraintLayout mobileContainer,
      ImageView mobileInfo, View mobileSeparator, TextView mobileTitle,
      LayoutCustomNavbarBinding navbar, CustomImageView statusIcon, MaterialButton submitKyc,
      ConstraintLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDetails = accountDetails;
    this.accountDetailsDescription = accountDetailsDescription;
    this.createAccountButton = createAccountButton;
    this.email = email;
    this.emailContainer = emailContainer;
    this.emailInfo = emailInfo;
    this.emailSeparator = emailSeparator;
    this.emailTitle = emailTitle;
    this.kycVerificationDescription = kycVerificationDescription;
    this.kycVerificationDescriptionContainer = kycVerificationDescriptionContainer;
    this.kycVerificationTitle = kycVerificationTitle;
    this.mobile = mobile;
    this.mobileContainer = mobileContainer;
    this.mobileInfo = mobileInfo;
    this.mobileSeparator = mobileSeparator;
    this.mobileTitle = mobileTitle;
    this.navbar = navbar;
    this.statusIcon = statusIcon;
    this.submitKyc = submitKyc;
    this.titleContainer = titleContainer;
  }

  public static FragmentProfileInformationBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfileInformationBinding)bind(component, view, R.layout.fragment_profile_information);
  }

  @NonNull
  public static FragmentProfileInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot to the base class's inflation with this screen's layout id;
    // with attachToRoot false, root only supplies layout parameters.
    return (FragmentProfileInformationBinding)inflateInternal(inflater, R.layout.fragment_profile_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is detached and gets no parent layout parameters.
    return (FragmentProfileInformationBinding)inflateInternal(inflater, R.layout.fragment_profile_information, null, false, component);
  }

  /**
   * Abstract: storing and propagating the value is left to the concrete binding, while
   * getIsEmailVerified only reads mIsEmailVerified.
   */
  public abstract void setIsEmailVerified(boolean isEmailVerified);

  public boolean getIsEmailVerified() {
    return mIsEmailVerified;
  }

  public abstract void setIsMobileRequired(boolean isMobileRequired);

  public boolean getIsMobileRequired() {
    return mIsMobileRequired;
  }

  public abstract void setIsMobileVerified(boolean isMobileVerified);

  public boolean getIsMobileVerified() {
    return mIsMobileVerified;
  }

  /**
   * Abstract like the flag setters; getUser returns the mUser reference as is.
   */
  public abstract void setUser(@Nullable RalvaRelUserDto user);

  @Nullable
  public RalvaRelUserDto getUser() {
    return mUser;
  }
}
