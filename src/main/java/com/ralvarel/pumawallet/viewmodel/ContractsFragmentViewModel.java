/*
 * Sorts a listing of contracts into active, pending and past tabs and publishes each tab through
 * its own LiveData. preUpdateContractsListing starts the pass when the listing changes or an
 * update is forced. For each bucket, fetchDriveKeys applies names that were already decrypted and
 * sends still-encrypted contracts to decryptContractsBehaviorRelayMain. A computation-thread
 * pipeline decrypts the payment details and records the result in contractsEncryptedHashMap, keyed
 * by contract id. It then forwards the result to decryptContractsBehaviorRelay, whose subscriber
 * parses the JSON and updates the contract in place inside its tab list. onDispose must be called
 * to end both subscriptions.
 */
package com.ralvarel.pumawallet.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.enums.SortContract;
import com.ralvarel.pumawallet.enums.SortTransactionBy;
import com.ralvarel.pumawallet.models.CacheTransactionDecrypt;
import com.ralvarel.pumawallet.models.contracts.Contracts;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;
import com.ralvarel.pumawallet.utils.DecryptorContracts;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ContractsFragmentViewModel extends AndroidViewModel {

    /**
     * Tab tags carried through DecryptorContracts. They are non-zero because the decrypt
     * subscriber drops any event whose viewType is 0.
     */
    private static final int ACTIVE_VIEW_TYPE = 10;
    private static final int PENDING_VIEW_TYPE = 11;
    private static final int PAST_VIEW_TYPE = 12;
    public final MutableLiveData<List<Contracts>> pendingListContractsLD = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<List<Contracts>> activeListContractsLD = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<List<Contracts>> pastListContractsLD = new MutableLiveData<>(new ArrayList<>());
    private final MainActivity mainActivity;
    private final WalletManager walletManager;
    /**
     * Holds both relay subscriptions made in the constructor so that onDispose can end them.
     */
    private final List<Disposable> disposable = new ArrayList<>();
    private final BehaviorRelay<DecryptorContracts> decryptContractsBehaviorRelay = BehaviorRelay.create();
    private final BehaviorRelay<DecryptorContracts> decryptContractsBehaviorRelayMain = BehaviorRelay.create();
    /**
     * The last full listing accepted by updateContractsListing, compared against incoming listings
     * by checkIfObjectsAreSame.
     */
    private final List<Contracts> contractsCache = new ArrayList<>();
    public List<Contracts> pastDataList = new ArrayList<>();
    public List<Contracts> activeDataList = new ArrayList<>();
    public List<Contracts> pendingDataList = new ArrayList<>();
    /**
     * Per contract id, records whether decryption is pending and the decrypted string once it
     * exists. Entries are never removed except when resetAllData swaps in a new map.
     */
    public ConcurrentHashMap<String, CacheTransactionDecrypt> contractsEncryptedHashMap = new ConcurrentHashMap<>();
    private SortTransactionBy activeSortingType = SortTransactionBy.NEWEST;
    private SortTransactionBy pendingSortingType = SortTransactionBy.NEWEST;
    private List<Contracts> listOfContractsToDecrypt = Collections.synchronizedList(new ArrayList<>());
    private List<Contracts> listOfContractsToUpdate = Collections.synchronizedList(new ArrayList<>());

    public ContractsFragmentViewModel(@NonNull Application application, MainActivity mainActivity, WalletManager walletManager) {
        super(application);
        this.mainActivity = mainActivity;
        this.walletManager = walletManager;

        subscribeToUpdatesDecrypt();
        subscribeToDecryptDetails();
    }

    /**
     * Replaces the contract with the same id, or appends it, and then re-sets the same list
     * instance on the LiveData. For example, with list [A, B, C] and a new B, position 1 is
     * overwritten and the list keeps three items.
     */
    @MainThread
    private void adjustLists(List<Contracts> oldList, MutableLiveData<List<Contracts>> adapterLD, Contracts contract) {

        if (mainActivity == null || oldList == null || adapterLD == null || contract == null) {
            return;
        }

        mainActivity.runOnUiThread(() -> {

            int position = findItemsPosition(contract, oldList);

            if (position == -1) {
                oldList.add(contract);
            } else {
                oldList.set(position, contract);
            }

            adapterLD.setValue(oldList);

        });
    }

    /**
     * Returns true when an update is needed: the size differs from contractsCache, or the cache
     * holds a null at any index. An empty or null listing instead clears all data and returns
     * false, so no re-sort happens.
     */
    private boolean checkIfObjectsAreSame(List<Contracts> contracts) {

        if (contracts != null && contracts.size() != 0) {

            if (contracts.size() != contractsCache.size()) {
                return true;
            }

            for (int i = 0; i < contracts.size(); i++) {

                Contracts contractsServer = contractsCache.get(i);

                if (contractsServer == null) {
                    return true;
                }
            }

        } else {
            resetAllData();
        }

        return false;
    }

    /**
     * For contracts on the current provider network only: a contract with encrypted details and no
     * decrypted cache entry gets a new placeholder entry and is queued for decryption. A contract
     * whose cached entry is finished and decrypted gets its names applied at once and is queued
     * for a LiveData update.
     */
    private synchronized void fetchDriveKeys(int currentTab, @NonNull List<Contracts> latestList) {

        try {
            listOfContractsToDecrypt = new ArrayList<>();
            listOfContractsToUpdate = new ArrayList<>();

            for (Contracts contract : new ArrayList<>(latestList)) {

                if (contract != null && contract.getNetworkID().equals(NetworkProviderUtils.getInstance().getProviderIntValue())) {

                    CacheTransactionDecrypt object = contractsEncryptedHashMap.get(contract.getId());

                    if (!TextUtils.isEmpty(contract.getEncryptedPaymentDetails()) &&
                            (object == null || (contractsEncryptedHashMap.get(contract.getId()) != null && object.getDecryptedStr() == null))) {
                        contractsEncryptedHashMap.put(contract.getId(), new CacheTransactionDecrypt(true));
                        listOfContractsToDecrypt.add(contract);
                    } else if (object != null && !object.isProcesing() && object.getDecryptedStr() != null) {
                        listOfContractsToUpdate.add(contract);
                        setDataForCaching(currentTab, object.getDecryptedStr(), contract, false, false);
                    }
                }
            }

            if (listOfContractsToUpdate.size() > 0)
                updateAdaptersAndLists(currentTab, listOfContractsToUpdate);

            if (listOfContractsToDecrypt.size() > 0) {
                for (Contracts contract : listOfContractsToDecrypt) {
                    // Each request carries an empty decrypted string; the pipeline in
                    // subscribeToDecryptDetails fills it in.
                    decryptContractsBehaviorRelayMain.accept(new DecryptorContracts(currentTab, ExtensionUtils.emptyString(), contract, true, true));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear search by id. Hitting a null element stops the search with -1, so adjustLists appends
     * in that case.
     */
    private int findItemsPosition(@NonNull Contracts contract, @NonNull List<Contracts> list) {
        int index = 0;
        for (Contracts itemContract : list) {
            if (itemContract == null) {
                return -1;
            }
            if (itemContract.getId().equals(contract.getId())) {
                return index;
            }
            index += 1;
        }
        return -1;
    }

    private BehaviorRelay<DecryptorContracts> getDecryptRelay() {
        return decryptContractsBehaviorRelay;
    }

    /**
     * Copies only productName and businessName from the decrypted JSON onto the existing contract
     * object. Only decrypt results (fromDecrypt) also push the contract into its tab list; cache
     * hits from fetchDriveKeys rely on the later LiveData publish instead.
     */
    private void setDataForCaching(int currentPosition, String decryptedStr, Contracts contract, boolean fromDecrypt, boolean finalLoopAround) {
        // Skips contracts from another provider network, so results for a network that was
        // switched away from are not applied.
        if (contract == null || contract.getNetworkID() == null || ExtensionUtils.isEmpty(decryptedStr) ||
                !contract.getNetworkID().equals(NetworkProviderUtils.getInstance().getProviderIntValue())) {
            return;
        }

        try {
            Contracts latestContract = new Gson().fromJson(decryptedStr, Contracts.class);
            contract.setProductName(latestContract.getProductName());
            contract.setBusinessName(latestContract.getBusinessName());

            if (fromDecrypt) {
                updateContractOnList(contract, currentPosition);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void subscribeToDecryptDetails() {
        // Uses a drop strategy, so requests that arrive while the computation thread is busy are
        // discarded. Their cache entries keep no decrypted string, and the next fetchDriveKeys
        // pass queues them again.
        disposable.add(decryptContractsBehaviorRelayMain
                .toFlowable(BackpressureStrategy.DROP)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .map(details -> {
                    if (walletManager != null && CryptoCurrencyHelper
                            .getInstance().getPMA() != null && details.contract != null
                            && details.contract.getEncryptedPaymentDetails() != null) {
                        String decryptedStr = CryptoCurrencyHelper
                                .getInstance()
                                .getPMA()
                                .decryptPaymentDetails(details.contract.getEncryptedPaymentDetails());

                        if (ExtensionUtils.isEmpty(decryptedStr)) {
                            // A failed or empty decryption maps to an empty DecryptorContracts,
                            // which the null and viewType checks in the subscriber below discard.
                            return new DecryptorContracts();
                        } else {
                            return new DecryptorContracts(details.viewType, decryptedStr, details.contract, true, false);
                        }
                    } else {
                        return new DecryptorContracts();
                    }
                })
                .subscribe(details -> {

                    if (details == null || details.contract == null || details.contract.getId() == null
                            || details.contract.getNetworkID() == null ||
                            details.decryptedPaymentDetailInStr == null ||
                            details.viewType == 0 || contractsEncryptedHashMap == null ||
                            ExtensionUtils.isEmpty(details.decryptedPaymentDetailInStr)) {
                        return;
                    }
                    CacheTransactionDecrypt object = contractsEncryptedHashMap.get(details.contract.getId());
                    if (object == null) {
                        return;
                    }

                    // Marks the cache entry done, so later fetchDriveKeys passes take the cached
                    // path instead of decrypting again.
                    object.setDecryptedStr(details.decryptedPaymentDetailInStr);
                    object.setProcesing(false);

                    if (details.contract.getNetworkID().equals(NetworkProviderUtils.getInstance().getProviderIntValue()))
                        decryptContractsBehaviorRelay.accept(new DecryptorContracts(details.viewType,
                                details.decryptedPaymentDetailInStr, details.contract, true, details.isCancelled));

                }, Throwable::printStackTrace));
    }

    private void subscribeToUpdatesDecrypt() {
        // subscribeOn only affects subscribing to a relay; events are still delivered on the
        // thread that calls accept, here the computation thread. adjustLists moves the list work
        // onto the UI thread itself.
        disposable.add(getDecryptRelay()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(details -> {
                    if (details != null) {
                        setDataForCaching(details.viewType, details.decryptedPaymentDetailInStr,
                                details.contract, details.isFromDecrypt, details.isCancelled);
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * Unknown view types are ignored. The given list instance becomes the LiveData value directly.
     */
    @MainThread
    private synchronized void updateAdaptersAndLists(int currentViewType, List<Contracts> data) {

        if (mainActivity == null || data == null) {
            return;
        }

        mainActivity.runOnUiThread(() -> {
            switch (currentViewType) {
                case ACTIVE_VIEW_TYPE:
                    activeListContractsLD.setValue(data);
                    break;
                case PENDING_VIEW_TYPE:
                    pendingListContractsLD.setValue(data);
                    break;
                case PAST_VIEW_TYPE:
                    pastListContractsLD.setValue(data);
                    break;
                default:
                    break;
            }

        });
    }

    /**
     * Picks the data list and LiveData that belong to the tab tag. An unknown tag does nothing.
     */
    private synchronized void updateContractOnList(@NonNull Contracts contract, int currentViewType) {
        List<Contracts> list;
        MutableLiveData<List<Contracts>> data;
        switch (currentViewType) {
            case ACTIVE_VIEW_TYPE:
                list = activeDataList;
                data = activeListContractsLD;
                break;
            case PENDING_VIEW_TYPE:
                list = pendingDataList;
                data = pendingListContractsLD;
                break;
            case PAST_VIEW_TYPE:
                list = pastDataList;
                data = pastListContractsLD;
                break;
            default:
                return;
        }

        adjustLists(list, data, contract);
    }

    /**
     * Statuses 1 to 3 go to active and 6 to pending. Any other non-zero status goes to past, and
     * null or 0 statuses are dropped. For example, statuses [2, 6, 4, 0] give one contract to each
     * of active, pending and past and skip the last.
     */
    private synchronized void updateContractsListing(List<Contracts> listData) {
        List<Contracts> cpyList = new ArrayList<>(listData);

        contractsCache.clear();
        contractsCache.addAll(cpyList);

        resetLists();

        for (int i = 0; i < cpyList.size(); i++) {
            if (cpyList.get(i) != null && cpyList.get(i).getStatus() != null && cpyList.get(i).getStatus() != 0) {
                int recentStatus = cpyList.get(i).getStatus();
                switch (recentStatus) {
                    case 1:
                    case 2:
                    case 3:
                        activeDataList.add(cpyList.get(i));
                        break;

                    case 6:
                        pendingDataList.add(cpyList.get(i));
                        break;

                    default:
                        pastDataList.add(cpyList.get(i));
                        break;
                }
            }
        }

        // Decrypt lookups run before the lists are published, so names already in the cache are on
        // the contracts when the tabs first show them.
        fetchDriveKeys(PENDING_VIEW_TYPE, pendingDataList);
        fetchDriveKeys(ACTIVE_VIEW_TYPE, activeDataList);
        fetchDriveKeys(PAST_VIEW_TYPE, pastDataList);

        if (mainActivity != null) {
            mainActivity.runOnUiThread(() -> {
                pendingListContractsLD.setValue(pendingDataList);
                activeListContractsLD.setValue(activeDataList);
                pastListContractsLD.setValue(pastDataList);
            });
        }
    }

    /**
     * Any value other than NEWEST shows the "oldest" label. This needs a non-null mainActivity.
     */
    public String getActiveSortingType() {
        return SortTransactionBy.NEWEST == activeSortingType ? mainActivity.getString(R.string.newest) : mainActivity.getString(R.string.oldest);
    }

    public String getPendingSortingType() {
        return SortTransactionBy.NEWEST == pendingSortingType ? mainActivity.getString(R.string.newest) : mainActivity.getString(R.string.oldest);
    }

    public void onDispose() {
        for (Disposable disposable : disposable) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    /**
     * Works on a copy, so later changes to the caller's list do not affect this pass.
     */
    public void preUpdateContractsListing(List<Contracts> listData, boolean shouldForceUpdate) {
        List<Contracts> cpyList = new ArrayList<>(listData);
        if (checkIfObjectsAreSame(cpyList) || shouldForceUpdate) {
            updateContractsListing(cpyList);
        }
    }

    /**
     * Clears the tab lists and the decrypt cache, so every encrypted contract is decrypted again
     * on the next listing. postValue lets this run from any thread; contractsCache is left as it
     * is.
     */
    public void resetAllData() {
        resetLists();
        contractsEncryptedHashMap = new ConcurrentHashMap<>();

        activeListContractsLD.postValue(new ArrayList<>());
        pendingListContractsLD.postValue(new ArrayList<>());
        pastListContractsLD.postValue(new ArrayList<>());

        listOfContractsToUpdate = new ArrayList<>();
        listOfContractsToDecrypt = new ArrayList<>();
    }

    private void resetLists() {
        activeDataList = new ArrayList<>();
        pendingDataList = new ArrayList<>();
        pastDataList = new ArrayList<>();
    }

    /**
     * Only PENDING and ACTIVE keep a sort order; any other fragment value is ignored.
     */
    public void setCurrentSortingType(SortTransactionBy sortingType, SortContract currentFragment) {
        if (currentFragment == SortContract.PENDING) {
            this.pendingSortingType = sortingType;
        } else if (currentFragment == SortContract.ACTIVE) {
            this.activeSortingType = sortingType;
        }
    }
}
