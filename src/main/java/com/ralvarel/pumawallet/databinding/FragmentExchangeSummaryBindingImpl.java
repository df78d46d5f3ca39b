/*
 * Binds an ExchangeData model to the exchange summary screen: from and to amounts, balances after
 * exchange, gas fee, amount to pay, a timer progress bar and the exchange button's text, colours
 * and enabled state. Setting the model, or any change reported by it or by its nested tokens and
 * coin info, ORs bits into one long dirty mask and requests a rebind. executeBindings then
 * snapshots and clears the mask, re-reads only the properties whose bits are set, derives display
 * strings, and writes only to the views those bits cover. The included navbar binding is
 * invalidated, rebound and given the lifecycle owner along with this one.
 */
package com.ralvarel.pumawallet.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.exchange.ExchangeData;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;

public class FragmentExchangeSummaryBindingImpl extends FragmentExchangeSummaryBinding {

    /**
     * Eighteen view slots in all; slot 0, the root, holds the navbar include, which lands in slot
     * 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_navbar"},
            new int[] {9},
            new int[] {com.ralvarel.pumawallet.R.layout.layout_custom_navbar});
        // Views that carry only an id, with no bound expression, get slots 10 to 17; they are
        // handed to the superclass but never written by this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.order_summary, 10);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.from_token_container, 11);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.from_title, 12);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.to_title, 13);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.gas_fee_title, 14);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.you_pay_title, 15);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.balance_after_exchange_title, 16);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.powered_by, 17);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentExchangeSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 18-element array indexed by slot, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentExchangeSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange; each
        // cast's slot index must line up with the superclass parameter it feeds.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that located each bound view during mapping, once the view is stored in
        // a field.
        this.exchangeButton.setTag(null);
        this.fromTokenAmount.setTag(null);
        this.fromTokenBalance.setTag(null);
        this.gasFee.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the navbar so it rebinds with this binding and reports its changes through slot 2.
        setContainedBinding(this.navbar);
        this.progressBarAmount.setTag(null);
        this.toAmount.setTag(null);
        this.toTokenBalance.setTag(null);
        this.youPay.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20000 is included in every mask tested in
                // executeBindings and so already forces every read and every view write.
                mDirtyFlags = 0x20000L;
        }
        // The navbar is a contained binding, so it must be invalidated too or it would keep stale
        // values.
        navbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or if the navbar still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 29 is the only one this binding accepts; any other id returns false so the
        // caller knows it was not applied.
        if (29 == variableId) {
            setExchangeData((com.ralvarel.pumawallet.models.exchange.ExchangeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExchangeData(@Nullable com.ralvarel.pumawallet.models.exchange.ExchangeData ExchangeData) {
        // Moves the listener on slot 4 from the previous model to this one, so later changes reach
        // onFieldChange case 4.
        updateRegistration(4, ExchangeData);
        this.mExchangeData = ExchangeData;
        synchronized(this) {
            // 0x10 is part of every property mask, so a new model re-reads all properties in the
            // next pass.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 29 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The navbar gets the same owner so both bindings follow one lifecycle.
        this.navbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 to-token coin info, 1 from-token
        // coin info, 2 navbar, 3 to token, 4 model, 5 from token. Returning true tells the
        // superclass a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeExchangeDataToTokenCoinInfo((com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo) object, fieldId);
            case 1 :
                return onChangeExchangeDataFromTokenCoinInfo((com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo) object, fieldId);
            case 2 :
                return onChangeNavbar((com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) object, fieldId);
            case 3 :
                return onChangeExchangeDataToToken((com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency) object, fieldId);
            case 4 :
                return onChangeExchangeData((com.ralvarel.pumawallet.models.exchange.ExchangeData) object, fieldId);
            case 5 :
                return onChangeExchangeDataFromToken((com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency) object, fieldId);
        }
        // Changes on unknown slots are ignored and schedule nothing.
        return false;
    }

    private boolean onChangeExchangeDataToTokenCoinInfo(com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo ExchangeDataToTokenCoinInfo, int fieldId) {
        // fieldId 0 means the whole object changed; 0x1 and 0x40 both fall inside mask 0x20059, so
        // either one only re-reads and rewrites the to amount.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExchangeDataFromTokenCoinInfo(com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo ExchangeDataFromTokenCoinInfo, int fieldId) {
        // 0x2 and 0x80 both fall inside mask 0x200b2, so either one only refreshes the from
        // amount.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavbar(com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding Navbar, int fieldId) {
        // 0x4 is left out of the 0x3fffb gate, so a navbar change re-reads no model property here;
        // executeBindingsOn at the end still refreshes the navbar itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExchangeDataToToken(com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency ExchangeDataToToken, int fieldId) {
        // 0x8 lies in mask 0x20059, so replacing or changing the to token refreshes the to amount.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExchangeDataFromToken(com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency ExchangeDataFromToken, int fieldId) {
        // 0x20 lies in mask 0x200b2, so a from-token change refreshes the from amount.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each recognised property id sets one bit, and the masks in executeBindings decide which
     * views react. For example, 80 sets 0x100, which only mask 0x20110 contains, so only the
     * progress bar maximum is re-read and rewritten.
     */
    private boolean onChangeExchangeData(com.ralvarel.pumawallet.models.exchange.ExchangeData ExchangeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 77) {
            // Shares bit 0x8 with the to-token slot, so this property refreshes the to amount.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 83) {
            // 0x4000 is only in mask 0x3c010, so it touches just the button's enabled state,
            // background and text colour.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 63) {
            // 0x8000 lies in both 0x28010 and 0x3c010, so the button's text and its enabled state
            // are both recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 62) {
            // 0x10000 lies only in mask 0x3c010, which reaches isProcessingExchange when the
            // exchange is valid and rates are not refreshing.
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one model instance even if setExchangeData runs
        // meanwhile.
        ExchangeData exchangeData = mExchangeData;
        // These defaults stand in when the model or a nested object is null: zero ints, null
        // strings and false booleans.
        int exchangeDataTotalTimerTimeInSeconds = 0;
        int exchangeDataTimerProgressInSeconds = 0;
        String exchangeDataYouPay = null;
        boolean exchangeDataYouPayNotEmpty = false;
        boolean exchangeDataIsRefreshingRates = false;
        boolean notRefreshingRates = false;
        String exchangeButtonText = null;
        String exchangeDataGasFee = null;
        boolean exchangeDataGasFeeNotEmpty = false;
        String exchangeDataFromBalanceAfterExchange = null;
        boolean exchangeDataFromBalanceAfterExchangeNotEmpty = false;
        CryptoCoinInfo exchangeDataToTokenCoinInfo = null;
        String exchangeDataToTokenCoinInfoAmountForDisplay = null;
        boolean exchangeDataToTokenCoinInfoAmountForDisplayNotEmpty = false;
        String exchangeDataToBalanceAfterExchange = null;
        boolean exchangeDataToBalanceAfterExchangeNotEmpty = false;
        CryptoCoinInfo exchangeDataFromTokenCoinInfo = null;
        String exchangeDataFromTokenCoinInfoAmountForDisplay = null;
        boolean exchangeDataFromTokenCoinInfoAmountForDisplayNotEmpty = false;
        boolean exchangeDataIsValidExchange = false;

        // 0x3fffb covers bits 0x1 to 0x20000 except the navbar's 0x4; if none is set, no model
        // property is read.
        if ((dirtyFlags & 0x3fffbL) != 0) {

            // safeUnbox turns a null Integer into 0, so with no model the progress bar gets max 0
            // and progress 0.
            if ((dirtyFlags & 0x20110L) != 0) {
                    // read exchangeData.totalTimerTimeInSeconds
                    exchangeDataTotalTimerTimeInSeconds = ViewDataBinding.safeUnbox(exchangeData != null ? exchangeData.getTotalTimerTimeInSeconds() : null);
            }
            if ((dirtyFlags & 0x20210L) != 0) {
                    // read exchangeData.timerProgressInSeconds
                    exchangeDataTimerProgressInSeconds = ViewDataBinding.safeUnbox(exchangeData != null ? exchangeData.getTimerProgressInSeconds() : null);
            }
            // The high bits set below, such as 0x20000000, record locally which branch a later
            // conditional takes; they are never written back to mDirtyFlags.
            if ((dirtyFlags & 0x20810L) != 0) {

                    if (exchangeData != null) {
                        // read exchangeData.youPay
                        exchangeDataYouPay = exchangeData.getYouPay();
                    }

                    exchangeDataYouPayNotEmpty = !TextUtils.isEmpty(exchangeDataYouPay);
                if((dirtyFlags & 0x20810L) != 0) {
                    if(exchangeDataYouPayNotEmpty) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x28010L) != 0) {

                    if (exchangeData != null) {
                        // read exchangeData.isRefreshingRates
                        exchangeDataIsRefreshingRates = exchangeData.isRefreshingRates();
                    }

                    notRefreshingRates = !exchangeDataIsRefreshingRates;
                if((dirtyFlags & 0x28010L) != 0) {
                    if(notRefreshingRates) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                    // The button shows the exchange string unless rates are refreshing, in which
                    // case it shows the refreshing_rates string.
                    exchangeButtonText = notRefreshingRates ? exchangeButton.getResources().getString(R.string.exchange) : exchangeButton.getResources().getString(R.string.refreshing_rates);
            }
            if ((dirtyFlags & 0x20410L) != 0) {

                    if (exchangeData != null) {
                        // read exchangeData.gasFee
                        exchangeDataGasFee = exchangeData.getGasFee();
                    }

                    exchangeDataGasFeeNotEmpty = !TextUtils.isEmpty(exchangeDataGasFee);
                if((dirtyFlags & 0x20410L) != 0) {
                    if(exchangeDataGasFeeNotEmpty) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x21010L) != 0) {

                    if (exchangeData != null) {
                        // read exchangeData.fromBalanceAfterExchange
                        exchangeDataFromBalanceAfterExchange = exchangeData.getFromBalanceAfterExchange();
                    }

                    exchangeDataFromBalanceAfterExchangeNotEmpty = !TextUtils.isEmpty(exchangeDataFromBalanceAfterExchange);
                if((dirtyFlags & 0x21010L) != 0) {
                    if(exchangeDataFromBalanceAfterExchangeNotEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // Walks model, then toToken, then coinInfo, then amountForDisplay, stopping at the
            // first null; re-registering slots 3 and 0 on each pass moves the listeners when the
            // token or its coin info is replaced.
            if ((dirtyFlags & 0x20059L) != 0) {
                    CryptoCurrency exchangeDataToToken = null;

                    if (exchangeData != null) {
                        // read exchangeData.toToken
                        exchangeDataToToken = exchangeData.getToToken();
                    }
                    updateRegistration(3, exchangeDataToToken);

                    if (exchangeDataToToken != null) {
                        // read exchangeData.toToken.coinInfo
                        exchangeDataToTokenCoinInfo = exchangeDataToToken.getCoinInfo();
                    }
                    updateRegistration(0, exchangeDataToTokenCoinInfo);

                    if (exchangeDataToTokenCoinInfo != null) {
                        // read exchangeData.toToken.coinInfo.amountForDisplay
                        exchangeDataToTokenCoinInfoAmountForDisplay = exchangeDataToTokenCoinInfo.getAmountForDisplay();
                    }

                    exchangeDataToTokenCoinInfoAmountForDisplayNotEmpty = !TextUtils.isEmpty(exchangeDataToTokenCoinInfoAmountForDisplay);
                if((dirtyFlags & 0x20059L) != 0) {
                    if(exchangeDataToTokenCoinInfoAmountForDisplayNotEmpty) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x22010L) != 0) {

                    if (exchangeData != null) {
                        // read exchangeData.toBalanceAfterExchange
                        exchangeDataToBalanceAfterExchange = exchangeData.getToBalanceAfterExchange();
                    }

                    exchangeDataToBalanceAfterExchangeNotEmpty = !TextUtils.isEmpty(exchangeDataToBalanceAfterExchange);
                if((dirtyFlags & 0x22010L) != 0) {
                    if(exchangeDataToBalanceAfterExchangeNotEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // Same walk for the from side, re-registering slots 5 and 1.
            if ((dirtyFlags & 0x200b2L) != 0) {
                    CryptoCurrency exchangeDataFromToken = null;

                    if (exchangeData != null) {
                        // read exchangeData.fromToken
                        exchangeDataFromToken = exchangeData.getFromToken();
                    }
                    updateRegistration(5, exchangeDataFromToken);

                    if (exchangeDataFromToken != null) {
                        // read exchangeData.fromToken.coinInfo
                        exchangeDataFromTokenCoinInfo = exchangeDataFromToken.getCoinInfo();
                    }
                    updateRegistration(1, exchangeDataFromTokenCoinInfo);

                    if (exchangeDataFromTokenCoinInfo != null) {
                        // read exchangeData.fromToken.coinInfo.amountForDisplay
                        exchangeDataFromTokenCoinInfoAmountForDisplay = exchangeDataFromTokenCoinInfo.getAmountForDisplay();
                    }

                    exchangeDataFromTokenCoinInfoAmountForDisplayNotEmpty = !TextUtils.isEmpty(exchangeDataFromTokenCoinInfoAmountForDisplay);
                if((dirtyFlags & 0x200b2L) != 0) {
                    if(exchangeDataFromTokenCoinInfoAmountForDisplayNotEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // isValidExchange is read only here, under mask 0x3c010, which also covers the
            // refreshing and processing bits that feed the button state.
            if ((dirtyFlags & 0x3c010L) != 0) {

                    if (exchangeData != null) {
                        // read exchangeData.isValidExchange
                        exchangeDataIsValidExchange = exchangeData.isValidExchange();
                    }
                if((dirtyFlags & 0x3c010L) != 0) {
                    if(exchangeDataIsValidExchange) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
        }

        // The ≈-prefixed strings are built only when the matching not-empty bit was set in this
        // pass; a gas fee of "0.5" becomes "≈ 0.5".
        String approxGasFee = (dirtyFlags & 0x8000000000L) != 0 ? "\u2248 " + exchangeDataGasFee : null;
        String approxFromBalanceAfterExchange = (dirtyFlags & 0x200000L) != 0 ? "\u2248 " + exchangeDataFromBalanceAfterExchange : null;
        String approxToBalanceAfterExchange = (dirtyFlags & 0x80000L) != 0 ? "\u2248 " + exchangeDataToBalanceAfterExchange : null;
        String fromAmountWithSpace = (dirtyFlags & 0x8000000L) != 0 ? exchangeDataFromTokenCoinInfoAmountForDisplay + " " : null;
        String zeroFromAmount = null;
        String fromAmountWithSymbol = null;
        // 0xc000000 means either from-amount branch ran, so the symbol is read once and shared by
        // both branches.
        if ((dirtyFlags & 0xc000000L) != 0) {

                // read exchangeData.fromToken.coinInfo.symbol
                String exchangeDataFromTokenCoinInfoSymbol = exchangeDataFromTokenCoinInfo != null ? exchangeDataFromTokenCoinInfo.getSymbol() : null;

                if ((dirtyFlags & 0x4000000L) != 0) {
                    // With an empty amount, the text is the zero-amount string, a space and the
                    // symbol.
                    zeroFromAmount = fromTokenAmount.getResources().getString(R.string.zero_amount_with_decimal) + " " + exchangeDataFromTokenCoinInfoSymbol;
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                    // With amountForDisplay "1.25" and symbol "ETH", the text becomes "1.25 ETH".
                    fromAmountWithSymbol = fromAmountWithSpace + exchangeDataFromTokenCoinInfoSymbol;
                }
        }
        String toAmountWithSpace = (dirtyFlags & 0x200000000L) != 0 ? exchangeDataToTokenCoinInfoAmountForDisplay + " " : null;
        // Set only when the exchange is valid. This re-reads the refreshing state so it is current
        // even if the 0x28010 block was skipped. For example, when only bit 0x4000 changed,
        // notRefreshingRates would otherwise stay false and disable the button.
        if ((dirtyFlags & 0x2000000000L) != 0) {

                notRefreshingRates = !(exchangeData != null ? exchangeData.isRefreshingRates() : exchangeDataIsRefreshingRates);
            if((dirtyFlags & 0x28010L) != 0) {
                if(notRefreshingRates) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }
        String zeroToAmount = null;
        String toAmountWithSymbol = null;
        // 0x300000000 means either to-amount branch ran, so the to symbol is read once for both.
        if ((dirtyFlags & 0x300000000L) != 0) {

                // read exchangeData.toToken.coinInfo.symbol
                String exchangeDataToTokenCoinInfoSymbol = exchangeDataToTokenCoinInfo != null ? exchangeDataToTokenCoinInfo.getSymbol() : null;

                if ((dirtyFlags & 0x100000000L) != 0) {
                    zeroToAmount = toAmount.getResources().getString(R.string.zero_amount_with_decimal) + " " + exchangeDataToTokenCoinInfoSymbol;
                }
                if ((dirtyFlags & 0x200000000L) != 0) {
                    toAmountWithSymbol = toAmountWithSpace + exchangeDataToTokenCoinInfoSymbol;
                }
        }
        // An empty or null youPay falls back to the zero-amount string without a ≈ sign, while the
        // balance and gas fee fallbacks below carry one.
        String youPayText = (dirtyFlags & 0x20810L) != 0
                ? (exchangeDataYouPayNotEmpty ? exchangeDataYouPay : youPay.getResources().getString(R.string.zero_amount_with_decimal)) : null;
        String toTokenBalanceText = (dirtyFlags & 0x22010L) != 0
                ? (exchangeDataToBalanceAfterExchangeNotEmpty ? approxToBalanceAfterExchange : "\u2248 " + toTokenBalance.getResources().getString(R.string.zero_amount_with_decimal)) : null;
        String fromTokenBalanceText = (dirtyFlags & 0x21010L) != 0
                ? (exchangeDataFromBalanceAfterExchangeNotEmpty ? approxFromBalanceAfterExchange : "\u2248 " + fromTokenBalance.getResources().getString(R.string.zero_amount_with_decimal)) : null;
        String fromTokenAmountText = (dirtyFlags & 0x200b2L) != 0
                ? (exchangeDataFromTokenCoinInfoAmountForDisplayNotEmpty ? fromAmountWithSymbol : zeroFromAmount) : null;
        String toAmountText = (dirtyFlags & 0x20059L) != 0
                ? (exchangeDataToTokenCoinInfoAmountForDisplayNotEmpty ? toAmountWithSymbol : zeroToAmount) : null;

        // exchange is possible only when it is valid and rates are not being refreshed
        boolean validExchangeNotRefreshing = false;
        // Valid and not refreshing sets bit 0x800000, which gates the isProcessingExchange read
        // below.
        if ((dirtyFlags & 0x3c010L) != 0) {

                validExchangeNotRefreshing = exchangeDataIsValidExchange ? notRefreshingRates : false;
            if((dirtyFlags & 0x3c010L) != 0) {
                if(validExchangeNotRefreshing) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        String gasFeeText = (dirtyFlags & 0x20410L) != 0
                ? (exchangeDataGasFeeNotEmpty ? approxGasFee : "\u2248 " + gasFee.getResources().getString(R.string.zero_amount_with_decimal)) : null;
        boolean exchangeButtonEnabled = false;
        // A null model counts as not processing.
        if ((dirtyFlags & 0x800000L) != 0) {

                // read !exchangeData.isProcessingExchange
                exchangeButtonEnabled = !(exchangeData != null ? exchangeData.isProcessingExchange() : false);
        }
        Drawable exchangeButtonBackground = null;
        int exchangeButtonTextColor = 0;
        if ((dirtyFlags & 0x3c010L) != 0) {

                // The button is enabled only when the exchange is valid, rates are not refreshing
                // and no exchange is processing. Valid true, refreshing false and processing true
                // gives disabled, the disabled background and black text.
                exchangeButtonEnabled = validExchangeNotRefreshing ? exchangeButtonEnabled : false;
            if((dirtyFlags & 0x3c010L) != 0) {
                if(exchangeButtonEnabled) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000L;
                }
            }

                exchangeButtonBackground = AppCompatResources.getDrawable(exchangeButton.getContext(),
                        exchangeButtonEnabled ? R.drawable.rounded_corners_with_app_background_color : R.drawable.rounded_corners_with_disable_background);
                exchangeButtonTextColor = ViewDataBinding.getColorFromResource(exchangeButton,
                        exchangeButtonEnabled ? R.color.colorWhite : R.color.colorBlack);
        }
        else {
                // This value is unused, since the button writes below run under the same mask that
                // was just false.
                exchangeButtonEnabled = false;
        }

        // Each view write is guarded by the same mask as its inputs, so views whose data did not
        // change are left untouched.
        if ((dirtyFlags & 0x3c010L) != 0) {
            ViewBindingAdapter.setBackground(this.exchangeButton, exchangeButtonBackground);
            this.exchangeButton.setEnabled(exchangeButtonEnabled);
            this.exchangeButton.setTextColor(exchangeButtonTextColor);
        }
        if ((dirtyFlags & 0x28010L) != 0) {
            TextViewBindingAdapter.setText(this.exchangeButton, exchangeButtonText);
        }
        if ((dirtyFlags & 0x200b2L) != 0) {
            TextViewBindingAdapter.setText(this.fromTokenAmount, fromTokenAmountText);
        }
        if ((dirtyFlags & 0x21010L) != 0) {
            TextViewBindingAdapter.setText(this.fromTokenBalance, fromTokenBalanceText);
        }
        if ((dirtyFlags & 0x20410L) != 0) {
            TextViewBindingAdapter.setText(this.gasFee, gasFeeText);
        }
        if ((dirtyFlags & 0x20110L) != 0) {
            // The maximum is set before the progress, because ProgressBar clamps progress to the
            // current maximum.
            this.progressBarAmount.setMax(exchangeDataTotalTimerTimeInSeconds);
        }
        if ((dirtyFlags & 0x20210L) != 0) {
            this.progressBarAmount.setProgress(exchangeDataTimerProgressInSeconds);
        }
        if ((dirtyFlags & 0x20059L) != 0) {
            TextViewBindingAdapter.setText(this.toAmount, toAmountText);
        }
        if ((dirtyFlags & 0x22010L) != 0) {
            TextViewBindingAdapter.setText(this.toTokenBalance, toTokenBalanceText);
        }
        if ((dirtyFlags & 0x20810L) != 0) {
            TextViewBindingAdapter.setText(this.youPay, youPayText);
        }
        // Runs the navbar's pending bindings within this same pass.
        ViewDataBinding.executeBindingsOn(navbar);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
