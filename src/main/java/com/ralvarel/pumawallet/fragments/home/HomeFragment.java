/*
 * Builds the wallet home screen: two live lists of favorite blockchains and tokens, a total-assets
 * value, a banner slider for some flavors, and top-bar actions for the drawer and QR scanning.
 * onCreateView binds the layout and adapters, then initView registers for bus events, subscribes
 * to the presenter's total and hides the progress dialog once the wallet manager is ready.
 * onResume restarts list monitoring, rebinds click listeners and may offer account creation once
 * per application flag. Subscriptions share one CompositeDisposable that initView creates and
 * onDestroy disposes, so initView must run before onResume adds to it. addTreasuryWallet parses
 * JSON text into a request, attaches the Ethereum address, and chains an add call into a merchant
 * link call.
 */
package com.ralvarel.pumawallet.fragments.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.ralvarel.pumawallet.BuildConfig;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.CryptoCurrencyListAdapter;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentHomeBinding;
import com.ralvarel.pumawallet.enums.AppFlavors;
import com.ralvarel.pumawallet.enums.CryptoCurrencyListTypeEnum;
import com.ralvarel.pumawallet.eventbus.InternetAvailabilityUpdateEvent;
import com.ralvarel.pumawallet.eventbus.WalletManagerInitializationUpdateEvent;
import com.ralvarel.pumawallet.fragments.BannerSliderFragment;
import com.ralvarel.pumawallet.fragments.settings.coins.ManageCoinsFragment;
import com.ralvarel.pumawallet.fragments.setupAccount.CreateRalvaRelAccountFragment;
import com.ralvarel.pumawallet.helpers.EventBusHelper;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.helpers.FragmentManagerHelper;
import com.ralvarel.pumawallet.helpers.NotificationStatusHelper;
import com.ralvarel.pumawallet.helpers.QRCodeHelper;
import com.ralvarel.pumawallet.interfaces.CryptoCurrencyListItemListener;
import com.ralvarel.pumawallet.models.GenericHttpResponse;
import com.ralvarel.pumawallet.models.api.requests.merchant.LinkMerchantTreasuryWallet;
import com.ralvarel.pumawallet.models.api.responses.merchant.WalletDetailsDto;
import com.ralvarel.pumawallet.models.contracts.AddTreasuryWalletRequest;
import com.ralvarel.pumawallet.models.contracts.AddTreasuryWalletResponse;
import com.ralvarel.pumawallet.services.AuthService;
import com.ralvarel.pumawallet.services.UserService;
import com.ralvarel.pumawallet.services.wallet.events.RefreshBalanceEvent;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.managers.CryptoCurrencyManager;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.intercom.IntercomUtils;
import com.ralvarel.pumawallet.widgets.dialogs.GenericDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses mainActivity, mainApplication, walletManager, apiService and homeFragmentPresenter, which
 * are not declared here and so come from MainActivityInjectedFragment.
 */
public class HomeFragment extends MainActivityInjectedFragment {

    /**
     * getSimpleName yields "HomeFragment", without the package.
     */
    public static final String TAG = HomeFragment.class.getSimpleName();

    /**
     * Assigned in onCreateView; every other method dereferences it, so none of them may run before
     * the view is created.
     */
    private FragmentHomeBinding binder;
    /**
     * Created in initView and disposed in onDestroy; it holds the total-assets subscription and
     * any account-popup subscriptions that onResume adds.
     */
    private CompositeDisposable disposables;

    /**
     * Starts false and is set when checkDeepLink runs, so a stored deep link is handled at most
     * once per fragment instance even though PMA refresh events repeat.
     */
    private boolean deepLinkChecked;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        // Favorite blockchains are fed from the default home section observable; a tap opens the
        // wallet detail for the item's network string, and a swipe passes that same string to
        // removeFavoriteToken.
        binder.setFavoriteBlockchainsAdapter(new CryptoCurrencyListAdapter(
            CryptoCurrencyManager.getInstance().getDefaultHomeSectionObservable(),
            CryptoCurrencyListTypeEnum.GO_TO_CRYPTO_CURRENCY_DETAILS,
            false,
            new CryptoCurrencyListItemListener() {
                @Override
                public void onItemTap(final CryptoCurrency tappedCurrency, final String network) {
                    FragmentManagerHelper.getInstance().navigateToWalletDetail(mainActivity, network);
                }

                @Override
                public void onItemSwipe(final CryptoCurrency swipedCurrency, final String network) {
                    CryptoCurrencyManager.getInstance().removeFavoriteToken(network);
                }
            })
        );

        // Same tap and swipe handling as the blockchain list, with the same list type and false
        // flag, but fed from the favorite tokens observable.
        binder.setFavoriteErc20TokensAdapter(new CryptoCurrencyListAdapter(
            CryptoCurrencyManager.getInstance().getFavoriteTokensObservable(),
            CryptoCurrencyListTypeEnum.GO_TO_CRYPTO_CURRENCY_DETAILS,
            false,
            new CryptoCurrencyListItemListener() {
                @Override
                public void onItemTap(final CryptoCurrency tappedCurrency, final String network) {
                    FragmentManagerHelper.getInstance().navigateToWalletDetail(mainActivity, network);
                }

                @Override
                public void onItemSwipe(final CryptoCurrency swipedCurrency, final String network) {
                    CryptoCurrencyManager.getInstance().removeFavoriteToken(network);
                }
            })
        );

        // The build's flavor is drCrypto here, so the banner slider is added. valueOf throws
        // IllegalArgumentException if no enum constant has that exact name.
        switch (AppFlavors.valueOf(BuildConfig.FLAVOR)) {
            // Cases fall through: ralvarel, mrCrypto and drCrypto each add a BannerSliderFragment
            // into the container through the child fragment manager; any other flavor sets the
            // container to GONE so it takes no layout space.
            case ralvarel:
            case mrCrypto:
            case drCrypto:
                FragmentHelper.addAndInitFragmentWithoutBackStack(
                        new BannerSliderFragment(),
                        binder.bannerFragmentContainer.getId(),
                        getChildFragmentManager());
                break;
            default:
                binder.bannerFragmentContainer.setVisibility(View.GONE);
                break;
        }

        // Lets LiveData bound in the layout update views against this fragment's lifecycle.
        binder.setLifecycleOwner(this);

        // initView needs binder already assigned, since it writes total assets and toggles the nav
        // bar icon.
        initView(binder.getRoot());

        return binder.getRoot();
    }

    @Override
    protected void initView(final View contentView) {
        // Any exception in these steps is printed and swallowed, so onCreateView still returns the
        // inflated view.
        try {
            // Registers the two @Subscribe handlers below; onDestroy calls the matching
            // unsubscribe.
            EventBusHelper.getInstance().subscribeToBusEvents(this);
            NotificationStatusHelper.checkNotificationEnable(getContext(), false);
            disposables = new CompositeDisposable();

            // Each emitted total is written to the binding; an error is printed and ends the
            // subscription, after which the total stops updating.
            disposables.add(homeFragmentPresenter.getTotal()
                        .subscribe(
                                value -> binder.setTotalAssets(value),
                                Throwable::printStackTrace)
            );

            handleTopNavigationScanQRVisibility();

            // Covers initialization that finished before registration; otherwise the
            // WalletManagerInitializationUpdateEvent handler hides the dialog when the event
            // arrives.
            if (walletManager.isWalletManagerInitialized()) {
                hideProgressDialog();
            }
        } catch (final Exception error) {
            error.printStackTrace();
        }
    }

    private void handleTopNavigationScanQRVisibility() {
        // This uses the same build flavor as onCreateView, so the drCrypto case is taken and
        // the scan QR icon is made visible.
        switch (AppFlavors.valueOf(BuildConfig.FLAVOR)) {
            // Cases fall through: for dok, ralvarel, mrCrypto, drCrypto, aWallet and magnito the
            // right nav icon, which setListeners wires to the QR scanner, is shown; any other
            // flavor leaves it as the layout defines it.
            case dok:
            case ralvarel:
            case mrCrypto:
            case drCrypto:
            case aWallet:
            case magnito:
                binder.navBarHome.icNavRight.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns false for every back press and does no work of its own.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unregistration and disposal happen in onDestroy, not onDestroyView; the null check
            // covers initView having thrown before disposables was created.
            EventBusHelper.getInstance().unsubscribeToBusEvents(this);
            if (disposables != null && !disposables.isDisposed()) {
                disposables.dispose();
            }
        } catch (final Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Sticky means an event of this type posted with postSticky before registration is still
     * delivered on registration, so a finished initialization is not missed; an event reporting
     * not initialized is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public synchronized void onEvent(final @NonNull WalletManagerInitializationUpdateEvent event) {
        if (event.isWalletManagerInitialized()) {
            hideProgressDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(final @NonNull RefreshBalanceEvent refreshBalanceEvent) {
        // Only events flagged for a balance update act; each asks mainActivity to handle
        // notification navigation before the deep link check.
        if (refreshBalanceEvent.isToRefreshBalanceUpdate()) {
            mainActivity.navigationFromNotification();
            /*
              check if there is any deep link to navigate to in App
             */
            if (refreshBalanceEvent.getCryptoBalance().getCryptoSymbol().equals("PMA") && !deepLinkChecked) {
                checkDeepLink();
            }
        }
    }

    private void checkDeepLink() {
        // Set before reading preferences, so a check that finds no stored action still uses up the
        // one attempt.
        deepLinkChecked = true;
        final String action = PreferencesManagerUtils.getDeepLinkAction();

        // A non-empty stored action is passed with its stored data to handleDeepLink; with no
        // action or no activity nothing happens, and the flag stays set.
        if (!TextUtils.isEmpty(action) && mainActivity != null) {
            FragmentManagerHelper.getInstance()
                    .handleDeepLink(mainActivity, action, PreferencesManagerUtils.getDeepLinkData());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show transactions do not move a fragment through onPause and onResume, so this
        // pauses both adapters' monitoring while hidden and restarts it when shown.
        if (hidden) {
            binder.getFavoriteBlockchainsAdapter().stopMonitorDataUpdates();
            binder.getFavoriteErc20TokensAdapter().stopMonitorDataUpdates();
        }
        else {
            binder.getFavoriteBlockchainsAdapter().startMonitorDataUpdates();
            binder.getFavoriteErc20TokensAdapter().startMonitorDataUpdates();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The account creation popup is offered only when there is no RalvaRel user, it has not
        // been shown yet, and the app is not white label. Each resume adds another subscription,
        // so the popup itself checks the shown flag again.
        if (UserService.getInstance().getRalvaRelUserDto() == null && !mainApplication.wasRalvaRelAccountCreationPopupShown() && !AuthService.getInstance().isWhiteLabel()) {
            // The subscription is held in disposables until onDestroy; delivery on the main thread
            // lets the dialog be built on the UI thread.
            disposables.add(
                    getBaseActivity().getActivityIsRunning$()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                isActivityRunning -> {
                                    if (isActivityRunning) {
                                        showRalvarelAccountCreationPopup();
                                    }
                                },
                                Throwable::printStackTrace)
            );
        }

        // Restarts monitoring that onHiddenChanged may have stopped.
        binder.getFavoriteBlockchainsAdapter().startMonitorDataUpdates();
        binder.getFavoriteErc20TokensAdapter().startMonitorDataUpdates();
        IntercomUtils.getInstance().sendUserAttributes();
        // setOnClickListener and setOnRefreshListener replace any earlier listener, so calling
        // this on every resume does not stack handlers.
        setListeners();
        mainActivity.handleOnboarding();
    }

    private void setListeners() {
        binder.navBarHome.icNavLeft.setOnClickListener(v -> mainActivity.openDrawer());

        binder.navBarHome.icNavRight.setOnClickListener(v -> {
            // When the connectivity check returns false, the scan is skipped and no location event
            // is sent.
            if (!CommonUtils.getInstance().isInternetAvailableShowDialog(mainActivity)) {
                return;
            }
            /*
              start qr code scanner intent
             */
            IntercomUtils.getInstance().sendInAppLocationEvent("BOTTOM_TAB_SCAN_QR");
            QRCodeHelper.scanQRCode(mainActivity);
        });

        binder.swipeContainer.setOnRefreshListener(() -> {
            // The spinner is cleared at once instead of when balances arrive, because refreshData
            // may return early when offline and nothing else would clear it.
            binder.swipeContainer.setRefreshing(false);
            refreshData();
        });

        binder.tvBelowAddMoreCoins.setOnClickListener(v -> {
            // The drawer is locked before ManageCoinsFragment replaces the main container.
            mainActivity.lockDrawer();
            IntercomUtils.getInstance().sendInAppLocationEvent("SETTINGS_ADD_COIN");
            FragmentHelper.replaceAndInitFragmentWithBackStack(new ManageCoinsFragment(), getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
        });

        binder.pmaRow.setOnClickListener(view -> {
            // The event name is DETAILS_ plus the upper-cased symbol, so a symbol pma gives
            // DETAILS_PMA, while navigation receives the symbol unchanged.
            IntercomUtils.getInstance().sendInAppLocationEvent("DETAILS_" + CryptoCurrencyHelper.getInstance().getPMA().getSymbol().toUpperCase());
            FragmentManagerHelper.getInstance().navigateToWalletDetail(mainActivity, CryptoCurrencyHelper.getInstance().getPMA().getSymbol());
        });

        binder.ethRow.setOnClickListener(view -> {
            IntercomUtils.getInstance().sendInAppLocationEvent("DETAILS_" + CryptoCurrencyHelper.getInstance().getETH().getSymbol().toUpperCase());
            FragmentManagerHelper.getInstance().navigateToWalletDetail(mainActivity, CryptoCurrencyHelper.getInstance().getETH().getSymbol());
        });
    }

    private void refreshData() {
        if (!CommonUtils.getInstance().isInternetAvailableShowDialog(getActivity())) {
            return;
        }

        // Reached only after the connectivity check passes; pull-to-refresh is the only caller in
        // this class.
        CryptoCurrencyManager.getInstance().updateBalances(true);
    }

    private void showRalvarelAccountCreationPopup() {
        // The flag is set right after show, before any button is pressed, so closing with either
        // button still counts as shown.
        if (!mainApplication.wasRalvaRelAccountCreationPopupShown()) {
            final GenericDialog ralvarelAccountCreationDialog = new GenericDialog(getBaseActivity());
            ralvarelAccountCreationDialog.setupRalvarelAccountCreationDialog(getBaseActivity());
            ralvarelAccountCreationDialog.setPositiveButtonListener(v -> {
                // The positive button puts CreateRalvaRelAccountFragment into the main container,
                // then closes the dialog.
                FragmentHelper.replaceAndInitFragment(new CreateRalvaRelAccountFragment(), getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
                ralvarelAccountCreationDialog.dismiss();
            });
            ralvarelAccountCreationDialog.setNegativeButtonListener(v -> ralvarelAccountCreationDialog.dismiss());
            ralvarelAccountCreationDialog.show();

            mainApplication.setWasRalvaRelAccountCreationPopupShown(true);
        }
    }

    /**
     * businessId holds JSON text, not a bare ID; it is parsed with Gson into an
     * AddTreasuryWalletRequest.
     */
    public void addTreasuryWallet(String businessId) {
        try {
            if (!CommonUtils.getInstance().isInternetAvailableShowDialog(getActivity())) {
                // When offline the method stops, and 300 ms later posts an
                // InternetAvailabilityUpdateEvent marked available on the default bus.
                new Handler().postDelayed(() -> {
                    InternetAvailabilityUpdateEvent internetAvailabilityUpdateEvent = new InternetAvailabilityUpdateEvent();
                    internetAvailabilityUpdateEvent.setInternetAvailable(true);
                    EventBus.getDefault().post(internetAvailabilityUpdateEvent);
                }, 300);
                return;
            }
            // Removes literal backslash-n pairs first, since stripping backslashes first would
            // leave a stray n; then backslashes, then all spaces. For example {\"businessID\": \"B
            // 12\"} becomes {"businessID":"B12"}, so spaces inside values go too.
            String businessIDBrokenString = businessId.replace("\\n", "").replace("\\", "").replace(" ", "");

            String walletDetails = CryptoCurrencyHelper.getInstance().getEthereumAddress();

            // Malformed JSON makes Gson throw, which the outer catch prints without showing a
            // toast.
            AddTreasuryWalletRequest addTreasuryWalletRequest = new Gson().fromJson(businessIDBrokenString, AddTreasuryWalletRequest.class);

            // Both the parsed business ID and the Ethereum address must be non-empty before any
            // network call is made.
            if (TextUtils.isEmpty(addTreasuryWalletRequest.getBusinessID()) || TextUtils.isEmpty(walletDetails)) {
                showToast(getString(R.string.something_went_wrong));
                return;
            }
            addTreasuryWalletRequest.setTreasuryWallet(walletDetails);

            // The call runs on the io scheduler and results arrive on the main thread, so the
            // toasts and mainActivity calls in the observers run on the UI thread.
            apiService.getMerchantBackendService().getUtilityApis().addTreasuryWalletRequest(addTreasuryWalletRequest)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<AddTreasuryWalletResponse>() {
                        @Override
                        public void onNext(@io.reactivex.rxjava3.annotations.NonNull AddTreasuryWalletResponse addTreasuryWalletResponse) {
                            // Linking runs only after the add request emits a response. White
                            // label users are identified by the JWT user ID, and all others by the
                            // RalvaRel user DTO.
                            if (!AuthService.getInstance().isWhiteLabel() && UserService.getInstance().getRalvaRelUserDto() == null) {
                                Toast.makeText(getBaseActivity(), getString(R.string.unknown_error_occurred), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            apiService.getWalletApiService().getMerchantApis().linkMerchantTreasuryWallet(
                                    new LinkMerchantTreasuryWallet(AuthService.getInstance().isWhiteLabel() ? AuthService.getInstance().getJwtUserID() : UserService.getInstance().getRalvaRelUserDto().getUserId(), addTreasuryWalletRequest.getBusinessID(), addTreasuryWalletRequest.getTreasuryWallet()))
                                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new DisposableObserver<GenericHttpResponse<WalletDetailsDto>>() {
                                        @Override
                                        public void onNext(@io.reactivex.rxjava3.annotations.NonNull GenericHttpResponse<WalletDetailsDto> walletDetailsDtoGenericHttpResponse) {
                                            // Any response counts as success; the response body is
                                            // not inspected.
                                            mainActivity.showBusinessConsoleTreasuryConfirmation();

                                        }

                                        @Override
                                        public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable throwable) {
                                            Toast.makeText(getBaseActivity(), getString(R.string.unknown_error_occurred), Toast.LENGTH_SHORT).show();
                                            throwable.printStackTrace();
                                        }

                                        @Override
                                        public void onComplete() {
                                            // This observer is not held in disposables, so
                                            // onDestroy does not cancel it; it disposes itself
                                            // after completion.
                                            this.dispose();
                                        }
                                    });
                        }

                        @Override
                        public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable throwable) {
                            // A failed add request ends the chain, so the link call never runs.
                            Toast.makeText(getBaseActivity(), getString(R.string.unknown_error_occurred), Toast.LENGTH_SHORT).show();
                            throwable.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                            this.dispose();
                        }
                    });
        } catch (Exception e) {
            // Catches errors thrown while building the request, such as parsing failures; errors
            // from the network calls go to the observers' onError instead.
            e.printStackTrace();
        }
    }
}
