/*
 * Gson target for a response holding an encoding, a version and a nested TxnHashResponse under the
 * capitalised key "Response"; it declares no accessors.
 */
package com.ralvarel.pumawallet.models.payee;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetTxnHashResponse {
    @Expose
    @SerializedName("encoding")
    private String encoding;
    @Expose
    @SerializedName("Response")
    private TxnHashResponse response;
    @Expose
    @SerializedName("version")
    private String version;
}
