/*
 * Concrete banner-slider binding that finds the root ConstraintLayout, the pager and the
 * indicator, and turns the showBanner value into the root's visibility. setShowBanner, or
 * setVariable with id 70, stores the value, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then applies VISIBLE or GONE to the whole root. invalidateAll sets bit 0x2, so
 * the root's visibility is rewritten on each full pass. All flag access happens under this
 * object's monitor.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.pumawallet.R;

public class FragmentBannerSliderBindingImpl extends FragmentBannerSliderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Pager goes to slot 1 and indicator to slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.vp_home, 1);
        sViewsWithIds.put(R.id.vp_indicator, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBannerSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBannerSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, since the only variable is a plain boolean.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with mShowBanner still false, so the slider starts hidden (GONE).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; replaces any pending showBanner bit, because a full pass
                // reapplies it.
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
        // Id 70 is the same id that setShowBanner reports through notifyPropertyChanged; any other
        // id returns false.
        if (70 == variableId) {
            // Unboxes the Object, so a null value throws NullPointerException.
            setShowBanner((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBanner(boolean ShowBanner) {
        // Stored before the flag is set, so the pass that reads the flag sees the new value.
        this.mShowBanner = ShowBanner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 70 about the change before the view itself is updated.
        notifyPropertyChanged(70);
        // The visibility change is applied in a later pass, not here.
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
            // Copies and clears under the lock; a setShowBanner during the pass leaves bit 0x1 set
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showBanner = mShowBanner;
        int showBannerViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers a showBanner change (0x1) and a full rebind (0x2); for example, flags
        // 0x1 with showBanner true yields View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read showBanner ? View.VISIBLE : View.GONE
                showBannerViewVISIBLEViewGONE = ((showBanner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // GONE hides the whole slider and frees its space in the layout; VISIBLE restores it.
            this.mboundView0.setVisibility(showBannerViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showBanner
        flag 1 (0x2L): null
    flag mapping end*/
}
