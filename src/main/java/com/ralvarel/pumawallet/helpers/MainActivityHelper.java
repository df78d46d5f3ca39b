/*
 * Routes activity results and scanned QR codes on the main screen to the fragment or wallet screen
 * that should handle them. request is the entry point: it sends exchange request codes to the
 * exchange screen, handles cancelled scans and treasury-wallet codes, and hands the raw result to
 * whichever settings or send screen is open. If no such screen is open, it passes the scan to
 * parseScannedQr. parseScannedQr splits the code on colons and opens either the payment-details
 * screen or, through adjustSendFundsFragment, a send-funds screen for the wallet matching the
 * scanned address. adjustSendFundsFragment stores the split content, a new fragment and its bundle
 * in fields that redirect then reads, so redirect works only right after those fields are set.
 */
package com.ralvarel.pumawallet.helpers;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ralvarel.pumawallet.BuildConfig;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.enums.AppFlavors;
import com.ralvarel.pumawallet.enums.CurrencyAddressType;
import com.ralvarel.pumawallet.enums.FeatureType;
import com.ralvarel.pumawallet.enums.ScreenEnum;
import com.ralvarel.pumawallet.fragments.exchange.ExchangeFragment;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.fragments.payments.PaymentDetailsQrFragment;
import com.ralvarel.pumawallet.fragments.sendFunds.SendFundsFragment;
import com.ralvarel.pumawallet.fragments.settings.coins.ManageCoinsFragment;
import com.ralvarel.pumawallet.fragments.settings.tokens.AddCustomErc20TokenFragment;
import com.ralvarel.pumawallet.fragments.settings.tokens.ManageFavoriteFragment;
import com.ralvarel.pumawallet.services.AuthService;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.managers.CurrencyConversionManager;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.SmartContractDialogs;
import com.ralvarel.pumawallet.utils.intercom.IntercomUtils;

import java.util.ArrayList;

public class MainActivityHelper {

    /**
     * Source of the wallet opened for a scanned address, looked up by the detected address type.
     */
    private final WalletManager walletManager;
    /**
     * Request codes whose results belong to the exchange screen; filled once in the constructor
     * and checked first in request.
     */
    private final ArrayList<Integer> exchangeRequestCodes;

    /**
     * Per-scan state written by adjustSendFundsFragment and read by redirect; each new scan
     * replaces all three fields.
     */
    private String[] content;
    private SendFundsFragment sendFundsFragment;
    private Bundle bundle;

    public MainActivityHelper(final WalletManager walletManager) {
        this.walletManager = walletManager;
        this.exchangeRequestCodes = new ArrayList<>();
        exchangeRequestCodes.add(200);
        exchangeRequestCodes.add(400);
        exchangeRequestCodes.add(600);
        exchangeRequestCodes.add(800);
    }

    /**
     * A null activity counts as not alive, and the null test comes first so the finishing and
     * destroyed checks never see null.
     */
    private boolean isActivityAlive(final MainActivity activity) {
        return !(activity == null || activity.isFinishing() || activity.isDestroyed());
    }

    /**
     * True in every lifecycle state except DESTROYED, since INITIALIZED is the lowest state above
     * it.
     */
    private boolean isActivityInitialized(final MainActivity activity) {
        return activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED);
    }

    /**
     * Paused here means anything below RESUMED, including CREATED and STARTED; it is the exact
     * negation of isActivityResumed.
     */
    private boolean isActivityPaused(final MainActivity activity) {
        return !activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    private boolean isActivityResumed(final MainActivity activity) {
        return activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /**
     * Returns true only for a non-null activity that is not finishing, not destroyed and below
     * RESUMED; parseScannedQr goes on only in that state.
     */
    public boolean isActivityAliveAndNotResumed(final MainActivity activity) {
        if (activity == null) {
            return false;
        }
        return isActivityAlive(activity) && isActivityInitialized(activity) && !isActivityResumed(activity);
    }

    public boolean isActivityOnPause(final MainActivity activity) {
        return isActivityPaused(activity);
    }

    /**
     * Each result goes to exactly one handler, chosen in a fixed order: exchange codes, then a
     * cancelled scan, then a treasury-wallet code, then an open send-funds, favourites or coins
     * screen, and finally QR parsing. Moving a step changes which screen receives the result; for
     * example, with the send-funds screen open a scanned address goes to that screen and is never
     * parsed here.
     */
    public void request(final int requestCode,
                        final int resultCode,
                        final Intent intent,
                        final FragmentManager fragmentManager,
                        final MainActivity activity) {

        // Without a fragment manager no handler fragment can be found, so the result is dropped.
        if (fragmentManager == null) {
            return;
        }

        if (!isActivityAlive(activity) && isActivityResumed(activity)) {
            return;
        }

        // Exchange results are consumed here even when the exchange screen is not found, so they
        // never reach the scan handling below.
        if (exchangeRequestCodes.contains(requestCode)) {
            final ExchangeFragment exchangeFragment =
                    (ExchangeFragment) fragmentManager.findFragmentByTag(ExchangeFragment.class.getSimpleName());
            if (exchangeFragment != null) {
                exchangeFragment.onActivityResult(requestCode, resultCode, intent);
            }
            return;
        }

        // parseActivityResult returns null when the request code is not the scanner's; a non-null
        // result with null contents means the user backed out of the scan.
        final IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null && result.getContents() == null) {
            activity.showToast(activity.getString(R.string.scanning_cancelled));
            return;
        }

        // A code containing both "businessID" and "type" is taken as a treasury wallet, and its
        // full text is handed to the home screen; nothing else happens if that screen is absent.
        if (result != null && result.getContents().contains("businessID") && result.getContents().contains("type")) {
            final HomeFragment homeFragment = (HomeFragment) fragmentManager.findFragmentByTag(HomeFragment.class.getSimpleName());
            if (homeFragment != null) {
                homeFragment.addTreasuryWallet(result.getContents());
            }
            return;
        }

        // Fragments are found by their simple class name used as the tag, so they must have been
        // added under that tag to receive results.
        final SendFundsFragment sendFundsFragment = (SendFundsFragment) fragmentManager.findFragmentByTag(SendFundsFragment.class.getSimpleName());
        if (sendFundsFragment != null) {
            sendFundsFragment.onActivityResult(requestCode, resultCode, intent);
            return;
        }

        final ManageFavoriteFragment favoriteFragment =
                (ManageFavoriteFragment) fragmentManager.findFragmentByTag(ManageFavoriteFragment.class.getSimpleName());
        if (favoriteFragment != null) {
            // Unlike the other handlers, the favourites screen is also given the custom-token
            // screen class along with the result.
            favoriteFragment.onActivityResult(AddCustomErc20TokenFragment.class, requestCode, resultCode, intent);
            return;
        }

        final ManageCoinsFragment manageCoinsFragment =
                (ManageCoinsFragment) fragmentManager.findFragmentByTag(ManageCoinsFragment.class.getSimpleName());
        if (manageCoinsFragment != null) {
            manageCoinsFragment.onActivityResult(requestCode, resultCode, intent);
            return;
        }

        // Reached only when none of the screens above is open; for a non-scanner request code the
        // result is null here, and parseScannedQr ignores it.
        parseScannedQr(activity, fragmentManager, result);
    }

    /**
     * Picks the wallet for the send-funds screen from the split code. In the ralvarel flavor with
     * a PMA wallet, a first segment containing "url" opens that wallet with the whole code. With
     * two segments, the first is used if it is a recognised address, else the second, else an
     * invalid-code toast appears. One segment is used as is, and longer codes show an error. Any
     * exception is printed and swallowed, leaving the screen unchanged.
     */
    private void adjustSendFundsFragment(@NonNull final MainActivity activity, final String[] content, final IntentResult result) {
        if (content == null || result == null) {
            return;
        }
        try {
            // These fields must be set before any redirect call, since redirect reads content,
            // sendFundsFragment and bundle from them rather than from its arguments.
            this.content = content;
            sendFundsFragment = new SendFundsFragment();
            bundle = new Bundle();

            // AppFlavors.valueOf(BuildConfig.FLAVOR) is a constant lookup, so these flavor checks do not
            // depend on the scanned data.
            if (content[0].toLowerCase().contains("url")
                    && CryptoCurrencyHelper.getInstance().getPMA() != null
                    && AppFlavors.valueOf(BuildConfig.FLAVOR) == AppFlavors.ralvarel) {
                bundle.putParcelable("WALLET_DATA", CryptoCurrencyHelper.getInstance().getPMA());
                bundle.putString("QRCODE", result.getContents());
                FragmentManagerHelper.getInstance().replaceAndInitWithBackStack(activity, sendFundsFragment, bundle, null);
            } else if (content.length == 2) {
                // When the first segment is not a recognised address the second segment is tried;
                // if neither is, the user gets the invalid-code toast and nothing opens.
                if (CommonUtils.getInstance().isValidAddress(content[0], activity) == CurrencyAddressType.OTHER) {
                    if (CommonUtils.getInstance().isValidAddress(content[1], activity) != CurrencyAddressType.OTHER) {
                        redirect(activity, 1, result);
                    } else {
                        String invalidQrCodeErrorMessage = activity.getString(R.string.invalid_qr_code);
                        activity.showToast(invalidQrCodeErrorMessage);
                    }
                } else {
                    redirect(activity, 0, result);
                }
            } else if (content.length == 1) {
                redirect(activity, 0, result);
            } else {
                // Codes with three or more segments land here; the ralvarel flavor with a PMA
                // wallet shows a toast, and other builds show an alert dialog.
                if (CryptoCurrencyHelper.getInstance().getPMA() != null && AppFlavors.valueOf(BuildConfig.FLAVOR) == AppFlavors.ralvarel) {
                    final String invalidQrEthereumRalvaRel = activity.getString(R.string.invalid_qr_code);
                    activity.showToast(invalidQrEthereumRalvaRel);
                } else {
                    SmartContractDialogs.getInstance().showGeneralPositveAlert(activity,
                            activity.getString(R.string.error),
                            activity.getString(R.string.invalid_qr_code_for_app),
                            null);
                }
            }
            // The bundle holds WALLET_DATA only when a wallet was chosen above, so the error paths
            // send no in-app event.
            CryptoCurrency cryptoCurrency = bundle.getParcelable("WALLET_DATA");
            if (cryptoCurrency != null) {
                IntercomUtils.getInstance().sendInAppLocationEvent("SEND_FUNDS_" + cryptoCurrency.getSymbol().toUpperCase());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the per-scan fields, so it must run only from adjustSendFundsFragment after they are
     * set; position is 0 or 1 there.
     */
    private void redirect(final MainActivity activity, final int position, final IntentResult result) {
        redirectionAccordingToTypeOfAddress(activity, content[position], sendFundsFragment, bundle, result.getContents());
    }

    /**
     * Returns silently on any null or empty input, and opens nothing when the wallet manager has
     * no wallet for the detected address type.
     */
    private void redirectionAccordingToTypeOfAddress(final MainActivity activity, final String address,
                                                     final SendFundsFragment sendFundsFragment,
                                                     final Bundle bundle,
                                                     final String qrContent) {
        if (activity == null || TextUtils.isEmpty(address) || sendFundsFragment == null || bundle == null || TextUtils.isEmpty(qrContent)) {
            return;
        }
        CurrencyAddressType currencyAddressType = CommonUtils.getInstance().isValidAddress(address, activity);

        CryptoCurrency cryptoCurrency;
        // An ETH address opens the PMA wallet, but only in the ralvarel flavor. Otherwise the
        // wallet comes from the detected address type.
        if (currencyAddressType == CurrencyAddressType.ETH && AppFlavors.valueOf(BuildConfig.FLAVOR) == AppFlavors.ralvarel) {
            cryptoCurrency = walletManager.getCurrency(CurrencyAddressType.PMA);
        } else {
            cryptoCurrency = walletManager.getCurrency(currencyAddressType);
        }
        if (cryptoCurrency != null) {
            bundle.putParcelable("WALLET_DATA", cryptoCurrency);
            bundle.putString("QRCODE", qrContent);
            FragmentManagerHelper.getInstance().replaceAndInitWithBackStack(activity, sendFundsFragment, bundle, null);
        }
    }

    /**
     * Handles scanned text that no open screen took. Splitting drops trailing empty parts, so
     * "abc:" becomes ["abc"]. ":abc" gives an empty first segment and shows the scan error, and
     * text without a colon is a single segment.
     */
    private void parseScannedQr(final MainActivity activity, final FragmentManager fragmentManager, final IntentResult result) {
        try {
            // Continues only while the activity is alive but below RESUMED; a null result, from a
            // non-scanner request code, stops here.
            if (!isActivityAliveAndNotResumed(activity) || result == null) {
                return;
            }

            String[] content = result.getContents().split(":");
            if (content.length > 0 && content[0] != null && content[0].isEmpty()) {
                activity.showErrorScannedQr();
                return;
            }

            // Single-segment codes and pull-payment codes both need the pull-payments feature;
            // without it the user gets a centred long toast and nothing opens.
            if ((content.length == 1 || isPullPaymentModel(result)) && !AuthService.getInstance().isFeatureAvailable(FeatureType.PULL_PAYMENTS)) {
                Toast qrCodeNotSupported = Toast.makeText(activity, activity.getString(R.string.qr_code_not_supported), Toast.LENGTH_LONG);
                qrCodeNotSupported.setGravity(Gravity.CENTER, 0, 0);
                qrCodeNotSupported.show();
                return;
            }

            // Any single-segment or pull-payment code reaching here has the feature enabled.
            // Single-segment codes always open payment details. A pull-payment code does so only
            // when the PMA balance text differs from the remote placeholder and conversion rates
            // are loaded; otherwise it falls to the send-funds path.
            if (content.length == 1 || (isPullPaymentModel(result) &&
                    !CryptoCurrencyHelper.getInstance().getPMA().getBalance().getFormattedBalance(true)
                            .equalsIgnoreCase(FirebaseRemoteConfigService.getInstance().getPlaceholderCurrency()) &&
                    CurrencyConversionManager.getInstance().getRates().size() > 0)) {
                Fragment paymentDetailsFragment = new PaymentDetailsQrFragment();
                Bundle bundle = new Bundle();
                bundle.putString("QRCODE", result.getContents());
                bundle.putSerializable("SCREEN_ENUM", ScreenEnum.PULL_PAYMENT);
                paymentDetailsFragment.setArguments(bundle);
                // The details screen is added on top with a back-stack entry, and the bottom
                // navigation and drawer are disabled while it shows.
                FragmentHelper.addAndInitFragmentWithBackStack(paymentDetailsFragment, activity.getFragmentContainerViewId(), fragmentManager);
                activity.hideBottomNavigation();
                activity.lockDrawer();
            } else {
                adjustSendFundsFragment(activity, content, result);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Matches the key anywhere in the raw text, so any code containing "pullPaymentModelID" counts
     * as a pull payment.
     */
    private boolean isPullPaymentModel(final IntentResult result) {
        return result.getContents().contains("pullPaymentModelID");
    }
}
