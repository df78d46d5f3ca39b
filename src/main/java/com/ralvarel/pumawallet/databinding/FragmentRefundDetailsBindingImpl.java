/*
 * Binds the refund details screen to a RefundFragmentDetailsViewModel. The constructor maps the
 * inflated view tree into 34 slots, hands the typed views to the parent class, and schedules a
 * full rebind. After that, setViewmodel, the two observed LiveData fields (txNo and
 * refundsModelMutableLiveData) and the two included layouts each set bits in mDirtyFlags.
 * executeBindings later takes a snapshot of those bits and clears them under the lock, re-reads
 * only the values whose bits are set, and writes text into the TextViews, putting string resources
 * in place of null values. The included navbar and refund row bindings share the lifecycle owner,
 * are invalidated with this binding and are executed at the end of each pass.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.pumawallet.R;

/**
 * The public view fields and mViewmodel live in FragmentRefundDetailsBinding; this class keeps the
 * dirty-bit bookkeeping that decides which of them are written on each pass.
 */
public class FragmentRefundDetailsBindingImpl extends FragmentRefundDetailsBinding {

    /**
     * Describes which slots hold included layouts, so mapBindings can create their bindings
     * instead of storing plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 33 for views that have an id but no binding expression, so
     * mapBindings can still place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is the full slot count: slots 0 to 8 are views tagged for expressions, 9 and 10 are
        // the included bindings, and 11 to 33 are the id-only views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The navbar layout is included inside the root view (slot 0), and its binding is stored
        // in slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_navbar"},
            new int[] {9},
            new int[] {com.ralvarel.pumawallet.R.layout.layout_custom_navbar});
        // The refund row layout is included inside the container at slot 1, and its binding is
        // stored in slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"layout_row_refund"},
            new int[] {10},
            new int[] {com.ralvarel.pumawallet.R.layout.layout_row_refund});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.scrollView2, 11);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.shadow_view, 12);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.user_img, 13);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.refund_creation, 14);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.reason_title, 15);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.status_title, 16);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.status, 17);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.tx_no_title, 18);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.tx_hash_title, 19);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.accept_request_bottom_layout, 20);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.merchant_title, 21);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.merchant_img1_layout, 22);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.merchant_img, 23);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.rejected_request_bottom_layout, 24);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.merchant_title_cancelled, 25);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.merchant_img_layout, 26);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.merchant_img_cancelled, 27);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.cancel_request_layout, 28);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.business_reply_cancel, 29);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.img_layout, 30);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.merchant_img_pending, 31);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.support_replies, 32);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.cancel_request, 33);
    }
    /**
     * Container view at slot 1 that holds the included refund row; only its tag is cleared, and it
     * has no public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Public entry point: it builds the slot array from the root view, then delegates to the
     * private constructor that casts each slot.
     */
    public FragmentRefundDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentRefundDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields: navbar 0, txNo 1, detailsRow 2,
        // refundsModel 3, matching the cases in onFieldChange. The casts must follow the parent
        // constructor's parameter order, because a slot passed in the wrong place fails with a
        // ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.ralvarel.pumawallet.databinding.LayoutRowRefundBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[30]
            , (com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the placeholder tags that mapBindings used to find each expression-bearing view,
        // which leaves the view tags free again.
        this.businessReply.setTag(null);
        // Registering the included bindings as contained ties them to this binding, so they are
        // rebound and observed along with it.
        setContainedBinding(this.detailsRow);
        setContainedBinding(this.includedNavbar);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.reason.setTag(null);
        this.reasonAccepted.setTag(null);
        this.refundDetailsMainLayout.setTag(null);
        this.txHash.setTag(null);
        this.txNo.setTag(null);
        this.userEmail.setTag(null);
        this.username.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding from the view
        // returns this instance.
        setRootTag(root);
        // Schedules the first binding pass; no view text is set until executeBindings runs.
        invalidateAll();
    }

    /**
     * Marks a full rebind. Only bit 0x20 is needed because every mask in executeBindings includes
     * it: 0x20 & 0x38, 0x20 & 0x32 and 0x20 & 0x20 are all nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any partial bits set earlier are replaced by
                // the single full-rebind bit.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated separately
        // or their views would keep stale values.
        includedNavbar.invalidateAll();
        detailsRow.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding still has work queued, so callers
     * can tell whether views are up to date.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedNavbar.hasPendingBindings()) {
            return true;
        }
        if (detailsRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 85 is accepted, the same id setViewmodel passes to notifyPropertyChanged.
     * Any other id returns false and nothing is stored. A value of the wrong type makes the cast
     * throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (85 == variableId) {
            setViewmodel((com.ralvarel.pumawallet.viewmodel.RefundFragmentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x10 falls inside both masks 0x38 and 0x32, so the next pass re-reads and
     * re-registers both LiveData fields. A null view model makes every text fall back to its
     * resource string, and businessReply gets null.
     */
    @Override
    public void setViewmodel(@Nullable com.ralvarel.pumawallet.viewmodel.RefundFragmentDetailsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    /**
     * Forwarded to the included bindings as well, because LiveData in any binding is observed only
     * through a lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedNavbar.setLifecycleOwner(lifecycleOwner);
        detailsRow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given at registration (1 and 3 for the LiveData, 0 and 2 for the
     * includes). Returning true asks the framework to schedule a rebind, and unknown ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedNavbar((com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelTxNo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDetailsRow((com.ralvarel.pumawallet.databinding.LayoutRowRefundBinding) object, fieldId);
            case 3 :
                return onChangeViewmodelRefundsModelMutableLiveData((androidx.lifecycle.MutableLiveData<com.ralvarel.pumawallet.models.refunds.RefundsModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is not in any mask read by executeBindings, so it only keeps hasPendingBindings
     * true. The navbar applies its own changes in executeBindingsOn.
     */
    private boolean onChangeIncludedNavbar(com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding IncludedNavbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in mask 0x32 only, so a txNo change refreshes txNo without touching the refund
     * model texts.
     */
    private boolean onChangeViewmodelTxNo(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTxNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the navbar bit, 0x4 marks pending work only; the row rebinds itself through
     * executeBindingsOn.
     */
    private boolean onChangeDetailsRow(com.ralvarel.pumawallet.databinding.LayoutRowRefundBinding DetailsRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in mask 0x38 only, so a new RefundsModel value rewrites the six refund texts but
     * not txNo.
     */
    private boolean onChangeViewmodelRefundsModelMutableLiveData(androidx.lifecycle.MutableLiveData<com.ralvarel.pumawallet.models.refunds.RefundsModel> ViewmodelRefundsModelMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread when the framework flushes pending bindings, and applies only the
     * groups whose dirty bits are set.
     */
    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.pumawallet.viewmodel.RefundFragmentDetailsViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTxNoGetValue = null;
        com.ralvarel.pumawallet.models.refunds.RefundsModel viewmodelRefundsModelMutableLiveDataGetValue = null;
        java.lang.String viewmodelRefundsModelMutableLiveDataGetValueGetBusinessReply = null;
        boolean viewmodelTxNoGetValueIsNull = false;
        androidx.lifecycle.MutableLiveData<com.ralvarel.pumawallet.models.refunds.RefundsModel> viewmodelRefundsModelMutableLiveData = null;
        boolean viewmodelRefundsModelMutableLiveDataGetValueGetBusinessReplyIsNull = false;
        boolean viewmodelRefundsModelMutableLiveDataGetValueGetTransactionHashIsNull = false;
        java.lang.String viewmodelRefundsModelMutableLiveDataGetValueGetFullName = null;
        java.lang.String viewmodelRefundsModelMutableLiveDataGetValueGetTransactionHash = null;
        java.lang.String viewmodelRefundsModelMutableLiveDataGetValueGetEmail = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTxNo = null;
        boolean viewmodelRefundsModelMutableLiveDataGetValueGetFullNameIsNull = false;
        boolean viewmodelRefundsModelMutableLiveDataGetValueGetReasonIsNull = false;
        java.lang.String viewmodelRefundsModelMutableLiveDataGetValueGetReason = null;
        boolean viewmodelRefundsModelMutableLiveDataGetValueGetEmailIsNull = false;
        java.lang.String viewmodelRefundsModelMutableLiveDataGetValueGetFullNameToUpperCase = null;
        java.lang.String viewmodelTxNoGetValueTxNoAndroidStringsEmptyField = null;

        // 0x38 combines refundsModel (0x8), viewmodel (0x10) and full rebind (0x20). For example,
        // if only txNo changed, dirtyFlags is 0x2, 0x2 & 0x38 is 0, and this block is skipped.
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewmodel != null) {
                // read Viewmodel.refundsModelMutableLiveData
                viewmodelRefundsModelMutableLiveData = viewmodel.refundsModelMutableLiveData;
            }
            // Moves the observer in slot 3 to the current LiveData, or drops it when that LiveData
            // is null. This call runs even for null so that a replaced LiveData stops driving this
            // binding.
            updateLiveDataRegistration(3, viewmodelRefundsModelMutableLiveData);

            // A LiveData that has never been given a value returns null here, which sends every
            // field to its fallback string.
            if (viewmodelRefundsModelMutableLiveData != null) {
                // read Viewmodel.refundsModelMutableLiveData.getValue()
                viewmodelRefundsModelMutableLiveDataGetValue = viewmodelRefundsModelMutableLiveData.getValue();
            }

            // When the model is null, all five getter results stay null and every null check below
            // is true.
            if (viewmodelRefundsModelMutableLiveDataGetValue != null) {
                // read Viewmodel.refundsModelMutableLiveData.getValue().getBusinessReply()
                viewmodelRefundsModelMutableLiveDataGetValueGetBusinessReply = viewmodelRefundsModelMutableLiveDataGetValue.getBusinessReply();
                // read Viewmodel.refundsModelMutableLiveData.getValue().getEmail()
                viewmodelRefundsModelMutableLiveDataGetValueGetEmail = viewmodelRefundsModelMutableLiveDataGetValue.getEmail();
                // read Viewmodel.refundsModelMutableLiveData.getValue().getTransactionHash()
                viewmodelRefundsModelMutableLiveDataGetValueGetTransactionHash = viewmodelRefundsModelMutableLiveDataGetValue.getTransactionHash();
                // read Viewmodel.refundsModelMutableLiveData.getValue().getReason()
                viewmodelRefundsModelMutableLiveDataGetValueGetReason = viewmodelRefundsModelMutableLiveDataGetValue.getReason();
                // read Viewmodel.refundsModelMutableLiveData.getValue().getFullName()
                viewmodelRefundsModelMutableLiveDataGetValueGetFullName = viewmodelRefundsModelMutableLiveDataGetValue.getFullName();
            }


            // read Viewmodel.refundsModelMutableLiveData.getValue().getBusinessReply() == null
            viewmodelRefundsModelMutableLiveDataGetValueGetBusinessReplyIsNull = (viewmodelRefundsModelMutableLiveDataGetValueGetBusinessReply) == (null);
            // read Viewmodel.refundsModelMutableLiveData.getValue().getEmail() == null
            viewmodelRefundsModelMutableLiveDataGetValueGetEmailIsNull = (viewmodelRefundsModelMutableLiveDataGetValueGetEmail) == (null);
            // read Viewmodel.refundsModelMutableLiveData.getValue().getTransactionHash() == null
            viewmodelRefundsModelMutableLiveDataGetValueGetTransactionHashIsNull = (viewmodelRefundsModelMutableLiveDataGetValueGetTransactionHash) == (null);
            // read Viewmodel.refundsModelMutableLiveData.getValue().getReason() == null
            viewmodelRefundsModelMutableLiveDataGetValueGetReasonIsNull = (viewmodelRefundsModelMutableLiveDataGetValueGetReason) == (null);
            // read Viewmodel.refundsModelMutableLiveData.getValue().getFullName() == null
            viewmodelRefundsModelMutableLiveDataGetValueGetFullNameIsNull = (viewmodelRefundsModelMutableLiveDataGetValueGetFullName) == (null);
            // Records in the local copy which branch each null check took, following the flag
            // mapping at the end of the class. These bits do not affect mViewmodel or mDirtyFlags.
            if((dirtyFlags & 0x38L) != 0) {
                if(viewmodelRefundsModelMutableLiveDataGetValueGetBusinessReplyIsNull) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if(viewmodelRefundsModelMutableLiveDataGetValueGetEmailIsNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            if(viewmodelRefundsModelMutableLiveDataGetValueGetTransactionHashIsNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if(viewmodelRefundsModelMutableLiveDataGetValueGetReasonIsNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            if(viewmodelRefundsModelMutableLiveDataGetValueGetFullNameIsNull) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }

                // The name is upper-cased with the default locale, and only when it is non-null; a
                // null name uses the user_name resource instead.
                if (viewmodelRefundsModelMutableLiveDataGetValueGetFullName != null) {
                    // read Viewmodel.refundsModelMutableLiveData.getValue().getFullName().toUpperCase()
                    viewmodelRefundsModelMutableLiveDataGetValueGetFullNameToUpperCase = viewmodelRefundsModelMutableLiveDataGetValueGetFullName.toUpperCase();
                }
        }
        // 0x32 combines txNo (0x2), viewmodel (0x10) and full rebind (0x20), so refund model
        // changes alone leave txNo untouched.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewmodel != null) {
                    // read Viewmodel.txNo
                    viewmodelTxNo = viewmodel.txNo;
                }

                // Slot 1 is the txNo observer, re-pointed for the same reason as slot 3 above.
                updateLiveDataRegistration(1, viewmodelTxNo);


                if (viewmodelTxNo != null) {
                    // read Viewmodel.txNo.getValue()
                    viewmodelTxNoGetValue = viewmodelTxNo.getValue();
                }


                // read Viewmodel.txNo.getValue() == null
                viewmodelTxNoGetValueIsNull = (viewmodelTxNoGetValue) == (null);
            // Records the txNo branch (0x800 for null, 0x400 for set) in the local copy only.
            if((dirtyFlags & 0x32L) != 0) {
                if(viewmodelTxNoGetValueIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read Viewmodel.txNo.getValue() == null ? txNo.getResources().getString(R.string.empty_field) : Viewmodel.txNo.getValue()
                viewmodelTxNoGetValueTxNoAndroidStringsEmptyField = ((viewmodelTxNoGetValueIsNull) ? (txNo.getResources().getString(R.string.empty_field)) : (viewmodelTxNoGetValue));
        }
        // Declared outside the blocks above so the text-setting block can read them. Each stays
        // null when its group is not dirty.
        java.lang.String viewmodelRefundsModelMutableLiveDataGetValueGetFullNameJavaLangStringUserName = null;
        java.lang.String viewmodelRefundsModelMutableLiveDataGetValueGetReasonJavaLangStringEmptyField = null;
        java.lang.String viewmodelRefundsModelMutableLiveDataGetValueGetTransactionHashJavaLangStringEmptyField = null;
        java.lang.String reasonAcceptedAndroidStringsEmpty = null;
        java.lang.String viewmodelRefundsModelMutableLiveDataGetValueGetEmailJavaLangStringEmptyField = null;

        // Picks a fallback for each null field: reasonAccepted uses R.string.empty; email,
        // transaction hash and reason use R.string.empty_field; and the name uses
        // R.string.user_name.
        if ((dirtyFlags & 0x38L) != 0) {

                // read Viewmodel.refundsModelMutableLiveData.getValue().getBusinessReply() == null ? reasonAccepted.getResources().getString(R.string.empty) : Viewmodel.refundsModelMutableLiveData.getValue().getBusinessReply()
                reasonAcceptedAndroidStringsEmpty = ((viewmodelRefundsModelMutableLiveDataGetValueGetBusinessReplyIsNull) ? (reasonAccepted.getResources().getString(R.string.empty)) : (viewmodelRefundsModelMutableLiveDataGetValueGetBusinessReply));
                // read Viewmodel.refundsModelMutableLiveData.getValue().getEmail() == null ? userEmail.getResources().getString(R.string.empty_field) : Viewmodel.refundsModelMutableLiveData.getValue().getEmail()
                viewmodelRefundsModelMutableLiveDataGetValueGetEmailJavaLangStringEmptyField = ((viewmodelRefundsModelMutableLiveDataGetValueGetEmailIsNull) ? (userEmail.getResources().getString(R.string.empty_field)) : (viewmodelRefundsModelMutableLiveDataGetValueGetEmail));
                // read Viewmodel.refundsModelMutableLiveData.getValue().getTransactionHash() == null ? txHash.getResources().getString(R.string.empty_field) : Viewmodel.refundsModelMutableLiveData.getValue().getTransactionHash()
                viewmodelRefundsModelMutableLiveDataGetValueGetTransactionHashJavaLangStringEmptyField = ((viewmodelRefundsModelMutableLiveDataGetValueGetTransactionHashIsNull) ? (txHash.getResources().getString(R.string.empty_field)) : (viewmodelRefundsModelMutableLiveDataGetValueGetTransactionHash));
                // read Viewmodel.refundsModelMutableLiveData.getValue().getReason() == null ? reason.getResources().getString(R.string.empty_field) : Viewmodel.refundsModelMutableLiveData.getValue().getReason()
                viewmodelRefundsModelMutableLiveDataGetValueGetReasonJavaLangStringEmptyField = ((viewmodelRefundsModelMutableLiveDataGetValueGetReasonIsNull) ? (reason.getResources().getString(R.string.empty_field)) : (viewmodelRefundsModelMutableLiveDataGetValueGetReason));
                // read Viewmodel.refundsModelMutableLiveData.getValue().getFullName() == null ? username.getResources().getString(R.string.user_name) : Viewmodel.refundsModelMutableLiveData.getValue().getFullName().toUpperCase()
                viewmodelRefundsModelMutableLiveDataGetValueGetFullNameJavaLangStringUserName = ((viewmodelRefundsModelMutableLiveDataGetValueGetFullNameIsNull) ? (username.getResources().getString(R.string.user_name)) : (viewmodelRefundsModelMutableLiveDataGetValueGetFullNameToUpperCase));
        }
        // businessReply receives the raw reply, even when it is null, while reasonAccepted shows
        // the same reply with its fallback. TextViewBindingAdapter.setText skips the write when
        // the text is unchanged.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessReply, viewmodelRefundsModelMutableLiveDataGetValueGetBusinessReply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reason, viewmodelRefundsModelMutableLiveDataGetValueGetReasonJavaLangStringEmptyField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonAccepted, reasonAcceptedAndroidStringsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txHash, viewmodelRefundsModelMutableLiveDataGetValueGetTransactionHashJavaLangStringEmptyField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmail, viewmodelRefundsModelMutableLiveDataGetValueGetEmailJavaLangStringEmptyField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, viewmodelRefundsModelMutableLiveDataGetValueGetFullNameJavaLangStringUserName);
        }
        // Only a full rebind sets this constant on the navbar, because the value 1 never changes
        // and needs no re-evaluation on later passes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.includedNavbar.setNavBarHashCode((int) 1);
        }
        // txNo is written only when its own bit, the view model bit or the full-rebind bit is set.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txNo, viewmodelTxNoGetValueTxNoAndroidStringsEmptyField);
        }
        // Included bindings run after this binding's own views, each applying just its own pending
        // bits.
        executeBindingsOn(includedNavbar);
        executeBindingsOn(detailsRow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: includedNavbar
        0x2L: Viewmodel.txNo
        0x4L: detailsRow
        0x8L: Viewmodel.refundsModelMutableLiveData
        0x10L: Viewmodel
        0x20L: full rebind
        0x40L / 0x80L: transaction hash set / null
        0x100L / 0x200L: reason set / null
        0x400L / 0x800L: txNo set / null
        0x1000L / 0x2000L: email set / null
        0x4000L / 0x8000L: full name set / null
        0x10000L / 0x20000L: business reply set / null
    flag mapping end*/
}
