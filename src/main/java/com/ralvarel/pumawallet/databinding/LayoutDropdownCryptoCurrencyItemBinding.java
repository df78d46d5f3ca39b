/*
 * Gives typed access to the four child views of one dropdown row, plus a nullable item whose title
 * and description the subclass shows in the row's two text views. The static inflate and bind
 * methods all resolve to R.layout.layout_dropdown_crypto_currency_item. Overloads without a
 * component fill in DataBindingUtil's default component before forwarding to the deprecated
 * variants. Callers attach the item through setGenericDropdownListItem, and the subclass turns
 * that into a rebind.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.GenericDropdownListItem;

public abstract class LayoutDropdownCryptoCurrencyItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * May be null; the subclass then shows both texts as empty strings.
     */
    @Bindable
    protected GenericDropdownListItem mGenericDropdownListItem;

    protected LayoutDropdownCryptoCurrencyItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView image, View separator, TextView subtitle,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.separator = separator;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Implementations are expected to store the item and schedule a rebind so the texts follow it.
     */
    public abstract void setGenericDropdownListItem(
            @Nullable GenericDropdownListItem genericDropdownListItem);

    /**
     * Returns the last item set, or null if none has been set yet.
     */
    @Nullable
    public GenericDropdownListItem getGenericDropdownListItem() {
        return mGenericDropdownListItem;
    }

    @NonNull
    public static LayoutDropdownCryptoCurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDropdownCryptoCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDropdownCryptoCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; root may be null only when attachToRoot
        // is false.
        return ViewDataBinding.<LayoutDropdownCryptoCurrencyItemBinding>inflateInternal(inflater, R.layout.layout_dropdown_crypto_currency_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutDropdownCryptoCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates a detached row, which a list adapter or container must add itself.
        return ViewDataBinding.<LayoutDropdownCryptoCurrencyItemBinding>inflateInternal(inflater, R.layout.layout_dropdown_crypto_currency_item, null, false, component);
    }

    public static LayoutDropdownCryptoCurrencyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDropdownCryptoCurrencyItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds for views inflated from layout_dropdown_crypto_currency_item, the layout
        // id given to ViewDataBinding.bind.
        return (LayoutDropdownCryptoCurrencyItemBinding)bind(component, view, R.layout.layout_dropdown_crypto_currency_item);
    }
}
