/*
 * Connects the utility provider login layout to its binding fields. A static table assigns the
 * root, one included title layout and nine views with ids to eleven slots; mapBindings fills them
 * and the constructor casts each slot into the matching parent argument. The included title
 * binding is the only tracked local field: its changes set dirty bit 0x1, and invalidateAll sets
 * 0x2. There are no bound expressions of its own, so a rebind clears the flags and runs the title
 * binding. Invalidation, pending-binding checks and the lifecycle owner are passed on to it.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ralvarel.pumawallet.R;

public class FragmentKycUtilityProviderLoginBindingImpl extends FragmentKycUtilityProviderLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout and slot 1 the included title. Slots 2 through 10
        // follow the ids put below, so the total of 11 must equal the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ralvarel_title"},
            new int[] {1},
            new int[] {com.ralvarel.pumawallet.R.layout.layout_ralvarel_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.enter_credentials_title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.email_input_layout, 5);
        sViewsWithIds.put(R.id.email_edit_text, 6);
        sViewsWithIds.put(R.id.password_input_layout, 7);
        sViewsWithIds.put(R.id.password_edit_text, 8);
        sViewsWithIds.put(R.id.verify_address_button, 9);
        sViewsWithIds.put(R.id.unable_to_verify, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentKycUtilityProviderLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's order, not slot order. For example, the
     * description comes from slot 4 but is passed first, and the email edit text is slot 6 while
     * its input layout is slot 5.
     */
    private FragmentKycUtilityProviderLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the ralvarel title binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.ralvarel.pumawallet.databinding.LayoutRalvarelTitleBinding) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the title as a contained binding, so its rebind requests route through this
        // binding.
        setContainedBinding(this.ralvarelTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one local field at bit 0x1, the next bit, 0x2, serves as the
                // full-invalidation marker.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated as well, so it redraws in the same pass as this binding.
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
        // A pending rebind in the nested title also counts as pending here, even when this
        // binding's flags are clear.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title must observe with the same owner, or its observers would follow a different
        // lifecycle.
        ralvarelTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title. No other field id is registered, so every
                // other case returns false.
                return onChangeRalvarelTitle((com.ralvarel.pumawallet.databinding.LayoutRalvarelTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRalvarelTitle(com.ralvarel.pumawallet.databinding.LayoutRalvarelTitleBinding RalvarelTitle, int fieldId) {
        // Only property id 0, the whole-object change, dirties the title bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the title's pending bindings now, so the title updates in the
        // same pass as its parent.
        executeBindingsOn(ralvarelTitle);
    }
    /**
     * Overwritten with 0x2 by invalidateAll when the constructor finishes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
