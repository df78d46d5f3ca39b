/*
 * Gives typed access to the views of layout_transaction_history_sort_filter and holds two bindable
 * adapter variables, one for filtering and one for sorting. inflate builds the view tree from the
 * layout resource, and bind attaches to one already inflated; both create the concrete subclass
 * through ViewDataBinding. The adapters live in protected fields that the getters read. Their
 * setters are abstract, so the subclass can record each change and schedule the pass that hands
 * each adapter to its RecyclerView. Either adapter may be null.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.TransactionHistoryFilterAdapter;
import com.ralvarel.pumawallet.adapters.TransactionHistorySortAdapter;

public abstract class LayoutTransactionHistorySortFilterBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton applyButton;
    @NonNull
    public final MaterialButton cancelBtn;
    @NonNull
    public final TextView filterLbl;
    @NonNull
    public final RecyclerView filterRecyclerView;
    @NonNull
    public final ConstraintLayout lblAndButtonLayout;
    @NonNull
    public final TextView sortByLbl;
    @NonNull
    public final RecyclerView sortByRecyclerView;
    /**
     * Adapter that the binding pass gives to filterRecyclerView; it is null until setFilterAdapter
     * is called.
     */
    @Bindable
    protected TransactionHistoryFilterAdapter mFilterAdapter;
    /**
     * Adapter that the binding pass gives to sortByRecyclerView; it is likewise null until set.
     */
    @Bindable
    protected TransactionHistorySortAdapter mSortAdapter;

    /**
     * The subclass passes views in this exact parameter order; storing them in final fields fixes
     * them for the life of the binding.
     */
    protected LayoutTransactionHistorySortFilterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton applyButton, MaterialButton cancelBtn,
            TextView filterLbl, RecyclerView filterRecyclerView,
            ConstraintLayout lblAndButtonLayout, TextView sortByLbl,
            RecyclerView sortByRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.cancelBtn = cancelBtn;
        this.filterLbl = filterLbl;
        this.filterRecyclerView = filterRecyclerView;
        this.lblAndButtonLayout = lblAndButtonLayout;
        this.sortByLbl = sortByLbl;
        this.sortByRecyclerView = sortByRecyclerView;
    }

    @NonNull
    public static LayoutTransactionHistorySortFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent, so the root's layout attributes are
        // not resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTransactionHistorySortFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, the root's layout attributes apply; attachToRoot true also adds the view
        // to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static LayoutTransactionHistorySortFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates the sort and filter layout resource; the type argument assumes that resource
        // maps to this class.
        return ViewDataBinding.<LayoutTransactionHistorySortFilterBinding>inflateInternal(inflater, R.layout.layout_transaction_history_sort_filter, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static LayoutTransactionHistorySortFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and no attaching, which backs the single-argument inflate.
        return ViewDataBinding.<LayoutTransactionHistorySortFilterBinding>inflateInternal(inflater, R.layout.layout_transaction_history_sort_filter, null, false, bindingComponent);
    }

    public static LayoutTransactionHistorySortFilterBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of creating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static LayoutTransactionHistorySortFilterBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from layout_transaction_history_sort_filter.
        return (LayoutTransactionHistorySortFilterBinding)bind(bindingComponent, view, R.layout.layout_transaction_history_sort_filter);
    }

    /**
     * Set the adapter through this method rather than the field, so the subclass can mark it dirty
     * and rebind the list.
     */
    public abstract void setFilterAdapter(@Nullable TransactionHistoryFilterAdapter filterAdapter);

    @Nullable
    public TransactionHistoryFilterAdapter getFilterAdapter() {
        // Returns the last adapter passed to setFilterAdapter, or null.
        return this.mFilterAdapter;
    }

    /**
     * Set the adapter through this method for the same reason: the subclass relies on the call to
     * schedule the sort list's update.
     */
    public abstract void setSortAdapter(@Nullable TransactionHistorySortAdapter sortAdapter);

    @Nullable
    public TransactionHistorySortAdapter getSortAdapter() {
        // Returns the last adapter passed to setSortAdapter, or null.
        return this.mSortAdapter;
    }
}
