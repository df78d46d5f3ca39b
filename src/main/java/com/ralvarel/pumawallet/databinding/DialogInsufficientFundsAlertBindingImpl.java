/*
 * Builds the binding for the insufficient-funds alert layout, which has no bound data. A static
 * table maps four view ids to slots 1 to 4, and the tagged root fills slot 0. The constructor
 * passes the five views to the base in its parameter order, and invalidateAll then requests a
 * pass. executeBindings only clears the flag, so the views keep whatever the layout itself
 * defines.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;

public class DialogInsufficientFundsAlertBindingImpl extends DialogInsufficientFundsAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings places each listed view at the index given here. For example, the header
        // lands in slot 1 and is passed to the base as its header argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.insufficientFundsAlertHeader, 1);
        sViewsWithIds.put(R.id.insufficientFundsAlertBody, 2);
        sViewsWithIds.put(R.id.insufficientFundsAlertBuyButton, 3);
        sViewsWithIds.put(R.id.insufficientFundsAlertNotNow, 4);
    }

    private long mDirtyFlags = -1l;

    public DialogInsufficientFundsAlertBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        // Five slots: the root at index 0 plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogInsufficientFundsAlertBindingImpl(DataBindingComponent bindingComponent,
                                                    View root,
                                                    Object[] bindings) {
        // The slot order differs from the parameter order. Body is slot 2, the buy button 3, the
        // header 1, the layout 0 and the "not now" view 4.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (MaterialButton) bindings[3]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
        );
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.insufficientFundsAlertLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag in use; any nonzero value makes hasPendingBindings return
            // true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the argument is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(
            int localFieldId
            , Object object
            , int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the pass's only effect, and hasPendingBindings returns false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
