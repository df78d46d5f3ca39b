package com.ralvarel.pumawallet.models.contracts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing the pull payment contracts of a wallet; the list sits under "data".
 */
public class ContractsResponse {
    @SerializedName("data")
    @Expose
    private List<Contracts> contracts;

    /**
     * Null when the reply has no "data" key; no empty list is put in its place.
     */
    public List<Contracts> getContracts() {
        return contracts;
    }
}
