/*
 * Declares typed handles for the two TextViews of layout_payment_detail_duration, and the static
 * methods that inflate the layout or bind to an existing view. Overloads without a component pass
 * DataBindingUtil's default component to ones that take a component. Those call ViewDataBinding's
 * inflateInternal or bind with R.layout.layout_payment_detail_duration, and that call picks the
 * concrete subclass. Both fields are final and set only by the constructor.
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
 * Binding for layout_payment_detail_duration: a title and its value.
 */
public abstract class LayoutPaymentDetailDurationBinding extends ViewDataBinding {
    /**
     * Lower label of the pair.
     */
    @NonNull
    public final TextView paymentDetailDurationBottomLbl;
    /**
     * Upper label of the pair.
     */
    @NonNull
    public final TextView paymentDetailDurationTopLbl;

    /**
     * The bottom label is listed first, and the subclass passes its slots in this order.
     */
    protected LayoutPaymentDetailDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView paymentDetailDurationBottomLbl,
        TextView paymentDetailDurationTopLbl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentDetailDurationBottomLbl = paymentDetailDurationBottomLbl;
        this.paymentDetailDurationTopLbl = paymentDetailDurationTopLbl;
    }

    @NonNull
    public static LayoutPaymentDetailDurationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so that callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPaymentDetailDurationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned view is unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPaymentDetailDurationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<LayoutPaymentDetailDurationBinding>inflateInternal(inflater, R.layout.layout_payment_detail_duration, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPaymentDetailDurationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, the inflated root gets no layout parameters from a container.
        return ViewDataBinding.<LayoutPaymentDetailDurationBinding>inflateInternal(inflater, R.layout.layout_payment_detail_duration, null, false, component);
    }

    public static LayoutPaymentDetailDurationBinding bind(@NonNull View view) {
        // view must be the root of an inflated layout_payment_detail_duration, because the
        // overload below casts on that basis.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPaymentDetailDurationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout ID picks which binding class is built, so the cast holds.
        return (LayoutPaymentDetailDurationBinding)bind(component, view, R.layout.layout_payment_detail_duration);
    }
}
