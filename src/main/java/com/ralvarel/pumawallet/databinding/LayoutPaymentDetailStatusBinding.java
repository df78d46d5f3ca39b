/*
 * Declares the view-holder type for the payment detail status layout. It keeps one final reference
 * per id-bearing view and offers static factories that either inflate the layout or wrap a view
 * that is already inflated. Every factory ends in the library's inflateInternal or bind with this
 * layout id, and the library builds the concrete subclass. That subclass finds the views in the
 * tree and hands them to the protected constructor here. Callers then read the views straight from
 * the public fields.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.ralvarel.pumawallet.R;

/**
 * Binding for layout_payment_detail_status: one past payment, swiped to reveal the refund action.
 */
public abstract class LayoutPaymentDetailStatusBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and never reassigned. If a view's type in the
     * layout changes, the subclass cast throws ClassCastException when the binding is built.
     */
    @NonNull
    public final TextView deleteLayout;
    @NonNull
    public final TextView paymentDetailStatusAmountCrypto;
    @NonNull
    public final TextView paymentDetailStatusAmountFiat;
    @NonNull
    public final TextView paymentDetailStatusBusinessNameLbl;
    @NonNull
    public final TextView paymentDetailStatusDatelbl;
    @NonNull
    public final TextView paymentDetailStatusRefundStatusLbl;
    @NonNull
    public final ConstraintLayout refundStatusMainLayout;
    @NonNull
    public final SwipeRevealLayout swipeLayout;

    /**
     * Arguments are assigned by position, so callers must pass views in exactly this order. Two
     * swapped TextViews would still compile but point the fields at the wrong labels.
     */
    protected LayoutPaymentDetailStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView deleteLayout,
        TextView paymentDetailStatusAmountCrypto,
        TextView paymentDetailStatusAmountFiat,
        TextView paymentDetailStatusBusinessNameLbl,
        TextView paymentDetailStatusDatelbl,
        TextView paymentDetailStatusRefundStatusLbl,
        ConstraintLayout refundStatusMainLayout,
        SwipeRevealLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteLayout = deleteLayout;
        this.paymentDetailStatusAmountCrypto = paymentDetailStatusAmountCrypto;
        this.paymentDetailStatusAmountFiat = paymentDetailStatusAmountFiat;
        this.paymentDetailStatusBusinessNameLbl = paymentDetailStatusBusinessNameLbl;
        this.paymentDetailStatusDatelbl = paymentDetailStatusDatelbl;
        this.paymentDetailStatusRefundStatusLbl = paymentDetailStatusRefundStatusLbl;
        this.refundStatusMainLayout = refundStatusMainLayout;
        this.swipeLayout = swipeLayout;
    }

    /**
     * With attachToRoot true the inflated view is added to root. With false, root only supplies
     * layout params for the new view.
     */
    @NonNull
    public static LayoutPaymentDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPaymentDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPaymentDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPaymentDetailStatusBinding>inflateInternal(inflater, R.layout.layout_payment_detail_status, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPaymentDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutPaymentDetailStatusBinding>inflateInternal(inflater, R.layout.layout_payment_detail_status, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout; the view passed should be that layout's
     * root.
     */
    public static LayoutPaymentDetailStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPaymentDetailStatusBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (LayoutPaymentDetailStatusBinding)bind(component, view, R.layout.layout_payment_detail_status);
    }
}
