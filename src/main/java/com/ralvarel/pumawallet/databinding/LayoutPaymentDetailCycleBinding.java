/*
 * Declares typed handles for the four TextViews of layout_payment_detail_cycle, and the static
 * methods that inflate the layout or attach to an already inflated view. The four labels form a
 * two-by-two grid: left and right columns, each with a top and a bottom label. Each overload
 * without a component passes DataBindingUtil's default component to one that takes a component.
 * Those call ViewDataBinding's inflateInternal or bind with R.layout.layout_payment_detail_cycle,
 * and that call picks the concrete subclass. The fields are final and set only in the constructor.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

/**
 * Binding for layout_payment_detail_cycle: two title and value pairs.
 */
public abstract class LayoutPaymentDetailCycleBinding extends ViewDataBinding {
    /**
     * Bottom label of the left column; the matching top label is paymentDetailCycleTopLeftLbl.
     */
    @NonNull
    public final TextView paymentDetailCycleBottomLeftLbl;
    /**
     * Bottom label of the right column.
     */
    @NonNull
    public final TextView paymentDetailCycleBottomRightLbl;
    /**
     * Top label of the left column.
     */
    @NonNull
    public final TextView paymentDetailCycleTopLeftLbl;
    /**
     * Top label of the right column.
     */
    @NonNull
    public final TextView paymentDetailCycleTopRightLbl;

    /**
     * The parameters are in alphabetical order of field name, and the subclass has to pass its
     * views in this same order.
     */
    protected LayoutPaymentDetailCycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView paymentDetailCycleBottomLeftLbl,
        TextView paymentDetailCycleBottomRightLbl,
        TextView paymentDetailCycleTopLeftLbl,
        TextView paymentDetailCycleTopRightLbl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentDetailCycleBottomLeftLbl = paymentDetailCycleBottomLeftLbl;
        this.paymentDetailCycleBottomRightLbl = paymentDetailCycleBottomRightLbl;
        this.paymentDetailCycleTopLeftLbl = paymentDetailCycleTopLeftLbl;
        this.paymentDetailCycleTopRightLbl = paymentDetailCycleTopRightLbl;
    }

    @NonNull
    public static LayoutPaymentDetailCycleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so that callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPaymentDetailCycleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPaymentDetailCycleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<LayoutPaymentDetailCycleBinding>inflateInternal(inflater, R.layout.layout_payment_detail_cycle, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPaymentDetailCycleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from a container.
        return ViewDataBinding.<LayoutPaymentDetailCycleBinding>inflateInternal(inflater, R.layout.layout_payment_detail_cycle, null, false, component);
    }

    public static LayoutPaymentDetailCycleBinding bind(@NonNull View view) {
        // view should be the root of an inflated layout_payment_detail_cycle, because the overload
        // below casts on that basis.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPaymentDetailCycleBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout ID decides which binding class is built for view, which makes the cast hold.
        return (LayoutPaymentDetailCycleBinding)bind(component, view, R.layout.layout_payment_detail_cycle);
    }
}
