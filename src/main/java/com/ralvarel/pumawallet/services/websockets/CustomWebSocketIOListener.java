/*
 * Subscribes to named events on a Socket.IO socket when constructed and passes them to the
 * WebSocketService singleton. Connect, connect-error and disconnect events are only logged, as the
 * JSON form of their argument arrays. Each other registered event is logged the same way, then its
 * first argument's string form and the event name go to handleSocketEvent, the same entry point
 * the OkHttp-based listener in this package uses for parsed messages. The OkHttp WebSocketListener
 * base class adds nothing here: no callback is overridden, so all behaviour comes from the
 * socket.on registrations.
 */
package com.ralvarel.pumawallet.services.websockets;

import com.google.gson.Gson;
import com.ralvarel.pumawallet.enums.WebSocketEventType;
import com.ralvarel.pumawallet.utils.LoggerUtils;

import io.socket.client.Socket;

import okhttp3.WebSocketListener;

public class CustomWebSocketIOListener extends WebSocketListener {

    /**
     * One Gson instance is shared by all handlers and only serializes the raw argument arrays for
     * the debug log.
     */
    private final Gson gson = new Gson();

    /**
     * Handlers are added in the constructor, so building a second listener for the same socket
     * adds a second set and each event would be forwarded twice.
     */
    public CustomWebSocketIOListener(Socket socket) {
        initializeWebSocketEventListener(socket);
    }

    private void initializeWebSocketEventListener(Socket socket) {

        // Lifecycle events leave WebSocketService's connection flags untouched; these handlers
        // only log.
        socket.on(Socket.EVENT_CONNECT, response -> {
            String TAG = "WSL - WALLET_API_WEB_SOCKET - EVENT_CONNECT -> URL: ";
            LoggerUtils.d(TAG + gson.toJson(response));
        });

        socket.on(Socket.EVENT_CONNECT_ERROR, response -> {
            String TAG = "WSL - WALLET_API_WEB_SOCKET - EVENT_CONNECT_ERROR -> URL: ";
            LoggerUtils.d(TAG + gson.toJson(response));
        });

        socket.on(Socket.EVENT_DISCONNECT, response -> {
            String TAG = "WSL - WALLET_API_WEB_SOCKET - EVENT_DISCONNECT -> URL: ";
            LoggerUtils.d(TAG + gson.toJson(response));
        });

        // The enum constant's toString is used both as the subscribed event name and as the type
        // passed on, so in every handler below the two cannot drift apart.
        socket.on(WebSocketEventType.global_rates.toString(), response -> {
            String TAG = "WSL - WALLET_API_WEB_SOCKET - MESSAGE -> ";
            LoggerUtils.d(TAG + WebSocketEventType.global_rates + ":" + gson.toJson(response));
            // response[0] needs at least one argument: an event emitted with none throws
            // ArrayIndexOutOfBoundsException inside the handler, and a null first argument throws
            // NullPointerException, so nothing is forwarded in either case.
            WebSocketService.getInstance().handleSocketEvent(response[0].toString(), WebSocketEventType.global_rates.toString());
        });

        socket.on(WebSocketEventType.contract_rates.toString(), response -> {
            String TAG = "WSL - WALLET_API_WEB_SOCKET - MESSAGE -> ";
            LoggerUtils.d(TAG + WebSocketEventType.contract_rates + ":" + gson.toJson(response));
            WebSocketService.getInstance().handleSocketEvent(response[0].toString(), WebSocketEventType.contract_rates.toString());
        });

        socket.on(WebSocketEventType.pullContractUpdate.toString(), response -> {
            String TAG = "WSL - WALLET_API_WEB_SOCKET - MESSAGE -> ";
            LoggerUtils.d(TAG + WebSocketEventType.pullContractUpdate + ":" + gson.toJson(response));
            WebSocketService.getInstance().handleSocketEvent(response[0].toString(), WebSocketEventType.pullContractUpdate.toString());
        });

        socket.on(WebSocketEventType.receiveFunds.toString(), response -> {
            String TAG = "WSL - WALLET_API_WEB_SOCKET - MESSAGE -> ";
            LoggerUtils.d(TAG + WebSocketEventType.receiveFunds + ":" + gson.toJson(response));
            WebSocketService.getInstance().handleSocketEvent(response[0].toString(), WebSocketEventType.receiveFunds.toString());
        });

        socket.on(WebSocketEventType.sendFunds.toString(), response -> {
            String TAG = "WSL - WALLET_API_WEB_SOCKET - MESSAGE -> ";
            LoggerUtils.d(TAG + WebSocketEventType.sendFunds + ":" + gson.toJson(response));
            WebSocketService.getInstance().handleSocketEvent(response[0].toString(), WebSocketEventType.sendFunds.toString());
        });

        socket.on(WebSocketEventType.refundRequestUpdate.toString(), response -> {
            String TAG = "WSL - WALLET_API_WEB_SOCKET - MESSAGE -> ";
            LoggerUtils.d(TAG + WebSocketEventType.refundRequestUpdate + ":" + gson.toJson(response));
            WebSocketService.getInstance().handleSocketEvent(response[0].toString(), WebSocketEventType.refundRequestUpdate.toString());
        });

        socket.on(WebSocketEventType.kycStatusUpdate.toString(), response -> {
            String TAG = "WSL - WALLET_API_WEB_SOCKET - MESSAGE -> ";
            LoggerUtils.d(TAG + WebSocketEventType.kycStatusUpdate + ":" + gson.toJson(response));
            WebSocketService.getInstance().handleSocketEvent(response[0].toString(), WebSocketEventType.kycStatusUpdate.toString());
        });

        // Every handler from here on repeats the same log-then-forward pattern; adding an event
        // type means adding one more block like these.
        socket.on(WebSocketEventType.swapTransaction.toString(), response -> {
            String TAG = "WSL - WALLET_API_WEB_SOCKET - MESSAGE -> ";
            LoggerUtils.d(TAG + WebSocketEventType.swapTransaction + ":" + gson.toJson(response));
            WebSocketService.getInstance().handleSocketEvent(response[0].toString(), WebSocketEventType.swapTransaction.toString());
        });

        socket.on(WebSocketEventType.approvalTransaction.toString(), response -> {
            String TAG = "WSL - WALLET_API_WEB_SOCKET - MESSAGE -> ";
            LoggerUtils.d(TAG + WebSocketEventType.approvalTransaction + ":" + gson.toJson(response));
            WebSocketService.getInstance().handleSocketEvent(response[0].toString(), WebSocketEventType.approvalTransaction.toString());
        });

        socket.on(WebSocketEventType.pushPaymentFailed.toString(), response -> {
            String TAG = "WSL - WALLET_API_WEB_SOCKET - MESSAGE -> ";
            LoggerUtils.d(TAG + WebSocketEventType.pushPaymentFailed + ":" + gson.toJson(response));
            WebSocketService.getInstance().handleSocketEvent(response[0].toString(), WebSocketEventType.pushPaymentFailed.toString());
        });

        socket.on(WebSocketEventType.sendPushPayment.toString(), response -> {
            String TAG = "WSL - WALLET_API_WEB_SOCKET - MESSAGE -> ";
            LoggerUtils.d(TAG + WebSocketEventType.sendPushPayment + ":" + gson.toJson(response));
            WebSocketService.getInstance().handleSocketEvent(response[0].toString(), WebSocketEventType.sendPushPayment.toString());
        });

        // Last registration; an event name not registered in this method reaches no handler here.
        socket.on(WebSocketEventType.receivePushPayment.toString(), response -> {
            String TAG = "WSL - WALLET_API_WEB_SOCKET - MESSAGE -> ";
            LoggerUtils.d(TAG + WebSocketEventType.receivePushPayment + ":" + gson.toJson(response));
            WebSocketService.getInstance().handleSocketEvent(response[0].toString(), WebSocketEventType.receivePushPayment.toString());
        });
    }
}
