/*
 * Holds a websocket message whose data is a SocketNewContractRatesData with nested rate maps. The
 * payload type is fixed, so Gson parses it from the class alone without a TypeToken.
 */
package com.ralvarel.pumawallet.models.socket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocketNewContractRatesEvent {
    @SerializedName("data")
    @Expose
    private SocketNewContractRatesData data;
    @SerializedName("messageType")
    @Expose
    private String messageType;

    public SocketNewContractRatesData getData() {
        return data;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setData(SocketNewContractRatesData data) {
        this.data = data;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
