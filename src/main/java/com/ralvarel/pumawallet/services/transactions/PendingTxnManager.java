/*
 * Keeps one process-wide list of pending transactions, which it saves through
 * PreferencesManagerUtils after every change and reloads when the singleton is first built.
 * startChecking runs a repeating tick on the io scheduler. Each tick walks the list and asks the
 * helper for each transaction's coin to check its hash, and it removes the transaction when that
 * check reports success. Adds and removals both save the full list and post a PendingTxnEvent that
 * carries the changed transaction. Callers can read pending items per token or drop one by hash,
 * and stopChecking cancels the tick.
 */
package com.ralvarel.pumawallet.services.transactions;

import android.text.TextUtils;

import com.ralvarel.pumawallet.di.modules.ModuleInjector;
import com.ralvarel.pumawallet.models.transactions.Transaction;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnResponseListener;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * ------
 * Maintains the list of pending transactions and periodically checks their status
 * ------
 */

public class PendingTxnManager extends ModuleInjector {
    
    public static final String TAG = PendingTxnManager.class.getSimpleName() + " : ";
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static PendingTxnManager instance;
    /**
     * Never null after construction. Every change writes the whole list back to preferences, so it
     * survives a restart.
     */
    private List<Transaction> pendingTransactionList;
    /**
     * Holds the subscription from startChecking so that stopChecking can dispose it.
     */
    private Disposable disposable;
    
    private PendingTxnManager() {
        // Restores the list saved by the last add or remove.
        pendingTransactionList = PreferencesManagerUtils.getPendingTransactionList();
        //checking for first time use when pending transaction list wouldn't exists
        if (pendingTransactionList == null) {
            pendingTransactionList = new ArrayList<Transaction>();
        }
    }
    
    public static PendingTxnManager getInstance() {
        if (instance == null) {
            instance = new PendingTxnManager();
        }
        return instance;
    }
    
    /**
     * Acts only when the item is present, so a later success callback for a transaction already
     * removed neither rewrites preferences nor posts another event. Membership relies on
     * Transaction's equals.
     */
    private synchronized void removePendingTransaction(Transaction txns) {
        if (pendingTransactionList.contains(txns)) {
            pendingTransactionList.remove(txns);
            PreferencesManagerUtils.setPendingTransactionList(pendingTransactionList);
            sendPendingTxnUpdateEvent(txns);
        }
    }
    
    /**
     * Adds and removals post the same event type, and the event carries only the changed
     * transaction, so a subscriber cannot tell from the event alone which change happened.
     */
    private void sendPendingTxnUpdateEvent(Transaction txns) {
        PendingTxnEvent event = new PendingTxnEvent();
        event.setPendingTransaction(txns);
        EventBus.getDefault().post(event);
    }
    
    /**
     * Asks the BCH implementation to check the hash. Success removes the transaction. Failure only
     * logs and leaves the transaction for the next tick; that implementation also reports a
     * transaction with zero confirmations as a failure.
     */
    private void validateBCHTxnStatus(Transaction txns) {
        CryptoCurrencyHelper.getInstance().getBCH().checkActiveTransactionStatus(txns.getHash(), new OnResponseListener() {
            
            @Override
            public void onFailure() {
                LoggerUtils.e(TAG + "Something went wrong while checking tx status");
            }
            
            @Override
            public void onSuccess() {
                removePendingTransaction(txns);
            }
        });
    }
    
    /**
     * Follows the same pattern for BTC: the transaction is removed only after a successful status
     * check.
     */
    private void validateBTCTxnStatus(Transaction txns) {
        CryptoCurrencyHelper.getInstance().getBTC().checkActiveTransactionStatus(txns.getHash(), new OnResponseListener() {
            @Override
            public void onFailure() {
                LoggerUtils.e(TAG + "Something went wrong while checking tx status");
            }
            
            @Override
            public void onSuccess() {
                removePendingTransaction(txns);
            }
        });
    }
    
    private void validateDashTxnStatus(Transaction txns) {
        CryptoCurrencyHelper.getInstance().getDASH().checkActiveTransactionStatus(txns.getHash(), new OnResponseListener() {
            @Override
            public void onFailure() {
                LoggerUtils.e(TAG + "Something went wrong while checking tx status");
            }
            
            @Override
            public void onSuccess() {
                removePendingTransaction(txns);
            }
        });
    }
    
    /**
     * Shared by ETH and ERC20 tokens, which validateTxnStatus routes here.
     */
    private void validateETHTxnStatus(Transaction txns) {
        CryptoCurrencyHelper.getInstance().getETH().checkActiveTransactionStatus(txns.getHash(), new OnResponseListener() {
            @Override
            public void onFailure() {
                LoggerUtils.e(TAG + "Something went wrong while checking tx status");
            }
            
            @Override
            public void onSuccess() {
                removePendingTransaction(txns);
            }
        });
    }
    
    private void validateLTCTxnStatus(Transaction txns) {
        CryptoCurrencyHelper.getInstance().getLTC().checkActiveTransactionStatus(txns.getHash(), new OnResponseListener() {
            @Override
            public void onFailure() {
                LoggerUtils.e(TAG + "Something went wrong while checking tx status");
            }
            
            @Override
            public void onSuccess() {
                removePendingTransaction(txns);
            }
        });
    }
    
    /**
     * Runs on each interval tick. Entries without a token are skipped. Coin types not listed in
     * the switch are never checked, so those entries stay until they are removed by hash.
     */
    private synchronized void validateTxnStatus() {
        if (pendingTransactionList != null && pendingTransactionList.size() > 0) {
            for (Transaction txns : pendingTransactionList) {
                if (TextUtils.isEmpty(txns.getToken())) continue;
                // walletManager maps the token name to a coin type. Each case only starts a status
                // check, and removal happens in that check's success callback.
                switch (walletManager.getCoinType(txns.getToken())) {
                    case BTC: {
                        validateBTCTxnStatus(txns);
                    }
                    break;
                    case BCH: {
                        validateBCHTxnStatus(txns);
                    }
                    break;
                    case LTC: {
                        validateLTCTxnStatus(txns);
                    }
                    break;
                    case DASH: {
                        validateDashTxnStatus(txns);
                    }
                    break;
                    // ETH and ERC20 fall through to the same check.
                    case ETH:
                    case ERC20: {
                        validateETHTxnStatus(txns);
                    }
                    break;
                    case XLM: {
                        validateXLMTxnStatus(txns);
                    }
                    break;
                    case XRP: {
                        validateXRPTxnStatus(txns);
                    }
                    break;
                }
            }
        }
    }
    
    private void validateXLMTxnStatus(Transaction txns) {
        CryptoCurrencyHelper.getInstance().getXLM().checkActiveTransactionStatus(txns.getHash(), new OnResponseListener() {
            @Override
            public void onFailure() {
                LoggerUtils.e(TAG + "Something went wrong while checking tx status");
            }
            
            @Override
            public void onSuccess() {
                removePendingTransaction(txns);
            }
        });
    }
    
    private void validateXRPTxnStatus(Transaction txns) {
        CryptoCurrencyHelper.getInstance().getXRP().checkActiveTransactionStatus(txns.getHash(), new OnResponseListener() {
            @Override
            public void onFailure() {
                LoggerUtils.e(TAG + "Something went wrong while checking tx status");
            }
            
            @Override
            public void onSuccess() {
                removePendingTransaction(txns);
            }
        });
    }
    
    /**
     * Ignores an item that is already present by equals. The whole list is saved before the event
     * is posted.
     */
    public synchronized void addPendingTransaction(Transaction txns) {
        if (pendingTransactionList != null && !pendingTransactionList.contains(txns)) {
            pendingTransactionList.add(txns);
            PreferencesManagerUtils.setPendingTransactionList(pendingTransactionList);
            sendPendingTxnUpdateEvent(txns);
        }
    }
    
    /**
     * Matches the token without regard to case; for example "bch" matches a transaction stored
     * with "BCH". Returns a new list, which is empty for an empty name or when nothing matches.
     */
    public synchronized List<Transaction> getTxnsForToken(String tokenName) {
        List<Transaction> txns = new ArrayList<>();
        if (TextUtils.isEmpty(tokenName)) return txns;
        if (pendingTransactionList != null && pendingTransactionList.size() > 0) {
            for (Transaction transaction : pendingTransactionList) {
                if (transaction.getToken() == null) continue;
                if (transaction.getToken().equalsIgnoreCase(tokenName)) {
                    txns.add(transaction);
                }
            }
        }
        return txns;
    }
    
    /**
     * Removes only the first entry whose hash matches without regard to case. Entries with empty
     * hashes are skipped, and when no hash matches nothing changes.
     */
    public synchronized void removePendingTransaction(String hash) {
        if (pendingTransactionList != null && pendingTransactionList.size() > 0) {
            for (Transaction txns : pendingTransactionList) {
                if (ExtensionUtils.isEmpty(txns.getHash())) continue;
                if (txns.getHash().equalsIgnoreCase(hash)) {
                    removePendingTransaction(txns);
                    // The loop must end right after a removal, because the for-each is iterating
                    // the list that the removal just changed.
                    break;
                }
            }
        }
    }
    
    public synchronized void startChecking() {
        // The period comes from remote config, in milliseconds, and the first tick fires one
        // period after subscribing. Each tick calls validateTxnStatus. A thrown error is printed
        // and ends the subscription, so checking stops until startChecking is called again.
        disposable =
                Observable
                        .interval(FirebaseRemoteConfigService.getInstance().getPendingTransactionInterval(), TimeUnit.MILLISECONDS)
                        .toFlowable(BackpressureStrategy.DROP)
                        .onBackpressureDrop()
                        .subscribeOn(Schedulers.io())
                        .subscribe(l -> {
                            validateTxnStatus();
                        }, Throwable::printStackTrace);
    }
    
    /**
     * Does nothing if checking never started or was already stopped.
     */
    public synchronized void stopChecking() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
