/*
 * Opens an affiliation's page in a WebView. The URL arrives through the URL argument in onCreate.
 * initView sets up the nav bar and goes back at once if camera permission is missing. Otherwise it
 * configures the WebView and loads the URL with a progress dialog, which onPageFinished hides.
 * In-page permission requests are granted only for video capture, and only when the requesting
 * origin has the same scheme and host as the loaded URL.
 */
package com.ralvarel.pumawallet.fragments.bestdeals;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentBuyCryptoWebViewBinding;
import com.ralvarel.pumawallet.helpers.PermissionHelper;

/**
 * Fragment for displaying affiliation url
 */

public class SpendCryptoWebViewFragment extends MainActivityInjectedFragment {
    private FragmentBuyCryptoWebViewBinding binder;
    /**
     * Read in onCreate, which runs before initView, so initWebView sees it.
     */
    private String url;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binder = DataBindingUtil.inflate(inflater, R.layout.fragment_buy_crypto_web_view, container, false);
        binder.setLifecycleOwner(this);
        View view = binder.getRoot();
        initView(view);

        return binder.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("URL")) {
            this.url = arguments.getString("URL");
        }
    }

    private void initWebView() {
        try {
            // Hidden in onPageFinished. If an earlier step throws, the catch below leaves it
            // shown.
            showProgressDialog();
            // Allows third-party cookies inside this WebView.
            CookieManager.getInstance().setAcceptThirdPartyCookies(binder.webview, true);
            // JavaScript and DOM storage are both turned on for the page.
            binder.webview.getSettings().setJavaScriptEnabled(true);
            binder.webview.getSettings().setDomStorageEnabled(true);
            // Lets media play without a user tap.
            binder.webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
            binder.webview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onPermissionRequest(PermissionRequest request) {
                    Uri origin = request.getOrigin();
                    Uri allowed = url != null ? Uri.parse(url) : null;
                    // Denies unless the page origin matches the loaded URL in both host and
                    // scheme, ignoring case. For example, an http origin on the same host as an
                    // https URL is denied. A null url, origin or host is also denied.
                    if (origin == null || allowed == null || allowed.getHost() == null
                            || !allowed.getHost().equalsIgnoreCase(origin.getHost())
                            || !String.valueOf(allowed.getScheme()).equalsIgnoreCase(origin.getScheme())) {
                        request.deny();
                        return;
                    }
                    String[] resources = request.getResources();
                    // Grants only video capture, even when other resources are requested too. If
                    // video capture is not among them, the loop ends without granting or denying.
                    for (String resource : resources) {
                        if (resource.equals(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                            request.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
                            break;
                        }
                    }
                }
                @Override
                public void onPermissionRequestCanceled(PermissionRequest request) {
                    super.onPermissionRequestCanceled(request);
                }
            });
            binder.webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    hideProgressDialog();
                }
            });
            // Returns when the fragment is no longer attached, before anything is loaded.
            if (getContext() == null) {
                return;
            }
            // The URL string is loaded first as HTML content and then as an address.
            binder.webview.loadData(url, "text/html", "utf-8");
            binder.webview.loadUrl(url);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void initView(View view) {
        binder.navBar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navBar.icAppLogo.setVisibility(View.GONE);
        binder.navBar.navTitle.setVisibility(View.VISIBLE);
        binder.navBar.navbarDivider.setVisibility(View.GONE);
        binder.navBar.icNavLeft.setImageResource(R.drawable.ic_left_arrow_white);
        binder.navBar.navTitle.setText(getString(R.string.best_deals));
        binder.navBar.navLeftContainer.setOnClickListener(v -> mainActivity.onBackPressed());

        // Without camera permission the screen is left at once, before the WebView is set up.
        if (!PermissionHelper.getInstance().hasCameraPermissions(getBaseActivity())) {
            mainActivity.onBackPressed();
            return;
        }

        initWebView();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
