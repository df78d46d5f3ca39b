/*
 * Shows the details of one payment contract: the encrypted contract from the fragment arguments is
 * pushed into a relay, decrypted on an io thread and stored on the controller. The result is then
 * handed to the presenter on the UI thread. The extender methods below fill title, amounts,
 * currency symbols, date model, gas fees and per-type visibility. They share the status type, the
 * contract type and the decoded detail model as fields, so setContractDetailType has to have
 * filled them before setContractDetails and setGeneralInfo can draw anything. Sticky greenrobot
 * events toggle the transaction section and feed live rates, and a reactive bus shows result
 * popups. A nested history fragment lives in the activity's fragment manager, and destroyInstances
 * disposes every subscription, presenter provider and the controller.
 */
package com.ralvarel.pumawallet.fragments.payments;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.SmartContractsAdapter;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.blockchain.models.smartcontracts.SmartContractUiModel;
import com.ralvarel.pumawallet.databinding.FragmentContractDetailsBinding;
import com.ralvarel.pumawallet.enums.ContractsEnum;
import com.ralvarel.pumawallet.enums.ContractsStatusType;
import com.ralvarel.pumawallet.enums.DrawablesEnums;
import com.ralvarel.pumawallet.enums.PopupType;
import com.ralvarel.pumawallet.enums.TopUpThresholdEnum;
import com.ralvarel.pumawallet.eventbus.AdjustDialogPopUp;
import com.ralvarel.pumawallet.eventbus.EventReactiveBus;
import com.ralvarel.pumawallet.eventbus.NavigateWithBundle;
import com.ralvarel.pumawallet.eventbus.TransactionsChangeEvent;
import com.ralvarel.pumawallet.fragments.buyCrypto.BuyCryptoMethodSelectionFragment;
import com.ralvarel.pumawallet.fragments.buyCrypto.BuyCryptoViaCreditCardFragment;
import com.ralvarel.pumawallet.helpers.ContractHelper;
import com.ralvarel.pumawallet.helpers.EventBusHelper;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.interfaces.ISmartContractsExtender;
import com.ralvarel.pumawallet.models.SmartContractItem;
import com.ralvarel.pumawallet.models.contracts.Contracts;
import com.ralvarel.pumawallet.models.contracts.ContractsLoaded;
import com.ralvarel.pumawallet.models.socket.SocketContractRatesData;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.currencies.ERC20CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.managers.CurrencyConversionManager;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.SmartContractDialogs;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentDetailFragment extends MainActivityInjectedFragment implements ISmartContractsExtender {

    public static final String TAG = PaymentDetailFragment.class.getSimpleName();
    /**
     * Display model built by the controller from the decrypted contract and its status.
     * setGeneralInfo and setContractDetails read it, and both treat a null value as a failed load.
     */
    private SmartContractUiModel contractDetail;

    private SmartContractsAdapter contractsAdapter;

    /**
     * Starts false. The first tap on the description header sets it to true, which hides the
     * description body and shows the down arrow.
     */
    private boolean shouldExpandDescriptionText;

    /**
     * Starts false, which matches the collapsed, pinned app bar that initView sets up. Each tap on
     * the transactions title flips it and moves the app bar and history container to match.
     */
    private boolean shouldExpandTransactionList;

    /**
     * Set only by setContractDetailType and null until then. It chooses the visibility branch in
     * setContractDetails and layoutAdjustments and whether the top-up section shows.
     */
    private ContractsEnum contractTypeEnum;
    /**
     * Parsed from the "CONTRACT_TYPE" argument in onCreate. adjustContractStatus switches on it
     * directly, so it has to be set before that method runs.
     */
    private ContractsStatusType contractsStatusType;
    private FragmentContractDetailsBinding binder;

    /**
     * Fetched once in onCreate. setGeneralInfo fills nothing and reports an error while it is
     * null.
     */
    private ERC20CryptoCurrency pma;

    /**
     * Input of the decryption pipeline in subScribeToHash. A BehaviorRelay keeps its latest value
     * and replays it to a new subscriber, so a contract accepted at any time reaches the pipeline.
     */
    private final BehaviorRelay<Contracts> gsonEncryptedContractsBehaviorRelay = BehaviorRelay.create();
    /**
     * Billing rows for the contract list. Values pushed by updateSmartContractAdapter are
     * delivered on the main thread to contractsAdapter.setData.
     */
    private final BehaviorRelay<List<SmartContractItem>> resultSmartContract = BehaviorRelay.create();
    /**
     * One instance for the whole life of this fragment. It is added to the activity's fragment
     * manager rather than as a child, so every exit path has to remove it explicitly.
     */
    private final PaymentTransactionHistoryFragment transactionHistoryFragment = new PaymentTransactionHistoryFragment();

    /**
     * Collects the Rx subscriptions made here so destroyInstances can dispose all of them in one
     * loop.
     */
    private final List<Disposable> disposables = new ArrayList<>();
    private Subscription eventBusSubscription;

    /**
     * Passes the still-encrypted contract to the history fragment under the same "CONTRACT" key
     * this fragment reads its own arguments from. The contract is skipped when absent.
     */
    private void addTxnHistoryComponent() {
        if (smartContractDetailsController.contractWithEncryptedKey != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("CONTRACT", smartContractDetailsController.contractWithEncryptedKey);
            transactionHistoryFragment.setArguments(bundle);
        }

        // Adds the history fragment only once. When the view is rebuilt, the fragment that is
        // already attached stays in txn_history_container and is not added a second time.
        if (!transactionHistoryFragment.isAdded() && !transactionHistoryFragment.isVisible()) {
            FragmentHelper.addAndInitWalletDetailsFragment(transactionHistoryFragment, R.id.txn_history_container, mainActivity.getSupportFragmentManager(), false);
        }
    }

    /**
     * true means the transaction list is open. The app bar then animates open and scrolls away
     * with the content.
     */
    private void adjustAppBarLayoutScrollFlags(Boolean expand) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binder.collapsingLayout.getLayoutParams();
        binder.appBarLayout.setExpanded(expand, true);
        binder.appBarLayout.setActivated(expand);
        // Without SCROLL_FLAG_SCROLL the other flags have no effect, so in the closed state the
        // collapsing layout stays pinned. A null outline provider removes the app bar's elevation
        // shadow.
        if (!expand) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            binder.appBarLayout.setOutlineProvider(null);
        } else
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        // Changing the flags on the params object is not enough; they must be set back on the view
        // to take effect.
        binder.collapsingLayout.setLayoutParams(params);
    }

    /**
     * Runs on the UI thread because it is also called from the io thread at the end of the
     * decryption pipeline. A null decrypted contract shows the decryption error popup, the error
     * toast and hides the spinner.
     */
    private void adjustContractsOnMainThread() {
        mainActivity.runOnUiThread(() -> {
            Contracts contracts = smartContractDetailsController.contractAfterEncryptedKey;
            if (contracts == null) {
                mainActivity.showPopup(PopupType.ERROR_DECRYPTING_CONTRACTS);
                errorOnRetrievingContracts();
            } else {
                smartContractDetailsPresenter.adjustContractsOnUI(contracts);
                // The history list is only attached once a decrypted contract exists, so it never
                // opens for a contract that failed to decrypt.
                if (smartContractDetailsController.contractAfterEncryptedKey != null) {
                    addTxnHistoryComponent();
                }
            }
        });
    }

    /**
     * This can run several times per instance, from onDestroy and onDetach,
     * including through onBackPressed. Each step checks for null or isDisposed first, and the
     * presenter and controller fields are nulled after disposal, so repeated calls do nothing.
     */
    private void destroyInstances() {
        // Each disposable is checked for null and for being already disposed, so a second pass
        // over the same list does nothing.
        if (disposables != null) {
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }

        // Drops the greenrobot registration made in onCreate, so the sticky onEvent handlers below
        // stop receiving events.
        EventBusHelper.getInstance().unsubscribeToBusEvents(this);
        if (eventBusSubscription != null) {
            eventBusSubscription.unsubscribe();
        }

        // Each provider is disposed before the presenter itself. Each field is set to null only
        // when it was live, so later calls skip it.
        if (smartContractDetailsPresenter != null) {
            if (smartContractDetailsPresenter.smartContractDetailsProvider != null && !smartContractDetailsPresenter.smartContractDetailsProvider.isDisposed()) {
                smartContractDetailsPresenter.smartContractDetailsProvider.dispose();
                smartContractDetailsPresenter.smartContractDetailsProvider = null;
            }

            if (smartContractDetailsPresenter.paymentDetailsQrProvider != null && !smartContractDetailsPresenter.paymentDetailsQrProvider.isDisposed()) {
                smartContractDetailsPresenter.paymentDetailsQrProvider.dispose();
                smartContractDetailsPresenter.paymentDetailsQrProvider = null;
            }

            if (smartContractDetailsPresenter.smartContractTopUpProvider != null && !smartContractDetailsPresenter.smartContractTopUpProvider.isDisposed()) {
                smartContractDetailsPresenter.smartContractTopUpProvider.dispose();
                smartContractDetailsPresenter.smartContractTopUpProvider = null;
            }

            if (!smartContractDetailsPresenter.isDisposed()) {
                smartContractDetailsPresenter.dispose();
                smartContractDetailsPresenter = null;
            }
        }

        // After this the controller field is null. Any method below that still reads the
        // controller would fail, so nothing should touch it once the fragment is destroyed.
        if (smartContractDetailsController != null && !smartContractDetailsController.isDisposed()) {
            smartContractDetailsController.dispose();
            smartContractDetailsController = null;
        }
    }

    /**
     * Common failure path for decryption, detail derivation and general info. It shows the
     * contract error toast and ends the progress spinner started in initView.
     */
    private void errorOnRetrievingContracts() {
        mainActivity.showToast(getResources().getString(R.string.error_smart_contract));
        hideProgressDialog();
    }

    /**
     * Popups are drawn by the shared SmartContractDialogs helper in this activity's context.
     */
    private void showPopupOnSuccess(PopupType popupType, Boolean isSuccess, String message){
        SmartContractDialogs.getInstance().showPopupOnSuccess(popupType, isSuccess, message, mainActivity);
    }

    /**
     * Decryption pipeline: each Contracts pushed into the relay is passed through
     * retrieveContractGson off the main thread. The result is stored on the controller and then
     * applied to the UI through adjustContractsOnMainThread. A null container is silently dropped,
     * and errors are printed and shown through the error toast, which ends the subscription.
     */
    private void subScribeToHash() {
        disposables.add(gsonEncryptedContractsBehaviorRelay
                .subscribeOn(Schedulers.io())
                .flatMap(contracts ->
                        smartContractMainPaymentProvider.retrieveContractGson(contracts)
                )
                .observeOn(Schedulers.io())
                .subscribe(contractsContainer -> {
                            // The presenter's token flag is set before the UI is built, so the
                            // amount logic and the socket rate handler see the right mode from the
                            // start.
                            if (contractsContainer != null) {
                                smartContractDetailsPresenter.setTokenBased(contractsContainer.isTokenBased);
                                smartContractDetailsController.setContractAfterEncryptedKey(contractsContainer.contractAfterEncryptedKey);
                                // Get Contract Data On Ui Thread
                                adjustContractsOnMainThread();
                            }
                        }
                        , throwable -> {
                            throwable.printStackTrace();
                            mainActivity.runOnUiThread(this::errorOnRetrievingContracts);
                        })
        );
    }

    /**
     * Listens on the app-wide reactive bus. Only AdjustDialogPopUp events that carry a popup type
     * lead to a popup, and every other event is ignored.
     */
    private void setEventBusRx() {
        // destroyInstances ends this subscription.
        eventBusSubscription = EventReactiveBus.getInstance().getEvents().subscribe(o -> {
            if (o instanceof AdjustDialogPopUp) {
                AdjustDialogPopUp adjustDialogPopUp = (AdjustDialogPopUp) o;
                if (adjustDialogPopUp.getPopupType() != null) {
                    showPopupOnSuccess(adjustDialogPopUp.getPopupType(), adjustDialogPopUp.isSuccess(), adjustDialogPopUp.getMessage());
                }
            }
        });
    }

    /**
     * Only the currency of the encrypted contract is read, so the token mode can be known before
     * decryption finishes. The match ignores case: "pma" or "Pma" both set token-based mode, while
     * "USD" or a null currency leave the flag unchanged.
     */
    private void updateUI() {
        if (smartContractDetailsController.contractWithEncryptedKey == null) {
            return;
        }

        if (smartContractDetailsController.contractWithEncryptedKey.getCurrency() != null && smartContractDetailsController.contractWithEncryptedKey.getCurrency().equalsIgnoreCase("PMA")) {
            smartContractDetailsPresenter.setTokenBased(true);
        }
    }

    /**
     * Pushes the latest socket rate into the controller's amount. Data without a rate leaves the
     * amount as it was.
     */
    private synchronized void updateUIForTimeStart() {
        if ( smartContractDetailsPresenter.socketData == null ) {
            return;
        }
        if ( smartContractDetailsPresenter.socketData.getRate() != null ) {
            smartContractDetailsController.updateAmountPerSocket(smartContractDetailsPresenter.socketData.getRate());
        }
    }

    /**
     * ACTIVE and PENDING contracts show the cancel icon in two drawable variants, and PAST
     * contracts hide it. For an active contract the pull amount, fiat price, its currency and the
     * date model use the tertiary text colour, and otherwise the primary one. The initial price
     * always uses the primary colour.
     */
    public void adjustContractStatus() {
        switch (contractsStatusType) {
            case ACTIVE_CONTRACT:
                binder.includedNavbar.icNavRight.setVisibility(View.VISIBLE);
                binder.includedNavbar.icNavRight.setImageResource(R.drawable.ic_contract_cancel);
                break;
            case PENDING_CONTRACT:
                binder.includedNavbar.icNavRight.setVisibility(View.VISIBLE);
                binder.includedNavbar.icNavRight.setImageResource(R.drawable.ic_contract_cancel_primary_color);
                break;
            case PAST_CONTRACT:
                binder.includedNavbar.icNavRight.setVisibility(View.GONE);
                break;
        }

        binder.initialFiatPrice.setTextColor(resolveColorAttr(mainActivity, android.R.attr.textColorPrimary));
        binder.initialFiatPriceCurrency.setTextColor(resolveColorAttr(mainActivity, android.R.attr.textColorPrimary));
        binder.pullPaymentAmount.setTextColor(contractsStatusType == ContractsStatusType.ACTIVE_CONTRACT ? resolveColorAttr(mainActivity, android.R.attr.textColorTertiary) : resolveColorAttr(mainActivity, android.R.attr.textColorPrimary));
        binder.fiatPriceCurrency.setTextColor(contractsStatusType == ContractsStatusType.ACTIVE_CONTRACT ? resolveColorAttr(mainActivity, android.R.attr.textColorTertiary) : resolveColorAttr(mainActivity, android.R.attr.textColorPrimary));
        binder.fiatPrice.setTextColor(contractsStatusType == ContractsStatusType.ACTIVE_CONTRACT ? resolveColorAttr(mainActivity, android.R.attr.textColorTertiary) : resolveColorAttr(mainActivity, android.R.attr.textColorPrimary));
        binder.dateModel.setTextColor(contractsStatusType == ContractsStatusType.ACTIVE_CONTRACT ? resolveColorAttr(mainActivity, android.R.attr.textColorTertiary) : resolveColorAttr(mainActivity, android.R.attr.textColorPrimary));
    }

    /**
     * Runs from onCreateView, after the binding has been inflated. The adapter must exist before
     * subscribeToSmartContractAdapter, because the contractsAdapter::setData reference captures
     * the current adapter object at the moment it is created.
     */
    @Override
    protected void initView(View view) {
        try {
            mainActivity.showProgressDialog();
            contractsAdapter = new SmartContractsAdapter();
            binder.selectedRecyclerList.setAdapter(contractsAdapter);

            // The bar is first set open without animation and then collapsed and pinned by the
            // call below, which matches the initial closed state of the transaction list.
            binder.appBarLayout.setExpanded(true, false);
            binder.appBarLayout.setActivated(false);
            adjustAppBarLayoutScrollFlags(false);

            subscribeToSmartContractAdapter();
            updateUI();
            layoutAdjustments();
            listeners();
        } catch ( Exception ignored ) { ignored.printStackTrace(); }
    }

    @Override
    public void layoutAdjustments() {
        binder.includedNavbar.navEditButton.setVisibility(View.GONE);
        binder.includedNavbar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.includedNavbar.navRightContainer.setVisibility(View.VISIBLE);
        binder.includedNavbar.navTitle.setVisibility(View.VISIBLE);
        binder.includedNavbar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.includedNavbar.icAppLogo.setVisibility(View.GONE);
        binder.includedBuyPma.insufficientBalanceFrame.setVisibility(View.GONE);
        binder.currencyIconMainlayout.setVisibility(View.GONE);
        binder.progressBarAmount.setVisibility(View.INVISIBLE);

        binder.includedNavbar.navTitle.setText(getString(R.string.payment_details));
        // The transaction section starts hidden. onEvent(TransactionsChangeEvent) shows it once
        // transactions are reported as updated.
        binder.transactionMainLayout.setVisibility(View.GONE);


        // Only active subscriptions that have an initial payment hide the progress container and
        // let the pull payment container wrap its content at full width. Until
        // setContractDetailType has run, contractTypeEnum is null and this branch is skipped.
        if ( contractsStatusType == ContractsStatusType.ACTIVE_CONTRACT &&
                (contractTypeEnum == ContractsEnum.SUBSCRIPTION_WITH_INITIAL
                        || contractTypeEnum == ContractsEnum.SUBSCRIPTION_WITH_TRIAL_AND_INITIAL) ) {
            binder.containerProgress.setVisibility(View.GONE);

            ViewGroup.LayoutParams layoutParams = binder.pullPaymentContainer.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            binder.pullPaymentContainer.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void listeners() {
        binder.includedNavbar.navLeftContainer.setOnClickListener(view -> {
            // The history fragment is removed by hand here because it was added to the
            // activity's fragment manager, not as a child of this fragment.
            mainActivity.getSupportFragmentManager().beginTransaction().remove(transactionHistoryFragment).commitAllowingStateLoss();
            mainActivity.onBackPressed();
        });

        // Cancelling is only offered when the connectivity check passes. If it fails, that check
        // shows its own dialog and no cancel popup opens.
        binder.includedNavbar.icNavRight.setOnClickListener(view -> {
            if ( !CommonUtils.getInstance().isInternetAvailableShowDialog(mainActivity) ) {
                return;
            }
            mainActivity.showPopup(PopupType.CONTRACT_CANCEL_SUBSCRIPTION);
        });

        binder.description.setOnClickListener(view -> {
            shouldExpandDescriptionText = !shouldExpandDescriptionText;
            binder.descriptionId.setVisibility(shouldExpandDescriptionText ? View.GONE : View.VISIBLE);
            // The arrow tracks the toggle: collapsed text shows the down arrow and expanded text
            // shows the up arrow.
            binder.description.setCompoundDrawablesWithIntrinsicBounds(null, null, shouldExpandDescriptionText ? ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_down_new, getBaseActivity().getTheme()) : ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_up_new, getBaseActivity().getTheme()), null);
        });

        binder.transcactionMainTitle.setOnClickListener(view -> {
            shouldExpandTransactionList = !shouldExpandTransactionList;
            // The app bar flags change together with the list visibility. An open list lets the
            // header scroll away, and a closed list pins it again.
            adjustAppBarLayoutScrollFlags(shouldExpandTransactionList);
            binder.txnHistoryContainer.setVisibility(shouldExpandTransactionList ? View.VISIBLE : View.GONE);
            binder.transcactionMainTitle.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_timestampcontracts, getBaseActivity().getTheme()), null, shouldExpandTransactionList ? ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_up_new, getBaseActivity().getTheme()) : ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_down_new, getBaseActivity().getTheme()), null);
        });

        binder.includedBuyPma.buyPmaButton.setOnClickListener(view -> {
            if (!CommonUtils.getInstance().isInternetAvailableShowDialog(mainActivity)) {
                return;
            }

            // Leaves this screen first, then asks the host to navigate through a bus event. The
            // remote config flag decides between the method selection screen and going straight to
            // card purchase, and both get an empty bundle.
            mainActivity.onBackPressed();
            if (FirebaseRemoteConfigService.getInstance().isBuyCryptoMethodEnabled()) {
                EventReactiveBus.getInstance().post(new NavigateWithBundle(new BuyCryptoMethodSelectionFragment(), new Bundle()));
            } else {
                EventReactiveBus.getInstance().post(new NavigateWithBundle(new BuyCryptoViaCreditCardFragment(), new Bundle()));
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Back runs the same teardown as a real detach. destroyInstances tolerates the second call
        // that follows when the system detaches the fragment.
        onDetach();
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The order matters: the reactive bus and the greenrobot subscriptions come first,
            // then injection, then presenter setup. The controller and presenter must exist before
            // subScribeToHash and the argument parsing below use them. An exception is printed and
            // stops setup at the step where it occurs.
            setEventBusRx();

            EventBusHelper.getInstance().subscribeToBusEvents(this);
            //inject smart contract details controller
            getMainActivityComponent().inject(smartContractDetailsController);
            smartContractDetailsPresenter.Initialize(this);
            pma = CryptoCurrencyHelper.getInstance().getPMA();
            final Bundle bundle = getArguments();
            // The pipeline is subscribed before the contract is accepted, although the relay would
            // also replay a value accepted earlier.
            subScribeToHash();
            if ( bundle != null ) {
                if ( bundle.containsKey("CONTRACT") ) {
                    // The "CONTRACT" argument is stored as-is on the controller. updateUI and
                    // addTxnHistoryComponent use this encrypted form, while the decrypted form is
                    // set later by the pipeline.
                    smartContractDetailsController.setContractWithEncryptedKey((Contracts) bundle.getParcelable("CONTRACT"));
                    gsonEncryptedContractsBehaviorRelay.accept(smartContractDetailsController.contractWithEncryptedKey);
                }
                if (bundle.containsKey("CONTRACT_TYPE")) {
                    String status = bundle.getString("CONTRACT_TYPE");
                    contractsStatusType = ContractHelper.getInstance().getSmartContractStatusType(status);
                }
            }

        } catch (Exception ignore) { ignore.printStackTrace(); }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout resource comes from the presenter. The presenter also receives the binding so
        // it can drive views directly.
        binder = DataBindingUtil.inflate(inflater, smartContractDetailsPresenter.layoutRes(), container, false);

        smartContractDetailsPresenter.setLifeCycleOwner(mainActivity,this, binder);
        binder.setLifecycleOwner(binder.getLifecycleOwner());
        // The included top-up layout is a separate binding, so it needs the same lifecycle owner
        // as the main binding for its bound values to update.
        binder.includedTopUpLayout.setLifecycleOwner(binder.getLifecycleOwner());
        View view = binder.getRoot();
        // The main content stays hidden until setContractDetails has a decrypted contract and a
        // known contract type to show.
        binder.contractMainlayout.setVisibility(View.GONE);
        initView(view);
        // A view built again, after Back from another screen, is filled from the contract that
        // was already decrypted.
        if (smartContractDetailsController.contractAfterEncryptedKey != null) {
            adjustContractsOnMainThread();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyInstances();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Removes this screen from the helper's fragment cache by canonical class name and refreshes
     * the bottom navigation. It then tears down subscriptions and removes the history fragment.
     * commitAllowingStateLoss lets that removal go through even after the activity has saved its
     * state.
     */
    @Override
    public void onDetach() {
        try {
            FragmentHelper.removeFromCacheFragmentList(PaymentDetailFragment.class.getCanonicalName());
            mainActivity.handleBottomNavigationVisibility();
            destroyInstances();
            super.onDetach();
            if (transactionHistoryFragment.isAdded()) {
                mainActivity.getSupportFragmentManager().beginTransaction().remove(transactionHistoryFragment).commitAllowingStateLoss();
            }
        } catch (Exception ignore) { ignore.printStackTrace(); }
    }

    /**
     * greenrobot delivers this on the main thread, and because it is sticky the latest posted
     * event also arrives right at registration. The progress dialog is hidden before any check, so
     * the spinner ends even when the screen is not visible.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull TransactionsChangeEvent txEvent) {
        hideProgressDialog();
        if ( !FragmentHelper.fragmentStateConditionVisible(this) ) { return; }
        if ( binder == null ) { return; }
        if ( txEvent.isTxsUpdated() ) {
            binder.transactionMainLayout.setVisibility(View.VISIBLE);
        } else {
            binder.transactionMainLayout.setVisibility(View.GONE);
            binder.txnHistoryContainer.setVisibility(View.GONE);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull SocketContractRatesData data) {
        if ( !FragmentHelper.fragmentStateConditionVisible(this) ) { return; }
        if ( smartContractDetailsPresenter == null ) { return; }
        // Rates are skipped when the new data has the same expiry as the stored data. For example,
        // a stored expiry of 1000 ignores a new 1000, while 1060 is stored and its rate applied.
        if ( smartContractDetailsPresenter.socketData != null ) {
            if ( smartContractDetailsPresenter.socketData.getExpiry().longValue() == data.getExpiry().longValue() ) {
                return;
            }
        }
        // Token-based contracts ignore socket rates, so a contract in PMA keeps the amount
        // computed from the contract itself.
        if ( !smartContractDetailsPresenter.isTokenBased ) {
            smartContractDetailsPresenter.setSocketData(data);
            updateUIForTimeStart();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull List<Contracts> contracts) {
        if ( !FragmentHelper.fragmentStateConditionVisible(this) ) { return; }
        // Only element 0 is read, so an empty list delivered as a sticky event is skipped.
        if ( contracts.isEmpty() ) { return; }
        LoggerUtils.e("ContractList from socket event : " + contracts.get(0).getCurrency());
    }

    @Override
    public void setContractDetailType(Contracts contracts) {
        contractDetail  = smartContractDetailsController.currentContractType(contracts, contractsStatusType);
        if ( contracts != null && contractDetail != null && contractsStatusType != null ) {
            smartContractDetailsPresenter.setContracts(contracts);
            smartContractDetailsPresenter.setContractDetails(contractDetail);
            contractTypeEnum = contractDetail.getContractType();
            smartContractDetailsPresenter.setContractStatusType(contractsStatusType);
            smartContractDetailsPresenter.setContractEnumType(contractTypeEnum);
            smartContractDetailsPresenter.adjustTopUp(contractTypeEnum);
        } else {
            errorOnRetrievingContracts();
        }
    }

    /**
     * Draws nothing unless a detail model and a decrypted contract with a currency exist. The
     * controller fills the bound values before the visibility rules below run.
     */
    public synchronized void setContractDetails() {
        try {
            if (contractDetail != null && smartContractDetailsController.contractAfterEncryptedKey != null &&
                    smartContractDetailsController.contractAfterEncryptedKey.getCurrency() != null) {
                smartContractDetailsController.updateUiViaController(this, contractTypeEnum, binder, smartContractDetailsPresenter.isTokenBased);
                if (contractTypeEnum == null) { return; }
                binder.contractMainlayout.setVisibility(View.VISIBLE);
                switch (contractTypeEnum) {
                    // SINGLE and SINGLE_DYNAMIC have no break, so after hiding the cancel icon
                    // they run the subscription branch too. They show the date model and hide the
                    // initial price and the operation symbol.
                    case SINGLE:
                    case SINGLE_DYNAMIC:
                        binder.includedNavbar.icNavRight.setVisibility(View.GONE);
                    case SUBSCRIPTION:
                    case SUBSCRIPTION_WITH_TRIAL:
                        binder.dateModel.setVisibility(View.VISIBLE);
                        binder.operationsSymbol.setVisibility(View.GONE);
                        binder.initialFiatPrice.setVisibility(View.GONE);
                        binder.initialFiatPriceCurrency.setVisibility(View.GONE);
                        break;
                    case SUBSCRIPTION_WITH_TRIAL_AND_INITIAL:
                    case SUBSCRIPTION_WITH_INITIAL:
                        binder.dateModel.setVisibility(View.VISIBLE);
                        binder.operationsSymbol.setVisibility(View.VISIBLE);
                        binder.initialFiatPrice.setVisibility(View.VISIBLE);
                        binder.initialFiatPriceCurrency.setVisibility(View.VISIBLE);
                        break;
                    // Top-up contracts replace the confirm area with the top-up layout. A fiat
                    // threshold hides the amount progress bar, and other thresholds leave it as
                    // set elsewhere.
                    case TOP_UP:
                        binder.confirmLayout.setVisibility(View.GONE);
                        binder.includedTopUpLayout.layoutMainTopUp.setVisibility(View.VISIBLE);
                        if (contractDetail != null && contractDetail.getTopUpThresholdType() != null &&
                                contractDetail.getTopUpThresholdType() == TopUpThresholdEnum.fiat) {
                            binder.progressBarAmount.setVisibility(View.GONE);
                        }
                        binder.dateModel.setVisibility(View.VISIBLE);
                        binder.operationsSymbol.setVisibility(View.VISIBLE);
                        binder.initialFiatPrice.setVisibility(View.VISIBLE);
                        binder.initialFiatPriceCurrency.setVisibility(View.VISIBLE);
                        break;
                }
            }
        } catch (Exception ignore) { ignore.printStackTrace(); mainActivity.hideProgressDialog(); }
    }

    @Override
    public ContractsLoaded setGeneralInfo(Contracts contracts) {
        try {
            if (pma != null && contracts != null) {
                binder.contractTitle.setText(getString(contractDetail.getResourceId().intValue()));
                // An empty product name falls back to the business name.
                binder.contractProductName.setText(ExtensionUtils.isEmpty(contracts.getProductName()) ? contracts.getBusinessName() : contracts.getProductName());
                if (contractDetail.getTitle() != null) {
                    SpannableString content = new SpannableString(contractDetail.getTitle());
                    content.setSpan(new UnderlineSpan(), 0, contractDetail.getTitle().length(), 0);
                    binder.contractTitleName.setText(content);
                }

                binder.description.setText(getString(R.string.description_name));
                binder.descriptionId.setText(contracts.getDescription());

                String currencyOrSymbol = contracts.getCurrency();
                // The currency code is turned into a display symbol for both price labels. An
                // empty currency leaves both labels as they were.
                if (!ExtensionUtils.isEmpty(currencyOrSymbol)) {
                    currencyOrSymbol = CurrencyConversionManager.getInstance().getCurrencySymbol(mainActivity, currencyOrSymbol);
                    binder.initialFiatPriceCurrency.setText(currencyOrSymbol);
                    binder.fiatPriceCurrency.setText(currencyOrSymbol);
                }

                // The date model is lower-cased and prefixed with a slash, so "MONTH" becomes
                // "/month". A missing date model clears the label.
                binder.dateModel.setText(contractDetail.getDateModel() != null
                        ? "/" + contractDetail.getDateModel().toLowerCase()
                        : ExtensionUtils.emptyString());

                binder.includedTopUpLayout.layoutMainTopUp.setVisibility(contractTypeEnum != ContractsEnum.TOP_UP ? View.GONE: View.VISIBLE);
                return new ContractsLoaded(contracts, this.contractsStatusType, this.contractTypeEnum);

            } else {
                errorOnRetrievingContracts();
                mainActivity.showPopup(PopupType.ERROR_CONTRACT_DETAILS);
                return null;
            }
        } catch (Exception ignore) { ignore.printStackTrace(); errorOnRetrievingContracts(); return null; }
    }

    @Override
    public void subscribeToSmartContractAdapter() {
        // The adapter updates on the main thread whatever thread pushed the rows. An error is only
        // printed, and it ends this subscription.
        disposables.add(resultSmartContract
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contractsAdapter::setData, Throwable::printStackTrace));
    }

    @Override
    public void updateGASFees(String feesParsed, Boolean isSufficientFees) {
        if (isSufficientFees) {
            if (CryptoCurrencyHelper.getInstance().getETH() != null) {

                binder.includedTopUpLayout.gasFeeValue.setText(String.format("%s %s", feesParsed, CryptoCurrencyHelper.getInstance().getETH().getSymbol()));
            }
        } else {
            binder.includedTopUpLayout.saveLimitersBtn.setText(getResources().getString(R.string.not_enough_gas));
            binder.includedTopUpLayout.saveLimitersBtn.setBackground(binderLayoutUtils.getDrawables(DrawablesEnums.drawableInsufficientGAS));
        }
    }

    @Override
    public void updateSmartContractAdapter(@NonNull Contracts contracts, @NonNull ContractsEnum contractsEnum, ContractsStatusType contractsStatusType) {
        // Only the controller's current billing model is pushed; the contract, type and status
        // parameters are not read here. The relay keeps the latest list for any later subscriber.
        resultSmartContract.accept(smartContractDetailsController.getBillingModel(mainActivity));
    }

    @Override
    public void updateUIForTotalPMAContractAmount(@NonNull Double totalContractsAmount) {
        // The total is checked against the balance by the controller. Insufficient funds turn the
        // amount the theme's error colour, and enough funds keep the primary text colour.
        Boolean isSufficient = smartContractDetailsController.isBalanceSufficient(totalContractsAmount);
        binder.currencyAmount.setTextColor(isSufficient ? resolveColorAttr(mainActivity, android.R.attr.textColorPrimary) : resolveColorAttr(mainActivity, R.attr.colorError));
    }
}
