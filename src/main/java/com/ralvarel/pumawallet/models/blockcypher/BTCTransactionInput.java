/*
 * Describes one transaction input as parsed from JSON: the previous hash and output index it
 * points at, its script type, sequence, addresses, age and output value.
 */
package com.ralvarel.pumawallet.models.blockcypher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BTCTransactionInput {

    @SerializedName("prev_hash")
    @Expose
    private String prevHash;
    /**
     * Null when the key is absent, so unboxing it to an int index then throws.
     */
    @SerializedName("output_index")
    @Expose
    private Integer outputIndex;
    @SerializedName("script_type")
    @Expose
    private String scriptType;
    /**
     * Declared as Number, so Gson stores a lazily parsed number that keeps the JSON text. Read it
     * with longValue(): intValue() on 4294967295 gives -1, because that value is outside int range
     * and gets narrowed.
     */
    @SerializedName("sequence")
    @Expose
    private Number sequence;
    /**
     * Left null, not empty, when the key is absent.
     */
    @SerializedName("addresses")
    @Expose
    private List<String> addresses = null;
    @SerializedName("age")
    @Expose
    private Integer age;
    /**
     * Null when the key is absent.
     */
    @SerializedName("output_value")
    @Expose
    private Long outputValue;

    public String getPrevHash() {
        return prevHash;
    }

    public void setPrevHash(String prevHash) {
        this.prevHash = prevHash;
    }

    public Integer getOutputIndex() {
        return outputIndex;
    }

    public void setOutputIndex(Integer outputIndex) {
        this.outputIndex = outputIndex;
    }

    public String getScriptType() {
        return scriptType;
    }

    public void setScriptType(String scriptType) {
        this.scriptType = scriptType;
    }

    public Number getSequence() {
        return sequence;
    }

    public void setSequence(Number sequence) {
        this.sequence = sequence;
    }

    public List<String> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<String> addresses) {
        this.addresses = addresses;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Long getOutputValue() {
        return outputValue;
    }

    public void setOutputValue(Long outputValue) {
        this.outputValue = outputValue;
    }

}
