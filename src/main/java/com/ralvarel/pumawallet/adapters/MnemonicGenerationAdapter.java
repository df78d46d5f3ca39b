/*
 * Displays mnemonic words in a grid of numbered cells, one cell per list entry, in list order. The
 * adapter works on the list passed to its constructor, not on a copy, so setData and onDestroy
 * empty or refill that same list and then redraw every cell.
 */
package com.ralvarel.pumawallet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.databinding.LayoutItemMnemonicGridBinding;

import java.util.ArrayList;
import java.util.List;

public class MnemonicGenerationAdapter extends RecyclerView.Adapter<MnemonicGenerationAdapter.ViewHolder> {

    private final List<String> mMnemonicList;


    public MnemonicGenerationAdapter(List<String> mnemonicList) {
        mMnemonicList = mnemonicList;
    }

    @Override
    public int getItemCount() {
        return mMnemonicList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry skips binding, so a reused cell keeps its previous number and word.
        if (mMnemonicList.get(position) == null) {
            return;
        }
        if (holder.binder != null) {
            // Numbers start at 1: position 0 shows "1" and position 11 shows "12".
            int itemPosition = (position + 1);
            holder.binder.counterTextView.setText(String.valueOf(itemPosition));
            holder.binder.mnemonicWord.setText(mMnemonicList.get(position));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_mnemonic_grid, parent, false);
        LayoutItemMnemonicGridBinding layoutItemMnemonicGridBinding = DataBindingUtil.bind(mView);
        return new ViewHolder(layoutItemMnemonicGridBinding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LayoutItemMnemonicGridBinding binder;

        public ViewHolder(LayoutItemMnemonicGridBinding item) {
            super(item.getRoot());
            binder = item;
        }
    }

    /**
     * Clears the list passed to the constructor itself, so the caller's list is emptied too.
     */
    public void onDestroy() {
        mMnemonicList.clear();
        notifyDataSetChanged();
    }

    public void setData(List<String> mnemonicDataList) {
        // A non-empty list replaces the current words;
        // null or empty clears all.
        if (mnemonicDataList != null && mnemonicDataList.size() != 0) {
            // Copied before clearing because the caller may pass the adapter's own list; clearing
            // it first would empty the source, and addAll would then add nothing.
            List<String> words = new ArrayList<>(mnemonicDataList);
            mMnemonicList.clear();
            mMnemonicList.addAll(words);
        } else {
            mMnemonicList.clear();
        }
        notifyDataSetChanged();
    }
}
