/*
 * Declares the typed handle for a refund row: final references to its eight views, set once by the
 * subclass constructor, plus a RefundsModel slot that setModel fills. The static methods are the
 * entry points. The three-argument and one-argument inflate overloads forward the default binding
 * component to the overloads that take a component, and those inflate R.layout.layout_row_refund
 * and return the matching binding. bind attaches a binding to a view that already holds this
 * layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.refunds.RefundsModel;

/**
 * Binding for layout_row_refund: one refund request row; also included in fragment_refund_details.
 */
public abstract class LayoutRowRefundBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never reassigned, and it holds the
     * view whose id the subclass mapped to it.
     */
    @NonNull
    public final TextView amountPma;
    @NonNull
    public final TextView createdAt;
    @NonNull
    public final ImageView imgStatus;
    @NonNull
    public final ConstraintLayout layoutRowId;
    @NonNull
    public final TextView merchantName;
    @NonNull
    public final TextView refundRequestName;
    @NonNull
    public final View separatorView;
    @NonNull
    public final View shadowView;

    /**
     * Written only through setModel, and null until a caller sets it.
     */
    @Bindable
    protected RefundsModel mModel;

    /**
     * _localFieldCount tells the base class how many observable fields this binding tracks; the
     * refund row's subclass passes 0.
     */
    protected LayoutRowRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView amountPma,
        TextView createdAt,
        ImageView imgStatus,
        ConstraintLayout layoutRowId,
        TextView merchantName,
        TextView refundRequestName,
        View separatorView,
        View shadowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountPma = amountPma;
        this.createdAt = createdAt;
        this.imgStatus = imgStatus;
        this.layoutRowId = layoutRowId;
        this.merchantName = merchantName;
        this.refundRequestName = refundRequestName;
        this.separatorView = separatorView;
        this.shadowView = shadowView;
    }

    /**
     * The subclass implements this by storing the value in mModel.
     */
    public abstract void setModel(@Nullable RefundsModel model);

    @Nullable
    public RefundsModel getModel() {
        // Returns whatever setModel last stored, or null if it was never called.
        return mModel;
    }

    @NonNull
    public static LayoutRowRefundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the row takes its layout params from root
        // but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRowRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRowRefundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null. inflateInternal inflates the layout and returns the binding made
        // for it.
        return ViewDataBinding.<LayoutRowRefundBinding>inflateInternal(inflater, R.layout.layout_row_refund, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutRowRefundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Behaves like the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<LayoutRowRefundBinding>inflateInternal(inflater, R.layout.layout_row_refund, null, false, component);
    }

    public static LayoutRowRefundBinding bind(@NonNull View view) {
        // view should be the root of an inflated layout_row_refund.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRowRefundBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the binding found for this layout id is a LayoutRowRefundBinding.
        return (LayoutRowRefundBinding)bind(component, view, R.layout.layout_row_refund);
    }
}
