/*
 * Concrete binding for the send-funds form. mapBindings fills seventeen slots from the view tree,
 * and the private constructor hands the fifteen id-mapped views and the navbar binding to the
 * parent in field name order. A dirty-flag word records pending work. The navbar is the single
 * observed local field: its whole-object changes set bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings clears both before letting the navbar rebind itself. No view of this layout gets
 * a value here; only the navbar's bindings run.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.pumawallet.BR;
import com.ralvarel.pumawallet.R;

public class FragmentSendFundsBindingImpl extends FragmentSendFundsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 root, 1 navbar include, and 2 to 16 the fifteen views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The root in slot 0 includes the custom navbar, kept as a binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_navbar"},
            new int[] {1},
            new int[] {R.layout.layout_custom_navbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry pairs a view id with its array slot; for example balance_crypto goes to 2 and
        // send_btn to 16.
        sViewsWithIds.put(R.id.balance_crypto, 2);
        sViewsWithIds.put(R.id.balance_fiat, 3);
        sViewsWithIds.put(R.id.sendto_input_layout, 4);
        sViewsWithIds.put(R.id.send_to_edit_text, 5);
        sViewsWithIds.put(R.id.address_error_label, 6);
        sViewsWithIds.put(R.id.amount_input_layout, 7);
        sViewsWithIds.put(R.id.amount_edit_text, 8);
        sViewsWithIds.put(R.id.amount_error_label, 9);
        sViewsWithIds.put(R.id.iml_description, 10);
        sViewsWithIds.put(R.id.fee_crypto, 11);
        sViewsWithIds.put(R.id.fee_fiat, 12);
        sViewsWithIds.put(R.id.fast_transaction_title, 13);
        sViewsWithIds.put(R.id.fast_transaction, 14);
        sViewsWithIds.put(R.id.timer, 15);
        sViewsWithIds.put(R.id.send_btn, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSendFundsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must equal the IncludedLayouts size, 17, because the constructor's casts
        // index up to slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSendFundsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into field name order: addressErrorLabel is slot 6 and
        // amountEditText slot 8, while timer, last by name, is slot 15, and sendBtn takes slot 16.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        // Sets this binding as the navbar's container, so the navbar's rebind requests go through
        // here.
        setContainedBinding(this.navbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag next stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, since a full invalidation makes the separate navbar bit
                // redundant.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the navbar as well, because this binding's own pass only forwards to it.
        navbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true on any local bit, else asks the navbar; with flags at 0 and the navbar
            // idle, the result is false.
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
        // Every id is accepted and ignored, and the method still returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the navbar's observers follow the same lifecycle.
        navbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the navbar, is the only one handled; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeNavbar((com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavbar(com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding Navbar, int fieldId) {
        // Only BR._all sets bit 0x1; a single-property change of the navbar returns false.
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
        // Reading and zeroing under the lock means a change signalled from another thread after
        // this point keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The navbar runs its bindings only if it has pending ones.
        executeBindingsOn(navbar);
    }
    /**
     * Instance initializers run before the constructor body, so every bit is set until
     * invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navbar
        flag 1 (0x2L): null
    flag mapping end*/
}
