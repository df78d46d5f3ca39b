/*
 * Runs the main exchange screen. initView sets up the navbar, loads the provider logo and wires
 * the click handlers. On mainnet with connectivity, it also starts a new exchange session through
 * the ExchangeService singleton. Each emission of the service's exchange-data observable rebinds
 * the layout and picks the destination token icon. Clicks open the token-selection, amount, info
 * and summary fragments on the back stack, and the summary and result fragments read the same
 * ExchangeService data. When the fragment is paused out of view, the fragment on top of the back
 * stack decides whether the service session is torn down or refreshed.
 */
package com.ralvarel.pumawallet.fragments.exchange;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseFragment;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentCurrencyExchangeBinding;
import com.ralvarel.pumawallet.enums.ScreenEnum;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.models.exchange.ExchangeData;
import com.ralvarel.pumawallet.services.ExchangeService;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.managers.CryptoCurrencyManager;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;
import com.ralvarel.pumawallet.widgets.dialogs.PositiveAlertDialog;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * <p>
 * Fragment class that renders the view and inflates view model of {@link FragmentCurrencyExchangeBinding}
 * </p>
 */
public class ExchangeFragment extends MainActivityInjectedFragment {

    /**
     * Assigned in onCreateView before initView runs; every listener and the exchange subscriber
     * dereference it.
     */
    private FragmentCurrencyExchangeBinding binder;
    /**
     * Holds the exchange-data subscription from initExchange so onDestroy can dispose it.
     */
    private Disposable disposable;
    /**
     * Kept in a field so the OK listener lambda can dismiss the same builder that showed the
     * dialog.
     */
    private PositiveAlertDialog.Builder positiveAlertDialog;

    /**
     * <p>
     * Default constructor
     * </p>
     */
    public ExchangeFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation must come first because initView reads binder rather than the view argument.
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_currency_exchange, container, false);
        initView(binder.getRoot());
        return binder.getRoot();
    }

    /**
     * Shows the progress dialog, starts a new service session, then subscribes. The dialog is
     * hidden only inside the subscriber, so it stays up until the first emission arrives. No
     * scheduler is set here, so the subscriber runs on whichever thread the observable emits on.
     */
    private void initExchange() {
        showProgressDialog();
        ExchangeService.getInstance().newExchange();
        disposable = ExchangeService.getInstance().getExchangeDataObservable()
                .subscribe((ExchangeData data) -> {
                    binder.setExchangeData(data);
                    // The icon is chosen in priority order. First comes a drawable resource id
                    // stored as a string, used when it is non-null and not the literal "null", and
                    // parsed with Integer.parseInt. Next comes a remote image loaded with Glide,
                    // used when iconURL or icon is set and not the placeholder "icon". Otherwise
                    // the default drawable is used.
                    if (data.getToToken().getCoinInfo().getIconResourceInString() != null && !data.getToToken().getCoinInfo().getIconResourceInString().equals("null")) {
                        binder.toTokenIcon.setImageResource(Integer.parseInt(data.getToToken().getCoinInfo().getIconResourceInString()));
                    } else if ((data.getToToken().getIconURL() != null && !data.getToToken().getIconURL().equals("icon")) || (data.getToToken().getIcon() != null && !data.getToToken().getIcon().equals("icon"))) {
                        CommonUtils.getInstance().setImageViaGlideCenterInside(binder.toTokenIcon.getContext(), data.getToToken().getIconURL(), binder.toTokenIcon);
                    } else {
                        binder.toTokenIcon.setImageResource(R.drawable.ic_eth_new);
                    }
                    hideProgressDialog();
                });
    }

    /**
     * Proceeds only when the internet check passes; that helper shows its own dialog when offline.
     * The summary screen replaces this fragment and is added to the back stack, so back navigation
     * returns here.
     */
    private void onNext() {
        if (CommonUtils.getInstance().isInternetAvailableShowDialog(mainActivity)) {
            showProgressDialog();
            ExchangeSummaryFragment nextFragment = new ExchangeSummaryFragment();
            FragmentHelper.replaceAndInitFragmentWithBackStack(nextFragment, getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());

            hideProgressDialog();
        }
    }

    /**
     * The FILE_PATH and SCREEN_TITLE keys are the ones ExchangeInfoWebViewFragment.onCreate reads.
     * The fragment is added on top instead of replacing this one.
     */
    private void onPoweredBy() {
        Fragment fragment = new ExchangeInfoWebViewFragment();
        Bundle bundle = new Bundle();

        bundle.putString("FILE_PATH", FirebaseRemoteConfigService.getInstance().getDefaultExchangeTermsAndConditionsUrl());
        bundle.putString("SCREEN_TITLE", getString(R.string.exchange_information));
        fragment.setArguments(bundle);
        FragmentHelper.addAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
    }

    /**
     * SCREEN_ENUM tells the selection screen which side of the pair it edits. Request code 200
     * marks this fragment as the target for token-selection results.
     */
    private void onSelectToken(boolean isFrom) {
        Fragment fragment = new ExchangeCurrencySelection();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SCREEN_ENUM", isFrom ? ScreenEnum.CURRENCY_EXCHANGE_FROM : ScreenEnum.CURRENCY_EXCHANGE_TO);
        fragment.setArguments(bundle);
        fragment.setTargetFragment(ExchangeFragment.this, 200);
        FragmentHelper.addAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
    }

    /**
     * Same pattern as onSelectToken, but opens amount entry with request code 400.
     */
    private void onSetAmount(boolean isFrom) {
        Fragment fragment = new ExchangeAmountFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SCREEN_ENUM", isFrom ? ScreenEnum.CURRENCY_EXCHANGE_FROM : ScreenEnum.CURRENCY_EXCHANGE_TO);
        fragment.setArguments(bundle);
        fragment.setTargetFragment(ExchangeFragment.this, 400);
        FragmentHelper.addAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
    }

    /**
     * On each side, both the icon and the symbol open token selection, while the amount opens
     * amount entry.
     */
    private void setListeners() {
        binder.navbar.navLeftContainer.setOnClickListener((View view) -> mainActivity.openDrawer());
        binder.switchCurrencies.setOnClickListener((View view) -> switchTokens());
        binder.fromTokenIcon.setOnClickListener((View view) -> onSelectToken(true));
        binder.fromTokenSymbol.setOnClickListener((View view) -> onSelectToken(true));
        binder.fromTokenAmount.setOnClickListener((View view) -> onSetAmount(true));
        binder.toTokenIcon.setOnClickListener((View view) -> onSelectToken(false));
        binder.toTokenSymbol.setOnClickListener((View view) -> onSelectToken(false));
        binder.toTokenAmount.setOnClickListener((View view) -> onSetAmount(false));
        binder.balanceInfo.setOnClickListener((View view) -> showInfoPopup());
        binder.poweredBy.setOnClickListener((View view) -> onPoweredBy());
        binder.nextButton.setOnClickListener((View view) -> onNext());
    }

    /**
     * Reads the name of the top back-stack entry and uses it as a tag to find that fragment. It
     * returns false only when the top fragment is one of the exchange sub-screens, meaning the
     * session should stay alive. It assumes at least one back-stack entry, because count - 1 must
     * be a valid index. A tag that matches no fragment gives null, which fails every instanceof
     * check and yields true.
     */
    private boolean shouldDestroy() {
        int count = mainActivity.getSupportFragmentManager().getBackStackEntryCount();

        String fragmentTag = mainActivity.getSupportFragmentManager().getBackStackEntryAt(count - 1).getName();
        BaseFragment baseFragment = (BaseFragment) mainActivity.getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (baseFragment instanceof ExchangeAmountFragment
                || baseFragment instanceof ExchangeCurrencySelection
                || baseFragment instanceof ExchangeSummaryFragment) {
            return false;
        } else {
            return true;
        }
    }

    private void showInfoPopup() {
        positiveAlertDialog = new PositiveAlertDialog.Builder(getBaseActivity());
        positiveAlertDialog.setTitle(getString(R.string.exchange_info_dialog_title));
        positiveAlertDialog.setDescription(getString(R.string.exchange_info_dialog_description));
        positiveAlertDialog.setOnPositiveClickListener("OK", () -> {
            positiveAlertDialog.dismiss();
        });
        positiveAlertDialog.build();
        positiveAlertDialog.show();
    }

    /**
     * Swaps the pair only when the current destination token is a supported currency. Before the
     * lookup, "BNB" is checked under the key "BNB_BC". An unsupported symbol returns silently,
     * with no dialog. For a supported symbol, updatePair receives the destination symbol first and
     * the source symbol second; for example, ETH→BNB is checked as "BNB_BC" and then calls
     * updatePair("BNB", "ETH"). Any exception, such as missing exchange data, is printed and
     * swallowed.
     */
    private void switchTokens() {
        try {
            String symbol = ExchangeService.getInstance().getExchangeData().getToToken().getSymbol().equals("BNB") ? "BNB_BC" : ExchangeService.getInstance().getExchangeData().getToToken().getSymbol();

            // if token to be swaped is not supported
            if (!CryptoCurrencyManager.getInstance().getCryptoCurrencies().containsKey(symbol)) {
                return;
            }

            // Nothing in this method hides the dialog; in this file, the hide that follows is the
            // one in the initExchange subscriber.
            showProgressDialog();
            ExchangeService.getInstance().updatePair(ExchangeService.getInstance().getExchangeData().getToToken().getSymbol(), ExchangeService.getInstance().getExchangeData().getFromToken().getSymbol());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView(View view) {
        binder.navbar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navbar.icNavLeft.setImageResource(R.drawable.ic_menu);
        binder.navbar.icAppLogo.setVisibility(View.GONE);
        binder.navbar.navbarDivider.setVisibility(View.GONE);
        binder.navbar.navTitle.setText(getString(R.string.exchange));
        binder.navbar.navTitle.setVisibility(View.VISIBLE);
        // post defers the Glide load until the view's message queue runs, after the current layout
        // pass.
        binder.poweredBy.post(() -> {
            CommonUtils.getInstance().setImageViaGlideFittingContainer(mainActivity, FirebaseRemoteConfigService.getInstance().getDefaultExchangeLogoUrl(), binder.poweredBy);
        });

        setListeners();

        // On a non-mainnet network, the app only prompts for a network change and no session is
        // started. When offline, the dialog's retry callback starts the session instead.
        if (!NetworkProviderUtils.getInstance().isMainnet()) {
            mainActivity.showChangeNetworkPopupForExchange();
        } else if (CommonUtils.getInstance().isInternetAvailable(mainActivity)) {
            initExchange();
        } else {
            CommonUtils.getInstance().showInternetUnavailableDialog(mainActivity, () -> initExchange());
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Can run twice, because onPause also calls it directly. The isDisposed check makes a second
     * dispose a no-op, but ExchangeService.onDestroy is called again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        ExchangeService.getInstance().onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Acts only once the fragment is no longer visible. If the top fragment is not an exchange
        // sub-screen, the session is torn down by calling onDestroy directly. Otherwise the
        // service data is refreshed so the session continues while a sub-screen is open.
        if (!isVisible()) {
            if (shouldDestroy()) {
                onDestroy();
            } else {
                ExchangeService.getInstance().updateData();
            }
        }
    }
}
