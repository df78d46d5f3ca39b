/*
 * Implements the home navbar binding with five mapped views and a single dirty-flag word guarded
 * by this object's monitor. Construction maps the views, clears the root tag, links the binding to
 * root and schedules a full rebind. The bindable int is stored but drives no view, so
 * executeBindings only clears the pending flags.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.pumawallet.R;

public class LayoutCustomNavbarForHomeBindingImpl extends LayoutCustomNavbarForHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 4 come from this table and slot 0 is the root, giving the five entries passed
        // to mapBindings.
        sViewsWithIds.put(R.id.ic_nav_left, 1);
        sViewsWithIds.put(R.id.ic_app_logo, 2);
        sViewsWithIds.put(R.id.ic_nav_right, 3);
        sViewsWithIds.put(R.id.navbar_divider, 4);
    }

    public LayoutCustomNavbarForHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot from the id table; for example icNavLeft comes from slot 1 and the
     * divider from slot 4.
     */
    private LayoutCustomNavbarForHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        this.navbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending; requestRebind then schedules
                // executeBindings, which sets the word back to 0.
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
        // Only variable id 55 is accepted; other ids return false, and a null or non-Integer value
        // fails the unboxing cast.
        if (55 == variableId) {
            setNavBarHomeHashCode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only, without marking flags or requesting a rebind.
     */
    public void setNavBarHomeHashCode(int NavBarHomeHashCode) {
        this.mNavBarHomeHashCode = NavBarHomeHashCode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
