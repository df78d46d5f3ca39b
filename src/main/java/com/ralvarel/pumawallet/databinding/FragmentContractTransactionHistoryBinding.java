/*
 * Declares the typed view holder for the contract transaction-history layout. It has a constructor
 * that stores the list and its card, plus static factories that inflate the layout resource or
 * attach to an existing view. Each factory without a component argument forwards to the overload
 * that takes one, passing the default component from DataBindingUtil.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;

public abstract class FragmentContractTransactionHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView contractTransactionHistory;
    @NonNull
    public final CardView contractTransactionHistoryCard;

    /**
     * Subclasses pass in the two views they have already located in the layout; _localFieldCount
     * tells the base class how many observable fields to track.
     */
    protected FragmentContractTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView contractTransactionHistory
        , CardView contractTransactionHistoryCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contractTransactionHistory = contractTransactionHistory;
        this.contractTransactionHistoryCard = contractTransactionHistoryCard;
    }
    @NonNull
    public static FragmentContractTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContractTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate path ends in this overload or the next one, and both call inflateInternal with
     * this layout resource; the next one passes no parent and never attaches.
     */
    @NonNull
    @Deprecated
    public static FragmentContractTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentContractTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_contract_transaction_history, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentContractTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentContractTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_contract_transaction_history, null, false, component);
    }
    public static FragmentContractTransactionHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes that the view was inflated from fragment_contract_transaction_history.
     */
    @Deprecated
    public static FragmentContractTransactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentContractTransactionHistoryBinding)bind(component, view, R.layout.fragment_contract_transaction_history);
    }
}
