/*
 * Computes RecyclerView diffs between two lists of CryptoCoinInfo, matching items by object
 * identity and comparing symbol and type as contents.
 */
package com.ralvarel.pumawallet.adapters.diiffutil;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;

import java.util.List;

public class DiffUtilCryptoCoinInfo extends DiffUtil.Callback {

    private final List<CryptoCoinInfo> oldList;
    private final List<CryptoCoinInfo> newList;

    public DiffUtilCryptoCoinInfo(List<CryptoCoinInfo> oldList, List<CryptoCoinInfo> newList) {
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
        CryptoCoinInfo cryptoCoinInfoOld = oldList.get(oldItemPosition);
        CryptoCoinInfo cryptoCoinInfoNew = newList.get(newItemPosition);

        // This is a reference comparison, so a new object with identical data counts as a removal
        // plus an insertion rather than the same item.
        return cryptoCoinInfoOld == cryptoCoinInfoNew;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        CryptoCoinInfo cryptoCoinInfoOld = oldList.get(oldItemPosition);
        CryptoCoinInfo cryptoCoinInfoNew = newList.get(newItemPosition);

        // This is reached only for pairs matched by identity above. Symbol uses null-safe
        // TextUtils.equals and type uses ==.
        return TextUtils.equals(cryptoCoinInfoOld.getSymbol(), cryptoCoinInfoNew.getSymbol()) && cryptoCoinInfoOld.getType() == cryptoCoinInfoNew.getType();
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The base DiffUtil.Callback returns null, so changed rows get no partial-update payload.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
