/*
 * Sets the CryptoCurrencyListAdapter on the list's RecyclerView through
 * CustomViewBindings.bindRecyclerViewAdapter. setAdapter stores the adapter, sets dirty bit 0x1
 * under the lock and requests a rebind. executeBindings later copies and clears the bits, and
 * applies the adapter if bit 0x1 or the full-invalidate bit 0x2 was set. No observable fields are
 * registered, so the adapter is applied again only when it is set again or on invalidateAll.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.pumawallet.adapters.CryptoCurrencyListAdapter;

public class LayoutCryptoCurrencyListBindingImpl extends LayoutCryptoCurrencyListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views here: the single bindings slot, index 0, holds the
        // RecyclerView.
        sViewsWithIds = null;
    }

    public LayoutCryptoCurrencyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutCryptoCurrencyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the adapter is a plain value with no change listener.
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
                // Bit 0x2 marks a full refresh and falls in the 0x3 mask, so the adapter is
                // applied on the next pass.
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
        // Only variable id 3 is accepted, and it is routed to setAdapter; any other id returns
        // false.
        if (3 == variableId) {
            setAdapter((CryptoCurrencyListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable CryptoCurrencyListAdapter Adapter) {
        // A null adapter is stored as given and passed to bindRecyclerViewAdapter on the next
        // pass.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no slots are registered and so no field change can mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setAdapter call made during binding
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.pumawallet.adapters.CryptoCurrencyListAdapter adapter = mAdapter;

        // For example, after setAdapter the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // current adapter goes to the RecyclerView.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralvarel.pumawallet.bindings.CustomViewBindings.bindRecyclerViewAdapter(this.cryptoCurrencyList, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
