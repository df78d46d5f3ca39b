/*
 * Binds a CryptoCurrency to a small row view: its symbol goes to a text view, and an icon string
 * taken from its coin info goes, with the icon image view, to
 * CustomViewBindings.bindRecyclerViewAdapter. Setters and change callbacks only set bits in
 * mDirtyFlags under the object lock and then request a rebind. executeBindings later copies and
 * clears those bits and refreshes just the views whose inputs are marked. Registration slot 0
 * follows the currency and slot 1 follows its coin info.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;

public class LayoutCryptoCurrencyHorizontalListItemBindingImpl extends LayoutCryptoCurrencyHorizontalListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the remove view's id to bindings slot 3, which the private constructor hands to the
        // superclass as its last ImageView; mapBindings is asked for 4 slots so that index 3
        // exists.
        sViewsWithIds.put(R.id.remove, 3);
    }

    public LayoutCryptoCurrencyHorizontalListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor with the array from mapBindings, whose indices 0 to
        // 3 are read there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCryptoCurrencyHorizontalListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and matches the two registration slots in use: 0 for the
        // currency and 1 for its coin info. Slots 2, 0, 1 and 3 are cast in the order the
        // superclass constructor takes its views.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Sets the tags of the bound views to null, while the root gets its tag through
        // setRootTag.
        this.cryptoCurrencyAbbreviation.setTag(null);
        this.cryptoCurrencyContainer.setTag(null);
        this.cryptoCurrencyIcon.setTag(null);
        setRootTag(root);
        // Starts with a full refresh: flag 0x4 falls inside the 0x7 mask, so the first
        // executeBindings reads every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them. Bit 0x4 matches no single input but
                // lies inside both the 0x5 and 0x7 masks, so every view is rebound.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted, and it is routed to setCryptoCurrency; any other id
        // returns false and changes nothing.
        if (22 == variableId) {
            setCryptoCurrency((CryptoCurrency) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCryptoCurrency(@Nullable CryptoCurrency CryptoCurrency) {
        // Points registration slot 0 at the new currency so its change events reach onFieldChange
        // case 0. A null currency is accepted, and executeBindings then passes null for both the
        // symbol and the icon.
        updateRegistration(0, CryptoCurrency);
        this.mCryptoCurrency = CryptoCurrency;
        synchronized(this) {
            // Bit 0x1 lies in both the 0x5 and 0x7 masks, so a new currency refreshes the symbol
            // text and the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the currency and 1 is its coin info. Any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCryptoCurrency((CryptoCurrency) object, fieldId);
            case 1 :
                return onChangeCryptoCurrencyGetCoinInfo((CryptoCoinInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCryptoCurrency(CryptoCurrency CryptoCurrency, int fieldId) {
        // Only field id 0 marks the currency dirty; any other property id on the currency is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCryptoCurrencyGetCoinInfo(CryptoCoinInfo CryptoCurrencyGetCoinInfo, int fieldId) {
        // A coin info change with field id 0 sets 0x2. That bit is in the 0x7 mask but not in 0x5,
        // so only the icon is recomputed and the symbol text is left alone.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while views are
            // updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cryptoCurrencyCoinInfoIconResourceInString = null;
        java.lang.String cryptoCurrencySymbol = null;
        java.lang.String cryptoCurrencyCoinInfoIconURL = null;
        boolean cryptoCurrencyGetCoinInfoIconNotNull = false;
        com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency cryptoCurrency = mCryptoCurrency;
        java.lang.String cryptoCurrencyCoinInfoIcon = null;
        com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo cryptoCurrencyCoinInfo = null;

        // The 0x7 mask covers the currency, its coin info and a full invalidate; any of these
        // requires re-reading the coin info and choosing an icon source again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (cryptoCurrency != null) {
                    // read cryptoCurrency.coinInfo
                    cryptoCurrencyCoinInfo = cryptoCurrency.getCoinInfo();
                }
                // Points registration slot 1 at the coin info just read, or at null when the
                // currency or its coin info is missing, so later coin info changes arrive as
                // onFieldChange case 1.
                updateRegistration(1, cryptoCurrencyCoinInfo);


                if (cryptoCurrencyCoinInfo != null) {
                    // read cryptoCurrency.coinInfo.icon
                    cryptoCurrencyCoinInfoIcon = java.util.Objects.toString(cryptoCurrencyCoinInfo.getIcon(), null);
                }


                // read cryptoCurrency.coinInfo.icon != null
                cryptoCurrencyGetCoinInfoIconNotNull = (cryptoCurrencyCoinInfoIcon) != (null);
            // Adds bits that are local to this pass to choose a branch: 0x10 when icon is non-null
            // and 0x8 otherwise, so only one of iconResourceInString or iconURL is read below. For
            // example, a coin info whose icon is null gets 0x8, and the icon string becomes its
            // iconURL.
            if((dirtyFlags & 0x7L) != 0) {
                if(cryptoCurrencyGetCoinInfoIconNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {



                // With no coin info, the chosen source stays null and the icon binding receives
                // null.
                if (cryptoCurrencyCoinInfo != null) {
                    // read cryptoCurrency.coinInfo.iconResourceInString
                    cryptoCurrencyCoinInfoIconResourceInString = cryptoCurrencyCoinInfo.getIconResourceInString();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {



                if (cryptoCurrencyCoinInfo != null) {
                    // read cryptoCurrency.coinInfo.iconURL
                    cryptoCurrencyCoinInfoIconURL = cryptoCurrencyCoinInfo.getIconURL();
                }
        }

        // Reuses cryptoCurrencyCoinInfoIcon: it held the string form of icon for the null test and
        // now holds the source that is passed to the image view.
        if ((dirtyFlags & 0x7L) != 0) {

                // read cryptoCurrency.coinInfo.icon != null ? cryptoCurrency.coinInfo.iconResourceInString : cryptoCurrency.coinInfo.iconURL
                cryptoCurrencyCoinInfoIcon = ((cryptoCurrencyGetCoinInfoIconNotNull) ? (cryptoCurrencyCoinInfoIconResourceInString) : (cryptoCurrencyCoinInfoIconURL));
        }
        // The 0x5 mask is the currency bit plus a full invalidate, so a coin info change alone
        // (0x2) leaves the symbol text untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                if (cryptoCurrency != null) {
                    // read cryptoCurrency.symbol
                    cryptoCurrencySymbol = cryptoCurrency.getSymbol();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cryptoCurrencyAbbreviation, cryptoCurrencySymbol);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The image view and the chosen icon string are passed whenever the currency, its coin
            // info or a full invalidate is marked.
            com.ralvarel.pumawallet.bindings.CustomViewBindings.bindRecyclerViewAdapter(this.cryptoCurrencyIcon, cryptoCurrencyCoinInfoIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cryptoCurrency
        flag 1 (0x2L): cryptoCurrency.getCoinInfo
        flag 2 (0x4L): null
        flag 3 (0x8L): cryptoCurrency.getCoinInfo.icon != null is false, use iconURL
        flag 4 (0x10L): cryptoCurrency.getCoinInfo.icon != null is true, use iconResourceInString
    flag mapping end*/
}
