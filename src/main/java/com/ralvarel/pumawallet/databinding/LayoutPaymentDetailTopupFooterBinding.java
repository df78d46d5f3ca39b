/*
 * Declares the binding type for the top-up footer layout. It holds final references to the
 * layout's labels, two ImageViews, the amount EditText, the update button and the limiter
 * container. The static inflate and bind overloads all reduce to the library's inflateInternal or
 * bind with the layout id, which creates the concrete subclass. That subclass pulls the views out
 * of the tree and passes them to the protected constructor. Callers reach the views through the
 * public fields.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;

/**
 * Binding for layout_payment_detail_topup_footer: the top-up amounts and the editable total limit.
 */
public abstract class LayoutPaymentDetailTopupFooterBinding extends ViewDataBinding {
    /**
     * Each field is assigned once. The field types must match the views in the layout, otherwise
     * the subclass cast fails with ClassCastException while the binding is built.
     */
    @NonNull
    public final ImageView editActionButton;
    @NonNull
    public final TextView paymentDetailTopupAutoRechargeAmountCrypto;
    @NonNull
    public final TextView paymentDetailTopupAutoRechargeAmountFiat;
    @NonNull
    public final TextView paymentDetailTopupGasFeeLbl;
    @NonNull
    public final TextView paymentDetailTopupGasFeeTitle;
    @NonNull
    public final ImageView paymentDetailTopupInfoButton;
    /**
     * This is an EditText, so the user can change its text, and the text may be empty when read.
     */
    @NonNull
    public final EditText paymentDetailTopupTotalAmountEditText;
    @NonNull
    public final TextView paymentDetailTopupTotalAmountSpentLbl;
    @NonNull
    public final MaterialButton paymentDetailTopupUpdateLimitersButton;
    @NonNull
    public final TextView paymentDetailTopupWhenLbl;
    @NonNull
    public final ConstraintLayout topupLimiterContainer;

    /**
     * Parameters are taken by position, in alphabetical field order. Swapping two of the TextView
     * arguments still compiles, yet binds the wrong views.
     */
    protected LayoutPaymentDetailTopupFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView editActionButton,
        TextView paymentDetailTopupAutoRechargeAmountCrypto,
        TextView paymentDetailTopupAutoRechargeAmountFiat,
        TextView paymentDetailTopupGasFeeLbl,
        TextView paymentDetailTopupGasFeeTitle,
        ImageView paymentDetailTopupInfoButton,
        EditText paymentDetailTopupTotalAmountEditText,
        TextView paymentDetailTopupTotalAmountSpentLbl,
        MaterialButton paymentDetailTopupUpdateLimitersButton,
        TextView paymentDetailTopupWhenLbl,
        ConstraintLayout topupLimiterContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editActionButton = editActionButton;
        this.paymentDetailTopupAutoRechargeAmountCrypto = paymentDetailTopupAutoRechargeAmountCrypto;
        this.paymentDetailTopupAutoRechargeAmountFiat = paymentDetailTopupAutoRechargeAmountFiat;
        this.paymentDetailTopupGasFeeLbl = paymentDetailTopupGasFeeLbl;
        this.paymentDetailTopupGasFeeTitle = paymentDetailTopupGasFeeTitle;
        this.paymentDetailTopupInfoButton = paymentDetailTopupInfoButton;
        this.paymentDetailTopupTotalAmountEditText = paymentDetailTopupTotalAmountEditText;
        this.paymentDetailTopupTotalAmountSpentLbl = paymentDetailTopupTotalAmountSpentLbl;
        this.paymentDetailTopupUpdateLimitersButton = paymentDetailTopupUpdateLimitersButton;
        this.paymentDetailTopupWhenLbl = paymentDetailTopupWhenLbl;
        this.topupLimiterContainer = topupLimiterContainer;
    }

    /**
     * With attachToRoot true the view is added to root at once. With false, root is used only for
     * layout params, and the caller must add the view.
     */
    @NonNull
    public static LayoutPaymentDetailTopupFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPaymentDetailTopupFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When the component is not null, it is handed to the library in place of the default one from
     * DataBindingUtil.
     */
    @Deprecated
    @NonNull
    public static LayoutPaymentDetailTopupFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPaymentDetailTopupFooterBinding>inflateInternal(inflater, R.layout.layout_payment_detail_topup_footer, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPaymentDetailTopupFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutPaymentDetailTopupFooterBinding>inflateInternal(inflater, R.layout.layout_payment_detail_topup_footer, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static LayoutPaymentDetailTopupFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPaymentDetailTopupFooterBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (LayoutPaymentDetailTopupFooterBinding)bind(component, view, R.layout.layout_payment_detail_topup_footer);
    }
}
