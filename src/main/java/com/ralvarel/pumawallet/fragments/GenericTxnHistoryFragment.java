/*
 * Shows one wallet's transaction history as two lists, pending transactions above confirmed ones,
 * and lets the user filter, sort, page and refresh them. Each list has a raw dataset and a
 * filtered copy. The adapters display only the filtered copies, which onClickFilter rebuilds from
 * the raw lists and sortTransactions orders by the saved sort preference. History pages arrive
 * from a ListDataGenerator through onListUpdate, and scrolling to the bottom asks for the next
 * page. Pending transactions come from PendingTxnManager. Event-bus events trigger refreshes, so
 * the order onCreate, onCreateView, onActivityCreated matters: the wallet, the adapters and the
 * generator must exist before the handlers act.
 */
package com.ralvarel.pumawallet.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.FilterAdapterCallBack;
import com.ralvarel.pumawallet.adapters.TransactionHistoryAdapter;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentGenericTxnHistoryBinding;
import com.ralvarel.pumawallet.enums.TransactionHistoryFilterOptions;
import com.ralvarel.pumawallet.enums.TransactionHistorySortOptions;
import com.ralvarel.pumawallet.eventbus.RefreshListEvent;
import com.ralvarel.pumawallet.helpers.EventBusHelper;
import com.ralvarel.pumawallet.helpers.TransactionHistorySortFilterHelper;
import com.ralvarel.pumawallet.interfaces.RefreshTxnListOfWalletListener;
import com.ralvarel.pumawallet.models.socket.data.TransactionUpdateSocketEventData;
import com.ralvarel.pumawallet.models.transactions.Transaction;
import com.ralvarel.pumawallet.services.list.ListDataGenerator;
import com.ralvarel.pumawallet.services.list.ListDataListener;
import com.ralvarel.pumawallet.services.list.ListDataType;
import com.ralvarel.pumawallet.services.transactions.PendingTxnEvent;
import com.ralvarel.pumawallet.services.transactions.PendingTxnManager;
import com.ralvarel.pumawallet.services.wallet.enums.CryptoCurrencyType;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.widgets.PopUpWindow;
import com.ralvarel.pumawallet.widgets.RecyclerItemClickListener;
import com.ralvarel.pumawallet.widgets.dialogs.CustomProgressDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GenericTxnHistoryFragment extends MainActivityInjectedFragment
    implements ListDataListener, RefreshTxnListOfWalletListener, FilterAdapterCallBack {

  public static final String TAG = GenericTxnHistoryFragment.class.getSimpleName();

  /**
   * Raw history in arrival order; pages are appended and only onListRefresh clears it.
   */
  private final List<Transaction> txnDataset = new ArrayList<>();
  /**
   * Raw pending transactions for this wallet's symbol, replaced wholesale by
   * refreshPendingTxnList.
   */
  private final List<Transaction> pendingTxnDataset = new ArrayList<>();
  /**
   * What the history adapter shows. It is final and only mutated in place, because the adapter and
   * the click listener hold this exact list object.
   */
  private final List<Transaction> filteredTxnDataset = new ArrayList<>();
  /**
   * What the pending adapter shows; mutated in place for the same reason as the filtered history
   * list.
   */
  private final List<Transaction> filteredPendingTxnDataset = new ArrayList<>();

  /**
   * Delays in milliseconds for Handler.postDelayed in the event handlers: 3000 ms before
   * refreshing after a RefreshListEvent, 60000 ms before an XRP refresh after a PendingTxnEvent.
   */
  private final int DELAY_OF_THREE_SECOND = 3000;
  private final int DELAY_OF_ONE_MINUTE = 60000;

  private LinearLayoutManager mtxnLayoutManager, mPendingTxnLayoutManager;

  private FragmentGenericTxnHistoryBinding binder;

  private CustomProgressDialog customProgressDialog;
  private ListDataGenerator listDataGenerator;
  private TransactionHistoryAdapter pendingTxnListAdapter, txnListAdapter;
  private CryptoCurrency cryptoCurrency;

  /*
   * Shows the go-up button only when the list holds at least four transactions
   * */
  private void checkVisibilityOfGotoUpButton() {
    int pastVisibleItem = mtxnLayoutManager.findFirstVisibleItemPosition();
    int visibleItemCount = mtxnLayoutManager.getChildCount();
    int totalItemCount = mtxnLayoutManager.getItemCount();

    // Only the filtered history list is counted; pending rows do not affect the button.
    binder.goToUpTextview.setVisibility(
        (null != filteredTxnDataset && filteredTxnDataset.size() >= 4) ? View.VISIBLE : View.GONE);
  }

  @NonNull
  private TransactionHistorySortOptions getSortBy() {
    String INITIAL_SORT_BY = PreferencesManagerUtils.getSoryBy();
    TransactionHistorySortOptions transactionHistorySortOptions =
        TransactionHistorySortOptions.DATE_ASCENDING;
    for (TransactionHistorySortOptions sort : TransactionHistorySortOptions.values()) {
      if (getContext() != null && INITIAL_SORT_BY.equals(getContext().getString(sort.getString()))) {
        transactionHistorySortOptions = sort;
      }
    }
    return transactionHistorySortOptions;
  }

  private void getTxnList() {
    // The dialog is hidden later by onListUpdate or onListUpdateFailed once the generator answers.
    customProgressDialog.showProgressDialog();
    listDataGenerator.getList();
  }

  private void handleUIforEmptyTxnsList() {
    // A filter that matches nothing also produces the no-data view, because only the filtered
    // lists are checked.
    if (filteredTxnDataset.size() == 0 && filteredPendingTxnDataset.size() == 0) {
      binder.noDataFound.noDataFound.setVisibility(View.VISIBLE);
      binder.goToUpTextview.setVisibility(View.GONE);
    } else {
      binder.noDataFound.noDataFound.setVisibility(View.GONE);
    }
  }

  private void initPendingTxnsList() {
    binder.pendingTxnList.setHasFixedSize(true);
    // Must run before any notifyDataSetChanged call; initView does this in onCreateView, ahead of
    // onActivityCreated.
    pendingTxnListAdapter = new TransactionHistoryAdapter(mainActivity, filteredPendingTxnDataset);
    mPendingTxnLayoutManager = new LinearLayoutManager(getActivity());
    binder.pendingTxnList.setLayoutManager(mPendingTxnLayoutManager);
    binder.pendingTxnList.setItemAnimator(new DefaultItemAnimator());
    binder.pendingTxnList.addItemDecoration(
        new DividerItemDecoration(
            binder.pendingTxnList.getContext(), mPendingTxnLayoutManager.getOrientation()));
    binder.pendingTxnList.setAdapter(pendingTxnListAdapter);
  }

  private void initTxnsList() {
    binder.txnList.setHasFixedSize(true);
    txnListAdapter = new TransactionHistoryAdapter(mainActivity, filteredTxnDataset);
    binder.txnList.setItemAnimator(new DefaultItemAnimator());
    mtxnLayoutManager = new LinearLayoutManager(getActivity());
    binder.txnList.setLayoutManager(mtxnLayoutManager);
    binder.txnList.addItemDecoration(
        new DividerItemDecoration(binder.txnList.getContext(), mtxnLayoutManager.getOrientation()));
    binder.txnList.setAdapter(txnListAdapter);
  }

  /**
   * The pending filtered list is cleared here too and rebuilt through updatePendingTxnList;
   * refreshList then refills the history through onListUpdate.
   */
  private void onListRefresh() {
    txnDataset.clear();
    filteredTxnDataset.clear();
    filteredPendingTxnDataset.clear();
    // Adapters are notified before the refetch so cleared rows disappear immediately instead of
    // lingering until the new page arrives.
    txnListAdapter.notifyDataSetChanged();
    pendingTxnListAdapter.notifyDataSetChanged();
    updatePendingTxnList();
    // refreshList is used instead of getTxnList, so no progress dialog is shown for refreshes.
    listDataGenerator.refreshList();
  }

  /**
   * Each call adds another touch listener, so it is called once per list when the view is set up.
   * The position indexes the
   * given dataset, so the list passed in must be the one the adapter shows.
   */
  private void redirectOnItemClickListener(RecyclerView txnList, List<Transaction> dataset) {
    txnList.addOnItemTouchListener(
        new RecyclerItemClickListener(
            getContext(),
            (view, position) -> {
              // The explorer URL is the platform base URL plus the transaction hash; with no base
              // URL for this currency type, a toast is shown instead.
              String baseUrl =
                  walletManager.getBlockChainPlatformBaseURL(cryptoCurrency.getCryptoCurrencyType());
              if (baseUrl != null) {
                startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(baseUrl + dataset.get(position).getHash())));
              } else {
                CommonUtils.getInstance()
                    .showToast(getBaseActivity(), getString(R.string.something_went_wrong));
              }
            }));
  }

  /**
   * Refills the filtered pending list with every pending transaction, unfiltered and unsorted; the
   * current filter and sort apply again only on the next onClickFilter or sortTransactions call.
   */
  private void refreshPendingTxnList() {
    pendingTxnDataset.clear();
    filteredPendingTxnDataset.clear();

    List<Transaction> pendingTxns =
        PendingTxnManager.getInstance().getTxnsForToken(cryptoCurrency.getSymbol());

    if (pendingTxns != null && pendingTxns.size() > 0) {
      pendingTxnDataset.addAll(pendingTxns);
      filteredPendingTxnDataset.addAll(pendingTxns);
    }

    pendingTxnListAdapter.notifyDataSetChanged();
  }

  /**
   * Only the filtered lists are sorted, so the raw lists keep arrival order. Ascending orders come
   * from sorting descending and then reversing: dates 1, 3, 2 sort to 3, 2, 1 and reverse to 1, 2,
   * 3.
   */
  private void sortTransactions() {
    TransactionHistorySortOptions sortBy = getSortBy();
    switch (sortBy) {
      case DATE_ASCENDING:
        Collections.sort(filteredTxnDataset, TransactionHistorySortFilterHelper.getSortByDescendingDate());
        Collections.reverse(filteredTxnDataset);
        Collections.sort(filteredPendingTxnDataset, TransactionHistorySortFilterHelper.getSortByDescendingDate());
        Collections.reverse(filteredPendingTxnDataset);
        break;
      case DATE_DESCENDING:
        Collections.sort(filteredTxnDataset, TransactionHistorySortFilterHelper.getSortByDescendingDate());
        Collections.sort(filteredPendingTxnDataset, TransactionHistorySortFilterHelper.getSortByDescendingDate());
        break;
      case AMOUNT_ASCENDING:
        Collections.sort(filteredTxnDataset, TransactionHistorySortFilterHelper.getSortByDescendingAmount());
        Collections.reverse(filteredTxnDataset);
        Collections.sort(filteredPendingTxnDataset, TransactionHistorySortFilterHelper.getSortByDescendingAmount());
        Collections.reverse(filteredPendingTxnDataset);
        break;
      case AMOUNT_DESCENDING:
        Collections.sort(filteredTxnDataset, TransactionHistorySortFilterHelper.getSortByDescendingAmount());
        Collections.sort(filteredPendingTxnDataset, TransactionHistorySortFilterHelper.getSortByDescendingAmount());
        break;
    }
  }

  private void startFetchingTxnList() {
    // The generator needs its token before the first getList, and the event handlers treat a
    // non-null generator as the signal that the fragment is ready.
    listDataGenerator = ListDataGenerator.createInstance(ListDataType.TXN_HISTORY, this);
    listDataGenerator.setToken(cryptoCurrency);
    getTxnList();
  }

  /**
   * Only the listed coin types reload pending transactions; for any other type the pending list is
   * left as it is.
   */
  private void updatePendingTxnList() {
    switch (walletManager.getCoinType(cryptoCurrency.getSymbol())) {
      case ETH:
      case BTC:
      case DASH:
      case LTC:
      case BCH:
      case ERC20:
      case XLM:
      case XRP:
        refreshPendingTxnList();
        break;
    }
  }

  private void updateTransactionHistoryListing(List<Transaction> dataList) {
    // update the existing list of transactions so as to not missing out the older transactions
    if (null != dataList && dataList.size() > 0) {
      txnDataset.addAll(dataList);
      // The filtered list receives the page too, but onClickFilter below clears it and rebuilds it
      // from the raw lists anyway.
      filteredTxnDataset.addAll(dataList);
    }

    sortTransactions();
    // Reapplies the stored filters to the enlarged raw list, which also sorts again. onClickFilter
    // shows and then hides the progress dialog itself.
    onClickFilter(TransactionHistorySortFilterHelper.getSelectedFilters());
    txnListAdapter.notifyDataSetChanged();
  }

  @Override
  protected void initView(View summaryView) {
    customProgressDialog = new CustomProgressDialog(getContext());
    initPendingTxnsList();
    initTxnsList();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    binder.goToUpTextview.setOnClickListener(
        v -> binder.nestedScrollView.scrollTo(0, 0));

    binder
        .sortByTitle
        .setText(String.format(mainActivity.getString(R.string.sort_by), PreferencesManagerUtils.getSoryBy()));

    binder.sortLabelContainer.setOnClickListener(null);

    // The popup receives this fragment as its FilterAdapterCallBack, so chosen filters come back
    // through onClickFilter.
    binder.filterButton.setOnClickListener(
        v ->
            new PopUpWindow()
                .displayTransactionHistoryPopup(mainActivity, v, v.getRootView(), this));

    // Bottom is detected when scrollY reaches the child height minus the viewport height while
    // scrolling down. For a 3000 px child in a 1000 px view, scrollY 2000 qualifies.
    binder.nestedScrollView.setOnScrollChangeListener(
        (NestedScrollView.OnScrollChangeListener)
            (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
              // if diff is zero, then the bottom has been reached
              if (v.getChildAt(v.getChildCount() - 1) != null &&
                  scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())
                  && scrollY > oldScrollY) {
                // notify that we have reached the bottom
                int countItem = mtxnLayoutManager.getItemCount();
                // Items laid out plus the first visible index approximates the end of the list.
                // With 5 children from index 15 out of 20 items, 20 >= 20 and the next page is
                // requested.
                int lastVisiblePosition =
                    mtxnLayoutManager.getChildCount()
                        + mtxnLayoutManager.findFirstVisibleItemPosition();
                boolean loadMore =
                    lastVisiblePosition >= countItem;

                if (loadMore) {
                  // With no further page, only the go-up button is updated and nothing more is
                  // fetched.
                  if (listDataGenerator.hasNext()) {
                    getTxnList();
                  } else {
                    checkVisibilityOfGotoUpButton();
                  }
                }
              }
            });

    binder.swipeContainer.setOnRefreshListener(
        () -> {
          refreshTransactionList();
          // The swipe spinner is stopped right away; the refreshed data arrives later through
          // onListUpdate.
          binder.swipeContainer.setRefreshing(false);
        });

    // Each list is paired with the filtered dataset its adapter shows, so click positions index
    // the correct list.
    redirectOnItemClickListener(binder.txnList, filteredTxnDataset);
    redirectOnItemClickListener(binder.pendingTxnList, filteredPendingTxnDataset);
    // Pending transactions are loaded locally first, while the history is fetched asynchronously.
    updatePendingTxnList();
    startFetchingTxnList();
  }

  @Override
  public boolean onBackPressed() {
    return false;
  }

  @Override
  public void onClickFilter(ArrayList<TransactionHistoryFilterOptions> selectedFilters) {
    customProgressDialog.showProgressDialog();
    binder
        .sortByTitle
        .setText(String.format(mainActivity.getString(R.string.sort_by), PreferencesManagerUtils.getSoryBy()));

    List<Transaction> tmpTxnsList = new ArrayList<>();
    List<Transaction> tmpPendingsTxnsList = new ArrayList<>();

    if (txnDataset != null && pendingTxnDataset != null && selectedFilters != null) {
      for (TransactionHistoryFilterOptions selectedFilter : selectedFilters) {
        switch (selectedFilter) {
          case NONE:
            // NONE makes the temporary lists the raw lists themselves rather than copies.
            tmpTxnsList = txnDataset;
            tmpPendingsTxnsList = pendingTxnDataset;
            break;
          case SEND:
            for (Transaction txn : txnDataset) {
              if (TransactionHistorySortFilterHelper.isTransactionDebit(txn)) tmpTxnsList.add(txn);
            }
            for (Transaction tokenTxns : pendingTxnDataset) {
              if (TransactionHistorySortFilterHelper.isTransactionDebit(tokenTxns)) tmpTxnsList.add(tokenTxns);
            }
            break;
          case RECEIVED:
            for (Transaction txn : txnDataset) {
              if (!TransactionHistorySortFilterHelper.isTransactionDebit(txn)) tmpTxnsList.add(txn);
            }
            for (Transaction tokenTxns : pendingTxnDataset) {
              if (!TransactionHistorySortFilterHelper.isTransactionDebit(tokenTxns)) tmpTxnsList.add(tokenTxns);
            }
            break;
          case PENDING:
            for (Transaction txn : txnDataset) {
              // A status of 0 counts as pending. History matches go to the history list and
              // pending-list matches go to the pending list.
              if (txn.getStatus().intValue() == 0) tmpTxnsList.add(txn);
            }
            for (Transaction tokenTxns : pendingTxnDataset) {
              if (tokenTxns.getStatus().intValue() == 0)
                tmpPendingsTxnsList.add(tokenTxns);
            }
            break;
        }
      }

      // Both filtered lists are cleared and refilled in place, because the adapters hold these
      // list objects.
      filteredTxnDataset.clear();
      filteredPendingTxnDataset.clear();
      filteredTxnDataset.addAll(tmpTxnsList);
      filteredPendingTxnDataset.addAll(tmpPendingsTxnsList);

      sortTransactions();
      txnListAdapter.notifyDataSetChanged();
      pendingTxnListAdapter.notifyDataSetChanged();
    }
    customProgressDialog.hideProgressDialog();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Subscribe to bus events
    EventBusHelper.getInstance().subscribeToBusEvents(this);
    Bundle bundle = getArguments();
    if (null != bundle) {
      try {
        // The wallet is required: later methods dereference cryptoCurrency without checking it, so
        // if the argument is missing or unreadable it stays null.
        if (bundle.containsKey("WALLET_DATA") && bundle.getParcelable("WALLET_DATA") != null) {
          cryptoCurrency = (CryptoCurrency) bundle.getParcelable("WALLET_DATA");
        }
      } catch (BadParcelableException e) {
        e.printStackTrace();
      }
    }
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binder =
        DataBindingUtil.inflate(
            inflater, R.layout.fragment_generic_txn_history, container, false);
    View summaryView = binder.getRoot();

    // Builds the adapters here so they exist before onActivityCreated wires listeners and starts
    // fetching.
    initView(summaryView);

    return summaryView;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Unsubscribe to bus events
    EventBusHelper.getInstance().unsubscribeToBusEvents(this);
  }

  /*
   * Reloads the pending txns and, after a short delay, the txn history when a refresh is requested
   * */
  @SuppressWarnings("unused")
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEvent(@NonNull RefreshListEvent event) {
    // Ignored until fetching has started.
    if (listDataGenerator == null) return;
    if (event.isToRefreshTransactionHistory()) {
      updatePendingTxnList();
      // The pending list updates immediately, while the history refresh waits three seconds.
      new Handler().postDelayed(this::onListRefresh, DELAY_OF_THREE_SECOND);
    }
  }

  /*
   * This method will refresh the list the moment a txn update is detected via web socket
   * */
  @SuppressWarnings("unused")
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEvent(@NonNull TransactionUpdateSocketEventData event) {
    if (event.getTxnHash() != null) {
      // The hash is removed from the pending store before the readiness check, so the removal
      // happens even if the view is not ready yet.
      PendingTxnManager.getInstance().removePendingTransaction(event.getTxnHash());
    }
    if (listDataGenerator == null) return;
    // Clears and refetches both lists; the confirmed transaction then appears in the history
    // instead of the pending list.
    onListRefresh();
  }

  /*
   * This method is responsible for showing the pending txn in the list
   * */
  @SuppressWarnings("unused")
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEvent(@NonNull PendingTxnEvent event) {
    if (listDataGenerator == null) return;
    updatePendingTxnList();
    
    if(cryptoCurrency.getCryptoCurrencyType() == CryptoCurrencyType.XRP){
      // For XRP the whole list is refreshed again one minute later, on top of the immediate
      // pending update.
      new Handler().postDelayed(this::refreshTransactionList, DELAY_OF_ONE_MINUTE);
    }
  }

  @Override
  public void onListUpdate(List<Transaction> dataList) {
    // An empty or null page leaves the lists alone but still hides the dialog and updates the
    // empty and go-up views.
    if (null != dataList && dataList.size() > 0) {
      binder.goToUpTextview.setVisibility(View.GONE);
      updateTransactionHistoryListing(dataList);
    }

    checkVisibilityOfGotoUpButton();
    customProgressDialog.hideProgressDialog();
    handleUIforEmptyTxnsList();
  }

  @Override
  public void onListUpdateFailed(String message) {
    // Existing rows are kept on failure; only the dialog and the empty view are updated.
    customProgressDialog.hideProgressDialog();
    txnListAdapter.notifyDataSetChanged();
    handleUIforEmptyTxnsList();
  }

  @Override
  public void refreshTransactionList() {
    // Entry point for the swipe gesture and the XRP delayed refresh.
    onListRefresh();
  }
}
