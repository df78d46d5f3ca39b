/*
 * Fills a list row's name and value text views from a SmartContractItem. setSmartContractItem
 * stores the item, sets bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings then takes and clears the flags under the lock. If either bit is set, it
 * copies the item's name and value into the two text views. A null item writes null text to both
 * views.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvarel.pumawallet.models.SmartContractItem;

public class SmartContractViewListItemBindingImpl extends SmartContractViewListItemBinding {

    /**
     * Both are null because every view here is found from its binding tag rather than from an id.
     * Slot 0 is the LinearLayout root, and slots 1 and 2 are the text views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public SmartContractViewListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SmartContractViewListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find the two text views and the root.
        this.itemName.setTag(null);
        this.itemValue.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending so the row text is written at least once, even before any item is
        // set.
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
        // This id must match the one notified in setSmartContractItem.
        if (71 == variableId) {
            // null is accepted. A value of another type throws ClassCastException.
            setSmartContractItem((SmartContractItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmartContractItem(@Nullable SmartContractItem smartContractItem) {
        this.mSmartContractItem = smartContractItem;
        synchronized(this) {
            // The OR keeps any bit already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's id 71 property, then schedules executeBindings.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during the pass sets
        // its bit again and gets its own rebind, instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String smartContractItemName = null;
        String smartContractItemValue = null;
        SmartContractItem smartContractItem = mSmartContractItem;

        // The mask 0x3 covers both the item bit and the invalidate bit. Example: after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the text is written. After only a
        // setSmartContractItem call, 0x1 & 0x3 = 1, which also writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, so the two views receive null text.
                if (smartContractItem != null) {
                    // read smartContractItem.name
                    smartContractItemName = smartContractItem.getName();
                    // read smartContractItem.value
                    smartContractItemValue = smartContractItem.getValue();
                }
        }
        // Same mask as above, because both text views depend only on the item.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.itemName, smartContractItemName);
            TextViewBindingAdapter.setText(this.itemValue, smartContractItemValue);
        }
    }
}
