/*
 * Shows the summary of the pending exchange, bound once at view creation to ExchangeService's
 * current data. Tapping the exchange button runs two steps: prepareForExchange must succeed before
 * exchange is called. Each failure path shows a toast and hides the progress dialog. A successful
 * exchange replaces this screen with the result fragment.
 */
package com.ralvarel.pumawallet.fragments.exchange;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentExchangeSummaryBinding;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.models.api.Callback;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.services.ExchangeService;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.utils.CommonUtils;

/**
 * <p>
 * Fragment class that renders the view and inflates view model of {@link FragmentExchangeSummaryBinding}
 * </p>
 */
public class ExchangeSummaryFragment extends MainActivityInjectedFragment {

    private FragmentExchangeSummaryBinding binder;

    /**
     * <p>
     * Default constructor
     * </p>
     */
    public ExchangeSummaryFragment() {
    }

    /**
     * Does nothing when offline, apart from the connectivity dialog. The progress dialog stays up
     * across both asynchronous steps until one of the callbacks hides it.
     */
    private void onExchange() {
        if (CommonUtils.getInstance().isInternetAvailableShowDialog(mainActivity)) {
            showProgressDialog();
            ExchangeService.getInstance().prepareForExchange(new Callback<String>() {
                @Override
                public void onError(String error) {
                    // Errors from the prepare step are message strings shown as they are; exchange
                    // errors are replaced by a generic message.
                    showToast(error);
                    hideProgressDialog();
                }

                @Override
                public void onSuccess(String msg) {
                    ExchangeService.getInstance().exchange(new ResponseCallback<Boolean>() {
                        @Override
                        public void onError(Throwable error) {
                            showToast(getString(R.string.something_went_wrong));
                            hideProgressDialog();
                        }

                        @Override
                        public void onSuccess(Boolean isSuccessful) {
                            // A false result shows the generic error and stays on this screen, so
                            // the user can tap exchange again.
                            if (isSuccessful) {
                                FragmentHelper.replaceAndInitFragmentWithBackStack(new ExchangeResultFragment(), getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
                            } else {
                                showToast(getString(R.string.something_went_wrong));
                            }
                            // Runs for both outcomes, after any fragment transaction has been
                            // issued.
                            hideProgressDialog();
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void initView(View view) {
        binder.navbar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navbar.icAppLogo.setVisibility(View.GONE);
        binder.navbar.navTitle.setVisibility(View.VISIBLE);
        binder.navbar.navTitle.setText(getString(R.string.currency_exchange));

        // The provider logo URL comes from remote config and is loaded immediately, not posted as
        // in ExchangeFragment.
        CommonUtils.getInstance().setImageViaGlideFittingContainer(mainActivity, FirebaseRemoteConfigService.getInstance().getDefaultExchangeLogoUrl(), binder.poweredBy);

        binder.navbar.navLeftContainer.setOnClickListener((v) -> {
            mainActivity.onBackPressed();
        });

        binder.exchangeButton.setOnClickListener((v) -> {
            onExchange();
        });
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_exchange_summary, container, false);
        // The binding receives the service's exchange data object at the moment the view is
        // created.
        binder.setExchangeData(ExchangeService.getInstance().getExchangeData());

        View view = binder.getRoot();
        initView(view);
        return binder.getRoot();
    }
}
