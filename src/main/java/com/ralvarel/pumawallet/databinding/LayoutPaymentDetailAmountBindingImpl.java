/*
 * Connects the views of layout_payment_detail_amount to the six TextView fields of the parent
 * binding. This layout has no variables and no observed fields. The public constructor asks
 * mapBindings to walk the root view and fill a seven-slot array: slot 0 is the root LinearLayout
 * and slots 1 to 6 come from the ID table. The private constructor hands those slots to the
 * parent. One dirty bit in mDirtyFlags records that a rebind is due: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public class LayoutPaymentDetailAmountBindingImpl extends LayoutPaymentDetailAmountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 has no entry because
        // mapBindings puts the root view there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_detail_initial_charge_title, 1);
        sViewsWithIds.put(R.id.payment_detail_initial_charge_amount_fiat, 2);
        sViewsWithIds.put(R.id.payment_detail_initial_charge_amount_crypto, 3);
        sViewsWithIds.put(R.id.payment_detail_top_right_lbl, 4);
        sViewsWithIds.put(R.id.payment_detail_middle_right_lbl, 5);
        sViewsWithIds.put(R.id.payment_detail_bottom_right_lbl, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPaymentDetailAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 counts the root plus the six IDs above, so it must be the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentDetailAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The casts follow the order of the parent constructor's
        // parameters (bottom right, crypto, fiat, title, middle right, top right), not the slot
        // order, which is why slot 6 comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag so that setRootTag, on the next line, can attach this binding
        // to the root for later lookups by bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so that the first frame schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x1 is the only flag this layout has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked, since it holds no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because there are no local fields, so every field change returns
        // false and asks for no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a flag set after
            // this point starts a new pass instead of being dropped.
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
