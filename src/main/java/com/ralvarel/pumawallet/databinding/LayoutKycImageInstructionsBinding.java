/*
 * Declares the binding type for the KYC image instructions layout and exposes its learnMore
 * TextView. The static inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * bind with R.layout.layout_kyc_image_instructions. The overloads without a component use
 * DataBindingUtil's default. The concrete subclass maps the views and runs the rebind cycle.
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

import com.ralvarel.pumawallet.R;

public abstract class LayoutKycImageInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView learnMore;

  /**
   * Receives the TextView already found by the subclass's id lookup. The local field count sets
   * how many observable fields the base class tracks.
   */
  protected LayoutKycImageInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView learnMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learnMore = learnMore;
  }

  @NonNull
  public static LayoutKycImageInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so the default component is applied in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKycImageInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKycImageInstructionsBinding>inflateInternal(inflater, R.layout.layout_kyc_image_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKycImageInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKycImageInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and attachToRoot false yields a view the caller must attach itself.
    return ViewDataBinding.<LayoutKycImageInstructionsBinding>inflateInternal(inflater, R.layout.layout_kyc_image_instructions, null, false, component);
  }

  public static LayoutKycImageInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKycImageInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (LayoutKycImageInstructionsBinding)bind(component, view, R.layout.layout_kyc_image_instructions);
  }
}
