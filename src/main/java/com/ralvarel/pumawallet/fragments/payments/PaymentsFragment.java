/*
 * Shows the payments screen as three tabs: tab 0 has the pending and active contract lists with a
 * balance panel, tab 1 has past contracts and tab 2 has refunds. Contract responses from
 * contractsFragmentApiProvider land in a BehaviorRelay and pass through acceptContractList into
 * the view model, whose LiveData lists are observed here and pushed into the adapters, each push
 * recomputing which views are visible. Refund lists follow the same relay, view model, observer
 * and adapter route. Two 10-second timers poll both sources, and the stopped and resumed flags
 * gate the contracts timer across pause, resume and hide. Taps on list items become relay
 * emissions handled off the main thread, which add detail fragments. onCreateView must build the
 * view models and the binding before initView and the subscriptions run, and onDestroyPage
 * releases all of it.
 */
package com.ralvarel.pumawallet.fragments.payments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.ContractsAdapter;
import com.ralvarel.pumawallet.adapters.RefundsAdapter;
import com.ralvarel.pumawallet.apiproviders.ContractsFragmentApiProvider;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentContractsMainBinding;
import com.ralvarel.pumawallet.enums.ScreenEnum;
import com.ralvarel.pumawallet.enums.SortContract;
import com.ralvarel.pumawallet.enums.SortTransactionBy;
import com.ralvarel.pumawallet.eventbus.EventReactiveBus;
import com.ralvarel.pumawallet.eventbus.NavigateWithTabs;
import com.ralvarel.pumawallet.eventbus.ObserversEvents;
import com.ralvarel.pumawallet.eventbus.WalletManagerConnectionUpdateEvent;
import com.ralvarel.pumawallet.eventbus.onChangeNetwork;
import com.ralvarel.pumawallet.fragments.payments.refunds.RefundDetailsFragment;
import com.ralvarel.pumawallet.helpers.EventBusHelper;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.models.CacheTransactionDecrypt;
import com.ralvarel.pumawallet.models.contracts.Contracts;
import com.ralvarel.pumawallet.models.refunds.RefundsModel;
import com.ralvarel.pumawallet.models.socket.events.PullContractUpdateSocketEvent;
import com.ralvarel.pumawallet.services.wallet.events.RefreshBalanceEvent;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.utils.AnimationUtilities;
import com.ralvarel.pumawallet.utils.AppConstants;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.recycler.RecyclerScrollListenerGoToTop;
import com.ralvarel.pumawallet.viewmodel.ContractsFragmentViewModel;
import com.ralvarel.pumawallet.viewmodel.RefundsFragmentViewModel;
import com.ralvarel.pumawallet.viewmodel.factories.ContractsFragmentModelFactory;
import com.ralvarel.pumawallet.viewmodel.factories.RefundFragmentModelFactory;
import com.ralvarel.pumawallet.widgets.RecyclerItemClickListener;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import rx.Subscription;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/********************************************************
 * A simple class that handles and list the transactions history *
 * *****************************************************
 */
public class PaymentsFragment extends MainActivityInjectedFragment {

    public static final String TAG = PaymentsFragment.class.getSimpleName();
    /**
     * Tag under which PaymentDetailFragment is both looked up and added, so
     * navigateToContractDetail(Contracts, String) can ignore a tap while one with this tag is
     * already visible.
     */
    private static final String classNameTag = PaymentDetailFragment.class.getCanonicalName();
    /**
     * Both sorting types start as NEWEST and follow the user's choice in attachSortingType. The
     * adapters and the filter dialog read these fields.
     */
    private SortTransactionBy activeSortingType = SortTransactionBy.NEWEST;
    private SortTransactionBy pendingSortingType = activeSortingType;
    /**
     * Receives refund lists from refundsApiProvider on the timer, on a network change and on an
     * outside tab change. subscribeToRefundListUpdates forwards each distinct list to
     * acceptRefundList, and the relay keeps the last list for any later subscriber.
     */
    private final BehaviorRelay<List<RefundsModel>> refundsListRelay = BehaviorRelay.create();
    /**
     * Carries a tapped refund from navigateToRefundDetail to subScribeToRefundDetailsNavigation,
     * which opens the refund details on a background subscription.
     */
    private final BehaviorRelay<RefundsModel> navigateOnBackgroundRefund = BehaviorRelay.create();
    /**
     * Carries a tapped pending or active contract, paired with its list type string, to
     * subScribeToNavigation, which opens PaymentDetailFragment.
     */
    private final BehaviorRelay<Pair<Contracts, String>> navigateOnBackground = BehaviorRelay.create();
    /**
     * Carries a tapped contract whose status is in the past-status set to
     * subscribeToNavigateToDetail, which opens PaymentDetailFragmentV2.
     */
    private final BehaviorRelay<Pair<Contracts, String>> navigateToDetailOnBackground = BehaviorRelay.create();
    /**
     * Every contract listing request in this class publishes here: the initial load, the timer,
     * swipe refresh, network change and the bus events.
     */
    private final BehaviorRelay<ContractsFragmentApiProvider.ContractsResponseAttr> contractsResponseBehaviorRelay = BehaviorRelay.create();
    /**
     * Subscriptions collected here are disposed together in onDestroyPage; entries are never
     * removed, so disposed ones stay in the list.
     */
    private final List<Disposable> disposableList = new ArrayList<>();
    /**
     * Snapshot of the last contract list passed to the view model, used to drop identical
     * responses. It is cleared on resume and when the fragment is shown again, so the next
     * response always passes.
     */
    private final List<Contracts> contractsCache = new ArrayList<>();
    /**
     * Only startContractsIntervalObs writes this flag, and it always writes true; the timer's
     * filter lets a tick through only while it is true.
     */
    private final AtomicBoolean resumed = new AtomicBoolean();
    /**
     * When true, the contracts timer's takeWhile ends the stream at its next tick, so stopping
     * takes effect up to 10 seconds later. The ended subscription reports isDisposed, which is
     * what onResume and onHiddenChanged check before restarting.
     */
    private final AtomicBoolean stopped = new AtomicBoolean();
    private ContractsFragmentViewModel viewModel;
    private RefundsFragmentViewModel viewModelRefund;
    /**
     * Created in setLayoutManagersAndAdapters with the type strings PENDING_CONTRACT,
     * ACTIVE_CONTRACT and PAST_CONTRACT; the same strings are sent with taps to the detail
     * screens.
     */
    private ContractsAdapter pendingContractsAdapter, activeContractsAdapter, pastContractsAdapter;
    private Disposable timerDisposable, refundsTimerDisposable;
    /**
     * RxJava 1 subscription to EventReactiveBus, used only to react to network change events.
     */
    private Subscription eventBusSubscription;
    /**
     * Last detail fragments created, kept so a repeated tap can be ignored while one is still
     * visible.
     */
    private PaymentDetailFragment paymentDetailFragment;
    private PaymentDetailFragmentV2 paymentDetailFragmentV2;
    /**
     * All four helpers are built on the same swipe container and the same bottom go-to-start
     * layout.
     */
    private RecyclerScrollListenerGoToTop pastContractGoToTop, activeContractsGoToTop, pendingContractsGoToTop, refundsGoToTop;
    private RefundsAdapter refundAdapter;
    /**
     * Built once in createFilterDialogInstance and reused by showFilterDialog for both the active
     * and the pending sort buttons.
     */
    private Dialog filterDialog;
    private LinearLayout newest, oldest;
    private ImageView oldestActiveTick, newestActiveTick;
    private InsufficientFundsDialog insufficientFundsDialog;
    /**
     * Set in onCreateView and set to null in onDestroyPage; background callbacks can still arrive
     * after that, which is why so many methods check it for null first.
     */
    private FragmentContractsMainBinding binder;

    /**
     * Runs on an io thread from subscribeToContractsListsUpdates. synchronized keeps the cache
     * comparison and replacement atomic with respect to the other synchronized methods. Example:
     * two polls returning equal lists with forceToUpdate false leave the cache alone the second
     * time and never reach the view model.
     */
    private synchronized void acceptContractList(ContractsFragmentApiProvider.ContractsResponseAttr contractsResponse) {
        if (contractsResponse == null) {
            return;
        }
        // Copying gives a snapshot to compare and store; Objects.equals on two lists compares
        // their elements in order using equals.
        ArrayList<Contracts> contractsList = new ArrayList<>(contractsResponse.contractsResponse.getContracts());
        if (Objects.equals(contractsCache, contractsList) && !contractsResponse.forceToUpdate) {
            return;
        }
        contractsCache.clear();
        contractsCache.addAll(contractsList);
        // Passes the response's own list, not the copy, together with the force flag; the view
        // model then fills the LiveData lists that contractsObservers watches.
        viewModel.preUpdateContractsListing(contractsResponse.contractsResponse.getContracts(), contractsResponse.forceToUpdate);
    }

    /**
     * Forwards non-null refund lists to the refund view model, whose LiveData drives
     * refundObservers.
     */
    private synchronized void acceptRefundList(List<RefundsModel> refundsList) {
        if (refundsList == null) {
            return;
        }
        if (viewModelRefund != null) {
            viewModelRefund.updateRefundsList(refundsList);
        }
    }

    /**
     * guidePercent is the guideline's position as a fraction of the parent. On tab 0 it is 0.4
     * when both lists have items, 0.8 when only pending has items and 0.0 otherwise; on tab 1 it
     * is 0.0; on tab 2 it keeps its last value.
     */
    private synchronized void adjustConstraintLayoutGuideline(boolean hasPendingContracts, boolean hasActiveContracts) {
        try {
            if (binder == null) {
                return;
            }
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binder.guidelineContracts.getLayoutParams();
            int tabPosition = binder.tabLayout.getSelectedTabPosition();
            if (tabPosition == 0) {
                // Example: 2 pending and 0 active gives 0.8; 2 pending and 5 active gives 0.4; 0
                // pending and any number active gives 0.0.
                params.guidePercent = hasActiveContracts && hasPendingContracts ? 0.4f : hasPendingContracts ? 0.8f : 0.0f;
            } else if (binder.tabLayout.getSelectedTabPosition() == 1) {
                params.guidePercent = 0.0f;
            }
            binder.guidelineContracts.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from each list observer, from tab selection (animated) and during setup. It first
     * hides the sort controls and the empty view, then re-shows what the selected tab needs, so
     * the end state depends only on the tab and on which lists are non-empty.
     */
    private void adjustListViewVisibility(boolean applyAnimation) {
        try {
            if (binder == null) {
                return;
            }
            initUIForSortingAndNoDataFoundContainer();
            binder.includedNotFound.noDataFound.setVisibility(View.VISIBLE);
            binder.goToUpTextview.bottomGoToStartLayout.setVisibility(View.GONE);
            // Each flag is true only when the LiveData holds a non-null list with at least one
            // item.
            boolean hasPendingContracts = viewModel.pendingListContractsLD.getValue() != null && viewModel.pendingListContractsLD.getValue().size() > 0;
            boolean hasActiveContracts = viewModel.activeListContractsLD.getValue() != null && viewModel.activeListContractsLD.getValue().size() > 0;
            boolean hasPastContracts = viewModel.pastListContractsLD.getValue() != null && viewModel.pastListContractsLD.getValue().size() > 0;
            boolean hasRefunds = viewModelRefund.refundListContractsLD.getValue() != null && viewModelRefund.refundListContractsLD.getValue().size() > 0;
            adjustConstraintLayoutGuideline(hasPendingContracts, hasActiveContracts);
            if (binder.tabLayout.getSelectedTabPosition() == 0) {
                binder.pastContracts.setVisibility(View.GONE);
                if (applyAnimation) {
                    if (hasActiveContracts || hasPendingContracts) {
                        AnimationUtilities.getInstance().setFade(binder.pmaBalanceLayout);
                    }
                    if (hasActiveContracts) {
                        AnimationUtilities.getInstance().setFade(binder.activeContracts);
                    }
                    if (hasPendingContracts) {
                        AnimationUtilities.getInstance().setFade(binder.pendingContracts);
                    }
                }
                // The balance panel is shown when either the pending or the active list has an
                // item.
                binder.pmaBalanceLayout.setVisibility(ternary(hasActiveContracts || hasPendingContracts));
                binder.activeContracts.setVisibility(hasActiveContracts ? View.VISIBLE : View.GONE);
                binder.pendingContracts.setVisibility(hasPendingContracts ? View.VISIBLE : View.GONE);
                binder.sortActiveContract.setVisibility(hasActiveContracts ? View.VISIBLE : View.GONE);
                binder.activeSortBy.setVisibility(hasActiveContracts ? View.VISIBLE : View.GONE);
                binder.sortPendingContract.setVisibility(hasPendingContracts ? View.VISIBLE : View.GONE);
                binder.pendingSortBy.setVisibility(hasPendingContracts ? View.VISIBLE : View.GONE);
                binder.refundRecyclerView.setVisibility(View.GONE);
                binder.refundRecyclerView.clearAnimation();
                binder.includedNotFound.noDataFound.setVisibility(ternary(!hasPendingContracts && !hasActiveContracts));
                // Enabled unless both lists have items. Example: 3 active and 0 pending passes
                // true; 3 active and 2 pending passes false, which hides the go-to-start button.
                attachFunctionalityGoToTop(!hasActiveContracts || !hasPendingContracts);
            } else if (binder.tabLayout.getSelectedTabPosition() == 1) {
                binder.refundRecyclerView.setVisibility(View.GONE);
                binder.pmaBalanceLayout.setVisibility(View.GONE);
                // Past tab: only the past list and its sort controls can be visible, and the sort
                // button shown is sortActiveContract, which is why sorting on this tab runs
                // through the ACTIVE key.
                binder.pastContracts.setVisibility(ternary(hasPastContracts));
                binder.pendingContracts.setVisibility(View.GONE);
                binder.activeContracts.setVisibility(View.GONE);
                binder.activeSortBy.setVisibility(ternary(hasPastContracts));
                binder.sortActiveContract.setVisibility(ternary(hasPastContracts));
                binder.sortPendingContract.setVisibility(View.GONE);
                binder.pendingSortBy.setVisibility(View.GONE);
                binder.includedNotFound.noDataFound.setVisibility(hasPastContracts ? View.GONE : View.VISIBLE);
                binder.refundRecyclerView.clearAnimation();
                binder.pmaBalanceLayout.clearAnimation();
                if (applyAnimation && hasPastContracts) {
                    AnimationUtilities.getInstance().setFade(binder.pastContracts);
                }
            } else if (binder.tabLayout.getSelectedTabPosition() == 2) {
                binder.pmaBalanceLayout.setVisibility(View.GONE);
                binder.pastContracts.setVisibility(View.GONE);
                binder.pendingContracts.setVisibility(View.GONE);
                binder.activeContracts.setVisibility(View.GONE);
                binder.activeSortBy.setVisibility(View.GONE);
                binder.pendingSortBy.setVisibility(View.GONE);
                binder.pmaBalanceLayout.clearAnimation();
                binder.pastContracts.clearAnimation();
                binder.activeContracts.clearAnimation();
                binder.pendingContracts.clearAnimation();
                binder.refundRecyclerView.setVisibility(View.VISIBLE);
                binder.includedNotFound.noDataFound.setVisibility(hasRefunds ? View.GONE : View.VISIBLE);
                if (applyAnimation && hasRefunds) {
                    AnimationUtilities.getInstance().setFade(binder.refundRecyclerView);
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

    }

    /**
     * Records the choice, refreshes the labels, then sets the view model's full data list back
     * into the matching LiveData. That makes the observer push the list again with the new sorting
     * type to the adapter, after which the list scrolls to its first item. Tab 0 chooses the list
     * by sortKey, tab 1 uses the past list, and tab 2 stops after the labels.
     */
    private void applyActiveSortingFor(int tabPosition, SortTransactionBy sortingType, SortContract sortKey) {
        try {
            attachSortingType(sortingType, sortKey);
            setSortingType();
            RecyclerView currentRecyclerView;
            if (tabPosition == 0) {
                if (sortKey == SortContract.ACTIVE) {
                    // The observer reads activeSortingType when it fires, so attachSortingType has
                    // to run before this setValue for the adapter to receive the new order.
                    viewModel.activeListContractsLD.setValue(viewModel.activeDataList);
                    currentRecyclerView = binder.activeContracts;
                } else if (sortKey == SortContract.PENDING) {
                    viewModel.pendingListContractsLD.setValue(viewModel.pendingDataList);
                    currentRecyclerView = binder.pendingContracts;
                } else {
                    return;
                }
            } else if (tabPosition == 1) {
                // The past list's observer pairs it with activeSortingType, so the past tab
                // follows the sorting chosen through the ACTIVE key.
                viewModel.pastListContractsLD.setValue(viewModel.pastDataList);
                currentRecyclerView = binder.pastContracts;
            } else {
                return;
            }
            currentRecyclerView.scrollToPosition(0);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

    }

    /**
     * Disabling also hides the bottom button, while enabling leaves its visibility to the helpers;
     * the past-list helper is not changed here.
     */
    private void attachFunctionalityGoToTop(boolean enable) {
        if (!enable) {
            binder.goToUpTextview.bottomGoToStartLayout.setVisibility(View.GONE);
            activeContractsGoToTop.disableFunction();
            pendingContractsGoToTop.disableFunction();
            refundsGoToTop.disableFunction();
        } else {
            activeContractsGoToTop.enableFunction();
            pendingContractsGoToTop.enableFunction();
            refundsGoToTop.enableFunction();
        }
    }

    /**
     * Builds the static parts of the screen once from initView: navbar, adapters, scroll listeners
     * and the tabs. The order in which the tabs are added fixes the positions 0, 1 and 2 that
     * every tab check in this class relies on.
     */
    private void attachLayouts() {
        try {
            binder.includedNotFound.noDataFound.setVisibility(View.VISIBLE);
            binder.includedNavbar.icNavLeft.setImageResource(R.drawable.ic_menu);
            binder.includedNavbar.navTitle.setText(mainActivity.getString(R.string.payments));
            binder.includedNavbar.icAppLogo.setVisibility(View.GONE);
            binder.includedNavbar.navbarDivider.setVisibility(View.GONE);
            binder.includedNavbar.navTitle.setVisibility(View.VISIBLE);
            binder.includedNotFound.noDataFoundText.setText(mainActivity.getResources().getString(R.string.no_data_found_smartcontract));
            initUIForSortingAndNoDataFoundContainer();
            setLayoutManagersAndAdapters();
            setScrollListeners();
            TabLayout.Tab activeTab = binder.tabLayout.newTab().setText(mainActivity.getResources().getString(R.string.active));
            TabLayout.Tab pastTab = binder.tabLayout.newTab().setText(mainActivity.getResources().getString(R.string.history));
            TabLayout.Tab refundTab = binder.tabLayout.newTab().setText(mainActivity.getResources().getString(R.string.refund));
            binder.tabLayout.addTab(activeTab);
            binder.tabLayout.addTab(pastTab);
            binder.tabLayout.addTab(refundTab);
            binder.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Each tab switch resets all three contract lists to their first item before
                    // the views are recomputed with the fade animation.
                    binder.activeContracts.scrollToPosition(0);
                    binder.pastContracts.scrollToPosition(0);
                    binder.pendingContracts.scrollToPosition(0);
                    adjustListViewVisibility(true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The view model always receives the choice; the local fields change only for PENDING or
     * ACTIVE, and other keys leave them as they were.
     */
    private void attachSortingType(SortTransactionBy sortingType, SortContract sortReference) {
        viewModel.setCurrentSortingType(sortingType, sortReference);
        if (sortReference == SortContract.PENDING) {
            pendingSortingType = sortingType;
        } else if (sortReference == SortContract.ACTIVE) {
            activeSortingType = sortingType;
        }
    }

    /**
     * Returns without observing anything when the view model is missing. The observers are bound
     * to the view lifecycle, so they stop when the view is destroyed.
     */
    private void contractsObservers() {
        if (viewModel == null) {
            return;
        }

        adjustListViewVisibility(false);
        // Each list observer forwards the list together with its current sorting type and then
        // recomputes which views are shown.
        viewModel.pendingListContractsLD.observe(getViewLifecycleOwner(), contractsList -> {
            if (contractsList != null && pendingContractsAdapter != null) {
                pendingContractsAdapter.listBehaviorRelay.accept(new Pair<>(contractsList, pendingSortingType));
                adjustListViewVisibility(false);
            }
        });
        viewModel.activeListContractsLD.observe(getViewLifecycleOwner(), contractsList -> {

            if (contractsList != null && activeContractsAdapter != null) {

                activeContractsAdapter.listBehaviorRelay.accept(new Pair<>(contractsList, activeSortingType));
                adjustListViewVisibility(false);
            }
        });
        viewModel.pastListContractsLD.observe(getViewLifecycleOwner(), contractsList -> {
            if (contractsList != null && pastContractsAdapter != null) {
                // The past list reuses activeSortingType; there is no separate field for the past
                // order.
                pastContractsAdapter.listBehaviorRelay.accept(new Pair<>(contractsList, activeSortingType));
                adjustListViewVisibility(false);
            }
        });
    }

    /**
     * Without a context the dialog is not built and filterDialog stays null. The window gets a
     * transparent background and a wrap-content size, and the four views are looked up once for
     * later use.
     */
    private void createFilterDialogInstance() {
        try {
            if (getContext() == null) {
                return;
            }
            filterDialog = new Dialog(getContext());
            if (filterDialog.getWindow() != null) {
                filterDialog.setContentView(R.layout.dialog_sort_transaction);
                filterDialog.setContentView(R.layout.dialog_sort_transaction);
                filterDialog.setCancelable(true);
                filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                filterDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                newest = filterDialog.findViewById(R.id.newest);
                oldest = filterDialog.findViewById(R.id.oldest);
                newestActiveTick = filterDialog.findViewById(R.id.done_newest_first);
                oldestActiveTick = filterDialog.findViewById(R.id.done_oldest_first);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

    }

    /**
     * Returns the one shared relay, so every caller publishes into the same stream that
     * subscribeToContractsListsUpdates consumes.
     */
    private BehaviorRelay<ContractsFragmentApiProvider.ContractsResponseAttr> getContractsConsumer() {
        return contractsResponseBehaviorRelay;
    }

    /**
     * Returns the first visible item's index, which LinearLayoutManager gives as -1 when nothing
     * is shown, or 0 when no layout manager is set. The cast relies on setContractAdapters having
     * installed a LinearLayoutManager.
     */
    private int getCurrentItemsPosition(@NonNull RecyclerView adapter) {
        if (adapter.getLayoutManager() != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) adapter.getLayoutManager();
            return layoutManager.findFirstVisibleItemPosition();
        } else {
            return 0;
        }
    }

    private BehaviorRelay<List<RefundsModel>> getRefundsConsumer() {
        return refundsListRelay;
    }

    /**
     * Hides the sort controls and the empty view and refreshes the sort labels; callers then show
     * again whatever the current tab needs.
     */
    private void initUIForSortingAndNoDataFoundContainer() {
        binder.includedNotFound.noDataFound.setVisibility(View.GONE);
        binder.sortActiveContract.setVisibility(View.GONE);
        binder.sortPendingContract.setVisibility(View.GONE);
        binder.pendingSortBy.setVisibility(View.GONE);
        binder.activeSortBy.setVisibility(View.GONE);
        setSortingType();
    }

    /**
     * Each non-null refund list goes to the adapter's relay and then triggers a visibility pass,
     * so the empty view on tab 2 tracks the list.
     */
    private void refundObservers() {
        if (viewModelRefund == null) {
            return;
        }

        viewModelRefund.refundListContractsLD.observe(getViewLifecycleOwner(), refundList -> {
            if (refundList != null && refundAdapter != null) {
                refundAdapter.listBehaviorRelay.accept(refundList);
                adjustListViewVisibility(false);
            }
        });
    }

    /**
     * Each list tap is routed with the list it came from and the same type string its adapter
     * uses. Swipe refresh stops the spinner at once and asks for a fresh listing only while the
     * wallet manager is connected. The buy button posts NavigateWithTabs(1) on the bus.
     */
    private void listeners() {
        binder.includedNavbar.navLeftContainer.setOnClickListener(v -> mainActivity.openDrawer());
        binder.includedNavbar.icNavLeft.setImageResource(R.drawable.ic_menu);
        binder.pendingContracts.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (view, position) -> {
            if (viewModel != null) {
                navigateToContractDetail(position, viewModel.pendingListContractsLD, "PENDING_CONTRACT");
            }
        }));
        binder.activeContracts.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (view, position) -> {
            if (viewModel != null) {
                navigateToContractDetail(position, viewModel.activeListContractsLD, "ACTIVE_CONTRACT");
            }
        }));
        binder.pastContracts.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (view, position) -> {
            if (viewModel != null) {
                navigateToContractDetail(position, viewModel.pastListContractsLD, "PAST_CONTRACT");
            }
        }));
        binder.refundRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (view, position) -> {
            if (viewModelRefund != null) {
                navigateToRefundDetail(position, viewModelRefund.refundListContractsLD);
            }
        }));
        binder.buyPmaButton.setOnClickListener(v -> EventReactiveBus.getInstance().post(new NavigateWithTabs(1)));
        binder.sortActiveContract.setOnClickListener(v -> showFilterDialog(activeSortingType, SortContract.ACTIVE));
        binder.sortPendingContract.setOnClickListener(v -> showFilterDialog(pendingSortingType, SortContract.PENDING));
        binder.swipeContainer.setOnRefreshListener(() -> {
            binder.swipeContainer.setRefreshing(false);
            if (walletManager.isWalletManagerConnected()) {
                contractsFragmentApiProvider.getContractsListing(true, getContractsConsumer(), true);
            }
            // With the active list not visible, the balance panel is hidden after a swipe refresh.
            if (binder.activeContracts.getVisibility() != View.VISIBLE)
                binder.pmaBalanceLayout.setVisibility(View.GONE);
        });
        binder.goToUpTextview.bottomGoToStartLayout.setOnClickListener(this::scrollToTop);
    }

    /**
     * Ignores position -1 and missing lists, and does nothing at all while the view model's
     * contractsEncryptedHashMap is empty, past contracts included. A past-status contract goes to
     * the V2 relay without needing the cache, while any other contract needs a cached entry with a
     * decrypted string. The position is used as an index into the list shown in the tapped
     * RecyclerView.
     */
    private void navigateToContractDetail(int position, MutableLiveData<List<Contracts>> contracts, String contractName) {
        if (position == -1) {
            return;
        }
        if (contracts == null || contracts.getValue() == null) {
            return;
        }
        if (viewModel.contractsEncryptedHashMap != null && viewModel.contractsEncryptedHashMap.size() > 0) {
            Contracts contract = contracts.getValue().get(position);
            if (contract == null || ExtensionUtils.isEmpty(contract.getId())) {
                return;
            }

            CacheTransactionDecrypt cachedContractInfo = viewModel.contractsEncryptedHashMap.get(contract.getId());

            BehaviorRelay<Pair<Contracts, String>> behaviorRelay;
            Pair<Contracts, String> contractData;
            // Status membership in AppConstants.CONTRACT_STATUS.pastListStatus decides which
            // detail screen opens, whichever list the tap came from.
            if (AppConstants.CONTRACT_STATUS.pastListStatus.contains(contract.getStatus())) {
                behaviorRelay = navigateToDetailOnBackground;
                contractData = new Pair<>(contracts.getValue().get(position), contractName);

            } else {
                if (cachedContractInfo == null || cachedContractInfo.getDecryptedStr() == null) {
                    return;
                }
                behaviorRelay = navigateOnBackground;
                contractData = new Pair<>(contracts.getValue().get(position), contractName);
            }
            behaviorRelay.accept(contractData);
        }
    }

    /**
     * Runs on the navigateOnBackground subscription. It returns without navigating when the
     * context or fragment manager is unavailable or a PaymentDetailFragment with classNameTag is
     * visible; otherwise it adds a new one with the contract, its type and CONTRACT_DETAIL as
     * arguments and puts it on the back stack.
     */
    private synchronized void navigateToContractDetail(Contracts contract, String contractName) {
        try {
            Bundle bundle = new Bundle();
            bundle.putSerializable("SCREEN_ENUM", ScreenEnum.CONTRACT_DETAIL);
            bundle.putParcelable("CONTRACT", contract);
            bundle.putString("CONTRACT_TYPE", contractName);

            if (!FragmentHelper.contextAndFragmentManagerAvailable(this)) {
                return;
            }
            if (FragmentHelper.isFragmentVisible(paymentDetailFragment, mainActivity.getSupportFragmentManager(), classNameTag)) {
                return;
            }
            paymentDetailFragment = new PaymentDetailFragment();
            paymentDetailFragment.setArguments(bundle);
            FragmentHelper.addAndInitFragmentWithBackStackWithTag(paymentDetailFragment, getFragmentContainerViewId(), mainActivity.getSupportFragmentManager(), classNameTag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as navigateToContractDetail, but for PaymentDetailFragmentV2: the contract is also
     * passed to its constructor, and the tag is the class's simple name.
     */
    private synchronized void navigateToContractDetailView(Contracts contract, String contractName) {
        try {
            Bundle bundle = new Bundle();
            bundle.putSerializable("SCREEN_ENUM", ScreenEnum.CONTRACT_DETAIL);
            bundle.putParcelable("CONTRACT", contract);
            bundle.putString("CONTRACT_TYPE", contractName);

            if (!FragmentHelper.contextAndFragmentManagerAvailable(this)) {
                return;
            }
            if (FragmentHelper.isFragmentVisible(paymentDetailFragmentV2, mainActivity.getSupportFragmentManager(), PaymentDetailFragmentV2.class.getSimpleName())) {
                return;
            }
            paymentDetailFragmentV2 = new PaymentDetailFragmentV2(contract);
            paymentDetailFragmentV2.setArguments(bundle);
            FragmentHelper.addAndInitFragmentWithBackStackWithTag(paymentDetailFragmentV2, getFragmentContainerViewId(), mainActivity.getSupportFragmentManager(), PaymentDetailFragmentV2.class.getSimpleName());
        } catch (Exception e) {
            // An exception here rebuilds the layouts through attachLayouts before the stack trace
            // is printed.
            attachLayouts();
            e.printStackTrace();
        }
    }


    /**
     * Serializes the refund to JSON with Gson and passes it as the REFUND_MODEL_DATA string
     * argument. A serialization error or an empty result ends without navigating.
     */
    private synchronized void navigateToRefund(RefundsModel refundsModel) {
        String refundModelData;
        try {
            Gson gson = new Gson();
            refundModelData = gson.toJson(refundsModel);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (ExtensionUtils.isEmpty(refundModelData)) {
            return;
        }
        Fragment someFragment = new RefundDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("REFUND_MODEL_DATA", refundModelData);
        someFragment.setArguments(bundle);
        FragmentHelper.addAndInitFragmentWithBackStack(someFragment, getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
    }

    /**
     * Ignores position -1 and a missing list, then hands the tapped refund to the background relay
     * instead of opening the screen directly.
     */
    private void navigateToRefundDetail(int position, MutableLiveData<List<RefundsModel>> refundsContract) {
        if (position == -1) {
            return;
        }
        if (refundsContract == null || refundsContract.getValue() == null) {
            return;
        }

        RefundsModel refundsModel = refundsContract.getValue().get(position);
        if (refundsModel != null) {
            navigateOnBackgroundRefund.accept(refundsModel);
        }
    }

    /**
     * Releases the view model work and the binding, unregisters from the event bus, and disposes
     * the subscriptions collected in disposableList, the bus subscription and both polling timers.
     */
    private void onDestroyPage() {
        // Safe to run twice, because onDestroyView and onDestroy both call it: the second pass
        // finds binder null, and disposing or unsubscribing an already ended subscription does
        // nothing.
        try {
            if (viewModel != null) {
                viewModel.onDispose();
            }
            if (binder != null){
                binder.unbind();
                binder = null;
            }
            EventBusHelper.getInstance().unsubscribeToBusEvents(this);
            if (timerDisposable != null) {
                timerDisposable.dispose();
            }
            if (refundsTimerDisposable != null) {
                refundsTimerDisposable.dispose();
            }
            if (eventBusSubscription != null) {
                eventBusSubscription.unsubscribe();
            }
            for (Disposable disposable : disposableList) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Pull-to-refresh is enabled only while the list shows its first item, so a downward drag in
     * the middle of a list scrolls it instead of refreshing. A -1 position from an empty list
     * leaves the current setting as it is.
     */
    private RecyclerView.OnScrollListener onScrollChangeListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int pastFirstVisibleItem = getCurrentItemsPosition(recyclerView);
                if (binder == null || pastFirstVisibleItem == -1) {
                    return;
                }
                binder.swipeContainer.setEnabled(pastFirstVisibleItem == 0);
            }
        };
    }

    /**
     * On tab 0, when both lists have items the button is hidden and both helpers are disabled;
     * otherwise the list that has items scrolls to the top, with pending taking priority over
     * active. On tab 1 the past list scrolls; tab 2 does nothing.
     */
    private void scrollToTop(View view) {
        if (view == null) {
            return;
        }
        if (binder.tabLayout.getSelectedTabPosition() == 0) {
            final boolean hasPendingContracts = viewModel.pendingListContractsLD.getValue() != null && viewModel.pendingListContractsLD.getValue().size() > 0;
            final boolean hasActiveContracts = viewModel.activeListContractsLD.getValue() != null && viewModel.activeListContractsLD.getValue().size() > 0;
            if (hasActiveContracts && hasPendingContracts) {
                binder.goToUpTextview.bottomGoToStartLayout.setVisibility(View.GONE);
                activeContractsGoToTop.disableFunction();
                pendingContractsGoToTop.disableFunction();
                return;
            }
            activeContractsGoToTop.enableFunction();
            pendingContractsGoToTop.enableFunction();
            activeContractsGoToTop.slideDown(binder.goToUpTextview.bottomGoToStartLayout);
            pendingContractsGoToTop.slideDown(binder.goToUpTextview.bottomGoToStartLayout);
            RecyclerView currentRecyclerView;
            if (hasPendingContracts) {
                currentRecyclerView = binder.pendingContracts;
            } else if (hasActiveContracts) {
                currentRecyclerView = binder.activeContracts;
            } else {
                return;
            }
            currentRecyclerView.scrollToPosition(0);

        } else if (binder.tabLayout.getSelectedTabPosition() == 1) {
            binder.pastContracts.scrollToPosition(0);
            pastContractGoToTop.slideDown(binder.goToUpTextview.bottomGoToStartLayout);
        }
    }

    /**
     * Takes an Object and attaches only a ContractsAdapter or RefundsAdapter; any other value
     * leaves the RecyclerView unchanged. Predictive item animations are turned off, nested
     * scrolling is disabled, and motion event splitting is off so a touch reaches only one child.
     */
    private void setContractAdapters(RecyclerView recyclerView, Object adapter) {
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean supportsPredictiveItemAnimations() {
                    return false;
                }
            };

            if (adapter instanceof ContractsAdapter || adapter instanceof RefundsAdapter) {
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter((RecyclerView.Adapter<?>) adapter);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setMotionEventSplittingEnabled(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Of the events on EventReactiveBus, only onChangeNetwork is handled, by a full reload.
     */
    private void setEventRX() {
        eventBusSubscription = EventReactiveBus.getInstance().getEvents().subscribe(object -> {
            if (object instanceof onChangeNetwork) {
                updateDataForNETWorkChange();
            }
        });
    }

    /**
     * Adapters start empty; their contents arrive later through each adapter's listBehaviorRelay
     * from the observers.
     */
    private void setLayoutManagersAndAdapters() {
        pendingContractsAdapter = new ContractsAdapter(mainActivity, new ArrayList<>(), "PENDING_CONTRACT");
        activeContractsAdapter = new ContractsAdapter(mainActivity, new ArrayList<>(), "ACTIVE_CONTRACT");
        pastContractsAdapter = new ContractsAdapter(mainActivity, new ArrayList<>(), "PAST_CONTRACT");
        refundAdapter = new RefundsAdapter(mainActivity, new ArrayList<>());
        setContractAdapters(binder.pendingContracts, pendingContractsAdapter);
        setContractAdapters(binder.activeContracts, activeContractsAdapter);
        setContractAdapters(binder.pastContracts, pastContractsAdapter);
        setContractAdapters(binder.refundRecyclerView, refundAdapter);
        binder.includedNotFound.noDataFound.setVisibility(View.VISIBLE);
    }

    /**
     * Each RecyclerView gets its own new instance of the swipe-enabling scroll listener.
     */
    private void setScrollListeners() {
        try {
            pastContractGoToTop = new RecyclerScrollListenerGoToTop(mainActivity, binder.swipeContainer, binder.goToUpTextview.bottomGoToStartLayout, null);
            activeContractsGoToTop = new RecyclerScrollListenerGoToTop(mainActivity, binder.swipeContainer, binder.goToUpTextview.bottomGoToStartLayout, null);
            pendingContractsGoToTop = new RecyclerScrollListenerGoToTop(mainActivity, binder.swipeContainer, binder.goToUpTextview.bottomGoToStartLayout, null);
            refundsGoToTop = new RecyclerScrollListenerGoToTop(mainActivity, binder.swipeContainer, binder.goToUpTextview.bottomGoToStartLayout, null);
            binder.pastContracts.addOnScrollListener(onScrollChangeListener());
            binder.activeContracts.addOnScrollListener(onScrollChangeListener());
            binder.pendingContracts.addOnScrollListener(onScrollChangeListener());
            binder.refundRecyclerView.addOnScrollListener(onScrollChangeListener());
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * The label text comes from the view model's current sorting types, which attachSortingType
     * keeps equal to the fields in this class.
     */
    private void setSortingType() {
        binder.activeSortBy.setText(String.format(mainActivity.getString(R.string.sort_by), viewModel.getActiveSortingType()));
        binder.pendingSortBy.setText(String.format(mainActivity.getString(R.string.pending_sort_by), viewModel.getPendingSortingType()));

    }

    /**
     * Shows the dialog and ticks the current order; only NEWEST and OLDEST change the ticks. The
     * click listeners are set again on each show so they use this call's sortReference. Their
     * condition checks both fields, so with active at OLDEST and pending at NEWEST, choosing
     * newest from the pending button still runs applyActiveSortingFor for PENDING and resends that
     * list.
     */
    private void showFilterDialog(SortTransactionBy sortingTransactionEnum, SortContract sortReference) {
        filterDialog.show();
        switch (sortingTransactionEnum) {
            case NEWEST:
                newestActiveTick.setVisibility(View.VISIBLE);
                oldestActiveTick.setVisibility(View.GONE);
                break;
            case OLDEST:
                newestActiveTick.setVisibility(View.GONE);
                oldestActiveTick.setVisibility(View.VISIBLE);
                break;
        }

        newest.setOnClickListener(v -> {
            if (filterDialog == null || !filterDialog.isShowing()) {
                return;
            }
            newestActiveTick.setVisibility(View.VISIBLE);
            oldestActiveTick.setVisibility(View.GONE);
            filterDialog.dismiss();
            if (activeSortingType == SortTransactionBy.OLDEST || pendingSortingType == SortTransactionBy.OLDEST) {
                applyActiveSortingFor(binder.tabLayout.getSelectedTabPosition(), SortTransactionBy.NEWEST, sortReference);
            }
        });

        oldest.setOnClickListener(view -> {
            if (filterDialog == null || !filterDialog.isShowing()) {
                return;
            }
            newestActiveTick.setVisibility(View.GONE);
            oldestActiveTick.setVisibility(View.VISIBLE);
            filterDialog.dismiss();
            // A choice is applied only when one of the sorting types differs from the picked
            // order.
            if (activeSortingType == SortTransactionBy.NEWEST || pendingSortingType == SortTransactionBy.NEWEST) {
                applyActiveSortingFor(binder.tabLayout.getSelectedTabPosition(), SortTransactionBy.OLDEST, sortReference);
            }
        });
    }

    /**
     * A timer that has already ended is cleared first, so a new one starts only when none is
     * running. Ticks come every 10 seconds, the first one 10 seconds after the start, and each one
     * requests a listing off the main thread into the shared relay until stopped becomes true.
     */
    private void startContractsIntervalObs() {
        if (timerDisposable != null && timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }

        if (timerDisposable == null) {
            resumed.set(true);
            stopped.set(false);

            timerDisposable = Flowable.interval(10L, TimeUnit.SECONDS)
                    .takeWhile(t -> (!stopped.get()))
                    .filter(t -> resumed.get())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            interval -> {
                                if (contractsFragmentApiProvider != null) {
                                    contractsFragmentApiProvider.getContractsListing(false, contractsResponseBehaviorRelay, true);
                                }
                            }, Throwable::printStackTrace
                    );
        }
    }

    /**
     * Does nothing unless the wallet manager is connected and the binding and view model exist; in
     * that case the sticky WalletManagerConnectionUpdateEvent handler can load the listing later.
     */
    private void startMethods() {
        if (!walletManager.isWalletManagerConnected() || binder == null || viewModel == null) {
            return;
        }
        binder.swipeContainer.setRefreshing(false);
        contractsFragmentApiProvider.getContractsListing(true, contractsResponseBehaviorRelay, true);
        updatePMABalance();
    }

    /**
     * Unlike the contracts timer, nothing stops this one on pause or hide; it runs until
     * onDestroyPage disposes it.
     */
    private void startRefundsIntervalObs() {
        if (refundsTimerDisposable != null && refundsTimerDisposable.isDisposed()) {
            refundsTimerDisposable.dispose();
            refundsTimerDisposable = null;
        }
        if (refundsTimerDisposable == null) {

            refundsTimerDisposable = Flowable.interval(10L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            interval -> {
                                if (refundsApiProvider != null) {
                                    refundsApiProvider.getAllRefundRequests(true, refundsListRelay);
                                }
                            }, Throwable::printStackTrace
                    );
        }
    }


    /**
     * Kept in disposableList so onDestroyPage can end it.
     */
    private void subScribeToNavigation() {
        disposableList.add(navigateOnBackground
                .subscribeOn(Schedulers.io())
                .subscribe(
                        contractsArgs -> navigateToContractDetail(contractsArgs.first, contractsArgs.second),
                        Throwable::printStackTrace
                )
        );
    }

    private void subScribeToRefundDetailsNavigation() {
        disposableList.add(navigateOnBackgroundRefund
                .subscribeOn(Schedulers.io())
                .subscribe(
                        this::navigateToRefund,
                        Throwable::printStackTrace
                )
        );
    }

    /**
     * Runs after initView from onCreateView and starts the bus subscriptions, both timers and the
     * navigation and update streams. Because the relays are BehaviorRelays, a subscription made
     * after a value was published still receives that latest value.
     */
    private void subscribeEventsAndObservers() {
        try {
            setEventRX();
            EventBusHelper.getInstance().subscribeToBusEvents(this);
            startContractsIntervalObs();
            startRefundsIntervalObs();
            subScribeToNavigation();
            subscribeToNavigateToDetail();
            subScribeToRefundDetailsNavigation();
            subscribeOnContractRegistration();
            subscribeToRefundListUpdates();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the registration observer emits true, tab 0 is selected on the UI thread, and the
     * selection listener then recomputes the views.
     */
    private void subscribeOnContractRegistration() {
        disposableList.add(ObserversEvents.instance.observerContractSubscription
                .subscribeOn(Schedulers.io())
                .subscribe(isSubscribed -> {
                    if (isSubscribed && binder != null && mainActivity != null) {
                        mainActivity.runOnUiThread(() -> {
                            TabLayout.Tab tab = binder.tabLayout.getTabAt(0);
                            if (tab != null) {
                                tab.select();
                            }
                        });
                    }
                }));
    }

    /**
     * distinctUntilChanged drops a response equal to the previous one before it reaches
     * acceptContractList, which also compares the list content against the cache.
     */
    private void subscribeToContractsListsUpdates() {
        disposableList.add(getContractsConsumer()
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        this::acceptContractList,
                        Throwable::printStackTrace
                )
        );
    }

    private void subscribeToNavigateToDetail() {
        disposableList.add(navigateToDetailOnBackground
                .subscribeOn(Schedulers.io())
                .subscribe(
                        contractsArgs -> navigateToContractDetailView(contractsArgs.first, contractsArgs.second),
                        Throwable::printStackTrace
                )
        );
    }

    private void subscribeToRefundListUpdates() {
        disposableList.add(getRefundsConsumer()
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        this::acceptRefundList,
                        Throwable::printStackTrace
                )
        );
    }

    /**
     * Maps true to VISIBLE and false to GONE.
     */
    private int ternary(boolean isViewVisible) {
        return isViewVisible ? View.VISIBLE : View.GONE;
    }

    /**
     * Resets the view model, clears all four adapters and the refund LiveData, then forces fresh
     * contract and refund requests and refreshes the balance, so nothing from the previous network
     * stays on screen.
     */
    private void updateDataForNETWorkChange() {
        if (viewModel != null) {
            viewModel.resetAllData();
        }

        pastContractsAdapter.clearData();
        activeContractsAdapter.clearData();
        pendingContractsAdapter.clearData();
        viewModelRefund.refundListContractsLD.setValue(new ArrayList<>());
        refundAdapter.clearData();
        if (refundsApiProvider != null) {
            refundsApiProvider.getAllRefundRequests(true, refundsListRelay);
        }
        if (contractsFragmentApiProvider != null) {
            contractsFragmentApiProvider.getContractsListing(true, getContractsConsumer(), true);
        }
        updatePMABalance();
    }

    /**
     * Writes the formatted PMA balance and its fiat value, with thousand separators, only when the
     * binding and the balance both exist.
     */
    private void updatePMABalance() {
        if (this.binder != null && CryptoCurrencyHelper.getInstance().getPMA() != null && CryptoCurrencyHelper.getInstance().getPMA().getBalance() != null) {
            binder.pmaBalance.setText(CryptoCurrencyHelper.getInstance().getPMA().getBalance().getFormattedBalance(false));
            binder.convertedAmount.setText(CommonUtils.getInstance().formatNumberWithThousandSeparator(CryptoCurrencyHelper.getInstance().getPMA().getBalance().getDefaultFiatBalance(true)));
        }
    }

    /**
     * Ignores a call when the fragment is not added, the binding is gone or the position is not
     * below the tab count. getTabAt returns null for an index outside the tabs, so a negative
     * position selects nothing. A refund refresh follows in either case.
     */
    public void changeTabOutsideTheFragment(int position) {
        if (mainActivity != null && isAdded() && binder != null && position < binder.tabLayout.getTabCount()) {
            mainActivity.runOnUiThread(() -> {
                try {
                    // Selecting the tab calls onTabSelected, which recomputes list visibility.
                    TabLayout.Tab tab = binder.tabLayout.getTabAt(position);
                    if (tab != null) {
                        tab.select();
                    }
                    refundsApiProvider.getAllRefundRequests(true, refundsListRelay);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Observers are registered before attachLayouts creates the adapters; they check the adapters
     * for null, so an early dispatch is skipped. subscribeToContractsListsUpdates runs before
     * startMethods issues the first request.
     */
    @Override
    protected void initView(View view) {
        contractsObservers();
        refundObservers();
        listeners();
        attachLayouts();
        createFilterDialogInstance();
        subscribeToContractsListsUpdates();
        startMethods();
    }


    /**
     * Returning false leaves back handling to the caller.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Both view models are scoped to this fragment through their factories. The binding is
     * inflated, given the contracts view model and this fragment as lifecycle owner, and then
     * initView and the subscriptions run before the root view is returned.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        viewModel = new ViewModelProvider(this, new ContractsFragmentModelFactory(mainApplication, mainActivity, walletManager))
                .get(ContractsFragmentViewModel.class);
        viewModelRefund = new ViewModelProvider(this, new RefundFragmentModelFactory(mainApplication, mainActivity, walletManager))
                .get(RefundsFragmentViewModel.class);
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        binder.setViewModel(viewModel);
        binder.setLifecycleOwner(this);
        initView(binder.getRoot());
        subscribeEventsAndObservers();
        return binder.getRoot();
    }

    @LayoutRes
    private int layoutRes() {
        return R.layout.fragment_contracts_main;
    }

    /**
     * onDestroyView has usually run onDestroyPage already; running it again here covers a destroy
     * without a prior view teardown.
     */
    @Override
    public void onDestroy() {
        onDestroyPage();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onDestroyPage();
    }

    /**
     * Sticky delivery hands over the last posted connection event when the fragment registers, so
     * a connection made before this screen existed still starts loading.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull WalletManagerConnectionUpdateEvent event) {
        if (event.isWalletManagerConnected()) {
            contractsFragmentApiProvider.getContractsListing(false, getContractsConsumer(), true);
            updatePMABalance();
        }
    }

    /**
     * Each socket contract update logs its message type and requests a listing along with a
     * balance refresh.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull PullContractUpdateSocketEvent event) {
        Log.d(getTag(), event.getMessageType());
        contractsFragmentApiProvider.getContractsListing(false, getContractsConsumer(), true);
        updatePMABalance();
    }

    /**
     * Only balance refreshes for the PMA symbol update the panel.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull RefreshBalanceEvent walletRefreshBalance) {
        if (walletRefreshBalance.isToRefreshBalanceUpdate()
                && walletRefreshBalance.getCryptoBalance() != null
                && !ExtensionUtils.isEmpty(walletRefreshBalance.getCryptoBalance().getCryptoSymbol())
                && walletRefreshBalance.getCryptoBalance().getCryptoSymbol().equals("PMA")) {
            updatePMABalance();
        }
    }

    /**
     * Hiding sets stopped, so the contracts timer ends at its next tick. Showing clears the cache
     * so the next response is accepted, and starts a new timer only if the old one has ended.
     * Example: hidden for 3 seconds with no tick in between, the old timer sees stopped false
     * again and keeps running.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopped.set(true);
        } else {
            stopped.set(false);
            if (contractsCache != null) {
                contractsCache.clear();
            }
            if (timerDisposable != null && timerDisposable.isDisposed()) {
                startContractsIntervalObs();
            }
        }
    }

    /**
     * Polling stops only when the activity itself is pausing, according to mainActivityHelper.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mainActivity != null && mainActivityHelper.isActivityOnPause(mainActivity)) {
            stopped.set(true);
        }
    }

    /**
     * Same restart rule as showing the fragment again: clear stopped and the cache, and start a
     * new contracts timer only if the old one has ended.
     */
    @Override
    public void onResume() {
        super.onResume();

        stopped.set(false);
        if (contractsCache != null) {
            contractsCache.clear();
        }

        if (timerDisposable != null && timerDisposable.isDisposed()) {
            startContractsIntervalObs();
        }
    }

    /**
     * Every contract list starts at its first item once the view exists.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binder != null) {
            binder.pastContracts.scrollToPosition(0);
            binder.pendingContracts.scrollToPosition(0);
            binder.activeContracts.scrollToPosition(0);
        }
    }
}
