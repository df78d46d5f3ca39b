/*
 * Concrete binding for fragment_about_app that walks the inflated tree once to find the root
 * LinearLayout, the included navbar and the RecyclerView, then hands them to the abstract parent.
 * The layout declares no variables, so its only binding work is keeping the included navbar in
 * step. Invalidation, pending checks, the lifecycle owner and each rebind pass are all forwarded
 * to it. A dirty-flag word, guarded by this object's monitor, records what must be rewritten
 * before executeBindings runs.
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

public class FragmentAboutAppBindingImpl extends FragmentAboutAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 3 matches the bindings array: slot 0 is the root, slot 1 the include, slot 2 the
        // RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the view in slot 0 contains layout_custom_navbar, whose binding goes into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_navbar"},
            new int[] {1},
            new int[] {R.layout.layout_custom_navbar});
        sViewsWithIds = new SparseIntArray();
        // Maps the view id to slot 2 so that mapBindings places the RecyclerView there.
        sViewsWithIds.put(R.id.versions, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAboutAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array from the view tree before the private
        // constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAboutAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done.
        this.mboundView0.setTag(null);
        // Registers navBar as a child so that it is rebound whenever this binding executes.
        setContainedBinding(this.navBar);
        setRootTag(root);
        // Sets the flags for a first full bind, which then runs on a later frame rather than
        // inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; assigning it instead of ORing drops a pending
                // navbar-only bit, because the full pass covers it anyway.
                mDirtyFlags = 0x2L;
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
        // Pending work in the include counts as pending here, so a caller waiting for a settled
        // view also waits for the navbar.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observers follow the same lifecycle as this
        // binding.
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is navBar, the single observed field counted in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding NavBar, int fieldId) {
        // Only a change of the whole included binding (BR._all) sets bit 0x1; any other field id
        // leaves the flags alone and returns false.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change arriving during this pass sets fresh bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Runs the navbar's pending bindings now, within this same pass.
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navBar
        flag 1 (0x2L): null
    flag mapping end*/
}
