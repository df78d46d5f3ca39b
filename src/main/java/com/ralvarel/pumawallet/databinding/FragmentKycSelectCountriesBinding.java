/*
 * Provides typed handles for the country-selection layout: the country list, its search field and
 * the included simple nav bar binding, plus a viewModel variable of type SelectCountriesViewModel.
 * The static inflate and bind overloads load fragment_kyc_select_countries and cast the result to
 * this type. The concrete subclass fills the fields through the protected constructor and
 * implements setViewModel, which assigns mViewModel.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.viewmodel.SelectCountriesViewModel;

public abstract class FragmentKycSelectCountriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView countriesRecyclerView;

  @NonNull
  public final TextInputEditText countriesSearchEditText;

  /**
   * The binding object of the included nav bar layout rather than a view, with its own dirty
   * state.
   */
  @NonNull
  public final LayoutNavBarSimpleBinding navBarSimple;

  /**
   * Holds the last value passed to setViewModel, null until one is set. getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected SelectCountriesViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observed-field storage. The views arrive already cast
   * in this parameter order.
   */
  protected FragmentKycSelectCountriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView countriesRecyclerView,
      TextInputEditText countriesSearchEditText, LayoutNavBarSimpleBinding navBarSimple) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countriesRecyclerView = countriesRecyclerView;
    this.countriesSearchEditText = countriesSearchEditText;
    this.navBarSimple = navBarSimple;
  }

  /**
   * Only the subclass assigns mViewModel, through this setter.
   */
  public abstract void setViewModel(@Nullable SelectCountriesViewModel viewModel);

  @Nullable
  public SelectCountriesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentKycSelectCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKycSelectCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. The cast holds because this
    // layout id resolves to this type's subclass.
    return (FragmentKycSelectCountriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kyc_select_countries, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKycSelectCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKycSelectCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() itself.
    return (FragmentKycSelectCountriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kyc_select_countries, null, false, component);
  }

  public static FragmentKycSelectCountriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKycSelectCountriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library match the view's tag and return the matching subclass.
    return (FragmentKycSelectCountriesBinding)ViewDataBinding.bind(component, view, R.layout.fragment_kyc_select_countries);
  }
}
