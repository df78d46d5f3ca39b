/*
 * Lists countries with a search filter. setData keeps a full copy in cacheDataList and
 * diff-updates the shown list, data, on the UI thread. CountryFilter searches cacheDataList by
 * country name, sorts the matches, drops duplicates, and publishResults swaps them in as data with
 * a full refresh. Filtering returns nothing until setData has supplied countries and at least one
 * row view has been created, since both cacheDataList and layoutChildGroupBinding are checked.
 * dispose nulls the cache, which stops filtering from producing results.
 */
package com.ralvarel.pumawallet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.diiffutil.RepoDiffCallback;
import com.ralvarel.pumawallet.base.BaseActivity;
import com.ralvarel.pumawallet.databinding.LayoutCountryGroupBinding;
import com.ralvarel.pumawallet.helpers.ArrayHelper;
import com.ralvarel.pumawallet.models.CountryModel;
import com.ralvarel.pumawallet.utils.AnimationUtilities;
import com.ralvarel.pumawallet.utils.ExtensionUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import jnr.ffi.annotations.Synchronized;

public class CountriesKycAdapter extends RecyclerView.Adapter<CountriesKycAdapter.RowViewHolder> implements Filterable, Disposable {

    /**
     * Holds the binding of the most recently created row. The filter only checks it for null, as a
     * sign that rows exist.
     */
    private LayoutCountryGroupBinding layoutChildGroupBinding;
    private final BaseActivity baseActivity;
    /**
     * The unfiltered country list the filter searches, refilled by setData.
     */
    public List<CountryModel> cacheDataList = new ArrayList<>();
    private final CountryFilter countryFilter;
    /**
     * The rows currently shown. publishResults replaces this reference with the filter's own list.
     */
    private List<CountryModel> data = new ArrayList<>();

    public CountriesKycAdapter(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        setHasStableIds(false);
        countryFilter = new CountryFilter(this);
    }

    @Override
    public Filter getFilter() {
        return countryFilter;
    }

    @Override
    public void dispose() {
        // Nulling the cache makes performFiltering return null, so later searches leave the shown
        // list unchanged. isDisposed still reports false.
        cacheDataList = null;
    }

    @Override
    public boolean isDisposed() {
        return false;
    }

    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, @NonNull int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_country_group, parent, false);
        layoutChildGroupBinding = DataBindingUtil.bind(itemView);
        return new CountriesKycAdapter.RowViewHolder(itemView, layoutChildGroupBinding);
    }

    @Override
    public void onBindViewHolder(CountriesKycAdapter.RowViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class RowViewHolder extends RecyclerView.ViewHolder {
        private final LayoutCountryGroupBinding layoutChildGroupBinding;

        RowViewHolder(View itemView, LayoutCountryGroupBinding layoutChildGroupBinding) {
            super(itemView);
            this.layoutChildGroupBinding = layoutChildGroupBinding;
        }

        void bind(CountryModel countryModel) {
            if (countryModel == null) return;
            layoutChildGroupBinding.setCountriesModel(countryModel);
            // The fade runs on every bind, including rebinds of recycled rows.
            AnimationUtilities.getInstance().setFade(layoutChildGroupBinding.mainLayoutChild);
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class CountryFilter extends Filter {

        private final CountriesKycAdapter countriesKYCAdapter;

        CountryFilter(CountriesKycAdapter countriesKYCAdapter) {
            this.countriesKYCAdapter = countriesKYCAdapter;
        }

        @Synchronized
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            try {
                // Returning null leaves the shown rows untouched, because publishResults returns
                // early on null results.
                if (null == layoutChildGroupBinding || null == cacheDataList || cacheDataList.size() == 0) return null;
                ArrayList<CountryModel> filteredArrayNames = new ArrayList<>();
                FilterResults filterResults = new FilterResults();
                // An empty query restores every cached country.
                if (constraint.length() == 0) {
                    filteredArrayNames.addAll(cacheDataList);
                } else {
                    // Matching is a case-insensitive substring test on the trimmed query. For
                    // example, " ger " becomes "ger" and matches Germany, Algeria and Nigeria.
                    String filterPattern = constraint.toString().trim();
                    for (CountryModel countryModel : cacheDataList) {
                        if (!ExtensionUtils.isEmpty(countryModel.getCountryName()) && countryModel.getCountryName().toLowerCase().contains(filterPattern.toLowerCase()))
                            filteredArrayNames.add(countryModel);
                    }
                }
                // Matches are sorted first, then duplicates are removed.
                ArrayHelper.sortCountries(filteredArrayNames);
                ArrayHelper.removeDublicateWithHashSet(filteredArrayNames);
                // The filtered list is handed to publishResults, which swaps the shown list
                // and calls notifyDataSetChanged on the main thread.
                filterResults.values = filteredArrayNames;
                filterResults.count = filteredArrayNames.size();
                return filterResults;
            } catch (Exception e) {
                e.getMessage();
            }
            return null;
        }

        @MainThread
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            try {
                if (null == layoutChildGroupBinding || null == countriesKYCAdapter || null == results) return;
                if (results.values != null) {
                    // From here on, data is the filter's list. The next setData clears and refills
                    // that same list.
                    data = (List<CountryModel>) results.values;
                    countriesKYCAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Synchronized
    public void setData(List<CountryModel> newData) {
        baseActivity.runOnUiThread(() -> {
            if (newData != null) {
                // A fresh copy is made so later changes to newData do not alter what the filter
                // searches.
                cacheDataList = new ArrayList<>();
                cacheDataList.addAll(newData);
                // The diff compares the rows shown now, possibly a filtered subset, with the full
                // new list. data is refilled before dispatch so the reported changes match
                // getItemCount.
                DiffUtil.DiffResult repoDiffUtilCallback = DiffUtil.calculateDiff(new RepoDiffCallback(data, newData));
                data.clear();
                data.addAll(newData);
                repoDiffUtilCallback.dispatchUpdatesTo(this);
            } else {
                data.clear();
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the live shown list, not a copy.
     */
    public List<CountryModel> getList() {
        return data;
    }
}
