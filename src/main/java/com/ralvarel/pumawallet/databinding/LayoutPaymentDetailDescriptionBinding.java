/*
 * Declares typed handles for the two TextViews of layout_payment_detail_description, and the
 * static methods that inflate the layout or bind to an already inflated view. Overloads without a
 * component pass DataBindingUtil's default component to ones that take a component. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.layout_payment_detail_description, and
 * that call picks the concrete subclass. Both fields are final and set once in the constructor.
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
 * Binding for layout_payment_detail_description: a title and its value.
 */
public abstract class LayoutPaymentDetailDescriptionBinding extends ViewDataBinding {
    /**
     * Lower label of the pair.
     */
    @NonNull
    public final TextView paymentDetailDescriptionBottomLbl;
    /**
     * Upper label of the pair.
     */
    @NonNull
    public final TextView paymentDetailDescriptionTopLbl;

    /**
     * The bottom label comes before the top one here, and the subclass passes its slots in that
     * order.
     */
    protected LayoutPaymentDetailDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView paymentDetailDescriptionBottomLbl,
        TextView paymentDetailDescriptionTopLbl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentDetailDescriptionBottomLbl = paymentDetailDescriptionBottomLbl;
        this.paymentDetailDescriptionTopLbl = paymentDetailDescriptionTopLbl;
    }

    @NonNull
    public static LayoutPaymentDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so that callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPaymentDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPaymentDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<LayoutPaymentDetailDescriptionBinding>inflateInternal(inflater, R.layout.layout_payment_detail_description, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPaymentDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent container, the inflated root gets no layout parameters from one.
        return ViewDataBinding.<LayoutPaymentDetailDescriptionBinding>inflateInternal(inflater, R.layout.layout_payment_detail_description, null, false, component);
    }

    public static LayoutPaymentDetailDescriptionBinding bind(@NonNull View view) {
        // view must be the root of an inflated layout_payment_detail_description, because the
        // overload below casts the result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPaymentDetailDescriptionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout ID selects which binding class is built, so the cast to this type holds.
        return (LayoutPaymentDetailDescriptionBinding)bind(component, view, R.layout.layout_payment_detail_description);
    }
}
