/*
 * A generic DiffUtil callback for AdapterItem lists in which equals decides both identity and
 * content. So two items are the same item exactly when they are equal, and a matched pair is never
 * reported as changed.
 */
package com.ralvarel.pumawallet.adapters.diiffutil;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvarel.pumawallet.interfaces.AdapterItem;

import java.util.List;
import java.util.Objects;

public class RepoDiffCallback extends DiffUtil.Callback {

    private final List<? extends AdapterItem> oldList;
    private final List<? extends AdapterItem> newList;

    public RepoDiffCallback(List<? extends AdapterItem> oldList, List<? extends AdapterItem> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list reports size 0, so DiffUtil never indexes into it.
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity equals content here, so an edited item shows up as a removal plus an insertion
        // rather than as a change.
        return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }
}
