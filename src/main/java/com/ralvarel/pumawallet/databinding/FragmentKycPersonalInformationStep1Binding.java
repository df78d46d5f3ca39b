/*
 * Declares the typed view binding for the first KYC personal-information step. It gives direct,
 * non-null access to the first-name, last-name and birth-date inputs with their labels and
 * layouts, the next button, the scroll view, the title and an included home-style navbar binding.
 * It declares no bindable variables, so it only provides view references; the static methods
 * either inflate fragment_kyc_personal_information_step_1 or bind a view that already holds that
 * layout.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

public abstract class FragmentKycPersonalInformationStep1Binding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout birthDateInputLayout;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextView kycBirthDate;

  /**
   * The three input fields are CustomValidatedTextInputEditText instances, each with its own
   * TextInputLayout and TextView label, so callers can reach the edit text and its wrapping layout
   * separately.
   */
  @NonNull
  public final CustomValidatedTextInputEditText kycBirthDateEditText;

  @NonNull
  public final TextView kycFirstName;

  @NonNull
  public final CustomValidatedTextInputEditText kycFirstNameEditText;

  @NonNull
  public final TextView kycLastName;

  @NonNull
  public final CustomValidatedTextInputEditText kycLastNameEditText;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  /**
   * This navbar is a LayoutCustomNavbarForHomeBinding, not the KYC navbar binding used by the
   * document screens.
   */
  @NonNull
  public final LayoutCustomNavbarForHomeBinding navbar;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * The views are taken in alphabetical order of field name and stored unchanged. _localFieldCount
   * passes the subclass's count of observable slots on to ViewDataBinding.
   */
  protected FragmentKycPersonalInformationStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout birthDateInputLayout,
      TextInputLayout firstNameInputLayout, TextView kycBirthDate,
      CustomValidatedTextInputEditText kycBirthDateEditText, TextView kycFirstName,
      CustomValidatedTextInputEditText kycFirstNameEditText, TextView kycLastName,
      CustomValidatedTextInputEditText kycLastNameEditText, TextInputLayout lastNameInputLayout,
      LayoutCustomNavbarForHomeBinding navbar, MaterialButton nextButton, ScrollView scrollView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDateInputLayout = birthDateInputLayout;
    this.firstNameInputLayout = firstNameInputLayout;
    this.kycBirthDate = kycBirthDate;
    this.kycBirthDateEditText = kycBirthDateEditText;
    this.kycFirstName = kycFirstName;
    this.kycFirstNameEditText = kycFirstNameEditText;
    this.kycLastName = kycLastName;
    this.kycLastNameEditText = kycLastNameEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.navbar = navbar;
    this.nextButton = nextButton;
    this.scrollView = scrollView;
    this.title = title;
  }

  @NonNull
  public static FragmentKycPersonalInformationStep1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKycPersonalInformationStep1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKycPersonalInformationStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with this layout id, which creates the concrete
    // binding for the inflated tree.
    return ViewDataBinding.<FragmentKycPersonalInformationStep1Binding>inflateInternal(inflater, R.layout.fragment_kyc_personal_information_step_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKycPersonalInformationStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKycPersonalInformationStep1Binding>inflateInternal(inflater, R.layout.fragment_kyc_personal_information_step_1, null, false, component);
  }

  public static FragmentKycPersonalInformationStep1Binding bind(@NonNull View view) {
    // Attaches to an already inflated view rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKycPersonalInformationStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_kyc_personal_information_step_1,
    // since bind looks the binding up by this layout id.
    return (FragmentKycPersonalInformationStep1Binding)bind(component, view, R.layout.fragment_kyc_personal_information_step_1);
  }
}
