/*
 * Links the video selection layout to its two fields and forwards change tracking to the included
 * navbar. mapBindings fills a three-slot array from the static include and id tables, and the
 * private constructor casts slots 1 and 2 into the superclass fields. mDirtyFlags is kept under
 * this object's lock: invalidateAll sets bit 1 and a navbar change sets bit 0. hasPendingBindings
 * checks both the flags and the navbar, and executeBindings clears the flags before rebinding the
 * navbar.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVideoSelectionBindingImpl extends FragmentVideoSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the LinearLayoutCompat root, 1 the navbar include and 2 the
        // RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_navbar"},
            new int[] {1},
            new int[] {com.ralvarel.pumawallet.R.layout.layout_custom_navbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView needs an id entry, because the root and the include reach their
        // slots through sIncludes.
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.videoSelectionRecyclerView, 2);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentVideoSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVideoSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the navbar, at index 0 to match onFieldChange.
        super(bindingComponent, root, 1
            , (com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.includedNavbar);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value. The navbar is invalidated as well, so
                // both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        includedNavbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedNavbar.hasPendingBindings()) {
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
        includedNavbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedNavbar((com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedNavbar(com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding IncludedNavbar, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        // Any field id other than 0 coming from the navbar is ignored and returns
                        // false.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the navbar rebinds, so a change reported during that pass leaves a
            // new bit set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedNavbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedNavbar
        flag 1 (0x2L): null
    flag mapping end*/
}
