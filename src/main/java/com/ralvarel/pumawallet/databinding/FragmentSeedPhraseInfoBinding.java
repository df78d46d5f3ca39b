/*
 * Provides typed access to a layout with a description text, a link text and an included simple
 * nav bar, plus static inflate and bind methods for R.layout.fragment_seed_phrase_info. The
 * inflate overloads end in inflateInternal, and bind attaches to an existing tree of that layout.
 * Either way, a subclass supplies the views that the protected constructor stores.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public abstract class FragmentSeedPhraseInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  /**
   * A nested binding of the included nav bar layout, not a View.
   */
  @NonNull
  public final LayoutNavBarSimpleBinding navBar;

  @NonNull
  public final TextView seedPhraseLink;

  protected FragmentSeedPhraseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, LayoutNavBarSimpleBinding navBar, TextView seedPhraseLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.navBar = navBar;
    this.seedPhraseLink = seedPhraseLink;
  }

  @NonNull
  public static FragmentSeedPhraseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root may be null, and with attachToRoot false the view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeedPhraseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeedPhraseInfoBinding>inflateInternal(inflater, R.layout.fragment_seed_phrase_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeedPhraseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeedPhraseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSeedPhraseInfoBinding>inflateInternal(inflater, R.layout.fragment_seed_phrase_info, null, false, component);
  }

  public static FragmentSeedPhraseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeedPhraseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view is the root of fragment_seed_phrase_info.
    return (FragmentSeedPhraseInfoBinding)bind(component, view, R.layout.fragment_seed_phrase_info);
  }
}
