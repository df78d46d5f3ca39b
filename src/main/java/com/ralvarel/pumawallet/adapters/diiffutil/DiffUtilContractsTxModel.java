/*
 * Compares two lists of contract transaction rows for DiffUtil. A null list counts as empty, and a
 * row keeps its identity by transaction hash. A row counts as changed when any of its amount, fiat
 * amount, timestamp, currency, refund status or refund flag differs; no other field is compared.
 */
package com.ralvarel.pumawallet.adapters.diiffutil;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvarel.pumawallet.blockchain.models.smartcontracts.ContractTxHistoryUiModel;

import java.util.List;
import java.util.Objects;

public class DiffUtilContractsTxModel extends DiffUtil.Callback {

    private final List<ContractTxHistoryUiModel> oldList;
    private final List<ContractTxHistoryUiModel> newList;

    public DiffUtilContractsTxModel(List<ContractTxHistoryUiModel> oldList, List<ContractTxHistoryUiModel> newList) {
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
        // A row is identified by its transaction hash.
        return TextUtils.equals(oldList.get(oldItemPosition).getTransactionHash(), newList.get(newItemPosition).getTransactionHash());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ContractTxHistoryUiModel oldItem = oldList.get(oldItemPosition);
        ContractTxHistoryUiModel newItem = newList.get(newItemPosition);

        // TextUtils.equals treats two nulls as equal, so a field missing on both sides is no
        // change. Example: the same hash with the refund status going from null to a value is
        // reported as a change to that row, not as a removal and an insertion.
        return TextUtils.equals(oldItem.getTransactionAmount(), newItem.getTransactionAmount()) &&
                TextUtils.equals(oldItem.getTransactionFiatAmount(), newItem.getTransactionFiatAmount()) &&
                TextUtils.equals(oldItem.getTransactionTimeStamp(), newItem.getTransactionTimeStamp()) &&
                TextUtils.equals(oldItem.getCurrency(), newItem.getCurrency()) &&
                TextUtils.equals(oldItem.getRefundStatus(), newItem.getRefundStatus()) &&
                Objects.equals(oldItem.getRefundExist(), newItem.getRefundExist());
    }
}
