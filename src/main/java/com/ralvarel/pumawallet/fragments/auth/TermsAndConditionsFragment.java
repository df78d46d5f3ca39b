/*
 * Shows the terms of use in a WebView, loading the address that FirebaseRemoteConfigService
 * supplies. The view is configured in initView from onCreateView. The page itself is loaded later,
 * in onActivityCreated, and only when CommonUtils reports a connection. The progress dialog is
 * shown once before that load and hidden by the client's onPageFinished. A boolean argument, when
 * present, decides whether the nav bar title is enabled.
 */
package com.ralvarel.pumawallet.fragments.auth;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentTermsConditionsBinding;
import com.ralvarel.pumawallet.enums.AppConstantEnums;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.utils.AnimationUtilities;
import com.ralvarel.pumawallet.utils.CommonUtils;

public class TermsAndConditionsFragment extends BaseActivityInjectedFragment {

    /**
     * Stays false when no arguments are given or the TERMS_CONDITIONS_STATE key is absent.
     */
    private boolean isTermsAndConditionsSelected = false;

    private FragmentTermsConditionsBinding binder;


    /************************************************ LAYOUT  ************************************************/
    @LayoutRes
    public int layoutRes() {
        return R.layout.fragment_terms_conditions;
    }


    @Override
    protected void initView(View v) {
        this.listeners();
        this.attachFrameLayout();
    }


    /************************************************ LISTENERS  ************************************************/
    private void listeners() {
        binder.navbar.navLeft.setOnClickListener(view -> {
            if (getBaseActivity() == null) {
                return;
            }
            getBaseActivity().onBackPressed();
        });
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Runs after onCreateView, so binder is already set. When the check fails, neither the
        // client nor the URL is set, so the WebView stays empty and no progress dialog is shown.
        if (CommonUtils.getInstance().isInternetAvailableShowDialog(getBaseActivity())) {
            // Shown before loadUrl rather than in onPageStarted, so it appears once per screen
            // load.
            showProgressDialog();
            // The client must be attached before loadUrl so its onPageFinished can hide the dialog
            // shown just above.
            binder.webView.setWebViewClient(new CustomWebViewClient());
            binder.webView.getSettings().setDomStorageEnabled(true);
            binder.webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            binder.webView.loadUrl(FirebaseRemoteConfigService.getInstance().getTermsOfUse());
        }
    }


    /************************************************ FRAGMENT METHODS  ************************************************/
    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Only an explicitly passed value changes the flag.
            if (getArguments().containsKey(AppConstantEnums.TERMS_CONDITIONS_STATE.name())) {
                this.isTermsAndConditionsSelected = getArguments().getBoolean(AppConstantEnums.TERMS_CONDITIONS_STATE.name());
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        binder.setLifecycleOwner(this);
        this.initView(binder.getRoot());
        return binder.getRoot();
    }








    /********************************************** HELPER METHODS *********************************************************/
    private void attachFrameLayout() {
        binder.navbar.navBarTitle.setText(getString(R.string.terms_of_use_1));
        // The passed flag decides whether the title is enabled. The viewport and zoom settings
        // here are in place before onActivityCreated loads the page.
        binder.navbar.navBarTitle.setEnabled(isTermsAndConditionsSelected);
        AnimationUtilities.getInstance().setFade(binder.webView);
        binder.webView.getSettings().setLoadWithOverviewMode(true);
        binder.webView.getSettings().setUseWideViewPort(true);
        binder.webView.getSettings().setBuiltInZoomControls(true);
        binder.webView.getSettings().setDisplayZoomControls(false);
    }


    private class CustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true means CommonUtils has handled the link. Returning false lets the
            // WebView load it.
            return CommonUtils.getInstance().openLinkFromWebView(view, url, getContext());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap icon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgressDialog();
        }
    }
}
