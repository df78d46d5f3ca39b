/*
 * Computes RecyclerView diffs between two lists of RefundsModel, matching items by id and deciding
 * content changes with RefundsModel.equals.
 */
package com.ralvarel.pumawallet.adapters.diiffutil;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.ralvarel.pumawallet.models.refunds.RefundsModel;

import java.util.List;

public class DiffUtilRefundModel extends DiffUtil.Callback {

    private final List<RefundsModel> oldList;
    private final List<RefundsModel> newList;

    public DiffUtilRefundModel(List<RefundsModel> oldList, List<RefundsModel> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

        RefundsModel refundsModelOld = oldList.get(oldItemPosition);
        RefundsModel refundsModelNew = newList.get(newItemPosition);

        // Ids are compared with equals, so a refund keeps its row across reloads as long as its id
        // is unchanged.
        return refundsModelOld.getId().equals(refundsModelNew.getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // This is reached only for pairs with equal ids, and whatever RefundsModel.equals checks
        // decides whether the row is rebound.
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The base callback returns null, so changed rows are fully rebound without a payload.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
