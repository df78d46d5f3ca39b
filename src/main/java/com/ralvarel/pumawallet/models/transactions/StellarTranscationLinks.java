/*
 * Holds one string taken from the JSON key "tx" in the private field result.
 */
package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StellarTranscationLinks {

    @SerializedName("tx")
    @Expose
    private String result;
}
