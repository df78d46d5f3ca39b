/*
 * Detail screen for one affiliation. onCreate reads it from the AFFILIATION argument, and initView
 * binds it to the layout and loads its gallery image and logo. Claim Deal does nothing unless
 * camera permission is held. With permission, it registers the click with the API and, only when
 * the response reports success, opens SpendCryptoWebViewFragment with the affiliation URL on the
 * back stack.
 */
package com.ralvarel.pumawallet.fragments.bestdeals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentBestDealsDetailsBinding;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.helpers.PermissionHelper;
import com.ralvarel.pumawallet.models.GenericHttpResponse;
import com.ralvarel.pumawallet.models.api.requests.buycrypto.RegisterAffiliationClickRequest;
import com.ralvarel.pumawallet.models.api.responses.buycrypto.Affiliation;
import com.ralvarel.pumawallet.models.api.responses.buycrypto.AffiliationsResponse;
import com.ralvarel.pumawallet.utils.CommonUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Fragment for displaying details of the selected affiliation
 */

public class BestDealsDetailsFragment extends MainActivityInjectedFragment {
    private FragmentBestDealsDetailsBinding binder;
    /**
     * Stays null when the argument is missing; the binding and the claim action are then skipped.
     */
    private Affiliation affiliation;

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binder = DataBindingUtil.inflate(inflater, R.layout.fragment_best_deals_details, container, false);
        binder.setLifecycleOwner(this);
        View view = binder.getRoot();
        initView(view);

        return binder.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // onCreate runs before onCreateView, so the affiliation is set before initView reads it.
        if (arguments != null && arguments.containsKey("AFFILIATION")) {
            this.affiliation = arguments.getParcelable("AFFILIATION");
        }
    }

    @Override
    protected void initView(View view) {
        if (this.affiliation != null) {
            // Hands the model to data binding, which fills the text fields from the layout.
            this.binder.setAffiliation(affiliation);
            // Each image loads only when its URL is present. The gallery image is loaded as is,
            // and the logo with a round border.
            if (affiliation.getGalleryUrl() != null) {
                CommonUtils.getInstance().setImageViaGlideWithNoTransformation(getBaseActivity(), affiliation.getGalleryUrl(), binder.backgroundImage);
            }
            if (affiliation.getImageUrl() != null) {
                CommonUtils.getInstance().setImageViaGlideWithRoundBorder(getBaseActivity(), affiliation.getImageUrl(), binder.companyLogo);
            }
        }

        binder.close.setOnClickListener(onClickListener -> getBaseActivity().onBackPressed());
        binder.claimDeal.setOnClickListener(onClickListener -> {
            // Without camera permission the tap returns here, before any request is made or any
            // screen is opened.
            if (!PermissionHelper.getInstance().hasCameraPermissions(getBaseActivity())) {
                return;
            }

            if (affiliation == null) return;
            // Built before the request and captured by the observer. The URL key is the one
            // SpendCryptoWebViewFragment reads in onCreate.
            Bundle bundle = new Bundle();
            bundle.putString("URL", affiliation.getUrl());
            {
                // The click is recorded on the server before navigating; the web view opens only
                // if that call succeeds.
                this.apiService.getWalletApiService().getBuyCryptoApis().registerAffiliationClick(new RegisterAffiliationClickRequest(affiliation.getId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<GenericHttpResponse<AffiliationsResponse>>() {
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
                            public void onNext(@io.reactivex.rxjava3.annotations.NonNull GenericHttpResponse<AffiliationsResponse> response) {
                                // An unsuccessful response leaves the user on this screen with no
                                // message.
                                if (response.getSuccess()) {
                                    Fragment fragment = new SpendCryptoWebViewFragment();
                                    fragment.setArguments(bundle);
                                    FragmentHelper.replaceAndInitFragmentWithBackStack(fragment,
                                            getBaseActivity().getFragmentContainerViewId(),
                                            getBaseActivity().getSupportFragmentManager());
                                }
                                hideProgressDialog();
                            }
                        });
            }
        });
    }

    @Override
    protected boolean onBackPressed() {
        return false;
    }
}
