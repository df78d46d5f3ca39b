/*
 * Shows one contract's payment transactions as swipeable rows, each with a refund status label,
 * and keeps those rows in step with lists pushed into a public relay. Each pushed list is diffed
 * against the one pushed before it. On the main thread the list is then copied into the backing
 * list and the diff is dispatched. Binding a row makes a tap open the transaction in a block
 * explorer, and adds a swipe action that opens the refund request screen in the given container
 * for a payment with no refund yet.
 */
package com.ralvarel.pumawallet.fragments.payments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.google.gson.Gson;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.adapters.diiffutil.DiffUtilContractsTxModel;
import com.ralvarel.pumawallet.blockchain.models.smartcontracts.ContractTxHistoryUiModel;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsController;
import com.ralvarel.pumawallet.databinding.LayoutPaymentDetailStatusBinding;
import com.ralvarel.pumawallet.enums.RefundRequestStatuses;
import com.ralvarel.pumawallet.fragments.payments.refunds.RefundRequestFragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.interfaces.SwipeClickListener;
import com.ralvarel.pumawallet.models.contracts.Contracts;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PaymentRefundStatusAdapter extends RecyclerView.Adapter<PaymentRefundStatusAdapter.ViewHolder> implements SwipeClickListener {

    /**
     * Entry point for new data: the subscription set up in the constructor diffs each accepted
     * list and hands it to accept. As a BehaviorRelay it also holds the latest list.
     */
    public final BehaviorRelay<List<ContractTxHistoryUiModel>> listBehaviorRelay = BehaviorRelay.create();
    private final SmartContractDetailsController controller;
    /**
     * Kept by reference, not copied: accept clears and refills this same list object, so the
     * caller's list changes too. getItemCount and onBindViewHolder read it.
     */
    private final List<ContractTxHistoryUiModel> mList;
    /**
     * Row swipe actions call back through this field into this adapter's own onHideCurrency.
     */
    final SwipeClickListener swipeClickListener = this;
    private final MainActivity mainActivity;
    private final Contracts contract;
    /**
     * View id that navigateToRefundRequest adds the refund fragment into.
     */
    private final int container;
    private Disposable disposable;
    private LayoutPaymentDetailStatusBinding binder;
    private final Context context;
    /**
     * The last list the diff was computed to. Read and written only in the diff step.
     */
    private List<ContractTxHistoryUiModel> lastList;

    public PaymentRefundStatusAdapter(Contracts contract,
            SmartContractDetailsController controller,
            List<ContractTxHistoryUiModel> mList,
            MainActivity mainActivity,
            @IdRes final int container, Context context) {
        this.controller = controller;
        this.contract = contract;
        this.mList = mList;
        this.mainActivity = mainActivity;
        this.container = container;
        this.context = context;
        // Copied so the first pushed list is diffed against the rows the adapter starts with, and
        // so accept's in-place changes to mList do not alter the diff base.
        this.lastList = new ArrayList<>(mList);
        // Subscribing here means a list accepted into the relay any time after construction is
        // diffed and applied.
        subscribeRelayToUpdates();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ContractTxHistoryUiModel item = mList.get(position);
        holder.bind(item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        binder = DataBindingUtil.inflate(inflater, R.layout.layout_payment_detail_status, parent, false);

        return new ViewHolder(binder);
    }

    /**
     * Despite the name, serializes the row to JSON and opens the refund request screen, but only
     * when getRefundExist is exactly false. A null or true value leaves the call with no effect,
     * as do a failed serialization or an empty result.
     */
    @Override
    public void onHideCurrency(ContractTxHistoryUiModel contractTxHistoryUiModel) {
        if (contractTxHistoryUiModel == null || mainActivity == null) {
            return;
        }
        String txs;
        try {
            Gson gson = new Gson();
            txs = gson.toJson(contractTxHistoryUiModel);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (ExtensionUtils.isEmpty(txs)) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("REFUND_REQUEST_DATA", txs);
        if (contractTxHistoryUiModel.getRefundExist() != null && !contractTxHistoryUiModel.getRefundExist()) {
            navigateToRefundRequest(bundle, this.contract);
        }
    }

    /**
     * Holds the binding for one row. Because rows are recycled, bind sets texts, listeners and the
     * status label afresh for each item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LayoutPaymentDetailStatusBinding binder;

        public ViewHolder(@NonNull LayoutPaymentDetailStatusBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }

        public void bind(ContractTxHistoryUiModel data) {

            // Tapping the row body opens the transaction page for this row's hash, through
            // openEtherScan.
            binder.refundStatusMainLayout.setOnClickListener(view -> openEtherScan(binder.getRoot(), data));

            binder.paymentDetailStatusBusinessNameLbl.setText(contract.getBusinessName());
            binder.paymentDetailStatusAmountCrypto.setText(data.getTransactionAmount());
            binder.paymentDetailStatusAmountFiat.setText(data.getTransactionFiatAmount());
            binder.paymentDetailStatusDatelbl.setText(data.getTransactionTimeStamp());

            setRefundStatus(data);

            ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
            // The swipe layout is keyed by transaction hash, which the helper uses to keep open or
            // closed state per row.
            viewBinderHelper.bind(binder.swipeLayout, data.getTransactionHash());
            viewBinderHelper.bind(binder.swipeLayout, data.getTransactionHash());

            binder.swipeLayout.setLockDrag(false);

            // actions
            binder.deleteLayout.setVisibility(View.VISIBLE);
            // The revealed action first closes the swipe with animation, then calls
            // onHideCurrency, which only navigates for payments without a refund.
            binder.deleteLayout.setOnClickListener(view -> {
                if (swipeClickListener != null) {
                    if (binder.swipeLayout.isOpened()) {
                        binder.swipeLayout.close(true);
                    }
                    swipeClickListener.onHideCurrency(data);
                }
            });
        }

        /**
         * Maps the refund status string to a label text and color. Refunded, Completed and
         * Approved show green, Cancelled and Rejected show red, and Pending shows yellow. For
         * example, refundExist true with status "Pending" shows the in-progress text in yellow.
         * Any other constant hides the label and leaves empty text with color 0. The string must
         * match a RefundRequestStatuses constant name exactly, since it goes through valueOf.
         */
        @SuppressLint("SetTextI18n")
        private void setRefundStatus(ContractTxHistoryUiModel txsHistoryModel) {
            String status = "";
            int statusColor = 0;
            // A null getRefundExist is treated as false, as in onHideCurrency.
            if (Boolean.TRUE.equals(txsHistoryModel.getRefundExist())) {
                binder.paymentDetailStatusRefundStatusLbl.setVisibility(View.VISIBLE);
                RefundRequestStatuses refundStatus = RefundRequestStatuses.valueOf(txsHistoryModel.getRefundStatus());
                switch (refundStatus) {
                    case Refunded:
                    case Completed:
                    case Approved:
                        statusColor = ResourcesCompat.getColor(context.getResources(), R.color.colorLightGreen, context.getTheme());
                        status = context.getString(R.string.refunded);
                        break;
                    case Cancelled:
                    case Rejected:
                        statusColor = ResourcesCompat.getColor(context.getResources(), R.color.colorRed, context.getTheme());
                        status = context.getString(R.string.refund_rejected);
                        break;
                    case Pending:
                        statusColor = ResourcesCompat.getColor(context.getResources(), R.color.colorYellow, context.getTheme());
                        status = context.getString(R.string.refund_in_progress);
                        break;
                    default:
                        binder.paymentDetailStatusRefundStatusLbl.setVisibility(View.INVISIBLE);
                }
                binder.paymentDetailStatusRefundStatusLbl.setText(status);
                binder.paymentDetailStatusRefundStatusLbl.setTextColor(statusColor);
            } else {
                // A recycled row hidden here is made visible again when it binds a refunded item.
                binder.paymentDetailStatusRefundStatusLbl.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Picks the explorer base for the network the provider reports. The transaction hash is
         * appended to it directly.
         */
        private String getBlockChainPlatformBaseURL() {
            return NetworkProviderUtils.getInstance().isMainnet() ? "https://etherscan.io/tx/"
                    : "https://ropsten.etherscan.io/tx/";
        }

        /**
         * Opens the transaction page with an ACTION_VIEW intent started from the adapter's
         * context. A null view or item does nothing.
         */
        public void openEtherScan(View view, ContractTxHistoryUiModel data) {
            if (view == null || data == null) {
                return;
            }

            String url = getBlockChainPlatformBaseURL() + data.getTransactionHash();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

            context.startActivity(intent);
        }
    }

    /**
     * Runs on the main thread with a diff and the list it was computed for. A non-empty list
     * replaces mList's contents before the diff is dispatched, so the notifications match the new
     * size. A null or empty list instead clears the rows with a full refresh. Because lastList was
     * already set to that list, the next diff starts from empty. Example: pushing [a, b], then [],
     * then [c] clears both rows, then inserts one.
     */
    private synchronized void accept(Pair<DiffUtil.DiffResult, List<ContractTxHistoryUiModel>> listPair) {
        if (listPair != null) {
            if (listPair.second != null && listPair.second.size() > 0) {
                this.mList.clear();
                this.mList.addAll(listPair.second);
                // The diff was computed against the previously emitted list, so updates applied in
                // order stay consistent with mList.
                listPair.first.dispatchUpdatesTo(this);
            } else {
                this.mList.clear();
                this.notifyDataSetChanged();
            }
        }
    }

    /**
     * Adds the merchant name to the bundle when a contract is given, using the empty string if the
     * business name is empty. It then adds the refund request fragment into container with a back
     * stack entry.
     */
    private void navigateToRefundRequest(Bundle bundle, Contracts contracts) {
        if (contracts != null) {
            String merchantName = ExtensionUtils.emptyString();
            merchantName = !ExtensionUtils.isEmpty(contracts.getBusinessName()) ? contracts.getBusinessName() : merchantName;
            bundle.putString("REFUND_MERCHANT_NAME", merchantName);
        }
        Fragment fragment = new RefundRequestFragment();
        fragment.setArguments(bundle);

        FragmentHelper.addAndInitFragmentWithBackStack(fragment, container, mainActivity.getSupportFragmentManager());
    }

    /**
     * Diffs each list inside map, then delivers the result to accept on the main thread. lastList
     * is read and replaced only here, in emission order, so each diff runs from the list emitted
     * just before. Errors are printed. After an error the subscription ends, and later lists are
     * not applied.
     */
    private void subscribeRelayToUpdates() {
        disposable = listBehaviorRelay
                .subscribeOn(Schedulers.io())
                .map(newList -> {
                    // The diff is computed against the previously emitted list, not mList, which
                    // accept modifies on the main thread.
                    DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtilContractsTxModel(lastList, newList));
                    lastList = newList;
                    return new Pair<>(result, newList);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::accept, Throwable::printStackTrace);
    }
}
