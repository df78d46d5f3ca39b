/*
 * Binds the FAQ screen layout. At construction it maps the inflated tree into a three-slot array,
 * keeps the included navbar as a child binding, and marks everything dirty so the first pass runs.
 * The screen stores no variables of its own, so each pass only clears its flag word and forwards
 * execution to the navbar binding. Whole-object changes reported by the navbar come back through
 * onFieldChange into the same flag word, which is always touched under the instance lock.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvarel.pumawallet.R;

public class FragmentFaqBindingImpl extends FragmentFaqBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root frame (slot 0) hosts layout_custom_navbar, whose binding mapBindings stores at
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_navbar"},
            new int[] {1},
            new int[] {com.ralvarel.pumawallet.R.layout.layout_custom_navbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has an id but no expressions; mapBindings finds it by this id and places it at
        // slot 2.
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.faq_list, 2);
    }

    public FragmentFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size and must exceed the highest slot used (0 to 2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the navbar binding is local field 0, the case onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (android.widget.ExpandableListView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) bindings[1]
            );
        this.frameLayout.setTag(null);
        // Registers the navbar as a child so its changes reach onFieldChange.
        setContainedBinding(this.navbar);
        setRootTag(root);
        // Must come last, since invalidateAll calls into navbar, which is assigned only by the
        // super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the whole-layout flag; plain assignment drops any earlier bits.
                mDirtyFlags = 0x2L;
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
        // Pending work in the navbar counts as pending here too.
        if (navbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Nothing is stored; every id, known or not, reports true.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavbar((com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavbar(com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding Navbar, int fieldId) {
        // Only fieldId 0, the whole-object notification, sets bit 0; other property ids return
        // false and schedule no rebind.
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
        synchronized(this) {
            // The flags are cleared without being read, because no view here depends on them.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navbar
        flag 1 (0x2L): null
    flag mapping end*/
}
