/*
 * Connects the sign-in layout to its views and keeps two visibility rules up to date. State lives
 * in mDirtyFlags: bit 0x1 records a change reported by the included title binding, 0x2 a new
 * forceHide value, and 0x4 a full invalidate. setForceHide and invalidateAll set their bits and
 * request a rebind. executeBindings then takes and clears the flags under the lock, applies only
 * the updates those bits call for, and finishes with the title binding's own pass.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ralvarel.pumawallet.R;

public class FragmentSignInAuthBindingImpl extends FragmentSignInAuthBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include whose binding goes into slot 3, so fifteen slots
        // cover the root, two bound text views, the include and the eleven id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ralvarel_title"},
            new int[] {3},
            new int[] {R.layout.layout_ralvarel_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.sign_in_image, 5);
        sViewsWithIds.put(R.id.sign_in_title, 6);
        sViewsWithIds.put(R.id.email_input_layout, 7);
        sViewsWithIds.put(R.id.email_edit_text, 8);
        sViewsWithIds.put(R.id.password_input_layout, 9);
        sViewsWithIds.put(R.id.password_edit_text, 10);
        sViewsWithIds.put(R.id.sign_in_validation, 11);
        sViewsWithIds.put(R.id.sign_in_button, 12);
        sViewsWithIds.put(R.id.forgot_password, 13);
        sViewsWithIds.put(R.id.register, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSignInAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSignInAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field, index 0, is the title binding that onFieldChange listens to.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.ralvarel.pumawallet.databinding.LayoutRalvarelTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ScrollView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Slots 1 and 2 are not in the id table; these are the two views whose visibility
        // executeBindings sets, and their layout tags are cleared after mapping.
        this.description.setTag(null);
        this.differentAccount.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the child so its changes reach onChangeRalvarelTitle and its rebinds run with
        // this one.
        setContainedBinding(this.ralvarelTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full pass also rebinds the included title.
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
        // Work queued in the title binding counts as pending here, because this binding runs it
        // from executeBindings.
        if (ralvarelTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37, the same id setForceHide notifies, is accepted, and any other id returns
        // false with nothing changed; a null value fails the unboxing cast.
        if (37 == variableId) {
            setForceHide((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForceHide(boolean ForceHide) {
        // The field is written before the flag so the next pass reads the new value; notifying 37
        // lets observers of this binding see the change.
        this.mForceHide = ForceHide;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner.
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
        // Only field id 0 from the child marks this binding dirty; any other id returns false.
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
        // The flags are copied and zeroed under the lock, so a change arriving during the pass
        // sets fresh bits and its requestRebind schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean forceHide = mForceHide;
        // 0x6 means forceHide changed or a full invalidate happened; the higher bits ORed in here
        // record in the local copy which branch the white-label check took.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x4L) != 0) {
                    dirtyFlags |= com.ralvarel.pumawallet.services.AuthService.getInstance().isWhiteLabel() ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= com.ralvarel.pumawallet.services.AuthService.getInstance().isWhiteLabel() ? 0x40L : 0x20L;
            }
        }

        int forceHideViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // read com.ralvarel.pumawallet.services.AuthService.getInstance().isWhiteLabel() ? true : forceHide
                forceHide = com.ralvarel.pumawallet.services.AuthService.getInstance().isWhiteLabel() ? true : forceHide;
            if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= forceHide ? 0x100L : 0x80L;
            }


                // read forceHide ? View.GONE : View.VISIBLE
                forceHideViewGONEViewVISIBLE = forceHide ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // description depends only on the white-label check and is refreshed only on a full
        // invalidate, so a later change in that state shows up after the next invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.description.setVisibility((com.ralvarel.pumawallet.services.AuthService.getInstance().isWhiteLabel()) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.differentAccount.setVisibility(forceHideViewGONEViewVISIBLE);
        }
        // Runs the included title's pending bindings last, on every pass.
        executeBindingsOn(ralvarelTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
