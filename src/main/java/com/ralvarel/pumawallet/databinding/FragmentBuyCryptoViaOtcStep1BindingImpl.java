/*
 * Concrete binding for the step 1 layout that fills the abstract class's view fields and keeps the
 * country edit text in sync with the selected CountryModel. Two static tables assign each view a
 * slot in a 27-entry bindings array: slot 0 is the root ConstraintLayout, slot 2 the included
 * navbar, slot 1 the country edit text, and slots 3 to 26 the views listed by id. State changes go
 * through mDirtyFlags, where 0x1 marks a navbar change, 0x2 a new selectedCountry and 0x4 a full
 * invalidate. Setters and invalidateAll set bits and request a rebind, and executeBindings
 * snapshots and clears the flags under the lock before writing the country text and rebinding the
 * navbar.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvarel.pumawallet.R;

public class FragmentBuyCryptoViaOtcStep1BindingImpl extends FragmentBuyCryptoViaOtcStep1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 slots, the root plus 26 bound views; the include entry says the root (slot 0)
        // contains layout_custom_navbar, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_navbar"},
            new int[] {2},
            new int[] {R.layout.layout_custom_navbar});
        // Maps view ids to slots 3 to 26; slots 0 and 1 have no id entry here and are the two
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.full_name, 5);
        sViewsWithIds.put(R.id.full_name_input_layout, 6);
        sViewsWithIds.put(R.id.full_name_edit_text, 7);
        sViewsWithIds.put(R.id.email_address, 8);
        sViewsWithIds.put(R.id.email_address_input_layout, 9);
        sViewsWithIds.put(R.id.email_address_edit_text, 10);
        sViewsWithIds.put(R.id.residential_address_title, 11);
        sViewsWithIds.put(R.id.address_1, 12);
        sViewsWithIds.put(R.id.address_1_input, 13);
        sViewsWithIds.put(R.id.address_1_edit_text, 14);
        sViewsWithIds.put(R.id.address_2, 15);
        sViewsWithIds.put(R.id.address_2_input, 16);
        sViewsWithIds.put(R.id.address_2_edit_text, 17);
        sViewsWithIds.put(R.id.city_state, 18);
        sViewsWithIds.put(R.id.city_state_input, 19);
        sViewsWithIds.put(R.id.city_state_edit_text, 20);
        sViewsWithIds.put(R.id.post_code, 21);
        sViewsWithIds.put(R.id.post_code_input, 22);
        sViewsWithIds.put(R.id.post_code_edit_text, 23);
        sViewsWithIds.put(R.id.country, 24);
        sViewsWithIds.put(R.id.country_input, 25);
        sViewsWithIds.put(R.id.next_button, 26);
    }
    /**
     * The root layout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBuyCryptoViaOtcStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the array according to the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentBuyCryptoViaOtcStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the navbar, observed as local field 0. Each cast follows
        // its slot number, so countryEditText comes from slot 1 while its label and input layout
        // are slots 24 and 25.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 1 is the country edit text, whose text executeBindings writes; both views located
        // without an id entry have their tags cleared once their slots are filled.
        this.countryEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the navbar as a child binding so changes to it reach onFieldChange.
        setContainedBinding(this.navBar);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the country text even if
        // setSelectedCountry is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 falls inside the 0x6 mask that
                // executeBindings checks, so the country text is rewritten.
                mDirtyFlags = 0x4L;
        }
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the navbar counts as pending for this binding too, since executeBindings
        // rebinds it.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65: binding id of the selectedCountry variable
        if (65 == variableId) {
            setSelectedCountry((com.ralvarel.pumawallet.models.CountryModel) variable);
        }
        else {
            // Returning false tells the caller the variable id does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the navbar's lifecycle-aware bindings follow this screen.
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSelectedCountry(@Nullable com.ralvarel.pumawallet.models.CountryModel SelectedCountry) {
        this.mSelectedCountry = SelectedCountry;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rewrite the country text.
            mDirtyFlags |= 0x2L;
        }
        // 65 is the selectedCountry id also matched in setVariable; observers of this binding
        // object are told it changed.
        notifyPropertyChanged(65);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls are handled in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the navbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding NavBar, int fieldId) {
        // Field id 0 means the navbar object as a whole changed; returning true asks for a rebind,
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags inside the lock means changes made while bindings run set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.pumawallet.models.CountryModel selectedCountry = mSelectedCountry;
        java.lang.String selectedCountryCountryName = null;
        boolean selectedCountryIfNullMNullString = false;

        // 0x6 is 0x2 or 0x4: after only setSelectedCountry the flags are 0x2, and 0x2 & 0x6 = 0x2
        // is nonzero, so this branch runs; after only a navbar change the flags are 0x1 and it is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (selectedCountry != null) {
                    // read selectedCountry.countryName
                    selectedCountryCountryName = selectedCountry.getCountryName();
                }


                // read !TextUtils.isEmpty(selectedCountry.countryName)
                selectedCountryIfNullMNullString = !android.text.TextUtils.isEmpty(selectedCountryCountryName);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedCountryIfNullMNullString) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null country, a null name or an empty name all make the flag false, so the field
            // is set to the empty string; a non-empty name is written as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryEditText, selectedCountryIfNullMNullString ? selectedCountryCountryName : "");
        }
        // The navbar is rebound on every pass, whatever the flags say.
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
