/*
 * Creates the web view screen's binding by mapping four view slots: slot 0 is the root and slot 1
 * is the included navbar. The navbar is the only observed field, so dirty tracking needs two bits:
 * 0x1 for a navbar change and 0x2 for full invalidation. executeBindings clears those bits and
 * runs the navbar's pending bindings. Lifecycle owner, invalidation and pending checks are
 * forwarded to the navbar as well.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.widgets.ObservableWebView;

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {
    /**
     * One include in root slot 0, which places the navbar at slot 1 of four.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_custom_navbar"}, new int[]{1},
                new int[]{R.layout.layout_custom_navbar});
        // The subtitle and web view are fixed at slots 2 and 3 as plain id lookups.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }

    private long mDirtyFlags;

    public FragmentWebViewBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentWebViewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The casts follow the slot numbers; a local field count of 1 reserves the single observed
        // slot for the navbar.
        super(component, root, 1, (LayoutCustomNavbarBinding)bindings[1], (LinearLayout)bindings[0], (TextView)bindings[2], (ObservableWebView)bindings[3]);
        // Overwritten by invalidateAll below.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.navbar);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit; 0x1 belongs to the navbar.
            this.mDirtyFlags = 2L;
        }
        // The navbar tracks its own dirty state, so it must be invalidated as well.
        this.navbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.navbar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        // Pending work in the navbar also counts.
        if (this.navbar.hasPendingBindings())
            return true;
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        // Slot 0 is the navbar; changes reported for any other slot are ignored.
        if (localFieldId != 0)
            return false;
        return onChangeNavbar((LayoutCustomNavbarBinding)object, branch);
    }

    private boolean onChangeNavbar(LayoutCustomNavbarBinding navbarBinding, int branch) {
        if (branch == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * No view here reads a bound value, so a pass only resets the flags and delegates to the
     * navbar.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.navbar);
    }
}
