/*
 * Backs a ViewPager banner carousel. setData replaces the banner list and forces every page to be
 * rebuilt. instantiateItem then inflates, for each banner, either an image page or a
 * headline-and-description page. A tap on any page goes to onBannerClicked, which navigates to a
 * wallet detail screen on mainnet, asks for a network change on other networks, or opens the
 * redirect URL through CommonUtils. It then reports the click to the banner API on an IO thread.
 * The constructor runs injection, so apiService is filled in before any page exists to be tapped.
 */
package com.ralvarel.pumawallet.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.helpers.FragmentManagerHelper;
import com.ralvarel.pumawallet.models.banners.Banner;
import com.ralvarel.pumawallet.net.Response;
import com.ralvarel.pumawallet.net.servers.ApiService;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;

import javax.inject.Inject;

public class SliderAdapter extends PagerAdapter {

    @Inject
    WalletManager walletManager;
    @Inject
    ApiService apiService;

    /**
     * Backing list for the pages, in page order. setData replaces its contents as a whole, and
     * instantiateItem reads it by position.
     */
    private final LinkedList<Banner> banners;

    public SliderAdapter() {
        // Injection has to happen here, because onBannerClicked dereferences apiService as soon as
        // a page is tapped.
        MainApplication.getInstance().getBaseActivityComponent().inject(this);

        this.banners = new LinkedList<>();
    }

    private void onBannerClicked(MainActivity activity, Banner banner) {
        // A banner with a null or empty redirect URL does nothing on tap: there is no navigation
        // and no click report.
        if (TextUtils.isEmpty(banner.getRedirectUrl())) {
            return;
        }

        if (banner.getRedirectUrl().contains("walletDetails_")) {
            if (NetworkProviderUtils.getInstance().isMainnet()) {
                // Everything after the first underscore in the URL is taken as the currency
                // abbreviation, e.g. walletDetails_BTC gives BTC.
                String currencyAbbr = banner.getRedirectUrl().substring(banner.getRedirectUrl().indexOf("_") + 1);
                FragmentManagerHelper.getInstance().navigateToWalletDetail(activity, currencyAbbr);
            } else {
                // Wallet detail navigation is only offered on mainnet; on any other network the
                // user is shown the change-network popup instead.
                activity.showChangeNetworkPopupForExchange();
            }
        } else {
            CommonUtils.getInstance().openUrl(activity, banner.getRedirectUrl());
        }

        // The click is reported after navigation for every non-empty redirect, keyed by the ETH
        // wallet address and the banner id turned into a string. The request runs on an IO thread
        // and results arrive on the main thread.
        apiService.getBannerService().getBannerApis()
                .submitBannerClick(CryptoCurrencyHelper.getInstance().getETH().getAddress(),
                        banner.getBannerId() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response>() {

                    @Override
                    public void onComplete() {
                        // The observer disposes itself once the report completes; onNext ignores
                        // the response body.
                        dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed report is only logged; navigation has already happened, so the
                        // user sees no effect.
                        LoggerUtils.e("Submitting banner click has failed. Error Message:" + e.getMessage());
                        LoggerUtils.e("Additional Message:" + e.getMessage());
                    }

                    @Override
                    public void onNext(@NonNull Response response) {
                    }
                });
    }

    @Override
    public void destroyItem(@androidx.annotation.NonNull ViewGroup container, int position, @androidx.annotation.NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    /**
     * Returns the live list itself, not a copy; a caller that changes it must call
     * notifyDataSetChanged for the pager to notice.
     */
    public synchronized LinkedList<Banner> getBanners() {
        return banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @androidx.annotation.NonNull
    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The position comes from the pager and lies within getCount, that is, the current size of
        // banners.
        final Banner banner = banners.get(position);
        View view;
        // displayImage picks the image layout or the text layout; both get the same click handler.
        if (banner.displayImage()) {
            ImageView imageView = (ImageView) layoutInflater.inflate(R.layout.layout_banner_slider_image, null);
            view = imageView;
            CommonUtils.getInstance().setImageViaGlideWithRoundedCornersFittingContainer(container.getContext(), banner.getImageUrl(), imageView);
            // The view's context is cast to MainActivity, so a pager hosted elsewhere would throw
            // ClassCastException on tap.
            imageView.setOnClickListener(view1 -> onBannerClicked((MainActivity) view1.getContext(), banner));
        } else {
            ConstraintLayout constraintLayout = (ConstraintLayout) layoutInflater.inflate(R.layout.layout_banner_slider_text, null);
            view = constraintLayout;
            TextView headlineTv = constraintLayout.findViewById(R.id.headline);
            TextView descriptionTv = constraintLayout.findViewById(R.id.description);

            headlineTv.setText(banner.getHeadline());
            descriptionTv.setText(banner.getDescription());

            constraintLayout.setOnClickListener(view1 -> onBannerClicked((MainActivity) view1.getContext(), banner));
        }

        // The page is both added to the container and returned as the key object, which is why
        // isViewFromObject can compare by identity.
        container.addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(@androidx.annotation.NonNull View view, @androidx.annotation.NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@androidx.annotation.NonNull Object object) {
        // Returning POSITION_NONE for every page makes the notifyDataSetChanged in setData destroy
        // and recreate all pages, so replaced banners never show stale content.
        return POSITION_NONE;
    }

    /**
     * Clears and refills the list in place under the same lock as getBanners. A null argument
     * throws from addAll before the pager is notified.
     */
    public synchronized void setData(ArrayList<Banner> newBanners) {
        banners.clear();
        banners.addAll(newBanners);
        notifyDataSetChanged();
    }

}
