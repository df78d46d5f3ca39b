/*
 * Holds a websocket message whose data is a single-rate SocketContractRatesData. Unlike
 * GenericWebSocketEvent, the payload type is fixed, so Gson parses it from the class alone.
 */
package com.ralvarel.pumawallet.models.socket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocketContractRatesEvent {

    @SerializedName("data")
    @Expose
    private SocketContractRatesData data;
    @SerializedName("messageType")
    @Expose
    private String messageType;

    public SocketContractRatesData getData() {
        return data;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setData(SocketContractRatesData data) {
        this.data = data;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
