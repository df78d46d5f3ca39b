/*
 * Declares the typed view handles and the two bindable variables for one contract
 * transaction-history row. It also provides static factories that inflate or bind the
 * fragment_contracts_transaction_history_row layout. A subclass fills the final view fields
 * through the constructor and implements the setters. The getters simply return the protected
 * fields. Every inflate overload ends in inflateInternal with this layout's id, and uses
 * DataBindingUtil's default component when none is passed.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.DataBindingAdapters;
import com.ralvarel.pumawallet.blockchain.models.smartcontracts.ContractTxHistoryUiModel;

public abstract class FragmentContractsTransactionHistoryRowBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned exactly once in the constructor. Adding a view means
     * adding a parameter and an assignment in the same order.
     */
    @NonNull
    public final TextView date;
    @NonNull
    public final FrameLayout deleteLayout;
    @NonNull
    public final ConstraintLayout mainConstraintLayout;
    @NonNull
    public final TextView mode;
    @NonNull
    public final TextView otherAmt;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SwipeRevealLayout swipeLayout;
    @NonNull
    public final TextView swipeTitle;
    @NonNull
    public final TextView txHash;
    @NonNull
    public final TextView txnAmt;

    /**
     * This object receives the row's click, since the subclass calls its openEtherScan. The field
     * is nullable.
     */
    @Bindable
    protected DataBindingAdapters mBinder;
    /**
     * This model supplies the date, amount and fiat-amount texts of the row.
     */
    @Bindable
    protected ContractTxHistoryUiModel mContractTxHistoryUiModel;

    /**
     * _localFieldCount is the number of observables the subclass watches. The row implementation
     * passes 0.
     */
    protected FragmentContractsTransactionHistoryRowBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView date, FrameLayout deleteLayout,
            ConstraintLayout mainConstraintLayout, TextView mode, TextView otherAmt,
            ConstraintLayout rootView, SwipeRevealLayout swipeLayout, TextView swipeTitle,
            TextView txHash, TextView txnAmt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.deleteLayout = deleteLayout;
        this.mainConstraintLayout = mainConstraintLayout;
        this.mode = mode;
        this.otherAmt = otherAmt;
        this.rootView = rootView;
        this.swipeLayout = swipeLayout;
        this.swipeTitle = swipeTitle;
        this.txHash = txHash;
        this.txnAmt = txnAmt;
    }

    /**
     * Implementations store the value and mark state dirty. The getter below only reads the field
     * and does not trigger a rebind.
     */
    public abstract void setBinder(@Nullable DataBindingAdapters binder);
    @Nullable
    public DataBindingAdapters getBinder() {
        return mBinder;
    }

    public abstract void setContractTxHistoryUiModel(@Nullable ContractTxHistoryUiModel contractTxHistoryUiModel);
    @Nullable
    public ContractTxHistoryUiModel getContractTxHistoryUiModel() {
        return mContractTxHistoryUiModel;
    }

    /**
     * This is the short form: it forwards to the four-argument overload using the default binding
     * component.
     */
    @NonNull
    public static FragmentContractsTransactionHistoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContractsTransactionHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated row is added to root. The cast holds only if this
     * layout's binding class is this type.
     */
    @NonNull
    @Deprecated
    public static FragmentContractsTransactionHistoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentContractsTransactionHistoryRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contracts_transaction_history_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentContractsTransactionHistoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null root with attachToRoot false leaves the view detached, so no parent
        // layout params are applied to it.
        return (FragmentContractsTransactionHistoryRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contracts_transaction_history_row, null, false, bindingComponent);
    }
    /**
     * Wraps a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static FragmentContractsTransactionHistoryRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContractsTransactionHistoryRowBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentContractsTransactionHistoryRowBinding)bind(bindingComponent, view, R.layout.fragment_contracts_transaction_history_row);
    }
}
