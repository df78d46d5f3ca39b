/*
 * Builds the binding for the image-capture instructions dialog, which has no bound data. The
 * static table places the title, the description and the "got it" button in slots 1 to 3, and the
 * tagged root takes slot 0. The constructor hands the views to the base and requests a pass. That
 * pass only clears the single dirty flag.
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

public class DialogKycImageCaptureInstructionsBindingImpl extends DialogKycImageCaptureInstructionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings puts each view at the listed index. For example, got_it goes to slot 3 and
        // becomes the gotIt field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.got_it, 3);
    }

    private long mDirtyFlags = -1l;

    public DialogKycImageCaptureInstructionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                        @NonNull View root) {
        // Four slots: the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogKycImageCaptureInstructionsBindingImpl(DataBindingComponent bindingComponent,
                                                         View root,
                                                         Object[] bindings) {
        // Arguments follow the base parameter order: description (slot 2), gotIt (3), rootView
        // (0), title (1).
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (MaterialButton) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // Only the root had a binding tag to clear; the other views were found by id.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag stands for any pending work.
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
        // No variable belongs to this layout, so the argument is not stored.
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
        // Clearing the flag makes hasPendingBindings return false; no view is changed.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
