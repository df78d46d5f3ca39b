/*
 * Holds the view handles of the forgot-password screen and the static entry points that inflate or
 * bind its layout. The constructor receives views already resolved by a concrete subclass and
 * stores each one in a final field. There are no bindable properties, so these fields are all the
 * state it keeps. The overloads without a component fill in the default one, and every path ends
 * in the base inflateInternal or bind for fragment_forgot_password.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImageOnBoarding;

  @NonNull
  public final TextView description;

  @NonNull
  public final CustomValidatedTextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView forgotPasswordTitle;

  /**
   * The binding of the included simple nav bar layout, not a view; its views are reached through
   * this object.
   */
  @NonNull
  public final LayoutNavBarSimpleBinding navBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton sendNewPassword;

  /**
   * Each view argument is stored unchanged, with no null check here; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImageOnBoarding, TextView description,
      CustomValidatedTextInputEditText emailEditText, TextInputLayout emailInputLayout,
      TextView forgotPasswordTitle, LayoutNavBarSimpleBinding navBar, ScrollView scrollView,
      MaterialButton sendNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageOnBoarding = backgroundImageOnBoarding;
    this.description = description;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.forgotPasswordTitle = forgotPasswordTitle;
    this.navBar = navBar;
    this.scrollView = scrollView;
    this.sendNewPassword = sendNewPassword;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for fragment_forgot_password; with attachToRoot true the tree is
    // also added to root.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base result to this screen's binding type.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
