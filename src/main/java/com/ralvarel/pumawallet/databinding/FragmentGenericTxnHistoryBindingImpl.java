/*
 * Implements the transaction history binding by locating views in an inflated tree and keeping the
 * included empty-state binding in step with it. The constructor maps the tree into a ten-slot
 * array, hands the slots to the parent constructor, registers the included binding and marks
 * everything dirty. From then on invalidateAll, onFieldChange and executeBindings work through the
 * mDirtyFlags bits, guarded by the instance lock. This layout binds no expressions of its own and
 * only forwards rebinds to noDataFound.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.pumawallet.BR;
import com.ralvarel.pumawallet.R;

public class FragmentGenericTxnHistoryBindingImpl extends FragmentGenericTxnHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 receives the not_found_tv binding included under the root,
        // and 2 to 9 are the id-tagged views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"not_found_tv"},
            new int[] {1},
            new int[] {R.layout.not_found_tv});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot; for example, R.id.filter_button goes to slot 4, which the
        // constructor then casts to TextView for filterButton.
        sViewsWithIds.put(R.id.sort_label_container, 2);
        sViewsWithIds.put(R.id.sort_by_title, 3);
        sViewsWithIds.put(R.id.filter_button, 4);
        sViewsWithIds.put(R.id.swipe_container, 5);
        sViewsWithIds.put(R.id.nested_scroll_view, 6);
        sViewsWithIds.put(R.id.pending_txn_list, 7);
        sViewsWithIds.put(R.id.txn_list, 8);
        sViewsWithIds.put(R.id.go_to_up_textview, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGenericTxnHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGenericTxnHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included binding, watched as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.ralvarel.pumawallet.databinding.NotFoundTvBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        setContainedBinding(this.noDataFound);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it; setRootTag then stores this
        // binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-invalidation bit, so pending state is non-zero
                // without marking the included binding itself as changed.
                mDirtyFlags = 0x2L;
        }
        noDataFound.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this object or the included binding still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noDataFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noDataFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataFound((com.ralvarel.pumawallet.databinding.NotFoundTvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoDataFound(com.ralvarel.pumawallet.databinding.NotFoundTvBinding NoDataFound, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and is reported as handled; other
        // field ids return false.
        if (fieldId == BR._all) {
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
            // Reading and zeroing happen under one lock, so a bit that onChangeNoDataFound sets
            // concurrently lands either before this clear or after it, in time for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(noDataFound);
    }
    /**
     * The all-ones start value is overwritten by the constructor's invalidateAll, which sets just
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noDataFound
        flag 1 (0x2L): null
    flag mapping end*/
}
