package com.ralvarel.pumawallet.models;

/**
 * Holds what the send-funds steps collected (recipient address, amount, send-max choice).
 */
public class SendFundInfo {
    /**
     * Only setters exist. amount stays the entered text and is not parsed here, and sendMax stays
     * false until it is set.
     */
    private String address;
    private String amount;
    private boolean sendMax;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setSendMax(boolean sendMax) {
        this.sendMax = sendMax;
    }
}
