/*
 * Binds layout_payment_detail, whose root LinearLayout holds an included navbar and two
 * RecyclerViews. sIncludes tells mapBindings to bind layout_custom_navbar into slot 1, and
 * sViewsWithIds places the two lists in slots 2 and 3. The navbar binding is watched as local
 * field 0: a change it reports sets bit 0x1 in mDirtyFlags, while bit 0x2 marks a full
 * invalidation. Invalidation, pending checks, the lifecycle owner and execution are all passed on
 * to the navbar binding, which keeps the two in step.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public class LayoutPaymentDetailBindingImpl extends LayoutPaymentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: the root at 0, the navbar at 1 and the two lists at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares the include inside slot 0, the root: the child tagged layout_custom_navbar is
        // bound into slot 1 using that layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_navbar"},
            new int[] {1},
            new int[] {R.layout.layout_custom_navbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_detail_info_recycler_view, 2);
        sViewsWithIds.put(R.id.past_contract_status_recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPaymentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 covers the root, the navbar and the two lists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the navbar binding, tracked as field 0.
        super(bindingComponent, root, 1
            , (com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the navbar as a child binding so that its work runs as part of this binding.
        setContainedBinding(this.includedNavbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. The navbar's own bit, 0x1, stays clear until the
                // navbar reports a change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so that a full rebind also refreshes the navbar's views.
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
        // Pending work in the navbar counts as pending here, even when this binding's own flags
        // are 0.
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
        // Forwards the owner so that the navbar's bindings follow the same lifecycle.
        includedNavbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the navbar. Any other ID has no case and falls through to return
                // false.
                return onChangeIncludedNavbar((com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedNavbar(com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding IncludedNavbar, int fieldId) {
        // Only fieldId 0, data binding's catch-all change ID, marks this binding dirty; every
        // other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any pending invalidate bit; for example, 0x2 becomes 0x3.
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
            mDirtyFlags = 0;
        }
        // Runs the navbar's pending bindings in the same pass, so that its views do not wait for a
        // separate rebind.
        executeBindingsOn(includedNavbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedNavbar
        flag 1 (0x2L): null
    flag mapping end*/
}
