/*
 * Routes deep links and screen navigation into the main activity's fragment container, through a
 * lazily created shared instance. handleDeepLink clears the stored deep link, then picks a handler
 * by action. Each handler decodes the payload as needed and passes it under QRCODE to a
 * replace-with-back-stack. The push handler navigates only for a matching payload; after
 * navigating, each handler locks the drawer and hides the bottom navigation. The public navigate
 * methods build arguments the same way, adding a currency under WALLET_DATA when one is given, and
 * hand the fragment to FragmentHelper using the activity's container id and support manager.
 */
package com.ralvarel.pumawallet.helpers;

import android.os.Bundle;
import android.util.Base64;

import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.base.BaseActivity;
import com.ralvarel.pumawallet.base.BaseFragment;
import com.ralvarel.pumawallet.fragments.WalletDetailFragment;
import com.ralvarel.pumawallet.fragments.payments.PaymentDetailsQrFragment;
import com.ralvarel.pumawallet.fragments.sendFunds.SendFundsFragment;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.intercom.IntercomUtils;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class FragmentManagerHelper {

    private static FragmentManagerHelper instance;

    /**
     * synchronized makes the null check and the creation atomic, so concurrent first calls share
     * one instance.
     */
    public static synchronized FragmentManagerHelper getInstance() {
        if (instance == null) {
            instance = new FragmentManagerHelper();
        }

        return instance;
    }

    private void handleEncryptedPullPaymentDeepLink(MainActivity baseActivity, String data) {
        try {
            PaymentDetailsQrFragment fragment = new PaymentDetailsQrFragment();
            Bundle bundle = new Bundle();
            // The payload is passed through unchanged, unlike the pull handler, which URL-decodes
            // it first. Any exception is printed and swallowed, leaving the screen as it was.
            bundle.putString("QRCODE", data);
            replaceAndInitWithBackStack(baseActivity, fragment, bundle, null);
            lockAndHide(baseActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlePullPaymentDeepLink(MainActivity baseActivity, String data) {
        try {
            // Percent escapes and plus signs are decoded as UTF-8, so "a%20b+c" becomes "a b c".
            // Malformed escapes throw, and the catch drops the link.
            String urlDecoded = URLDecoder.decode(data, StandardCharsets.UTF_8.toString());
            PaymentDetailsQrFragment fragment = new PaymentDetailsQrFragment();
            Bundle bundle = new Bundle();
            bundle.putString("QRCODE", urlDecoded);
            replaceAndInitWithBackStack(baseActivity, fragment, bundle, null);
            lockAndHide(baseActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlePushPaymentDeepLink(MainActivity baseActivity, String data) {
        // The event is recorded before decoding, so it is sent even when the payload is rejected
        // below.
        IntercomUtils.getInstance().sendInAppLocationEvent("SEND_FUNDS_" +
                CryptoCurrencyHelper.getInstance().getPMA().getSymbol().toUpperCase());

        try {
            // The payload is Base64 decoded, then read as UTF-8 text. Invalid Base64 makes decode
            // throw IllegalArgumentException, which the catch absorbs.
            byte[] urlDecodedBytes = Base64.decode(data, Base64.DEFAULT);
            String urlDecoded = new String(urlDecodedBytes, "UTF-8");

            SendFundsFragment fragment = new SendFundsFragment();
            Bundle bundle = new Bundle();

            // Navigation happens only when the decoded text contains "url" in any letter case;
            // otherwise the method returns without changing the screen.
            if (urlDecoded.toLowerCase().contains("url")) {
                bundle.putParcelable("WALLET_DATA", CryptoCurrencyHelper.getInstance().getPMA());
                bundle.putString("QRCODE", urlDecoded);

                replaceAndInitWithBackStack(baseActivity, fragment, bundle, null);
                lockAndHide(baseActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void lockAndHide(MainActivity activity) {
        // Guarded because the deep link handlers pass the activity through without checking it.
        if (activity != null) {
            activity.lockDrawer();
            activity.hideBottomNavigation();
        }
    }

    public void addAndInitWithBackStack(BaseActivity baseActivity, BaseFragment fragment, Bundle bundle, CryptoCurrency cryptoCurrency) {
        try {
            if (bundle == null) {
                bundle = new Bundle();
            }

            if (cryptoCurrency != null) {
                // Overwrites any WALLET_DATA already present in a caller's bundle.
                bundle.putParcelable("WALLET_DATA", cryptoCurrency);
            }

            // Arguments are set before the fragment enters a transaction. Any failure here or in
            // the add is printed and swallowed.
            fragment.setArguments(bundle);
            FragmentHelper.addAndInitFragmentWithBackStack(fragment,
                    baseActivity.getFragmentContainerViewId(),
                    baseActivity.getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleDeepLink(MainActivity baseActivity, String action, String data) {
        PreferencesManagerUtils.clearDeepLink();
        // action must be non-null, since switching on a null String throws NullPointerException.
        // Unknown actions match no case and do nothing, though the stored deep link is already
        // cleared by then.
        switch (action) {
            case "PUSH_PAYMENT_ACTION":
                handlePushPaymentDeepLink(baseActivity, data);
                break;
            case "PULL_PAYMENT_ACTION":
                handlePullPaymentDeepLink(baseActivity, data);
                break;
            case "ENCRYPTED_PULL_PAYMENT_ACTION":
                handleEncryptedPullPaymentDeepLink(baseActivity, data);
                break;
        }
    }

    public void navigateToWalletDetail(BaseActivity baseActivity, String parameter) {
        WalletDetailFragment fragment = new WalletDetailFragment();
        // If getCryptoCurrency yields null for parameter, no WALLET_DATA is put and the detail
        // screen opens without it.
        addAndInitWithBackStack(baseActivity, fragment, null,
                CryptoCurrencyHelper.getInstance().getCryptoCurrency(parameter));
    }

    public void navigateToWithTrueFlags(BaseActivity baseActivity, BaseFragment baseFragment) {
        // Replaces with an empty argument bundle and no currency.
        replaceAndInitWithBackStack(baseActivity, baseFragment, null, null);
    }

    public void navigateWithBundle(BaseActivity baseActivity, BaseFragment baseFragment, Bundle bundle) {
        replaceAndInitWithBackStack(baseActivity, baseFragment, bundle, null);
    }

    /**
     * Same argument handling as addAndInitWithBackStack, but it replaces the container's contents,
     * so Back restores the previous screen.
     */
    public void replaceAndInitWithBackStack(BaseActivity baseActivity, BaseFragment fragment,
                                            Bundle bundle, CryptoCurrency cryptoCurrency) {
        try {
            if (bundle == null) {
                bundle = new Bundle();
            }

            if (cryptoCurrency != null) {
                bundle.putParcelable("WALLET_DATA", cryptoCurrency);
            }

            fragment.setArguments(bundle);
            FragmentHelper.replaceAndInitFragmentWithBackStack(fragment,
                    baseActivity.getFragmentContainerViewId(),
                    baseActivity.getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
