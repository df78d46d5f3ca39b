/*
 * Exposes typed references to the image, container and text views of the not_found_tv layout, plus
 * one bindable int. Subclasses store that int through setNotFoundHashCode, and getNotFoundHashCode
 * reads it back. The static inflate and bind overloads all pass R.layout.not_found_tv to the data
 * binding library and cast the result. They use DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public abstract class NotFoundTvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyHistoryImage;

  @NonNull
  public final LinearLayout noDataFound;

  @NonNull
  public final TextView noDataFoundText;

  /**
   * Holds 0 until a subclass's setter runs, and the getter returns the raw stored value.
   */
  @Bindable
  protected int mNotFoundHashCode;

  /**
   * The view arguments follow the field declaration order, so a subclass must pass the image
   * first, then the container, then the text view.
   */
  protected NotFoundTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyHistoryImage, LinearLayout noDataFound, TextView noDataFoundText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyHistoryImage = emptyHistoryImage;
    this.noDataFound = noDataFound;
    this.noDataFoundText = noDataFoundText;
  }

  /**
   * Abstract, so each subclass decides what happens beyond storing the value.
   */
  public abstract void setNotFoundHashCode(int notFoundHashCode);

  public int getNotFoundHashCode() {
    return mNotFoundHashCode;
  }

  @NonNull
  public static NotFoundTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotFoundTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotFoundTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this class's own layout id is passed in.
    return (NotFoundTvBinding)ViewDataBinding.inflateInternal(inflater, R.layout.not_found_tv, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotFoundTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NotFoundTvBinding)ViewDataBinding.inflateInternal(inflater, R.layout.not_found_tv, null, false, component);
  }

  public static NotFoundTvBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from not_found_tv instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotFoundTvBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotFoundTvBinding)bind(component, view, R.layout.not_found_tv);
  }
}
