/*
 * Binds the OTP verification screen's layout to typed view fields and keeps one included title
 * layout in step with it. Static tables tell mapBindings which of eleven slots each view fills.
 * The private constructor casts those slots into the superclass fields, registers the included
 * binding and marks everything dirty. Dirty flags, guarded by synchronizing on this binding,
 * record pending work. executeBindings clears them and only forwards execution to the included
 * title binding, since this layout binds no expressions of its own.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.BR;

public class FragmentOtpVerificationBindingImpl extends FragmentOtpVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included title layout, and slots 2 to 10 the views with
        // ids listed below, eleven slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            0, new String[] {"layout_ralvarel_title"},
            new int[] {1},
            new int[] {com.ralvarel.pumawallet.R.layout.layout_ralvarel_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.background_image_on_boarding, 2);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.title, 3);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.description, 4);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.data, 5);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.otp_code, 6);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.verification_error, 7);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.resend, 8);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.timer, 9);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.update, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOtpVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the eleven-element array that the
        // private constructor indexes into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included title binding is local field
        // 0, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.ralvarel.pumawallet.widgets.OtpOnBoarding) bindings[6]
            , (com.ralvarel.pumawallet.databinding.LayoutRalvarelTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root layout has no public field; its tag is cleared before setRootTag tags the root
        // with this binding.
        this.mboundView0.setTag(null);
        // Registers the title binding as contained in this one, so its changes reach
        // onFieldChange.
        setContainedBinding(this.ralvarelTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the general flag; assigning rather than OR-ing discards any earlier bits.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh covers both layouts.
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
        // Pending work in the included title binding counts as pending here, even when this
        // binding's own flags are zero.
        if (ralvarelTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the autoWidth variable id
        if (7 == variableId) {
            setAutoWidth((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAutoWidth(int AutoWidth) {
        this.mAutoWidth = AutoWidth;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding registered in the constructor; any
                // other id reports no change.
                return onChangeRalvarelTitle((com.ralvarel.pumawallet.databinding.LayoutRalvarelTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRalvarelTitle(com.ralvarel.pumawallet.databinding.LayoutRalvarelTitleBinding RalvarelTitle, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0x1 and returns true to request a
        // rebind; property-level changes return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ralvarelTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change raised during execution sets
            // fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ralvarelTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ralvarelTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
