/*
 * Binds the second OTC buy-crypto screen and derives two view states from seven bound variables.
 * The next button is enabled only when purchase type, crypto currency, amount, source of funds,
 * terms and risk disclaimer are all true. The risk-disclaimer container is shown only for a
 * non-null country whose two-letter ISO code is not "AU" in any letter case. Each setter stores
 * its value, sets its own bit in mDirtyFlags and requests a rebind; executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. The included nav bar
 * binding is invalidated, checked, given the lifecycle owner and executed together with this one.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBuyCryptoViaOtcStep2BindingImpl extends FragmentBuyCryptoViaOtcStep2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included-layout table has 26 slots, matching the bindings array; the root at index 0
        // includes layout_custom_navbar, whose binding is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_navbar"},
            new int[] {3},
            new int[] {com.ralvarel.pumawallet.R.layout.layout_custom_navbar});
        // Maps each view id to its slot in the array that mapBindings fills. Slot numbers must
        // agree with the casts in the private constructor; for example R.id.amount goes to slot
        // 12, which is passed as the first Spinner argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.scroll_view, 4);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.title, 5);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.type, 6);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.buy_crypto, 7);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.sell_crypto, 8);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.crypto_currency_title, 9);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.crypto_currency, 10);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.amount_title, 11);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.amount, 12);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.source_of_funds_title, 13);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.source_of_funds, 14);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.employment, 15);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.investment, 16);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.other, 17);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.other_text_input_layout, 18);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.other_text, 19);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.terms_and_conditions_container, 20);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.terms_and_conditions, 21);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.terms_and_conditions_text, 22);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.risk_disclaimer, 23);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.risk_disclaimer_text, 24);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.powered_by, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBuyCryptoViaOtcStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns the 26-element array. Slots 0,
        // 1 and 2 are not in the id map; they are the root, the risk-disclaimer container and the
        // next button, whose tags the constructor clears after mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentBuyCryptoViaOtcStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the nav bar, at local id 0, which
        // onFieldChange handles. The arguments must follow the superclass constructor's parameter
        // order, and each cast takes the slot assigned above.
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.RadioButton) bindings[17]
            , (com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.CheckBox) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included nav bar to this binding as its container.
        setContainedBinding(this.navBar);
        this.nextButton.setTag(null);
        this.riskDisclaimerContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings computes both the button state and
        // the disclaimer visibility from the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. It lies in both masks used by executeBindings
                // (0x1de and 0x120), so the next pass recomputes every view. Plain assignment is
                // enough because this bit already covers all the others.
                mDirtyFlags = 0x100L;
        }
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any of this binding's bits are set or if the nav bar has its own
        // pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setSelectedPurchaseType((boolean) variable);
        }
        else if (1 == variableId) {
            setAcceptedRiskDisclaimer((boolean) variable);
        }
        else if (64 == variableId) {
            setSelectedAmount((boolean) variable);
        }
        else if (68 == variableId) {
            setSelectedSourceOfFunds((boolean) variable);
        }
        else if (65 == variableId) {
            setSelectedCountry((com.ralvarel.pumawallet.models.CountryModel) variable);
        }
        else if (66 == variableId) {
            setSelectedCryptoCurrency((boolean) variable);
        }
        else if (2 == variableId) {
            setAcceptedTermsAndConditions((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedPurchaseType(boolean SelectedPurchaseType) {
        // Every setter follows the same steps: store the value, set its own bit under the lock,
        // notify the property id and request a rebind. The bits are 0x2 purchase type, 0x4 risk
        // disclaimer, 0x8 amount, 0x10 source of funds, 0x20 country, 0x40 crypto currency and
        // 0x80 terms.
        this.mSelectedPurchaseType = SelectedPurchaseType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setAcceptedRiskDisclaimer(boolean AcceptedRiskDisclaimer) {
        this.mAcceptedRiskDisclaimer = AcceptedRiskDisclaimer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSelectedAmount(boolean SelectedAmount) {
        this.mSelectedAmount = SelectedAmount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setSelectedSourceOfFunds(boolean SelectedSourceOfFunds) {
        this.mSelectedSourceOfFunds = SelectedSourceOfFunds;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setSelectedCountry(@Nullable com.ralvarel.pumawallet.models.CountryModel SelectedCountry) {
        // The country bit 0x20 is only in mask 0x120, so changing the country updates the
        // disclaimer visibility but does not re-evaluate the next button.
        this.mSelectedCountry = SelectedCountry;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setSelectedCryptoCurrency(boolean SelectedCryptoCurrency) {
        this.mSelectedCryptoCurrency = SelectedCryptoCurrency;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setAcceptedTermsAndConditions(boolean AcceptedTermsAndConditions) {
        this.mAcceptedTermsAndConditions = AcceptedTermsAndConditions;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included nav bar so its observers follow this
        // screen's lifecycle.
        this.navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The nav bar is the only observed field, so only local id 0 can mark this binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding NavBar, int fieldId) {
        // Only field id 0 from the nav bar sets bit 0x1. That bit is in neither mask, so for it
        // alone executeBindings just rebinds the nav bar.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit for the next pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean selectedPurchaseType = mSelectedPurchaseType;
        boolean acceptedRiskDisclaimer = mAcceptedRiskDisclaimer;
        boolean selectedAmount = mSelectedAmount;
        boolean selectedSourceOfFunds = mSelectedSourceOfFunds;
        com.ralvarel.pumawallet.models.CountryModel selectedCountry = mSelectedCountry;
        boolean selectedCryptoCurrency = mSelectedCryptoCurrency;
        boolean acceptedTermsAndConditions = mAcceptedTermsAndConditions;
        java.lang.String selectedCountryCountryIsoCode2 = null;
        boolean selectedCountryNotNull = false;
        boolean selectedCountryCountryIsoCode2NotAU = false;
        boolean selectedCountryNotNullAndNotAU = false;
        int riskDisclaimerContainerVisibility = 0;
        boolean purchaseTypeAndCryptoCurrencySelected = false;
        boolean cryptoCurrencyAndAmountSelected = false;
        boolean amountAndSourceOfFundsSelected = false;
        boolean sourceOfFundsSelectedAndTermsAccepted = false;
        boolean termsAndRiskDisclaimerAccepted = false;

        // 0x1de covers every variable bit except the country, plus the full-refresh bit 0x100. For
        // example, setSelectedAmount sets 0x8; 0x8 & 0x1de is nonzero, so the button chain below
        // is recomputed.
        if ((dirtyFlags & 0x1deL) != 0) {
            if(selectedPurchaseType) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        // 0x120 is the country bit 0x20 plus the full-refresh bit 0x100.
        if ((dirtyFlags & 0x120L) != 0) {
            // read selectedCountry != null
            selectedCountryNotNull = (selectedCountry) != (null);
            if(selectedCountryNotNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // Bit 0x400 is set just above only when the country is non-null, so the ISO code is read
        // only for a selected country.
        if ((dirtyFlags & 0x400L) != 0) {
            if ((selectedCountry) != (null)) {
                // read selectedCountry.countryIsoCode2
                selectedCountryCountryIsoCode2 = selectedCountry.getCountryIsoCode2();
            }
            // read !selectedCountry.countryIsoCode2.equalsIgnoreCase("AU")
            selectedCountryCountryIsoCode2NotAU = !((selectedCountryCountryIsoCode2) != null ? selectedCountryCountryIsoCode2.equalsIgnoreCase("AU") : false);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // the risk disclaimer is shown for any selected country other than Australia
            selectedCountryNotNullAndNotAU = selectedCountryNotNull ? selectedCountryCountryIsoCode2NotAU : false;
            if(selectedCountryNotNullAndNotAU) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            // Worked cases: country code "au" matches "AU" ignoring case, so the container is
            // GONE; a null country is GONE; "NZ" is VISIBLE. A non-null country with a null ISO
            // code also counts as not AU and is VISIBLE.
            riskDisclaimerContainerVisibility = (selectedCountryNotNullAndNotAU) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x1deL) != 0) {
            // each step counts only when all previous steps are completed
            purchaseTypeAndCryptoCurrencySelected = selectedPurchaseType ? selectedCryptoCurrency : false;
            if(purchaseTypeAndCryptoCurrencySelected) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            // Worked case: if every input is true except amount, this step is false and so is
            // every later step. The button stays disabled whatever the terms and risk answers are.
            cryptoCurrencyAndAmountSelected = purchaseTypeAndCryptoCurrencySelected ? selectedAmount : false;
            if(cryptoCurrencyAndAmountSelected) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            amountAndSourceOfFundsSelected = cryptoCurrencyAndAmountSelected ? selectedSourceOfFunds : false;
            if(amountAndSourceOfFundsSelected) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            sourceOfFundsSelectedAndTermsAccepted = amountAndSourceOfFundsSelected ? acceptedTermsAndConditions : false;
            if(sourceOfFundsSelectedAndTermsAccepted) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            termsAndRiskDisclaimerAccepted = sourceOfFundsSelectedAndTermsAccepted ? acceptedRiskDisclaimer : false;
            if(termsAndRiskDisclaimerAccepted) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        if ((dirtyFlags & 0x1deL) != 0) {
            // The button is enabled only when the whole chain, ending with the risk disclaimer, is
            // true.
            this.nextButton.setEnabled(termsAndRiskDisclaimerAccepted);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Visibility was computed only when 0x120 bits were dirty; otherwise it keeps its
            // default of 0 and must not be applied.
            this.riskDisclaimerContainer.setVisibility(riskDisclaimerContainerVisibility);
        }
        // Runs the nav bar's pending bindings on every pass, whether or not this binding's own
        // views changed.
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
