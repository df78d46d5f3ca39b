/*
 * Implements the refund request binding by locating views through a static id-to-index table. It
 * then keeps three TextViews in step with the model's LiveData strings. A long bitmask records
 * what changed: setModel and the LiveData observers set single bits, invalidateAll sets a
 * full-refresh bit, and executeBindings snapshots and clears the mask under the instance lock
 * before reading the model. Each LiveData is re-registered on slots 1 to 3 whenever its bit is
 * dirty, so swapping models moves observation to the new object. The included navbar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

public class FragmentRequestRefundBindingImpl extends FragmentRequestRefundBinding {
    /**
     * Records that the root view, index 0, includes layout_custom_navbar, whose binding goes in
     * slot 4.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20. The
     * bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    static {
        // The 25 slots cover the root, three views found by tag, the navbar include and the twenty
        // id entries below.
        sIncludes = new IncludedLayouts(25);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_custom_navbar"},
                new int[]{4},
                new int[]{R.layout.layout_custom_navbar}
        );
        // Maps view ids to slots in the bindings array. Slots 1 to 3 (txDate, txAmount and
        // refundPolicyPreview) are not listed here, and the constructor clears their tags after
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.refund_request_title, 6);
        sViewsWithIds.put(R.id.merchant_name, 7);
        sViewsWithIds.put(R.id.marchant_image, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.tx_date_title, 10);
        sViewsWithIds.put(R.id.tx_amount_title, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.full_name_title, 13);
        sViewsWithIds.put(R.id.full_name_input_layout, 14);
        sViewsWithIds.put(R.id.full_name_edit_text, 15);
        sViewsWithIds.put(R.id.email_title, 16);
        sViewsWithIds.put(R.id.email_input_layout, 17);
        sViewsWithIds.put(R.id.email_edit_text, 18);
        sViewsWithIds.put(R.id.reason_title, 19);
        sViewsWithIds.put(R.id.reason_text_input_layout, 20);
        sViewsWithIds.put(R.id.reason_edit_text, 21);
        sViewsWithIds.put(R.id.view3, 22);
        sViewsWithIds.put(R.id.submit_request_layout, 23);
        sViewsWithIds.put(R.id.submit_button_detail, 24);
    }

    public FragmentRequestRefundBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // mapBindings walks the root view tree and fills a 25-slot array using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentRequestRefundBindingImpl(final DataBindingComponent bindingComponent,
            final View root,
                                             final Object[] bindings) {
        // Reserves 4 observer slots: 0 for the navbar binding and 1 to 3 for the model's
        // refundPolicyText, amountPMA and txDate, matching the cases in onFieldChange. The slot
        // indexes cast below must follow the superclass parameter order.
        super(bindingComponent, root, 4
                , (CustomValidatedTextInputEditText) bindings[18]
                , (TextInputLayout) bindings[17]
                , (TextView) bindings[16]
                , (CustomValidatedTextInputEditText) bindings[15]
                , (TextInputLayout) bindings[14]
                , (TextView) bindings[13]
                , (LayoutCustomNavbarBinding) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[8]
                , (TextView) bindings[7]
                , (CustomValidatedTextInputEditText) bindings[21]
                , (TextInputLayout) bindings[20]
                , (TextView) bindings[19]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (NestedScrollView) bindings[5]
                , (MaterialButton) bindings[24]
                , (LinearLayout) bindings[23]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (View) bindings[9]
                , (View) bindings[12]
                , (View) bindings[22]
        );
        // Marks the navbar as a child of this binding, so a rebind the navbar requests is carried
        // out through this binding's pass.
        setContainedBinding(this.includedNavbar);
        // Clears the tags that were used to find these views during mapping, leaving them free for
        // other uses.
        this.mainRefundsDetailLayout.setTag(null);
        this.refundPolicyPreview.setTag(null);
        this.txAmount.setTag(null);
        this.txDate.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough: every mask tested in
                // executeBindings (0x3e, 0x32, 0x34, 0x38) contains it, so all reads and writes
                // run.
                mDirtyFlags = 0x20L;
        }
        includedNavbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so callers waiting for a settled layout also wait
        // for the navbar.
        if (includedNavbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the only id accepted. It is the same id that setModel passes to
        // notifyPropertyChanged, and any other id returns false and changes nothing.
        if (52 == variableId) {
            setModel((com.ralvarel.pumawallet.viewmodel.RefundRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralvarel.pumawallet.viewmodel.RefundRequestViewModel Model) {
        // Bit 0x10 is contained in 0x32, 0x34 and 0x38, so a new model causes all three LiveData
        // fields to be re-read and re-observed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        // Schedules executeBindings instead of running it inline, so several changes made before
        // the next frame are handled in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the navbar's own observers follow the same lifecycle as this binding's
        // LiveData registrations.
        includedNavbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or the contained binding.
        // Each handler sets its own dirty bit and returns true, which makes the runtime request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedNavbar((com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) object, fieldId);
            case 1 :
                return onChangeModelRefundPolicyText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelAmountPMA((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelTxDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedNavbar(LayoutCustomNavbarBinding IncludedNavbar, int fieldId) {
        // fieldId 0 is the whole-object change. Any other field id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRefundPolicyText(LiveData<String> ModelRefundPolicyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAmountPMA(LiveData<String> ModelAmountPMA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTxDate(LiveData<String> ModelTxDate, int fieldId) {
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
        // The snapshot and clear happen under the lock, so a change that arrives during the pass
        // sets fresh bits for a later pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelRefundPolicyTextGetValueRefundPolicyPreviewResourcesGetStringRefundPoli = null;
        java.lang.String modelAmountPMAGetValue = null;
        com.ralvarel.pumawallet.viewmodel.RefundRequestViewModel Model = mModel;
        java.lang.String modelTxDateGetValue = null;

        // 0x3e is the union of every bit except the navbar's 0x1, so a navbar-only change skips
        // all model reads.
        if ((dirtyFlags & 0x3eL) != 0) {

                // 0x32 is the policy text bit 0x2, the model bit 0x10 and the full-refresh bit
                // 0x20. For example, a change to amountPMA alone sets 0x4, so this block is
                // skipped and only the 0x34 block runs.
                if ((dirtyFlags & 0x32L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> ModelRefundPolicyText = null;
                        if(Model != null) {
                            // read model.refundPolicyText
                            ModelRefundPolicyText = Model.refundPolicyText;
                        }
                        // Observes the current LiveData in slot 1, or drops the old observer when
                        // it is null, so the previous model's LiveData stops triggering rebinds.
                        updateLiveDataRegistration(1, ModelRefundPolicyText);

                        if(ModelRefundPolicyText != null) {
                            // read model.refundPolicyText.getValue()
                            modelRefundPolicyTextGetValueRefundPolicyPreviewResourcesGetStringRefundPoli = ModelRefundPolicyText.getValue();
                        }

                        // Formatting runs even when the value is null, so the preview always shows
                        // the refund_policy_text_format string, given the value or a null
                        // argument.
                        modelRefundPolicyTextGetValueRefundPolicyPreviewResourcesGetStringRefundPoli = refundPolicyPreview.getResources().getString(R.string.refund_policy_text_format, modelRefundPolicyTextGetValueRefundPolicyPreviewResourcesGetStringRefundPoli);
                }
                // 0x34 is the amountPMA bit 0x4 plus the model and full-refresh bits.
                if ((dirtyFlags & 0x34L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> ModelAmountPMA = null;
                        if(Model != null) {
                            // read model.amountPMA
                            ModelAmountPMA = Model.amountPMA;
                        }
                        updateLiveDataRegistration(2, ModelAmountPMA);

                        if(ModelAmountPMA != null) {
                            // read model.amountPMA.getValue()
                            modelAmountPMAGetValue = ModelAmountPMA.getValue();
                        }
                }
                // 0x38 is the txDate bit 0x8 plus the model and full-refresh bits.
                if ((dirtyFlags & 0x38L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> ModelTxDate = null;
                        if(Model != null) {
                            // read model.txDate
                            ModelTxDate = Model.txDate;
                        }
                        updateLiveDataRegistration(3, ModelTxDate);

                        if(ModelTxDate != null) {
                            // read model.txDate.getValue()
                            modelTxDateGetValue = ModelTxDate.getValue();
                        }
                }
        }
        // Runs only on a full invalidation. setModel and LiveData changes do not resend the
        // constant 1 to the navbar.
        if ((dirtyFlags & 0x20L) != 0) {
                this.includedNavbar.setNavBarHashCode(1);
        }
        // Each view is written only under the same mask that computed its value, so a null local
        // never overwrites text whose source did not change.
        if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundPolicyPreview, modelRefundPolicyTextGetValueRefundPolicyPreviewResourcesGetStringRefundPoli);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txAmount, modelAmountPMAGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txDate, modelTxDateGetValue);
        }
        // Runs the navbar's own pending bindings at the end of the same pass.
        executeBindingsOn(includedNavbar);
    }
    /* flag mapping
        flag 0 (0x1L): includedNavbar
        flag 1 (0x2L): model.refundPolicyText
        flag 2 (0x4L): model.amountPMA
        flag 3 (0x8L): model.txDate
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
