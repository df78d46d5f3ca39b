/*
 * Declares typed handles for layout_payment_detail_header, and the static methods that inflate the
 * layout or bind to an already inflated view. The handles are three TextViews and one ImageView.
 * Every overload without a component passes DataBindingUtil's default component to one that takes
 * a component. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.layout_payment_detail_header, and that call picks the concrete subclass. The fields are
 * final and set once by the constructor, so they can be read as soon as inflate or bind returns.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

/**
 * Binding for layout_payment_detail_header: contract status, billing model and merchant.
 */
public abstract class LayoutPaymentDetailHeaderBinding extends ViewDataBinding {
    /**
     * Label for the billing model text.
     */
    @NonNull
    public final TextView paymentDetailHeaderBillingModelLbl;
    /**
     * Label for the merchant text.
     */
    @NonNull
    public final TextView paymentDetailHeaderMerchantLbl;
    /**
     * The only ImageView in this layout; the other three handles are TextViews.
     */
    @NonNull
    public final ImageView paymentDetailHeaderStatusImage;
    /**
     * Text label that sits alongside the status image.
     */
    @NonNull
    public final TextView paymentDetailHeaderStatusLbl;

    /**
     * The parameters are in alphabetical order of field name, not on-screen order, and the
     * subclass must match this order.
     */
    protected LayoutPaymentDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView paymentDetailHeaderBillingModelLbl,
        TextView paymentDetailHeaderMerchantLbl,
        ImageView paymentDetailHeaderStatusImage,
        TextView paymentDetailHeaderStatusLbl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentDetailHeaderBillingModelLbl = paymentDetailHeaderBillingModelLbl;
        this.paymentDetailHeaderMerchantLbl = paymentDetailHeaderMerchantLbl;
        this.paymentDetailHeaderStatusImage = paymentDetailHeaderStatusImage;
        this.paymentDetailHeaderStatusLbl = paymentDetailHeaderStatusLbl;
    }

    @NonNull
    public static LayoutPaymentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so that callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPaymentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPaymentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<LayoutPaymentDetailHeaderBinding>inflateInternal(inflater, R.layout.layout_payment_detail_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPaymentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent container, the inflated root gets no layout parameters from one.
        return ViewDataBinding.<LayoutPaymentDetailHeaderBinding>inflateInternal(inflater, R.layout.layout_payment_detail_header, null, false, component);
    }

    public static LayoutPaymentDetailHeaderBinding bind(@NonNull View view) {
        // view must be the root of an inflated layout_payment_detail_header, because the overload
        // below casts the result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPaymentDetailHeaderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout ID decides which binding class is built, so the cast to this type holds.
        return (LayoutPaymentDetailHeaderBinding)bind(component, view, R.layout.layout_payment_detail_header);
    }
}
