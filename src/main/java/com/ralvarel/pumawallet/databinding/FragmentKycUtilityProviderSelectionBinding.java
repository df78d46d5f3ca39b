/*
 * Declares the typed view holder for the utility provider selection screen. Public final fields
 * expose the dropdown spinner, the button, several texts, the scroll view and the included navbar
 * binding, and a protected field holds the bindable KycNavigationBarModel. The model setter is
 * abstract so the implementing class can register the model for changes and mark bindings dirty;
 * the getter only returns the stored reference. Static inflate and bind overloads route through
 * two core calls that pass this layout's resource id, using DataBindingUtil's default component
 * when none is given.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel;

public abstract class FragmentKycUtilityProviderSelectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView createAccountDsc;

  @NonNull
  public final Spinner dropdownList;

  @NonNull
  public final LayoutKycNavbarBinding navbar;

  @NonNull
  public final TextView notSupportedCountryText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView selectUtilityProviderTitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected KycNavigationBarModel mKycNavBarModel;

  /**
   * The implementing subclass passes 2 for _localFieldCount: one slot for this model and one for
   * the included navbar.
   */
  protected FragmentKycUtilityProviderSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, TextView createAccountDsc, Spinner dropdownList,
      LayoutKycNavbarBinding navbar, TextView notSupportedCountryText, ScrollView scrollView,
      TextView selectUtilityProviderTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.createAccountDsc = createAccountDsc;
    this.dropdownList = dropdownList;
    this.navbar = navbar;
    this.notSupportedCountryText = notSupportedCountryText;
    this.scrollView = scrollView;
    this.selectUtilityProviderTitle = selectUtilityProviderTitle;
    this.title = title;
  }

  /**
   * Implementations store the model and schedule a rebind. A null model is allowed and is passed
   * on to the navbar as null.
   */
  public abstract void setKycNavBarModel(@Nullable KycNavigationBarModel kycNavBarModel);

  @Nullable
  public KycNavigationBarModel getKycNavBarModel() {
    return mKycNavBarModel;
  }

  @NonNull
  public static FragmentKycUtilityProviderSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form: attachToRoot decides whether the new view is added to root or only
    // takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKycUtilityProviderSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKycUtilityProviderSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, with this layout's
    // resource id.
    return ViewDataBinding.<FragmentKycUtilityProviderSelectionBinding>inflateInternal(inflater, R.layout.fragment_kyc_utility_provider_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKycUtilityProviderSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentKycUtilityProviderSelectionBinding>inflateInternal(inflater, R.layout.fragment_kyc_utility_provider_selection, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating a new one, using the default component.
   */
  public static FragmentKycUtilityProviderSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKycUtilityProviderSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the result is cast to this type.
    return (FragmentKycUtilityProviderSelectionBinding)bind(component, view, R.layout.fragment_kyc_utility_provider_selection);
  }
}
