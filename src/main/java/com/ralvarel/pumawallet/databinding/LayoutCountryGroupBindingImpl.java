/*
 * Implements the country-group binding: it finds its three views by binding tags, tracks pending
 * work in a dirty-flag mask, and on each rebind writes the model's ISO code with a dash suffix
 * into one text view and the country name into the other. setCountriesModel sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings clears the mask and updates both views when either bit
 * is set.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvarel.pumawallet.models.CountryModel;

public class LayoutCountryGroupBindingImpl extends LayoutCountryGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is mapped by id; all three slots come from binding tags.
    sViewsWithIds = null;
  }

  public LayoutCountryGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 holds the root layout, 1 the ISO text and 2 the name text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutCountryGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    this.countryIsoTextView.setTag(null);
    this.countryNameTextView.setTag(null);
    this.mainLayoutChild.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting mask with 0x2 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 20 is the library's variable id for countriesModel; any other id returns false.
    if (20 == variableId) {
      setCountriesModel((CountryModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCountriesModel(@Nullable CountryModel CountriesModel) {
    this.mCountriesModel = CountriesModel;
    synchronized(this) {
      // Set under the lock shared with executeBindings, so a concurrent clear cannot drop it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask under the lock leaves bits set by later setter calls for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CountryModel countriesModel = mCountriesModel;
    String countriesModelGetCountryName = null;
    String countriesModelGetCountryIsoCode = null;
    String countriesModelGetCountryNamecountriesModelGetCountryIsoCode = null;

    // Example: ISO code "ES" and name "Spain" give "ES - " and "Spain". A null model leaves the
    // ISO string null; Java string concatenation then yields "null - ", while the name view gets
    // null.
    if ((dirtyFlags & 0x3L) != 0) {

                if (countriesModel != null) {
                    // read countriesModel.getCountryIsoCode2()
                    countriesModelGetCountryIsoCode = countriesModel.getCountryIsoCode2();
                    // read countriesModel.getCountryName()
                    countriesModelGetCountryName = countriesModel.getCountryName();
                }

                // read countriesModelGetCountryIsoCode + " - "
                countriesModelGetCountryNamecountriesModelGetCountryIsoCode = countriesModelGetCountryIsoCode + " - ";
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.countryIsoTextView, countriesModelGetCountryNamecountriesModelGetCountryIsoCode);
      TextViewBindingAdapter.setText(this.countryNameTextView, countriesModelGetCountryName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): countriesModel
      flag 1 (0x2L): null
    flag mapping end*/
}
