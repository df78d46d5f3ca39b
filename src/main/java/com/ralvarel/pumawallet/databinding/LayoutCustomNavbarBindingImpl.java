/*
 * Connects the navbar binding to a real view tree. The public constructor has mapBindings collect
 * ten views using the id table, the private constructor passes them to the parent in the order it
 * expects, and then a full rebind is scheduled. Pending work is tracked in one long of dirty
 * flags, guarded by this object's monitor: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. No view property depends on the bindable int,
 * so a rebind only resets the flags.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.pumawallet.R;

public class LayoutCustomNavbarBindingImpl extends LayoutCustomNavbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so ids start at
     * 1 and the array has 10 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nav_left_container, 1);
        sViewsWithIds.put(R.id.ic_nav_left, 2);
        sViewsWithIds.put(R.id.ic_app_logo, 3);
        sViewsWithIds.put(R.id.nav_title, 4);
        sViewsWithIds.put(R.id.nav_right_container, 5);
        sViewsWithIds.put(R.id.nav_search, 6);
        sViewsWithIds.put(R.id.ic_nav_right, 7);
        sViewsWithIds.put(R.id.nav_edit_button, 8);
        sViewsWithIds.put(R.id.navbar_divider, 9);
    }

    public LayoutCustomNavbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes must match the id table: icAppLogo is read from slot 3 because R.id.ic_app_logo
     * was put at 3, and navbar is the root in slot 0.
     */
    private LayoutCustomNavbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.SearchView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[9]
            );
        // Clears the root's tag, then setRootTag links this binding to root so later bind calls on
        // that view can find it.
        this.navbar.setTag(null);
        setRootTag(root);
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
        // Only variable id 54 is accepted; any other id returns false and changes nothing, and a
        // value that is not an Integer fails the unboxing cast.
        if (54 == variableId) {
            setNavBarHashCode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty flag or requesting a rebind, since no view reads
     * it.
     */
    public void setNavBarHashCode(int NavBarHashCode) {
        this.mNavBarHashCode = NavBarHashCode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound to views, executing bindings only clears the flags, so
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
