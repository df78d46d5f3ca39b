/*
 * Fills the KYC navigation bar from a KycNavigationBarModel. setKycNavBarModel stores the model,
 * registers an observer on it in field slot 0, sets dirty bit 0x1 and requests a rebind. A
 * whole-object change on the model sets the same bit through onFieldChange. executeBindings then
 * snapshots and clears the flags. If bit 0x1 or 0x2 was set, it reads the model's four strings and
 * its backButtonEnabled flag, then writes the texts and the back icon's visibility. All flag
 * access happens under the object's lock.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvarel.pumawallet.BR;
import com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel;

public class LayoutKycNavbarBindingImpl extends LayoutKycNavbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds all five bound views through their layout tags. The
        // constructor then clears those tags with setTag(null).
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutKycNavbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root ConstraintLayout at 0, back at 1, then leftTitle 2, leftSubtitle 3,
        // rightTitle 4 and rightSubtitle 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutKycNavbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the model. This matches
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.back.setTag(null);
        this.leftSubtitle.setTag(null);
        this.leftTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightSubtitle.setTag(null);
        this.rightTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2. executeBindings treats it like a model change because both
                // fall inside mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.kycNavBarModel is recognised. Any other id returns false, which tells the caller
        // the variable does not belong to this layout.
        if (BR.kycNavBarModel == variableId) {
            setKycNavBarModel((KycNavigationBarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKycNavBarModel(@Nullable KycNavigationBarModel KycNavBarModel) {
        // Moves observer slot 0 onto the new model, so changes on a replaced model stop marking
        // this binding dirty.
        updateRegistration(0, KycNavBarModel);
        this.mKycNavBarModel = KycNavBarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new value to observers of this binding before scheduling executeBindings.
        notifyPropertyChanged(BR.kycNavBarModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeKycNavBarModel((KycNavigationBarModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the model dirty. A notification for a single
     * property returns false and triggers no rebind.
     */
    private boolean onChangeKycNavBarModel(KycNavigationBarModel KycNavBarModel, int fieldId) {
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
        synchronized(this) {
            // Snapshot and reset happen together under the lock. A change arriving mid-update sets
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KycNavigationBarModel kycNavBarModel = mKycNavBarModel;
        java.lang.String kycNavBarModelLeftTitle = null;
        java.lang.String kycNavBarModelLeftSubTitle = null;
        java.lang.String kycNavBarModelRightTitle = null;
        java.lang.String kycNavBarModelRightSubTitle = null;
        boolean kycNavBarModelBackButtonEnabled = false;
        int kycNavBarModelBackButtonEnabledViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x3 covers a new model (0x1) and a full invalidation (0x2). If neither bit is set,
        // no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the strings stay null and backButtonEnabled stays false. The
                // texts are then cleared and the back icon becomes INVISIBLE.
                if (kycNavBarModel != null) {
                    // read kycNavBarModel.leftTitle
                    kycNavBarModelLeftTitle = kycNavBarModel.getLeftTitle();
                    // read kycNavBarModel.leftSubTitle
                    kycNavBarModelLeftSubTitle = kycNavBarModel.getLeftSubTitle();
                    // read kycNavBarModel.rightTitle
                    kycNavBarModelRightTitle = kycNavBarModel.getRightTitle();
                    // read kycNavBarModel.rightSubTitle
                    kycNavBarModelRightSubTitle = kycNavBarModel.getRightSubTitle();
                    // read kycNavBarModel.backButtonEnabled
                    kycNavBarModelBackButtonEnabled = kycNavBarModel.isBackButtonEnabled();
                }
            // Bits 0x4 and 0x8 record which side of the visibility choice was taken. They are set
            // on the local copy only and fall outside mask 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(kycNavBarModelBackButtonEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read kycNavBarModel.backButtonEnabled ? View.VISIBLE : View.INVISIBLE
                kycNavBarModelBackButtonEnabledViewVISIBLEViewINVISIBLE = ((kycNavBarModelBackButtonEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // INVISIBLE rather than GONE keeps the icon's space, so the bar's layout does not
            // shift when back is hidden. For example, backButtonEnabled false gives View.INVISIBLE
            // here.
            this.back.setVisibility(kycNavBarModelBackButtonEnabledViewVISIBLEViewINVISIBLE);
            // A null title or subtitle shows as empty text.
            TextViewBindingAdapter.setText(this.leftSubtitle, kycNavBarModelLeftSubTitle);
            TextViewBindingAdapter.setText(this.leftTitle, kycNavBarModelLeftTitle);
            TextViewBindingAdapter.setText(this.rightSubtitle, kycNavBarModelRightSubTitle);
            TextViewBindingAdapter.setText(this.rightTitle, kycNavBarModelRightTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): kycNavBarModel
        flag 1 (0x2L): null
        flag 2 (0x4L): kycNavBarModel.backButtonEnabled ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): kycNavBarModel.backButtonEnabled ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
