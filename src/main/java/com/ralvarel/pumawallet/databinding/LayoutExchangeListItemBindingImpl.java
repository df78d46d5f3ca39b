/*
 * Binds one exchange row. Three tagged views are mapped, and setExchange stores the exchange and
 * sets a dirty bit. A scheduled pass then reads the exchange's icon URL and name. The URL goes
 * with the image view to CustomViewBindings.bindRecyclerViewAdapter and the name goes to the text
 * view; with no exchange, both receive null.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Loads the exchange icon from its URL and writes the exchange name.
 */
public class LayoutExchangeListItemBindingImpl extends LayoutExchangeListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutExchangeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views and no id map: slot 0 is the LinearLayout root, slot 1 the image and
        // slot 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutExchangeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once mapBindings has matched each view to its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass runs even with no exchange.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: a full rebind replaces any pending single bit, and
                // mask 0x3 covers both.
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
        // Only id 28 is routed to setExchange. Other ids store nothing and return false.
        if (28 == variableId) {
            setExchange((com.ralvarel.pumawallet.models.Exchange) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExchange(@Nullable com.ralvarel.pumawallet.models.Exchange Exchange) {
        this.mExchange = Exchange;
        synchronized(this) {
            // Bit 0x1 marks the exchange as changed; requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // Taking and clearing the flags under lock means a setExchange call during the pass
            // leaves a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.ralvarel.pumawallet.models.Exchange exchange = mExchange;
        // Either bit triggers the update: 0x1 after setExchange and 0x2 after invalidateAll. A
        // pass with flags 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String exchangeIconUrl = null;
            java.lang.String exchangeName = null;
            if (exchange != null) {
                exchangeIconUrl = exchange.getIconUrl();
                exchangeName = exchange.getName();
            }
            // Called even when the URL is null, so a missing exchange reaches this method as a
            // null URL.
            com.ralvarel.pumawallet.bindings.CustomViewBindings.bindRecyclerViewAdapter(this.mboundView1, exchangeIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, exchangeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exchange
        flag 1 (0x2L): null
    flag mapping end*/
}
