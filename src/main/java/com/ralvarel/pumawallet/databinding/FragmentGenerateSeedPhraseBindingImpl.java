/*
 * Maps the seed phrase screen's views once at construction and keeps the included navbar binding
 * in step with this one. This binding binds no data. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to navbar. mDirtyFlags starts all-ones; bit
 * 0x1 records a navbar change and bit 0x2 a full invalidation.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvarel.pumawallet.BR;
import com.ralvarel.pumawallet.R;

public class FragmentGenerateSeedPhraseBindingImpl extends FragmentGenerateSeedPhraseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the navbar include at 1, and the list, info icon and copy
        // link at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_navbar"},
            new int[] {1},
            new int[] {R.layout.layout_custom_navbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mnemonic_recyclerview, 2);
        sViewsWithIds.put(R.id.more_info, 3);
        sViewsWithIds.put(R.id.copy_link, 4);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGenerateSeedPhraseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGenerateSeedPhraseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as newId, so no separate root field exists here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's tag, which is then replaced by setRootTag.
        this.newId.setTag(null);
        setContainedBinding(this.navbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so its views are rebound on the next pass.
        navbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending navbar update keeps this binding pending.
        if (navbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The navbar shares this binding's lifecycle owner.
        navbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavbar((LayoutCustomNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavbar(LayoutCustomNavbarBinding Navbar, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true; other field ids change nothing.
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
        // Clears the flags before the child pass, so a change the child reports during it leaves a
        // bit set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(navbar);
    }
}
