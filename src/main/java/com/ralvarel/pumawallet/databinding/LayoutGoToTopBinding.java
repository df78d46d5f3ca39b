/*
 * Exposes the label of the go-to-top layout as a typed field, with inflate and bind factories for
 * layout_go_to_top. There are no bindable variables, so code holding the binding reaches the label
 * through bottomGoToStartLayout.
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

/**
 * Binding for the go-to-top label included at the bottom of list screens.
 */
public abstract class LayoutGoToTopBinding extends ViewDataBinding {
  /**
   * Found by its id rather than by tag. The subclass passes slot 1 here, after the FrameLayout
   * root in slot 0.
   */
  @NonNull
  public final TextView bottomGoToStartLayout;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected LayoutGoToTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomGoToStartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGoToStartLayout = bottomGoToStartLayout;
  }

  @NonNull
  public static LayoutGoToTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGoToTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutGoToTopBinding bind(@NonNull View view) {
    // For a view already inflated from layout_go_to_top.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoToTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end in inflateInternal with this layout id.
    return ViewDataBinding.<LayoutGoToTopBinding>inflateInternal(inflater, R.layout.layout_go_to_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGoToTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGoToTopBinding>inflateInternal(inflater, R.layout.layout_go_to_top, null, false, component);
  }

  @Deprecated
  public static LayoutGoToTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGoToTopBinding)bind(component, view, R.layout.layout_go_to_top);
  }
}
