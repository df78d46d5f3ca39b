/*
 * Listens to an OkHttp WebSocket for one of two connection types, logging each lifecycle step and
 * message under a type-specific tag. Only the wallet API type changes shared state: opening and
 * failing set its connected flag, clear its connecting flag and publish an EventBus update, and a
 * failure schedules a delayed retry. Messages that carry a data field go to
 * WebSocketService.handleSocketEvent keyed by their messageType.
 */
package com.ralvarel.pumawallet.services.websockets;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralvarel.pumawallet.helpers.EventBusHelper;
import com.ralvarel.pumawallet.services.firebase.FirebaseAuthService;
import com.ralvarel.pumawallet.utils.AppConstants;
import com.ralvarel.pumawallet.utils.LoggerUtils;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomWebSocketListener extends WebSocketListener {

    /**
     * Static, so one retry budget is shared by every instance and any successful open resets it
     * for all of them.
     */
    private static int reconnectCount = 0;
    private final WebSocketConnectionType webSocketConnectionType;
    private String TAG;

    public CustomWebSocketListener(WebSocketConnectionType webSocketConnectionType) {
        this.webSocketConnectionType = webSocketConnectionType;
        switch (webSocketConnectionType) {
            case NOTIFICATION_SERVICE:
                TAG = "WSL - NOTIFICATION_SERVICE_WEB_SOCKET";
                break;
            case WALLET_API:
                TAG = "WSL - WALLET_API_WEB_SOCKET";
                break;

        }
    }

    /**
     * NOTIFICATION_SERVICE has no case, so its open, close and failure change no flags and publish
     * nothing.
     */
    private void updateSocketConnectionStatus(boolean isConnected) {
        switch (webSocketConnectionType) {
            case WALLET_API:
                WebSocketService.getInstance().setIsWalletApiWebSocketConnected$(isConnected);
                WebSocketService.getInstance().setWalletApiWebSocketConnecting(false);
                EventBusHelper.getInstance().publishWebSocketConnectivityUpdateEvent(WebSocketConnectionType.WALLET_API, isConnected);
                break;
        }
    }

    @Override
    public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
        super.onClosed(webSocket, code, reason);
        LoggerUtils.d(TAG + " -> Socket connection closed");
        updateSocketConnectionStatus(false);
    }

    @Override
    public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
        LoggerUtils.d(TAG + " -> Socket connection closing");
    }

    @Override
    public void onFailure(@NonNull WebSocket webSocket, Throwable t, Response response) {
        t.printStackTrace();
        LoggerUtils.d(TAG + " -> Socket connection error: " + t.getMessage());
        updateSocketConnectionStatus(false);
        switch (webSocketConnectionType) {
            case WALLET_API:
                // Retries only while neither connected nor connecting and under three attempts;
                // e.g. with reconnectCount at 2 a retry is scheduled and the count becomes 3, so
                // the next failure schedules none. The count only rises when an FCM token is
                // present, so with an empty token retries are not capped.
                if (!WebSocketService.getInstance().isWalletApiWebSocketConnected() && !WebSocketService.getInstance().isWalletApiWebSocketConnecting() && reconnectCount < 3) {
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            WebSocketService.getInstance().initializeWalletApiWebSocket();
                        }
                    }, AppConstants.TIME_INTERVAL.SOCKET_RECONNECTION_INTERVAL);
                    if (!TextUtils.isEmpty(FirebaseAuthService.getInstance().getFcmToken()))
                        reconnectCount++;
                }
                break;
        }
    }

    @Override
    public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
        LoggerUtils.d(TAG + " -> Message received: " + text);
        try {
            JSONObject jsonObject = new JSONObject(text);
            // Messages without a data field are ignored; one with data but no messageType makes
            // getString throw, which the catch logs.
            if (jsonObject.has("data"))
                WebSocketService.getInstance().handleSocketEvent(text, jsonObject.getString("messageType"));
        } catch (JSONException e) {
            e.printStackTrace();
            LoggerUtils.d(TAG + " -> : handleSocketEvent : failed to parse");
        }
    }

    @Override
    public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
        LoggerUtils.d(TAG + " -> Socket connection established");
        updateSocketConnectionStatus(true);
        // Reset after the status update so a later drop gets a fresh budget of three retries.
        reconnectCount = 0;
    }
}
