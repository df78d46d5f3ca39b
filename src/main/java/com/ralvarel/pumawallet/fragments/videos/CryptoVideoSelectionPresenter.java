/*
 * Loads the video screen's data in two chained requests and serves it to the adapters. The
 * constructor asks for the category names. The video list is requested only when those arrive, and
 * the service is told to reload only when the videos arrive, so rows appear once both have
 * succeeded. Either failure hides the loader and reports through showError. The adapters read the
 * public categories and videos fields directly.
 */
package com.ralvarel.pumawallet.fragments.videos;

import com.ralvarel.pumawallet.models.GenericHttpResponse;
import com.ralvarel.pumawallet.models.api.responses.videos.VideoResponse;
import com.ralvarel.pumawallet.net.servers.ApiService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.LinkedList;

public class CryptoVideoSelectionPresenter {

    private final CryptoVideoSelectionPresenterService service;

    private final ApiService apiService;

    /**
     * Null until the second request delivers. getRelevantVideos treats null as no videos.
     */
    public LinkedList<CryptoVideoData> videos;

    /**
     * Starts as an empty array, so the category adapter reports zero rows before the first
     * response.
     */
    public String[] categories = {};

    public CryptoVideoSelectionPresenter(CryptoVideoSelectionPresenterService service, ApiService apiService) {
        this.service = service;
        this.apiService = apiService;

        // The request starts during construction, so the service's showLoader is called before the
        // constructor returns.
        getCategories(this);
    }

    private void getCategories(CryptoVideoSelectionPresenter self) {
        service.showLoader();
        // The request runs on the io scheduler and its callbacks are delivered on the Android main
        // thread, where the service updates the UI.
        apiService.getWalletApiService().getBuyCryptoApis().getVideoCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<GenericHttpResponse<String[]>>() {
                    @Override
                    public void onComplete() {
                        // ignored
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        self.service.hideLoader();
                        self.service.showError();
                    }

                    @Override
                    public void onNext(@NonNull GenericHttpResponse<String[]> genericHttpResponse) {
                        self.service.hideLoader();
                        self.categories = genericHttpResponse.getData();

                        // The video request is chained here, so it starts only after the
                        // categories are stored.
                        self.getVideos(self);
                    }
                });
    }

    private void getVideos(CryptoVideoSelectionPresenter self) {
        service.showLoader();
        apiService.getWalletApiService().getBuyCryptoApis().getVideos()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<VideoResponse>() {
                    @Override
                    public void onComplete() {
                        // ignored
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        self.service.hideLoader();
                        self.service.showError();
                    }

                    @Override
                    public void onNext(@NonNull VideoResponse videoResponse) {
                        self.service.hideLoader();
                        self.videos = videoResponse.getData();

                        self.service.reloadAll();
                    }
                });
    }

    public LinkedList<CryptoVideoData> getRelevantVideos(String category) {
        if(videos == null) {
            return new LinkedList<>();

        }

        LinkedList<CryptoVideoData> output = new LinkedList<>();

        // Keeps the source order and compares with String.equals, so matching is exact and
        // case-sensitive. A category with no videos yields an empty list.
        for(CryptoVideoData data : videos) {
            if(data.getCategory().equals(category)) {
                output.add(data);
            }
        }

        return output;
    }

    public void goToVideoPlayer(CryptoVideoData data) {
        service.navigateToVideoPlayer(data);
    }

    public void goToViewAll(String category) {
        service.navigateToViewAll(getRelevantVideos(category), category);
    }
}
