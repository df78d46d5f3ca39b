/*
 * Gives typed access to six TextViews of the layout_payment_detail_amount layout, held as final
 * fields set once by the constructor. Static factories either inflate that layout or bind a view
 * already inflated from it. Each overload without a component first fetches DataBindingUtil's
 * default component, which is null unless one was registered, and then forwards to the deprecated
 * overload that takes a component. That overload calls ViewDataBinding.inflateInternal or the
 * protected bind with this layout's id. No concrete subclass appears alongside it, so the views
 * are assigned wherever that subclass is defined.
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
 * Binding for layout_payment_detail_amount: the charged amount and the labels beside it.
 */
public abstract class LayoutPaymentDetailAmountBinding extends ViewDataBinding {
    /**
     * Like every field below, this is never null once constructed. The layout alone decides what
     * text it shows.
     */
    @NonNull
    public final TextView paymentDetailBottomRightLbl;
    @NonNull
    public final TextView paymentDetailInitialChargeAmountCrypto;
    @NonNull
    public final TextView paymentDetailInitialChargeAmountFiat;
    @NonNull
    public final TextView paymentDetailInitialChargeTitle;
    @NonNull
    public final TextView paymentDetailMiddleRightLbl;
    @NonNull
    public final TextView paymentDetailTopRightLbl;

    /**
     * All six views share the TextView type, so the compiler cannot detect a misordered argument;
     * a swap would silently wire, say, the fiat amount into the crypto field. The parameters
     * follow the field names in alphabetical order, and a subclass must pass them in exactly that
     * order.
     */
    protected LayoutPaymentDetailAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView paymentDetailBottomRightLbl,
        TextView paymentDetailInitialChargeAmountCrypto,
        TextView paymentDetailInitialChargeAmountFiat,
        TextView paymentDetailInitialChargeTitle,
        TextView paymentDetailMiddleRightLbl,
        TextView paymentDetailTopRightLbl) {
        // Super must run first, and it receives the local field count that the subclass chose.
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentDetailBottomRightLbl = paymentDetailBottomRightLbl;
        this.paymentDetailInitialChargeAmountCrypto = paymentDetailInitialChargeAmountCrypto;
        this.paymentDetailInitialChargeAmountFiat = paymentDetailInitialChargeAmountFiat;
        this.paymentDetailInitialChargeTitle = paymentDetailInitialChargeTitle;
        this.paymentDetailMiddleRightLbl = paymentDetailMiddleRightLbl;
        this.paymentDetailTopRightLbl = paymentDetailTopRightLbl;
    }

    @NonNull
    public static LayoutPaymentDetailAmountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component and forwards it to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPaymentDetailAmountBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent and no attach flag, so it inflates detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPaymentDetailAmountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root may be null. When attachToRoot is true the inflated tree is added to root, and
        // otherwise root only supplies layout params.
        return ViewDataBinding.<LayoutPaymentDetailAmountBinding>inflateInternal(inflater, R.layout.layout_payment_detail_amount, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPaymentDetailAmountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The tree is inflated without a parent and not attached, so the caller must add
        // binding.getRoot() to a container.
        return ViewDataBinding.<LayoutPaymentDetailAmountBinding>inflateInternal(inflater, R.layout.layout_payment_detail_amount, null, false, component);
    }

    public static LayoutPaymentDetailAmountBinding bind(@NonNull View view) {
        // Uses the default component, the same one the inflate overloads without a component use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPaymentDetailAmountBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only if the view was inflated from layout_payment_detail_amount, so that
        // the library returns a binding of this type.
        return (LayoutPaymentDetailAmountBinding)bind(component, view, R.layout.layout_payment_detail_amount);
    }
}
