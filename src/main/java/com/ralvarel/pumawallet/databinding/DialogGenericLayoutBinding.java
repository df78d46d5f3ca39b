/*
 * Typed handle for R.layout.dialog_generic_layout, exposing a title and a description TextView,
 * positive and negative Buttons, a ConstraintLayout named rootView, and one bindable DialogModel
 * variable. The view fields are fixed at construction. The model is kept in mDialogModel, read
 * back through getDialogModel and written through setDialogModel, which subclasses must implement.
 * inflate creates a fresh tree from the layout and bind adopts an existing one, with the plain
 * overloads passing DataBindingUtil's default component to the deprecated ones.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.DialogModel;

public abstract class DialogGenericLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @Bindable
  protected DialogModel mDialogModel;

  protected DialogGenericLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, Button negative, Button positive, ConstraintLayout rootView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.negative = negative;
    this.positive = positive;
    this.rootView = rootView;
    this.title = title;
  }

  public abstract void setDialogModel(@Nullable DialogModel dialogModel);

  @Nullable
  public DialogModel getDialogModel() {
    return mDialogModel;
  }

  @NonNull
  public static DialogGenericLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGenericLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding class is built for the inflated tree.
    return ViewDataBinding.<DialogGenericLayoutBinding>inflateInternal(inflater, R.layout.dialog_generic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGenericLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGenericLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGenericLayoutBinding>inflateInternal(inflater, R.layout.dialog_generic_layout, null, false, component);
  }

  public static DialogGenericLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGenericLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGenericLayoutBinding)bind(component, view, R.layout.dialog_generic_layout);
  }
}
