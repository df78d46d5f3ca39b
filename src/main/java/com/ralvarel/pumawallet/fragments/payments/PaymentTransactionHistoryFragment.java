/*
 * Shows the transaction history of one contract and lets the user start a refund from a row.
 * onCreate initializes the inherited presenter and reads the contract from the arguments.
 * onCreateView inflates the layout, and initView builds the adapter, subscribes a relay that
 * forwards lists to it, then asks the presenter for the listing. Lists given to
 * updateAdapterTransactionsList go through the relay to the adapter's own relay, toggle the
 * history card and post a change event. Teardown in onDetachInstance runs from both onDestroyView
 * and onDestroy.
 */
package com.ralvarel.pumawallet.fragments.payments;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.gson.Gson;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.ContractsTransactionHistoryAdapter;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.blockchain.models.smartcontracts.ContractTxHistoryUiModel;
import com.ralvarel.pumawallet.databinding.FragmentContractTransactionHistoryBinding;
import com.ralvarel.pumawallet.eventbus.TransactionsChangeEvent;
import com.ralvarel.pumawallet.fragments.payments.refunds.RefundRequestFragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.interfaces.SwipeClickListener;
import com.ralvarel.pumawallet.models.contracts.Contracts;
import com.ralvarel.pumawallet.utils.ExtensionUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PaymentTransactionHistoryFragment extends MainActivityInjectedFragment implements SwipeClickListener {

    public static final String TAG = PaymentTransactionHistoryFragment.class.getSimpleName();
    /**
     * Every subscription made here, disposed together in onDetachInstance.
     */
    private final List<Disposable> disposables = new ArrayList<>();
    /**
     * Buffer between updateAdapterTransactionsList and the adapter. As a BehaviorRelay it replays
     * the latest list to a new subscriber.
     */
    private final BehaviorRelay<List<ContractTxHistoryUiModel>> repoTransactionsHistoryRelay = BehaviorRelay.create();
    private FragmentContractTransactionHistoryBinding binder;
    private Contracts contracts;
    private ContractsTransactionHistoryAdapter contractsTransactionHistoryAdapter;

    public PaymentTransactionHistoryFragment() {
        // Required empty public constructor
    }

    /**
     * Order matters here: the adapter must exist before the subscription, which forwards into it.
     * The listing request comes last so that its results meet a subscribed relay.
     */
    @Override
    protected void initView(View view) {
            try {
                this.contractsTransactionHistoryAdapter = new ContractsTransactionHistoryAdapter(mainActivity, new ArrayList<>(), this);
                binder.contractTransactionHistory.setItemAnimator(new DefaultItemAnimator());
                binder.contractTransactionHistory.setAdapter(contractsTransactionHistoryAdapter);

                subscribeToTransactionsHistoryAdapter();

                if (smartContractTransactionPresenter != null) {
                    smartContractTransactionPresenter.getContractTransactionListing();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * The presenter is given this fragment before the arguments are read. A contract that fails to
     * unparcel is printed and leaves contracts null, so later refund requests go without a
     * merchant name.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Bundle bundle = getArguments();
            smartContractTransactionPresenter.Initialize(this);
            if (bundle != null && bundle.containsKey("CONTRACT")) {
                contracts = bundle.getParcelable("CONTRACT");
                smartContractDetailsController.setTxsContracts(contracts);
            }
        } catch (BadParcelableException ex) {
            ex.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_contract_transaction_history, container, false);
        View view = binder.getRoot();
        initView(view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onDetachInstance();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onDetachInstance();
    }

    /**
     * Runs twice in a normal teardown, once from onDestroyView and once from onDestroy. The null
     * and isDisposed checks make the second run do nothing.
     */
    private void onDetachInstance() {
        if (binder != null) {
            binder.unbind();
            binder = null;
        }

        for (Disposable it : disposables) {
            if (it != null && !it.isDisposed()) {
                it.dispose();
            }
        }

        if (contractsTransactionHistoryAdapter != null) {
            contractsTransactionHistoryAdapter.onDestroy();
            contractsTransactionHistoryAdapter = null;
        }
    }

    /**
     * Does nothing without a presenter, and then no lists reach the adapter. Each relay value is
     * passed on to the adapter's relay only while the adapter still exists.
     */
    private void subscribeToTransactionsHistoryAdapter() {
        if (smartContractTransactionPresenter == null) {
            return;
        }
        Disposable disposable = repoTransactionsHistoryRelay.subscribeOn(Schedulers.io())
                .subscribe(updateList -> {
                            if (contractsTransactionHistoryAdapter != null) {
                                contractsTransactionHistoryAdapter.listBehaviorRelay.accept(updateList);
                            }
                        }, Throwable::printStackTrace
                );
        disposables.add(disposable);
    }

    /**
     * Moves to the UI thread, since it changes views. A null list or a missing activity returns
     * before anything happens. An empty list never reaches the relay: the adapter keeps its
     * current rows, the card is hidden and an event carrying false is posted. For example, an
     * empty list with isTxsUpdated true still posts false.
     */
    public synchronized void updateAdapterTransactionsList(List<ContractTxHistoryUiModel> updateList, boolean isTxsUpdated) {
        if (mainActivity == null || updateList == null) {
            return;
        }
        mainActivity.runOnUiThread(() -> {
            if (updateList.size() == 0) {
                updateMainContractDetailsFragment(false);
                return;
            }
            repoTransactionsHistoryRelay.accept(updateList);
            updateMainContractDetailsFragment(isTxsUpdated);
        });
    }

    /**
     * Shows the history card only when isTxsUpdated is true, then posts a TransactionsChangeEvent
     * with the same flag to the default EventBus.
     */
    private synchronized void updateMainContractDetailsFragment(boolean isTxsUpdated) {
        // binder is null after onDestroyView. An update queued after that point skips the card.
        if (binder != null) {
            binder.contractTransactionHistoryCard.setVisibility(isTxsUpdated ? View.VISIBLE : View.GONE);
        }
        TransactionsChangeEvent transactionsChangeEvent = new TransactionsChangeEvent();
        transactionsChangeEvent.setIsTxsUpdated(isTxsUpdated);
        EventBus.getDefault().post(transactionsChangeEvent);
    }

    /**
     * Follows the same rule as the adapter: the row goes as JSON under REFUND_REQUEST_DATA, and
     * navigation happens only when getRefundExist is exactly false.
     */
    @Override
    public void onHideCurrency(ContractTxHistoryUiModel contractTxHistoryUiModel) {
        if (contractTxHistoryUiModel == null || mainActivity == null) {
            return;
        }
        String txs;
        try {
            Gson gson = new Gson();
            txs = gson.toJson(contractTxHistoryUiModel);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (ExtensionUtils.isEmpty(txs)) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("REFUND_REQUEST_DATA", txs);
        if (contractTxHistoryUiModel.getRefundExist() != null && !contractTxHistoryUiModel.getRefundExist()) {
            navigateToRefundRequest(bundle, contracts);
        }
    }

    /**
     * Adds the refund request fragment into the container id the base class reports, with a back
     * stack entry. The merchant name is added only when contracts is present.
     */
    private void navigateToRefundRequest(Bundle bundle, Contracts contracts) {
        if (contracts != null) {
            String merchantName = ExtensionUtils.emptyString();
            merchantName = !ExtensionUtils.isEmpty(contracts.getBusinessName()) ? contracts.getBusinessName() : merchantName;
            bundle.putString("REFUND_MERCHANT_NAME", merchantName);
        }
        Fragment fragment = new RefundRequestFragment();
        fragment.setArguments(bundle);

        FragmentHelper.addAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(),
                mainActivity.getSupportFragmentManager());

    }
}
