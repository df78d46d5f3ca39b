/*
 * Creates the concrete top-up footer binding. mapBindings fills a twelve-slot array from the
 * inflated tree: the root ConstraintLayout goes to slot 0, and the eleven id-bearing views go to
 * the slots set in sViewsWithIds. The private constructor casts those slots in the parent's field
 * order. The dirty-flag methods follow the library's protocol, but with no variables or observed
 * fields a rebind only clears the single flag bit.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public class LayoutPaymentDetailTopupFooterBindingImpl extends LayoutPaymentDetailTopupFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers connect ids to constructor arguments.
        // R.id.payment_detail_topup_gas_fee_lbl is 10, so paymentDetailTopupGasFeeLbl gets
        // bindings[10]. Changing a number here means changing the matching index below as well.
        sViewsWithIds.put(R.id.payment_detail_topup_auto_recharge_amount_fiat, 1);
        sViewsWithIds.put(R.id.payment_detail_topup_info_button, 2);
        sViewsWithIds.put(R.id.payment_detail_topup_auto_recharge_amount_crypto, 3);
        sViewsWithIds.put(R.id.payment_detail_topup_when_lbl, 4);
        sViewsWithIds.put(R.id.payment_detail_topup_total_amount_spent_lbl, 5);
        sViewsWithIds.put(R.id.topup_limiter_container, 6);
        sViewsWithIds.put(R.id.payment_detail_topup_total_amount_edit_text, 7);
        sViewsWithIds.put(R.id.edit_action_button, 8);
        sViewsWithIds.put(R.id.payment_detail_topup_gas_fee_title, 9);
        sViewsWithIds.put(R.id.payment_detail_topup_gas_fee_lbl, 10);
        sViewsWithIds.put(R.id.payment_detail_topup_update_limiters_button, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPaymentDetailTopupFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: eleven mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentDetailTopupFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts follows the parent constructor's parameters, not the slot
        // numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it, before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction the flags are exactly 0x1, so a freshly built binding reports
                // pending work until its first rebind.
                mDirtyFlags = 0x1L;
        }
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
        // The flags are read and reset under the lock, so an invalidateAll on another thread
        // cannot be lost between the two steps. Nothing is applied to the views afterwards.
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
