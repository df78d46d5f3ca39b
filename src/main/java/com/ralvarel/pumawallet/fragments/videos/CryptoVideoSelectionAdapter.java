/*
 * Builds the outer vertical list of the video screen, with one row per category name held by the
 * presenter. Each row binds its name, a nested CryptoVideoCategoryAdapter over that category's
 * videos, and a view-all button that routes through the presenter. The row count follows
 * presenter.categories, which starts empty and only shows rows after the fragment calls
 * notifyDataSetChanged.
 */
package com.ralvarel.pumawallet.fragments.videos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.databinding.LayoutVideoSelectionCategoryBinding;

public class CryptoVideoSelectionAdapter extends RecyclerView.Adapter<CryptoVideoSelectionAdapter.ViewHolder> {

    private final CryptoVideoSelectionPresenter presenter;

    public CryptoVideoSelectionAdapter(CryptoVideoSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return presenter.categories.length;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the final row is flagged. With three categories, position 2 gets true and lays out
        // vertically, while positions 0 and 1 scroll sideways.
        holder.bind(position == presenter.categories.length - 1, presenter.categories[position]);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutVideoSelectionCategoryBinding binder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_video_selection_category, parent, false);
        return new ViewHolder(binder, presenter, parent.getContext());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final LayoutVideoSelectionCategoryBinding binding;
        private final CryptoVideoSelectionPresenter presenter;
        private final Context context;


        public ViewHolder(LayoutVideoSelectionCategoryBinding binder, CryptoVideoSelectionPresenter presenter, Context context) {
            super(binder.getRoot());
            this.binding = binder;
            this.presenter = presenter;
            this.context = context;
        }

        public void bind(boolean lastElement, String categoryName) {
            binding.videoCategoryName.setText(categoryName);

            // A new nested adapter is made on every bind, so a recycled row shows the videos of
            // its current category, filtered at that moment.
            CryptoVideoCategoryAdapter adapter = new CryptoVideoCategoryAdapter(presenter, presenter.getRelevantVideos(categoryName));
            binding.videoCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(context, lastElement ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false));
            binding.videoCategoryRecyclerView.setAdapter(adapter);

            binding.viewAllButton.setOnClickListener(view -> presenter.goToViewAll(categoryName));
        }

    }

}
