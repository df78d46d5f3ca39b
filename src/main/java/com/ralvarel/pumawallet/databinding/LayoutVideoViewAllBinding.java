/*
 * Holds typed references for the view-all screen: the nested binding of the navigation bar and the
 * RecyclerView that lists the videos. The subclass constructor sets both once. The inflate
 * overloads load R.layout.layout_video_view_all, with the short ones forwarding the default
 * binding component, and bind wraps a view that already holds this layout.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;

/**
 * Binding for layout_video_view_all: all videos of one category under the included
 * navigation bar.
 */
public abstract class LayoutVideoViewAllBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view, and the navbar's own fields are read through it.
   */
  @NonNull
  public final LayoutCustomNavbarBinding includedNavbar;

  @NonNull
  public final RecyclerView videosRecyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected LayoutVideoViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCustomNavbarBinding includedNavbar,
      RecyclerView videosRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedNavbar = includedNavbar;
    this.videosRecyclerView = videosRecyclerView;
  }

  @NonNull
  public static LayoutVideoViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the screen gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVideoViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends the layout params, and the screen is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null, and inflateInternal returns the binding made for this layout.
    return ViewDataBinding.<LayoutVideoViewAllBinding>inflateInternal(inflater, R.layout.layout_video_view_all, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutVideoViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoViewAllBinding>inflateInternal(inflater, R.layout.layout_video_view_all, null, false, component);
  }

  public static LayoutVideoViewAllBinding bind(@NonNull View view) {
    // view should be the root of an inflated layout_video_view_all.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoViewAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from this layout.
    return (LayoutVideoViewAllBinding)bind(component, view, R.layout.layout_video_view_all);
  }
}
