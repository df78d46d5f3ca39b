/*
 * Fills one category's row with video cells. Each cell shows a thumbnail, loaded through the
 * shared image helper, and a title from one CryptoVideoData. The list it shows comes from the row
 * holder, already filtered to one category by the presenter. A tap on a cell asks the presenter to
 * open the player for that video.
 */
package com.ralvarel.pumawallet.fragments.videos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.databinding.LayoutVideoCategoryCellBinding;
import com.ralvarel.pumawallet.utils.CommonUtils;

import java.util.LinkedList;

public class CryptoVideoCategoryAdapter extends RecyclerView.Adapter<CryptoVideoCategoryAdapter.ViewHolder> {

    /**
     * The list is held by reference and read on every bind, so its size sets the length of the
     * row.
     */
    private final LinkedList<CryptoVideoData> videoData;
    private final CryptoVideoSelectionPresenter presenter;


    public CryptoVideoCategoryAdapter(CryptoVideoSelectionPresenter presenter, LinkedList<CryptoVideoData> videoData) {
        this.presenter = presenter;
        this.videoData = videoData;
    }

    @Override
    public int getItemCount() {
        return videoData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(videoData.size() > 0) {
            holder.bind(videoData.get(position));
            // The tap filters the presenter's videos again by this cell's category and takes the
            // same index. This adapter's list came from that same filter, so the tap picks the
            // cell's own video as long as the presenter's list has not changed.
            holder.itemView.setOnClickListener(view -> presenter.goToVideoPlayer(presenter.getRelevantVideos(videoData.get(position).getCategory()).get(position)));
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutVideoCategoryCellBinding binder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_video_category_cell, parent, false);
        return new ViewHolder(binder, parent.getContext());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final LayoutVideoCategoryCellBinding binder;
        private final Context context;

        public ViewHolder(LayoutVideoCategoryCellBinding binder, Context context) {
            super(binder.getRoot());
            this.binder = binder;
            this.context = context;
        }

        public void bind(CryptoVideoData data) {
            CommonUtils.getInstance().setImageViaGlideFittingContainer(context, data.getVideoThumbnailUrl(), binder.videoBackgrounImage);
            binder.videoTitle.setText(data.getTitle());
        }
    }
}
