/*
 * Shows a web page in a WebView with JavaScript and DOM storage enabled. onCreate reads FILE_PATH
 * and SCREEN_TITLE from the arguments, and the later onCreateView inflates the layout and calls
 * initView, which loads the URL and sets the title. A private WebViewClient shows the progress
 * dialog when a page starts loading and hides it when loading finishes. Back navigation, from the
 * navbar arrow or from the system, goes through the activity and then restores bottom navigation
 * and the drawer.
 */
package com.ralvarel.pumawallet.fragments.exchange;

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
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentExchangeInfoWebViewBinding;

/**
 * <p>
 * Fragment class that renders the view and inflates view model of {@link FragmentExchangeInfoWebViewBinding}
 * </p>
 */
public class ExchangeInfoWebViewFragment extends MainActivityInjectedFragment {

    private FragmentExchangeInfoWebViewBinding binder;
    /**
     * Stays null when the arguments carry no FILE_PATH, in which case no page is loaded.
     */
    private String webUrl = null;
    private String screenTitle;

    /**
     * <p>
     * Default constructor
     * </p>
     */
    public ExchangeInfoWebViewFragment() {
    }

    @Override
    protected void initView(View view) {
        binder.webView.setWebViewClient(new CustomWebViewClient());
        binder.webView.getSettings().setJavaScriptEnabled(true);
        binder.webView.getSettings().setDomStorageEnabled(true);
        binder.webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Without a URL the WebView stays blank, and the client never shows the progress dialog.
        if (webUrl != null) {
            binder.webView.loadUrl(webUrl);
        }

        binder.navbar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navbar.icNavLeft.setImageResource(R.drawable.ic_left_arrow_white);
        binder.navbar.icAppLogo.setVisibility(View.GONE);
        binder.navbar.navTitle.setVisibility(View.VISIBLE);
        binder.navbar.navbar.setBackgroundColor(resolveColorAttr(getContext(), R.attr.backgroundColor));

        // A null or empty title leaves the layout's default navbar text in place.
        if (!TextUtils.isEmpty(screenTitle)) {
            binder.navbar.navTitle.setText(screenTitle);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here, after onCreateView has assigned binder; tapping the arrow runs the same steps
        // as a system back press.
        binder.navbar.navLeftContainer.setOnClickListener((View view) -> {
            onBackPressed();
        });
    }

    @Override
    public boolean onBackPressed() {
        // Pops through the activity first, then restores bottom navigation and unlocks the drawer.
        mainActivity.onBackPressed();
        mainActivity.handleBottomNavigationVisibility();
        mainActivity.unlockDrawer();
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("FILE_PATH")) {
                webUrl = bundle.getString("FILE_PATH");
            }

            if (bundle.containsKey("SCREEN_TITLE")) {
                screenTitle = bundle.getString("SCREEN_TITLE");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_exchange_info_web_view, container, false);
        initView(binder.getRoot());
        return binder.getRoot();
    }

    /**
     * Ties the progress dialog to page loading: it is shown on each page start and hidden on each
     * page finish.
     */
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
    }
}
