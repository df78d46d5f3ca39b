/*
 * Rows are bound through the layout's affiliation variable. The affiliations list keeps every
 * item. The shown list holds the subset on screen. The filter builds a new subset from the full
 * list, and publishResults swaps it in as a whole. A tap puts the tapped affiliation into a bundle
 * and swaps the details fragment into the host activity's container, with the back stack kept.
 */
package com.ralvarel.pumawallet.adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.BR;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseActivity;
import com.ralvarel.pumawallet.fragments.bestdeals.BestDealsDetailsFragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.models.api.responses.buycrypto.Affiliation;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Affiliation cards of one best-deals category, filtered by the search text; a tap opens the
 * deal's details.
 */
public class BestDealsAdapter extends RecyclerView.Adapter<BestDealsAdapter.ViewHolder> implements Filterable {

    /**
     * Supplies the fragment manager and container id used when a row is tapped.
     */
    private final BaseActivity baseActivity;
    /**
     * Never changed here, so each filter pass starts from every affiliation and clearing the text
     * brings all rows back; a null list becomes empty.
     */
    private final LinkedList<Affiliation> affiliations;
    /**
     * Positions index into this list, not into affiliations; it starts as a copy of all of them
     * and each filter result replaces it.
     */
    private List<Affiliation> shown;

    public BestDealsAdapter(BaseActivity baseActivity, LinkedList<Affiliation> affiliations) {
        this.baseActivity = baseActivity;
        this.affiliations = affiliations != null ? affiliations : new LinkedList<>();
        this.shown = new ArrayList<>(this.affiliations);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Affiliation affiliation = shown.get(position);
        holder.binder.setVariable(BR.affiliation, affiliation);
        holder.binder.executePendingBindings();
        // Set anew on each bind, so a recycled row opens the affiliation it shows now, not the one
        // it showed before.
        holder.binder.getRoot().setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The affiliation travels to the details fragment in its arguments under the key
            // AFFILIATION.
            bundle.putParcelable("AFFILIATION", affiliation);
            Fragment fragment = new BestDealsDetailsFragment();
            fragment.setArguments(bundle);
            FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, baseActivity.getFragmentContainerViewId(),
                    baseActivity.getSupportFragmentManager());
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_affiliation_row, parent, false));
    }

    /**
     * Case-insensitive match of the trimmed text on company name, offer title or category; an
     * empty text shows every affiliation.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null text counts as empty. Example: "  BTC " becomes "btc" and matches a
                // company name "Btc Exchange".
                String pattern = constraint == null ? "" : constraint.toString().trim().toLowerCase();
                List<Affiliation> filtered = new ArrayList<>();
                for (Affiliation affiliation : affiliations) {
                    // With an empty pattern no field is checked and every affiliation is kept.
                    if (pattern.isEmpty() || contains(affiliation.getCompanyName(), pattern)
                            || contains(affiliation.getOfferTitle(), pattern) || contains(affiliation.getCategory(), pattern)) {
                        filtered.add(affiliation);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                results.count = filtered.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Every row is rebound, since no per-item difference is computed.
                shown = (List<Affiliation>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * A null field never matches; the pattern arrives lowercased, so only the text is lowercased
     * here.
     */
    private static boolean contains(String text, String pattern) {
        return text != null && text.toLowerCase().contains(pattern);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binder;

        ViewHolder(ViewDataBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }
    }
}
