/*
 * Wires the utility provider selection layout to its binding and passes the navigation bar model
 * down to the included navbar. Nine slots hold the root, the included navbar and seven views with
 * ids. Two local fields are tracked: the model as field 0 (bit 0x1) and the navbar binding as
 * field 1 (bit 0x2), with 0x4 marking a full invalidation. setKycNavBarModel stores the model,
 * registers it and requests a rebind. executeBindings then copies and clears the flags under the
 * lock and, when bit 0x1 or 0x4 is set, gives the model to the navbar before running the navbar's
 * own bindings.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ralvarel.pumawallet.R;

public class FragmentKycUtilityProviderSelectionBindingImpl extends FragmentKycUtilityProviderSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included navbar, and slots 2 through 8 follow the ids put
        // below, for nine in total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_kyc_navbar"},
            new int[] {1},
            new int[] {com.ralvarel.pumawallet.R.layout.layout_kyc_navbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.create_account_dsc, 4);
        sViewsWithIds.put(R.id.select_utility_provider_title, 5);
        sViewsWithIds.put(R.id.dropdown_list, 6);
        sViewsWithIds.put(R.id.not_supported_country_text, 7);
        sViewsWithIds.put(R.id.button, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentKycUtilityProviderSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentKycUtilityProviderSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slots 0 and 1, which match the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[6]
            , (com.ralvarel.pumawallet.databinding.LayoutKycNavbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.navbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this the flags are exactly 0x4. That bit lies inside executeBindings' 0x5
                // mask, so the first pass always pushes the model to the navbar.
                mDirtyFlags = 0x4L;
        }
        navbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 49 is the generated id of the kycNavBarModel variable
        if (49 == variableId) {
            setKycNavBarModel((com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKycNavBarModel(@Nullable com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel KycNavBarModel) {
        // updateRegistration drops any listener on the previous model and listens to the new one
        // as local field 0, so the model's change events reach onFieldChange.
        updateRegistration(0, KycNavBarModel);
        this.mKycNavBarModel = KycNavBarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same property id, 49, that setVariable dispatches on, so observers of this
        // binding learn that the model was replaced.
        notifyPropertyChanged(49);
        // Only schedules a rebind; the navbar receives the model later, in executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers are the local field ids: 0 is the model registered by
                // updateRegistration, and 1 is the navbar.
                return onChangeKycNavBarModel((com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel) object, fieldId);
            case 1 :
                return onChangeNavbar((com.ralvarel.pumawallet.databinding.LayoutKycNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKycNavBarModel(com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel KycNavBarModel, int fieldId) {
        // Only a whole-object change (property id 0) marks the model dirty. A change to a single
        // property id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavbar(com.ralvarel.pumawallet.databinding.LayoutKycNavbarBinding Navbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies outside the 0x5 mask, so a navbar change does not re-push the
                    // model; executeBindingsOn still runs the navbar's own pending work.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets fresh bits, which trigger another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel kycNavBarModel = mKycNavBarModel;
        // The 0x5 mask is the model bit 0x1 plus the invalidate bit 0x4. For example, flags of 0x2
        // give 0x2 & 0x5 = 0, so the push is skipped, while 0x4 or 0x1 pushes the model.
        if ((dirtyFlags & 0x5L) != 0) {
                // The navbar receives null if no model has been set yet.
                this.navbar.setKycNavBarModel(kycNavBarModel);
        }
        executeBindingsOn(navbar);
    }
    /**
     * Overwritten with 0x4 by the constructor's call to invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
