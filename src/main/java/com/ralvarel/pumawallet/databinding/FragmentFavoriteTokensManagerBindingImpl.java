/*
 * Concrete binding for the favourite-tokens manager screen. It resolves the views and three
 * included list bindings from the inflated tree, then tracks changes in a 64-bit dirty-flag word.
 * Bits 0–2 come from the included bindings through onFieldChange, bits 3–5 from the three adapter
 * setters, and bit 6 from invalidateAll. executeBindings snapshots and clears that word under the
 * instance lock, pushes an adapter into its included binding only when that adapter's bit or bit 6
 * is set, and then runs each included binding's pending work. setVariable routes numeric variable
 * ids to the same setters.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.CryptoCoinInfoListAdapter;

public class FragmentFavoriteTokensManagerBindingImpl extends FragmentFavoriteTokensManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 and 1 are the two containers, 2–4 the included bindings, 5–11 the views
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The root (slot 0) hosts the favourite list inclusion, stored at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_crypto_coin_info_favorite_list"},
            new int[] {2},
            new int[] {com.ralvarel.pumawallet.R.layout.layout_crypto_coin_info_favorite_list});
        // The inner container (slot 1) hosts two inclusions of one list layout, at slots 3 and 4;
        // the constructor hands them on as supportedBlockchains and supportedErc20 in that order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_crypto_coin_info_list", "layout_crypto_coin_info_list"},
            new int[] {3, 4},
            new int[] {com.ralvarel.pumawallet.R.layout.layout_crypto_coin_info_list, 
                com.ralvarel.pumawallet.R.layout.layout_crypto_coin_info_list});
        // Views with ids but no expressions; each id is mapped to the slot the constructor reads
        // it from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.add_more_title, 5);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.erc20_title, 6);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.tvText, 7);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.search_bar, 8);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.noCurrenciesLabel, 9);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.bottom_go_to_start_layout, 10);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.bottom_go_to_start, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 and mboundView1 hold the inclusions; in this class they are used only to clear
     * their tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentFavoriteTokensManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 must match the slot count used in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteTokensManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, one per included binding; onFieldChange switches on their
        // numbers.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.ralvarel.pumawallet.databinding.LayoutCryptoCoinInfoFavoriteListBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.SearchView) bindings[8]
            , (com.ralvarel.pumawallet.databinding.LayoutCryptoCoinInfoListBinding) bindings[3]
            , (com.ralvarel.pumawallet.databinding.LayoutCryptoCoinInfoListBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering each inclusion as a child is what lets its changes arrive at onFieldChange.
        setContainedBinding(this.favoriteCryptoCurrencies);
        setContainedBinding(this.supportedBlockchains);
        setContainedBinding(this.supportedErc20);
        setRootTag(root);
        // Last step, because invalidateAll calls into the three included bindings assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 6 is set; executeBindings treats it as 'every adapter changed' through
                // the 0x48, 0x50 and 0x60 masks.
                mDirtyFlags = 0x40L;
        }
        favoriteCryptoCurrencies.invalidateAll();
        supportedBlockchains.invalidateAll();
        supportedErc20.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding with pending work keeps this binding pending too.
        if (favoriteCryptoCurrencies.hasPendingBindings()) {
            return true;
        }
        if (supportedBlockchains.hasPendingBindings()) {
            return true;
        }
        if (supportedErc20.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id casts the value to the adapter type, so a value of another type
        // throws ClassCastException; an unknown id returns false and changes nothing.
        if (32 == variableId) {
            setFavoriteCryptoCurrenciesAdapter((com.ralvarel.pumawallet.adapters.CryptoCoinInfoListAdapter) variable);
        }
        else if (73 == variableId) {
            setSupportedBlockchainsAdapter((com.ralvarel.pumawallet.adapters.CryptoCoinInfoListAdapter) variable);
        }
        else if (74 == variableId) {
            setSupportedErc20TokensAdapter((com.ralvarel.pumawallet.adapters.CryptoCoinInfoListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter runs in the same order: store the field, set its own bit (0x8 here), notify
     * observers of this property, then schedule a rebind. The adapter reaches the included binding
     * only when executeBindings runs.
     */
    public void setFavoriteCryptoCurrenciesAdapter(@Nullable com.ralvarel.pumawallet.adapters.CryptoCoinInfoListAdapter FavoriteCryptoCurrenciesAdapter) {
        this.mFavoriteCryptoCurrenciesAdapter = FavoriteCryptoCurrenciesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setSupportedBlockchainsAdapter(@Nullable com.ralvarel.pumawallet.adapters.CryptoCoinInfoListAdapter SupportedBlockchainsAdapter) {
        this.mSupportedBlockchainsAdapter = SupportedBlockchainsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setSupportedErc20TokensAdapter(@Nullable com.ralvarel.pumawallet.adapters.CryptoCoinInfoListAdapter SupportedErc20TokensAdapter) {
        this.mSupportedErc20TokensAdapter = SupportedErc20TokensAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        favoriteCryptoCurrencies.setLifecycleOwner(lifecycleOwner);
        supportedBlockchains.setLifecycleOwner(lifecycleOwner);
        supportedErc20.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field numbers run opposite to the slot order of the inclusions: 0 is
        // supportedErc20, 1 supportedBlockchains, 2 the favourite list.
        switch (localFieldId) {
            case 0 :
                return onChangeSupportedErc20((com.ralvarel.pumawallet.databinding.LayoutCryptoCoinInfoListBinding) object, fieldId);
            case 1 :
                return onChangeSupportedBlockchains((com.ralvarel.pumawallet.databinding.LayoutCryptoCoinInfoListBinding) object, fieldId);
            case 2 :
                return onChangeFavoriteCryptoCurrencies((com.ralvarel.pumawallet.databinding.LayoutCryptoCoinInfoFavoriteListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSupportedErc20(com.ralvarel.pumawallet.databinding.LayoutCryptoCoinInfoListBinding SupportedErc20, int fieldId) {
        // Only a whole-object change (fieldId 0) is recorded. None of the masks tested in
        // executeBindings contains bits 0–2, so such a change only leads to a rebind pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSupportedBlockchains(com.ralvarel.pumawallet.databinding.LayoutCryptoCoinInfoListBinding SupportedBlockchains, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavoriteCryptoCurrencies(com.ralvarel.pumawallet.databinding.LayoutCryptoCoinInfoFavoriteListBinding FavoriteCryptoCurrencies, int fieldId) {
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
            // Reading and clearing in one locked step means a setter running during this pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each adapter field is read once, so the setAdapter calls below each use a single value
        // throughout this pass.
        com.ralvarel.pumawallet.adapters.CryptoCoinInfoListAdapter favoriteCryptoCurrenciesAdapter = mFavoriteCryptoCurrenciesAdapter;
        com.ralvarel.pumawallet.adapters.CryptoCoinInfoListAdapter supportedBlockchainsAdapter = mSupportedBlockchainsAdapter;
        com.ralvarel.pumawallet.adapters.CryptoCoinInfoListAdapter supportedErc20TokensAdapter = mSupportedErc20TokensAdapter;
        // 0x48 is bit 3 (this adapter) plus bit 6 (invalidate all). Example: after only
        // setSupportedBlockchainsAdapter the word is 0x10, so 0x48 & 0x10 and 0x60 & 0x10 are zero
        // and just the blockchains list gets its adapter. Right after construction the word is
        // 0x40, so all three do.
        if ((dirtyFlags & 0x48L) != 0) {
            this.favoriteCryptoCurrencies.setAdapter(favoriteCryptoCurrenciesAdapter);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.supportedBlockchains.setAdapter(supportedBlockchainsAdapter);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.supportedErc20.setAdapter(supportedErc20TokensAdapter);
        }
        // Each included binding runs its pending work after its adapter has been handed over.
        executeBindingsOn(favoriteCryptoCurrencies);
        executeBindingsOn(supportedBlockchains);
        executeBindingsOn(supportedErc20);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supportedErc20
        flag 1 (0x2L): supportedBlockchains
        flag 2 (0x4L): favoriteCryptoCurrencies
        flag 3 (0x8L): favoriteCryptoCurrenciesAdapter
        flag 4 (0x10L): supportedBlockchainsAdapter
        flag 5 (0x20L): supportedErc20TokensAdapter
        flag 6 (0x40L): null
    flag mapping end*/
}
