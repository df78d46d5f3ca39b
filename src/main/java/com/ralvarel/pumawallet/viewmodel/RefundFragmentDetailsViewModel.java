/*
 * Turns refund JSON strings into model objects and publishes them as LiveData for a refund details
 * screen. Each of the two public deserialize methods pushes its string onto its own BehaviorRelay.
 * The chain subscribed to that relay in the constructor parses it with Gson and hands the result
 * on the main thread to refundsModelMutableLiveData or refundsModelSubmissionMutableLiveData. txNo
 * is derived from the first of these. The subscriptions are kept in disposableList until onDestroy
 * disposes them.
 */
package com.ralvarel.pumawallet.viewmodel;

import android.app.Application;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.gson.Gson;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.models.refunds.RefundsModel;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.RefundCreationBundle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RefundFragmentDetailsViewModel extends AndroidViewModel {

    private final BehaviorRelay<String> refundsModelBehaviorRelay = BehaviorRelay.create();
    private final BehaviorRelay<String> refundsModelFromSubmissionBehaviorRelay = BehaviorRelay.create();
    private final BehaviorRelay<RefundsModel> refundsRenewModelBehaviorRelay = BehaviorRelay.create();
    private final List<Disposable> disposableList = new ArrayList<>();

    public MutableLiveData<RefundsModel> refundsModelMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<RefundCreationBundle> refundsModelSubmissionMutableLiveData = new MutableLiveData<>();


    /**
     * Recomputed each time refundsModelMutableLiveData changes, while observed, giving the
     * transaction reference number as text through String.valueOf.
     */
    public LiveData<String> txNo = Transformations.map(refundsModelMutableLiveData, c -> String.valueOf(c.getTransactionReferenceNo()));

    public RefundFragmentDetailsViewModel(@NonNull Application application) {
        super(application);

        // Subscribing in the constructor means a string accepted at any later time reaches its
        // chain, and a BehaviorRelay would still replay its latest value to a late subscriber.
        subscribeToDeserialization();
        subscribeToRefreshRefundDetail();
        subscribeToDeserializationFromSubmission();
    }

    /**
     * Reached through observeOn(AndroidSchedulers.mainThread()), so setValue is called on the
     * thread it requires.
     */
    @MainThread
    private void accept(RefundsModel model) {
        if (model != null) {
            refundsModelMutableLiveData.setValue(model);
        }
    }

    @MainThread
    private void acceptSubmissionModel(RefundCreationBundle model) {
        if (model != null) {
            refundsModelSubmissionMutableLiveData.setValue(model);
        }
    }

    /**
     * Each accepted string is parsed with a new Gson instance. A parse error goes to
     * printStackTrace and ends this subscription, so strings accepted after a failure are no
     * longer parsed.
     */
    private void subscribeToDeserialization() {
        disposableList.add(
                refundsModelBehaviorRelay
                        .subscribeOn(Schedulers.io())
                        .flatMap(
                                jsonIn -> Observable.just(new Gson().fromJson(jsonIn, RefundsModel.class)))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::accept,
                                Throwable::printStackTrace));
    }

    /**
     * Same pattern as subscribeToDeserialization, but it produces a RefundCreationBundle, and a
     * parse error likewise ends the subscription.
     */
    private void subscribeToDeserializationFromSubmission() {
        disposableList.add(
                refundsModelFromSubmissionBehaviorRelay
                        .subscribeOn(Schedulers.io())
                        .flatMap(
                                jsonIn -> Observable.just(new Gson().fromJson(jsonIn, RefundCreationBundle.class)))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::acceptSubmissionModel,
                                Throwable::printStackTrace));
    }

    /**
     * Converted to a Flowable that drops items the main-thread consumer cannot take yet, so only
     * values it can accept in time are set on refundsModelMutableLiveData.
     */
    private void subscribeToRefreshRefundDetail() {
        disposableList.add(
                refundsRenewModelBehaviorRelay
                        .toFlowable(BackpressureStrategy.DROP)
                        .onBackpressureDrop()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(refundsModelMutableLiveData::setValue
                                , Throwable::printStackTrace));
    }

    public void deserializeJsonRefundModelFromSubmission(String transactionModelJson) {
        // Strings that ExtensionUtils.isEmpty rejects are ignored, so the LiveData keeps its
        // previous value.
        if (ExtensionUtils.isEmpty(transactionModelJson))
            return;

        refundsModelFromSubmissionBehaviorRelay.accept(transactionModelJson);
    }

    public void deserializeJsonRefundModelSingle(String transactionModelJson) {
        if (ExtensionUtils.isEmpty(transactionModelJson))
            return;

        refundsModelBehaviorRelay.accept(transactionModelJson);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Disposal happens only here, since onCleared just calls super, so the owner calls this when
     * the screen is finished. After it runs, accepted strings are no longer delivered.
     */
    public void onDestroy() {
        if (disposableList != null) {
            for (Disposable disposable : disposableList) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }


    }
}
