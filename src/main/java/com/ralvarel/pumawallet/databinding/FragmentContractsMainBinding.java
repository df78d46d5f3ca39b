/*
 * Declares the typed view holder for the main contracts layout. It has public final fields for the
 * lists, sort controls, balance views, tab bar, refresh container and three included sub-layout
 * bindings, plus a bindable view model slot. The constructor only stores views that a subclass has
 * already found, and the subclass implements setViewModel; callers outside the package write
 * mViewModel through that method, since the field is protected. Static inflate and bind factories
 * load fragment_contracts_main, and the overloads without a component forward to those that take
 * DataBindingUtil's default component.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.viewmodel.ContractsFragmentViewModel;

public abstract class FragmentContractsMainBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView activeContracts;
    @NonNull
    public final TextView activeSortBy;
    @NonNull
    public final MaterialButton buyPmaButton;
    @NonNull
    public final ConstraintLayout constraintLayoutMain;
    @NonNull
    public final ConstraintLayout constraintLayoutMainTwo;
    @NonNull
    public final TextView convertedAmount;
    @NonNull
    public final ImageView currencyIcon;
    /**
     * Included layouts are exposed as their own binding types rather than as views, so their child
     * views are reached through these fields.
     */
    @NonNull
    public final LayoutGoToTopBinding goToUpTextview;
    @NonNull
    public final Guideline guidelineContracts;
    @NonNull
    public final LayoutCustomNavbarBinding includedNavbar;
    @NonNull
    public final NotFoundTvBinding includedNotFound;
    @NonNull
    public final RecyclerView pastContracts;
    @NonNull
    public final RecyclerView pendingContracts;
    @NonNull
    public final TextView pendingSortBy;
    @NonNull
    public final TextView pmaBalance;
    @NonNull
    public final ConstraintLayout pmaBalanceLayout;
    @NonNull
    public final RecyclerView refundRecyclerView;
    @NonNull
    public final ImageView sortActiveContract;
    @NonNull
    public final ImageView sortPendingContract;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final TabLayout tabLayout;
    @Bindable
    protected ContractsFragmentViewModel mViewModel;

    /**
     * Arguments arrive in the same order as the fields they fill. Several share a type
     * (RecyclerView, TextView, ConstraintLayout, ImageView), so a subclass that passes them in a
     * different order would store views under the wrong names with no cast error.
     */
    protected FragmentContractsMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView activeContracts
        , TextView activeSortBy
        , MaterialButton buyPmaButton
        , ConstraintLayout constraintLayoutMain
        , ConstraintLayout constraintLayoutMainTwo
        , TextView convertedAmount
        , ImageView currencyIcon
        , LayoutGoToTopBinding goToUpTextview
        , Guideline guidelineContracts
        , LayoutCustomNavbarBinding includedNavbar
        , NotFoundTvBinding includedNotFound
        , RecyclerView pastContracts
        , RecyclerView pendingContracts
        , TextView pendingSortBy
        , TextView pmaBalance
        , ConstraintLayout pmaBalanceLayout
        , RecyclerView refundRecyclerView
        , ImageView sortActiveContract
        , ImageView sortPendingContract
        , SwipeRefreshLayout swipeContainer
        , TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeContracts = activeContracts;
        this.activeSortBy = activeSortBy;
        this.buyPmaButton = buyPmaButton;
        this.constraintLayoutMain = constraintLayoutMain;
        this.constraintLayoutMainTwo = constraintLayoutMainTwo;
        this.convertedAmount = convertedAmount;
        this.currencyIcon = currencyIcon;
        this.goToUpTextview = goToUpTextview;
        this.guidelineContracts = guidelineContracts;
        this.includedNavbar = includedNavbar;
        this.includedNotFound = includedNotFound;
        this.pastContracts = pastContracts;
        this.pendingContracts = pendingContracts;
        this.pendingSortBy = pendingSortBy;
        this.pmaBalance = pmaBalance;
        this.pmaBalanceLayout = pmaBalanceLayout;
        this.refundRecyclerView = refundRecyclerView;
        this.sortActiveContract = sortActiveContract;
        this.sortPendingContract = sortPendingContract;
        this.swipeContainer = swipeContainer;
        this.tabLayout = tabLayout;
    }
    /**
     * Left to the concrete binding, which decides how storing the model updates the views.
     */
    public abstract void setViewModel(@Nullable ContractsFragmentViewModel mViewModel);
    /**
     * Returns null until setViewModel has stored a model.
     */
    @Nullable
    public ContractsFragmentViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default component; when attachToRoot is true and root is not null, the inflated
     * layout is added to root.
     */
    @NonNull
    public static FragmentContractsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root is never attached.
     */
    @NonNull
    public static FragmentContractsMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContractsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentContractsMainBinding>inflateInternal(inflater, R.layout.fragment_contracts_main, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentContractsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentContractsMainBinding>inflateInternal(inflater, R.layout.fragment_contracts_main, null, false, component);
    }
    /**
     * Binds to a view already inflated from fragment_contracts_main and casts the result to this
     * type.
     */
    public static FragmentContractsMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContractsMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentContractsMainBinding)bind(component, view, R.layout.fragment_contracts_main);
    }
}
