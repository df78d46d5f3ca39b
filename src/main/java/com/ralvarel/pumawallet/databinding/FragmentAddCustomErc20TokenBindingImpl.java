/*
 * Concrete binding for the custom ERC20 token form that resolves the root ConstraintLayout and its
 * eight views, found by id, into a nine-slot array. With no includes, no variables and no observed
 * fields, the dirty flags only hold a single "full rebind due" bit. That bit is set by
 * invalidateAll and cleared by executeBindings, and it is all that hasPendingBindings reports on.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.pumawallet.R;

/**
 * Plain lookups only: no variables and no includes, so executeBindings has nothing to write.
 */
public class FragmentAddCustomErc20TokenBindingImpl extends FragmentAddCustomErc20TokenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout contains no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 through 8; slot 0 is kept for the root, which needs no id.
        sViewsWithIds.put(R.id.contract_address, 1);
        sViewsWithIds.put(R.id.qr_scanner_button, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.token_symbol, 4);
        sViewsWithIds.put(R.id.decimals_maximum, 5);
        sViewsWithIds.put(R.id.warning, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddCustomErc20TokenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddCustomErc20TokenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange is never given anything to route.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[1]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[5]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the views are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one flag bit and schedules a bind for a later frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags matter, since it has no children.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; true is returned for every id and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as nothing here is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags; no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
