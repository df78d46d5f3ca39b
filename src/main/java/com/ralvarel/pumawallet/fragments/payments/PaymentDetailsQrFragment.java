/*
 * Shows the details of a contract decoded from a scanned QR code, keeps the PMA balance, live rate
 * and confirm button in step with it, and runs the subscription steps when the user confirms.
 * onCreate subscribes to the event bus, injects the controller, passes the fragment to the
 * presenter and reads the QRCODE argument. onCreateView then inflates the presenter's layout,
 * builds the views and asks the presenter to decode the stored QR text. The
 * ISmartContractsExtender methods receive contract data, and setContractDetailType must run before
 * setGeneralInfo, updatePerContract and the UI refreshes, because it sets contractDetail and
 * contractTypeEnum, which they read. Sticky bus events for rates, balances and the progress dialog
 * refresh the screen while it is visible, and teardown runs from both onDestroy and onDetach.
 */
package com.ralvarel.pumawallet.fragments.payments;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.SmartContractsAdapter;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.blockchain.models.smartcontracts.SmartContractUiModel;
import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.databinding.FragmentContractDetailsBinding;
import com.ralvarel.pumawallet.enums.ContractDetailErrorType;
import com.ralvarel.pumawallet.enums.ContractsEnum;
import com.ralvarel.pumawallet.enums.ContractsStatusType;
import com.ralvarel.pumawallet.enums.DrawablesEnums;
import com.ralvarel.pumawallet.enums.PopupType;
import com.ralvarel.pumawallet.eventbus.EventReactiveBus;
import com.ralvarel.pumawallet.eventbus.NavigateWithTabs;
import com.ralvarel.pumawallet.eventbus.RefreshProgressDialog;
import com.ralvarel.pumawallet.helpers.EventBusHelper;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.interfaces.ISmartContractsExtender;
import com.ralvarel.pumawallet.models.PmaBalanceViewModel;
import com.ralvarel.pumawallet.models.SmartContractItem;
import com.ralvarel.pumawallet.models.contracts.Contracts;
import com.ralvarel.pumawallet.models.contracts.ContractsLoaded;
import com.ralvarel.pumawallet.models.socket.SocketContractRatesData;
import com.ralvarel.pumawallet.net.Response;
import com.ralvarel.pumawallet.services.wallet.events.RefreshBalanceEvent;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnAllowanceListener;
import com.ralvarel.pumawallet.services.wallet.managers.CurrencyConversionManager;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentDetailsQrFragment extends MainActivityInjectedFragment implements ISmartContractsExtender {

    /**
     * Used as the prefix of the debug log lines written by checkAllowance and updateGASFees.
     */
    public static final String TAG = PaymentDetailsQrFragment.class.getSimpleName();

    /**
     * Assigned in onCreateView; almost every method dereferences it, so none of them may run
     * before the view is inflated.
     */
    private FragmentContractDetailsBinding binder;
    /**
     * Holds the latest billing list for the adapter: updateSmartContractAdapter pushes into it and
     * subscribeToSmartContractAdapter feeds it to the adapter, and because a BehaviorRelay replays
     * its last value, a list pushed before that subscription still reaches the adapter.
     */
    private final BehaviorRelay<List<SmartContractItem>> resultSmartContract = BehaviorRelay.create();
    /**
     * Set to true when the confirm button is pressed, and setLayoutInstance keeps the button
     * disabled while it is true; only the top-up early return in onConfirmClick sets it back to
     * false.
     */
    public boolean preventClickable;
    /**
     * Collects the adapter subscriptions so onDestroyView and destroyInstances can dispose them;
     * entries are skipped when already disposed, so running both paths does not dispose anything
     * twice.
     */
    private final List<Disposable> disposables = new ArrayList<>();
    private SmartContractsAdapter contractsAdapter;

    /**
     * Set by setContractDetailType and read by setGeneralInfo, updatePerContract and
     * updateUIForPullPayment, which all expect it to be non-null by then.
     */
    private SmartContractUiModel contractDetail;
    private boolean shouldExpandDescriptionText;
    /**
     * Null until setContractDetailType runs; updatePerContract switches on it and
     * setLayoutInstance calls equals on it, so both need it set first.
     */
    private ContractsEnum contractTypeEnum;
    private final boolean isAccountSucceedOnInitialApproval = false;

    /**
     * Stays null unless the arguments carry QRCODE, and setContractDetailType treats a null value
     * as a failed load.
     */
    private ContractsStatusType contractsStatusType;
    @Nullable
    private String scannedQRCode = null;
    /**
     * The Handler and Runnable are created in onActivityCreated and cleared in destroyInstances;
     * checkAllowance callbacks stop once the handler is null, which is how retries end after
     * teardown.
     */
    private Handler refreshApprovalHandler;
    private Runnable refreshApprovalRunnable;
    /**
     * Counts every checkAllowance call, the first one included, and is compared with the
     * presenter's checkAllowanceInterval to decide whether another retry is allowed.
     */
    private Integer checkAllowanceCounterAfterApprovalSubmit = 0;

    public PaymentDetailsQrFragment() {
        shouldExpandDescriptionText = false;
    }

    /**
     * Makes the app bar and its collapsing layout fill their parents by replacing width and height
     * with MATCH_PARENT; any exception is printed and the layout is left as it was.
     */
    private void adjustAppBarLayout() {
        try {
            // appBarLayout fills its parent
            binder.appBarLayout.setOutlineProvider(null);
            ViewGroup.LayoutParams appBarLayoutParams = binder.appBarLayout.getLayoutParams();
            appBarLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            appBarLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            binder.appBarLayout.setLayoutParams(appBarLayoutParams);

            // collapsing layout fills its parent
            ViewGroup.LayoutParams collapsingLayoutParams = binder.collapsingLayout.getLayoutParams();
            collapsingLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            collapsingLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            binder.collapsingLayout.setLayoutParams(collapsingLayoutParams);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without the PMA token parameters the presenter is told the contract fetch failed and
     * decoding is not attempted; otherwise the stored QR text, which may be null when no QRCODE
     * argument was given, is handed to the presenter.
     */
    private void adjustQRContractDetails() {
        if (CryptoCurrencyHelper.getInstance().getPMA() == null) {
            smartContractDetailsPresenter.setContractDetailErrorType(ContractDetailErrorType.GET_CONTRACT_FAILED, "PMA ERC20 parameters are null");
            return;
        }

        //from QR Code retrieve liveContracts details
        smartContractDetailsPresenter.extractDataFromScannedQRCodeInitialize(scannedQRCode);
    }

    /**
     * This runs from onDestroy and onDetach, so it must tolerate repeated calls.
     * Each disposable is checked with isDisposed before it is disposed, and the providers are
     * nulled after disposal.
     */
    private void destroyInstances() {
        // Every step sits inside one try, so an exception part way through skips the remaining
        // steps rather than stopping the caller.
        try {
            // Pending retries are removed from the handler before the references are cleared.
            if (refreshApprovalHandler != null) {
                refreshApprovalHandler.removeCallbacksAndMessages(null);
                refreshApprovalHandler = null;
            }
            if (refreshApprovalRunnable != null) {
                // After the handler is nulled, any allowance response still in flight sees a null
                // handler in checkAllowance and returns without scheduling another retry.
                refreshApprovalRunnable = null;
            }
            if (contractsAdapter != null) {
                contractsAdapter = null;
            }
            if (disposables != null) {
                for (Disposable disposable : disposables) {
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                }
            }

            //Disposing from subscriptions and clearing references
            EventBusHelper.getInstance().unsubscribeToBusEvents(this);

            if (smartContractDetailsPresenter != null) {
                //remove all callbacks and destroy timers
                smartContractDetailsPresenter.destroyTimers();

                //Removes and disposes contract details observer
                if (smartContractDetailsPresenter.smartContractDetailsProvider != null &&
                        !smartContractDetailsPresenter.smartContractDetailsProvider.isDisposed()) {
                    smartContractDetailsPresenter.smartContractDetailsProvider.dispose();
                    // Each provider is nulled right after disposal, so a second pass through this
                    // method finds null and skips it.
                    smartContractDetailsPresenter.smartContractDetailsProvider = null;
                }

                //Removes and disposes QR payment details provider
                if (smartContractDetailsPresenter.paymentDetailsQrProvider != null &&
                        !smartContractDetailsPresenter.paymentDetailsQrProvider.isDisposed()) {
                    smartContractDetailsPresenter.paymentDetailsQrProvider.dispose();
                    smartContractDetailsPresenter.paymentDetailsQrProvider = null;
                }

                if (smartContractDetailsPresenter.smartContractTopUpProvider != null &&
                        !smartContractDetailsPresenter.smartContractTopUpProvider.isDisposed()) {
                    smartContractDetailsPresenter.smartContractTopUpProvider.dispose();
                    smartContractDetailsPresenter.smartContractTopUpProvider = null;
                }

                // The presenter itself is disposed only after its timers and providers have been
                // released.
                if (!smartContractDetailsPresenter.isDisposed()) {
                    smartContractDetailsPresenter.dispose();
                }

            }

            if (smartContractDetailsController != null && !smartContractDetailsController.isDisposed()) {
                smartContractDetailsController.dispose();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shared failure path for contract loading: it shows the error popup, hides the confirm area
     * so nothing can be submitted, and removes any progress dialog.
     */
    private void errorOnRetrievingContracts() {
        mainActivity.showPopup(PopupType.ERROR_CONTRACT_DETAILS);
        binder.confirmLayout.setVisibility(View.GONE);
        hideProgressDialog();
    }

    /**
     * Gives the app bar a plain AppBarLayout.Behavior and ends with scroll flags of 0, so the
     * collapsing layout does not scroll away, and then stretches both views to their parents. Only
     * a NullPointerException is caught here.
     */
    private void setAppBarLayoutBehavior() {
        try {
            //Setting a default behavior on the app bar
            CoordinatorLayout.LayoutParams appBarLayoutParams = (CoordinatorLayout.LayoutParams) binder.appBarLayout.getLayoutParams();
            appBarLayoutParams.setBehavior(new AppBarLayout.Behavior());
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) binder.collapsingLayout.getLayoutParams();
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            // clear the scrolling flags so the view returns to its original view
            layoutParams.setScrollFlags(0);
            binder.collapsingLayout.setLayoutParams(layoutParams);

            //Adjusting AppBarLayout properties on width and height
            adjustAppBarLayout();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs only when the wallet manager is initialised and the PMA token has a balance. It binds
     * the formatted token balance and the thousand-separated fiat value to both the main layout
     * and the buy-PMA block, then shows the currency icon from the presenter's last sufficiency
     * result and re-runs the pull-payment UI update.
     */
    private void updatePMABalance() {
        if (walletManager.isWalletManagerInitialized()) {
            if ((CryptoCurrencyHelper.getInstance().getPMA() != null) && CryptoCurrencyHelper.getInstance().getPMA().getBalance() != null) {
                PmaBalanceViewModel pmaBalanceViewModel = new PmaBalanceViewModel();
                pmaBalanceViewModel.pmaBalance = CryptoCurrencyHelper.getInstance().getPMA().getBalance().getFormattedBalance(Boolean.FALSE);
                CommonUtils commonUtils = CommonUtils.getInstance();
                String convertedPmaBalance = commonUtils.formatNumberWithThousandSeparator(CryptoCurrencyHelper.getInstance().getPMA().getBalance().getDefaultFiatBalance(false));
                pmaBalanceViewModel.convertedPmaBalance = convertedPmaBalance;
                binder.setPmaValues(pmaBalanceViewModel);

                //Update model PMA balance
                binder.includedBuyPma.setPmaValues(pmaBalanceViewModel);
                //update visibility based on sufficient balance
                binder.currencyIconMainlayout.setVisibility(smartContractDetailsPresenter.sufficientBalance ? View.VISIBLE : View.GONE);

                updateUIForPullPayment();
            }
        }
    }

    /**
     * Reads the presenter's latest socket rate and passes its inverse to the controller. For
     * example, a rate of 0.05 gives a conversion of 20. It is synchronized on the fragment, like
     * the other UI updaters, and it calls updateUIForPullPayment only when the controller reports
     * a change.
     */
    private synchronized void updateUIForTimeStart() {
        //Update UI based on conversion from Kemix Rate Socket
        SocketContractRatesData socketData = smartContractDetailsPresenter.socketData;
        if (socketData == null) {
            return;
        }
        Double rate = socketData.getRate();
        if (rate == null) return;

        double rateConversion = 1 / rate;
        // 1 / rate is zero only for an infinite rate, and in that case nothing is updated.
        if (rateConversion == 0) {
            return;
        }

        //updating per conversion on various contract type
        boolean updatedSuccessfully = smartContractDetailsController.updateAmountPerSocket(rateConversion);
        if (updatedSuccessfully) {
            updateUIForPullPayment();
        }
    }

    /**
     * Moves the amount progress bar to the given value. The visibility check runs on the calling
     * thread, and the animation is posted to the UI thread: it runs from the current progress to
     * time over 500 ms at a linear rate, and the final value is also set directly.
     */
    public synchronized void adjustProgressAmountTimer(int time) {
        try {
            if (!FragmentHelper.fragmentStateConditionVisible(this)) {
                return;
            }
            mainActivity.runOnUiThread(() -> {
                ObjectAnimator mProgressAnimator = ObjectAnimator.ofInt(binder.progressBarAmount, "progress", binder.progressBarAmount.getProgress(), time);
                mProgressAnimator.setDuration(500).setInterpolator(new LinearInterpolator());
                mProgressAnimator.start();
                binder.progressBarAmount.setProgress(time);
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asks the PMA token how much the scanned contract address is allowed to spend. A positive
     * allowance ends the retries and moves on to the presenter's pull-payment account check. A
     * zero allowance or a failure re-posts this method after CHECK_ALLOWANCE_INTERVAL until the
     * counter passes checkAllowanceInterval. For example, with an interval of 3, calls 1 to 3 each
     * schedule a retry and the 4th unsuccessful call shows the error popup, which makes four
     * queries in all.
     */
    public void checkAllowance() {
        checkAllowanceCounterAfterApprovalSubmit++;
        smartContractDetailsPresenter.setContractBeingSubscribed(true);
        if (CryptoCurrencyHelper.getInstance().getPMA() == null ||
                smartContractDetailsPresenter.getScannedContractDetails() == null ||
                ExtensionUtils.isEmpty(smartContractDetailsPresenter.getScannedContractDetails().getSmartContractAddress())) {
            // Reached when the token, the scanned contract or its address is missing; no retry is
            // scheduled in this case.
            mainActivity.showPopup(PopupType.ERROR_ALLOWANCE);
            return;
        }

        //Check the allowance granted to the contract
        CryptoCurrencyHelper.getInstance().getPMA().getAllowance(smartContractDetailsPresenter.getScannedContractDetails().getSmartContractAddress(), new OnAllowanceListener() {
            @Override
            public void onSuccess(BigInteger allowance) {
                // A null handler means teardown already ran, or onActivityCreated has not, so the
                // response is ignored.
                if (refreshApprovalHandler == null) {
                    return;
                }
                if (allowance.signum() == 1) {
                    //Allowance is greater than zero
                    smartContractDetailsPresenter.setContractBeingSubscribed(false);
                    // Once the contract has expired, a granted allowance does not lead to
                    // subscription.
                    if (smartContractDetailsPresenter.isContractExpired) { //After time expires subscribing contract will not allowed.
                        return;
                    }
                    // Removes any pending retry so that a queued allowance query cannot run again
                    // after the account check has started.
                    refreshApprovalHandler.removeCallbacks(refreshApprovalRunnable);
                    smartContractDetailsPresenter.checkPullPaymentAccount();
                } else if (checkAllowanceCounterAfterApprovalSubmit <= smartContractDetailsPresenter.checkAllowanceInterval) {
                    //Retry until the allowed number of checks is reached
                    refreshApprovalHandler.postDelayed(refreshApprovalRunnable, WalletConfig.PullPayment.CHECK_ALLOWANCE_INTERVAL);
                } else {
                    hideProgressDialog();
                    mainActivity.showPopup(PopupType.ERROR_ALLOWANCE);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                LoggerUtils.d(TAG + " : checkAllowance : Error : " + errorMessage);
                if (refreshApprovalHandler == null) {
                    return;
                }
                // Failures use the same retry budget as a zero allowance.
                if (checkAllowanceCounterAfterApprovalSubmit <= smartContractDetailsPresenter.checkAllowanceInterval) {
                    refreshApprovalHandler.postDelayed(refreshApprovalRunnable, WalletConfig.PullPayment.CHECK_ALLOWANCE_INTERVAL);
                } else {
                    hideProgressDialog();
                    mainActivity.showPopup(PopupType.ERROR_ALLOWANCE);
                }
            }
        });
    }

    /**
     * Ignored when there is no scanned contract or it has expired. Otherwise it locks the button,
     * sends the wallet-to-merchant link request without waiting for its result, and starts the
     * presenter's pull-payment account check. A top-up contract without a limiter balance unlocks
     * the button and stops, although the link request has already been sent.
     */
    private void onConfirmClick(View view) {
        if (smartContractDetailsPresenter.getScannedContractDetails() == null || smartContractDetailsPresenter.isContractExpired) {
            return;
        }

        //disable so the button cannot be clicked again
        preventClickable = true;
        view.setEnabled(false);

        //Linking Wallet Address with merchant
        String walletAddress = CryptoCurrencyHelper.getInstance().getETH().getAddress();
        String businessId = smartContractDetailsPresenter.getScannedContractDetails().getBusinessID();
        // The link request runs on the io scheduler and reports on the main thread; its response
        // is not used, and a failure is only logged.
        apiService.getBannerService()
                .getBannerApis()
                .linkWalletWithMerchant(walletAddress, businessId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response>() {
                    @Override
                    public void onNext(@NonNull Response linkedWallet) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LoggerUtils.e("Linking wallet with merchant has failed. Error Message:" + e.getMessage());
                        LoggerUtils.e("Additional Message:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Disposing on completion releases this observer once the request has
                        // finished.
                        this.dispose();
                    }
                });
        //Top up contracts need the limiter balance before subscribing
        if (contractTypeEnum == ContractsEnum.TOP_UP && smartContractDetailsPresenter.getTopUpLimiterBalance() == null) {
            // Both preventClickable and the view are reset so the user can try again once the
            // limiter balance is known.
            preventClickable = false;
            view.setEnabled(true);
            return;
        }

        //Approve the contract to pull payments
        smartContractDetailsPresenter.setContractBeingSubscribed(true);
        smartContractDetailsPresenter.checkPullPaymentAccount();
    }

    /**
     * The order matters: the adapter must exist before onCreateView calls
     * subscribeToSmartContractAdapter, and QR decoding starts only after the balance has been
     * bound.
     */
    @Override
    protected void initView(View view) {
        layoutAdjustments();

        contractsAdapter = new SmartContractsAdapter();
        binder.selectedRecyclerList.setAdapter(contractsAdapter);
        updatePMABalance();
        adjustQRContractDetails();
        setAppBarLayoutBehavior();
        listeners();
    }

    @Override
    public void layoutAdjustments() {
        // Sets the starting screen: the navbar shows a title, a back arrow and a close icon, while
        // the contract body is INVISIBLE, so it keeps its space, and the top-up block and operator
        // symbol are GONE.
        binder.includedNavbar.navTitle.setText(getString(R.string.contract_details));
        binder.includedNavbar.navRightContainer.setVisibility(View.VISIBLE);
        binder.includedNavbar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.includedNavbar.navTitle.setVisibility(View.VISIBLE);
        binder.contractMainlayout.setVisibility(View.INVISIBLE);
        binder.includedNavbar.icAppLogo.setVisibility(View.GONE);
        binder.includedNavbar.navEditButton.setVisibility(View.GONE);
        binder.operationsSymbol.setVisibility(View.GONE);
        binder.includedNavbar.icNavRight.setImageResource(R.drawable.ic_close);
        binder.includedTopUpLayout.layoutMainTopUp.setVisibility(View.GONE);
        binder.appBarLayout.setOutlineProvider(null);
        binder.includedNavbar.icNavLeft.setImageResource(R.drawable.ic_left_arrow);
    }

    @Override
    public void listeners() {
        // Back press goes through onBackPressed, which hands the event to the hosting activity.
        binder.includedNavbar.navLeftContainer.setOnClickListener(view -> onBackPressed());

        binder.confirmButtonDetails.setOnClickListener(view -> {
            if (CommonUtils.getInstance().isInternetAvailable(mainActivity)) {
                onConfirmClick(view);
            } else {
                // The offline dialog retries by clicking the button again, which runs this
                // listener once more and repeats the connectivity check.
                CommonUtils.getInstance().showInternetUnavailableDialog(mainActivity, () -> binder.confirmButtonDetails.performClick());
            }
        });

        binder.description.setOnClickListener(view -> {
            // Each tap flips the flag and pushes it into the binding, which controls how much of
            // the description is shown.
            shouldExpandDescriptionText = !shouldExpandDescriptionText;
            binder.setShouldExpandDescriptionText(shouldExpandDescriptionText);
        });

        binder.includedBuyPma.buyPmaButton.setOnClickListener(view -> {
            try {
                if (CommonUtils.getInstance().isInternetAvailable(mainActivity)) {
                    // Posts a NavigateWithTabs event with tab index 1 on the app's reactive bus
                    // when the device is online.
                    EventReactiveBus.getInstance().post(new NavigateWithTabs(1));
                } else {
                    CommonUtils.getInstance().showInternetUnavailableDialog(mainActivity, () -> binder.includedBuyPma.buyPmaButton.performClick());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The no-argument Handler is bound to the calling thread's looper, here the main thread,
        // so retries posted from the allowance callbacks run on the UI thread.
        refreshApprovalHandler = new Handler();
        // The retry runnable calls checkAllowance again, and each call adds one to the attempt
        // counter.
        refreshApprovalRunnable = this::checkAllowance;
    }

    @Override
    public boolean onBackPressed() {
        // Delegates to the activity and returns false, so the press is reported as not consumed
        // here.
        if (getBaseActivity() != null) {
            getBaseActivity().onBackPressed();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The bus subscription comes first, so sticky events are delivered from now on, and
            // each handler then checks for itself whether the fragment is visible.
            EventBusHelper.getInstance().subscribeToBusEvents(this);
            getMainActivityComponent().inject(smartContractDetailsController);

            //Injecting in extending viewModel
            smartContractDetailsPresenter.Initialize(this);

            Bundle bundle = getArguments();
            if (bundle == null) {
                return;
            }

            // A scanned QR code also fixes the status type that setContractDetailType later passes
            // to the controller.
            if (bundle.containsKey("QRCODE")) {
                scannedQRCode = bundle.getString("QRCODE");
                contractsStatusType = contractHelper.getSmartContractStatusType("SCANNED_QR_CODE_CONTRACT");
            }

            if (bundle.containsKey("CONTRACT_TYPE")) {
                bundle.getString("CONTRACT_TYPE");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //Inflating the layout provided by the presenter
        binder = DataBindingUtil.inflate(inflater, smartContractDetailsPresenter.layoutRes(), container, false);
        smartContractDetailsPresenter.setLifeCycleOwner(mainActivity, this, binder);
        binder.setLifecycleOwner(binder.getLifecycleOwner());
        // The included top-up binding gets the same lifecycle owner as the main binding, so its
        // own bindings follow the same lifecycle.
        binder.includedTopUpLayout.setLifecycleOwner(binder.getLifecycleOwner());

        View parentView = binder.getRoot();
        initView(parentView);

        //we subscribe it after we initialize it with desired fragment
        subscribeToSmartContractAdapter();
        return parentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroyInstances also runs from onDetach, and its null and isDisposed checks make the
        // second call harmless.
        destroyInstances();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the adapter subscriptions end with the view; the presenter, controller and retry
        // handler remain until onDestroy or onDetach.
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        destroyInstances();
    }

    /**
     * Handles the outcome of the subscription flow. A true toShowDialog stops the presenter's
     * timers so the shown amounts freeze, then shows the success popup. False clears the
     * subscribing flag, lets the presenter decide whether to show the expiry popup, and shows a
     * generic error toast. The progress dialog is hidden in both cases.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(@androidx.annotation.NonNull RefreshProgressDialog eventBus) {
        if (!FragmentHelper.fragmentStateConditionVisible(this)) {
            return;
        }
        boolean isEventSuccess = eventBus.toShowDialog();
        hideProgressDialog();
        if (isEventSuccess) {
            //Stops all info timers so balance can't be changed.
            smartContractDetailsPresenter.destroyTimers();
            mainActivity.showPopup(PopupType.CONTRACT_SUBSCRIBE_SUCCESS);
        } else {
            smartContractDetailsPresenter.setContractBeingSubscribed(false);
            smartContractDetailsPresenter.validateToShowExpirePopup();
            CommonUtils.getInstance().showToast(mainActivity, getString(R.string.unknown_error_occurred));
        }
    }

    /**
     * Applies a live rate update only while the fragment is visible and online, and only for
     * contracts that are not token based. A countdown of zero leaves the rate unused. Otherwise
     * the rate is stored in both the presenter and the conversion manager before the refresh timer
     * starts and the amounts are recomputed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(@androidx.annotation.NonNull SocketContractRatesData eventBus) {
        if (!FragmentHelper.fragmentStateConditionVisible(this)) {
            return;
        }
        if (!CommonUtils.getInstance().isInternetAvailable(mainActivity)) {
            return;
        }
        //Socket rates are not used for token based contracts
        if (smartContractDetailsPresenter != null && !smartContractDetailsPresenter.isTokenBased) {
            if (smartContractDetailsPresenter.getEventCountDown() != 0) {
                smartContractDetailsPresenter.setSocketData(eventBus);
                CurrencyConversionManager.getInstance().setKemixRates(eventBus);
                if (smartContractDetailsPresenter.socketData != null) {
                    smartContractDetailsPresenter.startTimerForRefreshingRateOnUI(this);
                    updateUIForTimeStart();
                }
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(@androidx.annotation.NonNull RefreshBalanceEvent eventBus) {
        if (!FragmentHelper.fragmentStateConditionVisible(this)) {
            return;
        }
        // The symbol is upper-cased first, so a symbol such as "pma" also refreshes the PMA
        // balance.
        if (eventBus.isToRefreshBalanceUpdate()) {
            String cryptoCurrency = eventBus.getCryptoBalance().getCryptoSymbol().toUpperCase();
            if (cryptoCurrency.equals("PMA")) updatePMABalance();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(@androidx.annotation.NonNull List<Contracts> eventBus) {
        if (!FragmentHelper.fragmentStateConditionVisible(this)) {
            return;
        }
        // Only logs the currency of the first contract in the list; the list is not applied to the
        // screen.
        LoggerUtils.e("ContractList from socket event : " + eventBus.get(0).getCurrency());
    }


    @Override
    public void setContractDetailType(Contracts smartContractDetail) {
        contractDetail = smartContractDetailsController.currentContractType(smartContractDetail, contractsStatusType);
        if (contractDetail == null || contractsStatusType == null) {
            errorOnRetrievingContracts();
            return;
        }
        smartContractDetailsPresenter.setContractDetails(contractDetail);
        //we update time of time fetcher for first time
        smartContractDetailsPresenter.updateUIForTimeStart(this);

        //settings details of scanned smartContract with relevant resourceIDs
        smartContractDetailsPresenter.setSmartContractUiModel(contractDetail);
        contractTypeEnum = contractDetail.getContractType();
        smartContractDetailsPresenter.setContractStatusType(this.contractsStatusType);
        smartContractDetailsPresenter.setContractEnumType(contractTypeEnum);
        // adjustTopUp receives the type just stored, so top-up specific setup uses the same value
        // as the fragment.
        smartContractDetailsPresenter.adjustTopUp(contractTypeEnum);
    }

    @Override
    public ContractsLoaded setGeneralInfo(Contracts smartContractDetail) {
        try {
            if (CryptoCurrencyHelper.getInstance().getPMA() == null ||
                    smartContractDetail == null ||
                    contractDetail == null) {
                errorOnRetrievingContracts();
                return null;
            }

            binder.contractTitle.setText(getString(contractDetail.getResourceId()));

            // An empty product name falls back to the business name.
            binder.contractProductName.setText(ExtensionUtils.isEmpty(smartContractDetail.getProductName()) ? smartContractDetail.getBusinessName() : smartContractDetail.getProductName());

            if (smartContractDetail.getTitle() != null) {
                SpannableString spanString = new SpannableString(contractDetail.getTitle());
                // The underline span covers the whole title, from index 0 to its length.
                spanString.setSpan(new UnderlineSpan(), 0, contractDetail.getTitle().length(), 0);
                binder.contractTitleName.setText(spanString);
            }
            binder.description.setText(getString(R.string.description_name));
            binder.descriptionId.setText(smartContractDetail.getDescription());

            if (smartContractDetail.getAmount() != null) {
                //Showing the fiat currency symbol and billing period
                final CurrencyConversionManager currencyConversionManager = CurrencyConversionManager.getInstance();
                String fiatSymbolCurrency = currencyConversionManager.getCurrencySymbol(getContext(), smartContractDetail.getCurrency());
                // The billing period is lower-cased after a slash; for example, a date model of
                // "Month" shows "/month", and a null one shows nothing.
                binder.dateModel.setText(contractDetail.getDateModel() != null ? "/" + contractDetail.getDateModel().toLowerCase() : "");
                binder.initialFiatPriceCurrency.setText(fiatSymbolCurrency);
                binder.fiatPriceCurrency.setText(fiatSymbolCurrency);
            }
            updateUIForPullPayment();
            return new ContractsLoaded(smartContractDetail, contractsStatusType, contractTypeEnum);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        errorOnRetrievingContracts();
        return null;
    }

    /**
     * Sets the timer colour and the confirm button for each tick. The steps run in order and later
     * ones override earlier ones: the timer text first, then "insufficient funds" when the balance
     * is short, then "refreshing rates" for any type but SINGLE_DYNAMIC while the rate is being
     * refreshed or unknown. For example, a running timer of "00:30" with a short balance and a
     * current rate shows insufficient funds, but if a refresh is in progress the refreshing text
     * replaces it.
     */
    public synchronized void setLayoutInstance(String timer, boolean timerState,
                                               boolean sufficientBalance, boolean isSocketRefreshRate) {
        if (!FragmentHelper.fragmentStateConditionVisible(this)) {
            return;
        }

        int colorTertiary = resolveColorAttr(mainActivity, android.R.attr.textColorTertiary);
        int colorError = resolveColorAttr(mainActivity, R.attr.colorError);
        binder.pullPaymentAmount.setTextColor(timerState ? colorTertiary : colorError);
        // Once confirm has been pressed, the button stays disabled whatever the timer and balance
        // say.
        if (!preventClickable) {
            binder.confirmButtonDetails.setEnabled(timerState && sufficientBalance);
            binder.confirmButtonDetails.setClickable(timerState && sufficientBalance);
        } else {
            binder.confirmButtonDetails.setEnabled(false);
            binder.confirmButtonDetails.setClickable(false);
        }
        binder.confirmButtonDetails.setBackgroundColor(timerState && sufficientBalance ? colorTertiary :
                getResources().getColor(R.color.colorDisable, getBaseActivity().getTheme()));
        binder.confirmButtonDetails.setText(timer);

        // This override applies only when a timer text exists, so an empty timer leaves the button
        // text empty.
        if (!TextUtils.isEmpty(timer) && !sufficientBalance) {
            binder.confirmButtonDetails.setText(getResources().getString(R.string.insufficient_funds));
            binder.confirmButtonDetails.setEnabled(false);

            final Drawable drawable = binderLayoutUtils.getDrawables(DrawablesEnums.drawableInsufficientBalance);
            binder.confirmButtonDetails.setBackground(drawable);
        }

        if (!contractTypeEnum.equals(ContractsEnum.SINGLE_DYNAMIC)) {
            if (isSocketRefreshRate || (smartContractDetailsPresenter.socketData == null)) {
                binder.confirmButtonDetails.setText(getString(R.string.refreshing_rates));
                binder.confirmButtonDetails.setEnabled(false);
                final Drawable drawable = binderLayoutUtils.getDrawables(DrawablesEnums.drawableDisable);
                binder.confirmButtonDetails.setBackground(drawable);
            }
        }
    }

    @Override
    public void subscribeToSmartContractAdapter() {
        try {
            // Both references must be set; the adapter receives each replayed or new billing list
            // on the main thread, and the disposable is kept so onDestroyView can end it.
            if ((contractsAdapter != null) && (smartContractDetailsController != null)) {
                disposables.add(
                        resultSmartContract.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(contractsAdapter::setData, Throwable::printStackTrace));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void updateGASFees(String gasFeeAmount, Boolean sufficientEthBalance) {
        // Gas fee updates are only logged; the screen does not change.
        LoggerUtils.d(TAG + " : initial smart contract conversion rate : " + gasFeeAmount + " |  Has SufficientETHBalance : " + sufficientEthBalance);
    }

    /**
     * Works out the PMA amount that is checked against the balance. For contract types with an
     * initial payment it adds two stored amounts and ignores rateConversion: the token-based path
     * sums the total and the initial PMA amounts, and the other path sums the initial payment and
     * the total PMA amount. For example, 10 plus 2.5 checks 12.5. If either value is null nothing
     * is checked. The other listed types pass rateConversion through unchanged.
     */
    public void updatePerContract(double rateConversion) {
        switch (contractTypeEnum) {
            case SUBSCRIPTION_WITH_INITIAL:
            case SUBSCRIPTION_WITH_TRIAL_AND_INITIAL:
            case TOP_UP:
                double pmaAmount = 0D;
                if (smartContractDetailsPresenter.isTokenBased) {
                    if (contractDetail.getTotalPmaContractAmount() != null && contractDetail.getTotalPmaInitialPaymentAmount() != null) {
                        pmaAmount = contractDetail.getTotalPmaContractAmount() + contractDetail.getTotalPmaInitialPaymentAmount();
                    } else {
                        return;
                    }
                } else {
                    if (contractDetail.getInitialPaymentAmount() != null && contractDetail.getTotalPmaContractAmount() != null) {
                        pmaAmount = contractDetail.getInitialPaymentAmount() + contractDetail.getTotalPmaContractAmount();
                    } else {
                        return;
                    }
                }
                updateUIForTotalPMAContractAmount(pmaAmount);
                break;
            case SINGLE:
            case SINGLE_DYNAMIC:
            case SUBSCRIPTION:
            case SUBSCRIPTION_WITH_TRIAL:
                updateUIForTotalPMAContractAmount(rateConversion);
                break;
        }
    }

    @Override
    public void updateSmartContractAdapter(@androidx.annotation.NonNull Contracts data, ContractsEnum type, ContractsStatusType contractsStatusType) {
        if (type != null) {
            resultSmartContract.accept(smartContractDetailsController.getBillingModel(mainActivity));
        }
    }

    /**
     * Lets the controller redraw the amounts for the contract type, then sets the visibility of
     * the currency views. These lines come after the controller call so that they override it. It
     * returns early while the fragment is not visible or while the controller has no contract
     * details, and any exception is printed.
     */
    public synchronized void updateUIForPullPayment() {
        try {
            if (!FragmentHelper.fragmentStateConditionVisible(this)) {
                return;
            }

            boolean isTokenBased = smartContractDetailsPresenter.isTokenBased;

            if (smartContractDetailsController.contractDetails == null) {
                return;
            }

            //controller updates the UI for the contract type
            smartContractDetailsController.updateUiViaController(this, contractTypeEnum, binder, isTokenBased);

            //visibility of currency views depends on the contract type
            //this should always be at bottom of all controller statements always
            switch (contractTypeEnum) {
                case SINGLE:
                case SINGLE_DYNAMIC:
                case SUBSCRIPTION:
                case SUBSCRIPTION_WITH_TRIAL:
                    binder.dateModel.setVisibility(View.VISIBLE);
                    binder.operationsSymbol.setVisibility(View.GONE);
                    binder.initialFiatPriceCurrency.setVisibility(View.GONE);
                    binder.initialFiatPrice.setVisibility(View.GONE);
                    break;
                case SUBSCRIPTION_WITH_INITIAL:
                case SUBSCRIPTION_WITH_TRIAL_AND_INITIAL:
                // Types with an initial payment show the plus sign and the initial price, and
                // switch the recurring price views to the primary text colour.
                case TOP_UP:
                    binder.dateModel.setVisibility(View.VISIBLE);
                    binder.operationsSymbol.setVisibility(View.VISIBLE);
                    binder.initialFiatPriceCurrency.setVisibility(View.VISIBLE);
                    binder.initialFiatPrice.setVisibility(View.VISIBLE);
                    binder.fiatPriceCurrency.setTextColor(resolveColorAttr(mainActivity, android.R.attr.textColorPrimary));
                    binder.fiatPrice.setTextColor(resolveColorAttr(mainActivity, android.R.attr.textColorPrimary));
                    binder.dateModel.setTextColor(resolveColorAttr(mainActivity, android.R.attr.textColorPrimary));
                    //Updating UI for top up contracts
                    if (contractTypeEnum == ContractsEnum.TOP_UP) {
                        if (contractDetail.getTopUpThresholdType() != null) {
                            switch (contractDetail.getTopUpThresholdType()) {
                                // A fiat threshold shows the amount progress bar; the time and
                                // placeholder thresholds hide it.
                                case fiat:
                                    binder.progressBarAmount.setVisibility(View.VISIBLE);
                                    break;
                                case time:
                                case placeholder:
                                    binder.progressBarAmount.setVisibility(View.GONE);
                                    break;
                            }
                        }
                    }
                    break;
            }
            // This comes after the switch, so token-based contracts never show the progress bar,
            // even a fiat-threshold top-up.
            if (isTokenBased) {
                binder.progressBarAmount.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void updateUIForTotalPMAContractAmount(Double pmaAmount) {
        try {
            smartContractDetailsPresenter.setSufficientBalance(CurrencyConversionManager.getInstance().isPMABalanceSufficient(pmaAmount));
            binder.currencyAmount.setTextColor(smartContractDetailsPresenter.sufficientBalance ? resolveColorAttr(mainActivity, android.R.attr.textColorPrimary) :
                    resolveColorAttr(mainActivity, R.attr.colorError));
            binder.includedBuyPma.currencyAmountBuyPMA.setTextColor(smartContractDetailsPresenter.sufficientBalance ? resolveColorAttr(mainActivity, android.R.attr.textColorPrimary) :
                    resolveColorAttr(mainActivity, R.attr.colorError));
            binder.includedBuyPma.insufficientBalanceFrame.setVisibility(smartContractDetailsPresenter.sufficientBalance ? View.GONE : View.VISIBLE);
            binder.currencyIconMainlayout.setVisibility(smartContractDetailsPresenter.sufficientBalance ? View.VISIBLE : View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
