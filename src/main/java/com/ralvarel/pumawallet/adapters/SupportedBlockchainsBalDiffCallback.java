/*
 * Tells DiffUtil how two lists of CryptoCurrency differ. The same item means the very same object
 * in both lists, and every matched item is reported as changed, so its row is rebound. A null list
 * counts as empty.
 */
package com.ralvarel.pumawallet.adapters;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;

import java.util.List;

public class SupportedBlockchainsBalDiffCallback extends DiffUtil.Callback {

    private final List<CryptoCurrency> oldList;
    private final List<CryptoCurrency> newList;

    SupportedBlockchainsBalDiffCallback(List<CryptoCurrency> oldList, List<CryptoCurrency> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Always false, so every item found in both lists is rebound in place rather than being
        // removed and inserted again.
        return false;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity comparison: an equal but separate CryptoCurrency instance counts as a different
        // item, which produces a removal and an insertion.
        return oldList.get(oldItemPosition) == newList.get(newItemPosition);
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        //you can return particular field for changed item.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    @Override
    public int getNewListSize() {
        // A null list counts as size zero, so diffing from null inserts everything and diffing to
        // null removes everything.
        return newList == null ? 0 : newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }
}
