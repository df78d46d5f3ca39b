/*
 * Binds a full category's videos into cells built from the same cell layout as the category rows,
 * each with a thumbnail and a title. A tap asks the presenter to open the player for the tapped
 * video.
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

public class CryptoVideosViewAllAdapter extends RecyclerView.Adapter<CryptoVideosViewAllAdapter.ViewHolder> {

    /**
     * Captured from the parent in onCreateViewHolder, which runs before any holder is bound, and
     * then passed to each bind for image loading.
     */
    private Context context;
    private final LinkedList<CryptoVideoData> videoData;
    private final CryptoVideoSelectionPresenter presenter;

    public CryptoVideosViewAllAdapter(LinkedList<CryptoVideoData> videoData, CryptoVideoSelectionPresenter presenter) {
        this.videoData = videoData;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return videoData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(videoData.size() > 0) {
            // As in the category row, the tapped video is taken at the same index from a fresh
            // filter of the presenter's videos by this cell's category. The list here came from
            // that filter too, so both line up as long as the presenter's data is unchanged.
            holder.itemView.setOnClickListener(view -> presenter.goToVideoPlayer(presenter.getRelevantVideos(videoData.get(position).getCategory()).get(position)));

            holder.bind(videoData.get(position), context);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_video_category_cell, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LayoutVideoCategoryCellBinding binder;

        public ViewHolder(LayoutVideoCategoryCellBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }

        public void bind(CryptoVideoData data, Context context) {
            CommonUtils.getInstance().setImageViaGlideFittingContainer(context, data.getVideoThumbnailUrl(), binder.videoBackgrounImage);
            binder.videoTitle.setText(data.getTitle());
        }
    }

}
