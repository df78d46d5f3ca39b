package com.ralvarel.pumawallet.models.blockcypher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One input or output entry: a list of addresses and an amount. The amount is boxed, so it can
 * be null.
 */
public class BTCAddressAmount {

    @SerializedName("addresses")
    @Expose
    private List<String> addresses = null;
    @SerializedName("value")
    @Expose
    private Long value;

    public List<String> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<String> addresses) {
        this.addresses = addresses;
    }

    public Long getValue() {
        return value;
    }

    public void setValue(Long value) {
        this.value = value;
    }

}
