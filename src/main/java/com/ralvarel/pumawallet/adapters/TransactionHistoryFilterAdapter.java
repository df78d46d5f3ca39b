/*
 * Shows one checkable row per filter option and keeps the chosen filters in a static list shared
 * by every holder and adapter instance. The first holder created for an adapter seeds that list
 * from the persisted filters. Each click then edits the list, treating NONE as exclusive, rebuilds
 * the comma-joined string, and rebinds all rows so the check marks match the list. getFilters and
 * getSelectedFiltersString expose the live list and string to other code.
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
import com.ralvarel.pumawallet.enums.TransactionHistoryFilterOptions;
import com.ralvarel.pumawallet.helpers.TransactionHistorySortFilterHelper;

import java.util.ArrayList;

public class TransactionHistoryFilterAdapter extends RecyclerView.Adapter<TransactionHistoryFilterAdapter.ViewHolder> {
    /**
     * Holds only the most recently inflated row binding; each holder keeps its own.
     */
    private LayoutTransactionHistorySortFilterCellBinding binding;

    /**
     * This flag is per adapter, so a newly created filter list clears the shared list and reloads
     * the persisted filters over any earlier unsaved clicks.
     */
    private boolean persistedFiltersLoaded = false;

    @Override
    public int getItemCount() {
        return TransactionHistoryFilterOptions.values().length;
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionHistoryFilterAdapter.ViewHolder viewHolder, int position) {
        viewHolder.bind(position);
    }

    @NonNull
    @Override
    public TransactionHistoryFilterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.layout_transaction_history_sort_filter_cell,
                parent,
                false
        );
        binding.setLifecycleOwner(binding.getLifecycleOwner());
        return new ViewHolder(binding, this, parent.getContext());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final LayoutTransactionHistorySortFilterCellBinding binding;
        private final Context context;
        /**
         * Static, so it outlives any single adapter and is seen by all holders. After any click it
         * is never empty, because an empty list falls back to NONE.
         */
        private static final ArrayList<TransactionHistoryFilterOptions> selectedFilters = new ArrayList<>();

        private static String selectedFiltersStrings = "";

        private final TransactionHistoryFilterAdapter adapter;

        public ViewHolder(@NonNull LayoutTransactionHistorySortFilterCellBinding binding, TransactionHistoryFilterAdapter adapter, Context context) {
            super(binding.getRoot());
            this.adapter = adapter;
            // The first holder of each adapter loads the persisted filters; later holders keep the
            // clicks made in this list so far.
            if (!adapter.persistedFiltersLoaded) {
                adapter.persistedFiltersLoaded = true;
                addAllPersistedFilters();
            }

            this.binding = binding;
            this.context = context;
        }

        /**
         * Joins display values with a trailing comma, so [A, B] gives "A,B,". Only the click
         * handler calls this, so the string is rebuilt after each click.
         */
        private void convertFiltersToString() {
            selectedFiltersStrings = "";
            StringBuilder stringBuilder = new StringBuilder();
            ArrayList<TransactionHistoryFilterOptions> filters = selectedFilters;
            for (TransactionHistoryFilterOptions filter : filters) {
                stringBuilder.append(filter.getValue(context));
                stringBuilder.append(",");
            }
            selectedFiltersStrings = stringBuilder.toString();
        }

        /**
         * Duplicates are skipped, and a NONE entry reduces the list to just NONE and ends the
         * loop. For example, persisted [A, B, A] gives [A, B], and [A, NONE, B] gives [NONE].
         */
        private void addAllPersistedFilters() {
            selectedFilters.clear();
            ArrayList<TransactionHistoryFilterOptions> persistedFilters = TransactionHistorySortFilterHelper.getSelectedFilters();
            for (TransactionHistoryFilterOptions filter : persistedFilters) {
                if (filter == TransactionHistoryFilterOptions.NONE) {
                    selectedFilters.clear();
                    selectedFilters.add(filter);
                    break;
                } else if (!filtersContainElement(filter)) {
                    selectedFilters.add(filter);
                }
            }
        }

        /**
         * Linear scan comparing enum identity.
         */
        private boolean filtersContainElement(TransactionHistoryFilterOptions filter) {
            boolean contain = false;
            for (TransactionHistoryFilterOptions f: selectedFilters) {
                if (f == filter) {
                    contain = true;
                }
            }
            return contain;
        }

        public static ArrayList<TransactionHistoryFilterOptions> getFilters() {
            // Returns the live static list, not a copy, so changes made through it change the
            // check marks on the next bind.
            return selectedFilters;
        }

        public static String getSelectedFiltersString() {
            return selectedFiltersStrings;
        }

        public void bind(int position) {
            // Row order follows the enum's declaration order.
            TransactionHistoryFilterOptions filter = TransactionHistoryFilterOptions.values()[position];
            binding.selectedBtn.setChecked(filtersContainElement(filter));
            binding.titleLbl.setText(filter.getValue(context));
            binding.selectedBtn.setOnClickListener(v -> {
                // isChecked already holds the state after the click has toggled it. Checking NONE
                // resets the list to just NONE, checking any other option removes NONE and adds
                // the option once, and unchecking removes the option. For example, [NONE] plus a
                // check on A gives [A]; unchecking A empties the list, which the step below turns
                // back into [NONE].
                if (binding.selectedBtn.isChecked()) {
                    if (filter == TransactionHistoryFilterOptions.NONE) {
                        selectedFilters.clear();
                        selectedFilters.add(filter);
                    }
                    if (!filtersContainElement(filter)) {
                        selectedFilters.remove(TransactionHistoryFilterOptions.NONE);
                        selectedFilters.add(filter);
                    }
                } else {
                    if (filtersContainElement(filter)) {
                        selectedFilters.remove(filter);
                    }
                }

                if (selectedFilters.isEmpty()) {
                    selectedFilters.add(TransactionHistoryFilterOptions.NONE);
                }

                convertFiltersToString();
                // Rebinds every row so that options removed by this click, such as NONE, lose
                // their check mark.
                adapter.notifyDataSetChanged();
            });
        }
    }
}
