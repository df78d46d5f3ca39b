/*
 * Holds typed references to the views of the fragment_setup_white_label_account layout: a title, a
 * description, a scroll view, two password input layouts with their
 * CustomValidatedTextInputEditText fields, and a confirm button. Static factories inflate or bind
 * the layout. The inflate overloads converge on ViewDataBinding.inflateInternal, and the bind
 * overloads converge on ViewDataBinding.bind, both with the fragment_setup_white_label_account
 * layout id. When the caller omits a component, the shorter overloads supply DataBindingUtil's
 * default one. The constructor receives its views already found and stores each in a final field.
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

public abstract class FragmentSetupWhiteLabelAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirm;

  /**
   * This is the edit field inside confirmPasswordInputLayout, kept separately so callers can read
   * the text directly.
   */
  @NonNull
  public final CustomValidatedTextInputEditText confirmPasswordEditText;

  @NonNull
  public final TextInputLayout confirmPasswordInputLayout;

  @NonNull
  public final TextView description;

  /**
   * The edit field that sits inside newPasswordInputLayout.
   */
  @NonNull
  public final CustomValidatedTextInputEditText newPasswordEditText;

  @NonNull
  public final TextInputLayout newPasswordInputLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * The view arguments are ordered alphabetically by field name, so a subclass must pass them by
   * position in that order.
   */
  protected FragmentSetupWhiteLabelAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton confirm,
      CustomValidatedTextInputEditText confirmPasswordEditText,
      TextInputLayout confirmPasswordInputLayout, TextView description,
      CustomValidatedTextInputEditText newPasswordEditText,
      TextInputLayout newPasswordInputLayout, ScrollView scrollView, TextView title) {
    // _localFieldCount goes to the base class, which uses it to size its observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.description = description;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.scrollView = scrollView;
    this.title = title;
  }

  @NonNull
  public static FragmentSetupWhiteLabelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetupWhiteLabelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, via the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupWhiteLabelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params from root.
    return ViewDataBinding.<FragmentSetupWhiteLabelAccountBinding>inflateInternal(inflater, R.layout.fragment_setup_white_label_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSetupWhiteLabelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the caller to add the view to a container and supply its
    // layout params.
    return ViewDataBinding.<FragmentSetupWhiteLabelAccountBinding>inflateInternal(inflater, R.layout.fragment_setup_white_label_account, null, false, component);
  }

  public static FragmentSetupWhiteLabelAccountBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupWhiteLabelAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_setup_white_label_account, since that
    // layout id selects the binding the base class creates.
    return (FragmentSetupWhiteLabelAccountBinding)bind(component, view, R.layout.fragment_setup_white_label_account);
  }
}
