/*
 * Wires the coin-management layout to its bindings: at construction it maps the view tree into a
 * 13-slot array, hands typed entries to the parent constructor, and registers four included-layout
 * bindings as children. A long bit mask records what needs rebinding; setters and child-change
 * callbacks set bits and request a rebind. executeBindings then takes and clears the mask, pushes
 * the adapter into the favourites list binding when its bit or the initial bit is set, and runs
 * the pending bindings of each child. Each method that touches the mask does so inside a
 * synchronized block on this object.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.CryptoCurrencyListAdapter;

public class FragmentManageCoinsBindingImpl extends FragmentManageCoinsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots cover the root at index 0, the four included layouts at 1 to 4 and the
        // eight id-bearing views at 5 to 12; the includes are registered on the root, index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"layout_custom_navbar", "layout_crypto_currency_list", "layout_add_coins", "layout_add_custom_coin"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.layout_custom_navbar,
                R.layout.layout_crypto_currency_list, R.layout.layout_add_coins,
                R.layout.layout_add_custom_coin});
        // Each id maps to its slot in the bindings array, for example R.id.search_view to 5, which
        // the private constructor reads back as bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.buttons_container, 6);
        sViewsWithIds.put(R.id.add_coins_btn, 7);
        sViewsWithIds.put(R.id.imageView3, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.add_custom_erc_btn, 10);
        sViewsWithIds.put(R.id.imageView4, 11);
        sViewsWithIds.put(R.id.textView5, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentManageCoinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the array using the two static tables, so its
        // indices must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentManageCoinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 is the four included bindings, which are observed as local fields 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.ralvarel.pumawallet.databinding.LayoutAddCoinsBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.ralvarel.pumawallet.databinding.LayoutAddCustomCoinBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ralvarel.pumawallet.databinding.LayoutCryptoCurrencyListBinding) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) bindings[1]
            , (android.widget.SearchView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Marks each included binding as contained by this one, so a rebind request from the child
        // goes through this binding.
        setContainedBinding(this.addCoinsPopup);
        setContainedBinding(this.addCustomTokensPopup);
        setContainedBinding(this.favoriteCryptoCurrencies);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag that mapping relied on leaves the root without a binding tag of its own
        // before setRootTag stores this binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.navBar);
        setRootTag(root);
        // Schedules the first binding pass; without it the adapter would not reach the list until
        // something else marked a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only bit 5; executeBindings tests
                // 0x30, so 0x20 & 0x30 is non-zero and the adapter, even a null one, is pushed on
                // the first pass.
                mDirtyFlags = 0x20L;
        }
        navBar.invalidateAll();
        favoriteCryptoCurrencies.invalidateAll();
        addCoinsPopup.invalidateAll();
        addCustomTokensPopup.invalidateAll();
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
        if (addCoinsPopup.hasPendingBindings()) {
            return true;
        }
        if (addCustomTokensPopup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id this class uses for the favourites adapter, the same one passed to
        // notifyPropertyChanged; any other id leaves the binding unchanged and returns false.
        if (32 == variableId) {
            setFavoriteCryptoCurrenciesAdapter((CryptoCurrencyListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavoriteCryptoCurrenciesAdapter(@Nullable CryptoCurrencyListAdapter FavoriteCryptoCurrenciesAdapter) {
        this.mFavoriteCryptoCurrenciesAdapter = FavoriteCryptoCurrenciesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
        favoriteCryptoCurrencies.setLifecycleOwner(lifecycleOwner);
        addCoinsPopup.setLifecycleOwner(lifecycleOwner);
        addCustomTokensPopup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddCoinsPopup((com.ralvarel.pumawallet.databinding.LayoutAddCoinsBinding) object, fieldId);
            case 1 :
                return onChangeAddCustomTokensPopup((com.ralvarel.pumawallet.databinding.LayoutAddCustomCoinBinding) object, fieldId);
            case 2 :
                return onChangeNavBar((com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) object, fieldId);
            case 3 :
                return onChangeFavoriteCryptoCurrencies((com.ralvarel.pumawallet.databinding.LayoutCryptoCurrencyListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddCoinsPopup(com.ralvarel.pumawallet.databinding.LayoutAddCoinsBinding AddCoinsPopup, int fieldId) {
        // Only field id 0 marks the child dirty; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddCustomTokensPopup(com.ralvarel.pumawallet.databinding.LayoutAddCustomCoinBinding AddCustomTokensPopup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavoriteCryptoCurrencies(com.ralvarel.pumawallet.databinding.LayoutCryptoCurrencyListBinding FavoriteCryptoCurrencies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.pumawallet.adapters.CryptoCurrencyListAdapter favoriteCryptoCurrenciesAdapter = mFavoriteCryptoCurrenciesAdapter;
        if ((dirtyFlags & 0x30L) != 0) {
            this.favoriteCryptoCurrencies.setAdapter(favoriteCryptoCurrenciesAdapter);
        }
        // Children are driven from here after the adapter is set, so the list binding sees its new
        // adapter in the same pass.
        executeBindingsOn(navBar);
        executeBindingsOn(favoriteCryptoCurrencies);
        executeBindingsOn(addCoinsPopup);
        executeBindingsOn(addCustomTokensPopup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addCoinsPopup
        flag 1 (0x2L): addCustomTokensPopup
        flag 2 (0x4L): navBar
        flag 3 (0x8L): favoriteCryptoCurrencies
        flag 4 (0x10L): favoriteCryptoCurrenciesAdapter
        flag 5 (0x20L): null
    flag mapping end*/
}
