/*
 * Declares the binding type for the KYC document spinner item layout and exposes its single
 * TextView as documentName. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_kyc_document_spinner_item. When the
 * caller passes no component, DataBindingUtil's default component fills in. The concrete subclass
 * locates the view and runs the rebind cycle.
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

public abstract class LayoutKycDocumentSpinnerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentName;

  /**
   * Subclasses pass in the TextView they have already located. The local field count tells the
   * base class how many observable fields it may register.
   */
  protected LayoutKycDocumentSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView documentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentName = documentName;
  }

  @NonNull
  public static LayoutKycDocumentSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so the default component is supplied in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKycDocumentSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKycDocumentSpinnerItemBinding>inflateInternal(inflater, R.layout.layout_kyc_document_spinner_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKycDocumentSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKycDocumentSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<LayoutKycDocumentSpinnerItemBinding>inflateInternal(inflater, R.layout.layout_kyc_document_spinner_item, null, false, component);
  }

  public static LayoutKycDocumentSpinnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKycDocumentSpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (LayoutKycDocumentSpinnerItemBinding)bind(component, view, R.layout.layout_kyc_document_spinner_item);
  }
}
