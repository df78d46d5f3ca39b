/*
 * Runs a once-per-second resend countdown for OTP entry. It publishes the seconds left through
 * timerLiveData and keeps an attached resend text view disabled until the countdown completes. The
 * constructor only builds the observable, and startTimer subscribes to it. resetTimer disposes
 * running subscriptions, rebuilds the observable and starts again.
 */
package com.ralvarel.pumawallet.viewmodel.onBoarding;

import android.app.Application;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.ralvarel.pumawallet.utils.AppConstants;

public class OtpVerificationViewModel extends AndroidViewModel {

    public final MutableLiveData<Long> timerLiveData = new MutableLiveData<>();
    private final List<Disposable> disposableList = new ArrayList<>();
    private Observable<Long> timer;
    private TextView timerTextView;
    private long remainingTime;

    public OtpVerificationViewModel(@NonNull Application application) {
        super(application);
        subscribeToResendInterval();
    }

    private void subscribeToResendInterval() {
        // For an expiry of N, ticks arrive 1 s apart, starting 1 s after subscribe, with elapsed
        // values 0, 1, and so on. Remaining counts down N, N-1, and so on, and the tick with
        // elapsed N (remaining 0) is still emitted before completion re-enables the view.
        // observeOn the main thread comes before doOnNext, so setValue and the view calls run
        // there.
        timer = Observable
                .interval(1L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(elapsedTime -> {
                    if (timerTextView != null)
                        timerTextView.setEnabled(false);
                    remainingTime = AppConstants.OTP_EXPIRY_AFTER_X_SECONDS - elapsedTime;
                    timerLiveData.setValue(remainingTime);
                })
                .takeUntil(elapsedTime -> elapsedTime == AppConstants.OTP_EXPIRY_AFTER_X_SECONDS)
                .doOnComplete(() -> {
                    if (timerTextView != null)
                        timerTextView.setEnabled(true);
                });
    }

    public void attachTextResendToViewModel(TextView timerTextView) {
        this.timerTextView = timerTextView;
    }

    /**
     * The last value computed by a tick; 0 before the first tick arrives.
     */
    public long getRemainingTime() {
        return remainingTime;
    }


    public void onDestroy() {

        if (timer != null)
            timer = null;

        // dispose all disposables to prevent memory leaks
        if (disposableList != null)
            for (Disposable disposable : disposableList)
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
    }

    public void resetTimer() {
        onDestroy();
        subscribeToResendInterval();
        startTimer();
    }

    /**
     * timer is null after onDestroy, so this call must follow construction or come through
     * resetTimer, not a bare onDestroy.
     */
    public void startTimer() {
        Disposable disposable = timer.subscribe();
        disposableList.add(disposable);
    }

}
