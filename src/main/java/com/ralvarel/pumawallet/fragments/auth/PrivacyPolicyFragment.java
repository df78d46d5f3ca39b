/*
 * Shows the privacy policy in a WebView, loading the address that FirebaseRemoteConfigService
 * supplies. initView runs from onCreateView once the binding exists; it wires the back arrow, then
 * configures and loads the page. The inner client sends link taps through CommonUtils and ties the
 * progress dialog to page loads: it is shown when a page starts and hidden when it finishes.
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
import com.ralvarel.pumawallet.databinding.FragmentPrivacyPolicyBinding;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.utils.CommonUtils;

public class PrivacyPolicyFragment extends BaseActivityInjectedFragment {

    private final String webUrl = null;

    private FragmentPrivacyPolicyBinding binder;


    /************************************************ LAYOUT  ************************************************/
    @LayoutRes
    public int layoutRes() {
        return R.layout.fragment_privacy_policy;
    }


    @Override
    protected void initView(View v) {
        this.listeners();
        this.attachFrameLayout();
    }


    /************************************************ LISTENERS  ************************************************/
    private void listeners() {
        // Does nothing if the fragment is no longer attached to a base activity.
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

    }


    /************************************************ FRAGMENT METHODS  ************************************************/
    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binder must be set before initView, because both listeners and attachFrameLayout read
        // it.
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        binder.setLifecycleOwner(this);
        this.initView(binder.getRoot());
        return binder.getRoot();
    }








    /********************************************** HELPER METHODS *********************************************************/
    private void attachFrameLayout() {
        binder.navbar.navBarTitle.setText(getString(R.string.privacy_policy_1));
        // The client is installed before loadUrl so the very first load already triggers its
        // progress-dialog callbacks.
        binder.webView.setWebViewClient(new CustomWebViewClient());
        // DOM storage is turned on before the page loads. The viewport and zoom settings below are
        // applied after loadUrl has started the request.
        binder.webView.getSettings().setDomStorageEnabled(true);
        binder.webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binder.webView.loadUrl(FirebaseRemoteConfigService.getInstance().getPrivacyPolicy());
        binder.webView.getSettings().setLoadWithOverviewMode(true);
        binder.webView.getSettings().setUseWideViewPort(true);
        // Pinch zoom is enabled, while the on-screen zoom buttons are hidden by the next line.
        binder.webView.getSettings().setBuiltInZoomControls(true);
        binder.webView.getSettings().setDisplayZoomControls(false);
    }


    private class CustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true means CommonUtils has handled the link. Returning false lets the
            // WebView load the URL itself.
            return CommonUtils.getInstance().openLinkFromWebView(view, url, getContext());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap icon) {
            // Runs on every page start, including link targets the WebView keeps loading. Each
            // start is paired with the hide in onPageFinished.
            showProgressDialog();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgressDialog();
        }
    }
}
