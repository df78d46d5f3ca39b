/*
 * Builds the binding for the no-network dialog, which has no bound data. A static table maps five
 * view ids to slots 1 to 5, and the tagged root ConstraintLayout fills slot 0. The constructor
 * hands the six views to the base and requests a pass. executeBindings only clears the dirty flag,
 * so every view keeps what the layout defines.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;

public class DialogNoNetworkBindingImpl extends DialogNoNetworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is placed at the index shown. For example, the dismiss button goes to slot 5 and
        // becomes the dismiss field.
        sViewsWithIds.put(R.id.linearLayout5, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.dismiss, 5);
    }

    private long mDirtyFlags = -1l;

    public DialogNoNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // Six slots: the root at index 0 plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogNoNetworkBindingImpl(DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        // The parameter order differs from the slot order. Description is slot 4, dismiss 5,
        // imageView 2, the root linearLayout4 0, linearLayout5 1 and title 3.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (MaterialButton) bindings[5]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[3]
        );
        // The root, held as linearLayout4, is the only view found by tag, so only its tag is
        // cleared.
        this.linearLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, and any nonzero value makes hasPendingBindings return true.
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
        boolean variableSet = true;
        // The layout has no variables, so the value passed in is not kept.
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
        // Resetting the flag is all this pass does; no view is changed.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
