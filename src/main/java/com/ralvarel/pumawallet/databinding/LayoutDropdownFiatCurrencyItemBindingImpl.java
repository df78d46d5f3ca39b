/*
 * Renders a fiat currency dropdown row from a four-slot view map, but only the tagged text view in
 * slot 1 is written by the binding. It receives the item title, or an empty string. The icon and
 * symbol text are found by id and handed to the base class for callers to fill.
 * setGenericDropdownListItem sets a dirty bit and schedules executeBindings, which clears the
 * flags under lock and rewrites the text.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.pumawallet.R;

public class LayoutDropdownFiatCurrencyItemBindingImpl extends LayoutDropdownFiatCurrencyItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots after the tagged ones: 0 is the root, 1 the title text, 2
        // the icon and 3 the symbol text. The count of 4 passed to mapBindings must therefore
        // reach slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.symbol_text, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutDropdownFiatCurrencyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDropdownFiatCurrencyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 become the base class's public icon and symbolText fields. Only slots 0
        // and 1, which were found by tag, have their tags cleared below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pass write an empty title before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 43 is routed to the item setter. Any other id stores nothing and returns false.
        if (43 == variableId) {
            setGenericDropdownListItem((com.ralvarel.pumawallet.models.GenericDropdownListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenericDropdownListItem(@Nullable com.ralvarel.pumawallet.models.GenericDropdownListItem GenericDropdownListItem) {
        this.mGenericDropdownListItem = GenericDropdownListItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. ORing keeps any full-rebind bit that is already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.pumawallet.models.GenericDropdownListItem genericDropdownListItem = mGenericDropdownListItem;
        java.lang.String genericDropdownListItemGetTitle = null;
        java.lang.String titleOrEmpty = null;

        // Mask 0x3 fires on either an item change (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // TextUtils.isEmpty treats null and "" alike. A null item, a null title and an
                // empty title all display "", while a title such as "Dollar" passes through
                // unchanged.
                if (genericDropdownListItem != null) {
                    // read genericDropdownListItem.getTitle()
                    genericDropdownListItemGetTitle = genericDropdownListItem.getTitle();
                }

                // read TextUtils.isEmpty(genericDropdownListItem.getTitle()) ? "" : genericDropdownListItem.getTitle()
                titleOrEmpty = ((android.text.TextUtils.isEmpty(genericDropdownListItemGetTitle)) ? ("") : (genericDropdownListItemGetTitle));
        }
        // This test uses the same flags as the one above, so the text is set exactly when
        // titleOrEmpty was computed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleOrEmpty);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): genericDropdownListItem
        flag 1 (0x2L): null
    flag mapping end*/
}
