/*
 * Declares the typed handle for the video selection layout, holding an included navbar binding and
 * a RecyclerView that are fixed at construction. The static inflate and bind methods all resolve
 * to fragment_video_selection. The shorter overloads supply DataBindingUtil's default component
 * and delegate to the deprecated ones that take it explicitly.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;

public abstract class FragmentVideoSelectionBinding extends ViewDataBinding {
  /**
   * This is the binding of the included navbar layout, not its root view.
   */
  @NonNull
  public final LayoutCustomNavbarBinding includedNavbar;

  @NonNull
  public final RecyclerView videoSelectionRecyclerView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed child fields.
   */
  protected FragmentVideoSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCustomNavbarBinding includedNavbar, RecyclerView videoSelectionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedNavbar = includedNavbar;
    this.videoSelectionRecyclerView = videoSelectionRecyclerView;
  }

  @NonNull
  public static FragmentVideoSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentVideoSelectionBinding>inflateInternal(inflater, R.layout.fragment_video_selection, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentVideoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentVideoSelectionBinding>inflateInternal(inflater, R.layout.fragment_video_selection, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated elsewhere. The cast in the overload assumes the view came from
   * fragment_video_selection.
   */
  public static FragmentVideoSelectionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoSelectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentVideoSelectionBinding)bind(bindingComponent, view, R.layout.fragment_video_selection);
  }
}
