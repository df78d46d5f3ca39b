/*
 * Shows a fixed list of icon-and-title rows in a RecyclerView, one row per LocalListItem.
 * onCreateViewHolder inflates the account-settings item layout and the ViewHolder looks up its
 * views once, so onBindViewHolder only copies the item at the given position into them. The list
 * passed to the constructor is held by reference, so its size at any moment is the row count.
 */
package com.ralvarel.pumawallet.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.LocalListItem;

import java.util.List;

public class AboutAdapter extends RecyclerView.Adapter<AboutAdapter.ViewHolder> {
    private final Context mContext;
    private final List<LocalListItem> mainList;

    public AboutAdapter(Context mContext,
                        List<LocalListItem> mainList) {
        this.mContext = mContext;
        this.mainList = mainList;
    }

    @Override
    public int getItemCount() {
        return mainList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A null item, a null icon or an empty title leaves the matching view as the layout or an
        // earlier bind left it; nothing is cleared here.
        final LocalListItem localListItem = mainList.get(position);
        if (localListItem != null) {
            if (localListItem.getIcon() != null) {
                holder.icon.setImageResource(localListItem.getIcon());
            }
            if (!TextUtils.isEmpty(localListItem.getTitle())) {
                holder.title.setText(localListItem.getTitle());
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fragment_account_settings_item, parent, false);
        return new AboutAdapter.ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootView;
        ImageView icon;
        TextView title;

        /**
         * Views are resolved once per holder here, so binding does no lookups.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
        }
    }
}
