/*
 * Declares typed handles for layout_payment_detail and the static methods that inflate or bind
 * that layout. The handles are the included navbar's binding and two RecyclerViews. Every overload
 * that takes no component passes DataBindingUtil's default component to one that does. Those
 * overloads call ViewDataBinding's inflateInternal or bind with R.layout.layout_payment_detail,
 * and that call picks the concrete subclass. The fields are final and set once in the constructor,
 * so callers can read them as soon as inflate or bind returns.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;

/**
 * Binding for layout_payment_detail: the navbar and the two lists of the payment detail screen.
 */
public abstract class LayoutPaymentDetailBinding extends ViewDataBinding {
    /**
     * Binding of the included layout_custom_navbar; the navbar's own views are reached through
     * this object.
     */
    @NonNull
    public final LayoutCustomNavbarBinding includedNavbar;
    @NonNull
    public final RecyclerView pastContractStatusRecyclerView;
    @NonNull
    public final RecyclerView paymentDetailInfoRecyclerView;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the implementation
     * passes 1, which covers the navbar.
     */
    protected LayoutPaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutCustomNavbarBinding includedNavbar,
        RecyclerView pastContractStatusRecyclerView,
        RecyclerView paymentDetailInfoRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedNavbar = includedNavbar;
        this.pastContractStatusRecyclerView = pastContractStatusRecyclerView;
        this.paymentDetailInfoRecyclerView = paymentDetailInfoRecyclerView;
    }

    @NonNull
    public static LayoutPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so that callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<LayoutPaymentDetailBinding>inflateInternal(inflater, R.layout.layout_payment_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached to one.
        return ViewDataBinding.<LayoutPaymentDetailBinding>inflateInternal(inflater, R.layout.layout_payment_detail, null, false, component);
    }

    public static LayoutPaymentDetailBinding bind(@NonNull View view) {
        // view must be the root of an inflated layout_payment_detail, because the overload below
        // casts the result on that basis.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPaymentDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout ID decides which binding class is built for view, so the result can be cast
        // to this type.
        return (LayoutPaymentDetailBinding)bind(component, view, R.layout.layout_payment_detail);
    }
}
