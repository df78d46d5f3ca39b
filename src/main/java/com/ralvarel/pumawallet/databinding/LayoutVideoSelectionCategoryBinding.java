/*
 * Gives typed access to one video category block: its name TextView, a view-all Button and a
 * RecyclerView for the category's videos. The subclass constructor sets the three fields once. The
 * inflate overloads load R.layout.layout_video_selection_category, with the short ones forwarding
 * the default binding component, and bind wraps a view that already holds this layout.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;

/**
 * Binding for one video category: its name, a view-all button and its video list.
 */
public abstract class LayoutVideoSelectionCategoryBinding extends ViewDataBinding {
  /**
   * Set once from the view mapped to video_category_name.
   */
  @NonNull
  public final TextView videoCategoryName;

  /**
   * Set once; holds the RecyclerView mapped to video_category_recycler_view.
   */
  @NonNull
  public final RecyclerView videoCategoryRecyclerView;

  @NonNull
  public final Button viewAllButton;

  /**
   * The subclass passes 0 for _localFieldCount, so nothing is observed.
   */
  protected LayoutVideoSelectionCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView videoCategoryName,
      RecyclerView videoCategoryRecyclerView,
      Button viewAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoCategoryName = videoCategoryName;
    this.videoCategoryRecyclerView = videoCategoryRecyclerView;
    this.viewAllButton = viewAllButton;
  }

  @NonNull
  public static LayoutVideoSelectionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the block to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVideoSelectionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout params, and attachToRoot decides whether the block is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoSelectionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null, and the result is the binding built for this layout.
    return ViewDataBinding.<LayoutVideoSelectionCategoryBinding>inflateInternal(inflater, R.layout.layout_video_selection_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutVideoSelectionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoSelectionCategoryBinding>inflateInternal(inflater, R.layout.layout_video_selection_category, null, false, component);
  }

  public static LayoutVideoSelectionCategoryBinding bind(@NonNull View view) {
    // view should be the root of an inflated layout_video_selection_category.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoSelectionCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from this layout.
    return (LayoutVideoSelectionCategoryBinding)bind(component, view, R.layout.layout_video_selection_category);
  }
}
