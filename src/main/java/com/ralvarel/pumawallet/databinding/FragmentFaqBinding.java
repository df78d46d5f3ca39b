/*
 * Exposes the FAQ layout's expandable list, its frame and the included navbar binding as typed
 * fields, with static factories that inflate or bind the fragment_faq layout. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public abstract class FragmentFaqBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView faqList;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LayoutCustomNavbarBinding navbar;

  /**
   * The concrete subclass passes the views it found in the inflated tree; the fields are final and
   * set only here.
   */
  protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView faqList, FrameLayout frameLayout, LayoutCustomNavbarBinding navbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqList = faqList;
    this.frameLayout = frameLayout;
    this.navbar = navbar;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: root supplies layout params, and
    // attachToRoot adds the view to it.
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
  }

  /**
   * Binds an already inflated view, which must come from fragment_faq.
   */
  public static FragmentFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id; a view from another layout does not yield this binding
    // type.
    return (FragmentFaqBinding)bind(component, view, R.layout.fragment_faq);
  }
}
