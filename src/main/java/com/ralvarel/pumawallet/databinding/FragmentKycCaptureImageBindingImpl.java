/*
 * Implements the capture-image binding. It maps the inflated views into slots, tracks what changed
 * as bits in a long, and on each rebind sizes the camera preview from the current KycDocument.
 * Setters and observable callbacks only set bits and request a rebind; executeBindings later
 * snapshots and clears the bits, derives the preview's vertical margin and the container's height,
 * passes the nav bar model to the included navbar binding, and then runs both included bindings.
 * The included navbar and instruction bindings also receive this binding's lifecycle owner,
 * invalidation and pending-state checks.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public class FragmentKycCaptureImageBindingImpl extends FragmentKycCaptureImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in total; slot 0, the root, holds the two included layouts, which land
        // in slots 3 and 4, matching the indices read in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_kyc_navbar", "layout_kyc_image_instructions"},
            new int[] {3, 4},
            new int[] {R.layout.layout_kyc_navbar,
                R.layout.layout_kyc_image_instructions});
        // Views found by id go to slots 5 to 9; slots 0 to 2 are the root, container and preview,
        // whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_title, 5);
        sViewsWithIds.put(R.id.sub_title, 6);
        sViewsWithIds.put(R.id.preview_frame, 7);
        sViewsWithIds.put(R.id.selfie_overlay, 8);
        sViewsWithIds.put(R.id.capture, 9);
    }

    public FragmentKycCaptureImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 10-element array whose indices must match
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentKycCaptureImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 equals the four registration slots handled in onFieldChange: the two
        // models at 0 and 1, the instructions binding at 2 and the navbar binding at 3.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (com.ralvarel.pumawallet.databinding.LayoutKycImageInstructionsBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.ralvarel.pumawallet.databinding.LayoutKycNavbarBinding) bindings[3]
            , (androidx.camera.view.CameraView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.ralvarel.pumawallet.widgets.CameraWhiteOverlay) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.cameraConstraintLayout.setTag(null);
        // Registers the included bindings as children of this one, so their changes and rebinds
        // are tied to this binding.
        setContainedBinding(this.kycImageInstructions);
        setContainedBinding(this.navbar);
        this.preview.setTag(null);
        this.previewContainer.setTag(null);
        setRootTag(root);
        // Runs the first full pass, so the preview gets a margin and height even before any
        // document is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 belongs to both masks tested in executeBindings (0x11 and 0x12), so a
                // full invalidation recomputes the preview sizing and reapplies the nav bar model;
                // plain assignment replaces any pending bits, which 0x10 already covers.
                mDirtyFlags = 0x10L;
        }
        navbar.invalidateAll();
        kycImageInstructions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navbar.hasPendingBindings()) {
            return true;
        }
        if (kycImageInstructions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; any other id returns false, so generic callers
        // learn that the variable is not in this layout.
        if (48 == variableId) {
            setKycDocument((com.ralvarel.pumawallet.models.kyc.KycDocument) variable);
        }
        else if (49 == variableId) {
            setKycNavBarModel((com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKycDocument(@Nullable com.ralvarel.pumawallet.models.kyc.KycDocument KycDocument) {
        // Moves observation from the previous document to the new one under slot 0, so later
        // change events from it reach onFieldChange case 0.
        updateRegistration(0, KycDocument);
        this.mKycDocument = KycDocument;
        synchronized(this) {
            // Bit 0x1 selects the preview-sizing branch in executeBindings; requestRebind then
            // schedules that pass instead of running it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setKycNavBarModel(@Nullable com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel KycNavBarModel) {
        updateRegistration(1, KycNavBarModel);
        this.mKycNavBarModel = KycNavBarModel;
        synchronized(this) {
            // Bit 0x2 only feeds mask 0x12, so a new nav bar model updates the navbar without
            // recomputing the preview sizes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so lifecycle-aware data in the included layouts follows the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        navbar.setLifecycleOwner(lifecycleOwner);
        kycImageInstructions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from updateRegistration; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeKycDocument((com.ralvarel.pumawallet.models.kyc.KycDocument) object, fieldId);
            case 1 :
                return onChangeKycNavBarModel((com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel) object, fieldId);
            case 2 :
                return onChangeKycImageInstructions((com.ralvarel.pumawallet.databinding.LayoutKycImageInstructionsBinding) object, fieldId);
            case 3 :
                return onChangeNavbar((com.ralvarel.pumawallet.databinding.LayoutKycNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKycDocument(com.ralvarel.pumawallet.models.kyc.KycDocument KycDocument, int fieldId) {
        // Only field id 0 marks the document dirty; a change reported for any other property id
        // returns false and leaves the preview sizing unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKycNavBarModel(com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel KycNavBarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKycImageInstructions(com.ralvarel.pumawallet.databinding.LayoutKycImageInstructionsBinding KycImageInstructions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x4 and 0x8 are not part of any mask tested in executeBindings; they
                    // keep hasPendingBindings true until the next pass clears them.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavbar(com.ralvarel.pumawallet.databinding.LayoutKycNavbarBinding Navbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.pumawallet.models.kyc.KycDocument kycDocument = mKycDocument;
        com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel kycNavBarModel = mKycNavBarModel;
        boolean kycDocumentNotNull = false;
        float kycDocumentSelfieMargin = 0;
        float kycDocumentUtilityBillHeight = 0;
        float previewVerticalMargin = 0;
        float previewContainerHeight = 0;
        boolean kycDocumentIsSelfie = false;
        boolean kycDocumentIsUtilityBill = false;
        com.ralvarel.pumawallet.enums.kyc.KycDocumentType kycDocumentTypeEnum = null;

        // Runs when the document changed or on full invalidation; a non-null document sets 0x40
        // and 0x400, which open the type lookups below, while null sets 0x20 and 0x200, which open
        // nothing.
        if ((dirtyFlags & 0x11L) != 0) {
                // read kycDocument != null
                kycDocumentNotNull = kycDocument != null;
                if (kycDocumentNotNull) {
                        dirtyFlags |= 0x40L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x200L;
                }
        }
        if ((dirtyFlags & 0x440L) != 0) {
                // A document with a null type leaves both type checks false, which gives
                // margin_fourteen and dp_250.
                if (kycDocument != null) {
                    // read kycDocument.documentType
                    kycDocumentTypeEnum = kycDocument.getDocumentType();
                }

                // Example: a SELFIE document gives margin_zero, so the preview sits flush, and any
                // other type gives margin_fourteen; the dimensions come from getDimension, so they
                // are pixel values.
                if ((dirtyFlags & 0x40L) != 0) {
                    if (kycDocumentTypeEnum != null) {
                        // read kycDocument.documentType == SELFIE
                        kycDocumentIsSelfie = kycDocumentTypeEnum.equals(com.ralvarel.pumawallet.enums.kyc.KycDocumentType.SELFIE);
                    }
                    if(kycDocumentIsSelfie) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }

                        // read kycDocument.documentType.equals(SELFIE) ? @dimen/margin_zero : @dimen/margin_fourteen
                        kycDocumentSelfieMargin = kycDocumentIsSelfie ? preview.getResources().getDimension(R.dimen.margin_zero) : preview.getResources().getDimension(R.dimen.margin_fourteen);
                }

                // Example: UTILITY_BILL raises the container to dp_375, and every other type keeps
                // dp_250.
                if ((dirtyFlags & 0x400L) != 0) {
                    if (kycDocumentTypeEnum != null) {
                        // read kycDocument.documentType == UTILITY_BILL
                        kycDocumentIsUtilityBill = kycDocumentTypeEnum.equals(com.ralvarel.pumawallet.enums.kyc.KycDocumentType.UTILITY_BILL);
                    }
                    if(kycDocumentIsUtilityBill) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }

                        // read kycDocument.documentType.equals(UTILITY_BILL) ? @dimen/dp_375 : @dimen/dp_250
                        kycDocumentUtilityBillHeight = kycDocumentIsUtilityBill ? previewContainer.getResources().getDimension(R.dimen.dp_375) : previewContainer.getResources().getDimension(R.dimen.dp_250);
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // without a document: no margin and the default container height
                previewVerticalMargin = kycDocumentNotNull ? kycDocumentSelfieMargin : preview.getResources().getDimension(R.dimen.margin_zero);
                previewContainerHeight = kycDocumentNotNull ? kycDocumentUtilityBillHeight : previewContainer.getResources().getDimension(R.dimen.dp_250);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs on a new nav bar model or on full invalidation; null is passed through
            // unchanged.
            this.navbar.setKycNavBarModel(kycNavBarModel);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.ralvarel.pumawallet.utils.binding.DataBindingUtils.setLayoutVerticalMargin(this.preview, previewVerticalMargin);
            com.ralvarel.pumawallet.utils.binding.DataBindingUtils.setLayoutHeight(this.previewContainer, previewContainerHeight);
        }
        // The included bindings run last, so the navbar applies the model set just above within
        // the same pass.
        executeBindingsOn(navbar);
        executeBindingsOn(kycImageInstructions);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): kycDocument
        flag 1 (0x2L): kycNavBarModel
        flag 2 (0x4L): kycImageInstructions
        flag 3 (0x8L): navbar
        flag 4 (0x10L): null
        flag 5 (0x20L): kycDocument == null, margin
        flag 6 (0x40L): kycDocument != null, margin
        flag 7 (0x80L): kycDocument.documentType.equals(UTILITY_BILL) false
        flag 8 (0x100L): kycDocument.documentType.equals(UTILITY_BILL) true
        flag 9 (0x200L): kycDocument == null, height
        flag 10 (0x400L): kycDocument != null, height
        flag 11 (0x800L): kycDocument.documentType.equals(SELFIE) false
        flag 12 (0x1000L): kycDocument.documentType.equals(SELFIE) true
    flag mapping end*/
}
