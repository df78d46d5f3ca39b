/*
 * Compares two Exchange lists for DiffUtil. A null list counts as empty, an exchange keeps its
 * identity by website, and its content is compared with Exchange.equals.
 */
package com.ralvarel.pumawallet.adapters.diiffutil;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvarel.pumawallet.models.Exchange;

import java.util.List;

public class DiffUtilBuyCryptoExchanges extends DiffUtil.Callback {

    private final List<Exchange> oldList;
    private final List<Exchange> newList;

    public DiffUtilBuyCryptoExchanges(List<Exchange> oldList, List<Exchange> newList) {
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
        // An exchange is identified by its website.
        return TextUtils.equals(oldList.get(oldItemPosition).getWebsite(), newList.get(newItemPosition).getWebsite());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Reached only for pairs with the same website; what counts as a change is whatever
        // Exchange.equals compares.
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }
}
