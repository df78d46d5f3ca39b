/*
 * Implements the onboarding template binding: it maps five views from the inflated tree and passes
 * them all to the parent, with the root ConstraintLayout in slot 0 becoming rootView. A single
 * dirty bit signals a pending pass. The constructor raises it through invalidateAll, and
 * executeBindings clears it. Being private, the flag cannot be changed by other classes.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public class LayoutOnboardingTemplateBindingImpl extends LayoutOnboardingTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot map: background image 1, app_name 2, title 3, subtitle 4, with the root at 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.on_boarding_background_img, 1);
        sViewsWithIds.put(R.id.app_name, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutOnboardingTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root plus the four mapped ids. The count has to grow with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutOnboardingTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are tracked. Views are taken in the parent's parameter order: app_name
        // from slot 2, then the image from 1, the root from 0, subtitle from 4 and title from 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared after mapping, and the binding is then stored on the root for
        // later lookup.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is updated under the lock, like every other access to it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The flag is nonzero from an invalidateAll until the next pass.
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
        // No observables exist, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so running a pass simply marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
