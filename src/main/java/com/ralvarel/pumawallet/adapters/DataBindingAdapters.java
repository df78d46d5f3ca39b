/*
 * Data binding helpers: a binding adapter that fills a TabLayout with two tabs and a theme-derived
 * indicator color, a lookup that turns a theme attribute into a color, and an instance method that
 * opens a transaction page in the browser using the context passed to the constructor.
 */
package com.ralvarel.pumawallet.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.google.android.material.tabs.TabLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.blockchain.models.smartcontracts.ContractTxHistoryUiModel;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;

public class DataBindingAdapters {

    /**
     * Context used by openEtherScan to start the browser activity.
     */
    public Context context;

    public DataBindingAdapters(Context context) {
        this.context = context;
    }

    /**
     * The tabPager attribute supplies a Context here; without one nothing is added, and each call
     * appends another pair of tabs.
     */
    @BindingAdapter(requireAll = false, value = {"tabPager"})
    public static void bindTabLayout(TabLayout tabLayout, Context context) {
        if (context == null) {
            return;
        }
        TabLayout.Tab tabOne = tabLayout.newTab().setText(context.getResources().getString(R.string.active));
        TabLayout.Tab tabTwo = tabLayout.newTab().setText(context.getResources().getString(R.string.past));

        tabLayout.addTab(tabOne);
        tabLayout.addTab(tabTwo);
        int color = resolveColorAttr(context, android.R.attr.textColorTertiary);

        tabLayout.setSelectedTabIndicatorColor(color);
    }

    /**
     * Picks the block explorer transaction address for the main network or for the test network,
     * according to the shared network provider setting.
     */
    private static String getBlockChainPlatformBaseURL() {
        if (NetworkProviderUtils.getInstance().isMainnet()) {
            return "https://etherscan.io/tx/";
        } else {
            return "https://ropsten.etherscan.io/tx/";
        }
    }

    @ColorInt
    public static int resolveColorAttr(Context context, @AttrRes int colorAttr) {
        TypedValue typedValue = resolveThemeAttr(context, colorAttr);
        // use the resolved resource id when there is one, otherwise the raw data
        int colorRes = typedValue.resourceId != 0 ? typedValue.resourceId : typedValue.data;
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Passing true follows attribute references down to the final value, so resourceId is set when
     * the attribute points at a resource.
     */
    private static TypedValue resolveThemeAttr(Context context, @AttrRes int attrRes) {
        Resources.Theme theme = context.getTheme();
        TypedValue typedValue = new TypedValue();
        theme.resolveAttribute(attrRes, typedValue, true);
        return typedValue;
    }

    /**
     * Does nothing when either argument is null; otherwise appends the transaction hash to the
     * explorer base address and opens it with a view intent.
     */
    public void openEtherScan(View view, ContractTxHistoryUiModel pastContractViewModel) {
        if (view != null && pastContractViewModel != null) {
            String baseUrl = getBlockChainPlatformBaseURL();
            String url = baseUrl + pastContractViewModel.getTransactionHash();
            Intent openBrowserIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            context.startActivity(openBrowserIntent);
        }
    }
}
