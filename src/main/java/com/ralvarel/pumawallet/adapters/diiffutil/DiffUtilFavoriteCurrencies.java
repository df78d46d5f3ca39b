/*
 * Computes RecyclerView diffs between two lists of any element type, where only CryptoCurrency
 * elements can match. Items match when both coin info and balance are equal, and contents match
 * only when both positions hold the very same object.
 */
package com.ralvarel.pumawallet.adapters.diiffutil;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;

import java.util.ArrayList;
import java.util.List;

public class DiffUtilFavoriteCurrencies<T> extends DiffUtil.Callback {
    private final List<T> oldList;
    private final List<T> newList;

    public DiffUtilFavoriteCurrencies(List<T> oldList, List<T> newList) {
        // Copying both lists means later changes to the caller's lists cannot shift positions
        // while DiffUtil is reading them.
        this.oldList = new ArrayList<>(oldList);
        this.newList = new ArrayList<>(newList);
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
        T cryptoCurrencyOld = oldList.get(oldItemPosition);
        T cryptoCurrencyNew = newList.get(newItemPosition);

        // Elements of any other type, and null elements, fall through to false, so they always
        // show as removed and inserted.
        if (cryptoCurrencyOld instanceof CryptoCurrency) {
            if (cryptoCurrencyNew instanceof CryptoCurrency) {
                return ((CryptoCurrency) cryptoCurrencyOld).getCoinInfo().equals(((CryptoCurrency) cryptoCurrencyNew).getCoinInfo())
                        && ((CryptoCurrency) cryptoCurrencyOld).getBalance().equals(((CryptoCurrency) cryptoCurrencyNew).getBalance());

            }
        }
        return false;

    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        T cryptoCurrencyOld = oldList.get(oldItemPosition);
        T cryptoCurrencyNew = newList.get(newItemPosition);

        if (cryptoCurrencyOld instanceof CryptoCurrency) {
            if (cryptoCurrencyNew instanceof CryptoCurrency) {
                // This is an identity check, so an equal but separately built object is reported
                // as changed and rebound.
                return cryptoCurrencyOld == cryptoCurrencyNew;
            }
        }
        return false;

    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
