/*
 * Declares the view handles for the wallet creation screen and the static factories that inflate
 * or attach the fragment_wallet_creation layout; a concrete subclass supplies the views through
 * the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;

public abstract class FragmentWalletCreationBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final MaterialButton createSeedPhraseButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView getAPen;

  @NonNull
  public final RecyclerView mnemonicRecyclerview;

  /**
   * Binding of the included simple nav bar layout rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutNavBarSimpleBinding navBar;

  @NonNull
  public final TextView seedPhraseTitle;

  /**
   * _localFieldCount is the number of observed slots the subclass uses; the remaining arguments
   * are stored unchanged in the public final fields.
   */
  protected FragmentWalletCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmText, MaterialButton createSeedPhraseButton, TextView description,
      TextView getAPen, RecyclerView mnemonicRecyclerview, LayoutNavBarSimpleBinding navBar,
      TextView seedPhraseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
    this.createSeedPhraseButton = createSeedPhraseButton;
    this.description = description;
    this.getAPen = getAPen;
    this.mnemonicRecyclerview = mnemonicRecyclerview;
    this.navBar = navBar;
    this.seedPhraseTitle = seedPhraseTitle;
  }

  @NonNull
  public static FragmentWalletCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app's default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentWalletCreationBinding>inflateInternal(inflater, R.layout.fragment_wallet_creation, null, false, component);
  }

  @NonNull
  public static FragmentWalletCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honours root and attachToRoot as LayoutInflater does, letting the parent supply layout
    // params.
    return ViewDataBinding.<FragmentWalletCreationBinding>inflateInternal(inflater, R.layout.fragment_wallet_creation, root, attachToRoot, component);
  }

  public static FragmentWalletCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletCreationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_wallet_creation; the cast relies on the view
    // coming from that layout.
    return (FragmentWalletCreationBinding)bind(component, view, R.layout.fragment_wallet_creation);
  }
}
