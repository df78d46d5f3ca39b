/*
 * Declares typed references for the change-password layout: a confirm button, three password edit
 * texts each paired with its TextInputLayout, and a simple nav bar binding. Static factories
 * inflate the layout or bind an existing view through ViewDataBinding.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final CustomValidatedTextInputEditText confirmNewPasswordEditText;

  @NonNull
  public final TextInputLayout confirmPasswordInputLayout;

  @NonNull
  public final CustomValidatedTextInputEditText currentPasswordEditText;

  @NonNull
  public final TextInputLayout currentPasswordInputLayout;

  @NonNull
  public final LayoutNavBarSimpleBinding navBar;

  @NonNull
  public final CustomValidatedTextInputEditText newPasswordEditText;

  @NonNull
  public final TextInputLayout newPasswordInputLayout;

  /**
   * Several parameters share a type, so passing two edit texts or two input layouts in the wrong
   * order would still compile but wire the wrong views. The concrete binding must keep this exact
   * order.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton confirm,
      CustomValidatedTextInputEditText confirmNewPasswordEditText,
      TextInputLayout confirmPasswordInputLayout,
      CustomValidatedTextInputEditText currentPasswordEditText,
      TextInputLayout currentPasswordInputLayout, LayoutNavBarSimpleBinding navBar,
      CustomValidatedTextInputEditText newPasswordEditText,
      TextInputLayout newPasswordInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.confirmNewPasswordEditText = confirmNewPasswordEditText;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.currentPasswordEditText = currentPasswordEditText;
    this.currentPasswordInputLayout = currentPasswordInputLayout;
    this.navBar = navBar;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordInputLayout = newPasswordInputLayout;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, as every non-deprecated factory here does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_change_password into root, attaching only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root view's layout parameters are
    // not resolved against any container.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from fragment_change_password; the cast assumes the
    // view came from that layout.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
