/*
 * Holds typed references to the views of the fragment_setup_wallet layout: a title include, a
 * scroll view, headings, two description texts, and two cards, each with an arrow image and a
 * label. It also offers static factories that produce the binding. The inflate overloads converge
 * on ViewDataBinding.inflateInternal, and the bind overloads converge on ViewDataBinding.bind,
 * both using the fragment_setup_wallet layout id; the forms without a component use
 * DataBindingUtil's default. The constructor takes its views already located and assigns each to a
 * final field, so the references never change after construction.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public abstract class FragmentSetupWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView backgroundImageOnBoarding;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  /**
   * Unlike the other fields, this is a nested binding for an included layout rather than a plain
   * view, and it carries its own rebind state.
   */
  @NonNull
  public final LayoutRalvarelTitleBinding ralvarelTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView setupWalletTitle;

  @NonNull
  public final CardView walletCreateCard;

  @NonNull
  public final TextView walletCreateText;

  @NonNull
  public final CardView walletImportCard;

  @NonNull
  public final TextView walletImportText;

  /**
   * The parameters follow field-name order rather than view order, so a subclass must match each
   * argument to its field by position.
   */
  protected FragmentSetupWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow1, ImageView arrow2, ImageView backgroundImageOnBoarding, TextView description1,
      TextView description2, LayoutRalvarelTitleBinding ralvarelTitle, ScrollView scrollView,
      TextView setupWalletTitle, CardView walletCreateCard, TextView walletCreateText,
      CardView walletImportCard, TextView walletImportText) {
    // The base class keeps _localFieldCount observable slots; the subclass passes 1, for
    // ralvarelTitle.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.backgroundImageOnBoarding = backgroundImageOnBoarding;
    this.description1 = description1;
    this.description2 = description2;
    this.ralvarelTitle = ralvarelTitle;
    this.scrollView = scrollView;
    this.setupWalletTitle = setupWalletTitle;
    this.walletCreateCard = walletCreateCard;
    this.walletCreateText = walletCreateText;
    this.walletImportCard = walletImportCard;
    this.walletImportText = walletImportText;
  }

  @NonNull
  public static FragmentSetupWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form picks the default component and otherwise behaves like the
    // component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetupWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, via the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the result is added to root; otherwise root only shapes its layout
    // params.
    return ViewDataBinding.<FragmentSetupWalletBinding>inflateInternal(inflater, R.layout.fragment_setup_wallet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSetupWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a container and
    // give it layout params.
    return ViewDataBinding.<FragmentSetupWalletBinding>inflateInternal(inflater, R.layout.fragment_setup_wallet, null, false, component);
  }

  public static FragmentSetupWalletBinding bind(@NonNull View view) {
    // Reuses an inflated fragment_setup_wallet view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_setup_wallet, since the layout id
    // decides which binding class the base class creates.
    return (FragmentSetupWalletBinding)bind(component, view, R.layout.fragment_setup_wallet);
  }
}
