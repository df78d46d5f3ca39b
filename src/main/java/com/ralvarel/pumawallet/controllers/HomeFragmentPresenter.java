/*
 * Keeps the home screen's total wallet value as a string made of the preferred fiat symbol plus
 * the formatted total balance. When the wallet manager is disconnected or has no total, the symbol
 * is followed by "--" instead. Values written to adjustToTotal are forwarded by one IO-thread
 * subscription into total$, which getTotal exposes. The total is computed in the constructor and
 * again on each of four EventBus events; onDestroy unregisters and disposes.
 */
package com.ralvarel.pumawallet.controllers;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.di.modules.MainActivityModuleInjector;
import com.ralvarel.pumawallet.eventbus.NetworkConnectivityUpdateEvent;
import com.ralvarel.pumawallet.eventbus.RefreshListEvent;
import com.ralvarel.pumawallet.eventbus.WalletManagerConnectionUpdateEvent;
import com.ralvarel.pumawallet.services.wallet.events.RefreshBalanceEvent;
import com.ralvarel.pumawallet.services.wallet.managers.CurrencyConversionManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragmentPresenter extends MainActivityModuleInjector {
    public Disposable disposable;
    private final BehaviorRelay<String> total$;
    private final BehaviorRelay<Integer> errorTotalRelay;
    private final BehaviorRelay<Boolean> loadingTotalRelay;
    private final BehaviorRelay<String> adjustToTotal;

    public HomeFragmentPresenter() {

        total$ = BehaviorRelay.create();
        errorTotalRelay = BehaviorRelay.create();
        loadingTotalRelay = BehaviorRelay.create();
        adjustToTotal = BehaviorRelay.create();

        subscribeTotal();
        updateTotalAssetsValue();
        // Registering delivers the last sticky event of each subscribed type at once, which
        // recomputes the total again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private BehaviorRelay<String> getTotalsRelay() {
        return adjustToTotal;
    }

    private Consumer<Boolean> loadingTotalUpdated() {
        return loadingTotalRelay;
    }

    private Consumer<Throwable> onTotalError() {
        // Any error in the forwarding chain sets the error relay to the error string resource id.
        return e -> errorTotalRelay.accept(R.string.error);
    }

    private void subscribeTotal() {
        // Marks loading true when subscribed and forwards each total into total$, with errors sent
        // to onTotalError.
        disposable = getTotalsRelay()
                .doOnSubscribe(d -> loadingTotalUpdated().accept(true))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(totalUpdated(), onTotalError());

    }

    private Consumer<String> totalUpdated() {
        // Runs once, when subscribeTotal builds the subscriber rather than for each value, setting
        // the error relay to -1.
        errorTotalRelay.accept(-1);
        return total$;
    }

    @SuppressLint("CheckResult")
    private void updateTotalAssetsValue() {
        // For example, a connected manager with total "12.34" and symbol "$" gives "$12.34".
        if (walletManager.isWalletManagerConnected() && !walletManager.getFormattedTotalWalletBalanceInFiat().isEmpty()) {
            getTotalsRelay().accept(CurrencyConversionManager.getInstance()
                    .getPreferredFiatCurrency()
                    .getSymbol() +
                    walletManager.getFormattedTotalWalletBalanceInFiat());
        } else {
            getTotalsRelay().accept(CurrencyConversionManager.getInstance()
                    .getPreferredFiatCurrency()
                    .getSymbol() +
                    "--");
        }
    }

    /**
     * Backed by a BehaviorRelay, so new observers get the latest total at once.
     */
    public Observable<String> getTotal() {
        return total$;
    }

    public void onDestroy() {
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
                EventBus.getDefault().removeStickyEvent(this);
            }

            // Ends the forwarding from adjustToTotal into total$.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each of these sticky handlers runs on the main thread and only recomputes the total.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public synchronized void onEvent(@NonNull NetworkConnectivityUpdateEvent event) {
        updateTotalAssetsValue();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(@NonNull RefreshListEvent event) {
        updateTotalAssetsValue();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public synchronized void onEvent(@NonNull WalletManagerConnectionUpdateEvent event) {
        updateTotalAssetsValue();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(@NonNull RefreshBalanceEvent event) {
        updateTotalAssetsValue();
    }

}
