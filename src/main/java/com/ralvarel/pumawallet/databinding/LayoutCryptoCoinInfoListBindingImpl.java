/*
 * Pushes the adapter held in mAdapter into the cryptoCurrencyList RecyclerView through
 * CustomViewBindings.bindRecyclerViewAdapter. setAdapter stores the value, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads and clears the flags and applies the adapter
 * whenever bit 0x1 or the invalidate-all bit 0x2 is set.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCryptoCoinInfoListBindingImpl extends LayoutCryptoCoinInfoListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the single RecyclerView is the root and is found by its tag.
        sViewsWithIds = null;
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public LayoutCryptoCoinInfoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: bindings[0] is the root RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutCryptoCoinInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slot exists, so onFieldChange always
        // returns false and the adapter is never observed for changes.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.cryptoCurrencyList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((com.ralvarel.pumawallet.adapters.CryptoCoinInfoListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No updateRegistration call here, because the adapter is stored only as a plain reference.
     */
    public void setAdapter(@Nullable com.ralvarel.pumawallet.adapters.CryptoCoinInfoListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.pumawallet.adapters.CryptoCoinInfoListAdapter adapter = mAdapter;
        // Example: right after construction the flags are 0x2 and mAdapter is null, so null is
        // passed to the binder once. A later setAdapter sets 0x1, and the adapter is applied on
        // the next pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralvarel.pumawallet.bindings.CustomViewBindings.bindRecyclerViewAdapter(this.cryptoCurrencyList, adapter);
        }
    }
}
