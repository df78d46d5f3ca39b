/*
 * Shows contract transaction history rows in a RecyclerView and keeps them in step with lists
 * pushed into listBehaviorRelay. The relay pipeline diffs each pushed list against the last one
 * diffed, then on the main thread accept replaces mList's contents and dispatches that diff. In
 * bind, rows with a refund get a coloured refund-status title and a locked swipe. Other rows can
 * be swiped open to reveal a delete control that reports the row through swipeClickListener. The
 * subscription is made in the constructor and must be ended with onDestroy.
 */
package com.ralvarel.pumawallet.adapters;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.adapters.diiffutil.DiffUtilContractsTxModel;
import com.ralvarel.pumawallet.blockchain.models.smartcontracts.ContractTxHistoryUiModel;
import com.ralvarel.pumawallet.databinding.FragmentContractsTransactionHistoryRowBinding;
import com.ralvarel.pumawallet.enums.RefundRequestStatuses;
import com.ralvarel.pumawallet.interfaces.SwipeClickListener;
import com.ralvarel.pumawallet.utils.ExtensionUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

public class ContractsTransactionHistoryAdapter extends RecyclerView.Adapter<ContractsTransactionHistoryAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, not copied, so the clear and addAll in accept also
     * change the list the caller passed in.
     */
    private final List<ContractTxHistoryUiModel> mList;

    private final DataBindingAdapters dataBindingAdapters;

    private final MainActivity context;

    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();

    private final SwipeClickListener swipeClickListener;

    /**
     * Callers push whole replacement lists here. A BehaviorRelay also replays its latest list to a
     * new subscriber.
     */
    public final BehaviorRelay<List<ContractTxHistoryUiModel>> listBehaviorRelay = BehaviorRelay.create();

    private Disposable disposable;

    /**
     * Snapshot of the last list that was diffed. It serves as the old side of the next diff, so
     * in-place changes to mList cannot alter it.
     */
    private List<ContractTxHistoryUiModel> diffBaseList;

    public ContractsTransactionHistoryAdapter(MainActivity context, List<ContractTxHistoryUiModel> mList, SwipeClickListener swipeClickListener) {
        this.mList = mList;
        this.context = context;
        this.dataBindingAdapters = new DataBindingAdapters(context);
        this.swipeClickListener = swipeClickListener;
        // A copy is taken because accept later clears and refills mList; diffing against mList
        // itself would compare a list with its own later contents.
        this.diffBaseList = mList == null ? null : new ArrayList<>(mList);
        // Subscribing here means lists pushed at any time after construction reach the adapter
        // until onDestroy disposes the subscription.
        subscribeRelayToUpdates();
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return mList == null ? 0 : mList.size();
    }


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@Nonnull ViewHolder holder, int position) {
        holder.bind(mList.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FragmentContractsTransactionHistoryRowBinding fragmentContractsTransactionHistoryRowBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.fragment_contracts_transaction_history_row,
                parent,
                false
        );
        return new ViewHolder(fragmentContractsTransactionHistoryRowBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final FragmentContractsTransactionHistoryRowBinding binder;

        /**
         * Statuses in this group show the refunded label in light green.
         */
        private final List<RefundRequestStatuses> refundedApprovedList = new ArrayList<>(Arrays.asList(
                RefundRequestStatuses.Approved,
                RefundRequestStatuses.Completed,
                RefundRequestStatuses.Refunded
        ));

        /**
         * Statuses in this group show the rejected label in red; Pending is handled separately as
         * in progress.
         */
        private final List<RefundRequestStatuses> refundedRejectedList = new ArrayList<>(Arrays.asList(
                RefundRequestStatuses.Rejected,
                RefundRequestStatuses.Cancelled
        ));


        public ViewHolder(FragmentContractsTransactionHistoryRowBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }

        private boolean isTokenBasedCurrency(ContractTxHistoryUiModel contractTxHistoryUiModel){
            return contractTxHistoryUiModel.isTokenBased();
        }

        /**
         * Fills one row from the model. The refund flag chooses between a read-only row and a
         * swipeable row with a delete action, and the token flag decides whether the secondary
         * amount is shown.
         */
        void bind(ContractTxHistoryUiModel contractTxHistoryUiModel) {
            if (binder == null || contractTxHistoryUiModel == null) return;
            // A recycled holder may still be swiped open from the row it showed before, so it is
            // closed with animation before new data goes in.
            if (binder.swipeLayout.isOpened()) {
                binder.swipeLayout.close(true);
            }
            binder.setContractTxHistoryUiModel(contractTxHistoryUiModel);
            binder.setBinder(dataBindingAdapters);
            // getRefundExist is a Boolean, so null is treated the same as false and the row
            // becomes swipeable.
            if (context != null && contractTxHistoryUiModel.getRefundExist() != null && contractTxHistoryUiModel.getRefundExist()) {
                if (!ExtensionUtils.isEmpty(contractTxHistoryUiModel.getRefundStatus())) {
                    try {
                        // If the status falls in none of the three groups, textColor stays 0.
                        // getColor then throws for that id, and the catch leaves the title as it
                        // was.
                        int textColor = 0;
                        String textValue = ExtensionUtils.emptyString();
                        // valueOf needs an exact enum constant name; any other text throws and is
                        // caught below. For example, "Approved" gives a light green "REFUNDED".
                        RefundRequestStatuses refundRequestStatuses = RefundRequestStatuses.valueOf(contractTxHistoryUiModel.getRefundStatus());
                        if (refundedApprovedList.indexOf(refundRequestStatuses) != -1) {
                            textValue = context.getString(R.string.refunded);
                            textColor = R.color.colorLightGreen;
                        }
                        if (refundedRejectedList.indexOf(refundRequestStatuses) != -1) {
                            textValue = context.getString(R.string.refund_rejected);
                            textColor = R.color.colorRed;
                        }
                        if (refundRequestStatuses.equals(RefundRequestStatuses.Pending)) {
                            textValue = context.getString(R.string.refund_in_progress);
                            textColor = R.color.colorYellow;
                        }
                        binder.swipeTitle.setTextColor(ResourcesCompat.getColor(context.getResources(), textColor, context.getTheme()));
                        binder.swipeTitle.setText(textValue.toUpperCase());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Refund rows lose the delete control and cannot be dragged open.
                binder.deleteLayout.setVisibility(View.GONE);
                binder.swipeLayout.setLockDrag(true);
                viewBinderHelper.lockSwipe();
            } else {
                // Keying the helper by transaction hash ties each row's open or closed state to
                // its transaction instead of to the recycled view.
                viewBinderHelper.bind(binder.swipeLayout, contractTxHistoryUiModel.getTransactionHash());
                binder.swipeLayout.setLockDrag(false);
                binder.deleteLayout.setVisibility(View.VISIBLE);
                // The row closes before reporting, and the model captured at bind time is what
                // gets passed. When no listener is set, the click does nothing.
                binder.deleteLayout.setOnClickListener(v -> {
                    if (swipeClickListener != null) {
                        if (binder.swipeLayout.isOpened()) {
                            binder.swipeLayout.close(true);
                        }
                        swipeClickListener.onHideCurrency(contractTxHistoryUiModel);
                    }
                });
            }
            // Token-based entries hide the secondary amount, and other entries show it again
            // because the view may be recycled.
            if (isTokenBasedCurrency(contractTxHistoryUiModel)) {
                binder.otherAmt.setVisibility(View.GONE);
            } else {
                binder.otherAmt.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
    }

    /**
     * After this call, lists pushed into the relay no longer reach the adapter.
     */
    public void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

    private void subscribeRelayToUpdates() {
        // The diff is computed on the io scheduler against the previously diffed list, so each
        // diff starts from the contents the preceding update leaves in mList.
        disposable = listBehaviorRelay.subscribeOn(Schedulers.io())
                .map(newList -> {
                    // The base is swapped before diffing, so the next push diffs against this list
                    // even if this diff fails.
                    List<ContractTxHistoryUiModel> oldList = diffBaseList;
                    diffBaseList = new ArrayList<>(newList);
                    return new Pair<>(DiffUtil.calculateDiff(new DiffUtilContractsTxModel(oldList, newList)), newList);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::accept, Throwable::printStackTrace);
    }

    /**
     * A null or empty list skips the diff and clears the rows with a full refresh. Otherwise mList
     * is refilled before dispatchUpdatesTo, so the inserts and removes it reports match what
     * getItemCount and onBindViewHolder now read.
     */
    private synchronized void accept(Pair<DiffUtil.DiffResult, List<ContractTxHistoryUiModel>> pair) {
        if (pair == null) return;
        if ((pair.second != null) && (pair.second.size() > 0)) {
            mList.clear();
            mList.addAll(pair.second);
            pair.first.dispatchUpdatesTo(this);
        } else {
            mList.clear();
            notifyDataSetChanged();
        }
    }

}
