/*
 * Wraps a single Contracts object that Gson reads from the "payment" key of a pull contract update
 * socket event; the field is null when that key is absent.
 */
package com.ralvarel.pumawallet.models.socket.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvarel.pumawallet.models.contracts.Contracts;

public class PullContractUpdateSocketEventData {
    @SerializedName("payment")
    @Expose
    private Contracts payment;

    public PullContractUpdateSocketEventData() {
    }

    public Contracts getPayment() {
        return payment;
    }

    public void setPayment(Contracts payment) {
        this.payment = payment;
    }
}
