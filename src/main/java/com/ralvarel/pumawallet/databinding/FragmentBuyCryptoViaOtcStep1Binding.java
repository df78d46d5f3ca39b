/*
 * Holds typed references to the views of the first step of the OTC crypto purchase form and one
 * bindable CountryModel variable. The views are the name, email and residential address labels,
 * inputs and edit texts, the country field, the next button, the scroll view and the included
 * navbar binding. Callers get an instance from inflate or bind, which all resolve to the
 * fragment_buy_crypto_via_otc_step_1 layout through ViewDataBinding, then push the chosen country
 * through setSelectedCountry. The concrete subclass implements that setter and writes the country
 * name into countryEditText. The view fields are final and set once in the constructor.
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

public abstract class FragmentBuyCryptoViaOtcStep1Binding extends ViewDataBinding {
  @NonNull
  public final TextView address1;

  @NonNull
  public final CustomValidatedTextInputEditText address1EditText;

  @NonNull
  public final TextInputLayout address1Input;

  @NonNull
  public final TextView address2;

  @NonNull
  public final CustomValidatedTextInputEditText address2EditText;

  @NonNull
  public final TextInputLayout address2Input;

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

  @NonNull
  public final TextView emailAddress;

  @NonNull
  public final CustomValidatedTextInputEditText emailAddressEditText;

  @NonNull
  public final TextInputLayout emailAddressInputLayout;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final CustomValidatedTextInputEditText fullNameEditText;

  @NonNull
  public final TextInputLayout fullNameInputLayout;

  /**
   * Nested binding for the included navbar layout; the concrete subclass forwards invalidation,
   * lifecycle owner and rebinds to it, so it is not refreshed on its own.
   */
  @NonNull
  public final LayoutCustomNavbarBinding navBar;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView postCode;

  @NonNull
  public final CustomValidatedTextInputEditText postCodeEditText;

  @NonNull
  public final TextInputLayout postCodeInput;

  @NonNull
  public final TextView residentialAddressTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * Backing field of the bindable selectedCountry variable, written only by the subclass setter;
   * null is allowed and leads to an empty country text.
   */
  @Bindable
  protected CountryModel mSelectedCountry;

  /**
   * The views arrive already located and cast by the subclass from its bindings array;
   * _localFieldCount is how many observed local fields the subclass tracks (one, the navbar).
   */
  protected FragmentBuyCryptoViaOtcStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address1,
      CustomValidatedTextInputEditText address1EditText, TextInputLayout address1Input,
      TextView address2, CustomValidatedTextInputEditText address2EditText,
      TextInputLayout address2Input, TextView cityState,
      CustomValidatedTextInputEditText cityStateEditText, TextInputLayout cityStateInput,
      TextView country, CustomValidatedTextInputEditText countryEditText,
      TextInputLayout countryInput, TextView emailAddress,
      CustomValidatedTextInputEditText emailAddressEditText,
      TextInputLayout emailAddressInputLayout, TextView fullName,
      CustomValidatedTextInputEditText fullNameEditText, TextInputLayout fullNameInputLayout,
      LayoutCustomNavbarBinding navBar, MaterialButton nextButton, TextView postCode,
      CustomValidatedTextInputEditText postCodeEditText, TextInputLayout postCodeInput,
      TextView residentialAddressTitle, ScrollView scrollView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address1 = address1;
    this.address1EditText = address1EditText;
    this.address1Input = address1Input;
    this.address2 = address2;
    this.address2EditText = address2EditText;
    this.address2Input = address2Input;
    this.cityState = cityState;
    this.cityStateEditText = cityStateEditText;
    this.cityStateInput = cityStateInput;
    this.country = country;
    this.countryEditText = countryEditText;
    this.countryInput = countryInput;
    this.emailAddress = emailAddress;
    this.emailAddressEditText = emailAddressEditText;
    this.emailAddressInputLayout = emailAddressInputLayout;
    this.fullName = fullName;
    this.fullNameEditText = fullNameEditText;
    this.fullNameInputLayout = fullNameInputLayout;
    this.navBar = navBar;
    this.nextButton = nextButton;
    this.postCode = postCode;
    this.postCodeEditText = postCodeEditText;
    this.postCodeInput = postCodeInput;
    this.residentialAddressTitle = residentialAddressTitle;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies observers and schedules a rebind
   * rather than touching the views directly.
   */
  public abstract void setSelectedCountry(@Nullable CountryModel selectedCountry);

  @Nullable
  public CountryModel getSelectedCountry() {
    return mSelectedCountry;
  }

  /**
   * Convenience overload that uses the app-wide default binding component.
   */
  @NonNull
  public static FragmentBuyCryptoViaOtcStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBuyCryptoViaOtcStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated; the view must come from the step 1 layout for the cast
   * in the component overload to succeed.
   */
  public static FragmentBuyCryptoViaOtcStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyCryptoViaOtcStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot follow
    // the usual LayoutInflater rules.
    return ViewDataBinding.<FragmentBuyCryptoViaOtcStep1Binding>inflateInternal(inflater, R.layout.fragment_buy_crypto_via_otc_step_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBuyCryptoViaOtcStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentBuyCryptoViaOtcStep1Binding>inflateInternal(inflater, R.layout.fragment_buy_crypto_via_otc_step_1, null, false, component);
  }

  @Deprecated
  public static FragmentBuyCryptoViaOtcStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the layout id up and returns a ViewDataBinding, hence the cast to this
    // type.
    return (FragmentBuyCryptoViaOtcStep1Binding)bind(component, view, R.layout.fragment_buy_crypto_via_otc_step_1);
  }
}
