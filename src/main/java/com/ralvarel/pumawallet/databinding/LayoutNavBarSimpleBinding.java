/*
 * Holds typed references to the title text and left image of the layout_nav_bar_simple layout.
 * Static factories inflate that layout or bind an already inflated view to it. The overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call inflateInternal or the protected bind with this layout's id. The
 * constructor is the only place the two final fields are set.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public abstract class LayoutNavBarSimpleBinding extends ViewDataBinding {
  @NonNull
  public final TextView navBarTitle;

  @NonNull
  public final ImageView navLeft;

  /**
   * Subclasses pass the title TextView first and the left ImageView second.
   */
  protected LayoutNavBarSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView navBarTitle, ImageView navLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBarTitle = navBarTitle;
    this.navLeft = navLeft;
  }

  @NonNull
  public static LayoutNavBarSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavBarSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null, and the new tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutNavBarSimpleBinding>inflateInternal(inflater, R.layout.layout_nav_bar_simple, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNavBarSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavBarSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent and left unattached, so placing it is up to the
    // caller.
    return ViewDataBinding.<LayoutNavBarSimpleBinding>inflateInternal(inflater, R.layout.layout_nav_bar_simple, null, false, component);
  }

  public static LayoutNavBarSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavBarSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from layout_nav_bar_simple.
    return (LayoutNavBarSimpleBinding)bind(component, view, R.layout.layout_nav_bar_simple);
  }
}
