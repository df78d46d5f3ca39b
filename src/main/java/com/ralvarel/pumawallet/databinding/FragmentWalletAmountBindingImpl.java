/*
 * Binds the wallet amount screen: it shows a crypto currency's symbol, entered amount and
 * available balance plus the exchange minimum and maximum, and writes text typed into the amount
 * field back to the currency's coin info. Setters and observable change callbacks record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits, recomputes only the texts whose masks match, and pushes them to the views. Six observed
 * slots (navbar, exchange data, coin info, currency, the exchange's from token, balance) feed
 * those bits, and the included navbar binding is invalidated and executed alongside this one.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.pumawallet.R;

public class FragmentWalletAmountBindingImpl extends FragmentWalletAmountBinding  {

    /**
     * Describes the single include in the root layout (index 0): layout_custom_navbar, whose
     * binding lands at bindings[6]; the size 10 must agree with the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are found only by id and get no bound values: the three title views at indexes 7
     * to 9 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_navbar"},
            new int[] {6},
            new int[] {R.layout.layout_custom_navbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.available_title, 7);
        sViewsWithIds.put(R.id.minimum_amount_title, 8);
        sViewsWithIds.put(R.id.maximum_amount_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the amount field's text changes; the text is stored only if both the current
        // currency and its coin info are non-null, otherwise the model is left untouched and only
        // the field holds the edit.
        @Override
        public void onChange() {
            // writes the edited text back into cryptoCurrency.coinInfo.newAmount
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amount);
            // localize variables for thread safety
            // cryptoCurrency != null
            boolean cryptoCurrencyJavaLangObjectNull = false;
            // cryptoCurrency
            com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency cryptoCurrency = mCryptoCurrency;

            cryptoCurrencyJavaLangObjectNull = (cryptoCurrency) != (null);
            if (cryptoCurrencyJavaLangObjectNull) {

                // cryptoCurrency.coinInfo
                com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo cryptoCurrencyCoinInfo = cryptoCurrency.getCoinInfo();
                // cryptoCurrency.coinInfo != null
                boolean cryptoCurrencyCoinInfoJavaLangObjectNull = false;

                cryptoCurrencyCoinInfoJavaLangObjectNull = (cryptoCurrencyCoinInfo) != (null);
                if (cryptoCurrencyCoinInfoJavaLangObjectNull) {

                    // Storing the text here is what makes the field two-way; if coin info then
                    // reports field id 56, that sets bit 0x100 and the amount text is re-read on
                    // the next pass.
                    cryptoCurrencyCoinInfo.setNewAmount(callbackArg_0);
                }
            }
        }
    };

    /**
     * Builds the 10-slot bindings array from the inflated root, using sIncludes and sViewsWithIds
     * to know where the navbar binding and title views go, then hands it to the private
     * constructor.
     */
    public FragmentWalletAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index is cast to the view type the superclass expects and passed in its
     * parameter order; 6 is the number of observed slots used by updateRegistration and
     * onFieldChange (0 to 5).
     */
    private FragmentWalletAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag by which mapBindings located each bound view, for amount, available,
        // maximumAmount, the root, minimumAmount and symbol.
        this.amount.setTag(null);
        this.available.setTag(null);
        this.maximumAmount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minimumAmount.setTag(null);
        // Makes this binding the container of the navbar binding, so navbar rebind requests are
        // routed through this one.
        setContainedBinding(this.navbar);
        this.symbol.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view and installs the
        // text watcher.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x200, which every mask in executeBindings includes, so the
     * next pass recomputes all texts; the navbar binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        navbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own dirty bit is set or if the navbar binding still has pending
     * bindings.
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
     * Maps variable id 29 to setExchangeData and 22 to setCryptoCurrency; any other id returns
     * false and changes nothing, and a value of the wrong type for a known id throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setExchangeData((com.ralvarel.pumawallet.models.exchange.ExchangeData) variable);
        }
        else if (22 == variableId) {
            setCryptoCurrency((com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters: updateRegistration moves the slot-1 listener from the old exchange data to
     * the new one before the field is replaced, bit 0x2 then marks the minimum and maximum texts
     * stale, and notifyPropertyChanged(29) tells observers of this binding before a rebind is
     * requested.
     */
    @Override
    public void setExchangeData(@Nullable com.ralvarel.pumawallet.models.exchange.ExchangeData ExchangeData) {
        updateRegistration(1, ExchangeData);
        this.mExchangeData = ExchangeData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Same steps as setExchangeData with slot 3 and bit 0x8, which reaches the amount, available
     * and symbol masks (0x30c, 0x228, 0x208); observers get property id 22.
     */
    @Override
    public void setCryptoCurrency(@Nullable com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency CryptoCurrency) {
        updateRegistration(3, CryptoCurrency);
        this.mCryptoCurrency = CryptoCurrency;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the navbar binding too, so both observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed object by its slot: 0 navbar, 1 exchange data, 2 coin info,
     * 3 currency, 4 the exchange's from token, 5 balance; the base class treats true as needing a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavbar((com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) object, fieldId);
            case 1 :
                return onChangeExchangeData((com.ralvarel.pumawallet.models.exchange.ExchangeData) object, fieldId);
            case 2 :
                return onChangeCryptoCurrencyCoinInfo((com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo) object, fieldId);
            case 3 :
                return onChangeCryptoCurrency((com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency) object, fieldId);
            case 4 :
                return onChangeExchangeDataFromToken((com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency) object, fieldId);
            case 5 :
                return onChangeCryptoCurrencyBalance((com.ralvarel.pumawallet.services.wallet.models.CryptoBalance) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 appears in no mask of executeBindings, so a navbar change only leaves this binding
     * marked pending; the navbar itself is rebound through executeBindingsOn.
     */
    private boolean onChangeNavbar(com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding Navbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x2 and 40 sets 0x10, both of which refresh the minimum and maximum texts;
     * 51 sets 0x40, which only the minimum mask 0x252 contains, and 50 sets 0x80, which only the
     * maximum mask 0x292 contains. Any other id is ignored.
     */
    private boolean onChangeExchangeData(com.ralvarel.pumawallet.models.exchange.ExchangeData ExchangeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x4 and 56 sets 0x100; of the view masks only 0x30c holds either bit, so
     * both just re-read the new amount into the amount field.
     */
    private boolean onChangeCryptoCurrencyCoinInfo(com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo CryptoCurrencyCoinInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x8, the same bit as setCryptoCurrency, refreshing amount, available and
     * symbol; field id 8 sets 0x20, which among the view masks only 0x228 contains, so it
     * refreshes the available text alone.
     */
    private boolean onChangeCryptoCurrency(com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency CryptoCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the from token sets 0x10, which rebuilds both the minimum and
     * maximum texts since each ends with that token's symbol.
     */
    private boolean onChangeExchangeDataFromToken(com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency fromToken, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x20 with field id 8 of the currency, so a balance change recomputes only the
     * available text.
     */
    private boolean onChangeCryptoCurrencyBalance(com.ralvarel.pumawallet.services.wallet.models.CryptoBalance CryptoCurrencyBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads model values and adds derived bits to the local copy of
     * the flags (0x800/0x400 maximum present or empty, 0x8000/0x4000 minimum present or empty,
     * 0x2000/0x1000 balance present or null, 0x20000/0x10000 symbol present or empty), then it
     * builds each text from those bits and sets only the views whose mask matched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.pumawallet.models.exchange.ExchangeData exchangeData = mExchangeData;
        com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency cryptoCurrency = mCryptoCurrency;
        java.lang.String exchangeDataMaxExchangeAmount = null;
        boolean exchangeDataMaxExchangeAmountNotEmpty = false;
        java.lang.String exchangeDataMinExchangeAmount = null;
        boolean exchangeDataMinExchangeAmountNotEmpty = false;
        com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo cryptoCurrencyCoinInfo = null;
        java.lang.String cryptoCurrencyCoinInfoAmount = null;
        com.ralvarel.pumawallet.services.wallet.models.CryptoBalance cryptoCurrencyBalance = null;
        boolean cryptoCurrencyBalanceJavaLangObjectNull = false;
        java.lang.String cryptoCurrencySymbol = null;
        boolean cryptoCurrencySymbolNotEmpty = false;
        com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency exchangeDataFromToken = null;
        java.lang.String fromTokenSymbol = null;
        java.lang.String maxExchangeAmountText = null;
        java.lang.String maxZeroAmountText = null;
        java.lang.String minExchangeAmountText = null;
        java.lang.String minZeroAmountText = null;
        java.lang.String cryptoCurrencyBalanceFormattedBalanceTrue = null;
        java.lang.String availableZeroAmountText = null;

        // Mask 0x2d2 gathers every bit that affects the exchange limits: full refresh 0x200,
        // exchange data 0x2, from token 0x10, and the single-limit bits 0x80 and 0x40.
        if ((dirtyFlags & 0x2d2L) != 0) {

            if ((dirtyFlags & 0x292L) != 0) {

                if (exchangeData != null) {
                    // read exchangeData.maxExchangeAmount
                    exchangeDataMaxExchangeAmount = exchangeData.getMaxExchangeAmount();
                }

                // A null or empty maximum picks bit 0x400 (zero text) instead of 0x800 (the amount
                // itself); TextUtils.isEmpty treats null and "" alike.
                exchangeDataMaxExchangeAmountNotEmpty = !android.text.TextUtils.isEmpty(exchangeDataMaxExchangeAmount);
                if(exchangeDataMaxExchangeAmountNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x252L) != 0) {

                if (exchangeData != null) {
                    // read exchangeData.minExchangeAmount
                    exchangeDataMinExchangeAmount = exchangeData.getMinExchangeAmount();
                }

                // Same choice for the minimum, with 0x8000 for a present value and 0x4000 for the
                // zero text.
                exchangeDataMinExchangeAmountNotEmpty = !android.text.TextUtils.isEmpty(exchangeDataMinExchangeAmount);
                if(exchangeDataMinExchangeAmountNotEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x32cL) != 0) {

            if ((dirtyFlags & 0x30cL) != 0) {

                if (cryptoCurrency != null) {
                    // read cryptoCurrency.coinInfo
                    cryptoCurrencyCoinInfo = cryptoCurrency.getCoinInfo();
                }
                // Re-points slot 2 at whichever coin info is current, or at null, so changes on a
                // replaced coin info object no longer mark this binding dirty.
                updateRegistration(2, cryptoCurrencyCoinInfo);

                if (cryptoCurrencyCoinInfo != null) {
                    // read cryptoCurrency.coinInfo.newAmount
                    cryptoCurrencyCoinInfoAmount = cryptoCurrencyCoinInfo.getNewAmount();
                }
            }
            if ((dirtyFlags & 0x228L) != 0) {

                if (cryptoCurrency != null) {
                    // read cryptoCurrency.balance
                    cryptoCurrencyBalance = cryptoCurrency.getBalance();
                }
                // Likewise re-points slot 5 at the current balance object.
                updateRegistration(5, cryptoCurrencyBalance);

                // read cryptoCurrency.balance != null
                cryptoCurrencyBalanceJavaLangObjectNull = (cryptoCurrencyBalance) != (null);
                // A null balance chooses 0x1000 (zero text plus the currency symbol) over 0x2000
                // (the formatted balance).
                if(cryptoCurrencyBalanceJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x208L) != 0) {

                if (cryptoCurrency != null) {
                    // read cryptoCurrency.symbol
                    cryptoCurrencySymbol = cryptoCurrency.getSymbol();
                }

                // An empty or null symbol picks 0x10000, a present one 0x20000; the latter is also
                // part of mask 0x21000, which re-reads the symbol.
                cryptoCurrencySymbolNotEmpty = !android.text.TextUtils.isEmpty(cryptoCurrencySymbol);
                if(cryptoCurrencySymbolNotEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        // The space is added only for a present limit; for example a maximum of "5" with from
        // token symbol "BTC" becomes "5 " here and "5 BTC" once the symbol is appended below.
        java.lang.String maxExchangeAmountWithSpace = ((dirtyFlags & 0x800L) != 0) ? exchangeDataMaxExchangeAmount + " " : null;
        java.lang.String minExchangeAmountWithSpace = ((dirtyFlags & 0x8000L) != 0) ? exchangeDataMinExchangeAmount + " " : null;
        // getFormattedBalance(true) is called only when the balance was found non-null in this
        // pass.
        if ((dirtyFlags & 0x2000L) != 0 && cryptoCurrencyBalance != null) {
            // read cryptoCurrency.balance.formattedBalance(true)
            cryptoCurrencyBalanceFormattedBalanceTrue = cryptoCurrencyBalance.getFormattedBalance(java.lang.Boolean.TRUE);
        }

        // The from token is read only if some limit text needs its symbol, that is when any of the
        // four present/empty limit bits is set.
        if ((dirtyFlags & 0xcc00L) != 0) {

            if (exchangeData != null) {
                // read exchangeData.fromToken
                exchangeDataFromToken = exchangeData.getFromToken();
            }
            // Re-points slot 4 at the current from token so its changes mark both limits dirty.
            updateRegistration(4, exchangeDataFromToken);

            if (exchangeDataFromToken != null) {
                // read exchangeData.fromToken.symbol
                fromTokenSymbol = exchangeDataFromToken.getSymbol();
            }

            if ((dirtyFlags & 0x400L) != 0) {
                // Empty-limit case: the zero_amount_with_decimal string, a space, then the from
                // token symbol; the minimum below is built the same way.
                maxZeroAmountText = maximumAmount.getResources().getString(R.string.zero_amount_with_decimal) + " " + fromTokenSymbol;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                minExchangeAmountText = minExchangeAmountWithSpace + fromTokenSymbol;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                maxExchangeAmountText = maxExchangeAmountWithSpace + fromTokenSymbol;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                minZeroAmountText = minimumAmount.getResources().getString(R.string.zero_amount_with_decimal) + " " + fromTokenSymbol;
            }
        }
        // Bit 0x1000 (no balance) or 0x20000 (symbol present) re-reads the currency symbol; only
        // the no-balance case uses it here, to build the zero text.
        if ((dirtyFlags & 0x21000L) != 0) {

            if (cryptoCurrency != null) {
                // read cryptoCurrency.symbol
                cryptoCurrencySymbol = cryptoCurrency.getSymbol();
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                // Example: with no balance and symbol "ETH" the available view shows the
                // zero_amount_with_decimal string followed by " ETH".
                availableZeroAmountText = available.getResources().getString(R.string.zero_amount_with_decimal) + " " + cryptoCurrencySymbol;
            }
        }

        java.lang.String maximumAmountText = null;
        if ((dirtyFlags & 0x292L) != 0) {
            // Each mask here equals the one that computed the chosen inputs, so the ternary only
            // reads values set in this pass.
            maximumAmountText = exchangeDataMaxExchangeAmountNotEmpty ? maxExchangeAmountText : maxZeroAmountText;
        }
        java.lang.String availableText = null;
        if ((dirtyFlags & 0x228L) != 0) {
            availableText = cryptoCurrencyBalanceJavaLangObjectNull ? cryptoCurrencyBalanceFormattedBalanceTrue : availableZeroAmountText;
        }
        java.lang.String minimumAmountText = null;
        if ((dirtyFlags & 0x252L) != 0) {
            minimumAmountText = exchangeDataMinExchangeAmountNotEmpty ? minExchangeAmountText : minZeroAmountText;
        }
        java.lang.String symbolText = null;
        if ((dirtyFlags & 0x208L) != 0) {
            // falls back to the ETH label when the currency has no symbol
            symbolText = cryptoCurrencySymbolNotEmpty ? cryptoCurrencySymbol : this.symbol.getResources().getString(R.string.eth);
        }

        if ((dirtyFlags & 0x30cL) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged,
            // which keeps the cursor in place while the user types and the inverse listener feeds
            // the same text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, cryptoCurrencyCoinInfoAmount);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The watcher that calls amountandroidTextAttrChanged is attached only on a full
            // refresh (0x200), so it is installed once per invalidateAll rather than on every
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x228L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.available, availableText);
        }
        if ((dirtyFlags & 0x292L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maximumAmount, maximumAmountText);
        }
        if ((dirtyFlags & 0x252L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minimumAmount, minimumAmountText);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbol, symbolText);
        }
        // Runs the included navbar binding's pending work after this binding's own views are set.
        executeBindingsOn(navbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
