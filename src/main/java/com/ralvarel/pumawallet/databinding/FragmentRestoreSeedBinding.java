/*
 * Declares the typed view holder for the seed restore layout. It keeps final references to the
 * input field, labels, error text, action button and the included simple nav bar binding. It has
 * no bindable variable, so it only exposes views. Every inflate and bind overload resolves to
 * R.layout.fragment_restore_seed through the data binding runtime, which returns the concrete
 * subclass.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.widgets.CustomTextInputLayout;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

public abstract class FragmentRestoreSeedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final CustomTextInputLayout layoutInput;

  /**
   * Held as the included layout's own binding, so the nav bar's views are reached through this
   * field.
   */
  @NonNull
  public final LayoutNavBarSimpleBinding navBar;

  @NonNull
  public final TextView privateKeyInfo;

  @NonNull
  public final TextView seedDescription;

  @NonNull
  public final TextView seedHeader;

  @NonNull
  public final CustomValidatedTextInputEditText seedPhrase;

  /**
   * Receives views that the subclass has already found. Each field is assigned once here and never
   * changes.
   */
  protected FragmentRestoreSeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, TextView errorMsg, CustomTextInputLayout layoutInput,
      LayoutNavBarSimpleBinding navBar, TextView privateKeyInfo, TextView seedDescription,
      TextView seedHeader, CustomValidatedTextInputEditText seedPhrase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.errorMsg = errorMsg;
    this.layoutInput = layoutInput;
    this.navBar = navBar;
    this.privateKeyInfo = privateKeyInfo;
    this.seedDescription = seedDescription;
    this.seedHeader = seedHeader;
    this.seedPhrase = seedPhrase;
  }

  @NonNull
  public static FragmentRestoreSeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRestoreSeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestoreSeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRestoreSeedBinding>inflateInternal(inflater, R.layout.fragment_restore_seed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRestoreSeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so no parent's layout params are
    // applied to the root.
    return ViewDataBinding.<FragmentRestoreSeedBinding>inflateInternal(inflater, R.layout.fragment_restore_seed, null, false, component);
  }

  /**
   * The view must be inflated from fragment_restore_seed for the cast in the overload below to
   * hold.
   */
  public static FragmentRestoreSeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestoreSeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRestoreSeedBinding)bind(component, view, R.layout.fragment_restore_seed);
  }
}
