/*
 * Connects the coin-list adapter variable to the RecyclerView in layout_add_coins, the only view
 * whose content this binding sets. The constructor maps the view tree into twelve slots, hands
 * eleven views to the superclass, clears the tags of the root and the RecyclerView and schedules a
 * first bind. Setting the adapter raises bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the flags under the lock and, when either bit is set, passes the current
 * adapter, possibly null, to setAdapter.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.pumawallet.R;

public class LayoutAddCoinsBindingImpl extends LayoutAddCoinsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id take slots 2 to 11; slot 0 is the root and slot 1 the
        // RecyclerView, both located through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_faded, 2);
        sViewsWithIds.put(R.id.view4, 3);
        sViewsWithIds.put(R.id.container_add_coins, 4);
        sViewsWithIds.put(R.id.frameLayout2, 5);
        sViewsWithIds.put(R.id.close_add_coins_btn, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.search_supported_currencies, 9);
        sViewsWithIds.put(R.id.crypto_currency_separator2, 10);
        sViewsWithIds.put(R.id.noCurrenciesLbl, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAddCoinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the root, the RecyclerView and the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutAddCoinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.SearchView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RecyclerView's tag was only needed for mapping, so it is cleared like the root's.
        this.supportedCryptoCurrencies.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the whole flag value; bit 0x2 alone still passes the 0x3 mask, so
                // the first pass always runs setAdapter.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 74 is the one the setter reports to notifyPropertyChanged; any other id returns false
        // and changes nothing.
        if (74 == variableId) {
            setSupportedErc20TokensAdapter((com.ralvarel.pumawallet.adapters.CryptoCoinInfoListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSupportedErc20TokensAdapter(@Nullable com.ralvarel.pumawallet.adapters.CryptoCoinInfoListAdapter SupportedErc20TokensAdapter) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mSupportedErc20TokensAdapter = SupportedErc20TokensAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setter called during the bind
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.pumawallet.adapters.CryptoCoinInfoListAdapter supportedErc20TokensAdapter = mSupportedErc20TokensAdapter;
        // Example: right after construction the flags are 0x2, so setAdapter(null) runs if no
        // adapter was set yet; a later setSupportedErc20TokensAdapter(a) sets 0x1 and the next
        // pass calls setAdapter(a). Setting the same adapter again still sets the bit and calls
        // setAdapter again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.supportedCryptoCurrencies.setAdapter(supportedErc20TokensAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supportedErc20TokensAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
