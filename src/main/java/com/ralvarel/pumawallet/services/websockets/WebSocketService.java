/*
 * Receives real-time events from the wallet API over a Socket.IO connection and passes them on to
 * the rest of the app. connectWalletApiWebSocket checks connectivity and makes sure an FCM token
 * exists. initializeWalletApiWebSocket then builds the socket with the FCM and JWT tokens in its
 * query and attaches a CustomWebSocketIOListener to it. handleSocketEvent takes an event name and
 * its JSON data and maps the name to a WebSocketEventType. Each handler parses the JSON with the
 * shared Gson and either posts the result on an event bus or passes rates to
 * CurrencyConversionManager. Connection state lives on the singleton: a BehaviorSubject for
 * "connected", a plain flag for "connecting", and two socket handles.
 */
package com.ralvarel.pumawallet.services.websockets;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvarel.pumawallet.base.BaseActivity;
import com.ralvarel.pumawallet.enums.WebSocketEventType;
import com.ralvarel.pumawallet.helpers.EventBusHelper;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.socket.SocketContractRatesData;
import com.ralvarel.pumawallet.models.socket.SocketContractRatesEvent;
import com.ralvarel.pumawallet.models.socket.SocketNewContractRatesData;
import com.ralvarel.pumawallet.models.socket.events.ApprovalTransactionSocketEvent;
import com.ralvarel.pumawallet.models.socket.events.KycStatusUpdateSocketEvent;
import com.ralvarel.pumawallet.models.socket.events.PullContractUpdateSocketEvent;
import com.ralvarel.pumawallet.models.socket.events.PushPaymentFailedSocketEvent;
import com.ralvarel.pumawallet.models.socket.events.ReceivePushPaymentSocketEvent;
import com.ralvarel.pumawallet.models.socket.events.RefundRequestUpdateSocketEvent;
import com.ralvarel.pumawallet.models.socket.events.SendPushPaymentSocketEvent;
import com.ralvarel.pumawallet.models.socket.events.SwapTransactionSocketEvent;
import com.ralvarel.pumawallet.models.socket.events.TransactionUpdateSocketEvent;
import com.ralvarel.pumawallet.services.AuthService;
import com.ralvarel.pumawallet.services.firebase.FirebaseAuthService;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.managers.CurrencyConversionManager;
import com.ralvarel.pumawallet.utils.AppConstants;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.Map;

import okhttp3.WebSocket;

import org.greenrobot.eventbus.EventBus;

public class WebSocketService {

    /**
     * Lazily created by getInstance; the synchronized getter ensures only one instance is built
     * even when several threads call it first.
     */
    private static WebSocketService instance;
    /**
     * Seeded with false in the constructor, so getValue() returns a Boolean from the start and new
     * subscribers immediately receive the latest state.
     */
    private final BehaviorSubject<Boolean> isWalletApiWebSocketConnected$;
    /**
     * One Gson instance is shared by every handler below; they only call fromJson on it.
     */
    private final Gson gson;
    /**
     * Set true when a connection attempt starts and reset by closeWalletApiWebSocketConnection or
     * setWalletApiWebSocketConnecting; connectWalletApiWebSocket does not consult it.
     */
    private boolean isWalletApiWebSocketConnecting;

    private WebSocketService() {
        gson = new Gson();
        isWalletApiWebSocketConnected$ = BehaviorSubject.create();
        // Emitting false here gives the subject an initial value, so the unboxing in
        // connectWalletApiWebSocket and isWalletApiWebSocketConnected cannot meet a null.
        isWalletApiWebSocketConnected$.onNext(false);
    }

    /**
     * Synchronized on the class, so two first calls racing here still get the same instance.
     */
    public static synchronized WebSocketService getInstance() {
        if (instance == null) {
            instance = new WebSocketService();
        }
        return instance;
    }

    /**
     * OkHttp WebSocket handle; it is closed with the app's close code by
     * closeWalletApiWebSocketConnection and handleWebSocketWhenApplicationIsInBackground.
     */
    private WebSocket walletApiWebSocket;
    /**
     * Socket.IO client socket created by initializeWalletApiWebSocket; a newer socket replaces it
     * only after the old one is disconnected.
     */
    private Socket walletApiSocket;

    /**
     * Handle approval transaction events
     * @param socketIOData JSON data from the websocket
     */
    private void handleApprovalTransaction(final String socketIOData) {
        // Null or empty data is dropped without a log line; the other handlers follow the same
        // rule.
        if (!TextUtils.isEmpty(socketIOData)) {
            try {
                ApprovalTransactionSocketEvent approvalTransactionSocketEvent = gson.fromJson(socketIOData, ApprovalTransactionSocketEvent.class);
                // A payload that parses but has no data object (for example "{}"), or the JSON
                // literal null, which makes Gson return null, is logged instead of posted, so
                // subscribers only receive events that carry data.
                if (approvalTransactionSocketEvent != null &&
                        approvalTransactionSocketEvent.getData() != null) {
                    EventBus.getDefault().post(approvalTransactionSocketEvent);
                } else {
                    LoggerUtils.d("WSL - NOTIFICATION_SERVICE_WEB_SOCKET -> Error : " +
                            "Failed parsing " + socketIOData);
                }
            } catch (Exception ex) {
                // Malformed JSON makes Gson throw; the exception is swallowed here and only the
                // raw payload is logged.
                LoggerUtils.d("WSL - NOTIFICATION_SERVICE_WEB_SOCKET -> Error : " +
                        "Failed parsing " + socketIOData);
            }
        }
    }

    /**
     * Turns a contract-rates payload into a SocketContractRatesData that holds just the PMA rate
     * in the user's preferred fiat currency, plus the request ID and expiry. The incoming event
     * name is stored as the message type on the wrapper event.
     */
    private void handleContractRatesEvent(final String socketIOEvent, final String contractRatesData) {
        // A cheap substring check on the raw JSON: the payload must mention requestID, rates and
        // expiry before any parsing is tried. Payloads without these words are ignored without
        // logging.
        if (!TextUtils.isEmpty(contractRatesData) && (contractRatesData.contains("requestID")) &&
                contractRatesData.contains("rates") && contractRatesData.contains("expiry")) {
            try {
                SocketNewContractRatesData newContractRatesData = gson.fromJson(contractRatesData, SocketNewContractRatesData.class);
                if (newContractRatesData != null) {
                    SocketContractRatesEvent socketContractRatesEvent = new SocketContractRatesEvent();
                    SocketContractRatesData socketContractRatesData = new SocketContractRatesData();
                    socketContractRatesEvent.setMessageType(socketIOEvent);
                    socketContractRatesData.setExpiry(newContractRatesData.getExpiry());
                    socketContractRatesData.setRequestID(newContractRatesData.getRequestID());
                    // Rates are keyed first by upper-cased crypto symbol, then by fiat ISO code.
                    // Both levels must contain a key, otherwise the payload is logged and nothing
                    // is posted.
                    if (newContractRatesData.getRates().
                            containsKey(CryptoCurrencyHelper.getInstance().getPMA().getSymbol().toUpperCase()) &&
                            newContractRatesData.getRates().
                                    get(CryptoCurrencyHelper.getInstance().getPMA().getSymbol().toUpperCase()).
                                    containsKey(CurrencyConversionManager.getInstance().getPreferredFiatCurrency().getIsoCode())) {
                        // Example: if the PMA symbol upper-cases to "PMA", the preferred fiat ISO
                        // code is "USD" and rates is {"PMA":{"USD":0.5}}, the rate set here is
                        // 0.5. Rates for other symbols or currencies are discarded.
                        socketContractRatesData.setRate(newContractRatesData.getRates().get(CryptoCurrencyHelper.getInstance().getPMA().getSymbol().toUpperCase())
                                .get(CurrencyConversionManager.getInstance().getPreferredFiatCurrency().getIsoCode()));
                        socketContractRatesEvent.setData(socketContractRatesData);
                        // Only the data object is posted, not the wrapper event, so subscribers
                        // must listen for SocketContractRatesData; the message type set on the
                        // wrapper does not reach them.
                        EventBus.getDefault().post(socketContractRatesEvent.getData());
                    } else {
                        LoggerUtils.d("WSL - NOTIFICATION_SERVICE_WEB_SOCKET -> Error : " +
                                "Failed parsing " + contractRatesData);
                    }
                } else {
                    LoggerUtils.d("WSL - NOTIFICATION_SERVICE_WEB_SOCKET -> Error : " +
                            "Failed parsing " + contractRatesData);
                }
            } catch (Exception ex) {
                // A null rates map, or a null PMA currency or preferred fiat currency, throws
                // inside the try and ends here as a logged parse failure.
                LoggerUtils.d("WSL - NOTIFICATION_SERVICE_WEB_SOCKET -> Error : " +
                        "Failed parsing " + contractRatesData);
            }
        }
    }

    private void handleGlobalRatesEvent(final String globalRatesJson) {
        if (!TextUtils.isEmpty(globalRatesJson)) {
            try {
                // The TypeToken keeps the generic type, so Gson builds a map of symbol to
                // (currency to Double) instead of raw maps.
                Map<String, Map<String, Double>> globalRatesMap = gson.
                        fromJson(globalRatesJson, new TypeToken<Map<String, Map<String, Double>>>(){}.getType());
                // An empty object "{}" parses to an empty map and is treated like a failure, so
                // CurrencyConversionManager is never refreshed with no rates at all.
                if (globalRatesMap != null && !globalRatesMap.isEmpty()) {
                    // The whole parsed map is handed over as is; this handler does not filter it
                    // or post anything on the event bus.
                    CurrencyConversionManager.getInstance().refreshRatesFromKemix(globalRatesMap);
                } else {
                    LoggerUtils.d("WSL - NOTIFICATION_SERVICE_WEB_SOCKET -> Error : " +
                            "Failed parsing " + globalRatesJson);
                }
            } catch (Exception ex) {
                LoggerUtils.d("WSL - NOTIFICATION_SERVICE_WEB_SOCKET -> Error : " +
                        "Failed parsing " + globalRatesJson);
            }
        }
    }

    /**
     * Handle KYC status updates
     * @param socketIOData JSON data from the websocket
     */
    private void handleKycStatusUpdate(final String socketIOData) {
        if (!TextUtils.isEmpty(socketIOData)) {
            try {
                KycStatusUpdateSocketEvent kycStatusUpdateEvent = gson.fromJson(socketIOData, KycStatusUpdateSocketEvent.class);
                // Only events with a data object are posted on the default EventBus; all other
                // cases are logged with the raw payload.
                if (kycStatusUpdateEvent != null &&
                        kycStatusUpdateEvent.getData() != null) {
                    EventBus.getDefault().post(kycStatusUpdateEvent);
                } else {
                    LoggerUtils.d("WSL - NOTIFICATION_SERVICE_WEB_SOCKET -> Error : " +
                            "Failed parsing " + socketIOData);
                }
            } catch (Exception ex) {
                LoggerUtils.d("WSL - NOTIFICATION_SERVICE_WEB_SOCKET -> Error : " +
                        "Failed parsing " + socketIOData);
            }
        }
    }

    /**
     * Handle pull contract updates
     * @param socketIOData JSON data from the websocket
     */
    private void handlePullContractUpdateEvent(final String socketIOData) {
        if (!TextUtils.isEmpty(socketIOData)) {
            try {
                PullContractUpdateSocketEvent pullContractUpdateEvent = gson.fromJson(socketIOData, PullContractUpdateSocketEvent.class);
                // Parsed into PullContractUpdateSocketEvent and posted whole; the event object
                // itself is the type that subscribers receive.
                if (pullContractUpdateEvent != null &&
                        pullContractUpdateEvent.getData() != null) {
                    EventBus.getDefault().post(pullContractUpdateEvent);
                } else {
                    LoggerUtils.d("WSL - NOTIFICATION_SERVICE_WEB_SOCKET -> Error : " +
                            "Failed parsing " + socketIOData);
                }
            } catch (Exception ex) {
                LoggerUtils.d("WSL - NOTIFICATION_SERVICE_WEB_SOCKET -> Error : " +
                        "Failed parsing " + socketIOData);
            }
        }
    }

    /**
     * Handle push payment failed events from the websocket
     *
     * @param socketIOData JSON data from the websocket
     */
    private void handlePushPaymentFailed(final String socketIOData) {
        if (!TextUtils.isEmpty(socketIOData)) {
            try {
                PushPaymentFailedSocketEvent pushPaymentFailedSocketEvent = gson.fromJson(socketIOData, PushPaymentFailedSocketEvent.class);
                // Posted as PushPaymentFailedSocketEvent, separate from the send and receive push
                // payment events, so each has its own subscribers.
                if (pushPaymentFailedSocketEvent != null &&
                        pushPaymentFailedSocketEvent.getData() != null) {
                    EventBus.getDefault().post(pushPaymentFailedSocketEvent);
                } else {
                    LoggerUtils.d("WSL - NOTIFICATION_SERVICE_WEB_SOCKET -> Error : " +
                            "Failed parsing " + socketIOData);
                }
            } catch (Exception ex) {
                LoggerUtils.d("WSL - NOTIFICATION_SERVICE_WEB_SOCKET -> Error : " +
                        "Failed parsing " + socketIOData);
            }
        }
    }

    /**
     * Handle receive push payment events from the websocket
     *
     * @param socketIOData JSON data from the websocket
     */
    private void handleReceivePushPayment(final String socketIOData) {
        if (!TextUtils.isEmpty(socketIOData)) {
            try {
                ReceivePushPaymentSocketEvent pushPaymentSocketEvent = gson.fromJson(socketIOData, ReceivePushPaymentSocketEvent.class);
                // Receiving and sending push payments use different event classes, so a subscriber
                // to one does not see the other.
                if (pushPaymentSocketEvent != null &&
                        pushPaymentSocketEvent.getData() != null) {
                    EventBus.getDefault().post(pushPaymentSocketEvent);
                } else {
                    LoggerUtils.d("WSL - NOTIFICATION_SERVICE_WEB_SOCKET -> Error : " +
                            "Failed parsing " + socketIOData);
                }
            } catch (Exception ex) {
                LoggerUtils.d("WSL - NOTIFICATION_SERVICE_WEB_SOCKET -> Error : " +
                        "Failed parsing " + socketIOData);
            }
        }
    }

    /**
     * Handle refund request in-app notifications from the websocket
     * @param socketData JSON data from the websocket
     */
    private void handleRefundRequestInAppNotification(final String socketData) {
        if (!TextUtils.isEmpty(socketData)) {
            try {
                final RefundRequestUpdateSocketEvent refundRequestUpdateSocketEvent = gson.fromJson(socketData, RefundRequestUpdateSocketEvent.class);
                if (refundRequestUpdateSocketEvent != null &&
                        refundRequestUpdateSocketEvent.getData() != null) {
                    // Unlike the other handlers, this one publishes through EventBusHelper rather
                    // than posting directly on the default EventBus.
                    EventBusHelper.getInstance().publishRefundRequestUpdateEvent(refundRequestUpdateSocketEvent);
                } else {
                    LoggerUtils.d("WSL - NOTIFICATION_SERVICE_WEB_SOCKET -> Error : " +
                            "Failed parsing " + socketData);
                }
            } catch (Exception ex) {
                LoggerUtils.d("WSL - NOTIFICATION_SERVICE_WEB_SOCKET -> Error : " +
                        "Failed parsing " + socketData);
                // This handler also prints the stack trace, in addition to logging the payload.
                ex.printStackTrace();
            }
        }
    }

    /**
     * Handle send push payment events from the websocket
     *
     * @param socketIOData JSON data from the websocket
     */
    private void handleSendPushPayment(final String socketIOData) {
        if (!TextUtils.isEmpty(socketIOData)) {
            try {
                // The send-side counterpart of handleReceivePushPayment, with the same null checks
                // and logging.
                SendPushPaymentSocketEvent pushPaymentSocketEvent = gson.fromJson(socketIOData, SendPushPaymentSocketEvent.class);
                if (pushPaymentSocketEvent != null &&
                        pushPaymentSocketEvent.getData() != null) {
                    EventBus.getDefault().post(pushPaymentSocketEvent);
                } else {
                    LoggerUtils.d("WSL - NOTIFICATION_SERVICE_WEB_SOCKET -> Error : " +
                            "Failed parsing " + socketIOData);
                }
            } catch (Exception ex) {
                LoggerUtils.d("WSL - NOTIFICATION_SERVICE_WEB_SOCKET -> Error : " +
                        "Failed parsing " + socketIOData);
            }
        }
    }

    /**
     * Handle swap transaction events
     * @param socketIOData JSON data from the websocket
     */
    private void handleSwapTransaction(final String socketIOData) {
        if (!TextUtils.isEmpty(socketIOData)) {
            try {
                SwapTransactionSocketEvent transactionSocketEvent = gson.fromJson(socketIOData,
                        SwapTransactionSocketEvent.class);

                // Posted only when both the parsed event and its data are non-null.
                if (transactionSocketEvent != null && transactionSocketEvent.getData() != null) {
                    EventBus.getDefault().post(transactionSocketEvent);
                } else {
                    LoggerUtils.d("WSL - NOTIFICATION_SERVICE_WEB_SOCKET -> Error : " +
                            "Failed parsing " + socketIOData);
                }
            } catch (Exception ex) {
                LoggerUtils.d("WSL - NOTIFICATION_SERVICE_WEB_SOCKET -> Error : " +
                        "Failed parsing " + socketIOData);
            }
        }
    }

    /**
     * Handle transaction update reports from the websocket
     * @param socketIOData JSON data from the websocket
     */
    private void handleTransactionUpdate(final String socketIOData) {
        if (!TextUtils.isEmpty(socketIOData)) {
            try {
                final TransactionUpdateSocketEvent transactionUpdateSocketEvent = gson.fromJson(socketIOData, TransactionUpdateSocketEvent.class);
                if (transactionUpdateSocketEvent != null &&
                        transactionUpdateSocketEvent.getData() != null) {
                    // Posted twice: once as the full event and once as its data object, so
                    // subscribers to either type are notified of the same update.
                    EventBus.getDefault().post(transactionUpdateSocketEvent);
                    EventBus.getDefault().post(transactionUpdateSocketEvent.getData());
                } else {
                    LoggerUtils.d("WSL - NOTIFICATION_SERVICE_WEB_SOCKET -> Error : " +
                            "Failed parsing " + socketIOData);
                }
            } catch (Exception ex) {
                LoggerUtils.d("WSL - NOTIFICATION_SERVICE_WEB_SOCKET -> Error : " +
                        "Failed parsing " + socketIOData);
            }
        }
    }

    /**
     * Close the Wallet API web socket connection.
     * */
    public void closeWalletApiWebSocketConnection() {
        // The whole teardown shares one try; if disconnecting the Socket.IO socket throws, the
        // flag reset and the WebSocket close below are skipped.
        try {
            if (walletApiSocket != null) {
                // The socket is disconnected before its reference is cleared, so no live socket is
                // left without a reference.
                walletApiSocket.disconnect();
                walletApiSocket = null;
            }
            // Reset even when neither handle exists, so a call to this method always ends any
            // pending "connecting" state unless an earlier step threw. It does not emit on
            // isWalletApiWebSocketConnected$.
            isWalletApiWebSocketConnecting = false;
            if (walletApiWebSocket != null) {
                LoggerUtils.d("WSL - WALLET_API_WEB_SOCKET -> Forcing web socket disconnect...");
                // A null reason is passed along with the app's close code; the reference is
                // cleared afterwards so a later close or background check skips it.
                walletApiWebSocket.close(AppConstants.SOCKET_KEY.WEBSOCKET_CLOSE_CODE, null);
                walletApiWebSocket = null;
                LoggerUtils.d("WSL - WALLET_API_WEB_SOCKET -> Disconnected successfully");
            }
        } catch (Exception ex) {
            // Errors are only printed and logged; the caller gets no signal that disconnection
            // failed.
            ex.printStackTrace();
            LoggerUtils.d("WSL - WALLET_API_WEB_SOCKET -> Disconnection failed");

        }
    }

    /**
     * Connect the Wallet API web socket unless it is already connected.
     * @param activity Activity used for connectivity checks and error dialogs
     * */
    public synchronized void connectWalletApiWebSocket(final BaseActivity activity) {
        // Returns early only when already connected; a call made while a connection attempt is
        // still under way starts another one.
        if (isWalletApiWebSocketConnected$ != null && isWalletApiWebSocketConnected$.getValue()) {
            return;
        }
        // With no network, the user sees a dialog and the caller's progress dialog is hidden; no
        // connection is attempted.
        if (CommonUtils.getInstance().isInternetAvailable(activity)) {
            // A cached FCM token allows an immediate connect. Otherwise the token is fetched
            // asynchronously, and the connection starts from the callback, after this method has
            // returned.
            if (!TextUtils.isEmpty(FirebaseAuthService.getInstance().getFcmToken())) {
                initializeWalletApiWebSocket();
            } else {
                // Both failure paths (error or empty token) show the token-not-found dialog and
                // hide the progress dialog, so the activity is left without a spinner.
                FirebaseAuthService.getInstance().getFcmToken(activity.getApplication(), new ResponseCallback<String>() {
                    @Override
                    public void onError(Throwable error) {
                        activity.showErrorDialogForTokenNotFound();
                        activity.hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (!TextUtils.isEmpty(result)) {
                            // The token is stored before initializing, because
                            // initializeWalletApiWebSocket reads it back from FirebaseAuthService
                            // rather than taking it as a parameter.
                            FirebaseAuthService.getInstance().setFcmToken(result);
                            initializeWalletApiWebSocket();
                        } else {
                            activity.showErrorDialogForTokenNotFound();
                            activity.hideProgressDialog();
                        }
                    }
                });
            }
        } else {
            CommonUtils.getInstance().showInternetUnavailableDialog(activity);
            activity.hideProgressDialog();
        }
    }

    /**
     * Handle the event that we get from the web socket.
     * @param socketIOEvent The  event that was returned from the web socket.
     * @param socketIODataString The data that was returned from the web socket.
     * */
    public synchronized void handleSocketEvent(final String socketIODataString, final String socketIOEvent) {
        // Enum.valueOf throws IllegalArgumentException for a name that is not a WebSocketEventType
        // constant, and NullPointerException for null. Such input does not reach the default
        // branch.
        switch (WebSocketEventType.valueOf(socketIOEvent)) {
            case global_rates:
                handleGlobalRatesEvent(socketIODataString);
                break;
            case contract_rates:
                handleContractRatesEvent(socketIOEvent, socketIODataString);
                break;
            case pullContractUpdate:
                handlePullContractUpdateEvent(socketIODataString);
                break;
            // Both fund directions share one handler and one pair of posted types.
            case sendFunds:
            case receiveFunds:
                handleTransactionUpdate(socketIODataString);
                break;
            case refundRequestUpdate:
                handleRefundRequestInAppNotification(socketIODataString);
                break;
            case kycStatusUpdate:
                handleKycStatusUpdate(socketIODataString);
                break;
            case swapTransaction:
                handleSwapTransaction(socketIODataString);
                break;
            case approvalTransaction:
                handleApprovalTransaction(socketIODataString);
                break;
            case pushPaymentFailed:
                handlePushPaymentFailed(socketIODataString);
                break;
            case sendPushPayment:
                handleSendPushPayment(socketIODataString);
                break;
            case receivePushPayment:
                handleReceivePushPayment(socketIODataString);
                break;
            // Reached only by enum constants that have no case above.
            default:
                LoggerUtils.d("Unable to handle the following socket event: " + socketIODataString);
                break;
        }
    }

    /**
     * Handle web socket connections in the event that the app is either:
     * (1) In background or
     * (2) Device is locked
     * @param context Android Context
     * */
    public void handleWebSocketWhenApplicationIsInBackground(Context context) {
        try {
            // Only the OkHttp WebSocket handle is checked; the Socket.IO socket and both state
            // fields are left as they are.
            if (walletApiWebSocket != null) {
                // Closes when either condition holds: the app is in the background, or the device
                // is locked while the app is in the foreground.
                if (CommonUtils.getInstance().isAppIsInBackground(context) ||
                        CommonUtils.getInstance().isDeviceLocked(context)) {
                    LoggerUtils.d("WSL - WALLET_API_WEB_SOCKET -> Disconnecting...");
                    // Clearing the reference after close makes repeated calls do nothing until a
                    // new WebSocket is assigned.
                    walletApiWebSocket.close(AppConstants.SOCKET_KEY.WEBSOCKET_CLOSE_CODE, null);
                    walletApiWebSocket = null;
                    LoggerUtils.d("WSL - WALLET_API_WEB_SOCKET -> Disconnected successfully");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            LoggerUtils.d("WSL - WALLET_API_WEB_SOCKET -> Disconnection failed");

        }
    }

    public synchronized void initializeWalletApiWebSocket() {
        // Set before any work, so the flag is already true if building the socket fails below.
        isWalletApiWebSocketConnecting = true;
        LoggerUtils.d("WSL - WALLET_API_WEB_SOCKET -> Initializing WalletApi web socket connection");
        LoggerUtils.d("WSL - WALLET_API_WEB_SOCKET -> Token present: " + !TextUtils.isEmpty(FirebaseAuthService.getInstance().getFcmToken()));
        IO.Options options = new IO.Options();
        // Only the WebSocket transport is allowed, so the client does not start with HTTP
        // long-polling.
        options.transports = new String[]{"websocket"};
        // forceNew gives each call its own connection instead of reusing one from the client's
        // shared cache.
        options.forceNew = true;
        options.reconnection = true;
        // At most three reconnection attempts. Because the delay and the maximum delay are the
        // same constant, every retry waits the same fixed interval instead of backing off.
        options.reconnectionAttempts = 3;
        options.reconnectionDelay = AppConstants.TIME_INTERVAL.SOCKET_RECONNECTION_INTERVAL;
        options.reconnectionDelayMax = AppConstants.TIME_INTERVAL.SOCKET_RECONNECTION_INTERVAL;

        // Obtain the FCM and JWT tokens
        String fcmToken = FirebaseAuthService.getInstance().getFcmToken();
        String jwtToken = AuthService.getInstance().getJwtToken();

        // Set the host and query params only when both the FCM and JWT tokens are present
        if (!TextUtils.isEmpty(fcmToken) && !TextUtils.isEmpty(jwtToken)) {
            // Host and query are set only when both tokens are non-empty; otherwise the socket
            // connects to the same URL with no token query.
            options.host = FirebaseRemoteConfigService.getInstance().getWalletApiServiceUrl();
            // Example: with FCM token "a" and JWT "b" the query is
            // "fcm-mobile-token=a&jwt-mobile-token=b". The values are concatenated as they are,
            // without URL encoding.
            options.query = "fcm-mobile-token=" + fcmToken + "&" + "jwt-mobile-token=" + jwtToken;
        }
        try {
            // The new socket is created before the old one is dropped, so a URL error leaves the
            // previous socket in place.
            Socket socket = IO.socket(FirebaseRemoteConfigService.getInstance().getWalletApiServiceUrl(), options);
            if (walletApiSocket != null) {
                // The previous socket is disconnected before the field is overwritten, so only one
                // Socket.IO connection is kept by this service.
                walletApiSocket.disconnect();
            }
            walletApiSocket = socket;
            // The listener is created only for its side effects on the socket. No reference to it
            // is kept here.
            new CustomWebSocketIOListener(socket);
            // connect() is called only after the listener is attached, so events from the start of
            // the connection are not missed.
            socket.connect();
        } catch (URISyntaxException e ) {
           // A malformed service URL is only printed. walletApiSocket keeps its old value, and the
           // connecting flag stays true until it is reset elsewhere.
           e.printStackTrace();
        }
    }

    /**
     * Reads the latest value emitted on the subject; false until something calls
     * setIsWalletApiWebSocketConnected$(true).
     */
    public boolean isWalletApiWebSocketConnected() {
        return isWalletApiWebSocketConnected$ != null && isWalletApiWebSocketConnected$.getValue();
    }

    /**
     * Exposes the subject itself, so subscribers get the current value immediately and every later
     * change.
     */
    public BehaviorSubject<Boolean> isWalletApiWebSocketConnected$() {
        return isWalletApiWebSocketConnected$;
    }

    /**
     * Reads the plain flag without taking the instance lock used by the synchronized methods.
     */
    public boolean isWalletApiWebSocketConnecting() {
        return isWalletApiWebSocketConnecting;
    }

    /**
     * Each call emits, even when the value is unchanged, so subscribers may see repeated true or
     * false values. The value also drives the early return in connectWalletApiWebSocket.
     */
    public synchronized void setIsWalletApiWebSocketConnected$(boolean isWalletApiWebSocketConnected) {
        isWalletApiWebSocketConnected$.onNext(isWalletApiWebSocketConnected);
    }

    /**
     * Unsynchronized setter; it lets the code that sees the connection result clear or set the
     * flag set by initializeWalletApiWebSocket.
     */
    public void setWalletApiWebSocketConnecting(boolean walletApiWebSocketConnecting) {
        isWalletApiWebSocketConnecting = walletApiWebSocketConnecting;
    }
}
