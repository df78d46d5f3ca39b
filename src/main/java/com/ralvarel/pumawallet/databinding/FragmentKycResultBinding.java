/*
 * Gives typed access to the four views of the KYC result layout, together with static factories
 * that inflate or bind fragment_kyc_result. The layout declares no variables, so this type only
 * exposes views. The concrete subclass fills these fields through the protected constructor from
 * the slots that mapBindings produces.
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

public abstract class FragmentKycResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView createWalletAccount;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView subText;

  /**
   * The fields are final and assigned once here, in the order in which the subclass passes its
   * array slots.
   */
  protected FragmentKycResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, TextView createWalletAccount, TextView mainText, TextView subText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.createWalletAccount = createWalletAccount;
    this.mainText = mainText;
    this.subText = subText;
  }

  @NonNull
  public static FragmentKycResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKycResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on fragment_kyc_result resolving to this type's subclass.
    return (FragmentKycResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kyc_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKycResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKycResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a
    // container.
    return (FragmentKycResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kyc_result, null, false, component);
  }

  public static FragmentKycResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKycResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be a root inflated from fragment_kyc_result for the tag lookup to succeed.
    return (FragmentKycResultBinding)ViewDataBinding.bind(component, view, R.layout.fragment_kyc_result);
  }
}
