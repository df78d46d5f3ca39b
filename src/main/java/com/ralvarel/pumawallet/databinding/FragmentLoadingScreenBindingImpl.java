/*
 * Locates the loading screen's status text, circular progress bar and included simple nav bar in
 * an inflated tree and hands them to the parent constructor. Construction maps four slots,
 * registers the nav bar as contained and marks the binding dirty. After that the nav bar is the
 * only source of change: onChangeNavBarSimple flags it, and executeBindings clears the flags and
 * runs the nav bar's own bindings.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.BR;
import com.ralvarel.pumawallet.R;

public class FragmentLoadingScreenBindingImpl extends FragmentLoadingScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included nav bar, 2 progress_circular and 3
        // loader_status.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_nav_bar_simple"},
            new int[] {1},
            new int[] {R.layout.layout_nav_bar_simple});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_circular, 2);
        sViewsWithIds.put(R.id.loader_status, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoadingScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoadingScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: slot 3
        // (loader_status) comes first, then slot 1, then slot 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.ralvarel.pumawallet.databinding.LayoutNavBarSimpleBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the nav bar as contained links its rebind requests to this binding.
        setContainedBinding(this.navBarSimple);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 is enough to make hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        navBarSimple.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBarSimple.hasPendingBindings()) {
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
        // The nav bar receives the same lifecycle owner, so its lifecycle-aware observation
        // matches this screen's.
        navBarSimple.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavBarSimple((com.ralvarel.pumawallet.databinding.LayoutNavBarSimpleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBarSimple(com.ralvarel.pumawallet.databinding.LayoutNavBarSimpleBinding NavBarSimple, int fieldId) {
        // Changes reported under a specific field id are ignored; only BR._all sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Keeps the read and the reset atomic with respect to onChangeNavBarSimple and
        // invalidateAll, which write the same field under the same lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(navBarSimple);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navBarSimple
        flag 1 (0x2L): null
    flag mapping end*/
}
