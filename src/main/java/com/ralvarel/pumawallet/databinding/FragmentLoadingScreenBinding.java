/*
 * Holds typed references to the loading screen's status text, circular progress bar and included
 * simple nav bar. It offers inflate and bind entry points for R.layout.fragment_loading_screen,
 * which reach the library's inflateInternal or bind with that id. A subclass finds the views and
 * passes them to the protected constructor, which stores them.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public abstract class FragmentLoadingScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView loaderStatus;

  /**
   * A nested binding of the included nav bar layout, so its views sit one level down.
   */
  @NonNull
  public final LayoutNavBarSimpleBinding navBarSimple;

  @NonNull
  public final ProgressBar progressCircular;

  protected FragmentLoadingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loaderStatus,
      LayoutNavBarSimpleBinding navBarSimple,
      ProgressBar progressCircular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderStatus = loaderStatus;
    this.navBarSimple = navBarSimple;
    this.progressCircular = progressCircular;
  }

  @NonNull
  public static FragmentLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent lets the root's layout parameters be resolved against it even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadingScreenBinding>inflateInternal(inflater, R.layout.fragment_loading_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadingScreenBinding>inflateInternal(inflater, R.layout.fragment_loading_screen, null, false, component);
  }

  public static FragmentLoadingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id, so the view must be the root of
    // fragment_loading_screen.
    return (FragmentLoadingScreenBinding)bind(component, view, R.layout.fragment_loading_screen);
  }
}
