/*
 * Declares the binding type for the contract row layout. It keeps final references to four labels,
 * a status ImageView and a plain View named shadowView. The static overloads inflate the layout or
 * wrap an inflated one through the library, which builds the concrete subclass. That subclass
 * supplies the views to the protected constructor in parameter order.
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
 * Binding for layout_row_contract: one contract row of the payments lists.
 */
public abstract class LayoutRowContractBinding extends ViewDataBinding {
    @NonNull
    public final TextView paymentCellAmountCryptoLbl;
    @NonNull
    public final TextView paymentCellAmountFiatLbl;
    @NonNull
    public final TextView paymentCellBusinessNameLbl;
    @NonNull
    public final TextView paymentCellNextLbl;
    @NonNull
    public final ImageView paymentCellStatusImageView;
    /**
     * Typed as View, so any view class in the layout fits this field without a cast error.
     */
    @NonNull
    public final View shadowView;

    /**
     * Arguments are matched by position. The compiler treats the four TextViews as
     * interchangeable, so their order must match the field order exactly.
     */
    protected LayoutRowContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView paymentCellAmountCryptoLbl,
        TextView paymentCellAmountFiatLbl,
        TextView paymentCellBusinessNameLbl,
        TextView paymentCellNextLbl,
        ImageView paymentCellStatusImageView,
        View shadowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentCellAmountCryptoLbl = paymentCellAmountCryptoLbl;
        this.paymentCellAmountFiatLbl = paymentCellAmountFiatLbl;
        this.paymentCellBusinessNameLbl = paymentCellBusinessNameLbl;
        this.paymentCellNextLbl = paymentCellNextLbl;
        this.paymentCellStatusImageView = paymentCellStatusImageView;
        this.shadowView = shadowView;
    }

    @NonNull
    public static LayoutRowContractBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRowContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null component overrides the default one from DataBindingUtil.
     */
    @Deprecated
    @NonNull
    public static LayoutRowContractBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutRowContractBinding>inflateInternal(inflater, R.layout.layout_row_contract, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutRowContractBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutRowContractBinding>inflateInternal(inflater, R.layout.layout_row_contract, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    public static LayoutRowContractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRowContractBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (LayoutRowContractBinding)bind(component, view, R.layout.layout_row_contract);
    }
}
