/*
 * Concrete binding for layout_top_up: it locates the views by id, passes them to
 * LayoutTopUpBinding, and keeps a dirty-flag word that records whether a binding pass is pending.
 * No view in the layout reads a variable, so executeBindings only clears the flags, and setTopup
 * stores its value without scheduling work. The constructor marks everything dirty and requests a
 * rebind, so hasPendingBindings reports true until that first pass runs.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public class LayoutTopUpBindingImpl extends LayoutTopUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each view id maps to a slot in the array that mapBindings fills; slot 0 is the root, so
        // the table starts at 1 and the array holds 20 entries (the root plus these 19).
        sViewsWithIds.put(R.id.limit_cancel_text_view, 1);
        sViewsWithIds.put(R.id.card_layout_top_up, 2);
        sViewsWithIds.put(R.id.card_view_top_up, 3);
        sViewsWithIds.put(R.id.layout_amount_top_up, 4);
        sViewsWithIds.put(R.id.amount_top_up_title, 5);
        sViewsWithIds.put(R.id.info_top_up, 6);
        sViewsWithIds.put(R.id.amount_top_up, 7);
        sViewsWithIds.put(R.id.layout_limiters, 8);
        sViewsWithIds.put(R.id.balance_when_title, 9);
        sViewsWithIds.put(R.id.balance_text, 10);
        sViewsWithIds.put(R.id.top_up_balance_when_amount, 11);
        sViewsWithIds.put(R.id.layout_spendup, 12);
        sViewsWithIds.put(R.id.spendup_title, 13);
        sViewsWithIds.put(R.id.top_up_amount_spend, 14);
        sViewsWithIds.put(R.id.total_limit_edit_text, 15);
        sViewsWithIds.put(R.id.layout_gas_fee, 16);
        sViewsWithIds.put(R.id.gas_fee_title, 17);
        sViewsWithIds.put(R.id.gas_fee_value, 18);
        sViewsWithIds.put(R.id.save_limiters_btn, 19);
    }

    public LayoutTopUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and returns 20 views indexed by the slots above; no
        // layouts are included, hence sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutTopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick views by slot, for example slot 7 is amount_top_up and slot 0, the root,
        // becomes layoutMainTopUp; if a slot's view type did not match its cast, a
        // ClassCastException would be thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[15]
            );
        // Clears the root's plain tag before setRootTag records this binding on the root view, so
        // later lookups for that view return this binding.
        this.layoutMainTopUp.setTag(null);
        setRootTag(root);
        // Marks every flag dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag in the mapping below; plain assignment replaces any earlier
                // flag state rather than adding to it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, because Java does
        // not guarantee that a plain long write is atomic.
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
        // 78 is the id this binding accepts, and it routes to setTopup; a null value with that id
        // fails when unboxed to int, and any other id returns false to show the variable is not
        // part of this layout.
        if (78 == variableId) {
            setTopup((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopup(int Topup) {
        // Only stores the value: it sets no flag and requests no rebind, because no view depends
        // on topup.
        this.mTopup = Topup;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass just clears the flags under the lock, which ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
