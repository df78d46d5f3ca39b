/*
 * Fills a currency-row layout for each supported currency by position. Only the icon, name and
 * symbol are shown, and the icon is loaded from its URL through CommonUtils.
 */
package com.ralvarel.pumawallet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.databinding.LayoutRowCurrencyBinding;
import com.ralvarel.pumawallet.models.api.responses.buycrypto.BuyCryptoSupportedCurrency;
import com.ralvarel.pumawallet.utils.CommonUtils;

import java.util.ArrayList;

/**
 * Currencies (or providers) that can be bought by card, one currency row each; taps are handled
 * by the list's item touch listener. Disabled entries are dimmed.
 */
public class BuyCryptoAdapter extends RecyclerView.Adapter<BuyCryptoAdapter.ViewHolder> {

    /**
     * A null list becomes empty. The caller's list is kept by reference, so later changes to it
     * show only after a notify call.
     */
    private final ArrayList<BuyCryptoSupportedCurrency> currencies;

    public BuyCryptoAdapter(ArrayList<BuyCryptoSupportedCurrency> currencies) {
        this.currencies = currencies != null ? currencies : new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return currencies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BuyCryptoSupportedCurrency currency = currencies.get(position);
        LayoutRowCurrencyBinding binder = holder.binder;
        binder.currencyName.setText(currency.getAssetName());
        binder.currencyAbbreviation.setText(currency.getSymbol());
        // Each visibility is set on every bind, so a recycled row always ends up with the amount,
        // add button and selection marker hidden and the icon shown.
        binder.currencyAmount.setVisibility(View.GONE);
        binder.addButton.setVisibility(View.GONE);
        binder.selectedCurrencyRow.setVisibility(View.GONE);
        binder.currencyIcon.setVisibility(View.VISIBLE);
        // The icon is fetched from the asset URL with the row's context.
        CommonUtils.getInstance().setImageViaGlide(binder.getRoot().getContext(), currency.getAssetUrl(), binder.currencyIcon);
        // Alpha is set in both cases, so a row that was dimmed turns opaque again when it is
        // reused for an enabled currency; a disabled one gets 0.5f.
        binder.getRoot().setAlpha(currency.isEnable() ? 1f : 0.5f);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_row_currency, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutRowCurrencyBinding binder;

        ViewHolder(LayoutRowCurrencyBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }
    }
}
