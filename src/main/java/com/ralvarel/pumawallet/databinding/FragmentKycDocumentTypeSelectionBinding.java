/*
 * Declares the typed view binding for the KYC document-type selection layout. It exposes final
 * references to the button, texts, spinner, scroll view and included navbar, plus one bindable
 * nav-bar model. Static factories inflate the layout or attach to an existing view, and the
 * concrete subclass is what the data-binding machinery returns.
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

public abstract class FragmentKycDocumentTypeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView createAccountDsc;

  @NonNull
  public final Spinner dropdownList;

  @NonNull
  public final LayoutKycNavbarBinding navbar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView selectDocTitle;

  @NonNull
  public final TextView title;

  /**
   * Holds the last model passed to setKycNavBarModel. It is written by the subclass setter and
   * read back by getKycNavBarModel.
   */
  @Bindable
  protected KycNavigationBarModel mKycNavBarModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * are stored unchanged into the public final fields.
   */
  protected FragmentKycDocumentTypeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, TextView createAccountDsc, Spinner dropdownList,
      LayoutKycNavbarBinding navbar, ScrollView scrollView, TextView selectDocTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.createAccountDsc = createAccountDsc;
    this.dropdownList = dropdownList;
    this.navbar = navbar;
    this.scrollView = scrollView;
    this.selectDocTitle = selectDocTitle;
    this.title = title;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views update on
   * the next binding pass rather than immediately.
   */
  public abstract void setKycNavBarModel(@Nullable KycNavigationBarModel kycNavBarModel);

  @Nullable
  public KycNavigationBarModel getKycNavBarModel() {
    return mKycNavBarModel;
  }

  @NonNull
  public static FragmentKycDocumentTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is whatever was set through DataBindingUtil, or
    // none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKycDocumentTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKycDocumentTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, inflating fragment_kyc_document_type_selection and returning
    // its binding.
    return ViewDataBinding.<FragmentKycDocumentTypeSelectionBinding>inflateInternal(inflater, R.layout.fragment_kyc_document_type_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKycDocumentTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<FragmentKycDocumentTypeSelectionBinding>inflateInternal(inflater, R.layout.fragment_kyc_document_type_selection, null, false, component);
  }

  public static FragmentKycDocumentTypeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKycDocumentTypeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view's layout is fragment_kyc_document_type_selection.
    return (FragmentKycDocumentTypeSelectionBinding)bind(component, view, R.layout.fragment_kyc_document_type_selection);
  }
}
