/*
 * Exposes the two views of the category cell layout as final fields and provides the standard
 * factories. inflate builds a new view tree from R.layout.layout_best_category_cell through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The layout binds nothing, so callers set
 * the image and the title through these fields.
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
 * Binding for one best-deals category cell: its cover image and title.
 */
public abstract class LayoutBestCategoryCellBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the subclass's lookup by id.
   */
  @NonNull
  public final ImageView categoryBackgroundImage;

  @NonNull
  public final TextView categoryTitleLabel;

  /**
   * Stores the views the subclass found by id before calling this constructor.
   */
  protected LayoutBestCategoryCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView categoryBackgroundImage,
      TextView categoryTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryBackgroundImage = categoryBackgroundImage;
    this.categoryTitleLabel = categoryTitleLabel;
  }

  @NonNull
  public static LayoutBestCategoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBestCategoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root, if given, only
    // serves the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBestCategoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBestCategoryCellBinding>inflateInternal(inflater, R.layout.layout_best_category_cell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBestCategoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<LayoutBestCategoryCellBinding>inflateInternal(inflater, R.layout.layout_best_category_cell, null, false, component);
  }

  public static LayoutBestCategoryCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBestCategoryCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from layout_best_category_cell.
    return (LayoutBestCategoryCellBinding)bind(component, view, R.layout.layout_best_category_cell);
  }
}
