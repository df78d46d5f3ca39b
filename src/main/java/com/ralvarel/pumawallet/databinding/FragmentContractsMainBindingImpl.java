/*
 * Binds the contracts main screen. The constructor maps the inflated view tree into a 21-entry
 * array by slot index and casts each entry into the typed fields of the base class. It then
 * registers the three included sub-layouts (navbar, not-found text and go-to-top) as contained
 * bindings. One long of dirty bits records what needs rebinding, and every read or write of it
 * happens while synchronized on this. invalidateAll and the onChange handlers set bits.
 * executeBindings takes a copy of the bits and clears them, pushes fixed hash codes into two of
 * the includes on a full pass, and then runs the pending bindings of all three includes.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentContractsMainBindingImpl extends FragmentContractsMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 21 matches the slot count passed to mapBindings, so slots 0 through 20 cover the two
        // layouts, the three includes and the sixteen views that have ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Slot 0, the outer ConstraintLayout, includes layout_custom_navbar, and its binding is
        // placed in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_navbar"},
            new int[] {2},
            new int[] {com.ralvarel.pumawallet.R.layout.layout_custom_navbar});
        // Slot 1, the inner ConstraintLayout, holds two includes. The three arrays are matched by
        // position, so not_found_tv goes to slot 3 and layout_go_to_top goes to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"not_found_tv", "layout_go_to_top"},
            new int[] {3, 4},
            new int[] {com.ralvarel.pumawallet.R.layout.not_found_tv,
                com.ralvarel.pumawallet.R.layout.layout_go_to_top});
        // These are views found only by id, each mapped to a fixed slot from 5 to 20. Together
        // with slots 0 to 4 above, every index of the 21-entry array is filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.tab_layout, 5);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.swipe_container, 6);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.pending_sort_by, 7);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.sort_pending_contract, 8);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.pending_contracts, 9);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.guideline_contracts, 10);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.active_sort_by, 11);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.sortActiveContract, 12);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.active_contracts, 13);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.past_contracts, 14);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.refund_recycler_view, 15);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.pma_balance_layout, 16);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.currency_icon, 17);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.pma_balance, 18);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.converted_amount, 19);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.buy_pma_button, 20);
    }

    public FragmentContractsMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns one object per slot index, which the private
        // constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentContractsMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and matches cases 0 to 2 in onFieldChange.
        // The casts must follow the base constructor's parameter order, not slot order; for
        // example, slot 13 becomes the first RecyclerView and slot 0 the main ConstraintLayout.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (com.ralvarel.pumawallet.databinding.LayoutGoToTopBinding) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) bindings[2]
            , (com.ralvarel.pumawallet.databinding.NotFoundTvBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        // These two layouts are located by their tags during mapping, so the tags are cleared once
        // the views are held in fields.
        this.constraintLayoutMain.setTag(null);
        this.constraintLayoutMainTwo.setTag(null);
        // Each include becomes a child binding, so the parent forwards lifecycle, invalidation and
        // execution to it.
        setContainedBinding(this.goToUpTextview);
        setContainedBinding(this.includedNavbar);
        setContainedBinding(this.includedNotFound);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, is used here. The full bit 0x10 replaces any pending 0x1 to
                // 0x4 bits because a full pass also runs every include.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so a full rebind of this screen also fully rebinds
        // each include.
        includedNavbar.invalidateAll();
        includedNotFound.invalidateAll();
        goToUpTextview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has pending work. Otherwise it returns true if any of the
        // three includes does, checking them in a fixed order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedNavbar.hasPendingBindings()) {
            return true;
        }
        if (includedNotFound.hasPendingBindings()) {
            return true;
        }
        if (goToUpTextview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include is given the same owner so that its own observers follow this fragment's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedNavbar.setLifecycleOwner(lifecycleOwner);
        includedNotFound.setLifecycleOwner(lifecycleOwner);
        goToUpTextview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 is the generated id of the viewModel variable
        if (84 == variableId) {
            setViewModel((com.ralvarel.pumawallet.viewmodel.ContractsFragmentViewModel) variable);
        }
        else {
            // An unknown id returns false, which tells the caller that this layout does not
            // declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvarel.pumawallet.viewmodel.ContractsFragmentViewModel ViewModel) {
        // The view model is only stored. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the navbar, 1 is go-to-top and 2 is not-found. Each one ORs its own
        // dirty bit, 0x1, 0x2 or 0x4 respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedNavbar((com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) object, fieldId);
            case 1 :
                return onChangeGoToUpTextview((com.ralvarel.pumawallet.databinding.LayoutGoToTopBinding) object, fieldId);
            case 2 :
                return onChangeIncludedNotFound((com.ralvarel.pumawallet.databinding.NotFoundTvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedNavbar(com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding IncludedNavbar, int fieldId) {
        // fieldId 0 means the whole included binding changed. Any other field id is ignored and
        // returns false, so no rebind is queued.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoToUpTextview(com.ralvarel.pumawallet.databinding.LayoutGoToTopBinding GoToUpTextview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedNotFound(com.ralvarel.pumawallet.databinding.NotFoundTvBinding IncludedNotFound, int fieldId) {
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
            // The bits are copied and cleared under the lock. Changes that arrive while bindings
            // run then set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full bit pushes the constant hash codes, 1 for the navbar and 2 for not-found.
        // A pass with only bits 0x1 to 0x4 skips this and just runs the includes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.includedNavbar.setNavBarHashCode(1);
            this.includedNotFound.setNotFoundHashCode(2);
        }
        // The includes run on every pass, whatever the dirty bits are, so their own pending
        // changes are flushed here.
        executeBindingsOn(includedNavbar);
        executeBindingsOn(includedNotFound);
        executeBindingsOn(goToUpTextview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
