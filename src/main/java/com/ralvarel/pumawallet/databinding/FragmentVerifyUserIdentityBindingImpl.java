/*
 * Links the verify-identity layout to typed view fields and keeps one included title binding in
 * step with it. mapBindings fills a nine-slot array from the static include and id tables, and the
 * private constructor casts each slot into a superclass field. mDirtyFlags is guarded by this
 * object's lock: invalidateAll and title changes set bits, hasPendingBindings reads them, and
 * executeBindings clears them before rebinding the title.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVerifyUserIdentityBindingImpl extends FragmentVerifyUserIdentityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the included title, and 2 to 8 the views listed below; this
        // must match the 9 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The root (slot 0) holds one include whose binding lands in slot 1, so bindings[1] is a
        // LayoutRalvarelTitleBinding, not a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ralvarel_title"},
            new int[] {1},
            new int[] {com.ralvarel.pumawallet.R.layout.layout_ralvarel_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps an id to a slot. For example, verify_button maps to 6 and the
        // constructor casts bindings[6] to MaterialButton, so ids, slots and casts must change
        // together.
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.background_image_on_boarding, 2);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.verify_title, 3);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.verify_description, 4);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.verify_description_skip, 5);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.verify_button, 6);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.verify_later_text, 7);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.skip, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVerifyUserIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyUserIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The title is field 0, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.ralvarel.pumawallet.databinding.LayoutRalvarelTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.ralvarelTitle);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, replacing them with bit 1 so a
        // first pass is still scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        ralvarelTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ralvarelTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ralvarelTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRalvarelTitle((com.ralvarel.pumawallet.databinding.LayoutRalvarelTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRalvarelTitle(com.ralvarel.pumawallet.databinding.LayoutRalvarelTitleBinding RalvarelTitle, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        // Only field id 0 of the title marks it dirty. Any other id returns false
                        // and changes nothing.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the title rebinds, so a change reported during that pass
            // sets a bit again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ralvarelTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ralvarelTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
