/*
 * Locates the push-notifications views once and wires in the included navbar. On each full binding
 * pass it sets the visibility of one text view and of the recurring-payment list from
 * AuthService's white-label setting. It has no variables: dirty bit 0x2 means full invalidation
 * and 0x1 means a navbar change. Invalidation, pending checks, lifecycle owner and rebinds are
 * passed on to navbar.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentPushNotificationsBindingImpl extends FragmentPushNotificationsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: layout_custom_navbar goes to index 3, the two id-matched views to 4 and 5,
        // and indexes 0 to 2 are the views whose tags the constructor clears.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_custom_navbar"},
            new int[] {3},
            new int[] {com.ralvarel.pumawallet.R.layout.layout_custom_navbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.customTextView, 4);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.mFundsRecyclerView, 5);
    }

    public FragmentPushNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPushNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass constructor: root layout 0, customTextView 4,
        // customTextView2 1, mFundsRecyclerView 5, mRecurringPaymentRecyclerView 2, navbar 3. The
        // 1 is the single watched local field, the navbar.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) bindings[3]
            );
        this.constraintLayout9.setTag(null);
        this.customTextView2.setTag(null);
        this.mRecurringPaymentRecyclerView.setTag(null);
        setContainedBinding(this.navbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation is the only source of bit 0x2, which gates the visibility
                // updates in executeBindings.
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
        if (navbar.hasPendingBindings()) {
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
    /**
     * Sets bit 0x1 only, which misses the 0x2 mask. A navbar change therefore leaves these views'
     * visibility as it was and just rebinds navbar.
     */
    private boolean onChangeNavbar(com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding Navbar, int fieldId) {
        // field id 0 means any property of the included binding changed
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
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes made meanwhile wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            if((dirtyFlags & 0x2L) != 0) {
                if(com.ralvarel.pumawallet.services.AuthService.getInstance().isWhiteLabel()) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // isWhiteLabel is read from the AuthService singleton only on a full pass, so a change
        // there shows only after invalidateAll. When it returns false, both views are VISIBLE.
        if ((dirtyFlags & 0x2L) != 0) {
            // both views are hidden for white label builds
            this.customTextView2.setVisibility((com.ralvarel.pumawallet.services.AuthService.getInstance().isWhiteLabel()) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.mRecurringPaymentRecyclerView.setVisibility((!com.ralvarel.pumawallet.services.AuthService.getInstance().isWhiteLabel()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // navbar is rebound last on every pass, including passes caused only by a navbar change.
        executeBindingsOn(navbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
