/*
 * Declares the binding type for the mnemonic verification slot layout. It exposes a CardView, an
 * inner ConstraintLayout, a slot-number TextView and a slot ImageView. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_mnemonic_verification. They supply DataBindingUtil's default component when none
 * is passed. The concrete subclass finds the views and runs the rebind cycle.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public abstract class LayoutMnemonicVerificationBinding extends ViewDataBinding {
  @NonNull
  public final CardView mnemonicCardSlotLayout;

  @NonNull
  public final ImageView mnemonicSlotImg;

  @NonNull
  public final ConstraintLayout mnemonicSlotLayout;

  @NonNull
  public final TextView mnemonicSlotNumber;

  /**
   * Views arrive in the order card, image, inner layout, number text. The concrete binding passes
   * its array slots 0, 3, 1 and 2 in that order.
   */
  protected LayoutMnemonicVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView mnemonicCardSlotLayout, ImageView mnemonicSlotImg, ConstraintLayout mnemonicSlotLayout, TextView mnemonicSlotNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mnemonicCardSlotLayout = mnemonicCardSlotLayout;
    this.mnemonicSlotImg = mnemonicSlotImg;
    this.mnemonicSlotLayout = mnemonicSlotLayout;
    this.mnemonicSlotNumber = mnemonicSlotNumber;
  }

  @NonNull
  public static LayoutMnemonicVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so the default component is chosen in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMnemonicVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMnemonicVerificationBinding>inflateInternal(inflater, R.layout.layout_mnemonic_verification, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMnemonicVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMnemonicVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a view the caller must attach.
    return ViewDataBinding.<LayoutMnemonicVerificationBinding>inflateInternal(inflater, R.layout.layout_mnemonic_verification, null, false, component);
  }

  public static LayoutMnemonicVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMnemonicVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (LayoutMnemonicVerificationBinding)bind(component, view, R.layout.layout_mnemonic_verification);
  }
}
