/*
 * Binds a layout whose only tracked pieces are the root and an included simple nav bar. The
 * two-slot map fills slot 0 with the root and slot 1 with the LayoutNavBarSimpleBinding, which
 * becomes the navBar field. invalidateAll and onChangeNavBar set dirty bits in mDirtyFlags and
 * executeBindings clears them; those bits decide whether hasPendingBindings reports work, and each
 * rebind defers to the nav bar.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvarel.pumawallet.BR;
import com.ralvarel.pumawallet.R;

public class FragmentLearnMoreSeedPhraseVerificationBindingImpl extends FragmentLearnMoreSeedPhraseVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_nav_bar_simple"},
            new int[] {1},
            new int[] {R.layout.layout_nav_bar_simple});
        // No views are looked up by id, so the array is filled only through the root and the
        // include.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLearnMoreSeedPhraseVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLearnMoreSeedPhraseVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ralvarel.pumawallet.databinding.LayoutNavBarSimpleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout marker tag that mapBindings read; setRootTag then attaches this
        // binding to the root for later lookup.
        this.mboundView0.setTag(null);
        setContainedBinding(this.navBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        navBar.invalidateAll();
        requestRebind();
    }

    /**
     * True while either this binding or its nav bar still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((LayoutNavBarSimpleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(LayoutNavBarSimpleBinding NavBar, int fieldId) {
        // Only whole-object notifications set bit 0x1; other field ids fall through and return
        // false.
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
        // Clearing under the lock drops every dirty bit at once, so a later onChangeNavBar leaves
        // a fresh bit for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(navBar);
    }
}
