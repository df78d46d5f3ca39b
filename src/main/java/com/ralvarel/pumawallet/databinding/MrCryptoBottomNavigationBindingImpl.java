/*
 * Concrete binding for the bottom navigation layout: it finds the ten views once through
 * mapBindings and hands them to the base constructor. After that it keeps only a dirty-flag word,
 * since executeBindings writes nothing to the views. invalidateAll sets the flag and asks for a
 * rebind, and executeBindings clears it. hasPendingBindings reports whether that clear is still
 * due. All three access the flag while holding this object's lock.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public class MrCryptoBottomNavigationBindingImpl extends MrCryptoBottomNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed and is read as
        // the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_navigation_wrapper, 1);
        sViewsWithIds.put(R.id.bottom_navigation, 2);
        sViewsWithIds.put(R.id.buy_crypto_container, 3);
        sViewsWithIds.put(R.id.buy_crypto_img, 4);
        sViewsWithIds.put(R.id.buy_crypto_text, 5);
        sViewsWithIds.put(R.id.bottom_navigation_divider, 6);
        sViewsWithIds.put(R.id.best_deals_container, 7);
        sViewsWithIds.put(R.id.best_deals_img, 8);
        sViewsWithIds.put(R.id.best_deals_text, 9);
    }

    public MrCryptoBottomNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array: the root plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MrCryptoBottomNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (CardView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[6]
            , (CardView) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to locate the root view.
        this.bottomNavigationContainer.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // returns this object.
        setRootTag(root);
        // Leaves a binding pass pending so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the comparison with zero matters, so any non-zero value marks a pass as
                // pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is bound here, so the pass only clears the flag that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
}
