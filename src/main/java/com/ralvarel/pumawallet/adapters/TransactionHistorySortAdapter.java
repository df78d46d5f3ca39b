/*
 * Lists each sort option as a checkable row and stores the single chosen option in preferences as
 * its localized title. A row is checked when its title equals the stored value. Choosing a row
 * saves it and rebinds all rows so the previous choice unchecks.
 */
package com.ralvarel.pumawallet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.databinding.LayoutTransactionHistorySortFilterCellBinding;
import com.ralvarel.pumawallet.enums.TransactionHistorySortOptions;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

public class TransactionHistorySortAdapter extends RecyclerView.Adapter<TransactionHistorySortAdapter.ViewHolder> {
    private LayoutTransactionHistorySortFilterCellBinding binding;

    @Override
    public int getItemCount() {
        return TransactionHistorySortOptions.values().length;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.bind(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.layout_transaction_history_sort_filter_cell,
                parent,
                false
        );
        binding.setLifecycleOwner(binding.getLifecycleOwner());
        return new ViewHolder(this, binding, parent.getContext());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final LayoutTransactionHistorySortFilterCellBinding binding;
        private final Context context;

        private final TransactionHistorySortAdapter adapter;

        public ViewHolder(TransactionHistorySortAdapter adapter, @NonNull LayoutTransactionHistorySortFilterCellBinding binding, Context context) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
            this.context = context;
        }

        public void bind(int position) {
            String sortTitle = context.getString(TransactionHistorySortOptions.values()[position].getString());
            // Matching compares the resolved title string, so the stored value only matches a
            // title resolved the same way.
            boolean isSelected = sortTitle.equals(PreferencesManagerUtils.getSoryBy());

            binding.selectedBtn.setChecked(isSelected);
            binding.titleLbl.setText(sortTitle);
            // isChecked is read after the click has toggled the box.
            binding.selectedBtn.setOnClickListener(v -> {
                if (binding.selectedBtn.isChecked()) {
                    // Saves first, then rebinds all rows so only the new title stays checked.
                    PreferencesManagerUtils.setSortBy(sortTitle);
                    adapter.notifyDataSetChanged();
                } else {
                    // Only a selected row can be unchecked by a click, so resetting to the
                    // bind-time state keeps the current sort chosen.
                    binding.selectedBtn.setChecked(isSelected);
                }
            });
        }
    }
}
