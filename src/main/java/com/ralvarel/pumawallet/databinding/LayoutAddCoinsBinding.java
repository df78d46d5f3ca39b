/*
 * Declares non-null handles to eleven views of layout_add_coins plus one bindable variable holding
 * the adapter for the coin list, together with the static factories that create a binding. Every
 * inflate overload funnels into ViewDataBinding.inflateInternal with the same layout resource, and
 * both bind overloads into the inherited bind lookup, so callers receive the concrete binding
 * instance cast to this type. The adapter is stored in a field here but changed only through the
 * abstract setter; the subclass's version of that setter marks the variable dirty and schedules
 * the view update.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.CryptoCoinInfoListAdapter;

public abstract class LayoutAddCoinsBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setter can write it; it is null until a setter call, and the
     * getter simply returns it.
     */
    @Bindable
    protected CryptoCoinInfoListAdapter mSupportedErc20TokensAdapter;
    @NonNull
    public final View backgroundFaded;
    @NonNull
    public final Button closeAddCoinsBtn;
    @NonNull
    public final ConstraintLayout containerAddCoins;
    @NonNull
    public final View cryptoCurrencySeparator2;
    @NonNull
    public final FrameLayout frameLayout2;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView noCurrenciesLbl;
    @NonNull
    public final SearchView searchSupportedCurrencies;
    @NonNull
    public final RecyclerView supportedCryptoCurrencies;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final View view4;

    /**
     * _localFieldCount is handed to the superclass for observable-field tracking; each view is
     * assigned once into a final field. The subclass passes the views by position, so reordering
     * these parameters would put views in the wrong fields.
     */
    protected LayoutAddCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundFaded, Button closeAddCoinsBtn, ConstraintLayout containerAddCoins, View cryptoCurrencySeparator2, FrameLayout frameLayout2, ImageView imageView2, TextView noCurrenciesLbl, SearchView searchSupportedCurrencies, RecyclerView supportedCryptoCurrencies, TextView textView3, View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundFaded = backgroundFaded;
        this.closeAddCoinsBtn = closeAddCoinsBtn;
        this.containerAddCoins = containerAddCoins;
        this.cryptoCurrencySeparator2 = cryptoCurrencySeparator2;
        this.frameLayout2 = frameLayout2;
        this.imageView2 = imageView2;
        this.noCurrenciesLbl = noCurrenciesLbl;
        this.searchSupportedCurrencies = searchSupportedCurrencies;
        this.supportedCryptoCurrencies = supportedCryptoCurrencies;
        this.textView3 = textView3;
        this.view4 = view4;
    }

    /**
     * An implementation must both store the adapter and request a rebind; writing the field
     * directly would leave the RecyclerView unchanged.
     */
    public abstract void setSupportedErc20TokensAdapter(@Nullable CryptoCoinInfoListAdapter supportedErc20TokensAdapter);
    @Nullable
    public CryptoCoinInfoListAdapter getSupportedErc20TokensAdapter() {
        return mSupportedErc20TokensAdapter;
    }

    @NonNull
    public static LayoutAddCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAddCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAddCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutAddCoinsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_coins, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutAddCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutAddCoinsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_coins, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one, using
     * the default component.
     */
    public static LayoutAddCoinsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAddCoinsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The inherited bind looks up the binding for this layout resource and view; the result is
        // cast to this type.
        return (LayoutAddCoinsBinding)bind(bindingComponent, view, R.layout.layout_add_coins);
    }
}
