/*
 * Shows affiliation categories as grid cells, each with a title label and a cover image.
 * onCreateView inflates a cell binding and wraps it in a ViewHolder. onBindViewHolder then takes
 * the category at that position, gets its title from the presenter and loads its cover image. The
 * category list is the same list the owning fragment uses to map clicks to categories.
 */
package com.ralvarel.pumawallet.fragments.bestdeals;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.databinding.LayoutBestCategoryCellBinding;
import com.ralvarel.pumawallet.models.api.responses.buycrypto.AffiliationCategory;
import com.ralvarel.pumawallet.utils.CommonUtils;

import java.util.LinkedList;

/**
 * Adapter to display affiliation categories
 */

public class BestDealsCategoryAdapter extends RecyclerView.Adapter<BestDealsCategoryAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports 0 and onBindViewHolder does nothing.
     */
    private final LinkedList<AffiliationCategory> categories;
    private final BestDealsCategoryAdapterPresenter presenter;

    public BestDealsCategoryAdapter(FragmentManager fragmentManager, LinkedList<AffiliationCategory> categories) {
        this.presenter = new BestDealsCategoryAdapterPresenter(fragmentManager);
        this.categories = categories;

    }

    @Override
    public int getItemCount() {
        if (this.categories != null) return categories.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull BestDealsCategoryAdapter.ViewHolder holder, int position) {
        if (this.categories != null) {
            // Wraps the one category in a list so the presenter's title method can be reused. With
            // a single element the result always has exactly one title, so get(0) cannot go out of
            // range.
            LinkedList<AffiliationCategory> single = new LinkedList<>();
            single.add(categories.get(position));
            holder.bind(presenter.getCategoryTitles(single).get(0));
            // Loads the category's cover image into the background view of this cell, using the
            // cell's own context.
            CommonUtils.getInstance().setImageViaGlideWithNoTransformation(holder.binder.getRoot().getContext(),
                    categories.get(position).coverImageUrl, holder.binder.categoryBackgroundImage);
        }
    }

    @NonNull
    @Override
    public BestDealsCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself.
        LayoutBestCategoryCellBinding binder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_best_category_cell, parent, false);
        return new ViewHolder(binder);
    }

    /**
     * Keeps the cell binding so bind and the adapter can reach the title label and background
     * image.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutBestCategoryCellBinding binder;
        public ViewHolder(@NonNull LayoutBestCategoryCellBinding itemBinder) {
            super(itemBinder.getRoot());
            this.binder = itemBinder;
        }
        public void bind(String title) {
            binder.categoryTitleLabel.setText(title);
        }
    }
}
