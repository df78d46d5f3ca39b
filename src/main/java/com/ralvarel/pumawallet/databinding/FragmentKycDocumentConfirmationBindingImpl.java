/*
 * Binds the KYC document confirmation screen to a KycDocument and a navigation-bar model, and
 * sizes the front and back image slots from the document's type. Setters and observed model
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the lock and applies only the parts they select. The included navbar
 * binding is a contained child: invalidation, pending checks, the lifecycle owner and execution
 * are all forwarded to it, and the nav-bar model is pushed into it before it runs.
 */
package com.ralvarel.pumawallet.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.enums.kyc.KycDocumentType;

public class FragmentKycDocumentConfirmationBindingImpl extends FragmentKycDocumentConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots are used. Slot 0, the root, includes layout_kyc_navbar in slot 5,
        // and the id map below places plain views in slots 6 to 12. Slots 1 to 4 are not in that
        // map, so mapBindings resolves them some other way.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_kyc_navbar"},
            new int[] {5},
            new int[] {R.layout.layout_kyc_navbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.front_side_image, 8);
        sViewsWithIds.put(R.id.back_side_image, 9);
        sViewsWithIds.put(R.id.error, 10);
        sViewsWithIds.put(R.id.retake_image, 11);
        sViewsWithIds.put(R.id.button, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKycDocumentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentKycDocumentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, matching the onFieldChange cases: 0 for
        // the nav-bar model, 1 for the document and 2 for the navbar.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.ralvarel.pumawallet.databinding.LayoutKycNavbarBinding) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // These four views are the ones executeBindings resizes. Their tags and the root's tag are
        // cleared after mapping, and setRootTag then associates the root view with this binding.
        this.backSide.setTag(null);
        this.backSideFrame.setTag(null);
        this.frontSide.setTag(null);
        this.frontSideFrame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.navbar);
        setRootTag(root);
        // Runs from the constructor, so a binding for the initial state is requested before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 has no variable of its own and means "everything". It passes both the
                // 0xa and 0x9 tests in executeBindings, so the heights and the navbar model are
                // both reapplied.
                mDirtyFlags = 0x8L;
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
        // Pending work in the contained navbar also counts, even when this binding's own flags are
        // clear.
        if (navbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 49 goes to the nav-bar setter and 48 to the document setter. Any other id
        // returns false, which tells the caller the variable is not part of this layout.
        boolean variableSet = true;
        if (49 == variableId) {
            setKycNavBarModel((com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel) variable);
        }
        else if (48 == variableId) {
            setKycDocument((com.ralvarel.pumawallet.models.kyc.KycDocument) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKycNavBarModel(@Nullable com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel KycNavBarModel) {
        // Registers the model under local field 0, so its change notifications come back through
        // onFieldChange case 0.
        updateRegistration(0, KycNavBarModel);
        this.mKycNavBarModel = KycNavBarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself. super.requestRebind then schedules
        // executeBindings, which reads bit 0x1.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setKycDocument(@Nullable com.ralvarel.pumawallet.models.kyc.KycDocument kycDocument) {
        // Same pattern as the nav-bar setter, using local field 1 and dirty bit 0x2, which drives
        // the image heights.
        updateRegistration(1, kycDocument);
        this.mKycDocument = kycDocument;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or setContainedBinding. Unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeKycNavBarModel((com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel) object, fieldId);
            case 1 :
                return onChangeKycDocument((com.ralvarel.pumawallet.models.kyc.KycDocument) object, fieldId);
            case 2 :
                return onChangeNavbar((com.ralvarel.pumawallet.databinding.LayoutKycNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKycNavBarModel(com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel object, int fieldId) {
        // Only fieldId 0 marks the model dirty. Notifications for any other field id return false
        // and do not cause a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKycDocument(com.ralvarel.pumawallet.models.kyc.KycDocument object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavbar(com.ralvarel.pumawallet.databinding.LayoutKycNavbarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared atomically. A change that arrives while binding then
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel kycNavBarModel = mKycNavBarModel;
        com.ralvarel.pumawallet.models.kyc.KycDocument kycDocument = mKycDocument;
        boolean kycDocumentNotNull = false;
        boolean isUtilityBill = false;
        float backSideHeight = 0f;
        float backSideFrameHeight = 0f;
        float frontSideHeight = 0f;
        float frontSideFrameHeight = 0f;

        // 0xa is the document bit 0x2 plus the full-invalidation bit 0x8. This branch sets one
        // group of four bits for a non-null document and another group of four for a null one.
        if ((dirtyFlags & 0xaL) != 0) {
            kycDocumentNotNull = kycDocument != null;
            if (kycDocumentNotNull) {
                dirtyFlags |= 0x200L | 0x2000L | 0x8000L | 0x80000L;
            } else {
                dirtyFlags |= 0x100L | 0x1000L | 0x4000L | 0x40000L;
            }
        }

        // 0x8a200 is exactly the four bits set for a non-null document (0x80000 | 0x8000 | 0x2000
        // | 0x200). This block therefore runs only when a document is present.
        if ((dirtyFlags & 0x8a200L) != 0) {
            KycDocumentType documentType = null;
            if (kycDocument != null) {
                documentType = kycDocument.getDocumentType();
            }
            // A document with a null type leaves isUtilityBill false, so it gets the shorter
            // dp_250 slots.
            if (documentType != null) {
                isUtilityBill = documentType.equals(KycDocumentType.UTILITY_BILL);
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                dirtyFlags |= isUtilityBill ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= isUtilityBill ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                dirtyFlags |= isUtilityBill ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= isUtilityBill ? 0x20000L : 0x10000L;
            }
            // utility bills get taller image slots than other documents
            if ((dirtyFlags & 0x8000L) != 0) {
                // getDimension returns pixels. For example, a UTILITY_BILL document gives
                // isUtilityBill true, and each of the four views receives the pixel value of
                // dp_375.
                Resources resources = this.backSide.getResources();
                backSideHeight = isUtilityBill ? resources.getDimension(R.dimen.dp_375) : resources.getDimension(R.dimen.dp_250);
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                Resources resources = this.frontSide.getResources();
                frontSideHeight = isUtilityBill ? resources.getDimension(R.dimen.dp_375) : resources.getDimension(R.dimen.dp_250);
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                Resources resources = this.frontSideFrame.getResources();
                frontSideFrameHeight = isUtilityBill ? resources.getDimension(R.dimen.dp_375) : resources.getDimension(R.dimen.dp_250);
            }
            if ((dirtyFlags & 0x200L) != 0) {
                Resources resources = this.backSideFrame.getResources();
                backSideFrameHeight = isUtilityBill ? resources.getDimension(R.dimen.dp_375) : resources.getDimension(R.dimen.dp_250);
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // With no document, the non-null block was skipped and the heights are still 0f. All
            // four views are therefore given dp_250 here rather than being collapsed.
            if (!kycDocumentNotNull) {
                backSideHeight = this.backSide.getResources().getDimension(R.dimen.dp_250);
                backSideFrameHeight = this.backSideFrame.getResources().getDimension(R.dimen.dp_250);
                frontSideHeight = this.frontSide.getResources().getDimension(R.dimen.dp_250);
                frontSideFrameHeight = this.frontSideFrame.getResources().getDimension(R.dimen.dp_250);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Heights are applied whenever the document or full-invalidation bit is set, using
            // values from whichever of the two branches above ran.
            com.ralvarel.pumawallet.utils.binding.DataBindingUtils.setLayoutHeight(this.backSide, backSideHeight);
            com.ralvarel.pumawallet.utils.binding.DataBindingUtils.setLayoutHeight(this.backSideFrame, backSideFrameHeight);
            com.ralvarel.pumawallet.utils.binding.DataBindingUtils.setLayoutHeight(this.frontSide, frontSideHeight);
            com.ralvarel.pumawallet.utils.binding.DataBindingUtils.setLayoutHeight(this.frontSideFrame, frontSideFrameHeight);
        }
        // 0x9 is the nav-bar model bit 0x1 plus the full-invalidation bit 0x8. The model is passed
        // to the navbar only when it changed or everything was invalidated.
        if ((dirtyFlags & 0x9L) != 0) {
            this.navbar.setKycNavBarModel(kycNavBarModel);
        }
        // Runs after the model is handed over, so the navbar's own pass sees the new model in the
        // same frame.
        executeBindingsOn(navbar);
    }
    /**
     * Starts with every bit set. The invalidateAll call in the constructor then replaces this with
     * 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): kycNavBarModel
        flag 1 (0x2L): kycDocument
        flag 2 (0x4L): navbar
        flag 3 (0x8L): null
    flag mapping end*/
}
