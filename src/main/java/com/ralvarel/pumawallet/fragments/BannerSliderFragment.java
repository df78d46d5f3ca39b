/*
 * Runs a banner carousel that advances itself on a timer. On resume, or when the fragment is shown
 * again, the presenter fetches banners, and bannerCallback then wires the adapter, the indicator
 * and a page listener into the pager and starts the timer. Each page selection stores rotation
 * indexes in preferences, may report an impression for the ETH address and restarts the timer.
 * Pause, destroy and hiding all tear down through destroy(), which unsubscribes from the bus,
 * cancels the timer and detaches the indicator.
 */
package com.ralvarel.pumawallet.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentBannerSliderBinding;
import com.ralvarel.pumawallet.eventbus.NetworkConnectivityUpdateEvent;
import com.ralvarel.pumawallet.helpers.EventBusHelper;
import com.ralvarel.pumawallet.models.api.Callback;
import com.ralvarel.pumawallet.models.banners.Banner;
import com.ralvarel.pumawallet.net.Response;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BannerSliderFragment extends MainActivityInjectedFragment {

    private FragmentBannerSliderBinding binder;
    private Callback<Boolean> bannerCallback;

    /**
     * Holds at most one pending one-shot task; triggerSlider replaces it each time, because a
     * cancelled Timer cannot be scheduled again.
     */
    private Timer timer;
    /**
     * Last position that counted as forward or wrap-around movement; storeBannerIndexes uses it so
     * that swiping back does not advance the stored rotation.
     */
    private int lastDisplayedBannerIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastDisplayedBannerIndex = 0;
        // onError hides the banner and tears down. onSuccess with true rebuilds the slider and
        // shows it only when the adapter has banners. onSuccess with false leaves the view as it
        // is.
        bannerCallback = new Callback<Boolean>() {
            @Override
            public void onError(Boolean data) {
                binder.setShowBanner(false);
                destroy();
            }

            @Override
            public void onSuccess(Boolean data) {
                if (data) {
                    initHomeSlider();
                    if (bannersPresenter.getSliderAdapter().getBanners() != null && !bannersPresenter.getSliderAdapter().getBanners().isEmpty()) {
                        binder.setShowBanner(true);
                        triggerSlider();
                    } else {
                        binder.setShowBanner(false);
                    }
                }
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        // bannerCallback and destroy() dereference binder, so they rely on this inflation, which
        // happens before onResume starts the fetch.
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_banner_slider, container, false);
        view = binder.getRoot();
        initView(view);
        return view;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subscription is sticky, so the last NetworkConnectivityUpdateEvent is delivered
        // right away. When this fetch is skipped for lack of connectivity, a later event can still
        // start it.
        EventBusHelper.getInstance().subscribeToBusEvents(this);
        if (CommonUtils.getInstance().isInternetAvailable(mainActivity))
            bannersPresenter.fetchBanners(getBaseActivity(), bannerCallback);
        bannersPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // When a pause is followed by destroy, destroy() runs twice. Cancelling a cancelled Timer
        // does nothing, and any exception is caught inside.
        bannersPresenter.onDestroy();
        destroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bannersPresenter.onDestroy();
        destroy();
    }

    private void destroy() {
        try {
            // Each step is inside the try, so an exception in an earlier step stops the later
            // ones, such as the timer cancel or the indicator detach; the exception is only
            // printed.
            EventBusHelper.getInstance().unsubscribeToBusEvents(this);
            if (timer != null) {
                timer.cancel();
                timer.purge();
            }
            binder.vpIndicator.setupWithViewPager(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public synchronized void onEvent(NetworkConnectivityUpdateEvent event) {
        // Refetches only while the adapter is still empty, so a connectivity change does not
        // rebuild a slider that is already showing.
        if (CommonUtils.getInstance().isInternetAvailable(mainActivity))
            if (bannersPresenter.getSliderAdapter().getBanners() == null || bannersPresenter.getSliderAdapter().getBanners().isEmpty()) {
                bannersPresenter.fetchBanners(getBaseActivity(), bannerCallback);
            }
    }

    private void initHomeSlider() {
        binder.vpHome.clearOnPageChangeListeners();
        binder.vpHome.setAdapter(bannersPresenter.getSliderAdapter());
        binder.vpIndicator.setupWithViewPager(binder.vpHome);
        // Earlier listeners are cleared above, so each successful fetch leaves a single listener
        // on the pager.
        binder.vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Nothing to do
            }

            @Override
            public void onPageSelected(int position) {
                try {
                    storeBannerIndexes(position);
                    // An impression is sent only when walletManager exists and the ETH address is
                    // not empty. The banner ID is read from the pager's current item and turned
                    // into a String by concatenating an empty string.
                    if (walletManager != null && !ExtensionUtils.isEmpty(CryptoCurrencyHelper.getInstance().getETH().getAddress())) {
                        apiService.getBannerService()
                                .getBannerApis()
                                .submitBannerImpression(CryptoCurrencyHelper.getInstance().getETH().getAddress(), ((Banner) bannersPresenter.getSliderAdapter().getBanners().get(binder.vpHome.getCurrentItem())).getBannerId() + "")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DisposableObserver<Response>() {
                                    @Override
                                    public void onComplete() {
                                        this.dispose();
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        LoggerUtils.e("Submitting banner impression has failed. Error Message:" + e.getMessage());
                                        LoggerUtils.e("Additional Message:" + e.getMessage());
                                    }

                                    @Override
                                    public void onNext(@NonNull Response response) {
                                        // Not necessary to add any action here
                                    }
                                });
                    }
                    // Every selection, manual or from the timer, restarts the 7-second countdown,
                    // so a swipe delays the next automatic advance.
                    triggerSlider();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Nothing to do
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again fetches without the connectivity check used in onResume.
        if (hidden) destroy();
        else {
            EventBusHelper.getInstance().subscribeToBusEvents(this);
            bannersPresenter.fetchBanners(getBaseActivity(), bannerCallback);
        }
    }

    /**
     * Updates the persisted "last viewed" indexes that decide which merchant and RalvaRel banners
     * are shown next.
     */
    private void storeBannerIndexes(int position) {
        // Example with 5 banners and lastDisplayedBannerIndex 2: position 3 counts as forward, and
        // a swipe back to 1 is ignored. Position 0 counts only when the last index was 4, the wrap
        // from the final page.
        int bannersSize = bannersPresenter.getSliderAdapter().getBanners().size();
        boolean forwardMovement = position < bannersSize && position > lastDisplayedBannerIndex;
        boolean loopMovement = position == 0 && lastDisplayedBannerIndex == bannersPresenter.getSliderAdapter().getBanners().size() - 1;
        if (forwardMovement || loopMovement) {
            lastDisplayedBannerIndex = position;
            // Merchant banners occupy the first slots, at most three of them
            boolean isMerchantBanner = bannersPresenter.getMerchantBanners() != null && !bannersPresenter.getMerchantBanners().isEmpty() && ((bannersPresenter.getMerchantBanners().size() <= 3 && position < bannersPresenter.getMerchantBanners().size()) || (bannersPresenter.getMerchantBanners().size() > 3 && position < 3));
            if (isMerchantBanner) {
                // The stored merchant index is passed instead of the pager position, so each
                // counted merchant slot advances the rotation by one.
                storeMerchantBannerIndexes(PreferencesManagerUtils.getMerchantLastBannerViewedIndex());
            } else {
                if (bannersPresenter.getRalvaRelBanners() != null && bannersPresenter.getRalvaRelBanners().size() > 0) {
                    storeRalvaRelBannerIndexes(position, PreferencesManagerUtils.getRalvaRelLastBannerViewedIndex());
                }
            }
        }
    }

    private void storeMerchantBannerIndexes(int position) {
        // With 3 merchant banners, a stored 2 wraps to 0, and a stored 1 becomes 2.
        PreferencesManagerUtils.setMerchantLastBannerViewedIndex(position == bannersPresenter.getMerchantBanners().size() - 1 ? 0 : position + 1);
    }

    private void storeRalvaRelBannerIndexes(int position, int ralvaRelBannerViewedIndex) {
        // When the stored index is 0 and the slider is on position 3, the first RalvaRel slot after
        // the merchant slots, the index is left unchanged.
        if (ralvaRelBannerViewedIndex == 0 && position == 3) return;
        // Advances the stored RalvaRel rotation index, wrapping to 0 after the last RalvaRel banner;
        // with 4 banners, 3 becomes 0.
        if (ralvaRelBannerViewedIndex == bannersPresenter.getRalvaRelBanners().size() - 1) {
            PreferencesManagerUtils.setRalvaRelLastBannerViewedIndex(0);
        } else {
            PreferencesManagerUtils.setRalvaRelLastBannerViewedIndex(ralvaRelBannerViewedIndex + 1);
        }
    }

    /**
     * Cancelling first keeps only one pending advance, even when selections come quickly.
     */
    private void triggerSlider() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        timer = new Timer();
        // One-shot, not repeating: the next tick is scheduled only after a page selection calls
        // this method again.
        timer.schedule(new SliderTimer(), 7000);
    }

    private class SliderTimer extends TimerTask {
        @Override
        public void run() {
            // TimerTask runs on the Timer's background thread, but the pager must be changed on
            // the UI thread.
            mainActivity.runOnUiThread(() -> {
                // With 5 banners, items 0 to 3 step forward by one. Item 4 asks the presenter to
                // update the banners and jumps back to 0. When the page actually changes,
                // onPageSelected schedules the next tick.
                if (binder.vpHome.getCurrentItem() < bannersPresenter.getSliderAdapter().getBanners().size() - 1) {
                    binder.vpHome.setCurrentItem(binder.vpHome.getCurrentItem() + 1);
                } else {
                    bannersPresenter.updateBanners(false, false);
                    binder.vpHome.setCurrentItem(0);
                }
            });
        }
    }
}
