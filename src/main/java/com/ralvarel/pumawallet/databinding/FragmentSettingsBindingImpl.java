/*
 * Connects the settings layout to its one variable. setIsDeveloper records the flag and sets dirty
 * bit 0x2, invalidateAll sets bit 0x4, and both schedule a rebind. On the binding pass,
 * executeBindings takes and clears the dirty bits under the object lock. If 0x2 or 0x4 was set, it
 * shows the LinearLayout in slot 1 for true and hides it with GONE for false. The included navbar
 * binding is a child: invalidation, pending checks, the lifecycle owner and each binding pass are
 * passed on to it.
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

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine view slots: 0 is the root ConstraintLayout, 1 is the LinearLayout whose visibility
        // is bound, 2 is the included navbar binding, and 3 to 8 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_navbar"},
            new int[] {2},
            new int[] {R.layout.layout_custom_navbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mAccountRecyclerView, 3);
        sViewsWithIds.put(R.id.mNotificationRecyclerView, 4);
        sViewsWithIds.put(R.id.mSecurityRecyclerView, 5);
        sViewsWithIds.put(R.id.mGeneralRecyclerView, 6);
        sViewsWithIds.put(R.id.mDeveloperRecyclerView, 7);
        sViewsWithIds.put(R.id.copyright_lbl, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the view now that its slot has been assigned.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the navbar as a child binding of this one.
        setContainedBinding(this.navbar);
        // Stores this binding on the root view so later lookups for that view return it.
        setRootTag(root);
        // Marks everything dirty so the first pass sets the section's visibility even if
        // setIsDeveloper is never called. In that case mIsDeveloper is false and the section
        // becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x4 replaces any pending bits. This still covers the
                // visibility update because executeBindings tests 0x6.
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
        // Pending work in the navbar counts too, so a caller waiting for a clean state also waits
        // for the child.
        if (navbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isDeveloper == variableId) {
            // Unboxes the Object to boolean, so a null or non-Boolean value throws instead of
            // returning false. Any other variable id returns false and changes nothing.
            setIsDeveloper((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDeveloper(boolean IsDeveloper) {
        this.mIsDeveloper = IsDeveloper;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the mask, so a
            // bit set after a pass has taken the mask stays for the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers for BR.isDeveloper before the rebind that updates the view
        // is requested.
        notifyPropertyChanged(BR.isDeveloper);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The navbar receives the same owner as this binding.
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
        // Only a whole-object change of the navbar (BR._all) sets bit 0x1 and is reported as
        // handled; any other field id returns false.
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
        synchronized(this) {
            // Copy and zero happen in one locked block, so each dirty bit is consumed by exactly
            // one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the test and the chosen visibility use the same value.
        boolean isDeveloper = mIsDeveloper;
        int isDeveloperViewVISIBLEViewGONE = 0;

        // 0x6 covers 0x2 (the isDeveloper bit) and 0x4 (invalidateAll). For example, after
        // setIsDeveloper(true) the mask is 0x2, and 0x2 & 0x6 = 0x2, so the value becomes
        // View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(isDeveloper) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read isDeveloper ? View.VISIBLE : View.GONE
                isDeveloperViewVISIBLEViewGONE = ((isDeveloper) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Written only when the flag or a full invalidation is pending, so a pass caused only
            // by the navbar leaves the visibility alone.
            this.mboundView1.setVisibility(isDeveloperViewVISIBLEViewGONE);
        }
        // Runs the navbar's own pending bindings in the same pass, after this layout's.
        executeBindingsOn(navbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navbar
        flag 1 (0x2L): isDeveloper
        flag 2 (0x4L): null
        flag 3 (0x8L): isDeveloper ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isDeveloper ? View.VISIBLE : View.GONE
    flag mapping end*/
}
