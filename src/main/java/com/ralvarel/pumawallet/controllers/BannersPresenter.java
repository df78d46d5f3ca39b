/*
 * Loads banner groups for the current locale and shows them in the slider. In the ralvarel flavor
 * they come from the banner API, keyed by the wallet's ETH address. In the mrCrypto and drCrypto
 * flavors they come from Firebase remote config. Either way, the group map is pushed into
 * bannersResponse. The subscription opened in onResume copies each non-empty map into the banners
 * field and calls updateBanners. That rebuilds the cached group lists and gives the adapter a
 * rotating window picked from the stored last-viewed indices. Because the subject replays its
 * latest map, onResume may run before or after fetchBanners, but fetchBanners must run first
 * because it sets callback.
 */
package com.ralvarel.pumawallet.controllers;

import android.text.TextUtils;

import com.ralvarel.pumawallet.BuildConfig;
import com.ralvarel.pumawallet.adapters.SliderAdapter;
import com.ralvarel.pumawallet.base.BaseActivity;
import com.ralvarel.pumawallet.di.modules.ModuleInjector;
import com.ralvarel.pumawallet.enums.AppFlavors;
import com.ralvarel.pumawallet.models.api.Callback;
import com.ralvarel.pumawallet.models.banners.Banner;
import com.ralvarel.pumawallet.models.banners.BannerResponse;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.managers.CryptoCurrencyManager;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.LanguageProviderUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Fetches banners per app flavor, pushes them through a BehaviorSubject and feeds the slider
 * adapter a list of up to three merchant banners followed by up to three RalvaRel banners.
 */
public class BannersPresenter extends ModuleInjector {

    // Banners
    private final SliderAdapter sliderAdapter;
    /**
     * Set by fetchBanners and used by both fetch paths and by updateBanners; it stays null until
     * fetchBanners runs.
     */
    private Callback<Boolean> callback;
    // Disposables
    private Disposable bannerSubscription;
    /**
     * Holds the subscription that waits for an ETH address; while it is non-empty, fetchBanners
     * returns early instead of adding another.
     */
    private final CompositeDisposable disposables;
    // Observables
    private final BehaviorSubject<HashMap<String, LinkedList<Banner>>> bannersResponse;
    // Objects
    private final HashMap<String, LinkedList<Banner>> banners;
    /**
     * Cached merchant group; getFilteredBannerList refills it only when it is empty or a refresh
     * is asked for.
     */
    private final LinkedList<Banner> merchantBanners;
    /**
     * Cached second group ("ralvaRel" or "drCrypto" depending on flavor), refilled on the same
     * rule as merchantBanners.
     */
    private final LinkedList<Banner> ralvaRelBanners;

    public BannersPresenter() {
        sliderAdapter = new SliderAdapter();
        bannersResponse = BehaviorSubject.create();
        banners = new HashMap<>();
        merchantBanners = new LinkedList<>();
        ralvaRelBanners = new LinkedList<>();
        disposables = new CompositeDisposable();
    }

    /**
     * Requests banners for the ETH address, which callers check is non-empty first. The response
     * maps locale to group name to banner list, and only the app locale's entry is passed on.
     */
    private void fetchRalvarelBanners() {
        apiService
                .getBannerService()
                .getBannerApis()
                .getBanners(CryptoCurrencyHelper.getInstance().getETH().getAddress())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BannerResponse>() {
                    @Override
                    public void onComplete() {
                        // Disposes this observer once the single response has completed, since no
                        // reference to it is kept.
                        dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LoggerUtils.e("Fetching the bannersResponse has failed. Error Message:" + e.getMessage());
                        LoggerUtils.e("Additional Message:" + e.getMessage());
                        // Reports failure with false; this needs callback to have been set by
                        // fetchBanners.
                        callback.onError(false);
                    }

                    @Override
                    public void onNext(@NonNull BannerResponse response) {
                        HashMap<String, HashMap<String, LinkedList<Banner>>> result = response.getData();
                        if (result == null || result.isEmpty()) {
                            callback.onError(false);
                            return;
                        }

                        String locale = LanguageProviderUtils.getInstance().getAppLocale();
                        // An empty or null app locale ends here without calling callback, unlike
                        // the other failure cases in this method.
                        if (locale == null || locale.isEmpty()) {
                            return;
                        }

                        if (result.containsKey(locale)) {
                            HashMap<String, LinkedList<Banner>> banners = result.get(locale);
                            if (banners == null || banners.isEmpty()) {
                                callback.onError(false);
                            } else {
                                // Hands the group map to the subscription from
                                // subscribeToBannerUpdates, which stores and renders it.
                                bannersResponse.onNext(banners);
                            }
                        } else {
                            callback.onError(false);
                        }
                    }
                });
    }

    /**
     * Builds the slider list from the merchant banners followed by the RalvaRel banners,
     * each starting after its last viewed index.
     */
    private ArrayList<Banner> getFilteredBannerList(boolean refresh) {
        int lastMerchantBannerIndex = PreferencesManagerUtils.getMerchantLastBannerViewedIndex();
        int lastRalvarelBannerIndex = PreferencesManagerUtils.getRalvaRelLastBannerViewedIndex();

        // With refresh the list is reloaded from banners so a new fetch replaces it; otherwise a
        // non-empty cached list is reused as is.
        if (merchantBanners.isEmpty() || refresh) {
            merchantBanners.clear();
            if (banners.containsKey("merchant")) {
                merchantBanners.addAll(banners.get("merchant"));
            }
        }

        if (ralvaRelBanners.isEmpty() || refresh) {
            ralvaRelBanners.clear();
            // Only the ralvarel flavor reads the "ralvaRel" group; every other flavor reads
            // "drCrypto" into the same list.
            if (AppFlavors.valueOf(BuildConfig.FLAVOR)==AppFlavors.ralvarel) {
                if (banners.containsKey("ralvaRel")) {
                    ralvaRelBanners.addAll(banners.get("ralvaRel"));
                }
            }else{
                if (banners.containsKey("drCrypto")) {
                    ralvaRelBanners.addAll(banners.get("drCrypto"));
                }
            }
        }


        ArrayList<Banner> filteredList = new ArrayList<>();

        if (merchantBanners != null) {
            int startingIndex;
            // Wraps to the start when nothing has been viewed or the last viewed banner was the
            // final one or past it, e.g. size 5 with last index 4 gives start 0.
            if (lastMerchantBannerIndex == -1 || lastMerchantBannerIndex >= merchantBanners.size() - 1) {
                startingIndex = 0;
            } else {
                startingIndex = lastMerchantBannerIndex + 1;
            }

            // Three banners are shown per group; lastIndex is the exclusive end of a window that
            // does not wrap.
            int lastIndex = startingIndex + 3;
            int numberOfRemainingBanners = merchantBanners.size() - startingIndex;

            List<Banner> tempList;
            // Lists of three or fewer are shown whole, exactly three left gives the tail, one or
            // two left takes the tail and wraps to the front, and anything else takes a straight
            // window of three.
            if (merchantBanners.size() <= 3) {
                tempList = merchantBanners;
            } else if (numberOfRemainingBanners == 3) {
                tempList = merchantBanners.subList(startingIndex, merchantBanners.size());
            } else if (numberOfRemainingBanners <= 3 || lastIndex >= merchantBanners.size()) {
                int numberOfBannersNeeded = 3 - numberOfRemainingBanners;
                // Example: size 5 with last index 3 gives start 4, so item 4 is added, then items
                // 0 and 1.
                if (numberOfRemainingBanners == 1) {
                    filteredList.add(merchantBanners.get(startingIndex));
                } else {
                    filteredList.addAll(merchantBanners.subList(startingIndex, merchantBanners.size()));
                }
                tempList = merchantBanners.subList(0, numberOfBannersNeeded);
            } else {
                // Example: size 6 with nothing viewed gives start 0, so items 0 to 2.
                tempList = merchantBanners.subList(startingIndex, lastIndex);
            }

            filteredList.addAll(tempList);

            // Records index 0 only when no index was stored yet; otherwise the stored index is
            // left untouched here.
            if (lastMerchantBannerIndex == -1) {
                PreferencesManagerUtils.setMerchantLastBannerViewedIndex(0);
            }
        }

        // Same window rule as the merchant group, applied to the second group's list and its own
        // stored index.
        if (ralvaRelBanners != null) {
            int startingIndex;
            if (lastRalvarelBannerIndex == -1 || lastRalvarelBannerIndex >= ralvaRelBanners.size() - 1) {
                startingIndex = 0;
            } else {
                startingIndex = lastRalvarelBannerIndex + 1;
            }

            int lastIndex = startingIndex + 3;
            int numberOfRemainingBanners = ralvaRelBanners.size() - startingIndex;

            List<Banner> tempList;
            if (ralvaRelBanners.size() <= 3) {
                tempList = ralvaRelBanners;
            } else if (numberOfRemainingBanners == 3) {
                tempList = ralvaRelBanners.subList(startingIndex, ralvaRelBanners.size());
            } else if (numberOfRemainingBanners <= 3 || lastIndex >= ralvaRelBanners.size()) {
                int numberOfBannersNeeded = 3 - numberOfRemainingBanners;
                if (numberOfRemainingBanners == 1) {
                    filteredList.add(ralvaRelBanners.get(startingIndex));
                } else {
                    filteredList.addAll(ralvaRelBanners.subList(startingIndex, ralvaRelBanners.size()));
                }
                tempList = ralvaRelBanners.subList(0, numberOfBannersNeeded);
            } else {
                tempList = ralvaRelBanners.subList(startingIndex, lastIndex);
            }

            filteredList.addAll(tempList);

            if (lastRalvarelBannerIndex == -1) {
                PreferencesManagerUtils.setRalvaRelLastBannerViewedIndex(0);
            }
        }

        // Up to six banners, the merchant ones before the second group's.
        return filteredList;
    }

    /**
     * Subscribes to get the banners from {@link BehaviorSubject <HashMap>}
     */
    private void subscribeToBannerUpdates() {
        try {
            // A BehaviorSubject gives a new subscriber its latest map at once, so resubscribing
            // redraws the current banners.
            bannerSubscription = bannersResponse
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(banners -> {
                        if (banners != null && !banners.isEmpty()) {
                            // Replaces the whole map so getFilteredBannerList reads the latest
                            // groups; refresh=true then rebuilds both cached lists and reports
                            // success.
                            this.banners.clear();
                            this.banners.putAll(banners);
                            updateBanners(true, true);
                        }
                    }, Throwable::printStackTrace);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unsubscribe from {@link BehaviorSubject <HashMap>} to get the banners list
     * to prevent potential leaks.
     */
    private void unsubscribeToBannerUpdates() {
        // Skips a subscription that was never made or is already disposed.
        if (bannerSubscription != null && !bannerSubscription.isDisposed()) {
            bannerSubscription.dispose();
        }
    }

    /**
     * This checks where to fetch the banners whether it's from firebase
     * or from the RalvaRel API.
     *
     * @param callback This notifies whether the fetching and parsing of banners has been
     *                 successful.
     */
    public void fetchBanners(BaseActivity activity, Callback<Boolean> callback) {
        try {
            // Stored before branching so every later success or failure path reports to this
            // callback.
            this.callback = callback;
            // The ralvarel flavor loads from the API; the mrCrypto and drCrypto flavors read
            // banners from Firebase remote config for the app locale.
            switch (AppFlavors.valueOf(BuildConfig.FLAVOR)) {
                case ralvarel:
                    // With no connection nothing is fetched and callback is not called.
                    if (CommonUtils.getInstance().isInternetAvailable(activity)) {
                        if (CryptoCurrencyHelper.getInstance().getETH() != null && !TextUtils.isEmpty(CryptoCurrencyHelper.getInstance().getETH().getAddress())) {
                            fetchRalvarelBanners();
                        } else {
                            // A wait subscription already exists, so no second one is added.
                            if (disposables.size() > 0) {
                                return;
                            }
                            // Waits on the crypto currency stream until an ETH entry exists and
                            // the helper has an ETH address, then fetches.
                            disposables.add(CryptoCurrencyManager.getInstance()
                                    .getCryptoCurrenciesObservable()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(cryptoCurrencies -> {
                                        if (cryptoCurrencies.containsKey("ETH")) {
                                            if (cryptoCurrencies.get("ETH") != null && CryptoCurrencyHelper.getInstance().getETH() != null && !TextUtils.isEmpty(CryptoCurrencyHelper.getInstance().getETH().getAddress())) {
                                                fetchRalvarelBanners();
                                                // Disposing the composite ends this wait after the
                                                // first fetch, so later emissions do not fetch
                                                // again.
                                                if (disposables != null && !disposables.isDisposed()) {
                                                    disposables.dispose();
                                                }
                                            }
                                        }
                                    }, Throwable::printStackTrace));
                        }
                    }
                    break;
                case mrCrypto:
                case drCrypto:
                    // Remote config returns the group map for the app locale directly, with no
                    // address or connectivity check.
                    HashMap<String, LinkedList<Banner>> banners = FirebaseRemoteConfigService.getInstance().getBanners(LanguageProviderUtils.getInstance().getAppLocale());

                    if (banners != null && !banners.isEmpty()) {
                        bannersResponse.onNext(banners);
                    } else {
                        callback.onError(false);
                    }
                    break;
            }
        } catch (Exception e) {
            // Any exception, such as valueOf rejecting an unknown flavor name, is printed and the
            // fetch ends without calling callback.
            e.printStackTrace();
        }
    }

    /**
     * Returns the cached list itself, so callers see later refills.
     */
    public LinkedList<Banner> getMerchantBanners() {
        return merchantBanners;
    }

    public LinkedList<Banner> getRalvaRelBanners() {
        return ralvaRelBanners;
    }

    public SliderAdapter getSliderAdapter() {
        return sliderAdapter;
    }

    /**
     * Stops both the banner subscription and any pending ETH wait.
     */
    public void onDestroy() {
        unsubscribeToBannerUpdates();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public void onResume() {
        // Unsubscribing first leaves only one subscription rendering banners; the new one replays
        // the latest map, if any.
        unsubscribeToBannerUpdates();
        subscribeToBannerUpdates();
    }

    /**
     * With updateSuccess false it only redraws; with refresh false the cached lists are reused and
     * only the window moves with the stored indices. With updateSuccess true it also calls
     * callback.onSuccess, which needs fetchBanners to have run.
     */
    public void updateBanners(boolean updateSuccess, boolean refresh) {
        sliderAdapter.setData(getFilteredBannerList(refresh));
        if (updateSuccess) {
            callback.onSuccess(true);
        }
    }
}
