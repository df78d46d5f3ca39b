/*
 * Declares the typed view holder for the utility provider login screen. Public final fields give
 * direct access to the email and password inputs, the title texts, the scroll view, the verify
 * button and the included title binding. The constructor only stores what a subclass passes in.
 * Static inflate and bind methods are the entry points, and each overload routes to one of two
 * core calls that pass this layout's resource id to ViewDataBinding. The overloads without a
 * component substitute DataBindingUtil's default component.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

public abstract class FragmentKycUtilityProviderLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final CustomValidatedTextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView enterCredentialsTitle;

  @NonNull
  public final CustomValidatedTextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final LayoutRalvarelTitleBinding ralvarelTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView unableToVerify;

  @NonNull
  public final MaterialButton verifyAddressButton;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The implementing
   * subclass passes 1, for the included title binding.
   */
  protected FragmentKycUtilityProviderLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, CustomValidatedTextInputEditText emailEditText,
      TextInputLayout emailInputLayout, TextView enterCredentialsTitle,
      CustomValidatedTextInputEditText passwordEditText, TextInputLayout passwordInputLayout,
      LayoutRalvarelTitleBinding ralvarelTitle, ScrollView scrollView, TextView unableToVerify,
      MaterialButton verifyAddressButton) {
    // The base class must be set up before the view references are stored, because the fields are
    // final and assigned only once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.enterCredentialsTitle = enterCredentialsTitle;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.ralvarelTitle = ralvarelTitle;
    this.scrollView = scrollView;
    this.unableToVerify = unableToVerify;
    this.verifyAddressButton = verifyAddressButton;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters for the new view.
   */
  @NonNull
  public static FragmentKycUtilityProviderLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKycUtilityProviderLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKycUtilityProviderLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds its binding. The result is typed through the
    // explicit generic argument.
    return ViewDataBinding.<FragmentKycUtilityProviderLoginBinding>inflateInternal(inflater, R.layout.fragment_kyc_utility_provider_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKycUtilityProviderLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Identical to the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentKycUtilityProviderLoginBinding>inflateInternal(inflater, R.layout.fragment_kyc_utility_provider_login, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, instead of inflating a new one.
   */
  public static FragmentKycUtilityProviderLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKycUtilityProviderLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id and the given view, and the result is
    // cast to this type.
    return (FragmentKycUtilityProviderLoginBinding)bind(component, view, R.layout.fragment_kyc_utility_provider_login);
  }
}
