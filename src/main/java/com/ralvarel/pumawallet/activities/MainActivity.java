/*
 * Hosts the wallet's main screen: a fragment container, a side drawer and a bottom bar whose
 * layout depends on the build flavor, and turns taps, bus events, notifications and deep links
 * into fragment replacements. onCreate injects dependencies, inflates the binding, puts
 * HomeFragment on the back stack, subscribes to the reactive event bus and wires the bar and
 * drawer. onResume then waits until the wallet manager is initialized and the wallet-API web
 * socket is connected before running a stored push notification and deep link. setCurrentFragment
 * keeps the drawer lock, bar visibility and checked tab in step with the fragment shown.
 * Notification state lives in preferences and in mFromNotification, and is cleared after one use.
 */
package com.ralvarel.pumawallet.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.BuildConfig;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.base.BaseActivity;
import com.ralvarel.pumawallet.base.BaseFragment;
import com.ralvarel.pumawallet.base.HostActivityInterface;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.ActivityMainBinding;
import com.ralvarel.pumawallet.enums.AppFlavors;
import com.ralvarel.pumawallet.enums.PopupType;
import com.ralvarel.pumawallet.eventbus.EventReactiveBus;
import com.ralvarel.pumawallet.eventbus.InternetAvailabilityUpdateEvent;
import com.ralvarel.pumawallet.eventbus.NavigateDialogs;
import com.ralvarel.pumawallet.eventbus.NavigateWithBundle;
import com.ralvarel.pumawallet.eventbus.NavigateWithTabs;
import com.ralvarel.pumawallet.eventbus.onChangeNetwork;
import com.ralvarel.pumawallet.fragments.about.AboutFragment;
import com.ralvarel.pumawallet.fragments.bestdeals.BestDealsCategoryFragment;
import com.ralvarel.pumawallet.fragments.buyCrypto.BuyCryptoMethodSelectionFragment;
import com.ralvarel.pumawallet.fragments.buyCrypto.BuyCryptoViaCreditCardFragment;
import com.ralvarel.pumawallet.fragments.exchange.ExchangeFragment;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.fragments.kyc.KycDocumentConfirmationFragment;
import com.ralvarel.pumawallet.fragments.payments.PaymentDetailsQrFragment;
import com.ralvarel.pumawallet.fragments.payments.PaymentsFragment;
import com.ralvarel.pumawallet.fragments.settings.SettingsFragment;
import com.ralvarel.pumawallet.fragments.setupWallet.VerifySeedPhrasePopup;
import com.ralvarel.pumawallet.fragments.setupWallet.WalletMnemonicCreationFragment;
import com.ralvarel.pumawallet.fragments.tutorial.TutorialViewPagerSlider;
import com.ralvarel.pumawallet.fragments.videos.CryptoVideoSelectionFragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.helpers.FragmentManagerHelper;
import com.ralvarel.pumawallet.helpers.MainActivityHelper;
import com.ralvarel.pumawallet.helpers.QRCodeHelper;
import com.ralvarel.pumawallet.interfaces.DialogButtonListener;
import com.ralvarel.pumawallet.models.kyc.KycStatus;
import com.ralvarel.pumawallet.models.notification.NotificationPayload;
import com.ralvarel.pumawallet.models.whitelabel.RestrictionType;
import com.ralvarel.pumawallet.services.AuthService;
import com.ralvarel.pumawallet.services.UserService;
import com.ralvarel.pumawallet.services.firebase.FirebaseAnalyticsService;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.events.BalanceChangeEvent;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.managers.CryptoCurrencyManager;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;
import com.ralvarel.pumawallet.services.websockets.WebSocketService;
import com.ralvarel.pumawallet.utils.AESCrypt;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.CustomTypefaceSpan;
import com.ralvarel.pumawallet.utils.KeyboardUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.SmartContractDialogs;
import com.ralvarel.pumawallet.utils.intercom.IntercomUtils;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;
import com.ralvarel.pumawallet.widgets.dialogs.GeneralPositiveAlertDialog;
import com.ralvarel.pumawallet.widgets.notifications.NotificationDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import rx.Subscription;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements HostActivityInterface {
    /**
     * Observed in subscribeToFragmentTabTransaction: each fragment emitted here causes every other
     * visible fragment to be hidden. Being a BehaviorRelay, it replays its latest value to a new
     * subscriber.
     */
    private final BehaviorRelay<Fragment> fragmentListRelay = BehaviorRelay.create();
    /**
     * Assigned by DataBindingUtil in onCreate. Most methods below dereference it without a null
     * check, so they may only run after onCreate has set the content view.
     */
    private ActivityMainBinding binder;
    /**
     * Kept in a field so that the popup's own click handler, built in handleOnboarding, can
     * dismiss it once the mnemonic screen is opened.
     */
    private VerifySeedPhrasePopup verifySeedPhrasePopup;
    /**
     * Created in createDialogInstance, which setUiMethods calls from onCreate. closeActiveDialogs
     * dismisses this builder.
     */
    private GeneralPositiveAlertDialog.Builder generalPositiveAlertDialog;
    /**
     * Also created in createDialogInstance and reused by each call to
     * showBusinessConsoleTreasuryConfirmation. closeActiveDialogs does not dismiss it.
     */
    private GeneralPositiveAlertDialog.Builder businessConsoleTreasuryConfirmationDialog;
    /**
     * In-memory copy of the preference flag that marks a pending push notification.
     * getNotificationData reads it, and setNullNotificationValue resets it together with the
     * stored payload and type.
     */
    boolean mFromNotification = false;
    /**
     * Filled by MainApplication.injectMainActivity at the start of onCreate, so it is null in any
     * code that runs before that call.
     */
    @Inject
    WalletManager walletManager;
    @Inject
    MainActivityHelper mainActivityHelper;
    /**
     * Emits crypto-currency maps until an ETH address is available. The subscriber disposes it
     * itself after Intercom has been initialized with that address.
     */
    private Disposable cryptoCurrenciesDisposable;
    /**
     * Set only in onResume while the socket is still connecting. It is disposed from inside its
     * own subscriber after the first emission of true.
     */
    private Disposable walletApiWebSocketDisposable;
    /**
     * An RxJava 1 Subscription, unlike the RxJava 3 Disposables around it. onDestroy releases it.
     */
    private Subscription eventBusSubscription;
    /**
     * At most one live subscription: it is disposed before each resubscribe, on the first true
     * status, and in onPause.
     */
    private Disposable isWalletManagerInitializedSubscription;


    /**
     * Wraps the whole title in a span that carries the bundled font. For an 8-character title the
     * span covers 0 to 8. SPAN_EXCLUSIVE_INCLUSIVE extends the span to text inserted at its end.
     */
    private void applyFontToMenuItem(MenuItem item) {
        Typeface font = ResourcesCompat.getFont(getApplicationContext(), R.font.sfpro);
        SpannableString sp = new SpannableString(item.getTitle());
        sp.setSpan(new CustomTypefaceSpan("", font), 0, sp.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        item.setTitle(sp);
    }

    /**
     * Method checks whether an external deep link exists and handles it eventually
     */
    private void checkDeepLink() {
        try {
            String action = PreferencesManagerUtils.getDeepLinkAction();
            String deepLinkData = PreferencesManagerUtils.getDeepLinkData();
            // The link is acted on only when both the stored action and its data are non-empty.
            // This method never clears them, so a later call still sees them.
            if (TextUtils.isEmpty(action) || TextUtils.isEmpty(deepLinkData)) {
                return;
            }

            // The link is handled only when the PMA currency has a display balance. If the
            // currency, its balance or the display string is null, the link is skipped without any
            // other effect.
            CryptoCurrency crypto = CryptoCurrencyHelper.getInstance().getPMA();
            if (crypto != null && crypto.getBalance() != null && crypto.getBalance().getFormatBalanceForDisplay() != null) {

                // Case-insensitive comparison with the placeholder string from remote config. When
                // they match, the method returns and the link stays stored.
                if (crypto.getBalance().getFormatBalanceForDisplay().equalsIgnoreCase(FirebaseRemoteConfigService.getInstance().getPlaceholderCurrency())) {
                    return;
                }

                // If FragmentHelper reports a tag at back-stack position 1, the stack is popped
                // inclusively down to it before the link opens its own screen. The bar and drawer
                // are then restored directly, because setCurrentFragment is not called on this
                // path.
                if (FragmentHelper.getFragmentTagAtPosition(getSupportFragmentManager(), 1) != null) {
                    getSupportFragmentManager().popBackStackImmediate(FragmentHelper.getFragmentTagAtPosition(getSupportFragmentManager(), 1), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    handleBottomNavigationVisibility();
                    unlockDrawer();
                }
                FragmentManagerHelper.getInstance().handleDeepLink(this, action, deepLinkData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the flag from preferences. Navigation happens only when the wallet manager is
     * already initialized; otherwise the stored notification stays for a later call.
     */
    private void checkPushNotification() {
        getNotificationData();
        if (mFromNotification && walletManager.isWalletManagerInitialized()) {
            navigationFromNotification();
        }
    }

    /**
     * Both builders are bound to this activity as context and are created once per setUiMethods
     * run.
     */
    private void createDialogInstance() {
        generalPositiveAlertDialog = new GeneralPositiveAlertDialog.Builder(this);
        businessConsoleTreasuryConfirmationDialog = new GeneralPositiveAlertDialog.Builder(this);
    }

    private void getNotificationData() {
        mFromNotification = PreferencesManagerUtils.getIsNotification();
    }

    /**
     * "sendFunds" and "receiveFunds" open the wallet detail for the payload's token.
     * "pullContractUpdate" selects bottom tab 4, which setBottomNavigationCheckedTab maps to
     * PaymentsFragment. Other types, an empty type or a null payload do nothing.
     */
    private void handleNotificationMessageType(String messageType, NotificationPayload notificationPayload) {
        if (!TextUtils.isEmpty(messageType) && notificationPayload != null) {
            switch (messageType) {
                case "sendFunds":
                case "receiveFunds":
                    FragmentManagerHelper.getInstance().navigateToWalletDetail(this, notificationPayload.getToken());
                    break;
                case "pullContractUpdate":
                    setBottomNavigationTab(4);
                    break;
            }
        }
    }

    private void setEventBus() {
        // A single subscriber dispatches on the runtime type of each event. Types not listed are
        // ignored. No scheduler is set, so handling runs on the thread the bus emits on.
        eventBusSubscription = EventReactiveBus.getInstance().getEvents().subscribe(event -> {

            // Only Boolean true jumps to the home tab (index 0); false is ignored.
            if (event instanceof Boolean) {
                boolean value = (Boolean) event;
                if (value) setBottomNavigationTab(0);
            } else if (event instanceof onChangeNetwork) {

                if (((onChangeNetwork) event).getAdjustToHomeBoolean()) {
                    setBottomNavigationTab(0);
                }
            } else if (event instanceof NavigateDialogs) {
                NavigateDialogs navigateEvent = (NavigateDialogs) event;
                if (navigateEvent.getFragment() != null) {
                    FragmentManagerHelper.getInstance().navigateToWithTrueFlags(this, navigateEvent.getFragment());
                }
            } else if (event instanceof NavigateWithBundle) {
                NavigateWithBundle navigateEvent = ((NavigateWithBundle) event);
                // Navigation happens only when both the fragment and the bundle are non-null;
                // otherwise the event is dropped.
                if (navigateEvent.getFragment() != null && navigateEvent.getBundle() != null) {
                    BaseFragment baseFragment = navigateEvent.getFragment();
                    Bundle bundle = navigateEvent.getBundle();
                    FragmentManagerHelper.getInstance().navigateWithBundle(this, baseFragment, bundle);
                }
            } else if (event instanceof NavigateWithTabs) {
                setBottomNavigationTab(((NavigateWithTabs) event).getIndexMenuFragment());
            }
        });

    }

    /**
     * Clears the flag, payload and message type in preferences, so a notification already handled
     * is not replayed on the next resume.
     */
    private void setNullNotificationValue() {
        mFromNotification = false;
        PreferencesManagerUtils.setNotificationPayload(null);
        PreferencesManagerUtils.setNotificationMessageType(null);
        PreferencesManagerUtils.setIsNotification(false);
    }

    private void setupBottomNavigation() {
        // Guards against a failed inflation in onCreate, where binder would stay null.
        if (binder == null) {
            return;
        }
        // The flavor is the build's. Only the ralvarel and mrCrypto layouts get
        // listeners here.
        switch (AppFlavors.valueOf(BuildConfig.FLAVOR)) {
            case ralvarel:
                // Every path in this listener returns true, including the early returns for an
                // unchanged tab, a blocked exchange tab and a QR scan.
                binder.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
                    int currentFragID = item.getItemId();
                    // Read again on each selection, so the checks below compare against the
                    // fragment shown at tap time.
                    BaseFragment currentFragment = (BaseFragment) getSupportFragmentManager().
                            findFragmentById(getFragmentContainerViewId());
                    MainActivityInjectedFragment target = null;

                    switch (currentFragID) {

                        case R.id.home:
                            // Re-selecting the tab of the fragment already shown only re-syncs the
                            // drawer and bar through setCurrentFragment; no new instance is
                            // created.
                            if (currentFragment instanceof HomeFragment) {
                                setCurrentFragment(currentFragment);
                                return true;
                            }

                            // Sent here so that swiping between tabs also updates the in-app location
                            IntercomUtils.getInstance().sendInAppLocationEvent("BOTTOM_TAB_HOME");

                            target = new HomeFragment();
                            break;

                        case R.id.contracts:
                            if (currentFragment instanceof PaymentsFragment) {
                                setCurrentFragment(currentFragment);
                                return true;
                            }

                            FirebaseAnalyticsService.getInstance().submitEvent(this, "clicked_payments");
                            IntercomUtils.getInstance().sendInAppLocationEvent("BOTTOM_TAB_CONTRACTS");

                            target = new PaymentsFragment();
                            break;

                        case R.id.currency_exchange:
                            if (currentFragment instanceof ExchangeFragment) {
                                setCurrentFragment(currentFragment);
                                return true;
                            }

                            /* KYC check for non white-label users restricts access to the exchange */
                            if (!AuthService.getInstance().isWhiteLabel()) {
                                // The stored KYC status string is mapped with Enum.valueOf, which
                                // throws if the string matches no KycStatus constant or is null.
                                KycStatus status = Enum.valueOf(KycStatus.class,
                                        UserService.getInstance().getRalvaRelUserDto().getWalletControls().getKycStatus());
                                if (status != KycStatus.approved) {
                                    // For any status other than approved, the shown fragment
                                    // handles the USER_TYPE restriction. setCurrentFragment is
                                    // posted to the main looper so it runs after this selection
                                    // callback returns, re-syncing the checked tab to the fragment
                                    // still on screen.
                                    BaseFragment _currentFragment = (BaseFragment) getSupportFragmentManager().
                                            findFragmentById(getFragmentContainerViewId());

                                    if (_currentFragment != null) {
                                        _currentFragment.handleRestriction(RestrictionType.USER_TYPE);
                                        Handler mainHandler = new Handler(_currentFragment.getContext().getMainLooper());
                                        Runnable myRunnable = () -> setCurrentFragment(_currentFragment);
                                        mainHandler.post(myRunnable);
                                    }
                                    return true;
                                }
                            }

                            FirebaseAnalyticsService.getInstance().submitEvent(this, "clicked_exchange");
                            IntercomUtils.getInstance().sendInAppLocationEvent("BOTTOM_TAB_EXCHANGE");

                            target = new ExchangeFragment();
                            break;

                        case R.id.buy_crypto:
                            if (currentFragment instanceof BuyCryptoMethodSelectionFragment) {
                                setCurrentFragment(currentFragment);
                                return true;
                            }

                            FirebaseAnalyticsService.getInstance().submitEvent(this, "clicked_buy_crypto");
                            IntercomUtils.getInstance().sendInAppLocationEvent("BOTTOM_TAB_BUY_CRYPTO");

                            // Remote config picks the screen: the method-selection fragment when
                            // enabled, otherwise the credit-card flow directly.
                            target = FirebaseRemoteConfigService.getInstance().isBuyCryptoMethodEnabled() ?
                                    new BuyCryptoMethodSelectionFragment() : new BuyCryptoViaCreditCardFragment();
                            break;

                        case R.id.scan_qr:
                            // No fragment is replaced for the QR tab. Without internet, the
                            // helper's dialog is shown and the scan is not started.
                            if (!CommonUtils.getInstance().isInternetAvailableShowDialog(this)) {
                                return true;
                            }
                            IntercomUtils.getInstance().sendInAppLocationEvent("BOTTOM_TAB_SCAN_QR");
                            QRCodeHelper.scanQRCode(this);
                            return true;

                        default:
                            return true;
                    }

                    // Reached only by the home, contracts, exchange and buy cases, each of which
                    // assigns target, so target is non-null here.
                    FragmentHelper.replaceAndInitFragmentWithBackStack(target, getFragmentContainerViewId(),
                            getSupportFragmentManager());
                    return true;
                });
                break;

            case mrCrypto:
                // Captured once, when setupBottomNavigation runs. Both click handlers below test
                // this captured value, not the fragment shown when the tap happens.
                BaseFragment currentFragment = (BaseFragment) getSupportFragmentManager().
                        findFragmentById(getFragmentContainerViewId());

                binder.mrCryptoBottomNavigation.buyCryptoContainer.setOnClickListener(v -> {
                    if (currentFragment instanceof BuyCryptoMethodSelectionFragment) {
                        setCurrentFragment(currentFragment);
                        return;
                    }

                    FirebaseAnalyticsService.getInstance().submitEvent(this, "clicked_buy_crypto");
                    IntercomUtils.getInstance().sendInAppLocationEvent("BOTTOM_TAB_BUY_CRYPTO");

                    // Uses the same remote-config choice as the ralvarel buy tab.
                    MainActivityInjectedFragment target = FirebaseRemoteConfigService.getInstance().isBuyCryptoMethodEnabled()
                            ? new BuyCryptoMethodSelectionFragment() : new BuyCryptoViaCreditCardFragment();
                    FragmentHelper.replaceAndInitFragmentWithBackStack(target, getFragmentContainerViewId(),
                            getSupportFragmentManager());
                });

                binder.mrCryptoBottomNavigation.bestDealsContainer.setOnClickListener(v -> {
                    if (currentFragment instanceof BestDealsCategoryFragment) {
                        setCurrentFragment(currentFragment);
                        return;
                    }

                    FirebaseAnalyticsService.getInstance().submitEvent(this, "clicked_best_deals");
                    IntercomUtils.getInstance().sendInAppLocationEvent("BOTTOM_TAB_BEST_DEALS");

                    FragmentHelper.replaceAndInitFragmentWithBackStack(new BestDealsCategoryFragment(),
                            getFragmentContainerViewId(), getSupportFragmentManager());
                });
                break;
        }
    }

    /**
     * For each drawer item, the item's resource entry name is looked up in the
     * unsupported-features list. For example, an item with id VIDEOS is hidden when the list
     * contains "VIDEOS". Hidden items skip the font.
     */
    private void setupSideBar() {
        Menu menueItems = binder.navigationView.getMenu();
        for (int i = 0; i < menueItems.size(); i++) {
            MenuItem item = menueItems.getItem(i);
            switch (AppFlavors.valueOf(BuildConfig.FLAVOR)) {
                case dok:
                case aWallet:
                case magnito:
                    // dok, aWallet and magnito also hide LOGOUT and CHAT_WITH_US whatever the list
                    // says.
                    if (AuthService.getInstance().getUnsupportedFeatures()
                            .contains(getResources().getResourceEntryName(item.getItemId()))
                            || item.getItemId() == R.id.LOGOUT
                            || item.getItemId() == R.id.CHAT_WITH_US) {

                        item.setVisible(false);
                        continue;
                    }
                    break;

                case drCrypto:
                case mrCrypto:
                    // drCrypto and mrCrypto also hide LOGOUT but keep CHAT_WITH_US.
                    if (AuthService.getInstance().getUnsupportedFeatures()
                            .contains(getResources().getResourceEntryName(item.getItemId()))
                            || item.getItemId() == R.id.LOGOUT) {

                        item.setVisible(false);
                        continue;
                    }
                    break;

                case ralvarel:
                    if (AuthService.getInstance().getUnsupportedFeatures()
                            .contains(getResources().getResourceEntryName(item.getItemId()))) {

                        item.setVisible(false);
                        continue;
                    }
                    break;

                default:
                    // For flavors not listed, items keep their visibility and do not get the
                    // custom font.
                    continue;
            }
            applyFontToMenuItem(item);
        }
    }

    private void setupSideBarListener() {
        // Cases that break instead of returning are those whose screen is already shown. They fall
        // through to the re-sync after the switch and return false. Unknown ids return false
        // directly.
        binder.navigationView.setNavigationItemSelectedListener(menuItem -> {
            int id = menuItem.getItemId();

            BaseFragment currentFragment = (BaseFragment) getSupportFragmentManager().
                    findFragmentById(getFragmentContainerViewId());

            switch (id) {

                case R.id.HOME:
                    IntercomUtils.getInstance().sendInAppLocationEvent("MENU_HOME");

                    // In the ralvarel flavor, main screens go through the bottom bar so that bar
                    // and drawer stay in sync. The other flavors replace the fragment directly.
                    if (AppFlavors.valueOf(BuildConfig.FLAVOR) == AppFlavors.ralvarel) {
                        // Tab index 0 is the home position that setBottomNavigationCheckedTab maps
                        // to HomeFragment.
                        setBottomNavigationTab(0);
                    } else {
                        if (currentFragment instanceof HomeFragment) {
                            break;
                        }
                        FragmentHelper.replaceAndInitFragmentWithBackStack(new HomeFragment(), getFragmentContainerViewId(), getSupportFragmentManager());
                    }
                    // Re-applies the flavor's bar visibility and closes the drawer, on both the
                    // ralvarel and the direct-replacement paths.
                    attachLayoutOnMainTabs();
                    return true;

                case R.id.PULL_PAYMENTS:
                    FirebaseAnalyticsService.getInstance().submitEvent(this, "clicked_payments");
                    IntercomUtils.getInstance().sendInAppLocationEvent("MENU_CONTRACTS");

                    if (AppFlavors.valueOf(BuildConfig.FLAVOR) == AppFlavors.ralvarel) {
                        // Tab index 4 corresponds to PaymentsFragment. Unlike HOME, this case only
                        // closes the drawer and does not re-apply bar visibility.
                        setBottomNavigationTab(4);
                    } else {
                        if (currentFragment instanceof PaymentsFragment) {
                            break;
                        }
                        FragmentHelper.replaceAndInitFragmentWithBackStack(new PaymentsFragment(), getFragmentContainerViewId(), getSupportFragmentManager());
                    }
                    closeDrawer();
                    return true;

                case R.id.VIDEOS:
                    // No check for an already shown CryptoVideoSelectionFragment, so each
                    // selection pushes another instance onto the back stack.
                    FragmentHelper.replaceAndInitFragmentWithBackStack(new CryptoVideoSelectionFragment(),
                            getFragmentContainerViewId(), getSupportFragmentManager());
                    closeDrawer();
                    return true;

                case R.id.SPEND_CRYPTO:
                    // When the deals screen is shown, the analytics and location events below are
                    // not sent.
                    if (currentFragment instanceof BestDealsCategoryFragment) {
                        break;
                    }

                    FirebaseAnalyticsService.getInstance().submitEvent(this, "clicked_spend_crypto");
                    IntercomUtils.getInstance().sendInAppLocationEvent("MENU_SPEND_CRYPTO");

                    FragmentHelper.replaceAndInitFragmentWithBackStack(new BestDealsCategoryFragment(),
                            getFragmentContainerViewId(), getSupportFragmentManager());

                    closeDrawer();
                    return true;

                case R.id.EXCHANGE:
                    FirebaseAnalyticsService.getInstance().submitEvent(this, "clicked_exchange");
                    IntercomUtils.getInstance().sendInAppLocationEvent("MENU_EXCHANGE");

                    if (AppFlavors.valueOf(BuildConfig.FLAVOR) == AppFlavors.ralvarel) {
                        // Tab index 3 corresponds to ExchangeFragment in
                        // setBottomNavigationCheckedTab.
                        setBottomNavigationTab(3);
                    } else {
                        if (currentFragment instanceof ExchangeFragment) {
                            break;
                        }
                        FragmentHelper.replaceAndInitFragmentWithBackStack(new ExchangeFragment(), getFragmentContainerViewId(), getSupportFragmentManager());
                    }
                    attachLayoutOnMainTabs();
                    return true;

                case R.id.BUY_CRYPTO:
                    FirebaseAnalyticsService.getInstance().submitEvent(this, "clicked_buy_crypto");
                    IntercomUtils.getInstance().sendInAppLocationEvent("MENU_BUY_CRYPTO");

                    if (AppFlavors.valueOf(BuildConfig.FLAVOR) == AppFlavors.ralvarel) {
                        // Tab index 1 corresponds to either buy-crypto fragment in
                        // setBottomNavigationCheckedTab.
                        setBottomNavigationTab(1);

                    } else {
                        MainActivityInjectedFragment target;
                        // Outside ralvarel, the already-shown check looks for whichever buy
                        // fragment remote config currently selects. If the other type is shown, a
                        // new screen is still pushed.
                        if (FirebaseRemoteConfigService.getInstance().isBuyCryptoMethodEnabled()) {
                            if (currentFragment instanceof BuyCryptoMethodSelectionFragment) {
                                break;
                            }
                            target = new BuyCryptoMethodSelectionFragment();
                        } else {
                            if (currentFragment instanceof BuyCryptoViaCreditCardFragment) {
                                break;
                            }
                            target = new BuyCryptoViaCreditCardFragment();
                        }
                        FragmentHelper.replaceAndInitFragmentWithBackStack(target,
                                getFragmentContainerViewId(), getSupportFragmentManager());
                    }
                    attachLayoutOnMainTabs();
                    return true;

                case R.id.SETTINGS:
                    // Neither this case nor ABOUT closes the drawer itself.
                    if (currentFragment instanceof SettingsFragment) {
                        break;
                    }

                    FirebaseAnalyticsService.getInstance().submitEvent(this, "clicked_settings");
                    IntercomUtils.getInstance().sendInAppLocationEvent("MENU_SETTINGS");

                    FragmentHelper.replaceAndInitFragmentWithBackStack(new SettingsFragment(), getFragmentContainerViewId(), getSupportFragmentManager());
                    return true;

                case R.id.ABOUT:
                    IntercomUtils.getInstance().sendInAppLocationEvent("MENU_ABOUT");

                    FragmentHelper.replaceAndInitFragmentWithBackStack(new AboutFragment(), getFragmentContainerViewId(), getSupportFragmentManager());
                    return true;

                case R.id.CHAT_WITH_US:
                    FirebaseAnalyticsService.getInstance().submitEvent(this, "clicked_chat_with_us");
                    IntercomUtils.getInstance().sendInAppLocationEvent("MENU_CHAT_WITH_US");

                    // Any failure to open the Intercom messenger is printed and the item still
                    // returns true.
                    try {
                        IntercomUtils.getInstance().displayMessenger();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;

                case R.id.RESET_WALLET:
                    FirebaseAnalyticsService.getInstance().submitEvent(this, "clicked_reset_wallet");
                    IntercomUtils.getInstance().sendInAppLocationEvent("MENU_RESET_WALLET");

                    // The wallet is reset only on OK. Both buttons close the drawer afterwards.
                    showResetWalletWarningDialog(new DialogButtonListener() {
                        @Override
                        public void onCANCEL() {
                            closeDrawer();
                        }

                        @Override
                        public void onOK() {
                            resetWallet(walletManager);
                            closeDrawer();
                        }
                    });
                    return true;

                case R.id.LOGOUT:
                    FirebaseAnalyticsService.getInstance().submitEvent(this, "clicked_logout");
                    IntercomUtils.getInstance().sendInAppLocationEvent("MENU_LOGOUT");

                    // Logging out finishes this activity, so closeDrawer on OK runs against an
                    // activity that is already finishing.
                    showLogoutWalletWarningDialog(new DialogButtonListener() {
                        @Override
                        public void onCANCEL() {
                            closeDrawer();
                        }

                        @Override
                        public void onOK() {
                            logout();
                            closeDrawer();
                        }
                    });
                    return true;

                default:
                    return false;
            }
            // Re-syncs drawer lock, bar visibility and checked tab to the fragment that is still
            // shown.
            setCurrentFragment(currentFragment);
            return false;
        });
    }

    private void subscribeToWalletInitializationUpdates() {
        // Drops any earlier subscription first, so repeated calls leave only one listener.
        this.unsubscribeToWalletManagerInitializationUpdates();
        // Status updates are produced on the io scheduler and delivered on the main thread, where
        // navigation and dialogs are allowed.
        this.isWalletManagerInitializedSubscription = walletManager.subscribeToWalletManagerInitializationStatusUpdates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onWalletManagerInitializationUpdate);
    }

    private void unsubscribeToWalletManagerInitializationUpdates() {
        // Null-safe and idempotent, so onPause and the init handler may both call it.
        if (this.isWalletManagerInitializedSubscription != null) {
            if (!this.isWalletManagerInitializedSubscription.isDisposed()) {
                this.isWalletManagerInitializedSubscription.dispose();
            }
        }
    }

    /**
     * A false status is ignored. The first true status runs the stored notification before the
     * deep link, then stops listening and hides the progress dialog. Both the onResume and
     * web-socket paths reach this method as well.
     */
    private void onWalletManagerInitializationUpdate(boolean isWalletInitialized) {
        if (isWalletInitialized) {
            checkPushNotification();
            checkDeepLink();
            unsubscribeToWalletManagerInitializationUpdates();
            hideProgressDialog();
        }
    }

    /**
     * The back stack is popped to the root before the wallet manager logs out. AuthActivity is
     * then started and finish removes this activity, so the user cannot return here with Back.
     */
    private void logout() {
        FragmentHelper.popBackStackToRoot(getSupportFragmentManager(), getBaseContext());
        walletManager.logout();
        startActivity(new Intent(this, AuthActivity.class));
        finish();
    }

    /**
     * Maps the shown fragment to a bar index: Home 0, either buy fragment 1, Exchange 3, Payments
     * 4. Hidden fragments and all other types give -1. Index 2 is never set here.
     */
    private void setBottomNavigationCheckedTab(BaseFragment currentFragment) {
        if (currentFragment instanceof HomeFragment && !currentFragment.isHidden()) {
            binder.bottomNavigation.setChecked(0);

        } else if ((currentFragment instanceof BuyCryptoMethodSelectionFragment
                || currentFragment instanceof BuyCryptoViaCreditCardFragment) && !currentFragment.isHidden()) {
            binder.bottomNavigation.setChecked(1);

        } else if (currentFragment instanceof ExchangeFragment && !currentFragment.isHidden()) {
            binder.bottomNavigation.setChecked(3);

        } else if (currentFragment instanceof PaymentsFragment && !currentFragment.isHidden()) {
            binder.bottomNavigation.setChecked(4);
        } else {
            binder.bottomNavigation.setChecked(-1);
        }
    }

    private void setBottomNavigationTab(Integer index) {
        // The Integer index is unboxed for the comparison, so null must not be passed. Selecting
        // the tab already current does nothing.
        if (binder.bottomNavigation.getCurrentItem() != index)
            binder.bottomNavigation.setCurrentItem(index);
    }

    /**
     * Shared finishing step for drawer items that open a main tab.
     */
    void attachLayoutOnMainTabs() {
        handleBottomNavigationVisibility();
        closeDrawer();
    }

    @Override
    protected void closeActiveDialogs() {
        super.closeActiveDialogs();

        if (generalPositiveAlertDialog != null) {
            generalPositiveAlertDialog.dismiss();
        }
        dismissNotifications();
    }

    public void closeDrawer() {
        binder.rootLayout.closeDrawer(GravityCompat.START);
    }

    public void dismissTutorial() {
        binder.mrCryptoTutorialContainer.setVisibility(View.GONE);
    }

    /**
     * Only mrCrypto shows the bar here. ralvarel, drCrypto, aWallet, dok and magnito all hide it,
     * and any other flavor leaves it unchanged.
     */
    public void handleBottomNavigationVisibility() {
        switch (AppFlavors.valueOf(BuildConfig.FLAVOR)) {
            case ralvarel:
            case drCrypto:
            case aWallet:
            case dok:
            case magnito:
                hideBottomNavigation();
                break;

            case mrCrypto:
                showBottomNavigation();
                break;
        }
    }

    public void handleOnboarding() {
        // The seed-phrase popup wins over the tutorial: when verification and its warning are both
        // pending, the tutorial is not considered in this call.
        if (!OnboardingPreferences.getHasVerifiedSeedPhrase() && !OnboardingPreferences.wasSeedPhraseVerificationWarningShown()) {
            verifySeedPhrasePopup = new VerifySeedPhrasePopup(this, v -> {
                try {
                    showProgressDialog();
                    // The stored mnemonic is decrypted with the stored password. If either value
                    // is empty, the progress dialog is hidden and the popup stays open.
                    String encryptedMnemonic = PreferencesManagerUtils.getEncryptedMnemonic();
                    String providedPassword = PreferencesManagerUtils.getDecryptedPassword(getApplicationContext());

                    if (TextUtils.isEmpty(encryptedMnemonic) || TextUtils.isEmpty(providedPassword)) {
                        hideProgressDialog();
                        return;
                    }

                    String plainStoredMnemonic = AESCrypt.decrypt(encryptedMnemonic, providedPassword);
                    ArrayList<String> mnemonicWordList = new ArrayList<String>();
                    // Splits on single spaces. For example, "alpha beta gamma" becomes the list
                    // [alpha, beta, gamma], passed under "MNEMONIC_BUNDLE" to the creation
                    // fragment.
                    mnemonicWordList.addAll(Arrays.asList(plainStoredMnemonic.split(" ")));
                    Bundle mnemonicBundle = new Bundle();
                    mnemonicBundle.putStringArrayList("MNEMONIC_BUNDLE", mnemonicWordList);
                    Fragment targetFragment = new WalletMnemonicCreationFragment();
                    targetFragment.setArguments(mnemonicBundle);
                    FragmentHelper.replaceAndInitFragmentWithBackStack(targetFragment, getFragmentContainerViewId(),
                            getSupportFragmentManager());
                    hideProgressDialog();
                    if (verifySeedPhrasePopup != null) verifySeedPhrasePopup.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    hideProgressDialog();
                }
            });

            // Posting to the root view defers showing the popup to a later main-thread pass, after
            // the view is attached.
            binder.getRoot().post(() -> verifySeedPhrasePopup.show(MainActivity.this));

        } else {
            switch (AppFlavors.valueOf(BuildConfig.FLAVOR)) {
                case mrCrypto:
                case drCrypto:
                    // mrCrypto and drCrypto show the tutorial pager, with dots bound to the same
                    // ViewPager2, until it has been passed. dismissTutorial hides the container
                    // again.
                    if (!OnboardingPreferences.getHasPassedTutorial()) {
                        TutorialViewPagerSlider adapter = new TutorialViewPagerSlider(this, binder.mrCryptoTutorial.viewPager);
                        binder.mrCryptoTutorial.viewPager.setAdapter(adapter);
                        binder.mrCryptoTutorial.dotsIndicator.setViewPager2(binder.mrCryptoTutorial.viewPager);
                        binder.mrCryptoTutorialContainer.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    public void hideBottomNavigation() {
        try {
            // Hides the standard bar, its divider, shadow and QR button. The mrCrypto bar
            // container is not touched here.
            binder.bottomNavigationDivider.setVisibility(View.GONE);
            binder.bottomNavigation.setVisibility(View.GONE);
            binder.shadowView.setVisibility(View.GONE);
            binder.qrcodeButton.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void lockDrawer() {
        // LOCKED_CLOSED keeps the drawer shut and blocks opening it by swipe.
        binder.rootLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void navigationFromNotification() {
        try {
            // This early return sits inside the try, so the finally block still clears the stored
            // notification.
            if (!mFromNotification) return;
            String type = PreferencesManagerUtils.getNotificationMessageType();
            String notificationPayloadStr = PreferencesManagerUtils.getNotificationPayload();
            if (notificationPayloadStr == null || type == null) return;
            // The payload is stored as JSON and parsed with Gson. A malformed payload throws, is
            // printed, and the notification is still cleared.
            NotificationPayload notificationPayload = new Gson().
                    fromJson(notificationPayloadStr, NotificationPayload.class);
            handleNotificationMessageType(type, notificationPayload);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Runs on every exit, so a stored notification is acted on at most once, whether or
            // not navigation succeeded.
            setNullNotificationValue();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is handed to the injected helper along with the fragment manager,
        // after the base class has seen it.
        mainActivityHelper.request(requestCode, resultCode, data, getSupportFragmentManager(), MainActivity.this);
    }

    @Override
    public void onBackPressed() {
        try {
            // Open dialogs are dismissed first, but Back still navigates in the same press.
            if (this.restrictedFeatureDialog != null && this.restrictedFeatureDialog.isShowing()) {
                this.restrictedFeatureDialog.dismiss();
            }

            if (this.genericAlertDialog != null && this.genericAlertDialog.isVisible()) {
                this.genericAlertDialog.dismiss();
            }

            KeyboardUtils.hideKeyboard(binder.fragmentContainer, this);
            // A count of 1 means only the root entry is left, normally the HomeFragment that
            // onCreate adds with a back stack entry.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {

                Fragment currentFragment = getSupportFragmentManager().findFragmentById(getFragmentContainerViewId());

                // The KYC document confirmation screen is popped instead of closing the app.
                if (currentFragment instanceof KycDocumentConfirmationFragment) {
                    getSupportFragmentManager().popBackStack();
                    return;
                }

                /* Handle navigation back from payment details to the home screen */
                if (currentFragment instanceof PaymentDetailsQrFragment) {
                    if (getSupportFragmentManager().getFragments().contains(currentFragment)) {
                        // The payment QR screen is removed without a back-stack entry. If
                        // HomeFragment is then in the container, it is re-synced and the activity
                        // stays open; otherwise it finishes.
                        FragmentHelper.removeWithoutBackStack(getSupportFragmentManager(), currentFragment);
                        currentFragment = getSupportFragmentManager().findFragmentById(getFragmentContainerViewId());

                        if (currentFragment instanceof HomeFragment) {
                            setCurrentFragment((BaseFragment) currentFragment);
                            return;
                        }
                    }
                }
                finish();
            } else {
                // The chrome is set for the fragment FragmentHelper reports as next before the
                // pop. popBackStack is asynchronous, so the change is not applied until later.
                BaseFragment nextFragment = FragmentHelper.getNextFragment(getSupportFragmentManager());
                if (nextFragment != null) {
                    setCurrentFragment(nextFragment);
                }
                getSupportFragmentManager().popBackStack();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because walletManager and mainActivityHelper are used in the
        // steps below.
        MainApplication.getInstance().injectMainActivity(this);
        try {
            this.cryptoCurrenciesDisposable = CryptoCurrencyManager.getInstance().getCryptoCurrenciesObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(cryptoCurrencies -> {
                        // Emissions without an ETH entry, or before the ETH address is known, are
                        // ignored. The address used comes from CryptoCurrencyHelper, not from the
                        // emitted map entry.
                        if (cryptoCurrencies.containsKey("ETH")) {
                            CryptoCurrency cryptoCurrency = cryptoCurrencies.get("ETH");
                            if (cryptoCurrency != null && CryptoCurrencyHelper.getInstance().getETH() != null
                                    && !TextUtils.isEmpty(CryptoCurrencyHelper.getInstance().getETH().getAddress())) {
                                IntercomUtils.getInstance()
                                        .initialize(getApplication(), CryptoCurrencyHelper.getInstance().getETH().getAddress());

                                if (this.cryptoCurrenciesDisposable != null && !this.cryptoCurrenciesDisposable.isDisposed()) {
                                    this.cryptoCurrenciesDisposable.dispose();
                                }
                            }
                        }
                    }, Throwable::printStackTrace);

            // The binding must exist before the flavor margin and setUiMethods, which both
            // dereference binder.
            binder = DataBindingUtil.setContentView(this, R.layout.activity_main);

            switch (AppFlavors.valueOf(BuildConfig.FLAVOR)) {
                case ralvarel:
                    // The divider margin is converted from dp to pixels and truncated by the int
                    // cast. On a display with density 3, 70dp gives 210px and 120dp gives 360px.
                    // Other flavors use 0.
                    binder.setBottomNavigationDividerBottomMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            70f, getResources().getDisplayMetrics()));
                    break;
                case mrCrypto:
                    binder.setBottomNavigationDividerBottomMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            120f, getResources().getDisplayMetrics()));
                    break;

                default:
                    binder.setBottomNavigationDividerBottomMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            0f, getResources().getDisplayMetrics()));
            }

            // Adding HomeFragment with a back-stack entry gives the root count of 1 that
            // onBackPressed tests.
            FragmentHelper.replaceAndInitFragmentWithBackStack(new HomeFragment(), getFragmentContainerViewId(),
                    getSupportFragmentManager());

            setEventBus();
            setUiMethods();
            subscribeToFragmentTabTransaction();
            // Only loads the flag. Navigation waits until the wallet is initialized, through
            // onResume or onWebSocketConnectionEstablished.
            getNotificationData();

            binder.hideDrawerBtn.setOnClickListener(v -> closeDrawer());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Only the event-bus subscription is released here. The other subscriptions are disposed
        // in their own handlers or in onPause.
        if (eventBusSubscription != null) {
            eventBusSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Sticky delivery means a matching event posted before this subscriber registers is still
     * delivered. ThreadMode.MAIN runs it on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull final BalanceChangeEvent pBalanceChangeEvent) {
        // A balance event shows the popup only when its update flag is set.
        if (pBalanceChangeEvent.isToUpdateBalanceChange()) {
            showBalanceUpdatePopup(pBalanceChangeEvent);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull final InternetAvailabilityUpdateEvent pInternetAvailabilityUpdateEvent) {
        // Only loss of connectivity shows a dialog; an available state is ignored.
        if (!pInternetAvailabilityUpdateEvent.isInternetAvailable()) {
            CommonUtils.getInstance().showInternetUnavailableDialog(MainActivity.this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        try {
            // Stops listening for wallet initialization while paused. onResume decides again
            // whether to wait or act.
            this.unsubscribeToWalletManagerInitializationUpdates();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Does nothing until the app reports a logged-in user.
        if (!MainApplication.getInstance().isLoggedIn()) return;

        // Acts only when the wallet manager is already initialized. Otherwise, initialization is
        // awaited through onWebSocketConnectionEstablished.
        if (walletManager.isWalletManagerInitialized()) {
            if (WebSocketService.getInstance().isWalletApiWebSocketConnected()) {
                this.onWalletManagerInitializationUpdate(walletManager.isWalletManagerInitialized());

            } else {
                // If no connection is in progress, one is started. If it is already connecting,
                // the code waits on the connected stream instead, so no second connection attempt
                // is made.
                if (!WebSocketService.getInstance().isWalletApiWebSocketConnecting()) {
                    WebSocketService.getInstance().connectWalletApiWebSocket(MainActivity.this);

                } else {
                    this.walletApiWebSocketDisposable = WebSocketService.getInstance()
                            .isWalletApiWebSocketConnected$()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((Boolean isWalletApiWebSocketConnected) -> {
                                // False emissions are ignored. The first true runs the init
                                // handler and disposes this subscription.
                                if (isWalletApiWebSocketConnected) {
                                    this.onWalletManagerInitializationUpdate(walletManager.isWalletManagerInitialized());

                                    if (this.walletApiWebSocketDisposable != null && !this.walletApiWebSocketDisposable.isDisposed()) {
                                        this.walletApiWebSocketDisposable.dispose();
                                    }
                                }
                            });
                }
            }
        }
    }

    /**
     * A false result is ignored. On success, it either waits for wallet initialization or runs the
     * handler at once when initialization is already done.
     */
    public void onWebSocketConnectionEstablished(boolean isConnected) {
        if (isConnected) {
            if (!walletManager.isWalletManagerInitialized()) {
                this.subscribeToWalletInitializationUpdates();

            } else {
                this.onWalletManagerInitializationUpdate(walletManager.isWalletManagerInitialized());
            }
        }
    }

    public void openDrawer() {
        binder.rootLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void setCurrentFragment(BaseFragment currentFragment) {

        // The fragment is told it is hidden exactly when it is not visible, so it can refresh its
        // own state before the chrome changes.
        currentFragment.onHiddenChanged(!currentFragment.isVisible());

        // For a nested fragment, only the hidden-state update above applies; the chrome follows
        // its parent.
        if (currentFragment.getParentFragment() != null) {
            // Bypass nested fragments
            return;
        }

        // currentFragment must be non-null. Non-tab screens get a locked drawer, a hidden bar and
        // no checked tab. Tab screens unlock the drawer and mark their tab.
        if (!FragmentHelper.isTabFragment(currentFragment)) {
            lockDrawer();
            hideBottomNavigation();
            binder.bottomNavigation.setChecked(-1);

        } else {
            unlockDrawer();
            handleBottomNavigationVisibility();
            setBottomNavigationCheckedTab(currentFragment);
        }
    }

    /**
     * Order matters: bar listeners and drawer items are set before the drawer listener. The dialog
     * builders must exist before any show method is called.
     */
    synchronized void setUiMethods() {
        setupBottomNavigation();

        setupSideBar();
        setupSideBarListener();

        createDialogInstance();
        handleBottomNavigationVisibility();
    }

    public void showBalanceUpdatePopup(BalanceChangeEvent pEvent) {

        NotificationDialog.Builder builder = new NotificationDialog.Builder(this);

        // Title is "you received" for a credit and "you sent" otherwise.
        builder.setTitle(getString(pEvent.isCredit() ? R.string.you_received : R.string.you_sent));

        // Tapping the popup dismisses it, clears any stored notification, and opens the wallet
        // detail only when the currency symbol is non-empty.
        builder.setOnNotificationClickListner(() -> {
            builder.dismiss();
            setNullNotificationValue();
            if (!TextUtils.isEmpty(pEvent.getCryptoCurrency().getSymbol())) {
                FragmentManagerHelper.getInstance().navigateToWalletDetail(this, pEvent.getCryptoCurrency().getSymbol());
            }
        });

        builder.setCurrencyName(pEvent.getCryptoCurrency().getName());
        builder.setChangeAmount(pEvent.getChangedAmount());
        // Shown as balance, a space and the symbol, for example "1.5 ETH".
        builder.setCurrentAmount(pEvent.getBalance() + " " + pEvent.getCryptoCurrency().getSymbol());
        builder.setIconURL(pEvent.getCryptoCurrency().getIconURL());
        builder.setRootBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));
        builder.build();
        builder.show();
    }

    public void showBottomNavigation() {
        try {
            if (binder == null) {
                return;
            }

            // The divider is shown for any flavor that reaches here. Flavors other than the two
            // listed show only the divider.
            binder.bottomNavigationDivider.setVisibility(View.VISIBLE);
            switch (AppFlavors.valueOf(BuildConfig.FLAVOR)) {
                case ralvarel:
                    binder.bottomNavigation.setVisibility(View.VISIBLE);
                    binder.shadowView.setVisibility(View.VISIBLE);
                    binder.qrcodeButton.setVisibility(View.VISIBLE);
                    binder.mrCryptoBottomNavigation.bottomNavigationContainer.setVisibility(View.GONE);
                    break;

                case mrCrypto:
                    binder.bottomNavigation.setVisibility(View.GONE);
                    binder.shadowView.setVisibility(View.GONE);
                    binder.qrcodeButton.setVisibility(View.GONE);
                    binder.mrCryptoBottomNavigation.bottomNavigationContainer.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showBusinessConsoleTreasuryConfirmation() {
        businessConsoleTreasuryConfirmationDialog.setTitle(getString(R.string.treasury_wallet_dialog_title));
        // The treasury message is built by formatting the wallet's Ethereum address into the
        // string resource.
        businessConsoleTreasuryConfirmationDialog.setMessage(
                String.format(getString(R.string.treasury_wallet_dialog_description), CryptoCurrencyHelper.getInstance().getEthereumAddress()));

        businessConsoleTreasuryConfirmationDialog.setOnPositiveClickListener(getString(R.string.ok),
                () -> businessConsoleTreasuryConfirmationDialog.dismiss());
        businessConsoleTreasuryConfirmationDialog.setRootBackgroundColor(R.attr.colorSurface);
        businessConsoleTreasuryConfirmationDialog.build();
        businessConsoleTreasuryConfirmationDialog.show();
    }

    public void showChangeNetworkPopupForExchange() {

        displayGenericDialog(getString(R.string.network_not_match), getString(R.string.network_not_match_info),
                getString(R.string.goto_settings), getString(R.string.cancel), new DialogButtonListener() {
                    @Override
                    public void onCANCEL() {
                        // Cancel returns to the home tab. OK pushes Settings onto the back stack.
                        MainActivity.this.setBottomNavigationTab(0);
                    }

                    @Override
                    public void onOK() {
                        FragmentHelper.replaceAndInitFragmentWithBackStack(new SettingsFragment(),
                                MainActivity.this.getFragmentContainerViewId(), MainActivity.this.getSupportFragmentManager());
                    }
                });
    }

    public void showErrorScannedQr() {
        displayGenericDialog(getString(R.string.error_connect), getString(R.string.approve_request_pending_title),
                getString(R.string.ok), getString(R.string.cancel), new DialogButtonListener() {
                    @Override
                    public void onCANCEL() {
                        // Both buttons only dismiss the dialog; nothing else happens.
                        if (MainActivity.this.genericAlertDialog != null)
                            MainActivity.this.genericAlertDialog.dismiss();
                    }

                    @Override
                    public void onOK() {
                        if (MainActivity.this.genericAlertDialog != null)
                            MainActivity.this.genericAlertDialog.dismiss();
                    }
                });
    }

    public void showPopup(PopupType popupType) {
        // runOnUiThread lets background callers use this method. On the UI thread the popup is
        // shown at once.
        runOnUiThread(() -> {
            SmartContractDialogs.getInstance().showPopup(popupType, MainActivity.this);
        });
    }

    public void showPopupWithParams(BaseFragment baseFragment, PopupType popupType, String amount, String title) {
        runOnUiThread(() -> {
            SmartContractDialogs.getInstance().showPopupWithParams(baseFragment, popupType, amount, title,
                    MainActivity.this);
        });
    }

    /**
     * Dismisses the generic dialog first, then forwards the button to the caller's listener, which
     * must be non-null.
     */
    public void showWebSocketConnectionErrorDialog(DialogButtonListener dialogButtonListener) {

        displayGenericDialog(getString(R.string.web_socket_connection_error_title),
                getString(R.string.web_socket_connection_error_body), getString(R.string.ok), getString(R.string.cancel),
                new DialogButtonListener() {
                    @Override
                    public void onCANCEL() {
                        if (MainActivity.this.genericAlertDialog != null) {
                            MainActivity.this.genericAlertDialog.dismiss();
                        }
                        dialogButtonListener.onCANCEL();
                    }

                    @Override
                    public void onOK() {
                        if (MainActivity.this.genericAlertDialog != null) {
                            MainActivity.this.genericAlertDialog.dismiss();
                        }
                        dialogButtonListener.onOK();
                    }
                });
    }

    /**
     * The returned subscription is not kept, and the annotation silences the lint warning for
     * that.
     */
    @SuppressLint("CheckResult")
    void subscribeToFragmentTabTransaction() {
        fragmentListRelay.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe((f) -> {
                    // Each other visible fragment is hidden in its own commit, built on the io
                    // scheduler set just above.
                    for (Fragment fragment : FragmentHelper.getVisibleFragments(getSupportFragmentManager())) {
                        if (fragment != f) {
                            getSupportFragmentManager().beginTransaction().hide(fragment).commit();
                        }
                    }
                });
    }

    public void unlockDrawer() {
        // Undoes lockDrawer, allowing the drawer to open by swipe again. setCurrentFragment calls
        // it for tab fragments.
        binder.rootLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }
}
