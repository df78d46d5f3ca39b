/*
 * Concrete binding for the not_found_tv layout: it looks up its three views once, passes them to
 * the base constructor, and keeps a dirty-flag word that invalidateAll sets and executeBindings
 * clears. setVariable routes the one variable id it accepts to setNotFoundHashCode, which only
 * stores the value in the base field. executeBindings writes nothing to the views.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public class NotFoundTvBindingImpl extends NotFoundTvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Only the image and the text carry ids here. The LinearLayout root fills slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_history_image, 1);
        sViewsWithIds.put(R.id.no_data_found_text, 2);
    }

    public NotFoundTvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotFoundTvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find the root.
        this.noDataFound.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets. hasPendingBindings only checks whether the
                // flags are non-zero.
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
        // Returns false for any id other than 58, so the caller learns the variable was not taken.
        if (58 == variableId) {
            // Unboxing the Integer throws NullPointerException when variable is null, and another
            // type throws ClassCastException.
            setNotFoundHashCode((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotFoundHashCode(int NotFoundHashCode) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mNotFoundHashCode = NotFoundHashCode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears whatever bit invalidateAll left, so hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
