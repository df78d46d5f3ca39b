/*
 * Shows a web page inside the app under a toolbar with an optional title and subtitle. onCreate
 * reads the URL, title and subtitle from the fragment arguments. onCreateView then inflates the
 * layout and calls initView, which configures the WebView and starts loading, and
 * onActivityCreated wires the back arrow. The inner client shows a progress dialog when a page
 * starts and hides it when the page finishes, and it hands link navigation to a shared helper.
 */
package com.ralvarel.pumawallet.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentWebViewBinding;
import com.ralvarel.pumawallet.utils.CommonUtils;

public class WebViewFragment extends BaseActivityInjectedFragment {

    private FragmentWebViewBinding binder;
    /**
     * Stays null when the arguments carry no FILE_PATH key, in which case initView loads nothing
     * and the WebView stays blank.
     */
    private String webUrl = null;
    private String screenTitle;
    private String screenSubtitle;

    @Override
    protected void initView(View view) {
        // The client is attached before loadUrl so that the very first page load already fires the
        // progress dialog callbacks.
        binder.webView.setWebViewClient(new CustomWebViewClient());
        binder.webView.getSettings().setJavaScriptEnabled(true);
        binder.webView.getSettings().setDomStorageEnabled(true);
        binder.webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        if (webUrl != null) {
            binder.webView.loadUrl(webUrl);
        }

        binder.navbar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navbar.icNavLeft.setImageResource(R.drawable.ic_left_arrow_white);
        binder.navbar.icAppLogo.setVisibility(View.GONE);
        binder.navbar.navTitle.setVisibility(View.VISIBLE);
        // The title view is made visible either way, but its text is replaced only when a
        // non-empty title was passed; otherwise the layout's own text remains.
        if (!TextUtils.isEmpty(screenTitle)) {
            binder.navbar.navTitle.setText(screenTitle);
        }

        if (!TextUtils.isEmpty(screenSubtitle)) {
            binder.subtitle.setText(screenSubtitle);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binder.navbar.navLeftContainer.setOnClickListener(v -> getBaseActivity().onBackPressed());
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Each key is read only if present, so a missing entry leaves its field at its default.
        // These fields must be filled here because onCreate runs before onCreateView calls
        // initView.
        if (bundle.containsKey("FILE_PATH")) {
            webUrl = bundle.getString("FILE_PATH");
        }
        if (bundle.containsKey("SCREEN_TITLE")) {
            screenTitle = bundle.getString("SCREEN_TITLE");
        }
        if (bundle.containsKey("SCREEN_SUBTITLE")) {
            screenSubtitle = bundle.getString("SCREEN_SUBTITLE");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false);
        View parentView = binder.getRoot();

        initView(parentView);

        return parentView;
    }

    private class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            hideProgressDialog();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showProgressDialog();
        }

        /**
         * Returning the helper's result follows the WebViewClient contract: true keeps the WebView
         * from loading the URL itself, and false lets it load normally.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return CommonUtils.getInstance().openLinkFromWebView(view, url, getContext());
        }
    }
}
