/*
 * Loads the contracts for the current primary address on the active network and hands them,
 * together with a force-update flag, to a BehaviorRelay. The request is skipped with no callback
 * when there is no internet connection, no wallet manager or no address. Otherwise it runs on the
 * io scheduler and is observed on the main thread. Results are wrapped in ContractsResponseAttr so
 * consumers know whether the caller asked for a forced refresh.
 */
package com.ralvarel.pumawallet.apiproviders;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.di.modules.MainActivityModuleInjector;
import com.ralvarel.pumawallet.models.contracts.ContractsResponse;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ContractsFragmentApiProvider extends MainActivityModuleInjector {
    public static String TAG = "ContractsFragmentApiProvider";


    /**
     * Fetch the contracts from Wallet Core API
     *
     * @param showProgressBar :-- True if to need to show progress dialog, False otherwise.
     */
    public void getContractsListing(boolean showProgressBar, final BehaviorRelay<ContractsResponseAttr> responseConsumer, boolean forceUpdate) {
        if (!CommonUtils.getInstance().isInternetAvailable(mainActivity)) {
            return;
        }
        if (walletManager == null || CryptoCurrencyHelper.getInstance().getPMA() == null) {
            LoggerUtils.e(TAG + " : Error : Invalid address");
            return;
        }
        if (showProgressBar) {
            mainActivity.showProgressDialog();
        }

        if (apiService == null) {
            return;
        }

        apiService.getWalletCoreService().getPaymentApis()
                .getContracts(CryptoCurrencyHelper.getInstance().getPMA().getAddress(), NetworkProviderUtils.getInstance().getProviderIntValue().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ContractsResponse>() {
                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    // A failure is only logged and the dialog hidden; the relay receives nothing,
                    // so its subscribers keep the last value it held.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        LoggerUtils.e(TAG + " : Error : Invalid address");
                        mainActivity.hideProgressDialog();
                    }

                    @Override
                    public void onNext(ContractsResponse contractsResponse) {
                        // An exception thrown while building or delivering the result is caught
                        // and printed here, so it does not reach the Rx error path.
                        try {
                            ContractsResponseAttr responseAttr = new ContractsResponseAttr();
                            responseAttr.forceToUpdate = forceUpdate;
                            responseAttr.contractsResponse = contractsResponse;
                            if (responseConsumer != null) {
                                responseConsumer.accept(responseAttr);
                            }
                            mainActivity.hideProgressDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Pairs a response with the forceUpdate flag from the request, so a subscriber can tell a
     * forced reload from an ordinary one.
     */
    public static class ContractsResponseAttr {
        public boolean forceToUpdate;
        public ContractsResponse contractsResponse;
    }
}
