/*
 * Typed view holder for the country-group layout. It exposes an ISO text view, a name text view
 * and the root ConstraintLayout, and holds one bindable CountryModel. Static factories inflate or
 * bind R.layout.layout_country_group. The concrete subclass implements setCountriesModel to write
 * the model's texts into the two text views.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.CountryModel;

public abstract class LayoutCountryGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryIsoTextView;

  @NonNull
  public final TextView countryNameTextView;

  @NonNull
  public final ConstraintLayout mainLayoutChild;

  /**
   * Nullable; read by getCountriesModel and written only through the subclass setter.
   */
  @Bindable
  protected CountryModel mCountriesModel;

  /**
   * Views arrive already located; _localFieldCount goes to ViewDataBinding as the number of
   * observed local fields.
   */
  protected LayoutCountryGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryIsoTextView, TextView countryNameTextView,
      ConstraintLayout mainLayoutChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryIsoTextView = countryIsoTextView;
    this.countryNameTextView = countryNameTextView;
    this.mainLayoutChild = mainLayoutChild;
  }

  public abstract void setCountriesModel(@Nullable CountryModel countriesModel);

  @Nullable
  public CountryModel getCountriesModel() {
    return mCountriesModel;
  }

  @NonNull
  public static LayoutCountryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The plain overloads pass DataBindingUtil's default component to the deprecated ones, which
    // call inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCountryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCountryGroupBinding>inflateInternal(inflater, R.layout.layout_country_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCountryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<LayoutCountryGroupBinding>inflateInternal(inflater, R.layout.layout_country_group, null, false, component);
  }

  public static LayoutCountryGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCountryGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_country_group.
    return (LayoutCountryGroupBinding)bind(component, view, R.layout.layout_country_group);
  }
}
