/*
 * Binds the select-countries layout to its views. A static table assigns the root, one included
 * nav bar layout, and two views with ids to slots in a four-element array; mapBindings fills the
 * array and the constructor casts each slot into the parent's fields. The nested nav bar binding
 * is tracked as local field 0, so its changes set dirty bit 0x1, while invalidateAll sets bit 0x4.
 * A rebind clears the flags and runs the nav bar's bindings. Invalidation, pending-binding checks
 * and the lifecycle owner are all passed on to that nested binding.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ralvarel.pumawallet.R;

public class FragmentKycSelectCountriesBindingImpl extends FragmentKycSelectCountriesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included nav bar, slot 2 the search field and slot 3 the
        // recycler view. setIncludes on slot 0 says the include sitting directly under the root
        // fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_nav_bar_simple"},
            new int[] {1},
            new int[] {com.ralvarel.pumawallet.R.layout.layout_nav_bar_simple});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.countries_search_edit_text, 2);
        sViewsWithIds.put(R.id.countries_recycler_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentKycSelectCountriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentKycSelectCountriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.ralvarel.pumawallet.databinding.LayoutNavBarSimpleBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setContainedBinding(this.navBarSimple);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation, which is distinct from bit 0x1 that nav bar
                // changes set.
                mDirtyFlags = 0x4L;
        }
        // Invalidation is passed on to the included nav bar so that both bindings rebind together.
        navBarSimple.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts whether it is here or in the nested nav bar. The flags are read
            // under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBarSimple.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 84 is the generated id of the viewModel variable
        if (84 == variableId) {
            setViewModel((com.ralvarel.pumawallet.viewmodel.SelectCountriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvarel.pumawallet.viewmodel.SelectCountriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so anything it observes follows the same
        // lifecycle.
        navBarSimple.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nav bar binding, matching the local field count of 1 passed
                // to the super constructor.
                return onChangeNavBarSimple((com.ralvarel.pumawallet.databinding.LayoutNavBarSimpleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBarSimple(com.ralvarel.pumawallet.databinding.LayoutNavBarSimpleBinding NavBarSimple, int fieldId) {
        // Only a whole-object change (property id 0) marks the nav bar dirty. Any other id returns
        // false and schedules no rebind.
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
        synchronized(this) {
            // This binding evaluates no expressions of its own, so clearing the flags and running
            // the nav bar's bindings is the entire rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navBarSimple);
    }
    /**
     * Field initializers run before the constructor body, and the constructor's call to
     * invalidateAll then replaces this value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
