/*
 * Binds the mnemonic verification slot layout. Its root CardView fills slot 0 and is also exposed
 * as mnemonicCardSlotLayout, while the id table places the slot layout, number and image in slots
 * 1 to 3. No variables or observed fields exist, so the dirty flags only mark one pending rebind
 * after construction.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public class LayoutMnemonicVerificationBindingImpl extends LayoutMnemonicVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mnemonic_slot_layout, 1);
        sViewsWithIds.put(R.id.mnemonic_slot_number, 2);
        // Each slot must stay below 4, the array size handed to mapBindings, because slot 0 is the
        // root card.
        sViewsWithIds.put(R.id.mnemonic_slot_img, 3);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutMnemonicVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMnemonicVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so the card field and the view passed to setRootTag are the same
        // object.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mnemonicCardSlotLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only bit this binding uses.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes its value from data, so the bindings pass just clears the pending
            // flag.
            mDirtyFlags = 0;
        }
    }
}
