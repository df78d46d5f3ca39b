/*
 * Computes RecyclerView diffs between two lists of Contracts. Items are matched by id, and
 * contents are compared field by field. For changed items, a Bundle holding the new product name,
 * fiat amount and business name is handed to the adapter's bind as the payload.
 */
package com.ralvarel.pumawallet.adapters.diiffutil;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.ralvarel.pumawallet.models.contracts.Contracts;

import java.util.List;
import java.util.Objects;

public class DiffUtilContracts extends DiffUtil.Callback {
    private final List<Contracts> oldList;
    private final List<Contracts> newList;

    public DiffUtilContracts(List<Contracts> oldList, List<Contracts> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so diffing against null reports every item of the other
        // list as inserted or removed.
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Contracts contractOld = oldList.get(oldItemPosition);
        Contracts contractNew = newList.get(newItemPosition);

        return contractOld.getId().equals(contractNew.getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Contracts contractOld = oldList.get(oldItemPosition);
        Contracts contractNew = newList.get(newItemPosition);

        // Status is compared with equals and the string fields with TextUtils.equals, where two
        // nulls count as equal. Matching hashCode values are also required, so contents are the
        // same only when every listed field and the hash agree.
        return contractOld.getStatus().equals(contractNew.getStatus()) &&
                TextUtils.equals(contractOld.getBusinessName(), contractNew.getBusinessName()) &&
                TextUtils.equals(contractOld.getCurrency(), contractNew.getCurrency()) &&
                TextUtils.equals(contractOld.getFiatAmountInCents(), contractNew.getFiatAmountInCents()) &&
                TextUtils.equals(contractOld.getStartTimestamp(), contractNew.getStartTimestamp()) &&
                TextUtils.equals(contractOld.getEndTimestamp(), contractNew.getEndTimestamp()) &&
                TextUtils.equals(contractOld.getProductName(), contractNew.getProductName()) &&
                TextUtils.equals(contractOld.getAmountInPMA(), contractNew.getAmountInPMA()) &&
                Objects.equals(contractOld.hashCode(), contractNew.hashCode());
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        try {
            Contracts myContracts = newList.get(newItemPosition);
            // DiffUtil calls this only for pairs that are the same item but whose contents differ.
            Bundle diff = new Bundle();

            if (myContracts != null) {
                diff.putString("product_name", myContracts.getProductName());
                diff.putString("fiat_amount", myContracts.getFiatAmountInCents());
                diff.putString("business_name", myContracts.getBusinessName());
            }
            // putString adds the key even for a null value, so only a null new item leaves the
            // bundle empty and yields no payload.
            if (diff.size() == 0) {
                return null;
            }
            return diff;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
