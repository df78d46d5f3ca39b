/*
 * Gives typed access to a layout whose only named part is an included simple nav bar, plus static
 * ways to create or attach it. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_learn_more_seed_phrase_verification, and bind wraps an existing view tree of
 * that layout. The protected constructor just stores the nav bar binding.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public abstract class FragmentLearnMoreSeedPhraseVerificationBinding extends ViewDataBinding {
  /**
   * A binding for the included layout, not a View; its views are reached through it.
   */
  @NonNull
  public final LayoutNavBarSimpleBinding navBar;

  protected FragmentLearnMoreSeedPhraseVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavBarSimpleBinding navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
  }

  @NonNull
  public static FragmentLearnMoreSeedPhraseVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearnMoreSeedPhraseVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLearnMoreSeedPhraseVerificationBinding>inflateInternal(inflater, R.layout.fragment_learn_more_seed_phrase_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearnMoreSeedPhraseVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearnMoreSeedPhraseVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLearnMoreSeedPhraseVerificationBinding>inflateInternal(inflater, R.layout.fragment_learn_more_seed_phrase_verification, null, false, component);
  }

  public static FragmentLearnMoreSeedPhraseVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLearnMoreSeedPhraseVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout id, and the cast assumes the view is the root of this
    // layout.
    return (FragmentLearnMoreSeedPhraseVerificationBinding)bind(component, view, R.layout.fragment_learn_more_seed_phrase_verification);
  }
}
