/*
 * Declares the typed view fields and the static entry points for the sign-in layout
 * fragment_sign_in_auth. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The subclass fills the final fields through the protected
 * constructor and must implement setForceHide, while getForceHide reads the stored value back.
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
import androidx.databinding.Bindable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

public abstract class FragmentSignInAuthBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView differentAccount;

  @NonNull
  public final CustomValidatedTextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final CustomValidatedTextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  /**
   * A nested binding for an included layout rather than a view; the implementation registers it
   * and runs its bindings inside its own pass.
   */
  @NonNull
  public final LayoutRalvarelTitleBinding ralvarelTitle;

  @NonNull
  public final TextView register;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final ImageView signInImage;

  @NonNull
  public final TextView signInTitle;

  @NonNull
  public final TextView signInValidation;

  /**
   * Observable input: the implementation's setter stores it here, marks it dirty and requests a
   * rebind, and the value is combined with the white-label check to decide whether
   * differentAccount is shown.
   */
  @Bindable
  protected boolean mForceHide;

  /**
   * The views arrive already found and cast by the implementation; _localFieldCount tells the
   * parent how many nested observables, here the title binding, it tracks.
   */
  protected FragmentSignInAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView differentAccount,
      CustomValidatedTextInputEditText emailEditText, TextInputLayout emailInputLayout,
      TextView forgotPassword, CustomValidatedTextInputEditText passwordEditText,
      TextInputLayout passwordInputLayout, LayoutRalvarelTitleBinding ralvarelTitle, TextView register,
      ScrollView scrollView, MaterialButton signInButton, ImageView signInImage,
      TextView signInTitle, TextView signInValidation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.differentAccount = differentAccount;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.forgotPassword = forgotPassword;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.ralvarelTitle = ralvarelTitle;
    this.register = register;
    this.scrollView = scrollView;
    this.signInButton = signInButton;
    this.signInImage = signInImage;
    this.signInTitle = signInTitle;
    this.signInValidation = signInValidation;
  }

  public abstract void setForceHide(boolean forceHide);

  public boolean getForceHide() {
    return mForceHide;
  }

  @NonNull
  public static FragmentSignInAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignInAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed straight through; the non-deprecated overloads reach this
    // with the default component.
    return androidx.databinding.ViewDataBinding.<FragmentSignInAuthBinding>inflateInternal(inflater, R.layout.fragment_sign_in_auth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSignInAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentSignInAuthBinding>inflateInternal(inflater, R.layout.fragment_sign_in_auth, null, false, component);
  }

  /**
   * Wraps a view that already holds the inflated sign-in layout instead of inflating a new one.
   */
  public static FragmentSignInAuthBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignInAuthBinding)bind(component, view, R.layout.fragment_sign_in_auth);
  }
}
