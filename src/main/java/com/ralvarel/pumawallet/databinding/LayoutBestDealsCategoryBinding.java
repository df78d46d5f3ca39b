/*
 * Holds the category list and the included navigation bar binding of the best-deals category
 * layout, plus factories that create or attach the binding. The inflate forms inflate
 * R.layout.layout_best_deals_category through ViewDataBinding.inflateInternal, and the bind forms
 * wrap an existing tree of that layout. The short overloads pass
 * DataBindingUtil.getDefaultComponent(). The subclass supplies both fields, and no variables are
 * declared here.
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
 * Binding for layout_best_deals_category: the category grid under the included
 * navigation bar.
 */
public abstract class LayoutBestDealsCategoryBinding extends ViewDataBinding {
  /**
   * The binding itself sets nothing on this list; its adapter and layout manager must come from
   * outside.
   */
  @NonNull
  public final RecyclerView categoriesRecyclerView;

  /**
   * A binding, not a view: the navbar's views are reached through it, and it is rebound together
   * with this binding.
   */
  @NonNull
  public final LayoutCustomNavbarBinding includedNavbar;

  /**
   * Receives the list and the navbar binding already mapped by the subclass.
   */
  protected LayoutBestDealsCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoriesRecyclerView,
      LayoutCustomNavbarBinding includedNavbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.includedNavbar = includedNavbar;
  }

  @NonNull
  public static LayoutBestDealsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBestDealsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBestDealsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends here with R.layout.layout_best_deals_category.
    return ViewDataBinding.<LayoutBestDealsCategoryBinding>inflateInternal(inflater, R.layout.layout_best_deals_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBestDealsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<LayoutBestDealsCategoryBinding>inflateInternal(inflater, R.layout.layout_best_deals_category, null, false, component);
  }

  public static LayoutBestDealsCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBestDealsCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_best_deals_category for the cast to hold.
    return (LayoutBestDealsCategoryBinding)bind(component, view, R.layout.layout_best_deals_category);
  }
}
