/*
 * Binds a CryptoCoinInfo model to a list row, writing its name, symbol and icon. The swipe,
 * delete, placeholder and separator views are only referenced, not bound. Setters and the
 * observable callback set bits in mDirtyFlags and request a rebind. executeBindings reads and
 * clears those bits under the lock, reads the model, and writes all three views. The icon source
 * is iconResourceInString when getIcon() is non-null, otherwise iconURL, with bits 0x8 and 0x4
 * recording which branch was taken.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.pumawallet.R;

public class LayoutCryptoCoinInfoListItemBindingImpl extends LayoutCryptoCoinInfoListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The five views found by id take slots 4 to 8. Slots 0 to 3 hold the tagged container,
        // icon, name and abbreviation.
        sViewsWithIds.put(R.id.swipe_layout, 4);
        sViewsWithIds.put(R.id.delete_layout, 5);
        sViewsWithIds.put(R.id.main_constraint_layout, 6);
        sViewsWithIds.put(R.id.button_placeholder, 7);
        sViewsWithIds.put(R.id.crypto_currency_separator, 8);
    }
    /* flag mapping
        flag 0 (0x1L): cryptoCoinInfo
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): cryptoCoinInfo.icon == null, icon read from cryptoCoinInfo.iconURL
        flag 3 (0x8L): cryptoCoinInfo.icon != null, icon read from cryptoCoinInfo.iconResourceInString
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public LayoutCryptoCoinInfoListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one per view. The private constructor's casts depend on this exact index
        // layout, so adding a view means changing both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCryptoCoinInfoListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the single observable slot used by updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[4]
            );
        // Only the four tagged, bound views have their tags cleared. The id-located views carry no
        // binding tag.
        this.cryptoCurrencyAbbreviation.setTag(null);
        this.cryptoCurrencyContainer.setTag(null);
        this.cryptoCurrencyIcon.setTag(null);
        this.cryptoCurrencyName.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit 0x2 so the first pass writes the name, symbol and icon, as
        // nulls if no model has been set yet.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 is the id also passed to notifyPropertyChanged in setCryptoCoinInfo. Other ids
        // return false.
        if (21 == variableId) {
            setCryptoCoinInfo((com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCryptoCoinInfo(@Nullable com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo CryptoCoinInfo) {
        // Points observable slot 0 at the new model before it is stored, so its change events
        // route to onChangeCryptoCoinInfo.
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
        // Only fieldId 0 sets bit 0x1 and returns true, which leads to a rebind. Other field ids
        // are ignored.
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
        // The snapshot and clear happen in one locked step, so bits set by another thread during
        // the view writes stay set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo cryptoCoinInfo = mCryptoCoinInfo;
        boolean cryptoCoinInfoIconResourceNotNull = false;
        java.lang.String cryptoCoinInfoGetSymbol = null;
        java.lang.String cryptoCoinInfoName = null;
        java.lang.String cryptoCoinInfoGetIconURL = null;
        java.lang.Integer cryptoCoinInfoIcon = null;
        java.lang.String cryptoCoinInfoIconResourceInString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the name, symbol and icon stay null, so the icon check below
                // takes the iconURL branch but reads nothing.
                if (cryptoCoinInfo != null) {
                    // read cryptoCoinInfo.icon
                    cryptoCoinInfoIcon = cryptoCoinInfo.getIcon();
                    // read cryptoCoinInfo.name
                    cryptoCoinInfoName = cryptoCoinInfo.getName();
                    // read cryptoCoinInfo.symbol
                    cryptoCoinInfoGetSymbol = cryptoCoinInfo.getSymbol();
                }

                // read cryptoCoinInfo.icon != null
                cryptoCoinInfoIconResourceNotNull = (cryptoCoinInfoIcon) != (null);
                // Example: flags of 0x1 and an icon of 7 give 0x9, so iconResourceInString is
                // read. A null icon gives 0x5, so iconURL is read instead.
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
            // The condition is the same boolean that chose bit 0x8 or 0x4, so the string passed
            // here is always the one read above.
            com.ralvarel.pumawallet.bindings.CustomViewBindings.bindRecyclerViewAdapter(this.cryptoCurrencyIcon, (cryptoCoinInfoIconResourceNotNull) ? (cryptoCoinInfoIconResourceInString) : (cryptoCoinInfoGetIconURL));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cryptoCurrencyName, cryptoCoinInfoName);
        }
    }
}
