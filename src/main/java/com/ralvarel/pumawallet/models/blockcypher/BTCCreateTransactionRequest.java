/*
 * Body for a create-transaction call: input and output address-amount entries plus a preference
 * string, all set through plain setters.
 */
package com.ralvarel.pumawallet.models.blockcypher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BTCCreateTransactionRequest {

    @SerializedName("inputs")
    @Expose
    private List<BTCAddressAmount> inputs = null;
    @SerializedName("outputs")
    @Expose
    private List<BTCAddressAmount> outputs = null;
    /**
     * Gson leaves null fields out when serializing unless serializeNulls is turned on, so an unset
     * preference, inputs list or outputs list is simply absent from the JSON.
     */
    @SerializedName("preference")
    @Expose
    private String preference;

    public List<BTCAddressAmount> getInputs() {
        return inputs;
    }

    public void setInputs(List<BTCAddressAmount> inputs) {
        this.inputs = inputs;
    }

    public List<BTCAddressAmount> getOutputs() {
        return outputs;
    }

    public void setOutputs(List<BTCAddressAmount> outputs) {
        this.outputs = outputs;
    }

    public String getPreference() {
        return preference;
    }

    public void setPreference(String preference) {
        this.preference = preference;
    }

}
