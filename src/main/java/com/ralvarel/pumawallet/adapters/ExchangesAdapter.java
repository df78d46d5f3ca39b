/*
 * Lists exchanges in a RecyclerView using data binding, and a tap on a row opens that exchange's
 * website. Callers push whole lists into listBehaviorRelay. The constructor's subscription diffs
 * each push against the previous push on an io thread. accept then applies the diff and replaces
 * the contents of exchanges on the main thread. onDestroy disposes that subscription.
 */
package com.ralvarel.pumawallet.adapters;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.diiffutil.DiffUtilBuyCryptoExchanges;
import com.ralvarel.pumawallet.databinding.LayoutExchangeListItemBinding;
import com.ralvarel.pumawallet.models.Exchange;
import com.ralvarel.pumawallet.utils.CommonUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ExchangesAdapter extends RecyclerView.Adapter<ExchangesAdapter.ViewHolder> {

    /**
     * Entry point for new data; each push stands for the complete list, not a delta.
     */
    public BehaviorRelay<List<Exchange>> listBehaviorRelay = BehaviorRelay.create();
    private final List<Exchange> exchanges;
    private Disposable disposable;
    /**
     * Only touched inside the map step, which observeOn runs one push at a time. It starts empty,
     * so the first push diffs as all insertions.
     */
    private List<Exchange> lastPushedList = new ArrayList<>();

    public ExchangesAdapter() {
        this.exchanges = new ArrayList<>();
        subscribeToUpdates();
    }

    /**
     * Applies a diff: it dispatches the notifications, then swaps in the new list. A missing list
     * or diff instead clears everything and redraws all rows.
     */
    private synchronized void accept(Pair<List<Exchange>, DiffUtil.DiffResult> response) {
        if (response != null && response.first != null && response.second != null) {
            response.second.dispatchUpdatesTo(this);
            exchanges.clear();
            exchanges.addAll(response.first);
        } else {
            exchanges.clear();
            notifyDataSetChanged();
        }
    }

    private BehaviorRelay<List<Exchange>> getListBehaviorRelay() {
        return this.listBehaviorRelay;
    }

    private void subscribeToUpdates() {

        // The diff runs on an io thread against the previously pushed list, not the exchanges
        // list that accept mutates on the main thread; results are applied in push order.
        disposable = getListBehaviorRelay()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(newList -> {
                    List<Exchange> oldList = lastPushedList;
                    lastPushedList = newList;
                    DiffUtilBuyCryptoExchanges diffUtilBuyCryptoExchanges = new DiffUtilBuyCryptoExchanges(oldList,
                            newList);
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffUtilBuyCryptoExchanges);
                    return new Pair<>(newList, diffResult);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::accept,
                        Throwable::printStackTrace);
    }

    @Override
    public int getItemCount() {
        if (exchanges != null) {
            return exchanges.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The click listener captures this row's exchange, so when a recycled holder is rebound
        // the listener is replaced and opens the new item's website.
        Exchange exchange = exchanges.get(position);
        holder.layoutExchangeListItemBinding.setExchange(exchange);
        View view = holder.layoutExchangeListItemBinding.getRoot().findViewById(R.id.root_layout);
        view.setOnClickListener(v -> CommonUtils.getInstance().openUrl(v.getContext(), exchange.getWebsite()));
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Data-bound row layout; the ViewHolder keeps the binding so onBindViewHolder can set the
        // exchange without repeated view lookups.
        LayoutExchangeListItemBinding layoutExchangeListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_exchange_list_item, parent, false);
        return new ViewHolder(layoutExchangeListItemBinding);
    }

    /**
     * The owner calls this on teardown to stop receiving pushes.
     */
    public void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final LayoutExchangeListItemBinding layoutExchangeListItemBinding;

        public ViewHolder(LayoutExchangeListItemBinding layoutExchangeListItemBinding) {
            super(layoutExchangeListItemBinding.getRoot());
            this.layoutExchangeListItemBinding = layoutExchangeListItemBinding;
        }
    }
}
