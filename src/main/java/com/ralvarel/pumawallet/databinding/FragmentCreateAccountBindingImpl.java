/*
 * Binds the create-account screen layout to typed view fields and shows or hides one view, the
 * mobile input layout, from a single boolean variable. Construction maps the inflated tree into a
 * 19-slot array, hands the slots to the superclass fields, and marks everything dirty so the first
 * pass runs. Setting the variable, or a change in the included title binding, raises bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock, applies the visibility, then runs the included title's own bindings.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public class FragmentCreateAccountBindingImpl extends FragmentCreateAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include of layout_ralvarel_title sits inside root view 0 and lands in slot 2, which
        // the constructor casts to LayoutRalvarelTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ralvarel_title"},
            new int[] {2},
            new int[] {R.layout.layout_ralvarel_title});
        // Maps each view id to its fixed slot in the bindings array. The constructor reads slots 3
        // to 18 back by these numbers, so a changed number here must match the cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.email_input_layout, 6);
        sViewsWithIds.put(R.id.email_edit_text, 7);
        sViewsWithIds.put(R.id.mobile_edit_text, 8);
        sViewsWithIds.put(R.id.password_input_layout, 9);
        sViewsWithIds.put(R.id.password_edit_text, 10);
        sViewsWithIds.put(R.id.retype_password_input_layout, 11);
        sViewsWithIds.put(R.id.retype_password_edit_text, 12);
        sViewsWithIds.put(R.id.create_account_button, 13);
        sViewsWithIds.put(R.id.terms_and_conditions_layout, 14);
        sViewsWithIds.put(R.id.card_as_checkbox, 15);
        sViewsWithIds.put(R.id.checkBox_image_view, 16);
        sViewsWithIds.put(R.id.terms_use_dsc, 17);
        sViewsWithIds.put(R.id.already_account, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and fills a 19-element array from the two tables above, and
     * the private constructor then unpacks that array.
     */
    public FragmentCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included title binding, watched as
        // local field 0 in onFieldChange. Slot 1 has no id in sViewsWithIds. It holds the view
        // that carries a binding expression, which becomes mobileInputLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.ralvarel.pumawallet.databinding.LayoutRalvarelTitleBinding) bindings[2]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the bound view were located by their tags during mapping, and the tags are
        // cleared once that lookup is done.
        this.mboundView0.setTag(null);
        this.mobileInputLayout.setTag(null);
        // Links the included title binding to this one as its container.
        setContainedBinding(this.ralvarelTitle);
        setRootTag(root);
        // Forces the first pass, so the mobile layout's visibility is applied from
        // mIsMobileRequired even if setIsMobileRequired is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x4 alone is the full-refresh bit, and it
                // falls inside the 0x6 mask that executeBindings tests, so it covers the
                // visibility binding.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its views refresh on the same pass.
        ralvarelTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit of this binding is set, or if the included title has work of
        // its own.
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
        // 46 is the id this binding accepts for isMobileRequired, and it matches
        // notifyPropertyChanged below. The value must be a non-null Boolean, or the cast and
        // unboxing throw. Any other id returns false, which tells the caller the variable does not
        // belong here.
        if (46 == variableId) {
            setIsMobileRequired((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title observes the same lifecycle.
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
    private boolean onChangeRalvarelTitle(LayoutRalvarelTitleBinding RalvarelTitle, int fieldId) {
        // Field id 0 stands for a change to the whole included object. It sets bit 0x1 and returns
        // true to request a rebind; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setIsMobileRequired(boolean IsMobileRequired) {
        // The field is written first, then bit 0x2 is raised under the lock. notifyPropertyChanged
        // informs observers of id 46, and requestRebind schedules executeBindings.
        this.mIsMobileRequired = IsMobileRequired;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together, so a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isMobileRequired = mIsMobileRequired;
        int isMobileRequiredViewVISIBLEViewGONE = 0;

        // Mask 0x6 means bit 0x2 (variable set) or bit 0x4 (invalidateAll). Example: after
        // setIsMobileRequired(false) the flags are 0x2, and 0x2 & 0x6 is nonzero, so the layout
        // gets GONE. When only 0x1 is set (a title change), the visibility is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                if((dirtyFlags & 0x6L) != 0) {
                    if(isMobileRequired) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            isMobileRequiredViewVISIBLEViewGONE = ((isMobileRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mobileInputLayout.setVisibility(isMobileRequiredViewVISIBLEViewGONE);
        }
        // The included title is rebound on every pass, whatever bits were set.
        executeBindingsOn(ralvarelTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): ralvarelTitle
        flag 1 (0x2L): isMobileRequired
        flag 2 (0x4L): null
    flag mapping end*/
}
