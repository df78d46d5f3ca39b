/*
 * Connects the deal-details layout to an Affiliation. The constructor maps the view tree once, and
 * setAffiliation stores the value, sets a dirty bit and requests a rebind. executeBindings later
 * copies the offer title, company name and description into three text views. Bit 0x1 of
 * mDirtyFlags marks a new affiliation and bit 0x2 a full invalidation; every read or write of the
 * flags is done under the instance lock.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.pumawallet.R;

/**
 * Writes the affiliation's offer title, company name and description into the three tagged
 * TextViews; a null affiliation clears them.
 */
public class FragmentBestDealsDetailsBindingImpl extends FragmentBestDealsDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the four views the abstract class exposes to slots 4 to 7 of the
        // bindings array. Slots 0 to 3 hold the root and the three text views, whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.company_logo, 6);
        sViewsWithIds.put(R.id.claim_deal, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentBestDealsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size: slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBestDealsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields because nothing here is watched for changes (onFieldChange
        // always returns false). The casts follow the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Leaving only 0x2 set is enough, because
                // executeBindings tests both bits with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the affiliation variable's id. An object of another type under that id throws
        // ClassCastException, and any other id returns false and changes nothing.
        if (4 == variableId) {
            setAffiliation((com.ralvarel.pumawallet.models.api.responses.buycrypto.Affiliation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAffiliation(@Nullable com.ralvarel.pumawallet.models.api.responses.buycrypto.Affiliation Affiliation) {
        // The value is stored before bit 0x1 is set. notifyPropertyChanged(4) then informs
        // listeners, and the rebind request schedules executeBindings.
        this.mAffiliation = Affiliation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setAffiliation call during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.pumawallet.models.api.responses.buycrypto.Affiliation affiliation = mAffiliation;
        // For example, after setAffiliation alone the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // three texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String affiliationOfferTitle = null;
            java.lang.String affiliationCompanyName = null;
            java.lang.String affiliationDescription = null;
            // With a null affiliation all three strings stay null, which blanks the text views
            // instead of keeping the old text.
            if (affiliation != null) {
                affiliationOfferTitle = affiliation.getOfferTitle();
                affiliationCompanyName = affiliation.getCompanyName();
                affiliationDescription = affiliation.getDescription();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, affiliationOfferTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, affiliationCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, affiliationDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): affiliation
        flag 1 (0x2L): null
    flag mapping end*/
}
