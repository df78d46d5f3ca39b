/*
 * Shows SmartContractItem rows in a RecyclerView through data binding. onCreateViewHolder inflates
 * a row and attaches its binding, and onBindViewHolder hands the item at that position to the
 * holder's binding. setData swaps in a new list and animates only the differences. The adapter
 * keeps its own copy of the items in data, so the caller's list is not held.
 */
package com.ralvarel.pumawallet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.diiffutil.RepoDiffCallback;
import com.ralvarel.pumawallet.databinding.SmartContractViewListItemBinding;
import com.ralvarel.pumawallet.models.SmartContractItem;

import java.util.ArrayList;
import java.util.List;

public class SmartContractsAdapter extends RecyclerView.Adapter<SmartContractsAdapter.SmartContractDetailsRowViewHolder> {

    /**
     * The adapter's own copy of the shown items; only setData changes it, and every position
     * indexes into it.
     */
    private final List<SmartContractItem> data = new ArrayList<>();

    public SmartContractsAdapter() {
        // Stable ids stay off even though getItemId returns each item's Id field.
        setHasStableIds(false);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        return data.get(position).Id;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(SmartContractDetailsRowViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @NonNull
    @Override
    public SmartContractDetailsRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.smart_contract_view_list_item, parent, false); //get default inflated view
        // bind attaches a binding to the row that is already inflated, so the holder's view and
        // its binding share one root.
        SmartContractViewListItemBinding binding1 = DataBindingUtil.bind(view); //attach binding to existing layout, by passing view

        return new SmartContractDetailsRowViewHolder(view, binding1);
    }

    public void setData(List<SmartContractItem> newDataList) {

        //a null list clears the adapter
        if (newDataList != null) {
            // The callback is handed the live data list, so calculateDiff must run before data is
            // cleared and refilled; after that the old contents are gone.
            final RepoDiffCallback diffCallback = new RepoDiffCallback(data, newDataList);
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
            data.clear();
            data.addAll(newDataList);
            // Updates are dispatched only once data holds the new items, so the rebinding
            // RecyclerView triggers reads the new contents.
            diffResult.dispatchUpdatesTo(this);
        } else {
            // No diff is computed on this path, so a full refresh is signalled instead.
            data.clear();
            notifyDataSetChanged();
        }
    }

    class SmartContractDetailsRowViewHolder extends RecyclerView.ViewHolder {

        SmartContractViewListItemBinding smartContractViewListItemBinding;

        SmartContractDetailsRowViewHolder(@NonNull View itemView, SmartContractViewListItemBinding smartContractViewListItemBinding1) {
            super(itemView);

            this.smartContractViewListItemBinding = smartContractViewListItemBinding1;
        }

        /**
         * Sets the item as the binding variable; what the row displays depends on the layout's
         * binding expressions.
         */
        void bind(SmartContractItem smartContractItem) {
            smartContractViewListItemBinding.setSmartContractItem(smartContractItem);
        }
    }
}
