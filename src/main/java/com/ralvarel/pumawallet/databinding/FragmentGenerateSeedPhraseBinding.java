/*
 * Holds typed references to the seed phrase screen's copy link, mnemonic list, info icon, root
 * layout and included navigation bar binding. Instances are created by inflating
 * fragment_generate_seed_phrase or by wrapping a view already inflated from it. Overloads that
 * omit the component pass DataBindingUtil's default one on, and inflation ends in inflateInternal
 * with that layout id. No data variables are declared.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;

public abstract class FragmentGenerateSeedPhraseBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyLink;

  @NonNull
  public final RecyclerView mnemonicRecyclerview;

  @NonNull
  public final ImageView moreInfo;

  /**
   * Child binding of the included navbar; the subclass keeps it in step with this binding.
   */
  @NonNull
  public final LayoutCustomNavbarBinding navbar;

  /**
   * Receives slot 0 of the subclass's bindings array, which is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout newId;

  /**
   * _localFieldCount is the number of observed objects; the subclass passes 1, for the navbar.
   */
  protected FragmentGenerateSeedPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyLink, RecyclerView mnemonicRecyclerview, ImageView moreInfo, LayoutCustomNavbarBinding navbar, ConstraintLayout newId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyLink = copyLink;
    this.mnemonicRecyclerview = mnemonicRecyclerview;
    this.moreInfo = moreInfo;
    this.navbar = navbar;
    this.newId = newId;
  }

  @NonNull
  public static FragmentGenerateSeedPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenerateSeedPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenerateSeedPhraseBinding>inflateInternal(inflater, R.layout.fragment_generate_seed_phrase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenerateSeedPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenerateSeedPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGenerateSeedPhraseBinding>inflateInternal(inflater, R.layout.fragment_generate_seed_phrase, null, false, component);
  }

  public static FragmentGenerateSeedPhraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenerateSeedPhraseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_generate_seed_phrase.
    return (FragmentGenerateSeedPhraseBinding)bind(component, view, R.layout.fragment_generate_seed_phrase);
  }
}
