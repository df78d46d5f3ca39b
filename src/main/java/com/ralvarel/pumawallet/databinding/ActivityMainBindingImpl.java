/*
 * Binds the main activity layout: it maps the inflated view tree into fields and attaches the
 * bottom navigation and tutorial includes as child bindings. It also applies one variable, the
 * bottom margin of the bottom navigation divider. Pending work is kept as bits in mDirtyFlags
 * under the object's lock. Setters and child changes set bits and request a rebind, and
 * executeBindings takes and clears the bits in one step before applying them. The two child
 * bindings are invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvarel.pumawallet.BR;
import com.ralvarel.pumawallet.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 13 is the length of the bindings array. The view at index 1 holds the bottom
        // navigation include, stored at 4, and the view at index 3 holds the tutorial include,
        // stored at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"mr_crypto_bottom_navigation"},
            new int[] {4},
            new int[] {R.layout.mr_crypto_bottom_navigation});
        sIncludes.setIncludes(3, 
            new String[] {"layout_mr_crypto_tutorial"},
            new int[] {5},
            new int[] {R.layout.layout_mr_crypto_tutorial});
        // Views found by id, each with its slot in the bindings array; for example
        // fragment_container lands at 6 and the constructor casts it to FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 6);
        sViewsWithIds.put(R.id.shadow_view, 7);
        sViewsWithIds.put(R.id.bottom_navigation, 8);
        sViewsWithIds.put(R.id.qrcode_button, 9);
        sViewsWithIds.put(R.id.qr_code_click_view, 10);
        sViewsWithIds.put(R.id.navigation_view, 11);
        sViewsWithIds.put(R.id.hide_drawer_btn, 12);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 13-slot array that the private constructor
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the ids 0 and 1 that onFieldChange handles
        // for the two includes. Slot 0 is the DrawerLayout root.
        super(bindingComponent, root, 2
            , (com.ralvarel.pumawallet.widgets.CurvedBottomNavigationView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ralvarel.pumawallet.databinding.MrCryptoBottomNavigationBinding) bindings[4]
            , (com.ralvarel.pumawallet.databinding.LayoutMrCryptoTutorialBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.view.View) bindings[7]
            );
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.bottomNavigationDivider.setTag(null);
        this.mainLayout.setTag(null);
        // Registers the includes in order, so their changes reach onFieldChange as ids 0 and 1.
        setContainedBinding(this.mrCryptoBottomNavigation);
        setContainedBinding(this.mrCryptoTutorial);
        this.mrCryptoTutorialContainer.setTag(null);
        this.rootLayout.setTag(null);
        // Links the root view to this binding, so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything pending and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It falls inside the 0xc mask in executeBindings,
                // so the margin is applied on the first pass even if it was never set, using
                // whatever value the field holds.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, because their bindings run inside this binding's
        // executeBindings.
        mrCryptoBottomNavigation.invalidateAll();
        mrCryptoTutorial.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, then each child's pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mrCryptoBottomNavigation.hasPendingBindings()) {
            return true;
        }
        if (mrCryptoTutorial.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one variable is known; any other id returns false, so the caller can tell it was
        // not applied.
        if (BR.bottomNavigationDividerBottomMargin == variableId) {
            setBottomNavigationDividerBottomMargin((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomNavigationDividerBottomMargin(int BottomNavigationDividerBottomMargin) {
        this.mBottomNavigationDividerBottomMargin = BottomNavigationDividerBottomMargin;
        synchronized(this) {
            // Bit 0x4 marks the margin as pending; requestRebind schedules executeBindings instead
            // of applying the value now. Example: setting 16 leaves the flags at 0x4, and the next
            // pass applies 16.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bottomNavigationDividerBottomMargin);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mrCryptoBottomNavigation.setLifecycleOwner(lifecycleOwner);
        mrCryptoTutorial.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the order of the setContainedBinding calls: 0 is the bottom navigation and 1
        // is the tutorial.
        switch (localFieldId) {
            case 0 :
                return onChangeMrCryptoBottomNavigation((MrCryptoBottomNavigationBinding) object, fieldId);
            case 1 :
                return onChangeMrCryptoTutorial((LayoutMrCryptoTutorialBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMrCryptoBottomNavigation(MrCryptoBottomNavigationBinding MrCryptoBottomNavigation, int fieldId) {
        // Only a whole-binding change marks this binding dirty. Returning true leads to a rebind,
        // in which executeBindingsOn runs the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMrCryptoTutorial(LayoutMrCryptoTutorialBinding MrCryptoTutorial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bottomNavigationDividerBottomMargin = mBottomNavigationDividerBottomMargin;

        // Example: after a margin set the flags are 0x4, and 0x4 & 0xc = 0x4, so the margin is
        // applied. A tutorial-only change leaves 0x2, and 0x2 & 0xc = 0, so the divider is left
        // alone.
        if ((dirtyFlags & 0xcL) != 0) {
            // android:layout_marginBottom="@{bottomNavigationDividerBottomMargin}"
            ViewGroup.MarginLayoutParams bottomNavigationDividerParams =
                    (ViewGroup.MarginLayoutParams) this.bottomNavigationDivider.getLayoutParams();
            bottomNavigationDividerParams.bottomMargin = bottomNavigationDividerBottomMargin;
            // Setting the params again makes the view lay out with the new margin; changing the
            // field alone would not.
            this.bottomNavigationDivider.setLayoutParams(bottomNavigationDividerParams);
        }
        // The children run on every pass, whatever the bits say; each applies only its own pending
        // changes.
        executeBindingsOn(mrCryptoBottomNavigation);
        executeBindingsOn(mrCryptoTutorial);
    }
}
