/*
 * Category screen of the deals flow. initView sets up the nav bar and requests the category list
 * on an IO thread, with results delivered on the main thread. It keeps only the enabled categories
 * that have items and shows them in a two-column grid. Tapping a cell requests that category's
 * affiliations and replaces this screen with a BestDealsFragment holding them, added to the back
 * stack. A response with no data shows a toast and goes back.
 */
package com.ralvarel.pumawallet.fragments.bestdeals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.LayoutBestDealsCategoryBinding;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.models.api.responses.buycrypto.Affiliation;
import com.ralvarel.pumawallet.models.api.responses.buycrypto.AffiliationCategory;
import com.ralvarel.pumawallet.models.api.responses.buycrypto.AffiliationCategoryResponse;
import com.ralvarel.pumawallet.models.api.responses.buycrypto.AffiliationsResponse;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.widgets.RecyclerItemClickListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.LinkedList;

/**
 * Fragment for displaying spend crypto categories
 */

public class BestDealsCategoryFragment extends MainActivityInjectedFragment {
    /**
     * Set in onCreateView before initView runs; every later view access goes through it.
     */
    private LayoutBestDealsCategoryBinding binder;

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binder = DataBindingUtil.inflate(inflater, R.layout.layout_best_deals_category, container, false);
        View view = binder.getRoot();
        // initView starts the network request, so the categories are fetched again each time the
        // view is created.
        initView(view);

        return view;
    }

    /**
     * Call api to get categories
     */
    private void getCategories() {
        // Hidden again by whichever callback ends the request: onNext, onComplete or onError.
        this.showProgressDialog();
        // Work runs on an IO thread and callbacks come back on the main thread, so onNext can
        // touch views directly.
        apiService.getWalletApiService().getBuyCryptoApis().getAffiliationCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<AffiliationCategoryResponse>() {
                    @Override
                    public void onComplete() {
                        this.dispose();
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // On failure only the dialog is hidden, with no toast or navigation, so
                        // the grid stays empty.
                        e.printStackTrace();
                        hideProgressDialog();
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull AffiliationCategoryResponse buyCryptoCurrencyResponse) {
                        if (buyCryptoCurrencyResponse.getData() != null) {
                            LinkedList<AffiliationCategory> list = buyCryptoCurrencyResponse.getData();
                            LinkedList<AffiliationCategory> filteredList = new LinkedList<>();
                            for(AffiliationCategory category : list) {
                                // Keeps a category only if it is enabled and has at least one
                                // item. For example, an enabled category with 0 items, or a
                                // disabled one with 5, is dropped.
                                if (category.getTotalNumberOfItems() > 0 && category.isEnabled) {
                                    filteredList.add(category);
                                }
                             }
                            // The filtered list goes to both the adapter and the click listener,
                            // so a click position maps to the shown category.
                            initRecyclerView(filteredList);
                        } else {
                            // A response with null data counts as an error: the user sees a toast
                            // and is sent back.
                            CommonUtils.getInstance().showToast(getBaseActivity(), "There was an error in processing your request. Please try again.");
                            mainActivity.onBackPressed();
                        }
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Call api to get affiliations given a category
     */
    private void getCategoryAffiliations(String categoryName) {
        // Same request pattern as getCategories, keyed by the tapped category's name.
        this.showProgressDialog();
        apiService.getWalletApiService().getBuyCryptoApis().getCategoryAffiliations(categoryName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<AffiliationsResponse>() {
                    @Override
                    public void onComplete() {
                        this.dispose();
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        e.printStackTrace();
                        hideProgressDialog();
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull AffiliationsResponse affiliationsResponse) {
                        if (affiliationsResponse.getData() != null) {
                            LinkedList<Affiliation> list = affiliationsResponse.getData();
                            // The list is passed straight to the next screen, even when it is
                            // empty.
                            goToBestDeals(list);
                        } else {
                            CommonUtils.getInstance().showToast(getBaseActivity(), "There was an error in processing your request. Please try again.");
                            mainActivity.onBackPressed();
                        }
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Displays affiliations using the given list
     * @param list list of affiliations to display
     */
    private void goToBestDeals(LinkedList<Affiliation> list) {
        // The list reaches the new fragment through its constructor, not through arguments.
        BestDealsFragment fragment = new BestDealsFragment(list);
        FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, R.id.fragment_container, mainActivity.getSupportFragmentManager());
    }

    /**
     * Initializes recyclerview with given list of affiliation categories
     * @param list list of affiliation categories
     */
    private void initRecyclerView(LinkedList<AffiliationCategory> list) {
        BestDealsCategoryAdapter adapter = new BestDealsCategoryAdapter(mainActivity.getSupportFragmentManager(), list);
        // Two vertical columns, so cells fill a two-wide grid.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout from moving items between spans to fill gaps.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        binder.categoriesRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        // The adapter's item count does not change after it is set, so the view's size can stay
        // fixed.
        binder.categoriesRecyclerView.setHasFixedSize(true);
        binder.categoriesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binder.categoriesRecyclerView.setAdapter(adapter);
        // The position indexes the same filtered list the adapter shows; its name picks which
        // affiliations to request.
        binder.categoriesRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (view, position) -> {
            AffiliationCategory category = list.get(position);
            getCategoryAffiliations(category.getCategoryName());
        }));
    }

    @Override
    protected void initView(View view) {
        binder.includedNavbar.icAppLogo.setVisibility(View.GONE);
        binder.includedNavbar.navTitle.setText(R.string.best_deals);
        binder.includedNavbar.navTitle.setVisibility(View.VISIBLE);
        binder.includedNavbar.navLeftContainer.setOnClickListener(navListener -> mainActivity.onBackPressed());

        // Runs last, after the nav bar is configured.
        getCategories();
    }

    @Override
    protected boolean onBackPressed() {
        return false;
    }
}
