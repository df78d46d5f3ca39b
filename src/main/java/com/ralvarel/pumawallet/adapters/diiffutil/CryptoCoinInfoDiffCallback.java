/*
 * Computes RecyclerView diffs between two string-keyed maps of CryptoCoinInfo by treating each
 * map's sorted keys as list positions. The constructor takes the key snapshots, DiffUtil reads the
 * sizes from them, and both comparison methods write their lookups into the same two scratch
 * fields.
 */
package com.ralvarel.pumawallet.adapters.diiffutil;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;

import java.util.ArrayList;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public class CryptoCoinInfoDiffCallback extends DiffUtil.Callback {

    private final ConcurrentHashMap<String, CryptoCoinInfo> oldCryptoCurrencies;
    private final ConcurrentHashMap<String, CryptoCoinInfo> newCryptoCurrencies;
    private final ArrayList<String> oldKeys;
    private final ArrayList<String> newKeys;
    //Temporary data
    private CryptoCoinInfo oldCryptoCurrency;
    /**
     * Along with the field above, this is overwritten on every comparison call and holds only the
     * last pair looked up.
     */
    private CryptoCoinInfo newCryptoCurrency;

    public CryptoCoinInfoDiffCallback(ConcurrentHashMap<String, CryptoCoinInfo> oldCryptoCurrencies, ConcurrentHashMap<String, CryptoCoinInfo> newCryptoCurrencies) {
        this.oldCryptoCurrencies = oldCryptoCurrencies;
        this.newCryptoCurrencies = newCryptoCurrencies;

        // TreeSet sorts keys in natural String order, so a map with keys "eth" and "btc" gives
        // position 0 = "btc" and 1 = "eth" for every call.
        oldKeys = new ArrayList<>(new TreeSet<>(oldCryptoCurrencies.keySet()));
        newKeys = new ArrayList<>(new TreeSet<>(newCryptoCurrencies.keySet()));
    }


    @Override
    public int getOldListSize() {
        return oldKeys.size();
    }

    @Override
    public int getNewListSize() {
        return newKeys.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        oldCryptoCurrency = oldCryptoCurrencies.get(oldKeys.get(oldItemPosition));
        newCryptoCurrency = newCryptoCurrencies.get(newKeys.get(newItemPosition));

        // get returns null for a snapshot key that has since left its map, and such a pair is
        // reported as different.
        if (oldCryptoCurrency == null || newCryptoCurrency == null)
            return false;

        return oldCryptoCurrency.equals(newCryptoCurrency);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        oldCryptoCurrency = oldCryptoCurrencies.get(oldKeys.get(oldItemPosition));
        newCryptoCurrency = newCryptoCurrencies.get(newKeys.get(newItemPosition));

        if (oldCryptoCurrency == null || newCryptoCurrency == null)
            return false;

        // Symbols match when equal or both null, and types must be identical by ==.
        return TextUtils.equals(oldCryptoCurrency.getSymbol(), newCryptoCurrency.getSymbol()) && oldCryptoCurrency.getType() == newCryptoCurrency.getType();
    }
}
