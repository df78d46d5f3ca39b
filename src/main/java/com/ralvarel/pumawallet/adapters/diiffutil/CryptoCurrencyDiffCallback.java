/*
 * Computes RecyclerView diffs between two string-keyed maps of CryptoCurrency, using sorted key
 * snapshots as positions. A pair is the same item when the values are equal. Its contents are
 * unchanged only when both balances exist, are non-empty, and match in both upper-denomination and
 * default fiat amount. The comparison methods share scratch fields that each call overwrites.
 */
package com.ralvarel.pumawallet.adapters.diiffutil;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.models.CryptoBalance;

import java.util.ArrayList;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public class CryptoCurrencyDiffCallback extends DiffUtil.Callback {

    private final ConcurrentHashMap<String, CryptoCurrency> oldCryptoCurrencies;
    private final ConcurrentHashMap<String, CryptoCurrency> newCryptoCurrencies;
    private final ArrayList<String> oldKeys;
    private final ArrayList<String> newKeys;
    //Temporary data
    private CryptoCurrency oldCryptoCurrency;
    private CryptoCurrency newCryptoCurrency;
    /**
     * Balances of the last pair compared; areContentsTheSame overwrites them on every call.
     */
    private CryptoBalance oldBalance, newBalance;

    public CryptoCurrencyDiffCallback(ConcurrentHashMap<String, CryptoCurrency> oldCryptoCurrencies, ConcurrentHashMap<String, CryptoCurrency> newCryptoCurrencies) {
        this.oldCryptoCurrencies = oldCryptoCurrencies;
        this.newCryptoCurrencies = newCryptoCurrencies;

        // Sorting the keys fixes the position order for both maps. The list sizes come from
        // these same key snapshots.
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

        // A snapshot key no longer in its map yields null here, and the pair is reported as not
        // the same item.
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

        oldBalance = oldCryptoCurrency.getBalance();
        newBalance = newCryptoCurrency.getBalance();

        // A missing balance on either side marks the contents as changed, so the row is rebound.
        if (oldBalance == null || newBalance == null)
            return false;

        // Null or empty amounts also count as changed, even when both sides are empty, and this
        // keeps the equals call below from running on null.
        if (TextUtils.isEmpty(oldBalance.getBalanceInUpperDenomination()) || TextUtils.isEmpty(newBalance.getBalanceInUpperDenomination()))
            return false;

        // Both the upper-denomination string and getDefaultFiatBalance(false) must match, so a
        // change in the fiat value alone triggers a rebind.
        return oldBalance.getBalanceInUpperDenomination().equals(newBalance.getBalanceInUpperDenomination()) && oldBalance.getDefaultFiatBalance(false).equals(newBalance.getDefaultFiatBalance(false));
    }
}
