/*
 * Binds the receive-funds fragment layout. A static table gives each view with an id a slot in an
 * 18-entry array, with slot 0 as the root and slot 1 as the included navbar layout, and the
 * constructor hands those slots to the superclass as typed view fields. One dirty-flag word holds
 * the change state and is coupled to the nested navbar binding: invalidation and navbar property
 * changes set bits, and executeBindings clears them. The layout binds no variables of its own, so
 * executeBindings rebinds only the navbar.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentReceiveFundsBindingImpl extends FragmentReceiveFundsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count: the root (0), the navbar (1) and the sixteen views with ids
        // (2 to 17). It must match the count passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Declares that the root view in slot 0 includes layout_custom_navbar, and that its
        // binding object, not a plain View, goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_navbar"},
            new int[] {1},
            new int[] {com.ralvarel.pumawallet.R.layout.layout_custom_navbar});
        // Maps each view id met while walking the layout to a fixed slot, so the constructor can
        // cast each view from a known index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.crypto_currency_card_view, 2);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.currency_container, 3);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.icon, 4);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.name, 5);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.currency_amount, 6);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.converted_currency_value, 7);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.wallet_description, 8);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.qrcode, 9);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.wallet_address_title, 10);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.wallet_address, 11);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.copy_button, 12);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.amount_title, 13);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.cryptoCurrencyTitle, 14);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.fiatCurrencyTitle, 15);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.et_crypto_currency_amount, 16);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.et_fiat_currency_amount, 17);
    }

    public FragmentReceiveFundsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentReceiveFundsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the navbar, handled as id 0 in
        // onFieldChange. Slots are passed in the order of the superclass constructor's parameters,
        // not in slot order; for example, slot 13 (amount_title) comes first. Changing either
        // order puts views in the wrong fields or throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the navbar binding as local field 0, so its property changes reach
        // onFieldChange.
        setContainedBinding(this.navbar);
        // Clears the layout tag left on the root by inflation, then tags the root with this
        // binding so later lookups on the same view find it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the initial dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns, rather than ORs in, flag 1, the invalidate-all bit; any nonzero value
                // makes hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        // The navbar is invalidated too, because executeBindings rebinds it through
        // executeBindingsOn.
        navbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the navbar counts as pending here, since the navbar's bindings run as
        // part of this binding's pass.
        if (navbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavbar((com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning every property, sets flag 0 and reports a change. A change to a
     * single property returns false and leaves the flags untouched.
     */
    private boolean onChangeNavbar(com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding Navbar, int fieldId) {
        // field id 0 means every property changed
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
        // Flags are cleared under the lock before the navbar is rebound, so a change arriving
        // during the rebind sets new bits instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(navbar);
    }
    /**
     * Starts with every bit set, so the binding reads as dirty until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navbar
        flag 1 (0x2L): null
    flag mapping end*/
}
