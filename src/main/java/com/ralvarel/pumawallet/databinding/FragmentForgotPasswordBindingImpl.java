/*
 * Builds the forgot-password screen binding. A single mapBindings pass finds the root, the
 * included simple navbar and seven id-tagged views, and the constructor hands eight of them to the
 * superclass. No data flows into the layout. Bit 0x2 of mDirtyFlags marks a full invalidation and
 * bit 0x1 a reported navbar change, and each binding pass clears both and runs the navbar's
 * bindings. Invalidation, pending checks and the lifecycle owner are all passed down to navBar.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.BR;
import com.ralvarel.pumawallet.R;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the navbar include at 1, and the seven id-mapped views below
        // at 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_nav_bar_simple"},
            new int[] {1},
            new int[] {R.layout.layout_nav_bar_simple});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image_on_boarding, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.forgot_password_title, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.email_input_layout, 6);
        sViewsWithIds.put(R.id.email_edit_text, 7);
        sViewsWithIds.put(R.id.send_new_password, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast names its
        // slot explicitly. For example, slot 5 (description) comes second. The 1 reserves an
        // observed slot for navBar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.ralvarel.pumawallet.databinding.LayoutNavBarSimpleBinding) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers navBar as a child so its change reports arrive at onFieldChange.
        setContainedBinding(this.navBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full invalidation must reach the included navbar too, or its views stay unbound.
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
        // Pending navbar work keeps this binding pending even when its own flags are zero.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The navbar follows the same lifecycle owner as this screen.
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Observed slot 0 is the only one; any other slot returns false.
                return onChangeNavBar((com.ralvarel.pumawallet.databinding.LayoutNavBarSimpleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(com.ralvarel.pumawallet.databinding.LayoutNavBarSimpleBinding NavBar, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true; any other field id leaves the flags
        // unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. Whichever bits were set, the pass then
        // runs the navbar's bindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the navbar's pending bindings inside this pass.
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navBar
        flag 1 (0x2L): null
    flag mapping end*/
}
