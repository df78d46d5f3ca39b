/*
 * Builds the concrete binding. mapBindings walks the inflated tree into a nine-slot array: slot 0
 * holds the root, and slots 1 to 8 hold the ids listed in sViewsWithIds. The private constructor
 * then casts each slot to the parent's field types. The binding has no variables and no observed
 * fields, so a rebind does nothing but clear one dirty bit.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public class LayoutPaymentDetailStatusBindingImpl extends LayoutPaymentDetailStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.delete_layout
        // maps to 2, so deleteLayout receives bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 1);
        sViewsWithIds.put(R.id.delete_layout, 2);
        sViewsWithIds.put(R.id.refund_status_main_layout, 3);
        sViewsWithIds.put(R.id.payment_detail_status_business_name_lbl, 4);
        sViewsWithIds.put(R.id.payment_detail_status_datelbl, 5);
        sViewsWithIds.put(R.id.payment_detail_status_amount_crypto, 6);
        sViewsWithIds.put(R.id.payment_detail_status_amount_fiat, 7);
        sViewsWithIds.put(R.id.payment_detail_status_refund_status_lbl, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutPaymentDetailStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size: eight mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentDetailStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has used it. setRootTag then attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 0 alone, so hasPendingBindings
                // reports true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Queues a pass of executeBindings on the UI thread rather than running it here.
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
        // Every variable id is accepted and the value is dropped, since this binding holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
