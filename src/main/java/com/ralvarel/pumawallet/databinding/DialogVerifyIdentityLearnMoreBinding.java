/*
 * Typed handle for R.layout.dialog_verify_identity_learn_more that exposes a single ImageView,
 * close, fixed by the constructor. Instances come from inflate, which creates the view tree from
 * the layout, or from bind, which adopts a tree that already exists. The plain overloads hand
 * DataBindingUtil's default component to the deprecated ones, which pass it with the layout id to
 * ViewDataBinding so the matching concrete class is built.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public abstract class DialogVerifyIdentityLearnMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * The subclass passes the view it found for the close id; the field is final, so it cannot be
   * replaced after construction.
   */
  protected DialogVerifyIdentityLearnMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
  }

  @NonNull
  public static DialogVerifyIdentityLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifyIdentityLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVerifyIdentityLearnMoreBinding>inflateInternal(inflater, R.layout.dialog_verify_identity_learn_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVerifyIdentityLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifyIdentityLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent is given, so the root's layout parameters from the XML are not
    // applied.
    return ViewDataBinding.<DialogVerifyIdentityLearnMoreBinding>inflateInternal(inflater, R.layout.dialog_verify_identity_learn_more, null, false, component);
  }

  public static DialogVerifyIdentityLearnMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVerifyIdentityLearnMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVerifyIdentityLearnMoreBinding)bind(component, view, R.layout.dialog_verify_identity_learn_more);
  }
}
