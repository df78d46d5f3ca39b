/*
 * Binds one CryptoCoinInfo model to a small item layout that shows its symbol and icon, with a
 * separate remove image that has no binding logic here. Setters and change callbacks only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits under the
 * lock, reads the model, and pushes values into the views. The icon source is chosen per pass:
 * iconResourceInString when getIcon() is non-null, otherwise iconURL. That choice is tracked with
 * the extra bits 0x4 and 0x8.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.pumawallet.R;

public class LayoutCryptoCoinInfoHorizontalListItemBindingImpl extends LayoutCryptoCoinInfoHorizontalListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the remove image is found by id, and it goes into slot 3 of the bindings array. The
        // other three views are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.remove, 3);
    }
    /* flag mapping
        flag 0 (0x1L): cryptoCoinInfo
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): cryptoCoinInfo.icon == null, icon read from cryptoCoinInfo.iconURL
        flag 3 (0x8L): cryptoCoinInfo.icon != null, icon read from cryptoCoinInfo.iconResourceInString
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public LayoutCryptoCoinInfoHorizontalListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the container in slot 0, the icon in slot 1, the abbreviation in
        // slot 2, and remove in slot 3. The private constructor casts each slot to its view type,
        // so this order must match that cast order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCryptoCoinInfoHorizontalListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives the single observable slot that setCryptoCoinInfo
        // registers as index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Tags are cleared once mapBindings has located the views, so they no longer carry binding
        // markers.
        this.cryptoCurrencyAbbreviation.setTag(null);
        this.cryptoCurrencyContainer.setTag(null);
        this.cryptoCurrencyIcon.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit 0x2, so the first pass writes every view even before any
        // model is set, with null text and a null icon source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own pending bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 21 is the same id that setCryptoCoinInfo passes to notifyPropertyChanged.
        // Any other id returns false without changing state.
        if (21 == variableId) {
            setCryptoCoinInfo((com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCryptoCoinInfo(@Nullable com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo CryptoCoinInfo) {
        // Moves observable slot 0 to the new model before it is stored, so field changes from the
        // new object reach onFieldChange.
        updateRegistration(0, CryptoCoinInfo);
        this.mCryptoCoinInfo = CryptoCoinInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCryptoCoinInfo((com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCryptoCoinInfo(com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo CryptoCoinInfo, int fieldId) {
        // Only fieldId 0 marks the model dirty. Any other field id returns false, and no rebind
        // follows.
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
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo cryptoCoinInfo = mCryptoCoinInfo;
        boolean cryptoCoinInfoIconResourceNotNull = false;
        java.lang.String cryptoCoinInfoGetSymbol = null;
        java.lang.String cryptoCoinInfoGetIconURL = null;
        java.lang.Integer cryptoCoinInfoIcon = null;
        java.lang.String cryptoCoinInfoIconResourceInString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (cryptoCoinInfo != null) {
                    // read cryptoCoinInfo.icon
                    cryptoCoinInfoIcon = cryptoCoinInfo.getIcon();
                    // read cryptoCoinInfo.symbol
                    cryptoCoinInfoGetSymbol = cryptoCoinInfo.getSymbol();
                }

                // read cryptoCoinInfo.icon != null
                cryptoCoinInfoIconResourceNotNull = (cryptoCoinInfoIcon) != (null);
                // Example: after setCryptoCoinInfo the flags are 0x1. A non-null icon makes them
                // 0x9, so only iconResourceInString is read. A null icon, or a null model, makes
                // them 0x5, and only iconURL is read when the model is non-null.
                if((dirtyFlags & 0x3L) != 0) {
                    if(cryptoCoinInfoIconResourceNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            if((dirtyFlags & 0x4L) != 0) {
                if(cryptoCoinInfo != null) {
                    // read cryptoCoinInfo.iconURL
                    cryptoCoinInfoGetIconURL = cryptoCoinInfo.getIconURL();
                }
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(cryptoCoinInfo != null) {
                    // read cryptoCoinInfo.iconResourceInString
                    cryptoCoinInfoIconResourceInString = cryptoCoinInfo.getIconResourceInString();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cryptoCurrencyAbbreviation, cryptoCoinInfoGetSymbol);
            // The ternary picks the same branch that set 0x8 or 0x4. With a null model both
            // strings stay null, so null reaches the icon binder.
            com.ralvarel.pumawallet.bindings.CustomViewBindings.bindRecyclerViewAdapter(this.cryptoCurrencyIcon, (cryptoCoinInfoIconResourceNotNull) ? (cryptoCoinInfoIconResourceInString) : (cryptoCoinInfoGetIconURL));
        }
    }
}
