/*
 * Wires the seed restore layout's views into FragmentRestoreSeedBinding through a static
 * id-to-index table and one included nav bar. No model data is bound here: executeBindings only
 * clears the dirty mask and then runs the nav bar's bindings. The dirty bits therefore only record
 * that a pass is pending, which hasPendingBindings reports together with the nav bar's own state.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.widgets.CustomTextInputLayout;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

public class FragmentRestoreSeedBindingImpl extends FragmentRestoreSeedBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout at slot 0, kept here because the abstract class has no field for
     * it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // The 9 slots are the root at 0, the nav bar include at 1 and the id entries 2 to 8 below.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_nav_bar_simple"},
                new int[]{1},
                new int[]{R.layout.layout_nav_bar_simple}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seed_header, 2);
        sViewsWithIds.put(R.id.seed_description, 3);
        sViewsWithIds.put(R.id.layout_input, 4);
        sViewsWithIds.put(R.id.seed_phrase, 5);
        sViewsWithIds.put(R.id.error_msg, 6);
        sViewsWithIds.put(R.id.action_button, 7);
        sViewsWithIds.put(R.id.private_key_info, 8);
    }

    public FragmentRestoreSeedBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentRestoreSeedBindingImpl(final DataBindingComponent bindingComponent,
            final View root,
                                           final Object[] bindings) {
        // A single observer slot, 0, is reserved, and it is used by the contained nav bar binding.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[7]
                , (TextView) bindings[6]
                , (CustomTextInputLayout) bindings[4]
                , (LayoutNavBarSimpleBinding) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (CustomValidatedTextInputEditText) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the nav bar as a child of this binding, so its rebind requests run through this
        // binding's pass.
        setContainedBinding(this.navBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. The only bit this class sets besides 0x1, it
                // keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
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
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((com.ralvarel.pumawallet.databinding.LayoutNavBarSimpleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(LayoutNavBarSimpleBinding NavBar, int fieldId) {
        // fieldId 0 is the whole-object change. Any other field id is ignored and returns false.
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
        // The flags are cleared without being read, because no view at this level depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(navBar);
    }
    /* flag mapping
        flag 0 (0x1L): navBar
        flag 1 (0x2L): null
    flag mapping end*/
}
