/*
 * Parses the supported-exchange list from remote config JSON and publishes it through a
 * BehaviorRelay that an ExchangesAdapter subscribes to. The parse runs either directly through
 * fetchExchangeList or through connectableObservable, which runs it on an IO thread once connect()
 * is called. The error relay starts at false and is set to true when the JSON cannot be parsed.
 */
package com.ralvarel.pumawallet.controllers;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.adapters.ExchangesAdapter;
import com.ralvarel.pumawallet.models.Exchange;
import com.ralvarel.pumawallet.services.wallet.helpers.WalletManagerHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BuyCryptoPresenter {

    private final BehaviorRelay<List<Exchange>> exchanges;
    private List<Exchange> exchangesList;
    private final BehaviorRelay<Boolean> error;
    private Disposable exchangesDisposable;
    /**
     * Published, so nothing runs until connect(); its emitter never emits and only triggers
     * fetchExchangeList.
     */
    public ConnectableObservable<List<Exchange>> connectableObservable;

    public BuyCryptoPresenter() {
        exchanges = BehaviorRelay.create();
        error = BehaviorRelay.create();
        error.accept(false);
        subscribeToFetchList();
    }

    private void subscribeToFetchList() {
        connectableObservable = Observable.create((ObservableOnSubscribe<List<Exchange>>) listObservableEmitter -> fetchExchangeList())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .publish();
    }

    public void fetchExchangeList() {
        try {
            // Parses only while exchangesList is null; once it is created, later calls reuse it
            // and only emit it again.
            if (exchangesList == null) {
                exchangesList = new ArrayList<>();
                JSONObject jsonObject = new JSONObject(WalletManagerHelper.getInstance().getRemoteConfigManager().getSupportedExchanges());
                if (jsonObject.has("exchanges")) {
                    JSONArray exchangesArray = jsonObject.getJSONArray("exchanges");

                    for (int i = 0; i < exchangesArray.length(); i++) {
                        JSONObject jsonObjectExchange = exchangesArray.getJSONObject(i);
                        // Each entry needs exchange, url and pngIconUrl strings; a missing key
                        // throws JSONException, which sets the error relay.
                        exchangesList.add(new Exchange(jsonObjectExchange.getString("exchange"), jsonObjectExchange.getString("url"), jsonObjectExchange.getString("pngIconUrl")));
                    }
                }
            }

            // An empty list is not emitted, so subscribers keep whatever value they had.
            if (exchangesList != null && exchangesList.size() > 0) {
                exchanges.accept(exchangesList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            error.accept(true);
        }
    }

    public void onDestroy() {
        if (exchangesDisposable != null && !exchangesDisposable.isDisposed()) {
            exchangesDisposable.dispose();
        }
    }

    public void subscribeToAdapter(ExchangesAdapter adapter) {
        if (adapter == null) {
            return;
        }

        // The relay replays its latest list, so an adapter subscribed after the parse still gets
        // it; a second call replaces the stored disposable.
        exchangesDisposable = exchanges
                .subscribeOn(Schedulers.io())
                .subscribe(exchanges -> adapter.listBehaviorRelay.accept(exchanges));

    }
}
