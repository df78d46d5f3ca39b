/*
 * Holds typed references to the views of the second step of the OTC crypto purchase form, along
 * with seven bindable variables. The views are two spinners, two radio groups with their radio
 * buttons, a validated free-text input, two checkboxes with their containers and texts, the next
 * button, the scroll view and the included navbar binding. The bindable variables are six boolean
 * flags and one CountryModel. Instances come from inflate or bind against the
 * fragment_buy_crypto_via_otc_step_2 layout. Each variable has an abstract setter left to a
 * concrete subclass, while each getter just returns the protected backing field.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.CountryModel;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

public abstract class FragmentBuyCryptoViaOtcStep2Binding extends ViewDataBinding {
  @NonNull
  public final Spinner amount;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final RadioButton buyCrypto;

  @NonNull
  public final Spinner cryptoCurrency;

  @NonNull
  public final TextView cryptoCurrencyTitle;

  @NonNull
  public final RadioButton employment;

  @NonNull
  public final RadioButton investment;

  /**
   * Nested binding for the included navbar layout; it is handed in by the subclass like the other
   * views.
   */
  @NonNull
  public final LayoutCustomNavbarBinding navBar;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final RadioButton other;

  @NonNull
  public final CustomValidatedTextInputEditText otherText;

  @NonNull
  public final TextInputLayout otherTextInputLayout;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final CheckBox riskDisclaimer;

  @NonNull
  public final ConstraintLayout riskDisclaimerContainer;

  @NonNull
  public final TextView riskDisclaimerText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RadioButton sellCrypto;

  @NonNull
  public final RadioGroup sourceOfFunds;

  @NonNull
  public final TextView sourceOfFundsTitle;

  @NonNull
  public final CheckBox termsAndConditions;

  @NonNull
  public final ConstraintLayout termsAndConditionsContainer;

  @NonNull
  public final TextView termsAndConditionsText;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioGroup type;

  /**
   * The boolean backing fields start as false by Java default until their setters are called.
   */
  @Bindable
  protected boolean mAcceptedRiskDisclaimer;

  @Bindable
  protected boolean mAcceptedTermsAndConditions;

  /**
   * A boolean, so it carries only a yes/no state, not an amount value.
   */
  @Bindable
  protected boolean mSelectedAmount;

  /**
   * The only object-typed variable; null is allowed and is returned as is by the getter.
   */
  @Bindable
  protected CountryModel mSelectedCountry;

  @Bindable
  protected boolean mSelectedCryptoCurrency;

  @Bindable
  protected boolean mSelectedPurchaseType;

  @Bindable
  protected boolean mSelectedSourceOfFunds;

  /**
   * The views arrive already located and cast by a concrete subclass; _localFieldCount is the
   * number of observed local fields that subclass tracks.
   */
  protected FragmentBuyCryptoViaOtcStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner amount, TextView amountTitle, RadioButton buyCrypto,
      Spinner cryptoCurrency, TextView cryptoCurrencyTitle, RadioButton employment,
      RadioButton investment, LayoutCustomNavbarBinding navBar, MaterialButton nextButton,
      RadioButton other, CustomValidatedTextInputEditText otherText,
      TextInputLayout otherTextInputLayout, TextView poweredBy, CheckBox riskDisclaimer,
      ConstraintLayout riskDisclaimerContainer, TextView riskDisclaimerText, ScrollView scrollView,
      RadioButton sellCrypto, RadioGroup sourceOfFunds, TextView sourceOfFundsTitle,
      CheckBox termsAndConditions, ConstraintLayout termsAndConditionsContainer,
      TextView termsAndConditionsText, TextView title, RadioGroup type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountTitle = amountTitle;
    this.buyCrypto = buyCrypto;
    this.cryptoCurrency = cryptoCurrency;
    this.cryptoCurrencyTitle = cryptoCurrencyTitle;
    this.employment = employment;
    this.investment = investment;
    this.navBar = navBar;
    this.nextButton = nextButton;
    this.other = other;
    this.otherText = otherText;
    this.otherTextInputLayout = otherTextInputLayout;
    this.poweredBy = poweredBy;
    this.riskDisclaimer = riskDisclaimer;
    this.riskDisclaimerContainer = riskDisclaimerContainer;
    this.riskDisclaimerText = riskDisclaimerText;
    this.scrollView = scrollView;
    this.sellCrypto = sellCrypto;
    this.sourceOfFunds = sourceOfFunds;
    this.sourceOfFundsTitle = sourceOfFundsTitle;
    this.termsAndConditions = termsAndConditions;
    this.termsAndConditionsContainer = termsAndConditionsContainer;
    this.termsAndConditionsText = termsAndConditionsText;
    this.title = title;
    this.type = type;
  }

  /**
   * How this flag reaches the views is up to the concrete subclass; the getter below only reads
   * the backing field, so it reflects the last value passed to the setter.
   */
  public abstract void setAcceptedRiskDisclaimer(boolean acceptedRiskDisclaimer);

  public boolean getAcceptedRiskDisclaimer() {
    return mAcceptedRiskDisclaimer;
  }

  public abstract void setAcceptedTermsAndConditions(boolean acceptedTermsAndConditions);

  public boolean getAcceptedTermsAndConditions() {
    return mAcceptedTermsAndConditions;
  }

  public abstract void setSelectedAmount(boolean selectedAmount);

  public boolean getSelectedAmount() {
    return mSelectedAmount;
  }

  /**
   * Same variable name and type as in step 1, so the same CountryModel can be handed to both
   * screens.
   */
  public abstract void setSelectedCountry(@Nullable CountryModel selectedCountry);

  @Nullable
  public CountryModel getSelectedCountry() {
    return mSelectedCountry;
  }

  public abstract void setSelectedCryptoCurrency(boolean selectedCryptoCurrency);

  public boolean getSelectedCryptoCurrency() {
    return mSelectedCryptoCurrency;
  }

  public abstract void setSelectedPurchaseType(boolean selectedPurchaseType);

  public boolean getSelectedPurchaseType() {
    return mSelectedPurchaseType;
  }

  public abstract void setSelectedSourceOfFunds(boolean selectedSourceOfFunds);

  public boolean getSelectedSourceOfFunds() {
    return mSelectedSourceOfFunds;
  }

  /**
   * Convenience overload that uses the app-wide default binding component.
   */
  @NonNull
  public static FragmentBuyCryptoViaOtcStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBuyCryptoViaOtcStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated; the view must come from the step 2 layout for the cast
   * below to succeed.
   */
  public static FragmentBuyCryptoViaOtcStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyCryptoViaOtcStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot follow
    // the usual LayoutInflater rules.
    return ViewDataBinding.<FragmentBuyCryptoViaOtcStep2Binding>inflateInternal(inflater, R.layout.fragment_buy_crypto_via_otc_step_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBuyCryptoViaOtcStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentBuyCryptoViaOtcStep2Binding>inflateInternal(inflater, R.layout.fragment_buy_crypto_via_otc_step_2, null, false, component);
  }

  @Deprecated
  public static FragmentBuyCryptoViaOtcStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the layout id up and returns a ViewDataBinding, hence the cast to this
    // type.
    return (FragmentBuyCryptoViaOtcStep2Binding)bind(component, view, R.layout.fragment_buy_crypto_via_otc_step_2);
  }
}
