/*
 * Binds the KYC document-type selection screen, whose single variable is a navigation-bar model
 * forwarded into the included navbar binding. Setting the model or receiving a change from it sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings copies and clears the bits under the
 * lock, passes the model to the navbar if needed, and then runs the navbar's own bindings. The
 * navbar is a contained binding, so invalidation, pending checks and the lifecycle owner are
 * forwarded to it.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public class FragmentKycDocumentTypeSelectionBindingImpl extends FragmentKycDocumentTypeSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots are used. Slot 0, the root, includes layout_kyc_navbar in slot 1, and the id
        // map places the remaining views in slots 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_kyc_navbar"},
            new int[] {1},
            new int[] {R.layout.layout_kyc_navbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.create_account_dsc, 4);
        sViewsWithIds.put(R.id.select_doc_title, 5);
        sViewsWithIds.put(R.id.dropdown_list, 6);
        sViewsWithIds.put(R.id.button, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKycDocumentTypeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentKycDocumentTypeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: 0 for the nav-bar model and 1 for the
        // navbar.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[6]
            , (com.ralvarel.pumawallet.databinding.LayoutKycNavbarBinding) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the navbar a child of this binding so its changes arrive through onFieldChange
        // case 1.
        setContainedBinding(this.navbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It satisfies the 0x5 test in executeBindings,
                // so the model is pushed again.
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
        // Work pending in the navbar counts as pending here, even when this binding's own flags
        // are zero.
        if (navbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 is handled here. Any other id returns false so the caller knows the
        // variable does not belong to this layout.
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
        // Registers the model under local field 0 so that its notifications return through
        // onFieldChange case 0.
        updateRegistration(0, KycNavBarModel);
        this.mKycNavBarModel = KycNavBarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners, then schedules executeBindings, which reads bit
        // 0x1.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId without a case reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeKycNavBarModel((com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel) object, fieldId);
            case 1 :
                return onChangeNavbar((com.ralvarel.pumawallet.databinding.LayoutKycNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKycNavBarModel(com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel object, int fieldId) {
        // Only fieldId 0 sets the dirty bit. Other field ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavbar(com.ralvarel.pumawallet.databinding.LayoutKycNavbarBinding object, int fieldId) {
        // Sets bit 0x2 when the navbar reports a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change that arrives mid-pass sets new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel kycNavBarModel = mKycNavBarModel;

        // 0x5 is the model bit 0x1 plus the full-invalidation bit 0x4. For example, after
        // invalidateAll the flags are 0x4, and 0x4 & 0x5 is nonzero, so the model is sent.
        if ((dirtyFlags & 0x5L) != 0) {
            this.navbar.setKycNavBarModel(kycNavBarModel);
        }
        // Runs the navbar's pending bindings after it has received the model.
        executeBindingsOn(navbar);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): kycNavBarModel
        flag 1 (0x2L): navbar
        flag 2 (0x4L): null
    flag mapping end*/
}
