/*
 * Gives typed access to the views of the layout_top_up layout and holds one int variable, topup,
 * in mTopup. Callers get an instance in one of two ways: inflate builds a new view tree from
 * R.layout.layout_top_up, and bind attaches to a view already inflated from it. Both paths end in
 * ViewDataBinding helpers that create the concrete subclass. The view fields are final and set
 * once in the constructor, so they point at the same views for the life of the binding. setTopup
 * is abstract, so the subclass decides whether a change schedules a rebind, while getTopup only
 * reads the stored field.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;

public abstract class LayoutTopUpBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountTopUp;
    @NonNull
    public final TextView amountTopUpTitle;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView balanceWhenTitle;
    @NonNull
    public final LinearLayout cardLayoutTopUp;
    @NonNull
    public final CardView cardViewTopUp;
    @NonNull
    public final TextView gasFeeTitle;
    @NonNull
    public final TextView gasFeeValue;
    @NonNull
    public final ImageView infoTopUp;
    @NonNull
    public final LinearLayout layoutAmountTopUp;
    @NonNull
    public final LinearLayout layoutGasFee;
    @NonNull
    public final LinearLayout layoutLimiters;
    @NonNull
    public final LinearLayout layoutMainTopUp;
    @NonNull
    public final LinearLayout layoutSpendup;
    @NonNull
    public final TextView limitCancelTextView;
    @NonNull
    public final MaterialButton saveLimitersBtn;
    @NonNull
    public final TextView spendupTitle;
    @NonNull
    public final TextView topUpAmountSpend;
    @NonNull
    public final TextView topUpBalanceWhenAmount;
    @NonNull
    public final EditText totalLimitEditText;
    @Bindable
    protected int mTopup;

    /**
     * Receives every view already located in the inflated tree; _localFieldCount tells the base
     * class how many observable fields it must track.
     */
    protected LayoutTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amountTopUp, TextView amountTopUpTitle, TextView balanceText,
            TextView balanceWhenTitle, LinearLayout cardLayoutTopUp, CardView cardViewTopUp,
            TextView gasFeeTitle, TextView gasFeeValue, ImageView infoTopUp,
            LinearLayout layoutAmountTopUp, LinearLayout layoutGasFee,
            LinearLayout layoutLimiters, LinearLayout layoutMainTopUp,
            LinearLayout layoutSpendup, TextView limitCancelTextView, MaterialButton saveLimitersBtn,
            TextView spendupTitle, TextView topUpAmountSpend, TextView topUpBalanceWhenAmount,
            EditText totalLimitEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountTopUp = amountTopUp;
        this.amountTopUpTitle = amountTopUpTitle;
        this.balanceText = balanceText;
        this.balanceWhenTitle = balanceWhenTitle;
        this.cardLayoutTopUp = cardLayoutTopUp;
        this.cardViewTopUp = cardViewTopUp;
        this.gasFeeTitle = gasFeeTitle;
        this.gasFeeValue = gasFeeValue;
        this.infoTopUp = infoTopUp;
        this.layoutAmountTopUp = layoutAmountTopUp;
        this.layoutGasFee = layoutGasFee;
        this.layoutLimiters = layoutLimiters;
        this.layoutMainTopUp = layoutMainTopUp;
        this.layoutSpendup = layoutSpendup;
        this.limitCancelTextView = limitCancelTextView;
        this.saveLimitersBtn = saveLimitersBtn;
        this.spendupTitle = spendupTitle;
        this.topUpAmountSpend = topUpAmountSpend;
        this.topUpBalanceWhenAmount = topUpBalanceWhenAmount;
        this.totalLimitEditText = totalLimitEditText;
    }

    @NonNull
    public static LayoutTopUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component, so callers need not pass one; with no
        // parent, the root element's layout attributes are not resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTopUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the root's layout attributes be applied; with attachToRoot true
        // the view is also added to that parent, so the caller must not add it a second time.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static LayoutTopUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates R.layout.layout_top_up and returns the binding the base class creates for it;
        // the type argument assumes that layout maps to this class.
        return ViewDataBinding.<LayoutTopUpBinding>inflateInternal(inflater, R.layout.layout_top_up, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static LayoutTopUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same inflation with no parent and no attaching, which is what the single-argument
        // inflate relies on.
        return ViewDataBinding.<LayoutTopUpBinding>inflateInternal(inflater, R.layout.layout_top_up, null, false, bindingComponent);
    }

    public static LayoutTopUpBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static LayoutTopUpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind finds the binding for the view and this layout id; the cast assumes the
        // view really came from layout_top_up.
        return (LayoutTopUpBinding)bind(bindingComponent, view, R.layout.layout_top_up);
    }

    /**
     * Callers should set the variable here rather than write mTopup, so that whatever the subclass
     * does on a change still runs.
     */
    public abstract void setTopup(int topup);

    /**
     * Returns the last value given to setTopup, or 0 if it was never called.
     */
    public int getTopup() {
        return this.mTopup;
    }
}
