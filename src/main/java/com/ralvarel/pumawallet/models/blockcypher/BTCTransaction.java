/*
 * Holds one transaction as parsed from JSON, with its hash, addresses, amounts, counts, block
 * position and its lists of BTCTransactionInput and BTCTransactionOutput entries. Gson creates it
 * through the implicit no-argument constructor, then sets each field whose key is present and
 * leaves the rest null. No value is checked against another; for example, vin_sz is never compared
 * with the size of inputs.
 */
package com.ralvarel.pumawallet.models.blockcypher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Transaction model. Every numeric field is boxed, so a missing key gives null instead of 0, and
 * unboxing it throws.
 */
public class BTCTransaction {

    @SerializedName("hash")
    @Expose
    private String hash;
    @SerializedName("addresses")
    @Expose
    private List<String> addresses = null;
    /**
     * This is a Long while fees and size are Integer, so fees must fit in an int: a JSON value
     * above 2,147,483,647 makes Gson fail the whole parse with a syntax error.
     */
    @SerializedName("total")
    @Expose
    private Long total;
    @SerializedName("fees")
    @Expose
    private Integer fees;
    @SerializedName("size")
    @Expose
    private Integer size;
    @SerializedName("preference")
    @Expose
    private String preference;
    @SerializedName("relayed_by")
    @Expose
    private String relayedBy;
    /**
     * Kept as the raw text from the JSON; nothing here parses it into a date or time.
     */
    @SerializedName("received")
    @Expose
    private String received;
    @SerializedName("ver")
    @Expose
    private Integer ver;
    /**
     * A Boolean, not a boolean, so an absent key gives null and if (tx.getDoubleSpend()) would
     * throw; Boolean.TRUE.equals(...) treats null as false.
     */
    @SerializedName("double_spend")
    @Expose
    private Boolean doubleSpend;
    @SerializedName("vin_sz")
    @Expose
    private Integer vinSz;
    @SerializedName("vout_sz")
    @Expose
    private Integer voutSz;
    /**
     * A missing key and zero are distinct values here, so compare with null before using this as a
     * count.
     */
    @SerializedName("confirmations")
    @Expose
    private Integer confirmations;
    /**
     * The null initializer only repeats the default; an absent key leaves the list null, not
     * empty, so loops over getInputs() need a null check.
     */
    @SerializedName("inputs")
    @Expose
    private List<BTCTransactionInput> inputs = null;
    @SerializedName("outputs")
    @Expose
    private List<BTCTransactionOutput> outputs = null;
    @SerializedName("block_height")
    @Expose
    private Integer blockHeight;
    @SerializedName("block_index")
    @Expose
    private Integer blockIndex;

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public List<String> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<String> addresses) {
        this.addresses = addresses;
    }

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public Integer getFees() {
        return fees;
    }

    public void setFees(Integer fees) {
        this.fees = fees;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public String getPreference() {
        return preference;
    }

    public void setPreference(String preference) {
        this.preference = preference;
    }

    public String getRelayedBy() {
        return relayedBy;
    }

    public void setRelayedBy(String relayedBy) {
        this.relayedBy = relayedBy;
    }

    public String getReceived() {
        return received;
    }

    public void setReceived(String received) {
        this.received = received;
    }

    public Integer getVer() {
        return ver;
    }

    public void setVer(Integer ver) {
        this.ver = ver;
    }

    public Boolean getDoubleSpend() {
        return doubleSpend;
    }

    public void setDoubleSpend(Boolean doubleSpend) {
        this.doubleSpend = doubleSpend;
    }

    public Integer getVinSz() {
        return vinSz;
    }

    public void setVinSz(Integer vinSz) {
        this.vinSz = vinSz;
    }

    public Integer getVoutSz() {
        return voutSz;
    }

    public void setVoutSz(Integer voutSz) {
        this.voutSz = voutSz;
    }

    public Integer getConfirmations() {
        return confirmations;
    }

    public void setConfirmations(Integer confirmations) {
        this.confirmations = confirmations;
    }

    /**
     * Returns the stored list itself, so edits a caller makes to it change this transaction.
     */
    public List<BTCTransactionInput> getInputs() {
        return inputs;
    }

    public void setInputs(List<BTCTransactionInput> inputs) {
        this.inputs = inputs;
    }

    public List<BTCTransactionOutput> getOutputs() {
        return outputs;
    }

    public void setOutputs(List<BTCTransactionOutput> outputs) {
        this.outputs = outputs;
    }

    public Integer getBlockHeight() {
        return blockHeight;
    }

    public void setBlockHeight(Integer blockHeight) {
        this.blockHeight = blockHeight;
    }

    public Integer getBlockIndex() {
        return blockIndex;
    }

    public void setBlockIndex(Integer blockIndex) {
        this.blockIndex = blockIndex;
    }

}
