/*
 * Models one transaction output as parsed from JSON: its addresses, script, script type and value.
 */
package com.ralvarel.pumawallet.models.blockcypher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Output of a transaction. The value is boxed, so it can be null.
 */
public class BTCTransactionOutput {

    /**
     * Null, not an empty list, when the key is absent.
     */
    @SerializedName("addresses")
    @Expose
    private List<String> addresses = null;
    /**
     * Kept as the raw string from the JSON; nothing here decodes it.
     */
    @SerializedName("script")
    @Expose
    private String script;
    /**
     * Plain text, so any check against a script type must match the exact string, case included.
     */
    @SerializedName("script_type")
    @Expose
    private String scriptType;
    @SerializedName("value")
    @Expose
    private Long value;

    public List<String> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<String> addresses) {
        this.addresses = addresses;
    }

    public String getScript() {
        return script;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public String getScriptType() {
        return scriptType;
    }

    public void setScriptType(String scriptType) {
        this.scriptType = scriptType;
    }

    public Long getValue() {
        return value;
    }

    public void setValue(Long value) {
        this.value = value;
    }

}
