/*
 * Keeps refund rows in step with the latest list pushed into listBehaviorRelay and binds each row
 * through data binding. The constructor starts one subscription; its result replaces the adapter's
 * list and dispatches a computed diff. The list is changed only by accept and clearData, both on
 * the main thread. The owner calls onDestroy to end the subscription.
 */
package com.ralvarel.pumawallet.adapters;

import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.adapters.diiffutil.DiffUtilRefundModel;
import com.ralvarel.pumawallet.databinding.LayoutRowRefundBinding;
import com.ralvarel.pumawallet.enums.RefundRequestStatuses;
import com.ralvarel.pumawallet.helpers.ContractHelper;
import com.ralvarel.pumawallet.models.refunds.RefundsModel;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.ContractsComperator;
import com.ralvarel.pumawallet.utils.ExtensionUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * Shows refunds sorted by ContractsComperator. New lists pushed to listBehaviorRelay are sorted
 * off the main thread, then diffed and applied on the main thread.
 */
public class RefundsAdapter extends RecyclerView.Adapter<RefundsAdapter.ViewHolder> {
    private final MainActivity mainActivity;
    private final ContractsComperator contractsComperator;
    /**
     * The caller's list becomes the backing list and is cleared and refilled in place.
     */
    private final List<RefundsModel> refundsModelList;
    private Disposable disposable;

    public RefundsAdapter(MainActivity activity, List<RefundsModel> list) {
        this.mainActivity = activity;
        this.refundsModelList = list;
        // The relay is a field initialised before the constructor body runs and starts with no
        // value, so no list reaches sortRefunds before the comparator is assigned on the next
        // line.
        subscribeToRefundsUpdates();
        this.contractsComperator = new ContractsComperator();
    }

    /**
     * A null pair or diff clears all rows with a full refresh. Otherwise the list is replaced
     * before the diff is dispatched, because the binds the diff triggers read refundsModelList and
     * must see the new items.
     */
    private void accept(Pair<List<RefundsModel>, DiffUtil.DiffResult> pair) {
        if (pair == null || pair.second == null) {
            this.refundsModelList.clear();
            notifyDataSetChanged();
            return;
        }

        this.refundsModelList.clear();
        this.refundsModelList.addAll(pair.first);
        pair.second.dispatchUpdatesTo(this);
    }

    private BehaviorRelay<List<RefundsModel>> acceptUpdatesListRefunds() {
        return this.listBehaviorRelay;
    }

    @LayoutRes
    private int layoutRes() {
        return R.layout.layout_row_refund;
    }

    /**
     * The stored Disposable is the one onDestroy disposes.
     */
    private void subscribeToRefundsUpdates() {
        // DROP discards lists that arrive while one is still being processed. The diff is computed
        // on the main thread against refundsModelList as currently shown, then applied at once.
        // Errors are only printed, and an error ends the subscription, so later lists are ignored.
        this.disposable = this.acceptUpdatesListRefunds().toFlowable(BackpressureStrategy.DROP).onBackpressureDrop().subscribeOn(Schedulers.io()).map(this::sortRefunds).observeOn(AndroidSchedulers.mainThread()).map(list -> new Pair<>(list, DiffUtil.calculateDiff(new DiffUtilRefundModel(this.refundsModelList, list)))).subscribe(pair -> this.accept(pair), (t) -> t.printStackTrace());
    }

    /**
     * Sorts the given list in place and returns that same list; inside the subscription this runs
     * on an io thread.
     */
    public List<RefundsModel> sortRefunds(List<RefundsModel> list) {
        this.contractsComperator.sortListByRefund(list);
        return list;
    }

    /**
     * Posts the clear to the UI thread, so it can be called from any thread; it does nothing when
     * the activity or the list is null. The relay is not touched and still holds its last list.
     */
    public void clearData() {
        if (this.mainActivity != null && this.refundsModelList != null) {
            this.mainActivity.runOnUiThread(() -> {
                refundsModelList.clear();
                notifyDataSetChanged();
            });
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null.
        return this.refundsModelList == null ? 0 : this.refundsModelList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
    }

    /**
     * The super call falls back to the two-argument onBindViewHolder, so payloads are ignored and
     * every update rebinds the whole row.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutRowRefundBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes(), parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Ends the subscription, after which lists pushed to the relay no longer reach the adapter;
     * calling it again does nothing more.
     */
    public void onDestroy() {
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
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
     * Callers push a new refunds list here to update the rows; the relay keeps the latest list.
     */
    public final BehaviorRelay<List<RefundsModel>> listBehaviorRelay = BehaviorRelay.create();


    /**
     * An inner class, so bind can read the adapter's list, activity and item count.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final LayoutRowRefundBinding layoutRowRefundBinding;

        public ViewHolder(@NonNull LayoutRowRefundBinding layoutRowRefundBinding) {
            super(layoutRowRefundBinding.getRoot());
            this.layoutRowRefundBinding = layoutRowRefundBinding;
        }

        void bind(int position) {
            // Position -1 is RecyclerView.NO_POSITION; the early return leaves the row as it was.
            if (RefundsAdapter.this.mainActivity == null || position == -1 || refundsModelList == null) {
                return;
            }

            RefundsModel refundsModel = refundsModelList.get(position);

            if (refundsModel == null) {
                return;
            }

            layoutRowRefundBinding.setModel(refundsModel);
            String amountPMA = ContractHelper.getInstance().setTextPMA(refundsModel.getAmount());
            String createdAt = ContractHelper.getInstance().setFullDateTime(refundsModel.getCreatedAt());

            layoutRowRefundBinding.amountPma.setText(amountPMA);
            // With no product name, the text ends at the colon after the merchant label.
            layoutRowRefundBinding.merchantName.setText(String.format("%s:%s", mainActivity.getString(R.string.merchant), ExtensionUtils.isEmpty(refundsModel.getProductName()) ? ExtensionUtils.emptyString() : refundsModel.getProductName()));
            // Only the last row hides its separator and shows the shadow; both are set on every
            // bind, so recycled rows switch back.
            layoutRowRefundBinding.separatorView.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            layoutRowRefundBinding.shadowView.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);

            layoutRowRefundBinding.refundRequestName.setText(String.format("%s%s", mainActivity.getString(R.string.refund_request_no), refundsModel.getReferenceNo()));
            // Sizes and typeface are reset to 14sp and the default face on every bind.
            layoutRowRefundBinding.amountPma.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            layoutRowRefundBinding.refundRequestName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            layoutRowRefundBinding.refundRequestName.setTypeface(null);
            layoutRowRefundBinding.createdAt.setText(createdAt);

            // Completed and Approved share one circle drawable, Pending has another, and Rejected
            // and Cancelled a third. A status naming no RefundRequestStatuses constant makes
            // valueOf throw IllegalArgumentException, which is printed. In that case, as with an
            // empty status, imgStatus keeps its earlier image.
            if (!ExtensionUtils.isEmpty(refundsModel.getStatus())) {

                try {
                    RefundRequestStatuses preAuthStatuses = RefundRequestStatuses.valueOf(refundsModel.getStatus());

                    if (preAuthStatuses == null) {
                        return;
                    }

                    switch (preAuthStatuses) {

                        case Completed:
                        case Approved:
                            CommonUtils.getInstance().setImageViaGlide(mainActivity, R.drawable.background_greeen_circle, layoutRowRefundBinding.imgStatus);
                            break;
                        case Pending:
                            CommonUtils.getInstance().setImageViaGlide(mainActivity, R.drawable.background_yellow_circle, layoutRowRefundBinding.imgStatus);
                            break;
                        case Rejected:
                        case Cancelled:
                            CommonUtils.getInstance().setImageViaGlide(mainActivity, R.drawable.background_red_circle, layoutRowRefundBinding.imgStatus);
                            break;

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                }
        }
    }
}
