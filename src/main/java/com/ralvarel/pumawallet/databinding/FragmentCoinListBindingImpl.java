/*
 * Concrete binding for the coin list screen, built from the root view by mapping a three-slot
 * array: the root ConstraintLayout at 0, the nav bar include at 1 and the favourites list include
 * at 2. A 4-bit dirty mask records which included binding was replaced, whether the adapter
 * changed, and a full invalidation. executeBindings reads and clears that mask under the lock and
 * pushes the adapter into the list binding only when bit 2 or 3 is set. It then runs both
 * includes' pending bindings. Lifecycle owner, invalidation and pending checks are forwarded to
 * both includes.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public class FragmentCoinListBindingImpl extends FragmentCoinListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes live in the root (slot 0); the nav bar goes to slot 1 and the list to slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_navbar", "layout_crypto_currency_list"},
            new int[] {1, 2},
            new int[] {R.layout.layout_custom_navbar, R.layout.layout_crypto_currency_list});
        // No views are tagged by id, so only the root and the two includes are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCoinListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCoinListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: id 0 is the list binding and id 1 the nav bar,
        // matching onFieldChange. The superclass takes the list first, so the slots are passed as
        // 2 then 1.
        super(bindingComponent, root, 2
            , (com.ralvarel.pumawallet.databinding.LayoutCryptoCurrencyListBinding) bindings[2]
            , (com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) bindings[1]
            );
        setContainedBinding(this.favoriteCryptoCurrencies);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.navBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the catch-all bit that makes the first executeBindings pass push
                // the adapter.
                mDirtyFlags = 0x8l;
        }
        navBar.invalidateAll();
        favoriteCryptoCurrencies.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        if (favoriteCryptoCurrencies.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFavoriteCryptoCurrencies((com.ralvarel.pumawallet.databinding.LayoutCryptoCurrencyListBinding) object, fieldId);
            case 1 :
                return onChangeNavBar((com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavoriteCryptoCurrencies(com.ralvarel.pumawallet.databinding.LayoutCryptoCurrencyListBinding FavoriteCryptoCurrencies, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
        favoriteCryptoCurrencies.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted and routed to the adapter setter; any other id makes this return
        // false.
        if (32 == variableId) {
            setFavoriteCryptoCurrenciesAdapter((com.ralvarel.pumawallet.adapters.CryptoCurrencyListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavoriteCryptoCurrenciesAdapter(@Nullable com.ralvarel.pumawallet.adapters.CryptoCurrencyListAdapter FavoriteCryptoCurrenciesAdapter) {
        this.mFavoriteCryptoCurrenciesAdapter = FavoriteCryptoCurrenciesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        // The value is stored and flagged before notifying, so listeners of id 32 that read the
        // getter see the new adapter.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.pumawallet.adapters.CryptoCurrencyListAdapter favoriteCryptoCurrenciesAdapter = mFavoriteCryptoCurrenciesAdapter;
        // 0xc covers flags 2 and 3. After construction the mask is 0x8, so 0x8 & 0xc = 0x8 and the
        // adapter, possibly null, is pushed. A mask of 0x1 or 0x2 from an include swap gives 0 and
        // skips the push.
        if ((dirtyFlags & 0xcl) != 0) {
            this.favoriteCryptoCurrencies.setAdapter(favoriteCryptoCurrenciesAdapter);
        }
        executeBindingsOn(navBar);
        executeBindingsOn(favoriteCryptoCurrencies);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favoriteCryptoCurrencies
        flag 1 (0x2L): navBar
        flag 2 (0x4L): favoriteCryptoCurrenciesAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
