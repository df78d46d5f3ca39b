/*
 * Holds typed references to the six views of the no-network dialog and the static entry points
 * that produce the binding. Every inflate and bind overload ends in the library's lookup keyed on
 * R.layout.dialog_no_network. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass in this package passes the outer
 * ConstraintLayout as linearLayout4 and the inner one as linearLayout5.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;

public abstract class DialogNoNetworkBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton dismiss;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final ConstraintLayout linearLayout5;

  @NonNull
  public final TextView title;

  /**
   * Passes the component, the root and the field count to ViewDataBinding, then assigns the six
   * final view fields. The subclass passes 0 as the count, so nothing observable is tracked.
   */
  protected DialogNoNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, MaterialButton dismiss, ImageView imageView,
      ConstraintLayout linearLayout4, ConstraintLayout linearLayout5, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.dismiss = dismiss;
    this.imageView = imageView;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.title = title;
  }

  @NonNull
  public static DialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<DialogNoNetworkBinding>inflateInternal(inflater, R.layout.dialog_no_network, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNoNetworkBinding>inflateInternal(inflater, R.layout.dialog_no_network, null, false, component);
  }

  public static DialogNoNetworkBinding bind(@NonNull View view) {
    // The view should be this layout's root, because the lookup is keyed on its resource id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's result to this binding type.
    return (DialogNoNetworkBinding)bind(component, view, R.layout.dialog_no_network);
  }
}
