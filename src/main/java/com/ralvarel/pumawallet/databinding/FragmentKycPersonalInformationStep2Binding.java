/*
 * Declares the typed view fields and the selectedCountry variable for the second
 * personal-information step, along with the static factories that produce them. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * fragment_kyc_personal_information_step_2, which returns the concrete subclass. The subclass
 * fills these fields through the protected constructor and implements setSelectedCountry. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.CountryModel;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

public abstract class FragmentKycPersonalInformationStep2Binding extends ViewDataBinding {
  /**
   * Holds the last value passed to setSelectedCountry and may be null. The subclass reads it
   * during a rebind to fill countryEditText.
   */
  @Bindable
  protected CountryModel mSelectedCountry;

  @NonNull
  public final TextView address;

  @NonNull
  public final CustomValidatedTextInputEditText addressEditText;

  @NonNull
  public final TextInputLayout addressInput;

  @NonNull
  public final TextView cityState;

  @NonNull
  public final CustomValidatedTextInputEditText cityStateEditText;

  @NonNull
  public final TextInputLayout cityStateInput;

  @NonNull
  public final TextView country;

  @NonNull
  public final CustomValidatedTextInputEditText countryEditText;

  @NonNull
  public final TextInputLayout countryInput;

  /**
   * The binding object of the included navbar layout rather than a view. It keeps its own dirty
   * state and lifecycle owner.
   */
  @NonNull
  public final LayoutCustomNavbarForHomeBinding navbar;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView postCode;

  @NonNull
  public final CustomValidatedTextInputEditText postCodeEditText;

  @NonNull
  public final TextInputLayout postCodeInput;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views arrive
   * already cast, and the subclass must pass them in exactly this parameter order.
   */
  protected FragmentKycPersonalInformationStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, CustomValidatedTextInputEditText addressEditText,
      TextInputLayout addressInput, TextView cityState,
      CustomValidatedTextInputEditText cityStateEditText, TextInputLayout cityStateInput,
      TextView country, CustomValidatedTextInputEditText countryEditText,
      TextInputLayout countryInput, LayoutCustomNavbarForHomeBinding navbar,
      MaterialButton nextButton, TextView postCode,
      CustomValidatedTextInputEditText postCodeEditText, TextInputLayout postCodeInput,
      ScrollView scrollView, TextView title) {
    // The base class records the root and sizes its per-field listener storage from
    // _localFieldCount before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressEditText = addressEditText;
    this.addressInput = addressInput;
    this.cityState = cityState;
    this.cityStateEditText = cityStateEditText;
    this.cityStateInput = cityStateInput;
    this.country = country;
    this.countryEditText = countryEditText;
    this.countryInput = countryInput;
    this.navbar = navbar;
    this.nextButton = nextButton;
    this.postCode = postCode;
    this.postCodeEditText = postCodeEditText;
    this.postCodeInput = postCodeInput;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the country text
   * updates on the next bind pass rather than at once.
   */
  public abstract void setSelectedCountry(@Nullable CountryModel selectedCountry);

  @Nullable
  public CountryModel getSelectedCountry() {
    // Returns the stored value even if the rebind that uses it has not run yet.
    return mSelectedCountry;
  }

  @NonNull
  public static FragmentKycPersonalInformationStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKycPersonalInformationStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. The cast holds because this
    // layout id resolves to this type's subclass.
    return (FragmentKycPersonalInformationStep2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kyc_personal_information_step_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKycPersonalInformationStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKycPersonalInformationStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached and gets no layout params from a
    // parent.
    return (FragmentKycPersonalInformationStep2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kyc_personal_information_step_2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentKycPersonalInformationStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKycPersonalInformationStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library match the view's tag and choose the matching subclass.
    return (FragmentKycPersonalInformationStep2Binding)ViewDataBinding.bind(component, view, R.layout.fragment_kyc_personal_information_step_2);
  }
}
