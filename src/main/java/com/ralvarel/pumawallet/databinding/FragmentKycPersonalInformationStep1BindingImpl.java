/*
 * Binds the first personal-information step layout to typed view fields. A static table maps each
 * view id to a slot in the array that mapBindings fills, and the private constructor casts those
 * slots into the parent's fields. The layout has no variables, so the only live state is
 * mDirtyFlags plus the included navbar binding. invalidateAll, onFieldChange and executeBindings
 * keep the two in step, and a rebind only clears the flags and forwards to the navbar.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public class FragmentKycPersonalInformationStep1BindingImpl extends FragmentKycPersonalInformationStep1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 14 slots: slot 0 is the root, slot 1 the included navbar and slots 2 to 13
        // the views listed below; this count must match the one passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Registers the navbar include under the root (index 0) and tells mapBindings to put its
        // binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_navbar_for_home"},
            new int[] {1},
            new int[] {com.ralvarel.pumawallet.R.layout.layout_custom_navbar_for_home});
        // Each put links a view id to its slot, and the constructor reads the views back from
        // these same slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.kyc_first_name, 4);
        sViewsWithIds.put(R.id.first_name_input_layout, 5);
        sViewsWithIds.put(R.id.kyc_first_name_edit_text, 6);
        sViewsWithIds.put(R.id.kyc_last_name, 7);
        sViewsWithIds.put(R.id.last_name_input_layout, 8);
        sViewsWithIds.put(R.id.kyc_last_name_edit_text, 9);
        sViewsWithIds.put(R.id.kyc_birth_date, 10);
        sViewsWithIds.put(R.id.birth_date_input_layout, 11);
        sViewsWithIds.put(R.id.kyc_birth_date_edit_text, 12);
        sViewsWithIds.put(R.id.next_button, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKycPersonalInformationStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the Object[] that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentKycPersonalInformationStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the navbar, at local id 0. The casts
        // follow the parent constructor's parameter order, not slot order; for example, the birth
        // date input layout comes first, from slot 11.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.ralvarel.pumawallet.databinding.LayoutCustomNavbarForHomeBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the view has been captured in slot 0.
        this.mboundView0.setTag(null);
        // Registering navbar as a contained binding routes its change notifications to
        // onFieldChange with local id 0.
        setContainedBinding(this.navbar);
        setRootTag(root);
        // Schedules the first bind; hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the catch-all bit. Plain assignment replaces any bits set earlier
                // instead of OR-ing onto them.
                mDirtyFlags = 0x2L;
        }
        // The navbar keeps its own dirty state, so it must be invalidated separately.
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
        // Pending work may exist only in the navbar, so it is checked after this binding's own
        // flags.
        if (navbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the navbar observes LiveData with the same lifecycle as this binding.
        navbar.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeNavbar(com.ralvarel.pumawallet.databinding.LayoutCustomNavbarForHomeBinding Navbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0. executeBindings here never tests single bits, so this only
                    // makes hasPendingBindings return true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the navbar, the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNavbar((com.ralvarel.pumawallet.databinding.LayoutCustomNavbarForHomeBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before binding, so a change that arrives during
            // the bind sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navbar);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty before invalidateAll or the first
     * executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navbar
        flag 1 (0x2L): null
    flag mapping end*/
}
