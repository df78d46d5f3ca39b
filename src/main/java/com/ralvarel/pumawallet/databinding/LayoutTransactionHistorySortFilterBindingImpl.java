/*
 * Concrete binding that locates the views by id, keeps the two adapters, and on each binding pass
 * hands them to their RecyclerViews through CustomViewBindings.bindRecyclerViewAdapter. Each
 * setter sets its own bit in mDirtyFlags, notifies listeners of the property and requests a
 * rebind. executeBindings then takes and clears the flags under a lock and updates only the lists
 * whose adapter bit, or the catch-all bit set by invalidateAll, is present. Because the
 * constructor calls invalidateAll, the first pass binds both lists even if no adapter was set,
 * passing null.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.TransactionHistoryFilterAdapter;
import com.ralvarel.pumawallet.adapters.TransactionHistorySortAdapter;

public class LayoutTransactionHistorySortFilterBindingImpl extends LayoutTransactionHistorySortFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 to 2 are missing from this table, yet they are read below as the root and the
        // two lists, so mapBindings fills them without an id entry; slots 3 to 7 come from these
        // ids.
        sViewsWithIds.put(R.id.lblAndButtonLayout, 3);
        sViewsWithIds.put(R.id.sortByLbl, 4);
        sViewsWithIds.put(R.id.cancelBtn, 5);
        sViewsWithIds.put(R.id.filterLbl, 6);
        sViewsWithIds.put(R.id.applyButton, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTransactionHistorySortFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the two lists and the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutTransactionHistorySortFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tags on the three views found without ids, then setRootTag records this
        // binding on the root view.
        this.filterRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sortByRecyclerView.setTag(null);
        setRootTag(root);
        // Marks the catch-all flag and schedules the first pass, which gives both lists their
        // adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit, and both masks in executeBindings include it, so after
                // this call each list is rebound.
                mDirtyFlags = 0x4L;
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
        // 36 routes to the filter adapter and 72 to the sort adapter, and any other id returns
        // false; a value of the wrong type throws ClassCastException, while null passes through.
        if (36 == variableId) {
            setFilterAdapter((com.ralvarel.pumawallet.adapters.TransactionHistoryFilterAdapter) variable);
        }
        else if (72 == variableId) {
            setSortAdapter((com.ralvarel.pumawallet.adapters.TransactionHistorySortAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterAdapter(@Nullable TransactionHistoryFilterAdapter FilterAdapter) {
        // The field is written before the flag is set, so a pass triggered by the flag reads the
        // new adapter.
        this.mFilterAdapter = FilterAdapter;
        synchronized(this) {
            // OR keeps other pending bits, such as the sort bit, so one setter never cancels the
            // other's update.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 36, the same id that setVariable accepts for this
        // adapter.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setSortAdapter(@Nullable TransactionHistorySortAdapter SortAdapter) {
        this.mSortAdapter = SortAdapter;
        synchronized(this) {
            // Sort uses bit 0x2, separate from filter's 0x1, so each list can be rebound on its
            // own.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        // Schedules the pass instead of touching the RecyclerView directly.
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
            // Copies and clears the flags in one locked step, so a setter that runs during the
            // pass sets a fresh bit and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are taken; if one was set meanwhile, the newer
        // adapter is bound now and its pending bit only causes a repeat bind.
        com.ralvarel.pumawallet.adapters.TransactionHistoryFilterAdapter filterAdapter = mFilterAdapter;
        com.ralvarel.pumawallet.adapters.TransactionHistorySortAdapter sortAdapter = mSortAdapter;
        // 0x5 is the filter bit 0x1 plus the catch-all 0x4; for example, after only setSortAdapter
        // the flags are 0x2, and 0x2 & 0x5 is 0, so the filter list is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            com.ralvarel.pumawallet.bindings.CustomViewBindings.bindRecyclerViewAdapter(this.filterRecyclerView, filterAdapter);
        }
        // 0x6 is the sort bit 0x2 plus 0x4; after invalidateAll the flags are 0x4, which matches
        // both masks, so both lists are bound.
        if ((dirtyFlags & 0x6L) != 0) {
            com.ralvarel.pumawallet.bindings.CustomViewBindings.bindRecyclerViewAdapter(this.sortByRecyclerView, sortAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterAdapter
        flag 1 (0x2L): sortAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
