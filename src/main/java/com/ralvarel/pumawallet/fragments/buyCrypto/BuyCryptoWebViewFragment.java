/*
 * Shows a buy-crypto page in an embedded WebView, using the URL passed in the arguments under
 * BUY_CRYPTO_IFRAME_URL. onCreate reads that argument. onCreateView then inflates the binding and
 * calls initView. initView either navigates back when camera permission is missing, or configures
 * the WebView and loads the page. A progress dialog is shown before loading and hidden by the
 * WebViewClient when a page finishes.
 */
package com.ralvarel.pumawallet.fragments.buyCrypto;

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

public class BuyCryptoWebViewFragment extends MainActivityInjectedFragment {

    private FragmentBuyCryptoWebViewBinding binder;

    /**
     * Stays null when the arguments lack the URL key.
     */
    private String url;

    /**
     * Any exception during setup or loading is only logged, which can leave the progress dialog
     * showing.
     */
    private void initWebView() {
        try {
            showProgressDialog();
            CookieManager.getInstance().setAcceptThirdPartyCookies(binder.webview, true);
            binder.webview.getSettings().setJavaScriptEnabled(true);
            binder.webview.getSettings().setDomStorageEnabled(true);
            binder.webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
            // The chrome client answers the page's permission requests, which is how the page gets
            // camera capture.
            binder.webview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onPermissionRequest(PermissionRequest request) {
                    // Only video capture is granted. Other resources in the same request, such as
                    // audio, are not included in the grant.
                    String[] resourceList = request.getResources();
                    for (String r : resourceList) {
                        if (r.equals(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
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
            // onPageFinished is what hides the progress dialog shown at the start of initWebView.
            binder.webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    hideProgressDialog();
                }
            });
            // Returns before loading if the fragment has no context; the progress dialog stays
            // shown in that case.
            if (getContext() == null)
                return;

            binder.webview.loadData(url, "text/html", "utf-8");
            binder.webview.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView(View view) {
        binder.navBar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navBar.icAppLogo.setVisibility(View.GONE);
        binder.navBar.navTitle.setVisibility(View.VISIBLE);
        binder.navBar.navbarDivider.setVisibility(View.GONE);
        binder.navBar.icNavLeft.setImageResource(R.drawable.ic_left_arrow_white);
        binder.navBar.navTitle.setText(getString(R.string.buy_crypto));
        binder.navBar.navLeftContainer.setOnClickListener(v -> mainActivity.onBackPressed());

        // Camera permission gates the page, since the chrome client above grants the page video
        // capture.
        if (!PermissionHelper.getInstance().hasCameraPermissions(getBaseActivity())) {
            mainActivity.onBackPressed();
        } else {
            initWebView();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so url is already set when initWebView loads it.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("BUY_CRYPTO_IFRAME_URL")) {
                url = args.getString("BUY_CRYPTO_IFRAME_URL");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation has to come before initView, which reads the binding's nav bar and WebView.
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_buy_crypto_web_view, container, false);
        binder.setLifecycleOwner(this);
        initView(binder.getRoot());
        return binder.getRoot();
    }
}
