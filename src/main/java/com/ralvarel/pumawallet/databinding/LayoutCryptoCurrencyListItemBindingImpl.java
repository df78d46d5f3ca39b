/*
 * Fills a currency row from a CryptoCurrency: the name and symbol-with-label text, the crypto and
 * fiat balance text from its CryptoBalance, and an icon string from its CryptoCoinInfo. The icon
 * string goes, with the icon image view, to CustomViewBindings.bindRecyclerViewAdapter. Three
 * registration slots follow the currency, its coin info and its balance. Their change callbacks
 * and setCryptoCurrency only set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings copies and clears the bits, then uses masks to re-read and update only the
 * affected group of views.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.models.CryptoBalance;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;

public class LayoutCryptoCurrencyListItemBindingImpl extends LayoutCryptoCurrencyListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that are reached only by id go to slots 6 to 10, and slots 0 to 5 hold the bound
        // views, so mapBindings is asked for 11 slots.
        sViewsWithIds.put(R.id.swipe_layout, 6);
        sViewsWithIds.put(R.id.delete_layout, 7);
        sViewsWithIds.put(R.id.main_constraint_layout, 8);
        sViewsWithIds.put(R.id.button_placeholder, 9);
        sViewsWithIds.put(R.id.crypto_currency_separator, 10);
    }

    public LayoutCryptoCurrencyListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutCryptoCurrencyListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches slots 0 (currency), 1 (coin info) and 2 (balance).
        // The casts follow the superclass's alphabetical parameter order, which is why the slot
        // indices are not in sequence.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[6]
            );
        // Tags are set to null only on the six views that receive values; the id-only views are
        // not touched here.
        this.cryptoCurrencyAbbreviation.setTag(null);
        this.cryptoCurrencyBalance.setTag(null);
        this.cryptoCurrencyContainer.setTag(null);
        this.cryptoCurrencyFiatBalance.setTag(null);
        this.cryptoCurrencyIcon.setTag(null);
        this.cryptoCurrencyName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 matches no single input but lies in every mask (0x9, 0xb and 0xd), so
                // all three groups of views refresh.
                mDirtyFlags = 0x8L;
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
        // Only variable id 22 is accepted, and it is routed to setCryptoCurrency; any other id
        // returns false.
        if (22 == variableId) {
            setCryptoCurrency((CryptoCurrency) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCryptoCurrency(@Nullable CryptoCurrency CryptoCurrency) {
        // Slot 0 now follows the new currency. With a null currency, executeBindings passes null
        // to every bound view.
        updateRegistration(0, CryptoCurrency);
        this.mCryptoCurrency = CryptoCurrency;
        synchronized(this) {
            // Bit 0x1 lies in all three masks, so a new currency refreshes the texts, the balances
            // and the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is the currency, 1 the coin info
        // and 2 the balance.
        switch (localFieldId) {
            case 0 :
                return onChangeCryptoCurrency((CryptoCurrency) object, fieldId);
            case 1 :
                return onChangeCryptoCurrencyGetCoinInfo((CryptoCoinInfo) object, fieldId);
            case 2 :
                return onChangeCryptoCurrencyBalance((CryptoBalance) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCryptoCurrency(CryptoCurrency CryptoCurrency, int fieldId) {
        // Field id 0 refreshes everything tied to the currency. Field id 8 sets only the balance
        // bit 0x4, so that property change re-reads the balance without touching the name, symbol
        // or icon. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCryptoCurrencyGetCoinInfo(CryptoCoinInfo CryptoCurrencyGetCoinInfo, int fieldId) {
        // A coin info change sets 0x2, which is only in the 0xb mask, so the icon is recomputed
        // and the texts are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCryptoCurrencyBalance(CryptoBalance CryptoCurrencyBalance, int fieldId) {
        // A balance change with field id 0 sets 0x4, which is only in the 0xd mask, so both
        // balance texts are read again.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cryptoCurrencyCoinInfoIconURL = null;
        java.lang.String cryptoCurrencyCoinInfoIconResourceInString = null;
        java.lang.String cryptoCurrencyName = null;
        com.ralvarel.pumawallet.services.wallet.models.CryptoBalance cryptoCurrencyBalance = null;
        java.lang.String cryptoCurrencyBalanceFormattedBalance = null;
        boolean cryptoCurrencyGetCoinInfoIconNotNull = false;
        java.lang.String cryptoCurrencyCoinInfoIcon = null;
        com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency cryptoCurrency = mCryptoCurrency;
        com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo cryptoCurrencyCoinInfo = null;
        java.lang.String cryptoCurrencySymbolWithLabel = null;
        java.lang.String cryptoCurrencyBalanceFormattedDefaultFiatBalance = null;

        // The 0xf mask covers every input bit plus the full-invalidate bit. The nested masks then
        // split the work so that each source is read only when its own bit or the currency bit is
        // set.
        if ((dirtyFlags & 0xfL) != 0) {


            // The 0x9 mask means the currency or a full invalidate, because the name and
            // symbolWithLabel depend only on the currency itself.
            if ((dirtyFlags & 0x9L) != 0) {



                    if (cryptoCurrency != null) {
                        // read cryptoCurrency.name
                        cryptoCurrencyName = cryptoCurrency.getName();
                        // read cryptoCurrency.symbolWithLabel
                        cryptoCurrencySymbolWithLabel = cryptoCurrency.getSymbolWithLabel();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {



                    if (cryptoCurrency != null) {
                        // read cryptoCurrency.coinInfo
                        cryptoCurrencyCoinInfo = cryptoCurrency.getCoinInfo();
                    }
                    // Points slot 1 at the coin info just read, or at null when there is none, so
                    // later changes on it arrive as onFieldChange case 1.
                    updateRegistration(1, cryptoCurrencyCoinInfo);


                    if (cryptoCurrencyCoinInfo != null) {
                        // read cryptoCurrency.coinInfo.icon
                        cryptoCurrencyCoinInfoIcon = java.util.Objects.toString(cryptoCurrencyCoinInfo.getIcon(), null);
                    }


                    // read cryptoCurrency.coinInfo.icon != null
                    cryptoCurrencyGetCoinInfoIconNotNull = (cryptoCurrencyCoinInfoIcon) != (null);
                // Adds branch bits that are local to this pass: 0x20 when icon is non-null selects
                // iconResourceInString, and 0x10 selects iconURL, so only the needed getter runs.
                if((dirtyFlags & 0xbL) != 0) {
                    if(cryptoCurrencyGetCoinInfoIconNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {



                    if (cryptoCurrency != null) {
                        // read cryptoCurrency.balance
                        cryptoCurrencyBalance = cryptoCurrency.getBalance();
                    }
                    // Slot 2 follows the balance object now reachable from the currency, so its
                    // change events arrive as case 2.
                    updateRegistration(2, cryptoCurrencyBalance);


                    // The fiat text is read with true and the crypto text with false; with no
                    // balance, both texts receive null.
                    if (cryptoCurrencyBalance != null) {
                        // read cryptoCurrency.balance.formattedDefaultFiatBalance(true)
                        cryptoCurrencyBalanceFormattedDefaultFiatBalance = cryptoCurrencyBalance.getFormattedDefaultFiatBalance(true);
                        // read cryptoCurrency.balance.formattedBalance(false)
                        cryptoCurrencyBalanceFormattedBalance = cryptoCurrencyBalance.getFormattedBalance(false);
                    }
            }
        }

        // For example, a new currency whose coin info has an icon gives flags 0x1 and 0x20. Bit
        // 0x20 reads iconResourceInString and bit 0x10 is clear, so getIconURL is never called.
        if ((dirtyFlags & 0x20L) != 0) {



                if (cryptoCurrencyCoinInfo != null) {
                    // read cryptoCurrency.coinInfo.iconResourceInString
                    cryptoCurrencyCoinInfoIconResourceInString = cryptoCurrencyCoinInfo.getIconResourceInString();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {



                if (cryptoCurrencyCoinInfo != null) {
                    // read cryptoCurrency.coinInfo.iconURL
                    cryptoCurrencyCoinInfoIconURL = cryptoCurrencyCoinInfo.getIconURL();
                }
        }

        // Reuses cryptoCurrencyCoinInfoIcon: it held the string form of icon for the null test and
        // now holds the source that is passed to the image view.
        if ((dirtyFlags & 0xbL) != 0) {

                // read cryptoCurrency.coinInfo.icon != null ? cryptoCurrency.coinInfo.iconResourceInString : cryptoCurrency.coinInfo.iconURL
                cryptoCurrencyCoinInfoIcon = ((cryptoCurrencyGetCoinInfoIconNotNull) ? (cryptoCurrencyCoinInfoIconResourceInString) : (cryptoCurrencyCoinInfoIconURL));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cryptoCurrencyAbbreviation, cryptoCurrencySymbolWithLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cryptoCurrencyName, cryptoCurrencyName);
        }
        // For example, a balance change alone leaves 0x4. Both 0x9 & 0x4 and 0xb & 0x4 are 0, so
        // only the two balance texts are set.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cryptoCurrencyBalance, cryptoCurrencyBalanceFormattedBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cryptoCurrencyFiatBalance, cryptoCurrencyBalanceFormattedDefaultFiatBalance);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no currency or no coin info, the chosen source is null, and null is passed
            // along with the icon view.
            com.ralvarel.pumawallet.bindings.CustomViewBindings.bindRecyclerViewAdapter(this.cryptoCurrencyIcon, cryptoCurrencyCoinInfoIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cryptoCurrency
        flag 1 (0x2L): cryptoCurrency.getCoinInfo
        flag 2 (0x4L): cryptoCurrency.getBalance
        flag 3 (0x8L): null
        flag 4 (0x10L): cryptoCurrency.getCoinInfo.icon != null is false, use iconURL
        flag 5 (0x20L): cryptoCurrency.getCoinInfo.icon != null is true, use iconResourceInString
    flag mapping end*/
}
