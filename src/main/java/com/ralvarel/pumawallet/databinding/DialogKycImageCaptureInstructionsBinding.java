/*
 * Holds typed references to the four views of the image-capture instructions dialog: title,
 * description, the "got it" button and the root. Every inflate and bind overload ends in the
 * library's lookup keyed on R.layout.dialog_kyc_image_capture_instructions. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). A subclass supplies the views
 * through the protected constructor.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;

public abstract class DialogKycImageCaptureInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton gotIt;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Passes the component, the root and the local field count to ViewDataBinding, then assigns the
   * four final view fields. The subclass shown passes 0 as the count.
   */
  protected DialogKycImageCaptureInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, MaterialButton gotIt,
      ConstraintLayout rootView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.gotIt = gotIt;
    this.rootView = rootView;
    this.title = title;
  }

  @NonNull
  public static DialogKycImageCaptureInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which uses a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogKycImageCaptureInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides the layout parameters and the caller must
    // attach the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKycImageCaptureInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type directly.
    return ViewDataBinding.<DialogKycImageCaptureInstructionsBinding>inflateInternal(inflater, R.layout.dialog_kyc_image_capture_instructions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogKycImageCaptureInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogKycImageCaptureInstructionsBinding>inflateInternal(inflater, R.layout.dialog_kyc_image_capture_instructions, null, false, component);
  }

  public static DialogKycImageCaptureInstructionsBinding bind(@NonNull View view) {
    // The view is expected to be this layout's root, because the lookup below is keyed on its
    // resource id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKycImageCaptureInstructionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind's ViewDataBinding result to this type.
    return (DialogKycImageCaptureInstructionsBinding)bind(component, view, R.layout.dialog_kyc_image_capture_instructions);
  }
}
