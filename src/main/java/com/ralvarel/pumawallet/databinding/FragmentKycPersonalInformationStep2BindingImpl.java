/*
 * Binds the second personal-information step. The constructor maps 17 slots from the inflated tree
 * into the parent's fields, and the one bound expression writes the selected country's name into
 * countryEditText. setSelectedCountry stores the value, sets bit 0x2 and requests a rebind.
 * executeBindings then snapshots and clears the flags, recomputes the text when bit 0x2 or 0x4 is
 * set, and always rebinds the included navbar, which reports its own changes through onFieldChange
 * as local field 0.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public class FragmentKycPersonalInformationStep2BindingImpl extends FragmentKycPersonalInformationStep2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 17 slots: root at 0, countryEditText at 1, navbar at 2 and the other views at
        // 3 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The navbar include goes into slot 2, which the constructor casts to its binding type.
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_navbar_for_home"},
            new int[] {2},
            new int[] {com.ralvarel.pumawallet.R.layout.layout_custom_navbar_for_home});
        // countryEditText is not listed because it carries an expression; mapBindings finds it by
        // its binding tag and places it in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.address_input, 6);
        sViewsWithIds.put(R.id.address_edit_text, 7);
        sViewsWithIds.put(R.id.city_state, 8);
        sViewsWithIds.put(R.id.city_state_input, 9);
        sViewsWithIds.put(R.id.city_state_edit_text, 10);
        sViewsWithIds.put(R.id.post_code, 11);
        sViewsWithIds.put(R.id.post_code_input, 12);
        sViewsWithIds.put(R.id.post_code_edit_text, 13);
        sViewsWithIds.put(R.id.country, 14);
        sViewsWithIds.put(R.id.country_input, 15);
        sViewsWithIds.put(R.id.next_button, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKycPersonalInformationStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentKycPersonalInformationStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order; countryEditText is the eighth argument
        // and comes from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.ralvarel.pumawallet.databinding.LayoutCustomNavbarForHomeBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Cleared like the root's tag because both views were located through their binding tags.
        this.countryEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.navbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the catch-all bit. It falls inside the 0x6 mask, so invalidateAll
                // forces the country text to be recomputed.
                mDirtyFlags = 0x4L;
        }
        navbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 is the generated id of the selectedCountry variable
        if (65 == variableId) {
            // A value that is not a CountryModel fails this cast with ClassCastException.
            setSelectedCountry((com.ralvarel.pumawallet.models.CountryModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedCountry(@Nullable com.ralvarel.pumawallet.models.CountryModel SelectedCountry) {
        // The field is assigned before the dirty bit is set, so any rebind that sees the bit also
        // sees the new value.
        this.mSelectedCountry = SelectedCountry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding under the selectedCountry id, the same id
        // that setVariable matches.
        notifyPropertyChanged(65);
        // The rebind is only scheduled, so several setter calls before it runs are handled by one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navbar.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeNavbar(com.ralvarel.pumawallet.databinding.LayoutCustomNavbarForHomeBinding Navbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so a navbar change alone leaves the
                    // country text untouched and only rebinds the navbar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavbar((com.ralvarel.pumawallet.databinding.LayoutCustomNavbarForHomeBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a setter racing with this pass sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on a single value even if
        // setSelectedCountry runs meanwhile.
        com.ralvarel.pumawallet.models.CountryModel selectedCountry = mSelectedCountry;
        java.lang.String selectedCountryCountryName = null;
        boolean selectedCountryCountryNameIsEmptyJavaLangStringSelectedCountryCountryName = false;
        java.lang.String selectedCountryCountryNameIsEmptyJavaLangStringCountryEditTextAndroidStringEmpty = null;

        // 0x6 covers selectedCountry (0x2) and the catch-all (0x4); with neither set the text is
        // left as it is.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null country leaves the name null, which TextUtils.isEmpty treats as empty.
                if (selectedCountry != null) {
                    // read selectedCountry.countryName
                    selectedCountryCountryName = selectedCountry.getCountryName();
                }


                // read android.text.TextUtils.isEmpty(selectedCountry.countryName)
                selectedCountryCountryNameIsEmptyJavaLangStringSelectedCountryCountryName = android.text.TextUtils.isEmpty(selectedCountryCountryName);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedCountryCountryNameIsEmptyJavaLangStringSelectedCountryCountryName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Null and empty names both become "": a null country or a countryName of ""
                // yields "", while "Spain" yields "Spain". The field never receives null.
                if (selectedCountryCountryNameIsEmptyJavaLangStringSelectedCountryCountryName) {
                    // read "" for android:text@[android.text.TextUtils.isEmpty(selectedCountry.countryName) ? "" : selectedCountry.countryName]
                    selectedCountryCountryNameIsEmptyJavaLangStringCountryEditTextAndroidStringEmpty = "";
                }
                else {
                    // read selectedCountry.countryName
                    selectedCountryCountryNameIsEmptyJavaLangStringCountryEditTextAndroidStringEmpty = selectedCountryCountryName;
                }
        }
        // Uses the same mask as the computation, so the text is written only when it was just
        // computed; otherwise the local would still be null.
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryEditText, selectedCountryCountryNameIsEmptyJavaLangStringCountryEditTextAndroidStringEmpty);
        }
        // The navbar is rebound on every pass, whichever bits were set.
        executeBindingsOn(navbar);
    }
    /**
     * All bits start set, so the first executeBindings computes the country text even if no setter
     * has run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navbar
        flag 1 (0x2L): selectedCountry
        flag 2 (0x4L): null
        flag 3 (0x8L): android.text.TextUtils.isEmpty(selectedCountry.countryName) ? "" : selectedCountry.countryName == true
        flag 4 (0x10L): android.text.TextUtils.isEmpty(selectedCountry.countryName) ? "" : selectedCountry.countryName == false
    flag mapping end*/
}
