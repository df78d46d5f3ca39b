/*
 * Typed handle for R.layout.dialog_verify_mnemonic_prompt, exposing a CheckBox, three description
 * TextViews and two MaterialButtons, doItLater and verifySeedPhrase, all set once by the
 * constructor. inflate creates the view tree from the layout and bind adopts an existing one;
 * either way, ViewDataBinding picks the concrete class by the layout id. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones that accept it
 * explicitly.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;

public abstract class DialogVerifyMnemonicPromptBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView description3;

  @NonNull
  public final MaterialButton doItLater;

  @NonNull
  public final MaterialButton verifySeedPhrase;

  /**
   * Parameters follow the alphabetical order of the field names, so a caller must match each view
   * to its name, not to its position in the layout; for example, doItLater comes before
   * verifySeedPhrase.
   */
  protected DialogVerifyMnemonicPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView description1, TextView description2, TextView description3, MaterialButton doItLater, MaterialButton verifySeedPhrase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.doItLater = doItLater;
    this.verifySeedPhrase = verifySeedPhrase;
  }

  @NonNull
  public static DialogVerifyMnemonicPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding keeps a single code path; the default component is whatever DataBindingUtil
    // currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifyMnemonicPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVerifyMnemonicPromptBinding>inflateInternal(inflater, R.layout.dialog_verify_mnemonic_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVerifyMnemonicPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifyMnemonicPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVerifyMnemonicPromptBinding>inflateInternal(inflater, R.layout.dialog_verify_mnemonic_prompt, null, false, component);
  }

  public static DialogVerifyMnemonicPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVerifyMnemonicPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVerifyMnemonicPromptBinding)bind(component, view, R.layout.dialog_verify_mnemonic_prompt);
  }
}
