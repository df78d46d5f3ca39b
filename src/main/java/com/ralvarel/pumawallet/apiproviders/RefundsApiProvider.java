/*
 * Drives refunds through the wallet core refund APIs: creating a refund request, listing the
 * requests for the active network, reading one refund's policy and cancelling a pending request.
 * Each call runs on the io scheduler, is observed on the main thread and delivers its data through
 * a BehaviorRelay supplied by the caller. A value is pushed only when the response's success flag
 * is true and its data is present. The activity's progress dialog is shown before each request,
 * except when a listing is a refresh, and is hidden on success or failure.
 */
package com.ralvarel.pumawallet.apiproviders;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.di.modules.MainActivityModuleInjector;
import com.ralvarel.pumawallet.models.refunds.RefundCreateResponse;
import com.ralvarel.pumawallet.models.refunds.RefundPolicyResponse;
import com.ralvarel.pumawallet.models.refunds.RefundRequestModel;
import com.ralvarel.pumawallet.models.refunds.RefundResponse;
import com.ralvarel.pumawallet.models.refunds.RefundsModel;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class RefundsApiProvider extends MainActivityModuleInjector {

    /**
     * Api is called to create the refund request on pending transaction
     */
    public void createRefundRequest(final RefundRequestModel requestModel,
                                    final BehaviorRelay<RefundsModel> refundRequestModelBehaviorRelay) {
        // The dialog is shown before the request starts; both onNext and onError hide it.
        mainActivity.showProgressDialog();
        apiService.getWalletCoreService().getRefundApis()
                .createRefundRequest(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<RefundCreateResponse>() {
                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure shows a generic toast and leaves the relay untouched, so no
                        // refund model is emitted.
                        mainActivity.hideProgressDialog();
                        mainActivity.showToast(mainActivity.getResources().getString(R.string.something_went_wrong));
                    }

                    @Override
                    public void onNext(RefundCreateResponse response) {
                        // An unsuccessful reply pushes nothing and shows no message, but the
                        // dialog is still hidden.
                        if (response != null && response.getSuccess() && response.getData() != null) {
                            refundRequestModelBehaviorRelay.accept(response.getData());
                        }
                        mainActivity.hideProgressDialog();
                    }
                });
    }

    /**
     * Api is called to get the All Refund Requests against the networkID
     */
    public void getAllRefundRequests(boolean isRefresh, final BehaviorRelay<List<RefundsModel>> listBehaviorRelay) {
        // A refresh request skips showing the progress dialog; the hide calls below run either
        // way.
        if (!isRefresh) {
            mainActivity.showProgressDialog();
        }
        // Without an api service the method stops after hiding any dialog it may have just shown.
        if (apiService == null) {
            if (mainActivity != null) {
                mainActivity.hideProgressDialog();
            }
            return;
        }
        // Refunds are listed for the network given by the provider's integer value, so switching
        // networks changes which requests come back.
        apiService.getWalletCoreService().getRefundApis()
                .getAllRefundRequests(NetworkProviderUtils.getInstance().getProviderIntValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<RefundResponse>() {
                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mainActivity != null) {
                            mainActivity.hideProgressDialog();
                        }
                    }

                    @Override
                    public void onNext(RefundResponse response) {
                        // The list is passed on as returned, an empty list included, because only
                        // a null data field or a false success flag blocks it.
                        if (response != null && response.getSuccess() && response.getData() != null) {
                            if (listBehaviorRelay != null) {
                                listBehaviorRelay.accept(response.getData());
                            }
                        }
                        if (mainActivity != null) {
                            mainActivity.hideProgressDialog();
                        }
                    }
                });
    }

    /**
     * Api is called to get the refund policy
     */
    public void getRefundSinglePolicy(String refundID, final BehaviorRelay<String> refundPolicyModelBehaviorRelay) {
        mainActivity.showProgressDialog();
        apiService.getWalletCoreService().getRefundApis()
                .getRefundPolicy(refundID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<RefundPolicyResponse>() {
                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Without an activity there is nothing to hide or toast, so the error is
                        // dropped.
                        if (mainActivity == null) {
                            return;
                        }
                        mainActivity.hideProgressDialog();
                        mainActivity.showToast(mainActivity.getResources().getString(R.string.something_went_wrong_refund_policy));
                    }

                    @Override
                    public void onNext(RefundPolicyResponse response) {
                        // A policy that ExtensionUtils.isEmpty reports as empty is treated like a
                        // failed reply: nothing is emitted and only the dialog is hidden.
                        if (response != null && response.getSuccess() && response.getData() != null && !ExtensionUtils.isEmpty(response.getData().getRefundPolicy())) {
                            refundPolicyModelBehaviorRelay.accept(response.getData().getRefundPolicy());
                        }
                        mainActivity.hideProgressDialog();
                    }
                });
    }

    /**
     * Api is called to cancel the created refund request on pending transaction
     */
    public void cancelRequestOnPending(String referenceId, final BehaviorRelay<RefundsModel> refundsModelBehaviorRelay) {
        if (mainActivity != null) {
            mainActivity.showProgressDialog();
        }
        // A missing api service and an empty reference id share one path: the empty refund id
        // toast is shown, the dialog is hidden and no request is sent.
        if (apiService == null || ExtensionUtils.isEmpty(referenceId)) {
            if (mainActivity != null) {
                mainActivity.showToast(mainActivity.getResources().getString(R.string.empty_refund_id));
                mainActivity.hideProgressDialog();
            }
            return;
        }
        apiService.getWalletCoreService().getRefundApis()
                .cancelRefundRequest(referenceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<RefundCreateResponse>() {
                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mainActivity != null) {
                            mainActivity.hideProgressDialog();
                            mainActivity.showToast(mainActivity.getString(R.string.something_went_wrong));
                        }
                    }

                    @Override
                    public void onNext(RefundCreateResponse response) {
                        if (response != null && response.getSuccess() && response.getData() != null) {
                            refundsModelBehaviorRelay.accept(response.getData());
                            // String.format with "%s %s" puts a single space between the cancelled
                            // message and the reference number returned in the response data.
                            mainActivity.showToast(String.format("%s %s", mainActivity.getString(R.string.successfully_refund_cancelled), response.getData().getReferenceNo()));
                        }
                        if (mainActivity != null) {
                            mainActivity.hideProgressDialog();
                        }
                    }
                });
    }
}
