/*
 * Gives typed access to the two views of layout_transaction_history_sort_filter_cell, a CheckBox
 * and a title TextView, and declares no bindable variables. inflate builds a new view tree from
 * the layout resource, and bind attaches to a view already inflated from it. Both go through
 * ViewDataBinding, which creates the concrete subclass. Since there are no variables, any change
 * of content is made directly on the public view fields.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public abstract class LayoutTransactionHistorySortFilterCellBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox selectedBtn;
    @NonNull
    public final TextView titleLbl;

    /**
     * Views arrive already located in the inflated tree and are kept in final fields for the life
     * of the binding.
     */
    protected LayoutTransactionHistorySortFilterCellBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CheckBox selectedBtn, TextView titleLbl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedBtn = selectedBtn;
        this.titleLbl = titleLbl;
    }

    @NonNull
    public static LayoutTransactionHistorySortFilterCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent, so the cell's root layout attributes
        // are not resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTransactionHistorySortFilterCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inside a list, passing the parent with attachToRoot false lets the cell's layout
        // attributes apply while leaving it to the caller to add the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static LayoutTransactionHistorySortFilterCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates the cell layout resource; the type argument assumes that resource maps to this
        // class.
        return ViewDataBinding.<LayoutTransactionHistorySortFilterCellBinding>inflateInternal(inflater, R.layout.layout_transaction_history_sort_filter_cell, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static LayoutTransactionHistorySortFilterCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and no attaching, which backs the single-argument inflate.
        return ViewDataBinding.<LayoutTransactionHistorySortFilterCellBinding>inflateInternal(inflater, R.layout.layout_transaction_history_sort_filter_cell, null, false, bindingComponent);
    }

    public static LayoutTransactionHistorySortFilterCellBinding bind(@NonNull View view) {
        // Wraps a cell view that was already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static LayoutTransactionHistorySortFilterCellBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from layout_transaction_history_sort_filter_cell.
        return (LayoutTransactionHistorySortFilterCellBinding)bind(bindingComponent, view, R.layout.layout_transaction_history_sort_filter_cell);
    }
}
