/*
 * Renders GenericDropdownListItem entries for a spinner-style dropdown. The closed view uses the
 * generic root layout and shows the item's title. Each open drop-down row takes its layout from
 * the item's DropdownViewType: a fiat row, an empty placeholder, a network row, or a crypto row
 * for any other type. Neither view method reuses convertView, and icons load through
 * CommonUtils.setImageViaGlide.
 */
package com.ralvarel.pumawallet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.databinding.LayoutDropdownCryptoCurrencyItemBinding;
import com.ralvarel.pumawallet.databinding.LayoutDropdownFiatCurrencyItemBinding;
import com.ralvarel.pumawallet.databinding.LayoutDropdownGenericRootItemBinding;
import com.ralvarel.pumawallet.models.GenericDropdownListItem;
import com.ralvarel.pumawallet.models.buyCrypto.DropdownViewType;
import com.ralvarel.pumawallet.utils.CommonUtils;

public class GenericDropdownListAdapter extends ArrayAdapter<GenericDropdownListItem> {
    /**
     * resource goes to ArrayAdapter, but both view methods inflate their own layouts.
     */
    public GenericDropdownListAdapter(@NonNull Context context, int resource, @NonNull GenericDropdownListItem[] genericDropdownListItems) {
        super(context, resource, genericDropdownListItems);
    }

    /**
     * Closed-spinner view showing only the title; network items have the root's padding set to
     * zero.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutDropdownGenericRootItemBinding layoutDropdownGenericRootItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_dropdown_generic_root_item, parent, false);
        GenericDropdownListItem genericDropdownListItem = getItem(position);
        if (genericDropdownListItem != null) {
            layoutDropdownGenericRootItemBinding.title.setText(genericDropdownListItem.getTitle());
            if (genericDropdownListItem.getViewType() == DropdownViewType.SELECT_NETWORK) {
                layoutDropdownGenericRootItemBinding.getRoot().setPadding(0, 0, 0, 0);
            }
        }
        return layoutDropdownGenericRootItemBinding.getRoot();
    }

    /**
     * Returns null when the item at position is null.
     */
    private View handleDropdownView(int position, ViewGroup parent) {
        final GenericDropdownListItem genericDropdownListItem = getItem(position);
        if (genericDropdownListItem != null) {
            switch (genericDropdownListItem.getViewType()) {
                // Fiat rows show the image when getImageResource is non-null and the currency
                // symbol as text otherwise; one view is set GONE and the other VISIBLE, so only
                // one of them shows.
                case FIAT_CURRENCY_SELECTED:
                    LayoutDropdownFiatCurrencyItemBinding layoutDropdownFiatCurrencyItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_dropdown_fiat_currency_item, parent, false);
                    layoutDropdownFiatCurrencyItemBinding.setGenericDropdownListItem(genericDropdownListItem);
                    if (genericDropdownListItem.getImageResource() != null) {
                        layoutDropdownFiatCurrencyItemBinding.symbolText.setVisibility(View.GONE);
                        layoutDropdownFiatCurrencyItemBinding.icon.setVisibility(View.VISIBLE);
                        CommonUtils.getInstance().setImageViaGlide(layoutDropdownFiatCurrencyItemBinding.getRoot().getContext(),
                                genericDropdownListItem.getImageResource(),
                                layoutDropdownFiatCurrencyItemBinding.icon);
                    } else {
                        layoutDropdownFiatCurrencyItemBinding.icon.setVisibility(View.GONE);
                        layoutDropdownFiatCurrencyItemBinding.symbolText.setVisibility(View.VISIBLE);
                        layoutDropdownFiatCurrencyItemBinding.symbolText.setText(genericDropdownListItem.getSymbol());
                    }
                    return layoutDropdownFiatCurrencyItemBinding.getRoot();
                // Placeholder row: the generic layout is inflated but no title is set, so it shows
                // only what the layout itself holds.
                case UNSELECTED:
                    LayoutDropdownGenericRootItemBinding layoutDropdownGenericRootItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_dropdown_generic_root_item, parent, false);
                    return layoutDropdownGenericRootItemBinding.getRoot();
                // Network rows reuse the generic layout with the title filled in.
                case SELECT_NETWORK:
                    LayoutDropdownGenericRootItemBinding layoutNetworkDropdownGenericRootItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_dropdown_generic_root_item, parent, false);
                    layoutNetworkDropdownGenericRootItemBinding.title.setText(genericDropdownListItem.getTitle());
                    return layoutNetworkDropdownGenericRootItemBinding.getRoot();
                // Every remaining view type uses the crypto layout, bound to the item, with its
                // image loaded into the image view.
                default:
                    LayoutDropdownCryptoCurrencyItemBinding layoutDropdownCryptoCurrencyItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_dropdown_crypto_currency_item, parent, false);
                    layoutDropdownCryptoCurrencyItemBinding.setGenericDropdownListItem(genericDropdownListItem);
                    CommonUtils.getInstance().setImageViaGlide(layoutDropdownCryptoCurrencyItemBinding.getRoot().getContext(),
                            genericDropdownListItem.getImageResource(),
                            layoutDropdownCryptoCurrencyItemBinding.image);
                    return layoutDropdownCryptoCurrencyItemBinding.getRoot();
            }
        }
        return null;
    }

    /**
     * Open-list rows are built by handleDropdownView; convertView is ignored.
     */
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return handleDropdownView(position, parent);
    }

    @Nullable
    @Override
    public GenericDropdownListItem getItem(int position) {
        return super.getItem(position);
    }

}
