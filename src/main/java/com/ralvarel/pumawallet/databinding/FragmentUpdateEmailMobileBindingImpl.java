/*
 * Concrete binding for the fragment_update_email_mobile layout: the constructor maps six slots
 * (the root, the included nav bar, the title, the input layout, the edit text and the submit
 * button) and passes them up in the parent's parameter order. It exposes one variable, the view
 * model, which it accepts through setVariable or setViewModel and keeps in the parent's field.
 * Pending work is a bit mask: invalidateAll sets bit 2 and nav bar change events set bit 0.
 * hasPendingBindings checks the mask and then the nav bar, and executeBindings clears the mask and
 * rebinds the nav bar.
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
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.viewmodel.onBoarding.UpdateUserEmailMobileViewModel;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

public class FragmentUpdateEmailMobileBindingImpl extends FragmentUpdateEmailMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots; the indices given in setIncludes and sViewsWithIds below are the positions
        // the constructor reads from.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"layout_nav_bar_simple"},
                new int[]{1},
                new int[]{R.layout.layout_nav_bar_simple});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.user_input_layout, 3);
        sViewsWithIds.put(R.id.user_input_edit_text, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentUpdateEmailMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentUpdateEmailMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 1 is the nav bar,
        // 5 submit, 2 title, 4 the edit text and 3 the input layout.
        super(bindingComponent, root, 1
                , (LayoutNavBarSimpleBinding) bindings[1]
                , (MaterialButton) bindings[5]
                , (TextView) bindings[2]
                , (CustomValidatedTextInputEditText) bindings[4]
                , (TextInputLayout) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.navBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is bit 2; assigning it clears any bit 0 left by a nav bar change until the next
            // change event.
            mDirtyFlags = 0x4L;
        }
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 84 is accepted; any other id leaves the view model untouched and
        // returns false, so the caller knows it was not set.
        if (84 == variableId) {
            setViewModel((UpdateUserEmailMobileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(@Nullable UpdateUserEmailMobileViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the nav bar registered by setContainedBinding; no other local
                // field exists, since the constructor passes a count of 1.
                return onChangeNavBar((LayoutNavBarSimpleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNavBar(LayoutNavBarSimpleBinding navBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is cleared under the lock before the nav bar is rebound, so a change
            // arriving during executeBindingsOn sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navBar);
    }
}
