/*
 * Holds non-null references to eighteen views of layout_add_custom_coin (buttons, text input
 * layouts, a network spinner, an edit text and their container) and offers the static factories
 * that inflate or bind that layout. It declares no bindable variable and no setter, so callers
 * read and drive the views directly through these final fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_add_custom_coin, and each bind overload in
 * the inherited bind lookup with the same resource, casting the result to this type.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

public abstract class LayoutAddCustomCoinBinding extends ViewDataBinding {

    @NonNull
    public final Button addCustomCoinBtn;
    @NonNull
    public final ScrollView addCustomTokenScrollView;
    @NonNull
    public final View backgroundFaded;
    @NonNull
    public final Button closeAddCoinsBtn;
    @NonNull
    public final ConstraintLayout containerAddCoin;
    @NonNull
    public final View cryptoCurrencySeparator3;
    /**
     * Its type is the project's CustomValidatedTextInputEditText, so the subclass must cast its
     * slot to that class; a layout with another widget at this id would fail that cast.
     */
    @NonNull
    public final CustomValidatedTextInputEditText emailEditText;
    @NonNull
    public final FrameLayout frameLayout2;
    /**
     * A ConstraintLayout Guideline is a positioning helper that draws nothing; it is exposed like
     * any other view.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextInputLayout inputAddressTextView;
    @NonNull
    public final TextInputLayout inputDecimalTextView;
    @NonNull
    public final TextInputLayout inputNameTextView;
    @NonNull
    public final TextInputLayout inputSymbolTextView;
    @NonNull
    public final Button scanAddressBtn;
    /**
     * The spinner's entries and selection handling are set by callers, since this binding declares
     * no variable for them.
     */
    @NonNull
    public final Spinner selectNetworkSpinner;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView warningText;

    /**
     * The subclass passes the views by position in exactly this order; swapping two parameters of
     * the same type would silently exchange their fields, and swapping types would fail the casts.
     */
    protected LayoutAddCustomCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addCustomCoinBtn, ScrollView addCustomTokenScrollView, View backgroundFaded, Button closeAddCoinsBtn, ConstraintLayout containerAddCoin, View cryptoCurrencySeparator3, CustomValidatedTextInputEditText emailEditText, FrameLayout frameLayout2, Guideline guideline, ImageView imageView2, TextInputLayout inputAddressTextView, TextInputLayout inputDecimalTextView, TextInputLayout inputNameTextView, TextInputLayout inputSymbolTextView, Button scanAddressBtn, Spinner selectNetworkSpinner, TextView textView2, TextView warningText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCustomCoinBtn = addCustomCoinBtn;
        this.addCustomTokenScrollView = addCustomTokenScrollView;
        this.backgroundFaded = backgroundFaded;
        this.closeAddCoinsBtn = closeAddCoinsBtn;
        this.containerAddCoin = containerAddCoin;
        this.cryptoCurrencySeparator3 = cryptoCurrencySeparator3;
        this.emailEditText = emailEditText;
        this.frameLayout2 = frameLayout2;
        this.guideline = guideline;
        this.imageView2 = imageView2;
        this.inputAddressTextView = inputAddressTextView;
        this.inputDecimalTextView = inputDecimalTextView;
        this.inputNameTextView = inputNameTextView;
        this.inputSymbolTextView = inputSymbolTextView;
        this.scanAddressBtn = scanAddressBtn;
        this.selectNetworkSpinner = selectNetworkSpinner;
        this.textView2 = textView2;
        this.warningText = warningText;
    }

    @NonNull
    public static LayoutAddCustomCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAddCustomCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAddCustomCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutAddCustomCoinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_custom_coin, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutAddCustomCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutAddCustomCoinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_custom_coin, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from this layout, using the default component.
     */
    public static LayoutAddCustomCoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAddCustomCoinBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The inherited bind looks up the binding for this layout resource and view, and the
        // result is cast to this type.
        return (LayoutAddCustomCoinBinding)bind(bindingComponent, view, R.layout.layout_add_custom_coin);
    }
}
