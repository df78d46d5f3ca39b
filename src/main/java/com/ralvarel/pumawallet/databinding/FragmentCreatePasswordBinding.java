/*
 * Declares the typed handle for the create-password layout: one final field for each identified
 * view, plus the included nav bar binding, all filled once by the constructor. Callers get an
 * instance through the static inflate or bind methods. Each of these ends in the data binding
 * library resolving R.layout.fragment_create_password to the concrete subclass.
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

public abstract class FragmentCreatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final CustomValidatedTextInputEditText confirmPasswordEditText;

  @NonNull
  public final TextInputLayout confirmPasswordInputLayout;

  @NonNull
  public final TextView description;

  /**
   * This is the binding of the included nav bar layout, not a view; reach its views through its
   * own fields.
   */
  @NonNull
  public final LayoutNavBarSimpleBinding navBar;

  @NonNull
  public final CustomValidatedTextInputEditText newPasswordEditText;

  @NonNull
  public final TextInputLayout newPasswordInputLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is passed through to the superclass, which sizes its observed-field tracking
   * by it.
   */
  protected FragmentCreatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirm, CustomValidatedTextInputEditText confirmPasswordEditText,
      TextInputLayout confirmPasswordInputLayout, TextView description,
      LayoutNavBarSimpleBinding navBar, CustomValidatedTextInputEditText newPasswordEditText,
      TextInputLayout newPasswordInputLayout, ScrollView scrollView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.description = description;
    this.navBar = navBar;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.scrollView = scrollView;
    this.title = title;
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCreatePasswordBinding>inflateInternal(inflater, R.layout.fragment_create_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentCreatePasswordBinding>inflateInternal(inflater, R.layout.fragment_create_password, null, false, component);
  }

  public static FragmentCreatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from this layout.
    return (FragmentCreatePasswordBinding)bind(component, view, R.layout.fragment_create_password);
  }
}
