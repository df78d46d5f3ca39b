/*
 * Gives typed access to a video cell's thumbnail ImageView and title TextView. The subclass
 * constructor passes both views in once. The inflate overloads load
 * R.layout.layout_video_category_cell, with the short ones forwarding the default binding
 * component, and bind wraps a view that already holds this layout.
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

/**
 * Binding for one video cell: thumbnail and title.
 */
public abstract class LayoutVideoCategoryCellBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the name keeps its spelling and matches the view id
   * video_backgroun_image.
   */
  @NonNull
  public final ImageView videoBackgrounImage;

  @NonNull
  public final TextView videoTitle;

  /**
   * The cell's subclass passes 0 for _localFieldCount, because it observes no fields.
   */
  protected LayoutVideoCategoryCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView videoBackgrounImage,
      TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoBackgrounImage = videoBackgrounImage;
    this.videoTitle = videoTitle;
  }

  @NonNull
  public static LayoutVideoCategoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the cell gets no layout params from a container and is not attached
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVideoCategoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and the cell is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoCategoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null, and the returned binding is the one made for this layout.
    return ViewDataBinding.<LayoutVideoCategoryCellBinding>inflateInternal(inflater, R.layout.layout_video_category_cell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutVideoCategoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoCategoryCellBinding>inflateInternal(inflater, R.layout.layout_video_category_cell, null, false, component);
  }

  public static LayoutVideoCategoryCellBinding bind(@NonNull View view) {
    // Uses the default component; view should be the root of an inflated
    // layout_video_category_cell.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoCategoryCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVideoCategoryCellBinding)bind(component, view, R.layout.layout_video_category_cell);
  }
}
