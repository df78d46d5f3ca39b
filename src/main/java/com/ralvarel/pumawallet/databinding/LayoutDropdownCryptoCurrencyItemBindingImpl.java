/*
 * Binds a dropdown row to a GenericDropdownListItem, writing its title and description into two
 * text views. setGenericDropdownListItem stores the item, sets dirty bit 0x1, notifies observers
 * and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and clears the
 * flags under this object's monitor and, if either bit is set, reads the item and pushes both
 * strings to the views. Empty or missing values become empty strings, so the views never receive
 * null.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.pumawallet.R;

public class LayoutDropdownCryptoCurrencyItemBindingImpl extends LayoutDropdownCryptoCurrencyItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only image and separator are looked up by id at slots 3 and 4; title and subtitle fill
        // slots 1 and 2, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.separator, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDropdownCryptoCurrencyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, title at 1, subtitle at 2, image at 3 and separator at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDropdownCryptoCurrencyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the root and both text views are cleared after mapping, and setRootTag then
        // links this binding to the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the next executeBindings to rewrite both texts even when no item
                // was set, since 0x2 & 0x3 is nonzero.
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
        // Only variable id 43 is accepted; other ids return false and the cast lets a null item
        // through.
        if (43 == variableId) {
            setGenericDropdownListItem((com.ralvarel.pumawallet.models.GenericDropdownListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same item again still marks it dirty and rebinds, so the texts are read afresh
     * from the item.
     */
    public void setGenericDropdownListItem(@Nullable com.ralvarel.pumawallet.models.GenericDropdownListItem GenericDropdownListItem) {
        this.mGenericDropdownListItem = GenericDropdownListItem;
        // Bit 0x1 records an item change; with it set, 0x1 & 0x3 is 1 and the next executeBindings
        // updates both texts.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 43 before scheduling the rebind, so observers see the change even
        // though the views update later.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock lets a setter that runs during binding
        // mark new work instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String canonicalNameWidgetLayout = null;
        // Read once into a local so both texts come from the same item even if the field is
        // replaced meanwhile.
        com.ralvarel.pumawallet.models.GenericDropdownListItem genericDropdownListItem = mGenericDropdownListItem;
        java.lang.String genericDropdownListItemGetDescription = null;
        java.lang.String canonicalNameWidgetLayout1 = null;
        java.lang.String genericDropdownListItemGetTitle = null;

        // Either bit triggers the reads; with a null item both getters are skipped and their
        // locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (genericDropdownListItem != null) {
                    // read genericDropdownListItem.getDescription()
                    genericDropdownListItemGetDescription = genericDropdownListItem.getDescription();
                    // read genericDropdownListItem.getTitle()
                    genericDropdownListItemGetTitle = genericDropdownListItem.getTitle();
                }

            // a missing item or empty value is shown as ""
            canonicalNameWidgetLayout1 = android.text.TextUtils.isEmpty(genericDropdownListItemGetDescription) ? "" : genericDropdownListItemGetDescription;
            // Example: a title of "" or null maps to "", and any other title passes through
            // unchanged.
            canonicalNameWidgetLayout = android.text.TextUtils.isEmpty(genericDropdownListItemGetTitle) ? "" : genericDropdownListItemGetTitle;
        }
        // Same mask as above, so the texts are written only on a pass that recomputed them.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, canonicalNameWidgetLayout1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, canonicalNameWidgetLayout);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
