/*
 * Shows the payment detail screen for one contract: detail rows built by PaymentDetailAdapter and
 * past transaction statuses shown through PaymentRefundStatusAdapter. In onCreate the contract
 * goes to the shared controller and into a relay, whose subscriber retrieves the decrypted
 * contract on an IO thread and stores it back in the controller. Transaction history arrives
 * through updateAdapterTransactionsList, passes a second relay and reaches the status adapter's
 * own relay. Subscriptions are kept in a list and disposed when the view, the fragment or its
 * attachment ends.
 */
package com.ralvarel.pumawallet.fragments.payments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.blockchain.models.smartcontracts.ContractTxHistoryUiModel;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.extenders.SmartContractTransactionsProvider;
import com.ralvarel.pumawallet.databinding.LayoutPaymentDetailBinding;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.models.contracts.Contracts;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PaymentDetailFragmentV2 extends MainActivityInjectedFragment {
    public static final String TAG = PaymentDetailFragmentV2.class.getSimpleName();

    private LayoutPaymentDetailBinding binder;
    private PaymentRefundStatusAdapter statusAdapter;
    private Contracts contract;
    /**
     * Created in the no-argument constructor, which the other constructor calls, so every instance
     * has it; onCreate asks it for the transaction listing.
     */
    private final SmartContractTransactionsProvider smartContractTransactionsProvider;

    /**
     * Every subscription this fragment makes; destroyInstances disposes each one that is still
     * active.
     */
    private final List<Disposable> disposables = new ArrayList<>();
    /**
     * A BehaviorRelay replays the latest contract to a new subscriber; the contract pushed in
     * onCreate starts the decryption chain.
     */
    private final BehaviorRelay<Contracts> gsonEncryptedContractsBehaviorRelay = BehaviorRelay.create();
    /**
     * Holds the latest history list, which its subscriber forwards to the status adapter.
     */
    private final BehaviorRelay<List<ContractTxHistoryUiModel>> repoTransactionsHistoryRelay = BehaviorRelay.create();


    /**
     * Keeps the contract both in the field and in the arguments under "CONTRACT", so a recreated
     * instance can read it back in onCreate.
     */
    public PaymentDetailFragmentV2(Contracts contract) {
        this();
        this.contract = contract;
        Bundle arguments = new Bundle();
        arguments.putParcelable("CONTRACT", contract);
        setArguments(arguments);
    }

    /**
     * Used when the system restores the screen; onCreate then takes the contract from the
     * arguments.
     */
    public PaymentDetailFragmentV2() {
        this.smartContractTransactionsProvider = new SmartContractTransactionsProvider(this);
    }

    /**
     * Called from onDestroyView, onDestroy and onDetach, so it can run several times; entries that
     * are null or already disposed are skipped.
     */
    private void destroyInstances() {
        for (Disposable disposable : disposables) {
            if (disposable != null) {
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }

    @Override
    protected void initView(View rootView) {
        // Called from onCreateView once the binding exists, and needs contract, which onCreate has
        // set. The status adapter starts with an empty list that is filled later through its
        // relay.
        PaymentDetailAdapter adapter = new PaymentDetailAdapter(contract, contract.getType(), getContext(), smartContractDetailsController, mainActivity);
        statusAdapter = new PaymentRefundStatusAdapter(contract, smartContractDetailsController, new ArrayList<>(), mainActivity, getFragmentContainerViewId(), getContext());
        binder.pastContractStatusRecyclerView.setItemAnimator(null);

        // Each RecyclerView gets its own layout manager, since one instance cannot serve two
        // lists.
        LinearLayoutManager linearLayoutManager_1 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager linearLayoutManager_2 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        binder.paymentDetailInfoRecyclerView.setLayoutManager(linearLayoutManager_1);
        binder.paymentDetailInfoRecyclerView.setAdapter(adapter);

        binder.pastContractStatusRecyclerView.setLayoutManager(linearLayoutManager_2);
        binder.pastContractStatusRecyclerView.setAdapter(statusAdapter);
        // Subscribes the status adapter to history updates, then asks the transaction presenter
        // for the listing when one exists.
        subscribeToTransactionsHistoryAdapter();
        if (smartContractTransactionPresenter != null) {
            smartContractTransactionPresenter.getContractTransactionListing();
        }

    }

    @Override
    public boolean onBackPressed() {
        // Runs the detach cleanup directly: cache removal, bottom navigation update and disposal
        // of subscriptions.
        onDetach();
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is initialised before the contract is resolved and handed to the
        // controller.
        smartContractDetailsPresenter.Initialize(this);
        // contract is null after a restore through the no-argument constructor, so it is read back
        // from the arguments; requireArguments throws if none were set.
        if (contract == null) {
            contract = requireArguments().getParcelable("CONTRACT");
        }
        smartContractDetailsController.setContractWithEncryptedKey(contract);
        // The subscription exists before the relay receives the contract below, so the accept
        // starts the decryption chain at once.
        subScribeToHash();
        smartContractDetailsController.setTxsContracts(contract);
        smartContractTransactionsProvider.getContractTransactionListing();
        // Pushes the controller's contractWithEncryptedKey, set just above, into the relay.
        gsonEncryptedContractsBehaviorRelay.accept(smartContractDetailsController.contractWithEncryptedKey);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initView, which uses it for both RecyclerViews.
        binder = DataBindingUtil.inflate(inflater, R.layout.layout_payment_detail, container, false);
        View rootView = binder.getRoot();

        binder.includedNavbar.icAppLogo.setVisibility(View.GONE);
        binder.includedNavbar.navTitle.setVisibility(View.VISIBLE);
        binder.includedNavbar.icNavLeft.setImageResource(R.drawable.ic_left_arrow_white);
        binder.includedNavbar.navTitle.setText(R.string.payment_details);
        binder.includedNavbar.navLeftContainer.setVisibility(View.VISIBLE);
        // The back arrow goes through the activity's back handling rather than closing the
        // fragment itself.
        binder.includedNavbar.navLeftContainer.setOnClickListener(view -> mainActivity.onBackPressed());

        initView(rootView);
        return rootView;
    }

    /**
     * Replaces the arguments with the controller's contractWithEncryptedKey under the same
     * "CONTRACT" key, so a restore reads that copy.
     */
    private void addTxnHistoryComponent() {
        if (smartContractDetailsController.contractWithEncryptedKey == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("CONTRACT", smartContractDetailsController.contractWithEncryptedKey);
        setArguments(bundle);
    }

    private void subScribeToHash() {
        // Each contract pushed into the relay is passed to retrieveContractGson, and the
        // subscriber, running on an IO thread, sets the token flag and the decrypted contract on
        // the shared controller, then refreshes the arguments. Errors are only printed, and they
        // end this subscription.
        disposables.add(gsonEncryptedContractsBehaviorRelay.subscribeOn(Schedulers.io())
                .flatMap(contracts -> smartContractMainPaymentProvider.retrieveContractGson(contracts))
                .observeOn(Schedulers.io())
                .subscribe(smactContractEncrypt -> {
                    if (smactContractEncrypt == null) {
                        return;
                    }
                    boolean tokenBased = smactContractEncrypt.isTokenBased;
                    smartContractDetailsPresenter.setTokenBased(tokenBased);
                    smartContractDetailsController.setContractAfterEncryptedKey(smactContractEncrypt.contractAfterEncryptedKey);
                    addTxnHistoryComponent();
                }, Throwable::printStackTrace));
    }

    private void subscribeToTransactionsHistoryAdapter() {
        // Without a transaction presenter no subscription is made, so history never reaches the
        // status adapter.
        if (smartContractTransactionPresenter == null) {
            return;
        }

        disposables.add(repoTransactionsHistoryRelay.subscribeOn(Schedulers.io()).subscribe(modelList -> {
            // Guards against the status adapter not being set when a list arrives.
            if (statusAdapter == null) {
                return;
            }
            statusAdapter.listBehaviorRelay.accept(modelList);
        }, Throwable::printStackTrace));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyInstances();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyInstances();
    }

    @Override
    public void onDetach() {
        try {
            FragmentHelper.removeFromCacheFragmentList(PaymentDetailFragmentV2.class.getSimpleName());
            mainActivity.handleBottomNavigationVisibility();
            destroyInstances();
            super.onDetach();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Entry point for history lists: a null activity or list is ignored, and the rest continues on
     * the UI thread, where only non-empty lists reach the relay, so an empty list keeps the
     * previous one on screen.
     */
    public synchronized void updateAdapterTransactionsList(List<ContractTxHistoryUiModel> modelList) {

        if (mainActivity == null || modelList == null) {
            return;
        }
        mainActivity.runOnUiThread(() -> {

            if (modelList.size() == 0) {
                return;
            }
            repoTransactionsHistoryRelay.accept(modelList);
        });
    }
}
