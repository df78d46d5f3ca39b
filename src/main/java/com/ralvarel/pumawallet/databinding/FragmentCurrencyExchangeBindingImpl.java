/*
 * Binds one observable ExchangeData to the currency-exchange screen: token symbols, icon, amounts,
 * balance, gas fee, minimum amount and the next button's text, colour, background and enabled
 * state, plus an included navbar binding. Setting the data or any observed property change ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears those bits
 * and recomputes only the values whose bit masks intersect them. Nested observables (from/to
 * token, their coin info, the from-token balance) are re-registered under fixed local ids each
 * time their parent is re-read, so onFieldChange keeps hearing from the objects currently on
 * screen.
 */
package com.ralvarel.pumawallet.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.bindings.CustomViewBindings;
import com.ralvarel.pumawallet.models.exchange.ExchangeData;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.models.CryptoBalance;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;

/**
 * Binding for the exchange fragment; the superclass holds the view fields and mExchangeData, while
 * this class tracks dirtiness and pushes values into those views.
 */
public class FragmentCurrencyExchangeBindingImpl extends FragmentCurrencyExchangeBinding  {

    /**
     * Describes the one included layout so mapBindings can build its child binding instead of
     * treating it as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding expression to their slot in the bindings
     * array (slots 12 to 23), so they can still be exposed as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 slots cover the root (0), the bound views (1 to 10), the navbar include (11) and the
        // id-only views (12 to 23).
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The navbar layout is included inside the root view at slot 0 and its binding lands in
        // slot 11.
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_navbar"},
            new int[] {11},
            new int[] {R.layout.layout_custom_navbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.from_title, 12);
        sViewsWithIds.put(R.id.available_amount_title, 13);
        sViewsWithIds.put(R.id.balance_info, 14);
        sViewsWithIds.put(R.id.from_token_container, 15);
        sViewsWithIds.put(R.id.switch_currencies, 16);
        sViewsWithIds.put(R.id.to_title, 17);
        sViewsWithIds.put(R.id.to_token_container, 18);
        sViewsWithIds.put(R.id.to_token_icon, 19);
        sViewsWithIds.put(R.id.gas_fee_title, 20);
        sViewsWithIds.put(R.id.you_pay_title, 21);
        sViewsWithIds.put(R.id.minimum_amount_title, 22);
        sViewsWithIds.put(R.id.powered_by, 23);
    }
    /**
     * Each bit marks one source whose change needs a rebind: 0x1 the data object itself, 0x2 to
     * 0x2000 nested objects or properties, and 0x10000 a full invalidation; starting at -1 treats
     * everything as dirty until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Walks the inflated view tree once to collect the 24 views and the included navbar binding,
     * then hands the array to the private constructor.
     */
    public FragmentCurrencyExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to the superclass is the number of observable slots, matching local field ids 0
     * to 6 used by updateRegistration and onFieldChange.
     */
    private FragmentCurrencyExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (ImageView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[15]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[20]
            , (TextView) bindings[9]
            , (TextView) bindings[22]
            , (LayoutCustomNavbarBinding) bindings[11]
            , (MaterialButton) bindings[10]
            , (TextView) bindings[23]
            , (ImageView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[18]
            , (ImageView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[21]
            );
        // Bound views are found through tags during mapBindings; clearing them afterwards leaves
        // the tags free for other use.
        this.balance.setTag(null);
        this.fromTokenAmount.setTag(null);
        this.fromTokenIcon.setTag(null);
        this.fromTokenSymbol.setTag(null);
        this.gasFee.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minimumAmount.setTag(null);
        // Registers the navbar as a child binding (local id 4) so its changes reach
        // onChangeNavbar.
        setContainedBinding(this.navbar);
        this.nextButton.setTag(null);
        this.toTokenAmount.setTag(null);
        this.toTokenSymbol.setTag(null);
        this.youPay.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to compute every view, since no data has been set yet.
        invalidateAll();
    }

    /**
     * Sets only the 0x10000 bit, which is part of every mask tested in executeBindings, so every
     * view is recomputed; any earlier bits are replaced rather than kept.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The navbar keeps its own dirty state, so it has to be invalidated separately.
        navbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has any dirty bit or the included navbar still has
     * unflushed bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used when the variable is set by id; any other id is ignored and reported as
     * not handled by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the generated id of the exchangeData variable
        if (29 == variableId) {
            setExchangeData((ExchangeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the data object and marks bit 0x1, which every mask includes, so all views are
     * recomputed on the next pass.
     */
    @Override
    public void setExchangeData(@Nullable ExchangeData ExchangeData) {
        // Moves the change listener in slot 0 to the new object, so property changes on the
        // previous one no longer affect this screen.
        updateRegistration(0, ExchangeData);
        this.mExchangeData = ExchangeData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the navbar binding follows the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.navbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by the local id under which the source was registered; a true result
     * from a handler means a dirty bit was set and a rebind is needed, while unknown ids or fields
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExchangeData((ExchangeData) object, fieldId);
            case 1 :
                return onChangeExchangeDataFromToken((CryptoCurrency) object, fieldId);
            case 2 :
                return onChangeExchangeDataToTokenCoinInfo((CryptoCoinInfo) object, fieldId);
            case 3 :
                return onChangeExchangeDataFromTokenCoinInfo((CryptoCoinInfo) object, fieldId);
            case 4 :
                return onChangeNavbar((LayoutCustomNavbarBinding) object, fieldId);
            case 5 :
                return onChangeExchangeDataFromTokenGetBalance((CryptoBalance) object, fieldId);
            case 6 :
                return onChangeExchangeDataToToken((CryptoCurrency) object, fieldId);
        }
        return false;
    }
    /**
     * Turns each property change on the data object into its own dirty bit; field id 0 means the
     * whole object changed and marks 0x1, which reaches every view.
     */
    private boolean onChangeExchangeData(ExchangeData ExchangeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change on the from token marks 0x2, the same bit as the data object's field 40.
     */
    private boolean onChangeExchangeDataFromToken(CryptoCurrency ExchangeDataFromToken, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks 0x4, which is in mask 0x14045 and refreshes the to-token amount; field 6
     * marks 0x4000, which is in the same mask.
     */
    private boolean onChangeExchangeDataToTokenCoinInfo(CryptoCoinInfo ExchangeDataToTokenCoinInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks 0x8 and field 6 marks 0x8000; both are in mask 0x1800b, which covers the
     * from-token icon and amount.
     */
    private boolean onChangeExchangeDataFromTokenCoinInfo(CryptoCoinInfo ExchangeDataFromTokenCoinInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in none of the masks in executeBindings; the navbar itself is refreshed by
     * executeBindingsOn at the end of every pass.
     */
    private boolean onChangeNavbar(LayoutCustomNavbarBinding Navbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in mask 0x100a3, so a balance change recomputes the balance text.
     */
    private boolean onChangeExchangeDataFromTokenGetBalance(CryptoBalance ExchangeDataFromTokenGetBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x40 with the data object's field 77.
     */
    private boolean onChangeExchangeDataToToken(CryptoCurrency ExchangeDataToToken, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the dirty bits, derives display values only for the groups whose masks match, then
     * writes each view only if its mask matched. Bits above 0x10000 are never stored back: they
     * are set on the local copy to record which branch of a condition was taken, so later steps
     * fetch only the values that branch actually uses.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change arriving during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExchangeData exchangeData = mExchangeData;
        boolean nextButtonEnabled = false;
        boolean refreshingRates;
        boolean notRefreshingRates;
        String gasFee;
        boolean hasGasFee;
        CryptoCurrency exchangeDataFromToken;
        boolean hasFromTokenIcon;
        CryptoCoinInfo exchangeDataFromTokenCoinInfo;
        boolean hasFromTokenAmount;
        boolean hasFromTokenBalance;
        String exchangeDataFromTokenSymbol;
        boolean exchangeDataValidExchange;
        boolean hasYouPay;
        boolean hasToTokenAmount;
        String exchangeDataMinExchangeAmount;
        boolean hasMinExchangeAmount;
        String fromTokenAmountText;
        String youPay;
        String exchangeDataToTokenSymbol;
        String toTokenAmountText;
        String nextButtonText;

        // 0x1ffef covers every stored bit except 0x10, so a navbar-only change skips all
        // derivation.
        if ((dirtyFlags & 0x1ffefL) != 0) {

            // With null data the rates count as not refreshing, so the label resolves to
            // R.string.next.
            if ((dirtyFlags & 0x11001L) != 0) {
                if (exchangeData != null) {
                    refreshingRates = exchangeData.isRefreshingRates();
                }
                else {
                    refreshingRates = false;
                }
                notRefreshingRates = !refreshingRates;
                // the extra flag bits record which branch of a conditional expression was taken
                if(notRefreshingRates) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
                nextButtonText = nextButton.getResources().getString(notRefreshingRates ? R.string.next : R.string.refreshing_rates);
            }
            else {
                refreshingRates = false;
                notRefreshingRates = false;
                nextButtonText = null;
            }

            // Gas fee text is kept when non-empty; the empty or null case is replaced by the
            // zero-amount string further down.
            if ((dirtyFlags & 0x10101L) != 0) {
                if (exchangeData != null) {
                    gasFee = exchangeData.getGasFee();
                }
                else {
                    gasFee = null;
                }
                hasGasFee = !TextUtils.isEmpty(gasFee);
                if(hasGasFee) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            else {
                hasGasFee = false;
                gasFee = null;
            }

            // The from token is re-read and re-registered in slot 1 whenever any from-token mask
            // is dirty, so a swapped token gets its own listener.
            if ((dirtyFlags & 0x180abL) != 0) {
                if (exchangeData != null) {
                    exchangeDataFromToken = exchangeData.getFromToken();
                }
                else {
                    exchangeDataFromToken = null;
                }
                updateRegistration(1, exchangeDataFromToken);

                // Decides whether the icon comes from a resource string or a URL; only the
                // matching branch bit (0x1000000000 or 0x800000000) is set so just one is fetched
                // later.
                if ((dirtyFlags & 0x1000bL) != 0) {
                    hasFromTokenIcon = (exchangeDataFromToken != null ? exchangeDataFromToken.getIcon() : null) != null;
                    if(hasFromTokenIcon) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                else {
                    hasFromTokenIcon = false;
                }

                // Coin info is registered in slot 3 so changes to its display amount or icon reach
                // onChangeExchangeDataFromTokenCoinInfo.
                if ((dirtyFlags & 0x1800bL) != 0) {
                    if (exchangeDataFromToken != null) {
                        exchangeDataFromTokenCoinInfo = exchangeDataFromToken.getCoinInfo();
                    }
                    else {
                        exchangeDataFromTokenCoinInfo = null;
                    }
                    updateRegistration(3, exchangeDataFromTokenCoinInfo);
                    if (exchangeDataFromTokenCoinInfo != null) {
                        fromTokenAmountText = exchangeDataFromTokenCoinInfo.getAmountForDisplay();
                    }
                    else {
                        fromTokenAmountText = null;
                    }
                    hasFromTokenAmount = !TextUtils.isEmpty(fromTokenAmountText);
                    if(hasFromTokenAmount) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                else {
                    hasFromTokenAmount = false;
                    exchangeDataFromTokenCoinInfo = null;
                    fromTokenAmountText = null;
                }

                // The balance is registered in slot 5; only emptiness of its formatted value is
                // used here, while the text shown comes from the data object's pre-exchange
                // balance.
                if ((dirtyFlags & 0x100a3L) != 0) {
                    CryptoBalance exchangeDataFromTokenGetBalance;
                    if (exchangeDataFromToken != null) {
                        exchangeDataFromTokenGetBalance = exchangeDataFromToken.getBalance();
                    }
                    else {
                        exchangeDataFromTokenGetBalance = null;
                    }
                    updateRegistration(5, exchangeDataFromTokenGetBalance);
                    hasFromTokenBalance = !TextUtils.isEmpty(exchangeDataFromTokenGetBalance != null ? exchangeDataFromTokenGetBalance.getFormattedBalance(Boolean.TRUE) : null);
                    if(hasFromTokenBalance) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                else {
                    hasFromTokenBalance = false;
                }

                // The symbol is only needed for bits 0x1, 0x2 or 0x10000; otherwise it stays null
                // here and may still be fetched later if a suffix is needed.
                if ((dirtyFlags & 0x10003L) != 0 && exchangeDataFromToken != null) {
                    exchangeDataFromTokenSymbol = exchangeDataFromToken.getSymbol();
                }
                else {
                    exchangeDataFromTokenSymbol = null;
                }
            }
            else {
                hasFromTokenBalance = false;
                hasFromTokenIcon = false;
                hasFromTokenAmount = false;
                exchangeDataFromTokenCoinInfo = null;
                fromTokenAmountText = null;
                exchangeDataFromToken = null;
                exchangeDataFromTokenSymbol = null;
            }

            // Validity is read for every bit in mask 0x13801, and its true branch bit 0x4000000000
            // tells the later step to make sure the refreshing flag has been read.
            if ((dirtyFlags & 0x13801L) != 0) {
                if (exchangeData != null) {
                    exchangeDataValidExchange = exchangeData.isValidExchange();
                }
                else {
                    exchangeDataValidExchange = false;
                }
                if(exchangeDataValidExchange) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            else {
                exchangeDataValidExchange = false;
            }

            // You-pay text is kept when non-empty and replaced by the zero-amount string
            // otherwise.
            if ((dirtyFlags & 0x10201L) != 0) {
                if (exchangeData != null) {
                    youPay = exchangeData.getYouPay();
                }
                else {
                    youPay = null;
                }
                hasYouPay = !TextUtils.isEmpty(youPay);
                if(hasYouPay) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            else {
                hasYouPay = false;
                youPay = null;
            }

            // Registers both the to token (slot 6) and its coin info (slot 2) so a swap or an
            // amount change on either refreshes the to-token views.
            if ((dirtyFlags & 0x14045L) != 0) {
                CryptoCurrency exchangeDataToToken;
                if (exchangeData != null) {
                    exchangeDataToToken = exchangeData.getToToken();
                }
                else {
                    exchangeDataToToken = null;
                }
                updateRegistration(6, exchangeDataToToken);
                if ((dirtyFlags & 0x10041L) != 0 && exchangeDataToToken != null) {
                    exchangeDataToTokenSymbol = exchangeDataToToken.getSymbol();
                }
                else {
                    exchangeDataToTokenSymbol = null;
                }
                CryptoCoinInfo exchangeDataToTokenCoinInfo;
                if (exchangeDataToToken != null) {
                    exchangeDataToTokenCoinInfo = exchangeDataToToken.getCoinInfo();
                }
                else {
                    exchangeDataToTokenCoinInfo = null;
                }
                updateRegistration(2, exchangeDataToTokenCoinInfo);
                if (exchangeDataToTokenCoinInfo != null) {
                    toTokenAmountText = exchangeDataToTokenCoinInfo.getAmountForDisplay();
                }
                else {
                    toTokenAmountText = null;
                }
                hasToTokenAmount = !TextUtils.isEmpty(toTokenAmountText);
                if(hasToTokenAmount) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            else {
                hasToTokenAmount = false;
                exchangeDataToTokenSymbol = null;
                toTokenAmountText = null;
            }

            // Records whether a minimum amount exists; the present and absent branches later build
            // different texts using the from-token symbol.
            if ((dirtyFlags & 0x10403L) != 0) {
                if (exchangeData != null) {
                    exchangeDataMinExchangeAmount = exchangeData.getMinExchangeAmount();
                }
                else {
                    exchangeDataMinExchangeAmount = null;
                }
                hasMinExchangeAmount = !TextUtils.isEmpty(exchangeDataMinExchangeAmount);
                if(hasMinExchangeAmount) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            else {
                hasMinExchangeAmount = false;
                exchangeDataMinExchangeAmount = null;
            }
        }
        else {
            hasMinExchangeAmount = false;
            hasFromTokenBalance = false;
            hasToTokenAmount = false;
            refreshingRates = false;
            notRefreshingRates = false;
            hasGasFee = false;
            hasFromTokenIcon = false;
            hasFromTokenAmount = false;
            exchangeDataValidExchange = false;
            hasYouPay = false;
            exchangeDataToTokenSymbol = null;
            toTokenAmountText = null;
            nextButtonText = null;
            exchangeDataMinExchangeAmount = null;
            exchangeDataFromTokenCoinInfo = null;
            fromTokenAmountText = null;
            exchangeDataFromToken = null;
            gasFee = null;
            exchangeDataFromTokenSymbol = null;
            youPay = null;
        }

        // Fills the empty gas fee with the zero-amount resource, so the view never shows blank
        // text.
        if ((dirtyFlags & 0x10101L) != 0) {
            if (!hasGasFee) {
                gasFee = this.gasFee.getResources().getString(R.string.zero_amount_with_decimal);
            }
        }
        else {
            gasFee = null;
        }
        if ((dirtyFlags & 0x14045L) != 0) {
            if (!hasToTokenAmount) {
                toTokenAmountText = this.toTokenAmount.getResources().getString(R.string.zero_amount_with_decimal);
            }
        }
        else {
            toTokenAmountText = null;
        }

        boolean hasFromTokenSymbol;
        String exchangeDataFromBalanceBeforeExchange;
        // Runs when any branch bit set above needs a value that may not have been fetched yet.
        if ((dirtyFlags & 0x4006600000L) != 0) {
            if ((dirtyFlags & 0x4000000000L) != 0) {
                // If only 0x800 or 0x2000 was dirty, the refreshing flag was never read above, so
                // it is read here before readyToExchange uses it.
                notRefreshingRates = !(exchangeData != null ? exchangeData.isRefreshingRates() : refreshingRates);
                if ((dirtyFlags & 0x11001L) != 0) {
                    if(notRefreshingRates) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
            }
            // Both the empty-balance text and either minimum amount text end with the from-token
            // symbol, so the symbol is fetched even when mask 0x10003 was clean.
            if ((dirtyFlags & 0x2600000L) != 0) {
                if (exchangeData != null) {
                    exchangeDataFromToken = exchangeData.getFromToken();
                }
                updateRegistration(1, exchangeDataFromToken);
                if (exchangeDataFromToken != null) {
                    exchangeDataFromTokenSymbol = exchangeDataFromToken.getSymbol();
                }
                hasFromTokenSymbol = !TextUtils.isEmpty(exchangeDataFromTokenSymbol);
                if(hasFromTokenSymbol) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            else {
                hasFromTokenSymbol = false;
            }
            // The pre-exchange balance is fetched only when the formatted balance was non-empty,
            // the one case where it is shown.
            if ((dirtyFlags & 0x4000000L) != 0 && exchangeData != null) {
                exchangeDataFromBalanceBeforeExchange = exchangeData.getFromBalanceBeforeExchange();
            }
            else {
                exchangeDataFromBalanceBeforeExchange = null;
            }
        }
        else {
            hasFromTokenSymbol = false;
            exchangeDataFromBalanceBeforeExchange = null;
        }

        if ((dirtyFlags & 0x10201L) != 0) {
            if (!hasYouPay) {
                youPay = this.youPay.getResources().getString(R.string.zero_amount_with_decimal);
            }
        }
        else {
            youPay = null;
        }
        if ((dirtyFlags & 0x1800bL) != 0) {
            if (!hasFromTokenAmount) {
                fromTokenAmountText = this.fromTokenAmount.getResources().getString(R.string.zero_amount_with_decimal);
            }
        }
        else {
            fromTokenAmountText = null;
        }

        // Both candidates are computed only under their own branch bit; when no icon object exists
        // the URL replaces the resource string.
        String exchangeDataFromTokenCoinInfoIcon = (dirtyFlags & 0x1000000000L) != 0 && exchangeDataFromTokenCoinInfo != null ? exchangeDataFromTokenCoinInfo.getIconResourceInString() : null;
        String exchangeDataFromTokenIconUrl = (dirtyFlags & 0x800000000L) != 0 && exchangeDataFromTokenCoinInfo != null ? exchangeDataFromTokenCoinInfo.getIconURL() : null;
        if ((dirtyFlags & 0x1000bL) != 0) {
            if (!hasFromTokenIcon) {
                exchangeDataFromTokenCoinInfoIcon = exchangeDataFromTokenIconUrl;
            }
        }
        else {
            exchangeDataFromTokenCoinInfoIcon = null;
        }

        // valid exchange while rates are not being refreshed
        boolean readyToExchange;
        if ((dirtyFlags & 0x13801L) != 0) {
            readyToExchange = exchangeDataValidExchange && notRefreshingRates;
            if(readyToExchange) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        else {
            readyToExchange = false;
        }

        boolean notProcessingExchange;
        // Processing is checked only when the exchange is otherwise ready; null data counts as not
        // processing.
        if ((dirtyFlags & 0x100000L) != 0) {
            notProcessingExchange = !(exchangeData != null ? exchangeData.isProcessingExchange() : false);
        }
        else {
            notProcessingExchange = false;
        }

        String fromTokenSymbolSuffix;
        // Example: symbol "ETH" gives the suffix " ETH"; an empty symbol never reaches this
        // branch.
        if ((dirtyFlags & 0x400000000L) != 0) {
            fromTokenSymbolSuffix = " " + exchangeDataFromTokenSymbol;
        }
        else {
            fromTokenSymbolSuffix = null;
        }

        Drawable nextButtonBackground;
        int nextButtonTextColor;
        // The button is enabled only if the exchange is valid, rates are not refreshing and no
        // exchange is processing; in every other case nextButtonEnabled keeps its initial false.
        if ((dirtyFlags & 0x13801L) != 0) {
            if (readyToExchange) {
                nextButtonEnabled = notProcessingExchange;
            }
            if(nextButtonEnabled) {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x10000000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x8000000000L;
            }
            if (nextButtonEnabled) {
                // Enabled uses white text on the app-colour background; disabled uses black text
                // on the disabled background.
                nextButtonTextColor = ViewDataBinding.getColorFromResource(nextButton, R.color.colorWhite);
            }
            else {
                nextButtonTextColor = ViewDataBinding.getColorFromResource(nextButton, R.color.colorBlack);
            }
            if (nextButtonEnabled) {
                nextButtonBackground = AppCompatResources.getDrawable(nextButton.getContext(), R.drawable.rounded_corners_with_app_background_color);
            }
            else {
                nextButtonBackground = AppCompatResources.getDrawable(nextButton.getContext(), R.drawable.rounded_corners_with_disable_background);
            }
        }
        else {
            nextButtonEnabled = false;
            nextButtonBackground = null;
            nextButtonTextColor = 0;
        }

        String zeroBalanceText;
        String zeroMinimumAmountText;
        String minExchangeAmountWithSymbol;
        if ((dirtyFlags & 0x2600000L) != 0) {
            // With no symbol the suffix is empty, so texts below end in the bare amount rather
            // than a trailing space.
            if (!hasFromTokenSymbol) {
                fromTokenSymbolSuffix = "";
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                // Example: minimum "0.5" with symbol "ETH" becomes "0.5 ETH".
                minExchangeAmountWithSymbol = exchangeDataMinExchangeAmount + fromTokenSymbolSuffix;
            }
            else {
                minExchangeAmountWithSymbol = null;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                // An empty formatted balance shows the zero-amount resource followed by the symbol
                // suffix.
                zeroBalanceText = this.balance.getResources().getString(R.string.zero_amount_with_decimal) + fromTokenSymbolSuffix;
            }
            else {
                zeroBalanceText = null;
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                zeroMinimumAmountText = this.minimumAmount.getResources().getString(R.string.zero_amount_with_decimal) + fromTokenSymbolSuffix;
            }
            else {
                zeroMinimumAmountText = null;
            }
        }
        else {
            zeroMinimumAmountText = null;
            minExchangeAmountWithSymbol = null;
            zeroBalanceText = null;
        }

        String minimumAmountText;
        if ((dirtyFlags & 0x10403L) != 0) {
            // Chooses between the real minimum amount and the zero text using the flag read
            // earlier.
            minimumAmountText = hasMinExchangeAmount ? minExchangeAmountWithSymbol : zeroMinimumAmountText;
        }
        else {
            minimumAmountText = null;
        }

        String balanceText;
        if ((dirtyFlags & 0x100a3L) != 0) {
            // Shows the data object's pre-exchange balance when the token reported a non-empty
            // formatted balance, otherwise the zero text.
            balanceText = hasFromTokenBalance ? exchangeDataFromBalanceBeforeExchange : zeroBalanceText;
        }
        else {
            balanceText = null;
        }

        // Each view is written only when its own mask matched, so unchanged views are not touched.
        if ((dirtyFlags & 0x10101L) != 0) {
            TextViewBindingAdapter.setText(this.gasFee, gasFee);
        }
        if ((dirtyFlags & 0x14045L) != 0) {
            TextViewBindingAdapter.setText(this.toTokenAmount, toTokenAmountText);
        }
        if ((dirtyFlags & 0x1000bL) != 0) {
            // The icon view receives either the resource string or the URL chosen above.
            CustomViewBindings.bindRecyclerViewAdapter(this.fromTokenIcon, exchangeDataFromTokenCoinInfoIcon);
        }
        // Background, enabled state and text colour are set together so the button's look always
        // matches whether it can be pressed.
        if ((dirtyFlags & 0x13801L) != 0) {
            ViewBindingAdapter.setBackground(this.nextButton, nextButtonBackground);
            this.nextButton.setEnabled(nextButtonEnabled);
            this.nextButton.setTextColor(nextButtonTextColor);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            TextViewBindingAdapter.setText(this.nextButton, nextButtonText);
        }
        if ((dirtyFlags & 0x100a3L) != 0) {
            TextViewBindingAdapter.setText(this.balance, balanceText);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            TextViewBindingAdapter.setText(this.youPay, youPay);
        }
        if ((dirtyFlags & 0x10003L) != 0) {
            TextViewBindingAdapter.setText(this.fromTokenSymbol, exchangeDataFromTokenSymbol);
        }
        if ((dirtyFlags & 0x10403L) != 0) {
            TextViewBindingAdapter.setText(this.minimumAmount, minimumAmountText);
        }
        if ((dirtyFlags & 0x1800bL) != 0) {
            TextViewBindingAdapter.setText(this.fromTokenAmount, fromTokenAmountText);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            TextViewBindingAdapter.setText(this.toTokenSymbol, exchangeDataToTokenSymbol);
        }
        // The navbar is flushed on every pass, regardless of which bits were dirty.
        executeBindingsOn(this.navbar);
    }
}
