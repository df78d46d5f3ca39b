/*
 * Typed view holder for the fragment_wallet_detail layout. It exposes each view as a final field,
 * including the nested navbar binding, and holds one bindable variable, a CryptoCurrency. Callers
 * get an instance through the static bind or inflate factories. All of them go through
 * ViewDataBinding with this layout id, and the public overloads also pass the default binding
 * component. The concrete subclass receives the located views in its constructor and implements
 * setCryptoCurrency, so assigning a currency schedules a refresh of the amount, converted value
 * and icon views.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;

/**
 * Abstract so that a subclass supplies setCryptoCurrency and the rebinding logic; this type only
 * stores the views and the bound variable.
 */
public abstract class FragmentWalletDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView convertedCurrencyValue;

    @NonNull
    public final ImageView copyButton;

    @NonNull
    public final TextView currencyAmount;

    @NonNull
    public final ImageView icon;

    /**
     * This is the binding of the included navbar layout rather than a plain view, so the navbar's
     * own views are reached through this object.
     */
    @NonNull
    public final LayoutCustomNavbarBinding navbar;

    @NonNull
    public final MaterialButton receiveBtn;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton sendBtn;

    @NonNull
    public final View transactionsSeparator;

    @NonNull
    public final FrameLayout txnHistoryContainer;

    @NonNull
    public final TextView walletAddress;

    @NonNull
    public final TextView walletAddressTitle;

    /**
     * Currency currently shown by the screen; it stays null until setCryptoCurrency is called.
     */
    @Bindable
    protected CryptoCurrency mCryptoCurrency;

    /**
     * Stores views that the subclass has already located. _localFieldCount tells the base class
     * how many observed slots to track.
     */
    protected FragmentWalletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView convertedCurrencyValue, ImageView copyButton, TextView currencyAmount,
            ImageView icon, LayoutCustomNavbarBinding navbar, MaterialButton receiveBtn,
            ConstraintLayout rootView, MaterialButton sendBtn, View transactionsSeparator,
            FrameLayout txnHistoryContainer, TextView walletAddress, TextView walletAddressTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.convertedCurrencyValue = convertedCurrencyValue;
        this.copyButton = copyButton;
        this.currencyAmount = currencyAmount;
        this.icon = icon;
        this.navbar = navbar;
        this.receiveBtn = receiveBtn;
        this.rootView = rootView;
        this.sendBtn = sendBtn;
        this.transactionsSeparator = transactionsSeparator;
        this.txnHistoryContainer = txnHistoryContainer;
        this.walletAddress = walletAddress;
        this.walletAddressTitle = walletAddressTitle;
    }

    public static FragmentWalletDetailBinding bind(@NonNull View view) {
        // Uses the default component registered with DataBindingUtil, which is null if none was
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated; the layout id tells ViewDataBinding which binding to
     * create for it before the cast.
     */
    @Deprecated
    public static FragmentWalletDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWalletDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_wallet_detail);
    }

    @NonNull
    public static FragmentWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Use this when the view belongs to a container; attachToRoot decides whether it is added
        // to root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, with the layout id fixed to fragment_wallet_detail.
        return (FragmentWalletDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (FragmentWalletDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_detail, null, false, component);
    }

    /**
     * Returns the last value passed to setCryptoCurrency, or null.
     */
    @Nullable
    public CryptoCurrency getCryptoCurrency() {
        return this.mCryptoCurrency;
    }

    /**
     * In FragmentWalletDetailBindingImpl, passing null leaves both amount texts and the icon
     * source null on the next binding pass.
     */
    public abstract void setCryptoCurrency(@Nullable CryptoCurrency cryptoCurrency);
}
