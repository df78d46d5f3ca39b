/*
 * Binds the change-password screen's view tree: the root ConstraintLayout, one included nav bar at
 * slot 1, and seven id-tagged views at slots 2 to 8, which are cast and handed to the superclass
 * constructor. It declares no variables of its own. Its dirty flags therefore only record a nav
 * bar replacement (0x1) or a full invalidation (0x2), and executeBindings merely clears them and
 * runs the nav bar's pending bindings. The nav bar also receives every invalidateAll, pending
 * check and lifecycle owner that this binding gets.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 9 because the binding array holds slots 0 through 8, matching the count passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the root view (slot 0), and its binding lands in slot 1 of the
        // array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_nav_bar_simple"},
            new int[] {1},
            new int[] {R.layout.layout_nav_bar_simple});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot that the private constructor casts, so an id and its slot
        // must change together.
        sViewsWithIds.put(R.id.current_password_input_layout, 2);
        sViewsWithIds.put(R.id.current_password_edit_text, 3);
        sViewsWithIds.put(R.id.new_password_input_layout, 4);
        sViewsWithIds.put(R.id.new_password_edit_text, 5);
        sViewsWithIds.put(R.id.confirm_password_input_layout, 6);
        sViewsWithIds.put(R.id.confirm_new_password_edit_text, 7);
        sViewsWithIds.put(R.id.confirm, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 9-element array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the nav bar, and it arrives in onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.ralvarel.pumawallet.databinding.LayoutNavBarSimpleBinding) bindings[1]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the nav bar as contained is what routes its changes back to onFieldChange.
        setContainedBinding(this.navBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only flag 1, the catch-all bit, set.
                mDirtyFlags = 0x2l;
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
        // Still reports pending when this binding's own flags are zero but the nav bar has work
        // queued.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((com.ralvarel.pumawallet.databinding.LayoutNavBarSimpleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(com.ralvarel.pumawallet.databinding.LayoutNavBarSimpleBinding NavBar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true whatever the id, as no variable is stored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before rebinding, so a change arriving mid-run sets fresh
            // bits and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navBar
        flag 1 (0x2L): null
    flag mapping end*/
}
