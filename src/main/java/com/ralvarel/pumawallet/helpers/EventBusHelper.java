/*
 * Wraps the default greenrobot EventBus in a singleton that posts app events about balances,
 * connectivity, wallet manager state, websockets, KYC bitmaps, list refreshes and refund requests,
 * and that registers and unregisters subscribers. Most event types are held as one reused
 * instance, which each publish call fills in and then posts. The KYC bitmap and list refresh
 * events are created fresh on each call, and the refund event is posted as given. Each publish and
 * subscribe method is synchronized on the singleton, so one call's field updates and post cannot
 * interleave with another's.
 */
package com.ralvarel.pumawallet.helpers;

import android.net.Uri;

import com.ralvarel.pumawallet.eventbus.InternetAvailabilityUpdateEvent;
import com.ralvarel.pumawallet.eventbus.KycBitmapEvent;
import com.ralvarel.pumawallet.eventbus.NetworkChangeUpdateEvent;
import com.ralvarel.pumawallet.eventbus.NetworkConnectivityUpdateEvent;
import com.ralvarel.pumawallet.eventbus.RefreshListEvent;
import com.ralvarel.pumawallet.eventbus.WalletManagerConnectionUpdateEvent;
import com.ralvarel.pumawallet.eventbus.WalletManagerInitializationUpdateEvent;
import com.ralvarel.pumawallet.eventbus.WebSocketConnectivityUpdateEvent;
import com.ralvarel.pumawallet.models.socket.events.RefundRequestUpdateSocketEvent;
import com.ralvarel.pumawallet.services.wallet.events.BalanceChangeEvent;
import com.ralvarel.pumawallet.services.wallet.events.RefreshBalanceEvent;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.models.CryptoBalance;
import com.ralvarel.pumawallet.services.websockets.WebSocketConnectionType;
import com.ralvarel.pumawallet.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {
    private static EventBusHelper instance;
    /**
     * Creates the instance on first call. Unlike the publish methods, this method takes no lock.
     */
    public static EventBusHelper getInstance() {
        if (instance == null) {
            instance = new EventBusHelper();
        }
        return instance;
    }
    /**
     * Private, so getInstance is the only way to obtain the helper.
     */
    private EventBusHelper(){}

    /**
     * These event objects are reused, so subscribers receive the same object on every post. A
     * later publish overwrites the fields of an object a subscriber may still hold.
     */
    private final NetworkConnectivityUpdateEvent networkConnectivityUpdateEvent = new NetworkConnectivityUpdateEvent();
    private final NetworkChangeUpdateEvent networkChangeUpdateEvent = new NetworkChangeUpdateEvent();
    private final InternetAvailabilityUpdateEvent internetAvailabilityUpdateEvent = new InternetAvailabilityUpdateEvent();
    private final WebSocketConnectivityUpdateEvent webSocketConnectivityUpdateEvent = new WebSocketConnectivityUpdateEvent();
    private final WalletManagerConnectionUpdateEvent walletManagerConnectionUpdateEvent = new WalletManagerConnectionUpdateEvent();
    private final WalletManagerInitializationUpdateEvent walletManagerInitializationUpdateEvent = new WalletManagerInitializationUpdateEvent();
    private final RefreshBalanceEvent refreshBalanceEvent = new RefreshBalanceEvent();
    private final BalanceChangeEvent balanceChangeEvent = new BalanceChangeEvent();

    /**
     * Publishes a balance change event for the given currency.
     * @param cryptoCurrency currency whose balance changed
     * @param toUpdateBalanceChange toggle for updating values on view
     * @param isCredit credit/debit toggle
     * @param changedAmount changed amount, shown with the currency symbol
     */
    public synchronized void publishBalanceChangeEvent(CryptoCurrency cryptoCurrency, boolean toUpdateBalanceChange, boolean isCredit, String changedAmount) {
        // All fields are set before the post, so subscribers see one consistent update.
        balanceChangeEvent.setToUpdateBalanceChange(toUpdateBalanceChange);
        balanceChangeEvent.setCryptoCurrency(cryptoCurrency);
        // The displayed amount is the changed amount with CommonUtils thousand separators, a
        // space, then the currency symbol. A null cryptoCurrency throws here.
        final String amountToDisplay = CommonUtils.getInstance().formatNumberWithThousandSeparator(changedAmount)
                + " " +
                cryptoCurrency.getSymbol();
        balanceChangeEvent.setChangedAmount(amountToDisplay);
        balanceChangeEvent.setSymbol(cryptoCurrency.getSymbol());
        balanceChangeEvent.setCredit(isCredit);
        // The balance shown is the currency's current balance in upper denomination, formatted the
        // same way as the amount.
        final CryptoBalance cryptoBalance = cryptoCurrency.getBalance();
        String balanceAmountToDisplay = CommonUtils.getInstance().formatNumberWithThousandSeparator(cryptoBalance.getBalanceInUpperDenomination());
        balanceChangeEvent.setBalance(balanceAmountToDisplay);
        EventBus.getDefault().post(balanceChangeEvent);
    }

    public synchronized void publishBitmapDecodedData(Uri decodeBitmapUri, int requestCode) {
        // A new object on each call, so two posts never share request codes or URIs.
        final KycBitmapEvent kycBitmapEvent = new KycBitmapEvent();
        kycBitmapEvent.setBitMapDecodedDatUri(decodeBitmapUri);
        kycBitmapEvent.setRequestCode(requestCode);
        EventBus.getDefault().post(kycBitmapEvent);
    }

    /**
     * Posts whatever availability value is passed, true or false, despite the method's name.
     */
    public synchronized void publishInternetUnavailableEvent(boolean isInternetAvailable) {
        internetAvailabilityUpdateEvent.setInternetAvailable(isInternetAvailable);
        EventBus.getDefault().post(internetAvailabilityUpdateEvent);
    }

    public synchronized void publishListUpdateEvent() {
        final RefreshListEvent refreshListEvent = new RefreshListEvent();
        // The refresh flag is always true.
        refreshListEvent.setToRefreshSelectedTokens(true);
        EventBus.getDefault().post(refreshListEvent);
    }

    public synchronized void publishNetworkChangeEvent() {
        // The flag is always set to true. Callers only signal that a change happened.
        networkChangeUpdateEvent.setNetworkChanged(true);
        EventBus.getDefault().post(networkChangeUpdateEvent);
    }

    public synchronized void publishNetworkConnectivityChangedEvent(boolean hasInternet) {
        networkConnectivityUpdateEvent.setHasInternetConnection(hasInternet);
        EventBus.getDefault().post(networkConnectivityUpdateEvent);
    }

    public synchronized void publishRefreshBalanceEvent(CryptoBalance cryptoBalance) {
        refreshBalanceEvent.setToRefreshBalanceUpdate(true);
        refreshBalanceEvent.setCryptoBalance(cryptoBalance);
        EventBus.getDefault().post(refreshBalanceEvent);
    }

    public synchronized void publishRefundRequestUpdateEvent(RefundRequestUpdateSocketEvent refundRequestSocketResponse) {
        // Posted as received, so subscribers match on RefundRequestUpdateSocketEvent itself.
        EventBus.getDefault().post(refundRequestSocketResponse);
    }

    public synchronized void publishWalletManagerConnectionEvent(boolean isWalletManagerConnected) {
        walletManagerConnectionUpdateEvent.setIsWalletManagerConnected(isWalletManagerConnected);
        EventBus.getDefault().post(walletManagerConnectionUpdateEvent);
    }

    public synchronized void publishWalletManagerInitializationEvent(boolean isWalletManagerInitialized) {
        walletManagerInitializationUpdateEvent.setIsWalletManagerInitialized(isWalletManagerInitialized);
        EventBus.getDefault().post(walletManagerInitializationUpdateEvent);
    }

    public synchronized void publishWebSocketConnectivityUpdateEvent(WebSocketConnectionType webSocketConnectionType, boolean isWebSocketConnected) {
        webSocketConnectivityUpdateEvent.setWebSocketConnectionType(webSocketConnectionType);
        webSocketConnectivityUpdateEvent.setIsWebSocketConnected(isWebSocketConnected);
        EventBus.getDefault().post(webSocketConnectivityUpdateEvent);
    }

    /**
     * The isRegistered check stops a second register of the same object, which EventBus rejects
     * with an exception.
     */
    public synchronized void subscribeToBusEvents(Object object) {
        if(!EventBus.getDefault().isRegistered(object)){
            EventBus.getDefault().register(object);
        }
    }

    /**
     * Does nothing for an object that is not registered.
     */
    public synchronized void unsubscribeToBusEvents(Object object) {
        if(EventBus.getDefault().isRegistered(object)){
            EventBus.getDefault().unregister(object);
            EventBus.getDefault().removeStickyEvent(object);
        }
    }
}
